// Stand-in for the app's REST backend: the endpoints of the main screens (home, club, feeds, messages, announcements, web pages, welfare, update, ads).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Home sections, announcements, feeds with their comments, each user's messages and welfares, and the
 * ad events the app posts. The content is seeded once; reads, comments, claims and events change it.
 * Each community has its own home menu, ads and groupons, seeded alike on first use; each user their
 * points and mall coupons; tests change them with the setters below.
 */
public final class MainEndpoints {
    private static final Map<Backend, MainEndpoints> OF = new HashMap<>();

    final List<JsonObject> announcements = new ArrayList<>();
    /** Feeds by uuid, newest first; "html" holds a T feed's text, "images" a P feed's pictures. */
    final Map<String, JsonObject> feeds = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, List<JsonObject>> messages = new HashMap<>();
    final Map<String, List<JsonObject>> welfares = new HashMap<>();
    /** Ad events as "type adid", in the order posted. */
    public final List<String> adEvents = new ArrayList<>();
    /** By community: the home menu's funcs (section/ps/homepage). */
    final Map<String, List<JsonObject>> homeFuncs = new HashMap<>();
    /** By community: the ads by place; "HOME_TOP" the home banner, "COUPON" the coupon pages' banner. */
    final Map<String, Map<String, List<JsonObject>>> ads = new HashMap<>();
    /** By community: the mall's seckill groupons, the latest started last. */
    final Map<String, List<JsonObject>> groupons = new HashMap<>();
    /** By community: the VIP name of its bind (config/{bindid}/{communityid}/BIND_VIP_NAME). */
    final Map<String, String> vipNames = new HashMap<>();
    /** By phone: the user's points and mall (pinhui) coupons. */
    final Map<String, Integer> points = new HashMap<>();
    final Map<String, Integer> pinhuiCoupons = new HashMap<>();
    private final Backend backend;

    private MainEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** The main screens' state of the backend. */
    public static synchronized MainEndpoints of(Backend backend) {
        return OF.get(backend);
    }

    static void register(Backend backend) {
        MainEndpoints main = new MainEndpoints(backend);
        synchronized (MainEndpoints.class) {
            OF.put(backend, main);
        }
        main.seed();
        main.routes();
    }

    // ---- state accessors for tests ----

    /** Sends the user a message, unread, and returns its uuid. */
    public String addMessage(String phone, String title, String content) {
        synchronized (backend) {
            JsonObject message = new JsonObject();
            message.addProperty("uuid", UUID.randomUUID().toString());
            message.addProperty("title", title);
            message.addProperty("content", content);
            message.addProperty("createon", "2026-12-01 09:00:00");
            message.addProperty("read", false);
            messagesOf(phone).add(0, message);
            return message.get("uuid").getAsString();
        }
    }

    /** Whether the user's message was read; false when there is no such message. */
    public boolean isMessageRead(String phone, String uuid) {
        synchronized (backend) {
            for (JsonObject message : messagesOf(phone)) {
                if (message.get("uuid").getAsString().equals(uuid)) {
                    return message.get("read").getAsBoolean();
                }
            }
            return false;
        }
    }

    /** Publishes a feed after the others and returns its uuid. */
    public String addFeed(String title, String category, String detailtype) {
        synchronized (backend) {
            String uuid = "F" + UUID.randomUUID().toString().substring(0, 8);
            addFeed(uuid, title, category, detailtype, 0).addProperty("html", "<p>" + title + "</p>");
            return uuid;
        }
    }

    /** The feed's comments, newest first. */
    public List<JsonObject> comments(String feedId) {
        synchronized (backend) {
            return new ArrayList<>(commentsOf(feedId));
        }
    }

    /** The feed's read count. */
    public int readCount(String feedId) {
        synchronized (backend) {
            return feeds.get(feedId).get("readcount").getAsInt();
        }
    }

    /** Whether the user claimed the welfare. */
    public boolean isWelfareReceived(String phone, String uuid) {
        synchronized (backend) {
            for (JsonObject welfare : welfaresOf(phone)) {
                if (welfare.get("uuid").getAsString().equals(uuid)) {
                    return welfare.get("received").getAsBoolean();
                }
            }
            return false;
        }
    }

    /** Gives the user a welfare task, completed and not yet claimed. */
    public void addWelfare(String phone, String uuid, String title, String uritype, String uri) {
        synchronized (backend) {
            welfaresOf(phone).add(welfare(uuid, title, "COUPON", uritype, uri, welfaresOf(phone).size() + 1));
        }
    }

    /** Sets the community's home menu. */
    public void setHomeFuncs(String communityId, JsonObject... funcs) {
        synchronized (backend) {
            homeFuncs.put(communityId, new ArrayList<>(Arrays.asList(funcs)));
        }
    }

    /** Sets the community's ads of a place ("HOME_TOP", "COUPON", "FIN_HOME_SERVICE", "PHSH", ...). */
    public void setAds(String communityId, String position, JsonObject... list) {
        synchronized (backend) {
            adsOf(communityId).put(position, new ArrayList<>(Arrays.asList(list)));
        }
    }

    /** Starts a seckill groupon in the community's mall, ending in an hour, and returns its id. */
    public String addGroupon(String communityId, String title, String leaderName, String price, String originalPrice) {
        synchronized (backend) {
            JsonObject groupon = new JsonObject();
            String id = "G" + UUID.randomUUID().toString().substring(0, 8);
            long now = System.currentTimeMillis();
            groupon.addProperty("id", id);
            groupon.addProperty("grouponTitle", title);
            groupon.addProperty("leaderName", leaderName);
            groupon.addProperty("headPictureUrl", "http://127.0.0.1/groupon/" + id + "/leader.jpg");
            groupon.addProperty("skuImgUrl", "http://127.0.0.1/groupon/" + id + "/sku.jpg");
            groupon.addProperty("shortDesc", "限时秒杀");
            groupon.addProperty("seckillPrice", price);
            groupon.addProperty("originalPrice", originalPrice);
            groupon.addProperty("serverDateTime", now);
            groupon.addProperty("seckillEndDate", now + 3_600_000L);
            groupon.addProperty("grouponUrl", "https://m.shop.example/groupon/" + id);
            groupons.computeIfAbsent(communityId, key -> new ArrayList<>()).add(groupon);
            return id;
        }
    }

    /** Sets the VIP name the community's bind gives its users; null for none. */
    public void setVipName(String communityId, String name) {
        synchronized (backend) {
            vipNames.put(communityId, name);
        }
    }

    public void setPoints(String phone, int count) {
        synchronized (backend) {
            points.put(phone, count);
        }
    }

    public void setPinhuiCoupons(String phone, int count) {
        synchronized (backend) {
            pinhuiCoupons.put(phone, count);
        }
    }

    // ---- seed ----

    private void seed() {
        addAnnouncement("A001", "停水通知", "12月20日9:00-15:00小区停水检修", "通知", "2026-12-10");
        addAnnouncement("A002", "电梯年检", "1号楼电梯12月18日年检", "公告", "2026-12-08");
        addAnnouncement("A003", "冬季消防演练", "12月15日下午举行消防演练", "活动", "2026-12-05");

        addFeed("F001", "邻里书画展开幕", "activity", "T", 12).addProperty("html",
                "<p>本周末邻里书画展在会所开幕。</p><img src=\"http://127.0.0.1/feed/F001/1.jpg\"/>");
        JsonObject pictures = addFeed("F002", "小区秋景", "life", "P", 30);
        JsonArray images = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject image = new JsonObject();
            image.addProperty("uuid", "F002-" + i);
            image.addProperty("feedid", "F002");
            image.addProperty("displayorder", i);
            image.addProperty("url", "http://127.0.0.1/feed/F002/" + i + ".jpg");
            image.addProperty("mediatext", "秋景" + i);
            images.add(image);
        }
        pictures.add("images", images);
        addFeed("F003", "宠物友好公约", "life", "T", 8).addProperty("html", "<p>遛狗请牵绳。</p>");
        addFeed("F004", "拼团买年货", "activity", "PH", 5).addProperty("exlink", "https://m.shop.example/groupon/F004");
    }

    private void addAnnouncement(String uuid, String title, String summary, String typedesc, String date) {
        JsonObject announcement = new JsonObject();
        announcement.addProperty("uuid", uuid);
        announcement.addProperty("title", title);
        announcement.addProperty("summary", summary);
        announcement.addProperty("typedesc", typedesc);
        announcement.addProperty("announcedate", date);
        announcement.addProperty("publisherdesc", "物业服务中心");
        announcement.addProperty("renderHtml", "<h3>" + title + "</h3><p>" + summary + "</p>");
        announcements.add(announcement);
    }

    private JsonObject addFeed(String uuid, String title, String category, String detailtype, int readcount) {
        JsonObject feed = new JsonObject();
        feed.addProperty("uuid", uuid);
        feed.addProperty("title", title);
        feed.addProperty("category", category);
        feed.addProperty("detailtype", detailtype);
        feed.addProperty("covertype", "1");
        feed.addProperty("cover1", "http://127.0.0.1/feed/" + uuid + "/cover.jpg");
        feed.addProperty("createon", "2026-12-01 10:00:00");
        feed.addProperty("publisher", "物业服务中心");
        feed.addProperty("readcount", readcount);
        feed.addProperty("commentcount", 0);
        feed.addProperty("likecount", 0);
        feeds.put(uuid, feed);
        return feed;
    }

    /** The community's home menu, seeded with the property services on first use. */
    private List<JsonObject> homeFuncsOf(String communityId) {
        return homeFuncs.computeIfAbsent(communityId, key -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(func("公告", "APP", "ANNOUNCEMENT", false));
            list.add(func("报修", "APP", "HOME_REPAIRE", true));
            list.add(func("投诉", "APP", "COMPLAINT", true));
            list.add(func("访客", "APP", "VISITOR", true));
            return list;
        });
    }

    /** The community's ads by place, seeded on first use. */
    private Map<String, List<JsonObject>> adsOf(String communityId) {
        return ads.computeIfAbsent(communityId, key -> {
            Map<String, List<JsonObject>> map = new HashMap<>();
            List<JsonObject> top = new ArrayList<>();
            top.add(ad("AD01", "年货节", "HOME_TOP", "PINHUI", "https://m.shop.example/newyear"));
            top.add(ad("AD02", "物业缴费", "HOME_TOP", "APP", "PROPERTY_FEE"));
            map.put("HOME_TOP", top);
            List<JsonObject> value = new ArrayList<>();
            value.add(ad("AD11", "金融到家", "FIN_HOME_SERVICE", "APP", "FIN_HOME_SERVICE"));
            map.put("FIN_HOME_SERVICE", value);
            map.put("PHSH", new ArrayList<>(Collections.singletonList(
                    ad("AD12", "拼惠生活", "PHSH", "PINHUI", "https://m.shop.example/life"))));
            map.put("FIN_SERVICE", new ArrayList<>(Collections.singletonList(
                    ad("AD13", "金融服务", "FIN_SERVICE", "APP", "CCB_EBANK"))));
            List<JsonObject> coupon = new ArrayList<>();
            coupon.add(ad("AD31", "领券中心", "COUPON", "APP", "COUPON_LIST"));
            map.put("COUPON", coupon);
            map.put("UNLOCK", new ArrayList<>(Collections.singletonList(
                    ad("AD21", "开门有礼", "UNLOCK", "URL", "https://m.portal.example/unlock"))));
            return map;
        });
    }

    /** The ads of a place; a place with no ads set answers none. */
    private List<JsonObject> adsOf(String communityId, String position) {
        return adsOf(communityId).getOrDefault(position, Collections.emptyList());
    }

    private List<JsonObject> messagesOf(String phone) {
        return messages.computeIfAbsent(phone, key -> new ArrayList<>());
    }

    private List<JsonObject> commentsOf(String feedId) {
        return comments.computeIfAbsent(feedId, key -> new ArrayList<>());
    }

    /** Every user gets the same welfare tasks, each claimed once. */
    private List<JsonObject> welfaresOf(String phone) {
        return welfares.computeIfAbsent(phone, key -> {
            List<JsonObject> list = new ArrayList<>();
            list.add(welfare("W001", "新用户礼包", "COUPON", "URL", "https://m.shop.example/gift", 1));
            list.add(welfare("W002", "认证送积分", "POINTS", "APP", "MY_AUTH", 2));
            return list;
        });
    }

    private static JsonObject welfare(String uuid, String title, String type, String uritype, String uri, int seq) {
        JsonObject welfare = new JsonObject();
        welfare.addProperty("uuid", uuid);
        welfare.addProperty("title", title);
        welfare.addProperty("benefitname", title);
        welfare.addProperty("benefittype", type);
        welfare.addProperty("actionuritype", uritype);
        welfare.addProperty("actionuri", uri);
        welfare.addProperty("completed", true);
        welfare.addProperty("received", false);
        welfare.addProperty("seq", seq);
        return welfare;
    }

    /** An image ad, in the app's Ad shape. */
    public static JsonObject ad(String id, String name, String position, String uritype, String uri) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("adname", name);
        ad.addProperty("type", "IMAGE");
        ad.addProperty("mediaurl", "http://127.0.0.1/ad/" + id + ".jpg");
        ad.addProperty("position", position);
        ad.addProperty("targeturitype", uritype);
        ad.addProperty("targeturi", uri);
        return ad;
    }

    /** A home menu entry; auth: only for residents certified in the community. */
    public static JsonObject func(String name, String uritype, String uri, boolean auth) {
        JsonObject func = new JsonObject();
        func.addProperty("funname", name);
        func.addProperty("imgurl", "http://127.0.0.1/func/" + uri + ".png");
        func.addProperty("uritype", uritype);
        func.addProperty("uri", uri);
        func.addProperty("auth", auth);
        return func;
    }

    /** PageModel of the 1-based page. */
    static JsonObject page(List<? extends JsonElement> all, String pageValue, String sizeValue) {
        int page = pageValue == null ? 1 : Integer.parseInt(pageValue);
        int size = sizeValue == null ? 10 : Integer.parseInt(sizeValue);
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonElement element : all.subList(from, to)) {
            list.add(element);
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        model.addProperty("total", all.size());
        model.addProperty("size", list.size());
        model.addProperty("isFirstPage", page == 1);
        model.addProperty("isLastPage", to >= all.size());
        model.addProperty("hasNextPage", to < all.size());
        return model;
    }

    private static JsonArray array(List<? extends JsonElement> list) {
        JsonArray array = new JsonArray();
        for (JsonElement element : list) {
            array.add(element);
        }
        return array;
    }

    /** The feed as listed: without its text, pictures or link of detail. */
    private static JsonObject listed(JsonObject feed) {
        JsonObject copy = feed.deepCopy();
        copy.remove("html");
        copy.remove("images");
        return copy;
    }

    private List<JsonObject> feedList(String category) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject feed : feeds.values()) {
            if (category == null || category.isEmpty() || category.equals(feed.get("category").getAsString())) {
                list.add(listed(feed));
            }
        }
        return list;
    }

    // ---- endpoints ----

    private void routes() {
        backend.on("GET", "ad/home-ad/v2", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized()
                    : Backend.ok(array(adsOf(user.defaultCommunityid, "HOME_TOP")));
        });

        backend.on("GET", "ad/coupon-ad", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized()
                    : Backend.ok(array(adsOf(user.defaultCommunityid, "COUPON")));
        });

        backend.on("GET", "section/ps/homepage", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject section = new JsonObject();
            section.addProperty("sectionname", "物业服务");
            section.add("funcs", array(homeFuncsOf(user.defaultCommunityid)));
            JsonArray sections = new JsonArray();
            sections.add(section);
            return Backend.ok(sections);
        });

        // The seckill groupons of the community's mall; communityLatestGroup: the one started last.
        backend.on("GET", "ph/groupon/{type}/{communityid}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> started = groupons.getOrDefault(call.param("communityid"), new ArrayList<>());
            JsonObject model = new JsonObject();
            if ("communityLatestGroup".equals(call.param("type"))) {
                model.add("groupOnList", array(started.isEmpty() ? started : started.subList(started.size() - 1, started.size())));
            } else if (!started.isEmpty()) {
                model.add("groupOnList", array(started));
                model.addProperty("moreUrl", "https://m.shop.example/groupon/list/" + call.param("communityid"));
                model.addProperty("joinUrl", started.get(started.size() - 1).get("grouponUrl").getAsString());
            }
            return Backend.ok(model);
        });

        backend.on("GET", "announcement/latest", call ->
                call.user() == null ? Backend.unauthorized() : Backend.ok(array(announcements.subList(0, 2))));

        backend.on("GET", "announcement/list", call -> call.user() == null ? Backend.unauthorized()
                : Backend.ok(page(announcements, call.query("page"), call.query("size"))));

        backend.on("GET", "announcement/{uuid}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            for (JsonObject announcement : announcements) {
                if (announcement.get("uuid").getAsString().equals(call.param("uuid"))) {
                    return Backend.ok(announcement);
                }
            }
            return Backend.fail("公告不存在");
        });

        // The home's value services: the first FIN_HOME_SERVICE ad, by its place.
        backend.on("GET", "ad/home-value-service/v2", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject map = new JsonObject();
            List<JsonObject> value = adsOf(user.defaultCommunityid, "FIN_HOME_SERVICE");
            if (!value.isEmpty()) {
                map.add("FIN_HOME_SERVICE", value.get(0));
            }
            return Backend.ok(map);
        });

        backend.on("GET", "ad/home-value-service/{type}", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized()
                    : Backend.ok(array(adsOf(user.defaultCommunityid, call.param("type"))));
        });

        backend.on("GET", "ad/unlock-ad/v2", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> unlock = adsOf(user.defaultCommunityid, "UNLOCK");
            return Backend.ok(unlock.isEmpty() ? null : unlock.get(0));
        });

        backend.on("POST", "ad/{type}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            adEvents.add(call.param("type") + " " + call.bodyString("adid"));
            return Backend.ok("success");
        });

        backend.on("GET", "ph/category/homeCategory/{communityid}", call ->
                call.user() == null ? Backend.unauthorized() : Backend.ok(new JsonArray()));

        backend.on("POST", "message/count/unread", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            int unread = 0;
            for (JsonObject message : messagesOf(user.phone)) {
                unread += message.get("read").getAsBoolean() ? 0 : 1;
            }
            return Backend.ok(unread);
        });

        backend.on("GET", "message/list", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized()
                    : Backend.ok(page(messagesOf(user.phone), call.query("page"), call.query("size")));
        });

        backend.on("POST", "message/read/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            for (JsonObject message : messagesOf(user.phone)) {
                if ("all".equals(call.param("id")) || message.get("uuid").getAsString().equals(call.param("id"))) {
                    message.addProperty("read", true);
                }
            }
            return Backend.ok("success");
        });

        backend.on("GET", "recomm/feed/homelist", call -> call.user() == null ? Backend.unauthorized()
                : Backend.ok(page(feedList(null), call.query("page"), call.query("size"))));

        backend.on("GET", "recomm/feed/category", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            // one {code: title} map a category, as the club's tabs read them
            JsonArray categories = new JsonArray();
            String[][] names = {{"activity", "活动"}, {"life", "生活"}};
            for (String[] name : names) {
                JsonObject category = new JsonObject();
                category.addProperty(name[0], name[1]);
                categories.add(category);
            }
            return Backend.ok(categories);
        });

        backend.on("GET", "recomm/feed/list", call -> call.user() == null ? Backend.unauthorized()
                : Backend.ok(page(feedList(call.query("category")), call.query("page"), call.query("size"))));

        backend.on("GET", "recomm/feed/T/{id}", call -> {
            JsonObject feed = feeds.get(call.param("id"));
            return call.user() == null ? Backend.unauthorized()
                    : feed == null || !feed.has("html") ? Backend.fail("内容不存在") : Backend.ok(feed.get("html"));
        });

        backend.on("GET", "recomm/feed/P/{id}", call -> {
            JsonObject feed = feeds.get(call.param("id"));
            return call.user() == null ? Backend.unauthorized()
                    : feed == null || !feed.has("images") ? Backend.fail("内容不存在") : Backend.ok(feed.get("images"));
        });

        backend.on("POST", "recomm/feed/read/{id}", call -> {
            JsonObject feed = feeds.get(call.param("id"));
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            if (feed == null) {
                return Backend.fail("内容不存在");
            }
            feed.addProperty("readcount", feed.get("readcount").getAsInt() + 1);
            return Backend.ok("success");
        });

        backend.on("GET", "recomm/feed/comment/list/{feedid}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> seen = new ArrayList<>();
            for (JsonObject comment : commentsOf(call.param("feedid"))) {
                JsonObject copy = comment.deepCopy();
                copy.addProperty("canDelete", user.phone.equals(comment.get("userid").getAsString()));
                seen.add(copy);
            }
            return Backend.ok(page(seen, call.query("page"), call.query("size")));
        });

        backend.on("POST", "recomm/feed/comment", call -> {
            Backend.User user = call.user();
            String feedId = call.bodyString("feedid");
            String text = call.bodyString("comment");
            if (user == null) {
                return Backend.unauthorized();
            }
            if (feedId == null || !feeds.containsKey(feedId)) {
                return Backend.fail("内容不存在");
            }
            if (text == null || text.trim().isEmpty()) {
                return Backend.fail("评论内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("uuid", UUID.randomUUID().toString());
            comment.addProperty("feedid", feedId);
            comment.addProperty("comment", text);
            comment.addProperty("userid", user.phone);
            comment.addProperty("commentuser", user.nickname);
            comment.addProperty("commentusericon", user.headimgurl);
            comment.addProperty("createon", "2026-12-16 12:00:00");
            String parentId = call.bodyString("parentcommentid");
            for (JsonObject parent : commentsOf(feedId)) {
                if (parent.get("uuid").getAsString().equals(parentId)) {
                    comment.addProperty("parentcommentid", parentId);
                    comment.addProperty("parentcomment", parent.get("comment").getAsString());
                    comment.addProperty("parentcommentuser", parent.get("commentuser").getAsString());
                }
            }
            commentsOf(feedId).add(0, comment);
            JsonObject feed = feeds.get(feedId);
            feed.addProperty("commentcount", feed.get("commentcount").getAsInt() + 1);
            JsonObject answer = comment.deepCopy();
            answer.addProperty("canDelete", true);
            return Backend.ok(answer);
        });

        backend.on("DELETE", "recomm/feed/comment/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            for (List<JsonObject> list : comments.values()) {
                for (JsonObject comment : list) {
                    if (comment.get("uuid").getAsString().equals(call.param("id"))) {
                        if (!user.phone.equals(comment.get("userid").getAsString())) {
                            return Backend.fail("只能删除自己的评论");
                        }
                        list.remove(comment);
                        JsonObject feed = feeds.get(comment.get("feedid").getAsString());
                        feed.addProperty("commentcount", feed.get("commentcount").getAsInt() - 1);
                        return Backend.ok("success");
                    }
                }
            }
            return Backend.fail("评论不存在");
        });

        backend.on("GET", "recomm/feed/{feedId}", call -> {
            JsonObject feed = feeds.get(call.param("feedId"));
            return call.user() == null ? Backend.unauthorized()
                    : feed == null ? Backend.fail("内容不存在") : Backend.ok(listed(feed));
        });

        // The mall, the own H5 pages and customised links open signed for the user: the URL the app
        // sends back with the user's id and a signature of the token and the URL added.
        for (String sign : new String[]{"ph/sign", "aimih5/sign", "url/customize"}) {
            backend.on("GET", sign, call -> {
                Backend.User user = call.user();
                String target = call.query("redirect_uri");
                if (user == null) {
                    return Backend.unauthorized();
                }
                if (target == null || target.isEmpty()) {
                    return Backend.fail("redirect_uri不能为空");
                }
                return Backend.ok(target + (target.contains("?") ? "&" : "?") + "uid=" + user.phone
                        + "&sign=" + Integer.toHexString((call.token() + target).hashCode()));
            });
        }

        // The user tab's header: points, mall coupons and the VIP name of the community's bind.
        backend.on("GET", "points/community", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized() : Backend.ok(String.valueOf(points.getOrDefault(user.phone, 0)));
        });

        backend.on("GET", "coupon/own/pinhui/num", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized()
                    : Backend.ok(String.valueOf(pinhuiCoupons.getOrDefault(user.phone, 0)));
        });

        backend.on("GET", "config/{bindid}/{communityid}/BIND_VIP_NAME", call -> {
            Backend.Community community = backend.community(call.param("communityid"));
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            if (community == null || !community.bindid.equals(call.param("bindid"))) {
                return Backend.fail("配置不存在");
            }
            return Backend.ok(vipNames.getOrDefault(community.uuid, ""));
        });

        // Benefit exchange: the mall's page where the user's points are spent, signed for the user.
        backend.on("GET", "points/exchange/pinhui", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            int count = points.getOrDefault(user.phone, 0);
            if (count <= 0) {
                return Backend.fail("暂无可兑换的积分");
            }
            return Backend.ok("https://m.shop.example/points/exchange?points=" + count + "&uid=" + user.phone);
        });

        backend.on("GET", "benefit/center", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject welfare : welfaresOf(user.phone)) {
                if (!welfare.get("received").getAsBoolean()) {
                    open.add(welfare);
                }
            }
            return Backend.ok(array(open));
        });

        backend.on("POST", "benefit/deliver", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            for (JsonObject welfare : welfaresOf(user.phone)) {
                if (welfare.get("uuid").getAsString().equals(call.bodyString("uuid"))) {
                    if (welfare.get("received").getAsBoolean()) {
                        return Backend.fail("福利已领取");
                    }
                    welfare.addProperty("received", true);
                    JsonObject bean = new JsonObject();
                    bean.addProperty("targetUriType", welfare.get("actionuritype").getAsString());
                    bean.addProperty("targetUri", welfare.get("actionuri").getAsString());
                    return Backend.ok(bean);
                }
            }
            return Backend.fail("福利不存在");
        });
    }
}

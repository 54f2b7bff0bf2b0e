// Stand-in for the app's REST backend: the endpoints of the main screens (home, club, feeds, messages, announcements, web pages, welfare, update, ads).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Home sections, announcements, feeds with their comments, each user's messages and welfares, and the
 * ad events the app posts. The content is seeded once; reads, comments, claims and events change it.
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

    private static JsonObject ad(String id, String name, String position, String uritype, String uri) {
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

    private static JsonObject func(String name, String uritype, String uri, boolean auth) {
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
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> ads = new ArrayList<>();
            ads.add(ad("AD01", "年货节", "HOME_TOP", "PINHUI", "https://m.shop.example/newyear"));
            ads.add(ad("AD02", "物业缴费", "HOME_TOP", "APP", "PROPERTY_FEE"));
            return Backend.ok(array(ads));
        });

        backend.on("GET", "section/ps/homepage", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject section = new JsonObject();
            section.addProperty("sectionname", "物业服务");
            JsonArray funcs = new JsonArray();
            funcs.add(func("公告", "APP", "ANNOUNCEMENT", false));
            funcs.add(func("报修", "APP", "HOME_REPAIRE", true));
            funcs.add(func("投诉", "APP", "COMPLAINT", true));
            funcs.add(func("访客", "APP", "VISITOR", true));
            section.add("funcs", funcs);
            JsonArray sections = new JsonArray();
            sections.add(section);
            return Backend.ok(sections);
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

        backend.on("GET", "ad/home-value-service/v2", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            JsonObject map = new JsonObject();
            map.add("FIN_HOME_SERVICE", ad("AD11", "金融到家", "VALUE", "APP", "FIN_HOME_SERVICE"));
            return Backend.ok(map);
        });

        backend.on("GET", "ad/home-value-service/{type}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            String type = call.param("type");
            JsonArray ads = new JsonArray();
            ads.add(ad("AD-" + type, type, type, "URL", "https://m.portal.example/" + type.toLowerCase()));
            return Backend.ok(ads);
        });

        backend.on("GET", "ad/unlock-ad/v2", call -> call.user() == null ? Backend.unauthorized()
                : Backend.ok(ad("AD21", "开门有礼", "UNLOCK", "URL", "https://m.portal.example/unlock")));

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

        // "APP" when the user is certified in the default community, as the home menu checks it.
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

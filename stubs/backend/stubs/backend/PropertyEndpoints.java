// Stand-in for the app's REST backend: the endpoints of property services (reports, golden-key repair, feedback, votes, invoices, parcels, services, activities).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Property services of the user's default community. State lives here, one set per Backend;
 * tests reach it through of(backend) and play the property office with the public methods
 * (parcels, votes, replies to reports and feedback; households are the certifications CertEndpoints keeps).
 */
public final class PropertyEndpoints {
    private static final Map<Backend, PropertyEndpoints> STATES = Collections.synchronizedMap(new IdentityHashMap<>());

    private final Backend backend;
    /** uuid -> Suggestion (repairs R, complaints C, suggestions P, praise PR). */
    private final Map<String, JsonObject> suggestions = new LinkedHashMap<>();
    private final Map<String, String> suggestionOwners = new LinkedHashMap<>();
    /** POST suggestion/add, which the golden-key repair also goes through. */
    private Backend.Handler addSuggestion;
    /** phone -> paid property fees without an invoice (Payment). */
    private final Map<String, List<JsonObject>> payments = new LinkedHashMap<>();
    /** phone -> electronic invoices asked for (Invoice). */
    private final Map<String, List<JsonObject>> invoices = new LinkedHashMap<>();
    /** communityid -> activities (ActivityModel). */
    private final Map<String, List<JsonObject>> activities = new LinkedHashMap<>();
    /** phone -> parcels (Express). */
    private final Map<String, List<JsonObject>> parcels = new LinkedHashMap<>();
    /** communityid -> votes (Vote, without the caller's attend/choosed). */
    private final Map<String, List<JsonObject>> votes = new LinkedHashMap<>();
    /** vote id -> phone -> chosen item names. */
    private final Map<String, Map<String, List<String>>> ballots = new LinkedHashMap<>();
    /** uuid -> Feedback, and its writer. */
    private final Map<String, JsonObject> feedbacks = new LinkedHashMap<>();
    private final Map<String, String> feedbackOwners = new LinkedHashMap<>();
    /** codetype -> the values of that code list (code/{codetype}), in order. */
    private final Map<String, List<String>> codes = new LinkedHashMap<>();
    /** communityid -> the sections of its services list (section/ps/all); others get defaultServices(). */
    private final Map<String, JsonArray> services = new LinkedHashMap<>();

    private PropertyEndpoints(Backend backend) {
        this.backend = backend;
        codes.put("REPAIR_FIRST_CATEGORY", Arrays.asList("水电维修", "门窗维修", "家电维修"));
        codes.put("PUB_REPAIR_FIRST_CATEGORY", Arrays.asList("公共照明", "电梯", "绿化"));
    }

    /** The property-services state of the backend. */
    public static PropertyEndpoints of(Backend backend) {
        return STATES.get(backend);
    }

    static void register(Backend backend) {
        PropertyEndpoints state = new PropertyEndpoints(backend);
        STATES.put(backend, state);
        state.registerReports();
        state.registerParcels();
        state.registerVotes();
        state.registerFeedback();
        state.registerServices();
        state.registerGoldenKey();
        state.registerInvoices();
        state.registerActivities();
    }

    // ---- state for tests: the property office's side ----

    /** Sets the values of a code list (code/{codetype}: repair categories, bank service types...). */
    public void setCodes(String codetype, String... values) {
        synchronized (backend) {
            codes.put(codetype, Arrays.asList(values));
        }
    }

    /** Sets the community's services list (section/ps/all), built with section(...) and func(...). */
    public void setServices(String communityId, JsonObject... sections) {
        synchronized (backend) {
            JsonArray array = new JsonArray();
            for (JsonObject section : sections) {
                array.add(section);
            }
            services.put(communityId, array);
        }
    }

    /** Certifies the user as a resident (owner) of a room of the community; returns the household's uuid. */
    public String addHousehold(String phone, String communityId, String buildingno, String roomno) {
        return CertEndpoints.of(backend).addCert(phone, communityId, buildingno, roomno, "OWNER", "APP", false);
    }

    /** The reports the user filed, oldest first (copies). */
    public List<JsonObject> suggestionsOf(String phone) {
        synchronized (backend) {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : suggestionOwners.entrySet()) {
                if (entry.getValue().equals(phone)) {
                    list.add(suggestions.get(entry.getKey()).deepCopy());
                }
            }
            return list;
        }
    }

    /** The office answers a report: a progress entry, and the report's new status. */
    public void answerSuggestion(String uuid, String content, String status, String statusdesc) {
        synchronized (backend) {
            JsonObject suggestion = suggestions.get(uuid);
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", UUID.randomUUID().toString());
            entry.addProperty("refid", uuid);
            entry.addProperty("content", content);
            entry.addProperty("stage", status);
            entry.addProperty("createby", "物业客服");
            entry.addProperty("createon", now());
            entry.add("attachments", new JsonArray());
            suggestion.getAsJsonArray("feedback").add(entry);
            suggestion.addProperty("status", status);
            suggestion.addProperty("statusdesc", statusdesc);
        }
    }

    /**
     * The office charges the resident for a repair (materials and labour): the fee is billed to the
     * report's household in the payment records (Backend.payments), where the payment screen pays it.
     * Returns the fee's id.
     */
    public String chargeRepair(String uuid, double amount, String material) {
        synchronized (backend) {
            JsonObject suggestion = suggestions.get(uuid);
            PaymentEndpoints.Fee fee = backend.payments.addFee(string(suggestion, "householdid"), "OTHER_FEE",
                    new SimpleDateFormat("yyyy-MM").format(new Date()), amount);
            suggestion.addProperty("compensationind", "Y");
            suggestion.addProperty("repairamount", amount);
            suggestion.addProperty("material", material);
            suggestion.addProperty("feeid", fee.uuid);
            return fee.uuid;
        }
    }

    /** The office lets the resident look for a third-party helper (suggestion/phhelper) on the report. */
    public void offerHelper(String uuid) {
        synchronized (backend) {
            suggestions.get(uuid).addProperty("phhelperind", true);
        }
    }

    /** A parcel arrives for the user's household at the office; returns its uuid. */
    public String addParcel(String phone, String companyname, String expressno, String pickupcode) {
        synchronized (backend) {
            Backend.User user = backend.user(phone);
            JsonObject parcel = new JsonObject();
            parcel.addProperty("uuid", "E" + UUID.randomUUID().toString().substring(0, 8));
            parcel.addProperty("communityid", user.defaultCommunityid);
            parcel.addProperty("companyname", companyname);
            parcel.addProperty("expressno", expressno);
            parcel.addProperty("pickupcode", pickupcode);
            parcel.addProperty("status", "INIT");
            parcel.addProperty("statusdesc", "待签收");
            parcel.addProperty("createon", now());
            parcels.computeIfAbsent(phone, k -> new ArrayList<>()).add(parcel);
            return parcel.get("uuid").getAsString();
        }
    }

    public String parcelStatus(String phone, String uuid) {
        synchronized (backend) {
            JsonObject parcel = find(parcels.get(phone), uuid);
            return parcel == null ? null : parcel.get("status").getAsString();
        }
    }

    /** Opens a vote in the community: type "S" single choice, "M" several; returns its id. */
    public String addVote(String communityId, String title, String type, String... items) {
        synchronized (backend) {
            JsonObject vote = new JsonObject();
            vote.addProperty("id", "V" + UUID.randomUUID().toString().substring(0, 8));
            vote.addProperty("title", title);
            vote.addProperty("type", type);
            vote.addProperty("endtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 86400000L * 7)));
            vote.addProperty("timeout", false);
            vote.addProperty("remarkflag", "N");
            JsonArray array = new JsonArray();
            for (String item : items) {
                JsonObject bean = new JsonObject();
                bean.addProperty("name", item);
                array.add(bean);
            }
            vote.add("items", array);
            votes.computeIfAbsent(communityId, k -> new ArrayList<>()).add(vote);
            ballots.put(vote.get("id").getAsString(), new LinkedHashMap<>());
            return vote.get("id").getAsString();
        }
    }

    /** The item names the user voted for, null when the user has not voted. */
    public List<String> ballot(String voteId, String phone) {
        synchronized (backend) {
            List<String> ballot = ballots.get(voteId).get(phone);
            return ballot == null ? null : new ArrayList<>(ballot);
        }
    }

    /** The feedback the user wrote, oldest first (copies). */
    public List<JsonObject> feedbackOf(String phone) {
        synchronized (backend) {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, String> entry : feedbackOwners.entrySet()) {
                if (entry.getValue().equals(phone)) {
                    list.add(feedbacks.get(entry.getKey()).deepCopy());
                }
            }
            return list;
        }
    }

    /** The office replies to a feedback; closed, it takes no more replies. */
    public void replyFeedback(String uuid, String content, boolean close) {
        synchronized (backend) {
            JsonObject feedback = feedbacks.get(uuid);
            feedback.getAsJsonArray("replies").add(reply(content, "物业客服"));
            feedback.addProperty("status", close ? "CLOSED" : "REPLIED");
            feedback.addProperty("statusdesc", close ? "已关闭" : "已回复");
        }
    }

    /** The office marks a golden-key repair done, waiting for the resident's acceptance. */
    public void finishRepair(String uuid, String content) {
        answerSuggestion(uuid, content, "FINISHED", "待验收");
        synchronized (backend) {
            suggestions.get(uuid).addProperty("processid", "P" + uuid.substring(0, 8));
        }
    }

    /** A property fee the user paid, not yet invoiced; returns its uuid. */
    public String addPayment(String phone, String type, double amount, String buildingno, String roomno) {
        synchronized (backend) {
            JsonObject payment = new JsonObject();
            payment.addProperty("uuid", "R" + UUID.randomUUID().toString().substring(0, 8));
            payment.addProperty("type", type);
            payment.addProperty("rechargemoney", amount);
            payment.addProperty("buildingno", buildingno);
            payment.addProperty("roomno", roomno);
            payment.addProperty("createon", now());
            payments.computeIfAbsent(phone, k -> new ArrayList<>()).add(payment);
            return payment.get("uuid").getAsString();
        }
    }

    /** The invoices the user asked for, oldest first (copies). */
    public List<JsonObject> invoicesOf(String phone) {
        synchronized (backend) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject invoice : invoices.getOrDefault(phone, Collections.emptyList())) {
                list.add(invoice.deepCopy());
            }
            return list;
        }
    }

    /** The tax office issues the invoice: its PDF is served from the backend under /files/. */
    public void issueInvoice(String phone, String fpqqlsh, byte[] pdf) {
        synchronized (backend) {
            JsonObject invoice = find(invoices.get(phone), fpqqlsh);
            String path = "/files/" + fpqqlsh + ".pdf";
            backend.serveFile(path, pdf, "application/pdf");
            invoice.addProperty("status", "INVOICED");
            invoice.addProperty("invoiceno", String.valueOf(10000000 + invoices.get(phone).indexOf(invoice)));
            invoice.addProperty("pdfname", backend.url() + path.substring(1));
        }
    }

    /** An activity of the community. */
    public void addActivity(String communityId, String title, String starttime, String endtime, String address) {
        synchronized (backend) {
            JsonObject activity = new JsonObject();
            activity.addProperty("id", "A" + UUID.randomUUID().toString().substring(0, 8));
            activity.addProperty("title", title);
            activity.addProperty("starttime", starttime);
            activity.addProperty("endtime", endtime);
            activity.addProperty("address", address);
            activity.addProperty("statusdesc", "报名中");
            activities.computeIfAbsent(communityId, k -> new ArrayList<>()).add(activity);
        }
    }

    // ---- endpoints ----

    private void registerReports() {
        addSuggestion = call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject bean = call.body();
            String type = string(bean, "type");
            if (!Arrays.asList("R", "C", "P", "PR").contains(type)) return Backend.fail("报事类型错误");
            if (isBlank(string(bean, "title"))) return Backend.fail("请填写描述");
            if ("R".equals(type) && !Arrays.asList("PRI", "PUB").contains(string(bean, "rtype"))) {
                return Backend.fail("请选择报修类型");
            }
            Backend.Community community = backend.community(user.defaultCommunityid);
            JsonObject suggestion = new JsonObject();
            String uuid = UUID.randomUUID().toString().replace("-", "");
            suggestion.addProperty("uuid", uuid);
            suggestion.addProperty("type", type);
            suggestion.addProperty("rtype", string(bean, "rtype"));
            suggestion.addProperty("title", string(bean, "title"));
            suggestion.addProperty("content", string(bean, "content"));
            suggestion.addProperty("householdid", string(bean, "householdid"));
            suggestion.addProperty("buildingno", string(bean, "buildingno"));
            suggestion.addProperty("roomno", string(bean, "roomno"));
            suggestion.addProperty("communityid", community == null ? null : community.uuid);
            suggestion.addProperty("community", community == null ? null : community.name);
            suggestion.addProperty("bindid", community == null ? null : community.bindid);
            suggestion.addProperty("createon", now());
            suggestion.addProperty("status", "SUBMIT");
            suggestion.addProperty("statusdesc", "已提交");
            suggestion.addProperty("phhelperind", false);
            suggestion.addProperty("compensationind", "N");
            JsonArray attachments = new JsonArray();
            JsonElement given = bean.get("attachments");
            if (given != null && given.isJsonArray()) {
                for (JsonElement attachment : given.getAsJsonArray()) {
                    if (!isUpload(string(attachment.getAsJsonObject(), "name"))) {
                        return Backend.fail("附件不存在");
                    }
                    attachments.add(attachment);
                }
            }
            suggestion.add("attachments", attachments);
            suggestion.add("feedback", new JsonArray());
            suggestions.put(uuid, suggestion);
            suggestionOwners.put(uuid, user.phone);
            return Backend.ok(uuid);
        };
        backend.on("POST", "suggestion/add", addSuggestion);
        backend.on("GET", "suggestion/list/{type}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<String> types = Arrays.asList(call.param("type").split("-"));
            List<JsonObject> mine = new ArrayList<>();
            for (Map.Entry<String, JsonObject> entry : suggestions.entrySet()) {
                if (user.phone.equals(suggestionOwners.get(entry.getKey()))
                        && types.contains(entry.getValue().get("type").getAsString())) {
                    mine.add(0, withPayment(entry.getValue()));
                }
            }
            return Backend.ok(MainEndpoints.page(mine, call.query("page"), call.query("size")));
        });
        backend.on("GET", "suggestion/{uuid}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject suggestion = suggestions.get(call.param("uuid"));
            if (suggestion == null || !user.phone.equals(suggestionOwners.get(call.param("uuid")))) {
                return Backend.fail("报事不存在");
            }
            return Backend.ok(withPayment(suggestion));
        });
        backend.on("POST", "suggestion/evaluate", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            String uuid = call.bodyString("uuid");
            JsonObject suggestion = uuid == null ? null : suggestions.get(uuid);
            if (suggestion == null || !user.phone.equals(suggestionOwners.get(uuid))) return Backend.fail("报事不存在");
            if (!"PASS".equals(suggestion.get("status").getAsString())) return Backend.fail("当前状态不能评价");
            String satisfaction = call.bodyString("satisfaction");
            if (!Arrays.asList("W", "L", "N", "M", "H").contains(satisfaction)) return Backend.fail("请评分");
            suggestion.addProperty("satisfaction", satisfaction);
            suggestion.addProperty("evaluate", call.bodyString("evaluate"));
            suggestion.addProperty("status", "EVALUATED");
            suggestion.addProperty("statusdesc", "已评价");
            return Backend.ok("success");
        });
    }

    private void registerParcels() {
        backend.on("GET", "express/list", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> mine = new ArrayList<>(parcels.getOrDefault(user.phone, Collections.emptyList()));
            Collections.reverse(mine);
            return Backend.ok(MainEndpoints.page(mine, call.query("page"), call.query("size")));
        });
        backend.on("POST", "express/appsign/{expressid}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject parcel = find(parcels.get(user.phone), call.param("expressid"));
            if (parcel == null) return Backend.fail("快递不存在");
            if (!"INIT".equals(parcel.get("status").getAsString())) return Backend.fail("快递已签收");
            parcel.addProperty("status", "APP_SIGN_TEMP");
            parcel.addProperty("statusdesc", "已签收");
            parcel.addProperty("outon", now());
            return Backend.ok("success");
        });
    }

    private void registerVotes() {
        backend.on("GET", "vote/list", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject vote : votes.getOrDefault(user.defaultCommunityid, Collections.emptyList())) {
                list.add(0, voteFor(vote, user.phone));
            }
            return Backend.ok(MainEndpoints.page(list, call.query("page"), call.query("size")));
        });
        backend.on("GET", "vote/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject vote = find(votes.get(user.defaultCommunityid), call.param("id"));
            return vote == null ? Backend.fail("投票不存在") : Backend.ok(voteFor(vote, user.phone));
        });
        backend.on("POST", "vote/confirm", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject body = call.body();
            JsonObject vote = find(votes.get(user.defaultCommunityid), string(body, "id"));
            if (vote == null) return Backend.fail("投票不存在");
            Map<String, List<String>> cast = ballots.get(string(body, "id"));
            if (cast.containsKey(user.phone)) return Backend.fail("您已投过票");
            List<String> names = new ArrayList<>();
            List<String> offered = new ArrayList<>();
            for (JsonElement item : vote.getAsJsonArray("items")) {
                offered.add(string(item.getAsJsonObject(), "name"));
            }
            JsonElement items = body.get("items");
            if (items != null && items.isJsonArray()) {
                for (JsonElement item : items.getAsJsonArray()) {
                    String name = string(item.getAsJsonObject(), "name");
                    if (!offered.contains(name)) return Backend.fail("选项不存在");
                    names.add(name);
                }
            }
            if (names.isEmpty()) return Backend.fail("请选择一项");
            if ("S".equals(vote.get("type").getAsString()) && names.size() > 1) return Backend.fail("只能选择一项");
            cast.put(user.phone, names);
            return Backend.ok("success");
        });
    }

    private void registerFeedback() {
        backend.on("POST", "customer/feedback", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject body = call.body();
            if (isBlank(string(body, "content"))) return Backend.fail("请填写反馈内容");
            JsonObject feedback = new JsonObject();
            String uuid = UUID.randomUUID().toString().replace("-", "");
            feedback.addProperty("uuid", uuid);
            feedback.addProperty("content", string(body, "content"));
            feedback.addProperty("tag", string(body, "tag"));
            feedback.addProperty("createon", now());
            feedback.addProperty("status", "SUBMIT");
            feedback.addProperty("statusdesc", "待回复");
            JsonArray attachments = new JsonArray();
            JsonElement given = body.get("attachments");
            if (given != null && given.isJsonArray()) {
                for (JsonElement attachment : given.getAsJsonArray()) {
                    if (!isUpload(string(attachment.getAsJsonObject(), "name"))) {
                        return Backend.fail("附件不存在");
                    }
                    attachments.add(attachment);
                }
            }
            feedback.add("attachments", attachments);
            feedback.add("replies", new JsonArray());
            feedbacks.put(uuid, feedback);
            feedbackOwners.put(uuid, user.phone);
            return Backend.ok(uuid);
        });
        backend.on("GET", "customer/feedback/list", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> mine = new ArrayList<>();
            for (Map.Entry<String, JsonObject> entry : feedbacks.entrySet()) {
                if (user.phone.equals(feedbackOwners.get(entry.getKey()))) mine.add(0, entry.getValue());
            }
            return Backend.ok(MainEndpoints.page(mine, call.query("page"), call.query("size")));
        });
        backend.on("GET", "customer/feedback/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject feedback = feedbacks.get(call.param("id"));
            if (feedback == null || !user.phone.equals(feedbackOwners.get(call.param("id")))) return Backend.fail("反馈不存在");
            return Backend.ok(feedback);
        });
        backend.on("POST", "customer/feedback/reply", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            String id = call.bodyString("feedbackid");
            JsonObject feedback = id == null ? null : feedbacks.get(id);
            if (feedback == null || !user.phone.equals(feedbackOwners.get(id))) return Backend.fail("反馈不存在");
            if ("CLOSED".equals(feedback.get("status").getAsString())) return Backend.fail("反馈已关闭");
            if (isBlank(call.bodyString("content"))) return Backend.fail("请填写回复内容");
            feedback.getAsJsonArray("replies").add(reply(call.bodyString("content"), user.nickname));
            return Backend.ok("success");
        });
    }

    /** The community's services, by section; items marked auth need a certified resident. */
    private void registerServices() {
        backend.on("GET", "section/ps/all", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonArray own = services.get(user.defaultCommunityid);
            return Backend.ok(own != null ? own : defaultServices());
        });
    }

    private void registerGoldenKey() {
        backend.on("GET", "code/{codetype}", call -> {
            if (call.user() == null) return Backend.unauthorized();
            String codetype = call.param("codetype");
            JsonArray list = new JsonArray();
            synchronized (backend) {
                List<String> names = codes.getOrDefault(codetype, Collections.emptyList());
                for (int i = 0; i < names.size(); i++) {
                    JsonObject code = new JsonObject();
                    code.addProperty("uuid", codetype + "-" + (i + 1));
                    code.addProperty("codetype", codetype);
                    code.addProperty("code", String.valueOf(i + 1));
                    code.addProperty("codevalue", names.get(i));
                    code.addProperty("orderno", String.valueOf(i + 1));
                    list.add(code);
                }
            }
            return Backend.ok(list);
        });
        backend.on("POST", "suggestion/add/glodenKey", call -> {
            String level1 = call.bodyString("level1");
            if (level1 == null || !level1.contains("REPAIR_FIRST_CATEGORY-")) return Backend.fail("请选择报修类型");
            JsonObject answer = addSuggestion.handle(call);
            if (answer.get("code").getAsInt() == 200) {
                JsonObject suggestion = suggestions.get(answer.get("data").getAsString());
                suggestion.addProperty("level1", level1);
                suggestion.addProperty("status", "INIT");
                suggestion.addProperty("statusdesc", "待接单");
            }
            return answer;
        });
        backend.on("GET", "suggestion/glodenKey/feedback/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject suggestion = suggestions.get(call.param("id"));
            if (suggestion == null || !user.phone.equals(suggestionOwners.get(call.param("id")))) return Backend.fail("报修不存在");
            JsonObject feed = new JsonObject();
            JsonArray attachments = new JsonArray();
            for (JsonElement element : suggestion.getAsJsonArray("attachments")) {
                JsonObject attachment = element.getAsJsonObject().deepCopy();
                attachment.addProperty("refid", call.param("id"));
                attachments.add(attachment);
            }
            feed.add("wpAttachmentList", attachments);
            JsonArray steps = new JsonArray();
            for (JsonElement element : suggestion.getAsJsonArray("feedback")) {
                JsonObject step = element.getAsJsonObject().deepCopy();
                step.add("attachmentList", step.remove("attachments"));
                step.addProperty("creator", string(step, "createby"));
                steps.add(step);
            }
            feed.add("wpFeedbackList", steps);
            return Backend.ok(feed);
        });
        backend.on("GET", "suggestion/phhelper/{suggestionId}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject suggestion = suggestions.get(call.param("suggestionId"));
            if (suggestion == null || !suggestion.get("phhelperind").getAsBoolean()) return Backend.fail("暂无可用的维修服务商");
            JsonObject result = new JsonObject();
            result.addProperty("jumpUrl", "https://m.shop.example/helper?refid=" + call.param("suggestionId"));
            return Backend.ok(result);
        });
        backend.on("POST", "suggestion/verify/glodenKey", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            String uuid = call.bodyString("uuid");
            JsonObject suggestion = uuid == null ? null : suggestions.get(uuid);
            if (suggestion == null || !user.phone.equals(suggestionOwners.get(uuid))) return Backend.fail("报修不存在");
            if (!"FINISHED".equals(suggestion.get("status").getAsString())
                    || !string(suggestion, "processid").equals(call.bodyString("processid"))) {
                return Backend.fail("当前状态不能验收");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("uuid", UUID.randomUUID().toString());
            entry.addProperty("refid", uuid);
            entry.addProperty("createby", user.nickname);
            entry.addProperty("createon", now());
            JsonArray pictures = new JsonArray();
            JsonElement given = call.body().get("pictures");
            if (given != null && given.isJsonArray()) {
                for (JsonElement picture : given.getAsJsonArray()) {
                    if (!isUpload(picture.getAsString())) return Backend.fail("附件不存在");
                    JsonObject attachment = new JsonObject();
                    attachment.addProperty("name", picture.getAsString());
                    attachment.addProperty("type", "H");
                    pictures.add(attachment);
                }
            }
            entry.add("attachments", pictures);
            if ("PASS".equals(call.bodyString("verifyresult"))) {
                entry.addProperty("stage", "COMPLETED");
                entry.addProperty("content", "业主验收通过");
                suggestion.addProperty("status", "COMPLETED");
                suggestion.addProperty("statusdesc", "已完成");
            } else if ("NOT_PASS".equals(call.bodyString("verifyresult"))) {
                if (isBlank(call.bodyString("remark"))) return Backend.fail("请填写反馈内容");
                entry.addProperty("stage", "INIT");
                entry.addProperty("content", call.bodyString("remark"));
                suggestion.addProperty("status", "INIT");
                suggestion.addProperty("statusdesc", "待处理");
            } else {
                return Backend.fail("验收结果错误");
            }
            suggestion.addProperty("verifyresult", call.bodyString("verifyresult"));
            suggestion.getAsJsonArray("feedback").add(entry);
            return Backend.ok("success");
        });
        backend.on("POST", "suggestion/evaluate/glodenKey", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            String uuid = call.bodyString("uuid");
            JsonObject suggestion = uuid == null ? null : suggestions.get(uuid);
            if (suggestion == null || !user.phone.equals(suggestionOwners.get(uuid))) return Backend.fail("报修不存在");
            if (!"COMPLETED".equals(suggestion.get("status").getAsString())) return Backend.fail("当前状态不能评价");
            String satisfaction = call.bodyString("satisfaction");
            if (isBlank(satisfaction)) return Backend.fail("请评分");
            suggestion.addProperty("satisfaction", satisfaction);
            suggestion.addProperty("evaluate", call.bodyString("evaluate"));
            suggestion.addProperty("status", "EVALUATED");
            suggestion.addProperty("statusdesc", "已评价");
            return Backend.ok("success");
        });
    }

    private void registerInvoices() {
        backend.on("GET", "recharge/propertyfee/woinvoice", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> list = new ArrayList<>(payments.getOrDefault(user.phone, Collections.emptyList()));
            Collections.reverse(list);
            return Backend.ok(MainEndpoints.page(list, call.query("page"), call.query("size")));
        });
        backend.on("POST", "invoice/electric/order", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject bean = call.body();
            if (isBlank(string(bean, "buyername"))) return Backend.fail("请填写发票抬头");
            JsonElement ids = bean.get("rechargeIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Backend.fail("请选择缴费记录");
            List<JsonObject> paid = payments.getOrDefault(user.phone, new ArrayList<>());
            List<JsonObject> chosen = new ArrayList<>();
            double total = 0;
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject payment = find(paid, id.getAsString());
                if (payment == null) return Backend.fail("缴费记录不存在或已开票");
                chosen.add(payment);
                total += payment.get("rechargemoney").getAsDouble();
            }
            paid.removeAll(chosen);
            JsonObject invoice = new JsonObject();
            String fpqqlsh = "FP" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            invoice.addProperty("uuid", fpqqlsh);
            invoice.addProperty("fpqqlsh", fpqqlsh);
            invoice.addProperty("buyername", string(bean, "buyername"));
            invoice.addProperty("taxnum", string(bean, "taxnum"));
            invoice.addProperty("type", string(bean, "kptype"));
            invoice.addProperty("jshj", total);
            invoice.addProperty("remarks", chosen.get(0).get("buildingno").getAsString() + "-" + chosen.get(0).get("roomno").getAsString());
            invoice.addProperty("createon", now());
            invoice.addProperty("status", "INVOICING");
            invoices.computeIfAbsent(user.phone, k -> new ArrayList<>()).add(invoice);
            return Backend.ok(fpqqlsh);
        });
        backend.on("GET", "invoice/electric/issued", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> list = new ArrayList<>(invoices.getOrDefault(user.phone, Collections.emptyList()));
            Collections.reverse(list);
            return Backend.ok(MainEndpoints.page(list, call.query("page"), call.query("size")));
        });
        backend.on("GET", "invoice/electric/fpqqlsh/{id}", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            JsonObject invoice = find(invoices.get(user.phone), call.param("id"));
            return invoice == null ? Backend.fail("发票不存在") : Backend.ok(invoice);
        });
    }

    private void registerActivities() {
        backend.on("GET", "activity/list", call -> {
            Backend.User user = call.user();
            if (user == null) return Backend.unauthorized();
            List<JsonObject> list = new ArrayList<>(activities.getOrDefault(user.defaultCommunityid, Collections.emptyList()));
            Collections.reverse(list);
            return Backend.ok(MainEndpoints.page(list, call.query("page"), call.query("size")));
        });
    }

    // ---- helpers ----

    /** The services list of a community the office has not set up. */
    private static JsonArray defaultServices() {
        JsonArray sections = new JsonArray();
        sections.add(section("物业服务", func("报修", "HOME_REPAIRE", true), func("报事", "REPORT_ISSUE", true),
                func("我的报修", "MY_REPAIRE", true), func("快递", "EXPRESS", false)));
        sections.add(section("社区生活", func("投票", "VOTE", false), func("社区活动", "ACTIVITY", false),
                func("公告", "ANNOUNCEMENT", false)));
        return sections;
    }

    /** A section of the services list (PropertyService). */
    public static JsonObject section(String name, JsonObject... funcs) {
        JsonObject section = new JsonObject();
        section.addProperty("sectionname", name);
        JsonArray array = new JsonArray();
        for (JsonObject func : funcs) {
            array.add(func);
        }
        section.add("funcs", array);
        return section;
    }

    /** An entry of a services section: the in-app action it opens, and whether it needs a certified resident. */
    public static JsonObject func(String name, String action, boolean auth) {
        JsonObject func = new JsonObject();
        func.addProperty("funname", name);
        func.addProperty("uritype", "APP");
        func.addProperty("uri", action);
        func.addProperty("auth", auth);
        return func;
    }

    /** A copy of the report with its fee's payment status (SUCCESS once the fee is paid). */
    private JsonObject withPayment(JsonObject suggestion) {
        JsonObject copy = suggestion.deepCopy();
        PaymentEndpoints.Fee fee = suggestion.has("feeid") ? backend.payments.fees.get(string(suggestion, "feeid")) : null;
        if (fee != null) copy.addProperty("paymentstatus", "PAID".equals(fee.status) ? "SUCCESS" : "UNPAID");
        return copy;
    }

    /** Whether the address is one user/upload hands out (a file under the backend's files/). */
    private boolean isUpload(String url) {
        return url != null && url.startsWith(backend.url() + "files/");
    }

    private static JsonObject reply(String content, String replyuser) {
        JsonObject reply = new JsonObject();
        reply.addProperty("content", content);
        reply.addProperty("createon", now());
        reply.addProperty("replyuser", replyuser);
        return reply;
    }

    /** The vote as the user sees it: attend, and the items the user chose. */
    private JsonObject voteFor(JsonObject vote, String phone) {
        JsonObject copy = vote.deepCopy();
        List<String> ballot = ballots.get(vote.get("id").getAsString()).get(phone);
        copy.addProperty("attend", ballot != null);
        for (JsonElement item : copy.getAsJsonArray("items")) {
            JsonObject bean = item.getAsJsonObject();
            bean.addProperty("choosed", ballot != null && ballot.contains(string(bean, "name")));
        }
        return copy;
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        if (list == null || id == null) return null;
        for (JsonObject item : list) {
            JsonElement key = item.has("uuid") ? item.get("uuid") : item.get("id");
            if (id.equals(key.getAsString())) return item;
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
    }
}

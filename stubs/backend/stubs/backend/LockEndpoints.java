// Stand-in for the app's REST backend: the endpoints of the door locks (lock access, logs, cards, add and renew, visitors, family invites) and the sound-wave lock cloud.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The lock part of the backend: locks, the users' access to them (grants), the unlock logs the app
 * uploads, and the sound-wave lock cloud (UslockManager's key, authenticate, authorize, lock and
 * history calls and PhoneCompatibility's incompatible phones) under "uslock/". Tests reach the
 * state through get() after AppTestSupport.backend() has started the one backend of a run.
 */
public final class LockEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The path under the backend's base URL where the sound-wave lock cloud answers. */
    public static final String USLOCK_PATH = "uslock";

    private static LockEndpoints current;

    /** A door lock as the server knows it. The Bluetooth lock's deviceid is "D5D6" + its 8-hex id. */
    public static class LockRecord {
        public String uuid;
        public String deviceid;
        public String communityId;
        public String remarks;
        /** The door's own password; the app gets it as dhpassword, a prefix character and its Base64. */
        public String password;
        public String dhunitid = "1";
        public String dhbuildingno = "1";
        public boolean networksupport;
        /** Opens asked of the server (the card list's remote open). */
        public int remoteOpens;
    }

    /** One user's access to one lock. */
    public static class Grant {
        public String phone;
        public String lockUuid;
        /** "ACTIVE", or "INACTIVE" until the community activates it. */
        public String status = "ACTIVE";
        /** End of the access; past it the server asks for a renewal. */
        public Date end;
        /** Until when the app may open the lock from its cache without asking the server. */
        public Date cacheEnd;
        /** The residence the access belongs to: one access card per community, building and room. */
        public String buildingno = "1";
        public String roomno = "101";
    }

    private final Backend backend;
    private final Map<String, LockRecord> locks = new LinkedHashMap<>();
    private final List<Grant> grants = new ArrayList<>();
    /** Unlock logs uploaded through lock/event and lock/event/batch, with the uploader's phone. */
    private final List<JsonObject> events = new ArrayList<>();
    /** Scan logs of locks not found. */
    private final List<JsonObject> notFound = new ArrayList<>();
    /** Activation applications (LockApply, with the applicant's phone and community), oldest first. */
    private final List<JsonObject> activations = new ArrayList<>();
    /** communityId -> the proofs an application for its locks needs ("ID" identity card, "TD" title deed). */
    private final Map<String, String> requiredProofs = new LinkedHashMap<>();
    /** Applications for lock access (AccessControlBean, with the applicant's phone), in order. */
    private final List<JsonObject> lockApplications = new ArrayList<>();
    /** Family invites (InviteCertBean with code, sign and the inviter's phone), in order. */
    private final List<JsonObject> familyInvites = new ArrayList<>();
    /** Renewal applications of rentals (LockApplyBean, with the applicant's phone), in order. */
    private final List<JsonObject> renewals = new ArrayList<>();
    /** Visitor passes (Visitor, with the inviter's phone), in order. */
    private final List<JsonObject> visitors = new ArrayList<>();
    /** Phones whose network is down: their requests never get an answer from the server. */
    private final Set<String> offline = new HashSet<>();

    /** The sound-wave cloud's key pair, handed to the app (GET key) and installed in its locks. */
    public final long inKey = RANDOM.nextLong() & 0xFFFFFFFFFFL;
    public final long outKey = RANDOM.nextLong() & 0xFFFFFFFFFFL;
    /** brand (lower case) -> models the sound-wave SDK must drive in its frequency mode. */
    private final Map<String, List<String>> incompatiblePhones = new LinkedHashMap<>();
    /** Sound-wave opens reported by the SDK (POST uslock/historys). */
    private final List<JsonObject> histories = new ArrayList<>();
    /** Key holders created by POST uslock/authenticate: id -> the JSON sent. */
    private final Map<String, JsonObject> keyHolders = new LinkedHashMap<>();

    private LockEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** The lock state of the backend started last. */
    public static LockEndpoints get() {
        return current;
    }

    static void register(Backend backend) {
        LockEndpoints endpoints = new LockEndpoints(backend);
        current = endpoints;
        endpoints.registerLocks();
        endpoints.registerUslockCloud();
    }

    // ---- state for tests ----

    public synchronized LockRecord addLock(String deviceid, String communityId, String remarks, String password) {
        LockRecord lock = new LockRecord();
        lock.uuid = UUID.randomUUID().toString().replace("-", "");
        lock.deviceid = deviceid;
        lock.communityId = communityId;
        lock.remarks = remarks;
        lock.password = password;
        locks.put(lock.uuid, lock);
        return lock;
    }

    /** Gives the phone's user access to the lock until end, openable offline until cacheEnd. */
    public synchronized Grant grant(String phone, LockRecord lock, Date end, Date cacheEnd) {
        Grant grant = new Grant();
        grant.phone = phone;
        grant.lockUuid = lock.uuid;
        grant.end = end;
        grant.cacheEnd = cacheEnd;
        grants.add(grant);
        return grant;
    }

    /** The unlock logs the phone's user uploaded, in order. */
    public synchronized List<JsonObject> events(String phone) {
        return withField(events, "phone", phone);
    }

    /** The activation applications the phone's user sent, oldest first. */
    public synchronized List<JsonObject> activations(String phone) {
        return withField(activations, "phone", phone);
    }

    /** The visitor passes the phone's user issued, in order. */
    public synchronized List<JsonObject> visitors(String phone) {
        return withField(visitors, "inviter", phone);
    }

    /** A pass the inviter issued to a visitor on the day ("yyyy-MM-dd"), as the pass form sends it. */
    public JsonObject addVisitor(String inviterPhone, String communityId, String name, String contactno, String visittime) {
        JsonObject sent = new JsonObject();
        sent.addProperty("communityid", communityId);
        sent.addProperty("buildingno", "1");
        sent.addProperty("roomno", "101");
        sent.addProperty("name", name);
        sent.addProperty("gender", "M");
        sent.addProperty("contactno", contactno);
        sent.addProperty("visittime", visittime);
        sent.addProperty("visitornum", "1");
        return issuePass(backend.user(inviterPhone), backend.community(communityId), sent);
    }

    /** The renewal applications the phone's user sent, in order. */
    public synchronized List<JsonObject> renewals(String phone) {
        return withField(renewals, "phone", phone);
    }

    /** The phone's user's access, in order. */
    public synchronized List<Grant> grants(String phone) {
        List<Grant> result = new ArrayList<>();
        for (Grant grant : grants) {
            if (grant.phone.equals(phone)) {
                result.add(grant);
            }
        }
        return result;
    }

    /** The lock-not-found reports the phone's user uploaded, in order. */
    public synchronized List<JsonObject> notFound(String phone) {
        return withField(notFound, "phone", phone);
    }

    /** Makes applications for the community's locks need these proofs, e.g. "ID,TD". */
    public synchronized void requireProofs(String communityId, String types) {
        requiredProofs.put(communityId, types);
    }

    /** The lock applications the phone's user sent, in order. */
    public synchronized List<JsonObject> lockApplications(String phone) {
        return withField(lockApplications, "phone", phone);
    }

    /** The family invites the phone's user made, in order. */
    public synchronized List<JsonObject> familyInvites(String phone) {
        return withField(familyInvites, "inviter", phone);
    }

    public synchronized List<JsonObject> histories() {
        return new ArrayList<>(histories);
    }

    public synchronized void setOffline(String phone, boolean down) {
        if (down) {
            offline.add(phone);
        } else {
            offline.remove(phone);
        }
    }

    public synchronized void addIncompatiblePhone(String brand, String model) {
        incompatiblePhones.computeIfAbsent(brand.toLowerCase(Locale.ROOT), b -> new ArrayList<>()).add(model);
    }

    // ---- the app's lock endpoints ----

    private void registerLocks() {
        backend.on("GET", "lock/authority/locks", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Grant grant : grants) {
                    if (grant.phone.equals(user.phone) && "ACTIVE".equals(grant.status) && grant.end.after(new Date())) {
                        list.add(lockJson(locks.get(grant.lockUuid), grant));
                    }
                }
            }
            return Backend.ok(list);
        });

        backend.on("GET", "lock/authority/user_locks", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            Map<String, JsonObject> cards = new LinkedHashMap<>();
            synchronized (this) {
                for (Grant grant : grants) {
                    if (!grant.phone.equals(user.phone)) {
                        continue;
                    }
                    LockRecord lock = locks.get(grant.lockUuid);
                    String key = lock.communityId + "/" + grant.buildingno + "/" + grant.roomno;
                    JsonObject card = cards.get(key);
                    if (card == null) {
                        card = accessControlJson(backend.communities.get(lock.communityId), grant);
                        cards.put(key, card);
                    }
                    card.getAsJsonArray("locks").add(lockJson(lock, grant));
                }
            }
            JsonArray list = new JsonArray();
            cards.values().forEach(list::add);
            return Backend.ok(list);
        });

        // Remote open of a network lock: the server opens it for a user with valid access.
        backend.on("POST", "lock/dh/open/{lockId}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            synchronized (this) {
                LockRecord lock = locks.get(call.param("lockId"));
                if (lock == null) {
                    return Backend.fail("未找到该门禁");
                }
                for (Grant grant : grants) {
                    if (grant.phone.equals(user.phone) && grant.lockUuid.equals(lock.uuid)
                            && "ACTIVE".equals(grant.status) && grant.end.after(new Date())) {
                        if (!lock.networksupport) {
                            return Backend.fail("该门禁不支持远程开门");
                        }
                        lock.remoteOpens++;
                        return Backend.ok("success");
                    }
                }
                return Backend.envelope(403, "您还没有该门禁的权限，请先认证", null);
            }
        });

        // The app passes the id the lock announced: the Bluetooth lock's device id, or the
        // sound-wave lock's number.
        backend.on("GET", "lock/authority/{lockId}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            synchronized (this) {
                LockRecord lock = null;
                for (LockRecord candidate : locks.values()) {
                    if (candidate.deviceid.equals(call.param("lockId")) || candidate.uuid.equals(call.param("lockId"))) {
                        lock = candidate;
                    }
                }
                if (lock == null) {
                    return Backend.fail("未找到该门禁");
                }
                Grant grant = null;
                for (Grant candidate : grants) {
                    if (candidate.phone.equals(user.phone) && candidate.lockUuid.equals(lock.uuid)) {
                        grant = candidate;
                    }
                }
                if (grant == null) {
                    return Backend.envelope(403, "您还没有该门禁的权限，请先认证", null);
                }
                if (!"ACTIVE".equals(grant.status)) {
                    return Backend.envelope(407, "门禁权限待激活", null);
                }
                if (!grant.end.after(new Date())) {
                    return Backend.envelope(408, "门禁权限已过期，请续期", null);
                }
                return Backend.ok(lockJson(lock, grant));
            }
        });

        // The user's applications to activate lock access in a community, newest first.
        backend.on("GET", "com_app/lockauth_resume/list", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (JsonObject apply : activations) {
                    if (apply.get("phone").getAsString().equals(user.phone)
                            && apply.get("communityid").getAsString().equals(call.query("communityid"))) {
                        JsonObject shown = apply.deepCopy();
                        shown.remove("phone");
                        shown.remove("communityid");
                        list.add(shown);
                    }
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return Backend.ok(newestFirst);
        });

        backend.on("POST", "com_app/lockauth_resume", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            String communityId = call.bodyString("communityid");
            if (communityId == null || backend.community(communityId) == null) {
                return Backend.fail("请选择小区");
            }
            synchronized (this) {
                for (JsonObject apply : activations) {
                    if (apply.get("phone").getAsString().equals(user.phone)
                            && apply.get("communityid").getAsString().equals(communityId)
                            && "PENDING".equals(apply.get("status").getAsString())) {
                        return Backend.fail("您已提交申请，请等待审核");
                    }
                }
                JsonObject apply = new JsonObject();
                apply.addProperty("phone", user.phone);
                apply.addProperty("communityid", communityId);
                apply.addProperty("status", "PENDING");
                apply.addProperty("statusdesc", "审核中");
                apply.addProperty("remarks", call.bodyString("remarks"));
                apply.addProperty("createon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                activations.add(apply);
            }
            return Backend.ok("success");
        });

        // The user's applications to renew a rental's access at one residence, newest first.
        backend.on("GET", "com_app/rent_resume/list", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            for (JsonObject renewal : renewals(user.phone)) {
                if (renewal.get("communityid").getAsString().equals(call.query("communityid"))
                        && renewal.get("buildingno").getAsString().equals(call.query("buildingno"))
                        && renewal.get("roomno").getAsString().equals(call.query("roomno"))) {
                    JsonObject shown = new JsonObject();
                    for (String field : new String[]{"status", "statusdesc", "remarks", "createon"}) {
                        shown.add(field, renewal.get(field));
                    }
                    list.add(shown);
                }
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return Backend.ok(newestFirst);
        });

        // A renter asks to renew the access of a rented residence, with the new lease's end and its photos.
        backend.on("POST", "com_app/rent_resume", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject renewal = call.body();
            boolean renter = false;
            for (JsonObject cert : CertEndpoints.of(backend).certs(user.phone)) {
                renter |= "RENTER".equals(cert.get("type").getAsString())
                        && cert.get("communityid").getAsString().equals(call.bodyString("communityid"))
                        && cert.get("buildingno").getAsString().equals(call.bodyString("buildingno"))
                        && cert.get("roomno").getAsString().equals(call.bodyString("roomno"));
            }
            if (!renter) {
                return Backend.fail("您不是该房屋的租户");
            }
            if (call.bodyString("rentdate") == null) {
                return Backend.fail("请选择租赁合同到期时间");
            }
            if (!renewal.has("attachments") || renewal.getAsJsonArray("attachments").size() == 0) {
                return Backend.fail("请上传租赁合同照片");
            }
            synchronized (this) {
                for (JsonObject earlier : renewals(user.phone)) {
                    if ("PENDING".equals(earlier.get("status").getAsString())
                            && earlier.get("roomno").getAsString().equals(call.bodyString("roomno"))
                            && earlier.get("buildingno").getAsString().equals(call.bodyString("buildingno"))
                            && earlier.get("communityid").getAsString().equals(call.bodyString("communityid"))) {
                        return Backend.fail("您已提交申请，请等待审核");
                    }
                }
                renewal.addProperty("phone", user.phone);
                renewal.addProperty("status", "PENDING");
                renewal.addProperty("statusdesc", "审核中");
                renewal.addProperty("createon", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                renewals.add(renewal);
            }
            return Backend.ok("success");
        });

        // The user's residences (CertModel) in the community: the certified households
        // (CertEndpoints) and the addresses where the user holds lock access, which a visitor or a
        // family member can be invited to.
        backend.on("GET", "resident/communityAuthAddressInfo/{communityId}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            Backend.Community community = backend.community(call.param("communityId"));
            Map<String, JsonObject> residences = new LinkedHashMap<>();
            for (JsonObject cert : CertEndpoints.of(backend).certs(user.phone)) {
                if (cert.get("communityid").getAsString().equals(call.param("communityId"))) {
                    residences.put(cert.get("buildingno").getAsString() + "/" + cert.get("roomno").getAsString(), cert);
                }
            }
            synchronized (this) {
                for (Grant grant : grants) {
                    LockRecord lock = locks.get(grant.lockUuid);
                    if (community != null && grant.phone.equals(user.phone) && lock.communityId.equals(community.uuid)) {
                        JsonObject cert = new JsonObject();
                        cert.addProperty("communityid", community.uuid);
                        cert.addProperty("community", community.name);
                        cert.addProperty("bindid", community.bindid);
                        cert.addProperty("buildingno", grant.buildingno);
                        cert.addProperty("roomno", grant.roomno);
                        cert.addProperty("status", "APP");
                        cert.addProperty("type", "HOUSEHOLD");
                        residences.putIfAbsent(grant.buildingno + "/" + grant.roomno, cert);
                    }
                }
            }
            JsonArray list = new JsonArray();
            residences.values().forEach(list::add);
            return Backend.ok(list);
        });

        // The locks a visitor of the residence may pass: the inviter's valid access there.
        backend.on("GET", "visitor/available_locks", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (Grant grant : grants) {
                    LockRecord lock = locks.get(grant.lockUuid);
                    if (grant.phone.equals(user.phone) && lock.communityId.equals(call.query("communityid"))
                            && grant.buildingno.equals(call.query("buildingno")) && grant.roomno.equals(call.query("roomno"))
                            && "ACTIVE".equals(grant.status) && grant.end.after(new Date())) {
                        list.add(lockJson(lock, grant));
                    }
                }
            }
            return Backend.ok(list);
        });

        backend.on("POST", "visitor", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject sent = call.body();
            Backend.Community community = backend.community(call.bodyString("communityid"));
            if (community == null) {
                return Backend.fail("请选择地址");
            }
            if (call.bodyString("name") == null || call.bodyString("visittime") == null) {
                return Backend.fail("请填写访客信息");
            }
            return Backend.ok(issuePass(user, community, sent));
        });

        // The passes the user issued, newest first.
        backend.on("GET", "visitor/inviter/list", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(MainEndpoints.page(passes(user.phone, "inviter"), call.query("page"), call.query("size")));
        });

        // The passes others issued to the user's phone, newest first.
        backend.on("GET", "visitor/visitor/list", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(MainEndpoints.page(passes(user.phone, "contactno"), call.query("page"), call.query("size")));
        });

        // Past visitors of the user, newest first, one entry per phone, to fill a new pass from.
        backend.on("GET", "visitor/inviter/visitor/history", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            Map<String, JsonObject> past = new LinkedHashMap<>();
            for (JsonObject pass : passes(user.phone, "inviter")) {
                JsonObject visitor = new JsonObject();
                for (String field : new String[]{"name", "plateno", "gender", "contactno", "visittime"}) {
                    visitor.add(field, pass.get(field));
                }
                past.putIfAbsent(String.valueOf(pass.get("contactno")), visitor);
            }
            JsonArray list = new JsonArray();
            past.values().forEach(list::add);
            return Backend.ok(list);
        });

        // The inviter removes a pass from the list.
        backend.on("POST", "visitor/delete/{id}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            synchronized (this) {
                JsonObject visitor = visitor(user, call.param("id"));
                if (visitor == null) {
                    return Backend.fail("未找到该访客");
                }
                visitors.remove(visitor);
            }
            return Backend.ok("success");
        });

        backend.on("GET", "visitor/{id}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject visitor = visitor(user, call.param("id"));
            return visitor == null ? Backend.fail("未找到该访客") : Backend.ok(visitor);
        });

        // The inviter withdraws a pass that has not been used.
        backend.on("POST", "visitor/cancel/{id}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            synchronized (this) {
                JsonObject visitor = visitor(user, call.param("id"));
                if (visitor == null) {
                    return Backend.fail("未找到该访客");
                }
                if (!"NEW".equals(visitor.get("visitstatus").getAsString())) {
                    return Backend.fail("该通行证已不能作废");
                }
                visitor.addProperty("visitstatus", "CANCELLED");
                visitor.addProperty("visitstatusdesc", "已作废");
            }
            return Backend.ok("success");
        });

        // The community's locks, for an application; the door passwords are not given out.
        backend.on("GET", "lock/available/{communityId}", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonArray list = new JsonArray();
            synchronized (this) {
                for (LockRecord lock : locks.values()) {
                    if (lock.communityId.equals(call.param("communityId"))) {
                        JsonObject json = new JsonObject();
                        json.addProperty("uuid", lock.uuid);
                        json.addProperty("deviceid", lock.deviceid);
                        json.addProperty("bindid", "B" + lock.communityId);
                        json.addProperty("locationid", lock.communityId);
                        json.addProperty("remarks", lock.remarks);
                        json.addProperty("networksupport", lock.networksupport);
                        list.add(json);
                    }
                }
            }
            return Backend.ok(list);
        });

        backend.on("POST", "lock/application", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject application = call.body();
            JsonArray wanted = application.has("lockAppList") ? application.getAsJsonArray("lockAppList") : new JsonArray();
            if (wanted.size() == 0) {
                return Backend.fail("请选择门禁");
            }
            synchronized (this) {
                String communityId = null;
                for (JsonElement item : wanted) {
                    LockRecord lock = locks.get(item.getAsJsonObject().get("lockid").getAsString());
                    if (lock == null) {
                        return Backend.fail("未找到该门禁");
                    }
                    communityId = lock.communityId;
                }
                String sent = application.has("attachmentList") ? application.get("attachmentList").toString() : "[]";
                for (String type : requiredProofs.getOrDefault(communityId, "").split(",")) {
                    if (!type.isEmpty() && !sent.contains("\"" + type + "\"")) {
                        return Backend.fail("请上传证件照片");
                    }
                }
                application.addProperty("phone", user.phone);
                application.addProperty("status", "PENDING");
                lockApplications.add(application);
            }
            return Backend.ok("success");
        });

        // A family invite to a residence where the user holds access: the answer is what the
        // invite's QR code carries, the invite-code link with the code and its signature.
        backend.on("POST", "household/invite", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject invite = call.body();
            String invitee = call.bodyString("phone");
            if (invitee == null || invitee.isEmpty()) {
                return Backend.fail("请输入手机号");
            }
            if (invitee.equals(user.phone)) {
                return Backend.fail("不能邀请自己");
            }
            synchronized (this) {
                boolean resident = false;
                for (Grant grant : grants) {
                    LockRecord lock = locks.get(grant.lockUuid);
                    resident |= grant.phone.equals(user.phone) && lock.communityId.equals(call.bodyString("communityid"))
                            && grant.buildingno.equals(call.bodyString("buildingno")) && grant.roomno.equals(call.bodyString("roomno"));
                }
                if (!resident) {
                    return Backend.envelope(403, "您不是该房屋的住户", null);
                }
                // one invite store with the sign-in part, which redeems the code the QR carries
                Backend.Invite issued = backend.addInvite(user.phone, call.bodyString("communityid"),
                        call.bodyString("buildingno"), call.bodyString("roomno"), invitee, call.bodyString("type"));
                String code = issued.code;
                String sign = issued.sign;
                invite.addProperty("code", code);
                invite.addProperty("sign", sign);
                invite.addProperty("inviter", user.phone);
                familyInvites.add(invite);
                return Backend.ok("http://api.service.example/household/invite/invite_code?code=" + code + "&sign=" + sign);
            }
        });

        // A signed-in user accepts a family invite made to their phone: they get the inviter's
        // access to the residence and a certification there.
        backend.on("POST", "household/invite/confirm", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            Backend.Invite invite;
            synchronized (backend) {
                invite = call.bodyString("code") == null ? null : backend.invites.get(call.bodyString("code"));
                if (invite == null) {
                    return Backend.fail("邀请码无效或已使用");
                }
                if (!invite.phone.equals(user.phone)) {
                    return Backend.fail("该邀请不是发给您的");
                }
                if (call.bodyString("name") == null || call.bodyString("name").isEmpty()) {
                    return Backend.fail("请输入姓名");
                }
                backend.invites.remove(invite.code);
            }
            CertEndpoints.of(backend).addCert(user.phone, invite.communityid, invite.buildingno, invite.roomno,
                    invite.type, "APP", false);
            boolean granted = false;
            synchronized (this) {
                for (Grant held : new ArrayList<>(grants)) {
                    if (held.phone.equals(invite.inviterphone) && held.buildingno.equals(invite.buildingno)
                            && held.roomno.equals(invite.roomno) && locks.get(held.lockUuid).communityId.equals(invite.communityid)) {
                        Grant grant = grant(user.phone, locks.get(held.lockUuid), held.end, held.cacheEnd);
                        grant.buildingno = held.buildingno;
                        grant.roomno = held.roomno;
                        granted = true;
                    }
                }
            }
            return Backend.ok(granted ? "AUTO_GRANT_LOCK" : "");
        });

        backend.on("POST", "lock/event", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            storeEvent(user, call.body());
            return Backend.ok("success");
        });

        backend.on("POST", "lock/event/batch", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonElement body = JsonParser.parseString(call.bodyText());
            if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
                return Backend.fail("没有日志");
            }
            for (JsonElement log : body.getAsJsonArray()) {
                storeEvent(user, log.getAsJsonObject());
            }
            return Backend.ok("success");
        });

        backend.on("POST", "lock/event/lockNotFound", call -> {
            Backend.User user = user(call);
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject log = call.body();
            log.addProperty("phone", user.phone);
            synchronized (this) {
                notFound.add(log);
            }
            return Backend.ok("success");
        });
    }

    /**
     * The token's user; a phone whose network is down gets no answer (the exchange fails, as a
     * request without network does).
     */
    private Backend.User user(Backend.Call call) throws IOException {
        Backend.User user = call.user();
        synchronized (this) {
            if (user != null && offline.contains(user.phone)) {
                throw new IOException("no network on " + user.phone);
            }
        }
        return user;
    }

    /** The inviter's visitor pass with the uuid, null when there is none. */
    private synchronized JsonObject visitor(Backend.User inviter, String uuid) {
        for (JsonObject visitor : visitors) {
            if (visitor.get("uuid").getAsString().equals(uuid) && visitor.get("inviter").getAsString().equals(inviter.phone)) {
                return visitor;
            }
        }
        return null;
    }

    /** A new pass from the inviter to the community, as POST visitor sent it. */
    private JsonObject issuePass(Backend.User user, Backend.Community community, JsonObject sent) {
        JsonObject visitor = sent.deepCopy();
        visitor.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        visitor.addProperty("inviter", user.phone);
        visitor.addProperty("invitername", user.nickname);
        visitor.addProperty("communityname", community.name);
        visitor.addProperty("locktype", community.locktype);
        visitor.addProperty("visitornum", Integer.parseInt(sent.get("visitornum").getAsString()));
        visitor.addProperty("effectivetime", sent.get("visittime").getAsString() + " 00:00:00");
        visitor.addProperty("invalidtime", sent.get("visittime").getAsString() + " 23:59:59");
        visitor.addProperty("visitstatus", "NEW");
        visitor.addProperty("visitstatusdesc", "未到访");
        // The pass the visitor shows at the gate.
        visitor.addProperty("qrcode", "AIMI-VISIT-" + visitor.get("uuid").getAsString());
        synchronized (this) {
            visitors.add(visitor);
        }
        return visitor;
    }

    /** The passes whose field ("inviter" or "contactno") is the phone, newest first. */
    private synchronized List<JsonObject> passes(String phone, String field) {
        List<JsonObject> result = withField(visitors, field, phone);
        Collections.reverse(result);
        return result;
    }

    /** The items whose field holds the phone, in order. */
    private static List<JsonObject> withField(List<JsonObject> items, String field, String phone) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has(field) && phone.equals(item.get(field).getAsString())) {
                result.add(item);
            }
        }
        return result;
    }

    private synchronized void storeEvent(Backend.User user, JsonObject log) {
        log.addProperty("phone", user.phone);
        events.add(log);
    }

    /** AccessControl (an access card) of the grant's residence, with an empty lock list. */
    private JsonObject accessControlJson(Backend.Community community, Grant grant) {
        long left = grant.end.getTime() - System.currentTimeMillis();
        JsonObject card = new JsonObject();
        card.addProperty("bindid", community.bindid);
        card.addProperty("communityid", community.uuid);
        card.addProperty("community", community.name);
        card.addProperty("buildingno", grant.buildingno);
        card.addProperty("roomno", grant.roomno);
        card.addProperty("type", community.type);
        card.addProperty("status", "APP");
        // Access ending within 30 days is to be paid for soon.
        card.addProperty("renew", left <= 0 ? "EXPIRED" : left < 30L * 24 * 3600 * 1000 ? "SOON" : "NORMAL");
        card.addProperty("endmonth", new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(grant.end));
        card.addProperty("haslocks", community.haslocks);
        card.addProperty("certificated", "Y");
        card.addProperty("attachmentType", requiredProofs.getOrDefault(community.uuid, ""));
        card.add("locks", new JsonArray());
        return card;
    }

    /** Lock, as the app reads it. */
    private static JsonObject lockJson(LockRecord lock, Grant grant) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        JsonObject json = new JsonObject();
        json.addProperty("uuid", lock.uuid);
        json.addProperty("deviceid", lock.deviceid);
        json.addProperty("bindid", "B" + lock.communityId);
        json.addProperty("remarks", lock.remarks);
        json.addProperty("dhunitid", lock.dhunitid);
        json.addProperty("dhbuildingno", lock.dhbuildingno);
        // LockModel.getDDhAccess drops the first character and decodes the rest.
        json.addProperty("dhpassword", "1" + Base64.getEncoder().encodeToString(lock.password.getBytes(StandardCharsets.UTF_8)));
        json.addProperty("cache_end_time", format.format(grant.cacheEnd));
        json.addProperty("networksupport", lock.networksupport);
        json.addProperty("status", grant.status);
        // Access waiting for activation is suspended: the card asks to apply for activation.
        json.addProperty("suspended", !"ACTIVE".equals(grant.status));
        return json;
    }

    // ---- the sound-wave lock cloud (raw JSON; an error is {"httpStatus", "developerMessage"}) ----

    private void registerUslockCloud() {
        backend.on("GET", USLOCK_PATH + "/key", call -> {
            if (!hasAppKey(call)) {
                return cloudError(401, "app key missing");
            }
            JsonObject key = new JsonObject();
            key.addProperty("inKey", inKey);
            key.addProperty("outKey", outKey);
            return key;
        });

        backend.on("GET", USLOCK_PATH + "/incompatible/phones", call -> {
            if (!hasAppKey(call)) {
                return cloudError(401, "app key missing");
            }
            synchronized (this) {
                return Backend.GSON.toJsonTree(incompatiblePhones).getAsJsonObject();
            }
        });

        backend.on("POST", USLOCK_PATH + "/authenticate", call -> {
            if (!hasAppKey(call)) {
                return cloudError(401, "app key missing");
            }
            JsonObject sent = call.body();
            JsonObject holder = new JsonObject();
            holder.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            holder.addProperty("remark", sent.has("remark") ? sent.get("remark").getAsString() : "");
            synchronized (this) {
                keyHolders.put(holder.get("id").getAsString(), sent);
            }
            return holder;
        });

        backend.on("POST", USLOCK_PATH + "/lock/authorize", call -> {
            Map<String, String> form = form(call.bodyText());
            synchronized (this) {
                if (!hasAppKey(call) || !keyHolders.containsKey(form.get("keyHolderId"))) {
                    return cloudError(403, "key holder not authorized");
                }
            }
            JsonObject granted = new JsonObject();
            granted.addProperty("keyHolderId", form.get("keyHolderId"));
            granted.addProperty("lockId", form.get("lockId"));
            return granted;
        });

        backend.on("GET", USLOCK_PATH + "/lock/{id}", call -> {
            synchronized (this) {
                for (LockRecord lock : locks.values()) {
                    if (lock.deviceid.equals(call.param("id"))) {
                        JsonObject json = new JsonObject();
                        json.addProperty("id", Long.parseLong(lock.deviceid));
                        json.addProperty("lockId", lock.uuid);
                        json.addProperty("remark", lock.remarks);
                        return json;
                    }
                }
            }
            return cloudError(404, "lock not found");
        });

        backend.on("POST", USLOCK_PATH + "/uslock/historys", call -> {
            if (!hasAppKey(call)) {
                return cloudError(401, "app key missing");
            }
            synchronized (this) {
                histories.add(call.body());
            }
            return new JsonObject();
        });
    }

    /** UslockManager sends "Basic base64(appKey:null)". */
    private static boolean hasAppKey(Backend.Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return false;
        }
        String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        return pair.indexOf(':') > 0;
    }

    private static JsonObject cloudError(int status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("httpStatus", status);
        error.addProperty("developerMessage", message);
        return error;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) {
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            try {
                form.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }
}

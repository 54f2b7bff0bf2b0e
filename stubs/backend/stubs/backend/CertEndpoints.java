// Stand-in for the app's REST backend: the endpoints of certification, face enrolment, profile and account security.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.security.SecureRandom;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Residents' certifications (CertModel) and those held on the WeChat side, ID cards (IDCard), the
 * community address book (buildings, rooms with their owner and reserved phone), uploads, the OCR stand-in, face cards on the face-lock
 * server (reached under "api/device/"), profile edits and phone changes. Tests reach the state with
 * CertEndpoints.of(backend).
 */
public final class CertEndpoints {
    /** A room of the address book: who owns it and which phone the property office has on file. */
    public static final class Room {
        public String communityId;
        public String building;
        public String floor;
        public String room;
        public String ownerName;
        public String reservedPhone;
    }

    /** A face lock of a community on the face-lock server. */
    public static final class FaceLock {
        public String uuid;
        public String communityId;
        public String name;
    }

    private static final Map<Backend, CertEndpoints> STATES = new IdentityHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Backend backend;
    /** phone -> that user's certifications, CertModel JSON. */
    private final Map<String, List<JsonObject>> certs = new LinkedHashMap<>();
    /** phone -> IDCard JSON. */
    private final Map<String, JsonObject> idCards = new LinkedHashMap<>();
    private final List<Room> rooms = new ArrayList<>();
    /** Communities that certify real names by ID photos under review (community/certification/manual). */
    private final List<String> manualCommunities = new ArrayList<>();
    /** What the OCR stand-in reads from the next pictures: {realname, idno}; null reads nothing. */
    private String[] ocrReading;
    /** phone -> face picture URL uploaded by user/upload/face. */
    private final Map<String, String> faces = new LinkedHashMap<>();
    /** phone -> HumanFaceCard JSON on the face-lock server. */
    private final Map<String, JsonObject> faceCards = new LinkedHashMap<>();
    private final List<FaceLock> faceLocks = new ArrayList<>();
    /** phone -> certifications the user holds on the WeChat side, CertModel JSON. */
    private final Map<String, List<JsonObject>> wechatCerts = new LinkedHashMap<>();

    private CertEndpoints(Backend backend) {
        this.backend = backend;
    }

    /** The certification state of the backend. */
    public static CertEndpoints of(Backend backend) {
        synchronized (STATES) {
            return STATES.get(backend);
        }
    }

    // ---- state for tests ----

    public Room addRoom(String communityId, String building, String floor, String room, String ownerName, String reservedPhone) {
        synchronized (backend) {
            Room r = new Room();
            r.communityId = communityId;
            r.building = building;
            r.floor = floor;
            r.room = room;
            r.ownerName = ownerName;
            r.reservedPhone = reservedPhone;
            rooms.add(r);
            return r;
        }
    }

    /** Adds a certification to the user, as the property office would have approved it; returns its uuid. */
    public String addCert(String phone, String communityId, String building, String room, String type, String status, boolean expiredRent) {
        synchronized (backend) {
            JsonObject cert = certJson(phone, communityId, building, room, type, status);
            cert.addProperty("expiredrent", expiredRent);
            certsOf(phone).add(cert);
            return cert.get("uuid").getAsString();
        }
    }

    /** Adds a certification the user holds on the WeChat side (approved there); returns its uuid. */
    public String addWechatCert(String phone, String communityId, String building, String room, String type) {
        synchronized (backend) {
            JsonObject cert = certJson(phone, communityId, building, room, type, "APP");
            wechatCerts.computeIfAbsent(phone, key -> new ArrayList<>()).add(cert);
            return cert.get("uuid").getAsString();
        }
    }

    public List<JsonObject> certs(String phone) {
        synchronized (backend) {
            return new ArrayList<>(certsOf(phone));
        }
    }

    public JsonObject idCard(String phone) {
        synchronized (backend) {
            return idCards.get(phone);
        }
    }

    /** Marks the user as real-named with the given name and ID number. */
    public void setRealName(String phone, String realname, String idno) {
        synchronized (backend) {
            JsonObject card = new JsonObject();
            card.addProperty("realname", realname);
            card.addProperty("idno", idno);
            card.addProperty("idtype", "ID");
            card.addProperty("idtypedesc", "身份证");
            card.addProperty("certificated", true);
            idCards.put(phone, card);
        }
    }

    public void setManualCertification(String communityId, boolean manual) {
        synchronized (backend) {
            manualCommunities.remove(communityId);
            if (manual) {
                manualCommunities.add(communityId);
            }
        }
    }

    /** What the OCR stand-in will read from ID pictures; null reads nothing. */
    public void setOcrReading(String realname, String idno) {
        synchronized (backend) {
            ocrReading = realname == null ? null : new String[]{realname, idno};
        }
    }

    public FaceLock addFaceLock(String communityId, String name) {
        synchronized (backend) {
            FaceLock lock = new FaceLock();
            lock.uuid = "F" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            lock.communityId = communityId;
            lock.name = name;
            faceLocks.add(lock);
            return lock;
        }
    }

    public JsonObject faceCard(String phone) {
        synchronized (backend) {
            return faceCards.get(phone);
        }
    }

    // ---- endpoints ----

    static void register(Backend backend) {
        CertEndpoints state = new CertEndpoints(backend);
        synchronized (STATES) {
            STATES.put(backend, state);
        }
        state.registerCerts();
        state.registerRealName();
        state.registerFace();
        state.registerAccount();
    }

    private void registerCerts() {
        backend.on("GET", "resident/communityAuthAddressInfo", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized() : Backend.ok(Backend.GSON.toJsonTree(certsOf(user.phone)));
        });

        backend.on("POST", "resident/cancel/{householdid}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            boolean removed = certsOf(user.phone).removeIf(cert -> call.param("householdid").equals(cert.get("uuid").getAsString()));
            return removed ? Backend.ok("success") : Backend.fail("认证不存在");
        });

        backend.on("GET", "user/authstatus", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String status = "NON";
            for (JsonObject cert : certsOf(user.phone)) {
                if (cert.get("communityid").getAsString().equals(user.defaultCommunityid)) {
                    if ("APP".equals(cert.get("status").getAsString())) {
                        status = "APP";
                    } else if (!"APP".equals(status)) {
                        status = "PENDING";
                    }
                }
            }
            return Backend.ok(status);
        });

        // The WeChat-side certifications of the community that the app does not hold yet.
        backend.on("GET", "resident/onlyWechatAuthInfo/{communityId}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            List<JsonObject> only = new ArrayList<>();
            for (JsonObject cert : wechatCerts.getOrDefault(user.phone, new ArrayList<>())) {
                if (cert.get("communityid").getAsString().equals(call.param("communityId")) && appCert(user.phone, cert) == null) {
                    only.add(cert);
                }
            }
            return Backend.ok(Backend.GSON.toJsonTree(only));
        });

        // Copies the chosen WeChat-side certifications ("householdids", comma-separated uuids) into
        // the app; answered like resident/validate ("CERTIFICATION" while the real name is missing).
        backend.on("POST", "resident/synWechatAuthInfo", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String ids = call.bodyString("householdids");
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                JsonObject found = null;
                for (JsonObject cert : wechatCerts.getOrDefault(user.phone, new ArrayList<>())) {
                    if (cert.get("uuid").getAsString().equals(id)) {
                        found = cert;
                    }
                }
                if (found == null) {
                    return Backend.fail("认证不存在");
                }
                if (appCert(user.phone, found) != null) {
                    return Backend.fail("您已认证过该房屋");
                }
                chosen.add(found);
            }
            if (chosen.isEmpty()) {
                return Backend.fail("请选择房屋");
            }
            for (JsonObject cert : chosen) {
                certsOf(user.phone).add(cert.deepCopy());
            }
            JsonObject card = idCards.get(user.phone);
            return Backend.ok(card == null || !card.get("certificated").getAsBoolean() ? "CERTIFICATION" : "APP");
        });

        backend.on("GET", "address/{communityId}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            List<String> buildings = new ArrayList<>();
            for (Room room : rooms) {
                if (room.communityId.equals(call.param("communityId")) && !buildings.contains(room.building)) {
                    buildings.add(room.building);
                }
            }
            return Backend.ok(buildings);
        });

        backend.on("GET", "address/{communityId}/{build}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            Map<String, JsonObject> floors = new LinkedHashMap<>();
            for (Room room : rooms) {
                if (room.communityId.equals(call.param("communityId")) && room.building.equals(call.param("build"))) {
                    JsonObject floor = floors.get(room.floor);
                    if (floor == null) {
                        floor = new JsonObject();
                        floor.addProperty("floor", room.floor);
                        floor.add("roomnos", new JsonArray());
                        floors.put(room.floor, floor);
                    }
                    floor.getAsJsonArray("roomnos").add(room.room);
                }
            }
            return Backend.ok(new ArrayList<>(floors.values()));
        });

        backend.on("POST", "resident/prevalidate", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            Room room = room(call.bodyString("communityid"), call.bodyString("buildingno"), call.bodyString("roomno"));
            if (room == null) {
                return Backend.fail("房屋不存在");
            }
            if (findCert(user.phone, room) != null) {
                return Backend.fail("您已认证过该房屋");
            }
            JsonObject card = idCards.get(user.phone);
            String realname = card == null || !card.get("certificated").getAsBoolean() ? null : card.get("realname").getAsString();
            String status;
            if (user.phone.equals(room.reservedPhone)) {
                status = "MEET_PHONE";
            } else if (realname != null && realname.equals(room.ownerName)) {
                status = "MEET_INFO";
            } else if (room.reservedPhone != null) {
                status = "RESERVED_PHONE";
            } else {
                status = "MANUAL_CHECK";
            }
            JsonObject confirm = new JsonObject();
            confirm.addProperty("communityid", room.communityId);
            confirm.addProperty("community", backend.communities.get(room.communityId).name);
            confirm.addProperty("buildingno", room.building);
            confirm.addProperty("roomno", room.room);
            confirm.addProperty("type", call.bodyString("type"));
            // The reserved phone is shown by its first digits only; the user types the rest.
            confirm.addProperty("contactno", "RESERVED_PHONE".equals(status)
                    ? room.reservedPhone.substring(0, 3) + "********" : user.phone);
            confirm.addProperty("status", status);
            if (status.startsWith("MEET")) {
                confirm.addProperty("name", room.ownerName);
            }
            return Backend.ok(confirm);
        });

        backend.on("GET", "address/check/td/{communityId}/{buildingNo}/{roomNo}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            // Whether the property office has the room's title deed, which it has when it knows the
            // owner; without it the applicant must send pictures of the deed.
            Room room = room(call.param("communityId"), call.param("buildingNo"), call.param("roomNo"));
            return room == null ? Backend.fail("房屋不存在") : Backend.ok(room.ownerName != null);
        });

        backend.on("POST", "address/check/phone/{communityId}/{buildingNo}/{roomNo}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            Room room = room(call.param("communityId"), call.param("buildingNo"), call.param("roomNo"));
            if (room == null) {
                return Backend.fail("房屋不存在");
            }
            // The phone on file gets an SMS code that proves the user holds it.
            boolean match = room.reservedPhone != null && room.reservedPhone.equals(call.bodyString("phone"));
            if (match) {
                backend.smsCodes.put(room.reservedPhone, String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
            }
            return Backend.ok(match);
        });

        backend.on("POST", "resident/validate/v2", this::validate);
        backend.on("POST", "resident/validate/park", this::validate);
    }

    /**
     * CertBean -> a new certification. It is approved at once when the room's reserved phone or
     * owner vouches for it, and waits for review otherwise (documents, workers). The answer is
     * "CERTIFICATION" when the user still has to certify the real name, else the status.
     */
    private JsonObject validate(Backend.Call call) {
        Backend.User user = call.user();
        if (user == null) {
            return Backend.unauthorized();
        }
        JsonObject bean = call.body();
        Room room = room(call.bodyString("communityid"), call.bodyString("buildingno"), call.bodyString("roomno"));
        if (room == null) {
            return Backend.fail("房屋不存在");
        }
        if (findCert(user.phone, room) != null) {
            return Backend.fail("您已认证过该房屋");
        }
        String type = call.bodyString("type");
        JsonArray attachments = bean.has("attachments") && bean.get("attachments").isJsonArray()
                ? bean.getAsJsonArray("attachments") : new JsonArray();
        String reservedPhone = call.bodyString("reservedphone");
        if (reservedPhone != null) {
            String code = call.bodyString("validationcode");
            if (code == null || !code.equals(backend.smsCodes.get(reservedPhone))) {
                return Backend.fail("验证码错误");
            }
            backend.smsCodes.remove(reservedPhone);
        }
        JsonObject card = idCards.get(user.phone);
        String realname = card == null || !card.get("certificated").getAsBoolean() ? null : card.get("realname").getAsString();
        boolean vouched = user.phone.equals(room.reservedPhone)
                || (room.reservedPhone != null && room.reservedPhone.equals(reservedPhone))
                || (realname != null && realname.equals(room.ownerName));
        String status = vouched && attachments.size() == 0 && !"WORKER".equals(type) ? "APP" : "PEN";
        JsonObject cert = certJson(user.phone, room.communityId, room.building, room.room, type, status);
        cert.addProperty("name", call.bodyString("name") != null ? call.bodyString("name") : realname);
        cert.addProperty("idno", call.bodyString("idno"));
        cert.addProperty("rentdate", call.bodyString("rentdate"));
        cert.add("attachments", attachments);
        certsOf(user.phone).add(cert);
        if (realname == null && call.bodyString("idno") == null) {
            return Backend.ok("CERTIFICATION");
        }
        return Backend.ok(status);
    }

    private void registerRealName() {
        backend.on("GET", "user/authname", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject card = idCards.get(user.phone);
            return Backend.ok(card == null || !card.get("certificated").getAsBoolean() ? null : card.get("realname"));
        });

        backend.on("GET", "user/certification/marked", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(idCards.get(user.phone));
        });

        backend.on("GET", "community/certification/manual/{communityid}", call ->
                call.user() == null ? Backend.unauthorized() : Backend.ok(manualCommunities.contains(call.param("communityid"))));

        backend.on("POST", "user/upload", this::upload);

        backend.on("POST", "id/idimage/ocr", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            if (fileName(call) == null) {
                return Backend.fail("请上传图片");
            }
            // The picture's contents are never read. Any request whose "uploadFile" part names a
            // file gets the reading preset by setOcrReading, or the error message when none is
            // set, so every picture yields the same result. A real OCR service would instead
            // extract the name and ID number from the image itself.
            JsonObject ocr = new JsonObject();
            if (ocrReading == null) {
                ocr.addProperty("errormsg", "未识别到身份证信息");
            } else {
                JsonObject result = new JsonObject();
                result.addProperty("realname", ocrReading[0]);
                result.addProperty("idno", ocrReading[1]);
                ocr.add("result", result);
            }
            return Backend.ok(ocr);
        });

        // IDCard -> the user's real name. With pictures it waits for review; without, the ID
        // number must pass the check digit of GB 11643.
        backend.on("POST", "user/certificate", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String realname = call.bodyString("realname");
            String idno = call.bodyString("idno");
            JsonObject bean = call.body();
            boolean withPictures = bean.has("attachments") && bean.get("attachments").isJsonArray()
                    && bean.getAsJsonArray("attachments").size() > 0;
            if (!withPictures && (realname == null || realname.isEmpty() || !validIdNumber(idno))) {
                return Backend.fail("身份证号码有误");
            }
            JsonObject card = new JsonObject();
            card.addProperty("communityid", call.bodyString("communityid"));
            card.addProperty("realname", realname);
            card.addProperty("idno", idno);
            card.addProperty("idtype", call.bodyString("idtype"));
            card.addProperty("idtypedesc", "身份证");
            card.addProperty("certificated", !withPictures);
            if (withPictures) {
                card.add("attachments", bean.get("attachments"));
            }
            idCards.put(user.phone, card);
            return Backend.ok("success");
        });

    }

    private void registerFace() {
        backend.on("POST", "user/upload/face", call -> {
            JsonObject answer = upload(call);
            if (answer.get("code").getAsInt() == 200) {
                faces.put(call.user().phone, answer.get("data").getAsString());
            }
            return answer;
        });

        backend.on("GET", "user/face", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized() : Backend.ok(faces.get(user.phone));
        });

        backend.on("GET", "api/device/lock/face/card/app", call -> {
            Backend.User user = call.user();
            return user == null ? Backend.unauthorized() : Backend.ok(faceCards.get(user.phone));
        });

        // UpdateFaceModel -> the user's face card with the new picture; a new picture needs a new activation.
        backend.on("POST", "api/device/lock/face/card/app", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String faceurl = call.bodyString("faceurl");
            if (faceurl == null || faceurl.isEmpty()) {
                return Backend.fail("请上传人像");
            }
            JsonObject card = faceCards.get(user.phone);
            if (card == null) {
                card = new JsonObject();
                card.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
                card.addProperty("phone", user.phone);
                card.addProperty("userid", user.phone);
                faceCards.put(user.phone, card);
            }
            JsonObject idCard = idCards.get(user.phone);
            card.addProperty("name", idCard == null ? user.nickname : idCard.get("realname").getAsString());
            card.addProperty("faceurl", faceurl);
            card.addProperty("bindid", call.bodyString("bindid"));
            card.addProperty("communityid", call.bodyString("communityid"));
            card.addProperty("status", false);
            return Backend.ok(card);
        });

        backend.on("POST", "api/device/lock/face/card/active/{uuid}", call -> {
            JsonObject card = ownFaceCard(call);
            if (card == null) {
                return call.user() == null ? Backend.unauthorized() : Backend.fail("人像卡不存在");
            }
            card.addProperty("status", true);
            return Backend.envelope(200, "激活成功", "SUCCESS");
        });

        backend.on("POST", "api/device/lock/face/card/remove/{uuid}", call -> {
            JsonObject card = ownFaceCard(call);
            if (card == null) {
                return call.user() == null ? Backend.unauthorized() : Backend.fail("人像卡不存在");
            }
            faceCards.remove(call.user().phone);
            return Backend.ok("success");
        });

        backend.on("GET", "api/device/lock/face/available", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject card = faceCards.get(user.phone);
            boolean active = card != null && card.get("status").getAsBoolean();
            JsonArray locks = new JsonArray();
            for (FaceLock lock : faceLocks) {
                if (lock.communityId.equals(user.defaultCommunityid)) {
                    JsonObject access = new JsonObject();
                    access.addProperty("uuid", lock.uuid);
                    access.addProperty("deviceid", lock.uuid);
                    access.addProperty("remarks", lock.name);
                    access.addProperty("locktype", "FACE");
                    access.addProperty("authorized", active);
                    locks.add(access);
                }
            }
            return Backend.ok(locks);
        });
    }

    private void registerAccount() {
        backend.on("POST", "user/info", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            JsonObject profile = call.body();
            if (present(profile, "nickname")) {
                user.nickname = profile.get("nickname").getAsString();
            }
            if (present(profile, "headimgurl")) {
                user.headimgurl = profile.get("headimgurl").getAsString();
            }
            if (present(profile, "birth")) {
                user.birth = profile.get("birth").getAsString();
            }
            return Backend.ok(backend.profileJson(user));
        });

        // Verifies the phone by its SMS code, as a sign-in does.
        backend.on("POST", "user/vcLogin", call -> {
            String phone = call.bodyString("phone");
            Backend.User user = phone == null ? null : backend.users.get(phone);
            if (user == null) {
                return Backend.fail("用户不存在");
            }
            String code = call.bodyString("validationCode");
            if (code == null || !code.equals(backend.smsCodes.get(phone))) {
                return Backend.fail("验证码错误");
            }
            backend.smsCodes.remove(phone);
            return Backend.ok(backend.signModelJson(user, backend.issueToken(user)));
        });

        // Moves the signed-in account to a new phone proven by its SMS code; the old sessions end.
        backend.on("POST", "user/userName", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            String phone = call.bodyString("phone");
            String code = call.bodyString("validationCode");
            if (phone == null || code == null || !code.equals(backend.smsCodes.get(phone))) {
                return Backend.fail("验证码错误");
            }
            if (backend.users.containsKey(phone)) {
                return Backend.fail("该手机号已注册");
            }
            backend.smsCodes.remove(phone);
            String oldPhone = user.phone;
            backend.expireTokens(oldPhone);
            backend.users.remove(oldPhone);
            user.phone = phone;
            user.username = phone;
            backend.users.put(phone, user);
            moveKey(certs, oldPhone, phone);
            moveKey(wechatCerts, oldPhone, phone);
            moveKey(idCards, oldPhone, phone);
            moveKey(faces, oldPhone, phone);
            moveKey(faceCards, oldPhone, phone);
            return Backend.ok(backend.signModelJson(user, backend.issueToken(user)));
        });
    }

    // ---- helpers ----

    private JsonObject upload(Backend.Call call) {
        if (call.user() == null) {
            return Backend.unauthorized();
        }
        String name = fileName(call);
        if (name == null) {
            return Backend.fail("请选择文件");
        }
        String url = backend.url() + "files/" + UUID.randomUUID().toString().replace("-", "") + "/" + name;
        return Backend.ok(url);
    }

    /** The file name of the multipart part "uploadFile", null when the request carries none. */
    private static String fileName(Backend.Call call) {
        String body = call.bodyText();
        int part = body.indexOf("name=\"uploadFile\"");
        if (part < 0) {
            return null;
        }
        Matcher matcher = FILE_NAME.matcher(body);
        return matcher.find(part) ? matcher.group(1) : null;
    }

    private JsonObject ownFaceCard(Backend.Call call) {
        Backend.User user = call.user();
        JsonObject card = user == null ? null : faceCards.get(user.phone);
        return card != null && card.get("uuid").getAsString().equals(call.param("uuid")) ? card : null;
    }

    private List<JsonObject> certsOf(String phone) {
        return certs.computeIfAbsent(phone, key -> new ArrayList<>());
    }

    private Room room(String communityId, String building, String roomNo) {
        for (Room room : rooms) {
            if (room.communityId.equals(communityId) && room.building.equals(building) && room.room.equals(roomNo)) {
                return room;
            }
        }
        return null;
    }

    /** The app's certification of the same room as the given one, or null. */
    private JsonObject appCert(String phone, JsonObject other) {
        for (JsonObject cert : certsOf(phone)) {
            if (cert.get("communityid").equals(other.get("communityid")) && cert.get("buildingno").equals(other.get("buildingno"))
                    && cert.get("roomno").equals(other.get("roomno"))) {
                return cert;
            }
        }
        return null;
    }

    private JsonObject findCert(String phone, Room room) {
        for (JsonObject cert : certsOf(phone)) {
            if (cert.get("communityid").getAsString().equals(room.communityId)
                    && cert.get("buildingno").getAsString().equals(room.building)
                    && cert.get("roomno").getAsString().equals(room.room)) {
                return cert;
            }
        }
        return null;
    }

    private JsonObject certJson(String phone, String communityId, String building, String room, String type, String status) {
        Backend.Community community = backend.communities.get(communityId);
        JsonObject cert = new JsonObject();
        cert.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        cert.addProperty("userid", phone);
        cert.addProperty("contactno", phone);
        cert.addProperty("communityid", communityId);
        cert.addProperty("community", community.name);
        cert.addProperty("comtype", community.type);
        cert.addProperty("bindid", community.bindid);
        cert.addProperty("buildingno", building);
        cert.addProperty("roomno", room);
        cert.addProperty("type", type);
        cert.addProperty("status", status);
        cert.addProperty("statusdesc", "APP".equals(status) ? "已认证" : "审核中");
        cert.addProperty("expiredrent", false);
        return cert;
    }

    /** An 18-character resident ID number whose last character is the GB 11643 check digit. */
    static boolean validIdNumber(String idno) {
        if (idno == null || !idno.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idno.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idno.charAt(17));
    }

    private static boolean present(JsonObject object, String member) {
        JsonElement element = object.get(member);
        return element != null && !element.isJsonNull();
    }

    private static <V> void moveKey(Map<String, V> map, String from, String to) {
        V value = map.remove(from);
        if (value != null) {
            map.put(to, value);
        }
    }
}

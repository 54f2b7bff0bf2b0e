// Stand-in for the app's REST backend: an HTTP server on 127.0.0.1 with in-memory state, answering in the app's envelope.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * The app's REST backend for tests. start() binds an ephemeral port on 127.0.0.1; point the app's
 * base URL at url(). Endpoints are added with on(verb, pathTemplate, handler), where the template is
 * relative to the base and "{name}" matches one path segment. Every answer is HTTP 200 carrying the
 * envelope {"code","message","data"}: 200 success, 400 failure with a readable message, 401 token or
 * credential invalid. Requests are handled one at a time while holding this object's lock, and the
 * state accessors take the same lock.
 */
public class Backend {
    public static final Gson GSON = new Gson();
    /** Writes answers with null members kept, so "data": null is sent as such. */
    private static final Gson WRITER = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** One request as a handler sees it: path values, query values, headers and the body. */
    public class Call {
        public final String method;
        public final String path;
        private final Map<String, String> params;
        private final Map<String, String> query;
        private final HttpExchange exchange;
        private final String body;

        Call(String method, String path, Map<String, String> params, Map<String, String> query,
             HttpExchange exchange, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.exchange = exchange;
            this.body = body;
        }

        /** The decoded value of a "{name}" segment of the path template. */
        public String param(String name) {
            return params.get(name);
        }

        /** The decoded query value, null when the query does not carry it. */
        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String bodyText() {
            return body;
        }

        /** The body as a JSON object; an empty object when there is no JSON object body. */
        public JsonObject body() {
            try {
                JsonElement element = JsonParser.parseString(body);
                return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** A string member of the JSON body, null when absent or JSON null. */
        public String bodyString(String name) {
            JsonElement element = body().get(name);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        }

        /** The token from "Authorization: Bearer <token>", null without one. */
        public String token() {
            String authorization = header("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer ")) {
                return null;
            }
            return authorization.substring("Bearer ".length()).trim();
        }

        /** The user the request's token was issued to, null when the token is missing or unknown. */
        public User user() {
            String phone = token() == null ? null : tokens.get(token());
            return phone == null ? null : users.get(phone);
        }
    }

    /** A user account, keyed by phone. Fields follow the app's Profile where they share a name. */
    public static class User {
        public String phone;
        public String username;
        public String password;
        public String nickname;
        public String headimgurl;
        public String birth;
        /** SignModel.type; sign-up in the app sets the same value "NEW" locally. */
        public String type = "NEW";
        public String defaultCity;
        public String defaultCommunityid;
        public boolean authInDefaultCommunity;
    }

    /** A community, park or company site. Fields follow the app's CommunityInfo and CommunityProfile. */
    public static class Community {
        public String uuid;
        public String name;
        public String city;
        public String province;
        public String district;
        public String address;
        public String bindid;
        /** "COMMUNITY", "PARK" or "COMPANY". */
        public String type;
        public double longitude;
        public double latitude;
        public String logo;
        public String openind = "Y";
        public String contactno;
        public List<String> contactnos = new ArrayList<>();
        public String locktype = "DH";
        public String haslocks = "Y";
        public boolean hasFaceLocks;
        public String repairMode;
        public String faceLockServerIp;
        public boolean pinhuiOnly;
        public String financialSlogan;
        public boolean rent_allowed = true;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.segments = template.startsWith("/") ? template.substring(1).split("/", -1) : template.split("/", -1);
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || segments.length != path.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** token -> phone of the user it was issued to. */
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, Community> communities = new LinkedHashMap<>();
    /** UpdateModel offered to older app versions, null when none is offered. */
    JsonObject updateOffer;

    public Backend() {
        seedCommunities();
        SignInEndpoints.register(this);
        MainEndpoints.register(this);
        LockEndpoints.register(this);
        CertEndpoints.register(this);
        PropertyEndpoints.register(this);
        PaymentEndpoints.register(this);
    }

    public synchronized Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        // a request whose body is slow to come must not hold up the others
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Adds an endpoint; the template is relative to the base, e.g. "user/preference/community/{city}/{id}". */
    public synchronized Backend on(String method, String template, Handler handler) {
        routes.add(new Route(method, template, handler));
        return this;
    }

    // ---- envelope ----

    public static JsonObject ok(Object data) {
        return envelope(200, "success", data);
    }

    public static JsonObject fail(String message) {
        return envelope(400, message, null);
    }

    public static JsonObject unauthorized() {
        return envelope(401, "登录已失效，请重新登录", null);
    }

    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return envelope;
    }

    // ---- state accessors for tests and endpoint files ----

    /** The last SMS code issued to the phone and not yet used, null when none. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized User user(String phone) {
        return users.get(phone);
    }

    /** Creates the account for the phone, or returns the existing one. */
    public synchronized User addUser(String phone) {
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.phone = phone;
            user.username = phone;
            user.nickname = phone;
            users.put(phone, user);
        }
        return user;
    }

    /** Issues a new token for the user. */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.phone);
        return token;
    }

    /** The token issued last to the phone's user, null when none is valid. */
    public synchronized String tokenOf(String phone) {
        String last = null;
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            if (entry.getValue().equals(phone)) {
                last = entry.getKey();
            }
        }
        return last;
    }

    /** Invalidates every token of the phone's user, so their next call gets 401. */
    public synchronized void expireTokens(String phone) {
        tokens.values().removeIf(phone::equals);
    }

    public synchronized Community community(String uuid) {
        return communities.get(uuid);
    }

    public synchronized Collection<Community> communities() {
        return new ArrayList<>(communities.values());
    }

    public synchronized Community addCommunity(String uuid, String name, String province, String city, String district,
                                               String type, double longitude, double latitude) {
        Community community = new Community();
        community.uuid = uuid;
        community.name = name;
        community.province = province;
        community.city = city;
        community.district = district;
        community.address = city + district + name;
        community.bindid = "B" + uuid;
        community.type = type;
        community.longitude = longitude;
        community.latitude = latitude;
        communities.put(uuid, community);
        return community;
    }

    /** Offers an app update: app versions below versioncode get it from app/android/{versionCode}. */
    public synchronized void offerUpdate(int versioncode, String appcode, String appurl, String remarks, boolean forceUpdate) {
        JsonObject update = new JsonObject();
        update.addProperty("uuid", UUID.randomUUID().toString());
        update.addProperty("platform", "android");
        update.addProperty("versioncode", versioncode);
        update.addProperty("appcode", appcode);
        update.addProperty("appurl", appurl);
        update.addProperty("remarks", remarks);
        update.addProperty("forceUpdate", forceUpdate);
        update.addProperty("skipAllowed", !forceUpdate);
        updateOffer = update;
    }

    // ---- JSON views of the state, in the app's model shapes ----

    /** Profile. */
    public synchronized JsonObject profileJson(User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("visitor", false);
        profile.addProperty("username", user.username);
        profile.addProperty("nickname", user.nickname);
        profile.addProperty("birth", user.birth);
        profile.addProperty("headimgurl", user.headimgurl);
        profile.addProperty("unlockbypass", false);
        profile.add("visitorcodes", new JsonArray());
        Community community = user.defaultCommunityid == null ? null : communities.get(user.defaultCommunityid);
        if (community != null) {
            profile.addProperty("defaultCity", user.defaultCity);
            profile.addProperty("defaultCommunity", community.name);
            profile.addProperty("defaultCommunityid", community.uuid);
            profile.addProperty("defaulttype", community.type);
            profile.addProperty("defaultbindid", community.bindid);
            profile.addProperty("authInDefaultCommunity", user.authInDefaultCommunity);
        }
        return profile;
    }

    /** CommunityProfile of the user's default community; an empty one before a community is chosen. */
    public synchronized JsonObject communityProfileJson(User user) {
        Community community = user.defaultCommunityid == null ? null : communities.get(user.defaultCommunityid);
        JsonObject profile = new JsonObject();
        if (community == null) {
            return profile;
        }
        profile.addProperty("name", community.name);
        profile.addProperty("bindlogo", community.logo);
        profile.addProperty("locktype", community.locktype);
        profile.addProperty("haslocks", community.haslocks);
        profile.add("contactnos", GSON.toJsonTree(community.contactnos));
        profile.addProperty("contactno", community.contactno);
        profile.addProperty("hasFaceLocks", community.hasFaceLocks);
        profile.addProperty("repairMode", community.repairMode);
        profile.addProperty("faceLockServerIp", community.faceLockServerIp);
        profile.addProperty("pinhuiOnly", community.pinhuiOnly);
        profile.addProperty("financialSlogan", community.financialSlogan);
        profile.addProperty("rent_allowed", community.rent_allowed);
        return profile;
    }

    /** SignModel {token, type, profile, communityProfile}. */
    public synchronized JsonObject signModelJson(User user, String token) {
        JsonObject sign = new JsonObject();
        sign.addProperty("token", token);
        sign.addProperty("type", user.type);
        sign.add("profile", profileJson(user));
        sign.add("communityProfile", communityProfileJson(user));
        return sign;
    }

    /** NearbyCommunityModel.CommunityInfo (also read as Community), without distance. */
    public static JsonObject communityJson(Community community) {
        JsonObject info = new JsonObject();
        info.addProperty("uuid", community.uuid);
        info.addProperty("name", community.name);
        info.addProperty("city", community.city);
        info.addProperty("province", community.province);
        info.addProperty("district", community.district);
        info.addProperty("address", community.address);
        info.addProperty("bindid", community.bindid);
        info.addProperty("type", community.type);
        info.addProperty("location", community.longitude + "," + community.latitude);
        info.addProperty("logo", community.logo);
        info.addProperty("openind", community.openind);
        info.addProperty("contactno", community.contactno);
        return info;
    }

    private void seedCommunities() {
        addCommunity("C1001", "梧桐花园", "上海市", "上海市", "浦东新区", "COMMUNITY", 121.5440, 31.2210).contactno = "021-55501001";
        addCommunity("C1002", "樱花苑", "上海市", "上海市", "浦东新区", "COMMUNITY", 121.5485, 31.2242).contactno = "021-55501002";
        addCommunity("C1003", "张江科创园", "上海市", "上海市", "浦东新区", "PARK", 121.5903, 31.2035).contactno = "021-55501003";
        addCommunity("C2001", "银杏家园", "北京市", "北京市", "朝阳区", "COMMUNITY", 116.4810, 39.9990).contactno = "010-55502001";
        addCommunity("C2002", "望京企业中心", "北京市", "北京市", "朝阳区", "COMPANY", 116.4700, 39.9960).contactno = "010-55502002";
        for (Community community : communities.values()) {
            community.contactnos.add(community.contactno);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try {
            String body = readBody(exchange.getRequestBody());
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] raw = (rawPath.startsWith("/") ? rawPath.substring(1) : rawPath).split("/", -1);
            String[] path = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                path[i] = decode(raw[i].replace("+", "%2B"));
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            synchronized (this) {
                answer = null;
                for (Route route : routes) {
                    Map<String, String> params = route.match(exchange.getRequestMethod(), path);
                    if (params != null) {
                        answer = route.handler.handle(new Call(exchange.getRequestMethod(), String.join("/", path),
                                params, query, exchange, body));
                        break;
                    }
                }
            }
            if (answer == null) {
                byte[] notFound = ("no stand-in endpoint for " + exchange.getRequestMethod() + " " + rawPath)
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(404, notFound.length);
                exchange.getResponseBody().write(notFound);
                exchange.close();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] error = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, error.length);
            exchange.getResponseBody().write(error);
            exchange.close();
            return;
        }
        byte[] bytes = WRITER.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return query;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- one-key login and family invites (sign-in part) ----

    /** A carrier's one-key token -> the phone of the SIM it was issued to, as the carrier's gateway answers. */
    final Map<String, String> carrierTokens = new HashMap<>();

    /** A family invite, keyed by code. Fields follow the app's InviteCentInfo, with the QR's sign. */
    public static class Invite {
        public String code;
        public String sign;
        /** "HOUSEHOLD" or a renter's invite. */
        public String type;
        /** The invited phone. */
        public String phone;
        public String inviterphone;
        public String communityid;
        public String buildingno;
        public String roomno;
    }

    final Map<String, Invite> invites = new LinkedHashMap<>();

    /** The carrier's answer to a one-key login on a SIM with this phone: a token the backend exchanges for the phone. */
    public synchronized String issueCarrierToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        carrierTokens.put(token, phone);
        return token;
    }

    /** Records a family invite to a room and returns it, with the code and sign its QR carries. */
    public synchronized Invite addInvite(String inviterphone, String communityid, String buildingno, String roomno,
                                         String phone, String type) {
        Invite invite = new Invite();
        invite.code = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        invite.sign = UUID.randomUUID().toString().replace("-", "");
        invite.type = type;
        invite.phone = phone;
        invite.inviterphone = inviterphone;
        invite.communityid = communityid;
        invite.buildingno = buildingno;
        invite.roomno = roomno;
        invites.put(invite.code, invite);
        return invite;
    }

    public synchronized Invite invite(String code) {
        return invites.get(code);
    }

    /** Serves the bytes as they are at the path (e.g. "/files/a.pdf"), for file downloads; call after start(). */
    public synchronized void serveFile(String path, byte[] bytes, String contentType) {
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** The payment state: channels, lock prices, pre-pay orders (PaymentEndpoints). */
    public final PaymentEndpoints.State payments = new PaymentEndpoints.State();

    /** Serves the bytes as a download host does at the path (e.g. "files/aimi-2.apk"); returns the file's URL. */
    public String serveFile(String path, byte[] content) {
        serveFile("/" + path, content, "application/octet-stream");
        return url() + path;
    }
}

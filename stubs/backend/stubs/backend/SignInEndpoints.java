// Stand-in for the app's REST backend: the start and sign-in endpoints (SMS code, login, sign-up, password reset,
// one-key login, sign-in by family invite, profile, update offer, city and community choice).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Registers the endpoints of the app start, sign-in and city / community choice on a Backend. */
final class SignInEndpoints {
    /** A position this close to a community counts as being in it (NearbyCommunityModel.current). */
    static final double CURRENT_RADIUS_METERS = 500;

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignInEndpoints() {
    }

    static void register(Backend backend) {
        backend.on("POST", "user/register/validationCode", call -> {
            String phone = call.bodyString("phone");
            if (isEmpty(phone)) {
                return Backend.fail("请输入手机号");
            }
            // Unlike the real service, which texts the code to the phone, this stub sends no SMS:
            // it only stores the six-digit code in smsCodes, though the reply still says the code
            // was sent.
            backend.smsCodes.put(phone, String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
            return Backend.envelope(200, "验证码已发送", null);
        });

        backend.on("POST", "user/login", call -> {
            String phone = call.bodyString("phone");
            String validationCode = call.bodyString("validationCode");
            Backend.User user;
            if (phone != null || validationCode != null) {
                if (isEmpty(phone)) {
                    return Backend.fail("请输入手机号");
                }
                if (isEmpty(validationCode)) {
                    return Backend.fail("请输入验证码");
                }
                if (!validationCode.equals(backend.smsCodes.get(phone))) {
                    return Backend.fail("验证码错误");
                }
                backend.smsCodes.remove(phone);
                user = backend.addUser(phone);
            } else {
                String username = call.bodyString("username");
                String password = call.bodyString("password");
                user = null;
                for (Backend.User candidate : backend.users.values()) {
                    if (username != null && (username.equals(candidate.username) || username.equals(candidate.phone))) {
                        user = candidate;
                    }
                }
                if (user == null || user.password == null || !user.password.equals(password)) {
                    return Backend.fail("用户名或密码错误");
                }
            }
            return Backend.ok(backend.signModelJson(user, backend.issueToken(user)));
        });

        backend.on("GET", "user/register/{phoneNum}", call ->
                Backend.ok(backend.users.containsKey(call.param("phoneNum"))));

        backend.on("GET", "user/info/v2", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            return Backend.ok(backend.signModelJson(user, call.token()));
        });

        backend.on("GET", "app/android/{versionCode}", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            int versionCode;
            try {
                versionCode = Integer.parseInt(call.param("versionCode"));
            } catch (NumberFormatException e) {
                return Backend.fail("版本号无效");
            }
            JsonObject offer = backend.updateOffer;
            boolean newer = offer != null && offer.get("versioncode").getAsInt() > versionCode;
            return Backend.ok(newer ? offer : null);
        });

        backend.on("GET", "community/all_cities", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            Set<String> cities = new LinkedHashSet<>();
            for (Backend.Community community : backend.communities.values()) {
                cities.add(community.city);
            }
            return Backend.ok(new ArrayList<>(cities));
        });

        backend.on("GET", "community/fuzzyList", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            String city = call.query("city");
            String name = call.query("communityName");
            JsonArray found = new JsonArray();
            for (Backend.Community community : backend.communities.values()) {
                if ((isEmpty(city) || city.equals(community.city))
                        && (isEmpty(name) || community.name.contains(name))) {
                    found.add(Backend.communityJson(community));
                }
            }
            return Backend.ok(found);
        });

        backend.on("GET", "lbs/community/nearby", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            String city = call.query("city");
            double longitude;
            double latitude;
            try {
                longitude = Double.parseDouble(call.query("longitude"));
                latitude = Double.parseDouble(call.query("latitude"));
            } catch (NullPointerException | NumberFormatException e) {
                return Backend.fail("定位信息无效");
            }
            List<Backend.Community> inCity = new ArrayList<>();
            for (Backend.Community community : backend.communities.values()) {
                if (isEmpty(city) || city.equals(community.city)) {
                    inCity.add(community);
                }
            }
            Collections.sort(inCity, Comparator.comparingDouble(
                    community -> distanceMeters(longitude, latitude, community.longitude, community.latitude)));
            JsonObject nearbyModel = new JsonObject();
            JsonArray nearby = new JsonArray();
            for (Backend.Community community : inCity) {
                double meters = distanceMeters(longitude, latitude, community.longitude, community.latitude);
                JsonObject info = Backend.communityJson(community);
                info.addProperty("distance", String.valueOf(Math.round(meters)));
                info.addProperty("distanceDesc", meters < 1000
                        ? Math.round(meters) + "m"
                        : String.format(Locale.ROOT, "%.1fkm", meters / 1000));
                if (!nearbyModel.has("current") && meters <= CURRENT_RADIUS_METERS) {
                    nearbyModel.add("current", info);
                } else {
                    nearby.add(info);
                }
            }
            nearbyModel.add("nearby", nearby);
            return Backend.ok(nearbyModel);
        });

        backend.on("POST", "user/preference/community/{city}/{communityId}", call -> {
            Backend.User user = call.user();
            if (user == null) {
                return Backend.unauthorized();
            }
            Backend.Community community = backend.communities.get(call.param("communityId"));
            if (community == null || !community.city.equals(call.param("city"))) {
                return Backend.fail("小区不存在");
            }
            user.defaultCity = community.city;
            user.defaultCommunityid = community.uuid;
            return Backend.ok(backend.signModelJson(user, call.token()));
        });

        backend.on("POST", "user/register", call -> {
            String phone = call.bodyString("username");
            String password = call.bodyString("password");
            String validationCode = call.bodyString("validationCode");
            if (isEmpty(phone) || isEmpty(password) || isEmpty(validationCode)) {
                return Backend.fail("请填写手机号、密码和验证码");
            }
            if (backend.users.containsKey(phone)) {
                return Backend.fail("该手机号已注册");
            }
            if (!validationCode.equals(backend.smsCodes.get(phone))) {
                return Backend.fail("验证码错误");
            }
            backend.smsCodes.remove(phone);
            Backend.User user = backend.addUser(phone);
            user.password = password;
            return Backend.ok(backend.signModelJson(user, backend.issueToken(user)));
        });

        backend.on("POST", "user/resetPassword", call -> {
            String phone = call.bodyString("username");
            String password = call.bodyString("password");
            String validationCode = call.bodyString("validationCode");
            Backend.User user = phone == null ? null : backend.users.get(phone);
            if (user == null) {
                return Backend.fail("该手机号未注册");
            }
            if (isEmpty(password)) {
                return Backend.fail("请输入新密码");
            }
            if (validationCode == null || !validationCode.equals(backend.smsCodes.get(phone))) {
                return Backend.fail("验证码错误");
            }
            backend.smsCodes.remove(phone);
            user.password = password;
            // A new password signs the account out everywhere.
            backend.tokens.values().removeIf(phone::equals);
            return Backend.ok("密码已重置");
        });

        // Declared on the host root ("/user/oneKeyLogin"); the base URL is the root here.
        backend.on("POST", "user/oneKeyLogin", call -> {
            String carrierToken = call.bodyString("token");
            String opToken = call.bodyString("opToken");
            String operator = call.bodyString("operator");
            String phone = carrierToken == null ? null : backend.carrierTokens.get(carrierToken);
            if (phone == null || isEmpty(opToken) || isEmpty(operator)) {
                return Backend.fail("本机号码校验失败，请使用验证码登录");
            }
            backend.carrierTokens.remove(carrierToken);
            Backend.User user = backend.addUser(phone);
            return Backend.ok(backend.signModelJson(user, backend.issueToken(user)));
        });

        backend.on("GET", "household/invite/invite_code", call -> {
            Backend.Invite invite = findInvite(backend, call.query("code"));
            String sign = call.query("sign");
            if (invite == null || sign == null || !sign.equals(invite.sign)) {
                return Backend.fail("邀请码无效或已使用");
            }
            return Backend.ok(inviteJson(backend, invite));
        });

        backend.on("POST", "household/invite/invite_code/validation_code/{invite_code}", call -> {
            Backend.Invite invite = findInvite(backend, call.param("invite_code"));
            if (invite == null) {
                return Backend.fail("邀请码无效或已使用");
            }
            // As with the sign-in code, this stub sends no SMS to the invitee's phone, unlike the
            // real service: it only stores the code in smsCodes under that phone.
            backend.smsCodes.put(invite.phone, String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000)));
            return Backend.envelope(200, "验证码已发送", null);
        });

        backend.on("POST", "household/invite/invite_code/b4login/confirm", call -> {
            Backend.Invite invite = findInvite(backend, call.bodyString("code"));
            String validationCode = call.bodyString("validation_code");
            if (invite == null) {
                return Backend.fail("邀请码无效或已使用");
            }
            if (isEmpty(call.bodyString("name"))) {
                return Backend.fail("请输入姓名");
            }
            if (validationCode == null || !validationCode.equals(backend.smsCodes.get(invite.phone))) {
                return Backend.fail("验证码错误");
            }
            Backend.Community community = backend.communities.get(invite.communityid);
            if (community == null) {
                return Backend.fail("小区不存在");
            }
            backend.smsCodes.remove(invite.phone);
            backend.invites.remove(invite.code);
            Backend.User user = backend.addUser(invite.phone);
            user.defaultCity = community.city;
            user.defaultCommunityid = community.uuid;
            user.authInDefaultCommunity = true;
            JsonObject sign = backend.signModelJson(user, backend.issueToken(user));
            // The invitee gets the room's locks with the invite.
            sign.addProperty("nextAction", "AUTO_GRANT_LOCK");
            return Backend.ok(sign);
        });

        backend.on("GET", "community/list", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            String city = call.query("city");
            JsonArray found = new JsonArray();
            for (Backend.Community community : backend.communities.values()) {
                if (isEmpty(city) || city.equals(community.city)) {
                    found.add(Backend.communityJson(community));
                }
            }
            return Backend.ok(found);
        });

        backend.on("GET", "lbs/community", call -> {
            if (call.user() == null) {
                return Backend.unauthorized();
            }
            double longitude;
            double latitude;
            try {
                longitude = Double.parseDouble(call.query("longitude"));
                latitude = Double.parseDouble(call.query("latitude"));
            } catch (NullPointerException | NumberFormatException e) {
                return Backend.fail("定位信息无效");
            }
            Backend.Community nearest = null;
            for (Backend.Community community : backend.communities.values()) {
                if (distanceMeters(longitude, latitude, community.longitude, community.latitude) <= CURRENT_RADIUS_METERS
                        && (nearest == null || distanceMeters(longitude, latitude, community.longitude, community.latitude)
                        < distanceMeters(longitude, latitude, nearest.longitude, nearest.latitude))) {
                    nearest = community;
                }
            }
            return Backend.ok(nearest == null ? null : Backend.communityJson(nearest));
        });
    }

    private static Backend.Invite findInvite(Backend backend, String code) {
        return code == null ? null : backend.invites.get(code);
    }

    /** InviteCentInfo. */
    private static JsonObject inviteJson(Backend backend, Backend.Invite invite) {
        Backend.Community community = backend.communities.get(invite.communityid);
        JsonObject info = new JsonObject();
        info.addProperty("code", invite.code);
        info.addProperty("type", invite.type);
        info.addProperty("phone", invite.phone);
        info.addProperty("inviterphone", invite.inviterphone);
        info.addProperty("communityid", invite.communityid);
        info.addProperty("communityname", community == null ? null : community.name);
        info.addProperty("buildingno", invite.buildingno);
        info.addProperty("roomno", invite.roomno);
        return info;
    }

    /** Great-circle distance on a sphere of the Earth's mean radius. */
    static double distanceMeters(double longitude1, double latitude1, double longitude2, double latitude2) {
        double phi1 = Math.toRadians(latitude1);
        double phi2 = Math.toRadians(latitude2);
        double dPhi = phi2 - phi1;
        double dLambda = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}

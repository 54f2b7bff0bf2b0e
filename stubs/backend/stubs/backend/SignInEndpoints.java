// Stand-in for the app's REST backend: the start and sign-in endpoints (SMS code, login, profile, update offer, city and community choice).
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

// Stand-in backend's in-memory store: users, their links, distresses, check-ins, files.
package com.branenia.ao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Everything the server knows. All access is under the store's monitor (see StubServer.handle),
 * so the plain collections need no locking of their own.
 */
final class Store {
    static final String DEFAULT_TRUE_CODE = "1111";
    static final String DEFAULT_DURESS_CODE = "0000";

    final Map<String, User> users = new LinkedHashMap<>();
    /** Codes issued for a phone (sign-in OTP or confirmation), by normalised number. */
    final Map<String, String> codes = new LinkedHashMap<>();
    /** Codes issued for an email address. */
    final Map<String, String> emailCodes = new LinkedHashMap<>();
    final List<TeamLink> team = new ArrayList<>();
    final Map<String, Distress> distresses = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<JsonObject> checkIns = new ArrayList<>();
    /** Media of a check-in by its reference id; the app may upload them before it sends the check-in. */
    final Map<String, JsonArray> checkInFiles = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Which areas the app should check against the donut hole (CONFIG_DONUT_HOLE). */
    final JsonObject donutHole = new JsonObject();
    private final SecureRandom random = new SecureRandom();
    private long counter = System.currentTimeMillis() / 1000 << 20;

    Store() {
        donutHole.addProperty("SAFETY", true);
        donutHole.addProperty("MEDICAL", true);
    }

    /** A 24-hex id, the form the app's own ids (Mongo ObjectId) have. */
    String newId() {
        // "%024x" of a long fills at most 16 hex digits, so the first eight are always zero,
        // unlike a MongoDB ObjectId, whose leading bytes hold the creation time. Here the time in
        // seconds, shifted left 20 bits, is only the counter's start, and later ids count up from
        // it.
        return String.format("%024x", ++counter);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String secret() {
        return Long.toHexString(random.nextLong() | Long.MIN_VALUE);
    }

    static String phoneKey(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** Numbers match when their digits agree, or one ends with the other (a number without prefix). */
    static boolean samePhone(String a, String b) {
        String x = phoneKey(a), y = phoneKey(b);
        if (x.isEmpty() || y.isEmpty()) return false;
        if (x.equals(y)) return true;
        return Math.min(x.length(), y.length()) >= 7 && (x.endsWith(y) || y.endsWith(x));
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (samePhone(u.phone, phone)) return u;
            JsonArray phones = u.profile.has("phones") ? u.profile.getAsJsonArray("phones") : new JsonArray();
            for (int i = 0; i < phones.size(); i++) {
                JsonObject p = phones.get(i).getAsJsonObject();
                if (Json.bool(p, "isConfirmed") && samePhone(Json.str(p, "phoneNumber"), phone)) return u;
            }
        }
        return null;
    }

    User userBySocial(String key) {
        for (User u : users.values()) if (key.equals(u.socialKey)) return u;
        return null;
    }

    TeamLink link(String ownerId, String memberId) {
        for (TeamLink l : team) if (l.ownerId.equals(ownerId) && Objects.equals(memberId, l.memberId)) return l;
        return null;
    }

    TeamLink unregisteredLink(String ownerId, String phone) {
        for (TeamLink l : team) {
            if (l.ownerId.equals(ownerId) && l.memberId == null && !l.phones.isEmpty() && samePhone(l.phones.get(0), phone)) return l;
        }
        return null;
    }

    /** A user who signs up takes over the unregistered team entries made for their number. */
    void claimUnregistered(User u) {
        for (TeamLink l : team) {
            if (l.memberId != null || l.ownerId.equals(u.id)) continue;
            for (String p : l.phones) {
                if (samePhone(p, u.phone) && link(l.ownerId, u.id) == null) {
                    l.memberId = u.id;
                    break;
                }
            }
        }
    }

    Distress activeDistressOf(String userId) {
        Distress found = null;
        for (Distress d : distresses.values()) if (d.ownerId.equals(userId) && d.status.equals("ACTIVE")) found = d;
        return found;
    }

    static final class User {
        String id;
        String geoKey;
        String phone;
        String socialKey;
        String deviceId;
        String jabberPassword;
        String numericPassword;
        String country;
        String fcmToken;
        boolean newUser = true;
        JsonObject profile = new JsonObject();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> devices = new ArrayList<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final JsonObject permissions = new JsonObject();
        final List<String> locateRequests = new ArrayList<>();
        JsonObject medical;
        JsonObject alertOptions;
        Double latitude;
        Double longitude;
        long locatedAt;

        String fullName() {
            String name = Json.str(profile, "fullName");
            if (name != null && !name.trim().isEmpty()) return name.trim();
            StringBuilder sb = new StringBuilder();
            for (String k : new String[]{"firstName", "middleName", "lastName"}) {
                String v = Json.str(profile, k);
                if (v != null && !v.trim().isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(v.trim());
            }
            return sb.length() > 0 ? sb.toString() : phone;
        }

        String role() {
            String role = Json.str(profile, "role");
            return role == null ? "OMEGA" : role;
        }
    }

    /** One entry of a user's trusted contacts (team): owner asks member to receive their alerts. */
    static final class TeamLink {
        String ownerId;
        String memberId;
        String fullName;
        List<String> phones = new ArrayList<>();
        String status = "REQUEST_SENT";
        boolean emergencyAlert;
        boolean checkinInfo;
        boolean shareLocation;
    }

    static final class Group {
        String id;
        String name;
        String description;
        String logoUrl;
        final Map<String, String> members = new LinkedHashMap<>();
    }

    static final class Distress {
        String id;
        String geoKey;
        String ownerId;
        String area;
        String status = "ACTIVE";
        boolean testMode;
        boolean notifyVolunteers;
        boolean external;
        Double latitude;
        Double longitude;
        long createdDate;
        String timeZone;
        final List<String> types = new ArrayList<>();
        final Map<String, Recipient> recipients = new LinkedHashMap<>();
        final List<JsonObject> fileLinks = new ArrayList<>();
        final List<JsonObject> aliveSignals = new ArrayList<>();
        final List<String> emergencyContactsIds = new ArrayList<>();
        final List<JsonObject> log = new ArrayList<>();

        boolean live() {
            return status.equals("ACTIVE") || status.equals("DURESS");
        }
    }

    static final class Recipient {
        String userId;
        boolean respond;
        Boolean confirmed;

        Recipient(String userId) {
            this.userId = userId;
        }
    }

    static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}

// Stand-in backend's REST endpoints for config, sign-in, profile, contacts, groups, devices, addresses, billing, feedback and uploads.
package com.branenia.ao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.logging.Logger;

import com.branenia.ao.stubserver.StubServer.ApiError;
import com.branenia.ao.stubserver.StubServer.Req;
import com.branenia.ao.stubserver.Store.TeamLink;
import com.branenia.ao.stubserver.Store.User;

/**
 * Paths are the app's Endpoint paths; "*" stands for a value the app puts into the path.
 * Answers are the envelope's data; an ApiError becomes success false with its code.
 */
final class Api {
    private static final Logger LOG = Logger.getLogger("StubServer.Api");
    /** The API versions this server speaks, as the app's Version header names them. */
    static final String[] VERSIONS = {"application/guard-on.api.v1.11+json"};
    static final String[] AREAS = {"SAFETY", "MEDICAL", "GEO_FENCE", "ROADSIDE_ASSISTANCE"};
    /** The intro videos of the locale pack: title, ISO 8601 duration, video id. */
    static final List<JsonObject> INTRO_VIDEOS = List.of(
            Json.obj("title", "Raise a safety alert", "duration", "PT1M30S", "url", "aoIntroVid1"),
            Json.obj("title", "Add your trusted contacts", "duration", "PT2M5S", "url", "aoIntroVid2"));

    private final StubServer server;
    private final Store store;
    private final Alerts alerts;
    private final List<Object[]> routes = new ArrayList<>();
    /** The app versions (Version header values) the server supports. */
    List<String> versions = List.of(VERSIONS);

    Api(StubServer server) {
        this.server = server;
        this.store = server.store;
        this.alerts = new Alerts(server, this);
        config();
        signIn();
        profile();
        contacts();
        devices();
        misc();
        alerts.routes(this);
    }

    void route(String method, String pattern, Function<Req, Object> handler) {
        routes.add(new Object[]{method, pattern.split("/"), handler});
    }

    @SuppressWarnings("unchecked")
    Object call(Req r) {
        for (Object[] route : routes) {
            String[] pattern = (String[]) route[1];
            if (!route[0].equals(r.method) || !matches(pattern, r)) continue;
            return ((Function<Req, Object>) route[2]).apply(r);
        }
        throw new ApiError(404, "No endpoint " + r.method + " " + String.join("/", r.segments));
    }

    /** A trailing "*" also matches an empty last value (the app formats null as ""). */
    private static boolean matches(String[] pattern, Req r) {
        List<String> segments = new ArrayList<>(r.segments);
        if (segments.size() == pattern.length - 1 && pattern[pattern.length - 1].equals("*")) segments.add("");
        if (pattern.length != segments.size()) return false;
        for (int i = 0; i < pattern.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(segments.get(i))) return false;
        }
        r.segments = segments;
        return true;
    }

    String checkIn(User u, JsonObject body) {
        return (String) alerts.checkIn(u, body);
    }

    void mqtt(User u, String topic, JsonObject data) {
        try {
            alerts.mqtt(u, topic, data);
        } catch (ApiError e) {
            LOG.info("MQTT message on " + topic + " refused: " + e.getMessage());
        }
    }

    private void config() {
        route("GET", "rest/config/country/*", r -> {
            if (r.seg(3).isEmpty()) throw new ApiError(10200, "Choose a country first");
            if (!server.places.served(r.seg(3))) throw new ApiError(10201, "The service is not available in this country");
            return Json.obj("baseURL", server.baseUrl());
        });
        route("GET", "rest/config/regional", r -> Json.obj("secondaryServer", List.of(server.baseUrl()),
                "mqttServer", List.of(server.mqttUrl()), "secondaryServerCount", 1));
        route("POST", "rest/config/move/*", r -> {
            User u = r.user();
            u.country = server.places.country(r.seg(3)).get("id").getAsString();
            u.profile.addProperty("countryCode", u.country.toLowerCase(Locale.ROOT));
            return Json.obj("baseURL", server.baseUrl(), "jabberRegionalServerUrl", server.jabberAddress(),
                    "hotlines", server.places.hotlines(u.country));
        });
        route("GET", "rest/config/central", r -> Json.obj("aliveSignalChangeDistance", 50.0,
                "aliveSignalHeartbeatStartTimer", 5, "aliveSignalHeartbeatEndTimer", 60, "aliveSignalHeartbeatIncreaseInterval", 5));
        route("GET", "rest/config/donut-hole", r -> store.donutHole.deepCopy());
        route("GET", "rest/config/calling-voice", r -> Json.obj("hotlines", server.places.hotlines(r.user().country),
                "numericPassword", r.user().numericPassword));
        route("GET", "rest/config/version", r -> Json.obj("currentVersion", versions));
        route("GET", "rest/config/locale-pack/*", r -> {
            JsonObject country = server.places.country(r.seg(3));
            String code = country.get("id").getAsString().toLowerCase(Locale.ROOT);
            return Json.obj("currencySymbol", country.get("currency").getAsString(),
                    "imagePackUrl", server.url() + "/files/locale/" + code + "/images.zip", "videoUrlList", INTRO_VIDEOS);
        });
    }

    private void signIn() {
        route("POST", "rest/sign-in/otp", r -> {
            String phone = Json.str(r.body, "phoneNumber");
            if (Store.phoneKey(phone).length() < 5) throw new ApiError(20001, "Enter a valid phone number");
            issueCode(phone);
            return true;
        });
        route("POST", "rest/sign-in", r -> {
            User u;
            if ("SOCIAL".equals(Json.str(r.body, "registrationType"))) {
                String id = Json.str(r.body, "snUserId"), type = Json.str(r.body, "snType");
                if (id == null || type == null || Json.str(r.body, "snToken") == null) throw new ApiError(20003, "Social sign-in needs a user id and token");
                u = store.userBySocial(type + ":" + id);
                if (u == null) u = newUser(null, type + ":" + id);
            } else {
                String phone = Json.str(r.body, "phoneNumber");
                checkCode(phone, Json.str(r.body, "signInOTPCode"));
                u = store.userByPhone(phone);
                if (u == null) u = newUser(phone, null);
            }
            u.deviceId = Json.str(r.body, "deviceId");
            if (Json.str(r.body, "region") != null && !Json.str(r.body, "region").isEmpty()) {
                u.country = server.places.country(Json.str(r.body, "region")).get("id").getAsString();
                u.profile.addProperty("countryCode", u.country.toLowerCase(Locale.ROOT));
            }
            server.xmpp.account(u.id + "_" + u.geoKey, u.jabberPassword);
            JsonObject out = Json.obj("role", u.role(), "isNewUser", u.newUser, "numericPassword", u.numericPassword,
                    "userId", u.id, "geoKey", u.geoKey, "userProfileRequired", !registrationCompleted(u),
                    "jabberPassword", u.jabberPassword, "jabberAddress", server.jabberAddress(),
                    "hotlines", server.places.hotlines(u.country));
            u.newUser = false;
            return out;
        });
        route("POST", "rest/profile/phone/confirm", r -> {
            String phone = Json.str(r.body, "phone");
            checkCode(phone, Json.str(r.body, "code"));
            if (r.user != null) confirmPhone(r.user, phone);
            return true;
        });
        route("POST", "rest/profile/phone/resend-code", r -> {
            issueCode(Json.str(r.body, "phone"));
            return true;
        });
        route("POST", "rest/profile/email/resend-code", r -> {
            issueEmailCode(r.user(), Json.str(r.body, "email"));
            return true;
        });
    }

    User newUser(String phone, String socialKey) {
        User u = new User();
        u.id = store.newId();
        u.geoKey = "gk" + store.digits(4);
        u.phone = phone;
        u.socialKey = socialKey;
        u.jabberPassword = store.secret();
        u.numericPassword = store.digits(4);
        u.country = server.places.country("").get("id").getAsString();
        JsonObject p = u.profile;
        // every user has the object: a social user's has no number and is not confirmed
        p.add("primaryPhone", Json.obj("phoneNumber", phone, "isConfirmed", phone != null, "phoneType", "MOBILE"));
        // The app reads primaryEmail as always there, as primaryPhone: a user with no email has one with no address.
        p.add("primaryEmail", Json.obj("email", null, "isConfirmed", false, "emailType", null));
        p.add("phones", new JsonArray());
        p.add("emails", new JsonArray());
        p.add("skills", skills());
        p.add("subRoles", new JsonArray());
        p.addProperty("role", "OMEGA");
        p.addProperty("trueCode", Store.DEFAULT_TRUE_CODE);
        p.addProperty("duressCode", Store.DEFAULT_DURESS_CODE);
        p.addProperty("acceptedContacts", false);
        p.add("userSettings", Json.obj("maxVideoLength", 30, "maxAudioLength", 60, "onlyFemaleGA", false,
                "notifyGuardianAngelsYN", true, "soundDistressCanceledYN", false, "soundSafetyDistressStartYN", false));
        store.users.put(u.id, u);
        if (phone != null) store.claimUnregistered(u);
        LOG.info("New user " + u.id + " " + (phone != null ? phone : socialKey));
        return u;
    }

    /** The skills the app names (its volunteer options save them), none selected. */
    private static JsonArray skills() {
        JsonArray skills = new JsonArray();
        String[][] named = {{"FIRE_AND_RESCUE", "Fire and rescue", "SAFETY"}, {"POLICE", "Police", "SAFETY"},
                {"TRAINED_IN_SELF-DEFENSE", "Trained in self-defense", "SAFETY"}, {"TRAINED_IN_FIREARMS", "Trained in firearms", "SAFETY"},
                {"MEDICAL_DOCTOR", "Medical doctor", "MEDICAL"}, {"MEDICAL_FIRST_RESPONDER", "Medical first responder", "MEDICAL"},
                {"NURSE", "Nurse", "MEDICAL"}, {"TRAINED_IN_CPR", "Trained in CPR", "MEDICAL"},
                {"ROADSIDE_ASSISTANCE", "Roadside assistance", "ROADSIDE_ASSISTANCE"}};
        for (String[] s : named) skills.add(Json.obj("name", s[0], "displayName", s[1], "selected", false, "skillType", s[2]));
        return skills;
    }

    private void issueCode(String phone) {
        if (Store.phoneKey(phone).isEmpty()) throw new ApiError(20001, "Enter a valid phone number");
        String code = store.digits(6);
        store.codes.put(Store.phoneKey(phone), code);
        LOG.info("Code for " + phone + ": " + code);
    }

    private void checkCode(String phone, String code) {
        String issued = store.codes.get(Store.phoneKey(phone));
        if (issued == null || !issued.equals(code)) throw new ApiError(20002, "The verification code is not valid");
        store.codes.remove(Store.phoneKey(phone));
    }

    private void issueEmailCode(User u, String email) {
        if (email == null || !email.contains("@")) throw new ApiError(20004, "Enter a valid email address");
        store.emailCodes.put(email.toLowerCase(Locale.ROOT), store.digits(6));
    }

    private void confirmPhone(User u, String phone) {
        JsonObject primary = Json.object(u.profile, "primaryPhone");
        if (primary != null && Store.samePhone(Json.str(primary, "phoneNumber"), phone)) primary.addProperty("isConfirmed", true);
        for (JsonElement e : Json.array(u.profile, "phones")) {
            if (Store.samePhone(Json.str(e.getAsJsonObject(), "phoneNumber"), phone)) e.getAsJsonObject().addProperty("isConfirmed", true);
        }
    }

    void confirmEmail(String email) {
        for (User u : store.users.values()) {
            boolean found = false;
            JsonObject primary = Json.object(u.profile, "primaryEmail");
            if (primary != null && email.equalsIgnoreCase(Json.str(primary, "email"))) {
                primary.addProperty("isConfirmed", true);
                found = true;
            }
            for (JsonElement e : Json.array(u.profile, "emails")) {
                if (email.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "email"))) {
                    e.getAsJsonObject().addProperty("isConfirmed", true);
                    found = true;
                }
            }
            if (found) {
                store.emailCodes.remove(email.toLowerCase(Locale.ROOT));
                server.broker.send(u.id, "EMAIL_CONFIRMED", email);
            }
        }
    }

    boolean registrationCompleted(User u) {
        return !empty(Json.str(u.profile, "firstName")) && !empty(Json.str(u.profile, "lastName"));
    }

    private void profile() {
        route("GET", "rest/profile", r -> profileOf(r.user()));
        route("POST", "rest/profile/update", r -> {
            User u = r.user();
            for (String key : r.body.keySet()) {
                JsonElement value = r.body.get(key);
                if (value.isJsonNull() || key.equals("registrationCompleted") || key.equals("photoUrl") || key.equals("thumbmailUrl")) continue;
                if (key.equals("photo")) {
                    savePhoto(u, value.getAsString());
                } else if (key.equals("primaryPhone") && value.isJsonObject()) {
                    JsonObject old = Json.object(u.profile, "primaryPhone");
                    String number = Json.str(value.getAsJsonObject(), "phoneNumber");
                    boolean confirmed = old != null && Store.samePhone(Json.str(old, "phoneNumber"), number) && Json.bool(old, "isConfirmed")
                            || confirmedPhone(u, number);
                    JsonObject copy = value.getAsJsonObject().deepCopy();
                    copy.addProperty("isConfirmed", confirmed);
                    u.profile.add(key, copy);
                } else if (!key.equals("acceptedContacts") || value.getAsBoolean()) {
                    u.profile.add(key, value.deepCopy());
                }
            }
            JsonObject primaryEmail = Json.object(u.profile, "primaryEmail");
            return Json.obj("primaryPhoneConfirmed", Json.bool(Json.object(u.profile, "primaryPhone"), "isConfirmed"),
                    "primaryEmailConfirmed", Json.bool(primaryEmail, "isConfirmed"), "registrationCompleted", registrationCompleted(u));
        });
        route("PUT", "rest/profile/phones/add", r -> {
            User u = r.user();
            String number = Json.str(r.body, "phoneNumber");
            if (Store.phoneKey(number).length() < 5) throw new ApiError(20001, "Enter a valid phone number");
            JsonArray phones = Json.list(u.profile, "phones");
            for (JsonElement e : phones) {
                if (Store.samePhone(Json.str(e.getAsJsonObject(), "phoneNumber"), number)) throw new ApiError(20005, "This number is already added");
            }
            phones.add(Json.obj("phoneNumber", number, "phoneType", Json.str(r.body, "phoneType"), "isConfirmed", false));
            issueCode(number);
            return true;
        });
        route("DELETE", "rest/profile/phones/*/delete", r -> {
            remove(Json.list(r.user().profile, "phones"), "phoneNumber", r.seg(3), true);
            return true;
        });
        route("PUT", "rest/profile/emails/add", r -> {
            User u = r.user();
            String email = Json.str(r.body, "email");
            issueEmailCode(u, email);
            remove(Json.list(u.profile, "emails"), "email", email, false);
            Json.list(u.profile, "emails").add(Json.obj("email", email, "emailType", Json.str(r.body, "emailType"), "isConfirmed", false));
            if (Json.str(Json.object(u.profile, "primaryEmail"), "email") == null) {
                u.profile.add("primaryEmail", Json.obj("email", email, "isConfirmed", false, "emailType", Json.str(r.body, "emailType")));
            }
            return true;
        });
        route("DELETE", "rest/profile/emails/*/delete", r -> {
            remove(Json.list(r.user().profile, "emails"), "email", r.seg(3), false);
            return true;
        });
        route("GET", "rest/profile/progress", r -> progress(r.user()));
        route("POST", "rest/profile/codes", r -> {
            User u = r.user();
            String trueCode = Json.str(r.body, "trueCode"), duressCode = Json.str(r.body, "duressCode");
            String newTrue = empty(trueCode) ? Json.str(u.profile, "trueCode") : trueCode;
            String newDuress = empty(duressCode) ? Json.str(u.profile, "duressCode") : duressCode;
            if (newTrue.equals(newDuress)) throw new ApiError(20010, "The true and duress codes must differ");
            u.profile.addProperty("trueCode", newTrue);
            u.profile.addProperty("duressCode", newDuress);
            return true;
        });
        route("POST", "rest/profile/codes/forgot", r -> {
            User u = r.user();
            server.broker.send(u.id, "CHANGE_CODES_REQUEST", Json.obj("trueCode", Json.str(u.profile, "trueCode"),
                    "duressCode", Json.str(u.profile, "duressCode")));
            return true;
        });
        route("GET", "rest/profile/medical", r -> r.user().medical == null ? new JsonObject() : r.user().medical);
        route("POST", "rest/profile/medical/save", r -> {
            // The app sends only the part it changed (one dialog's field, the hospitals, the doctors).
            if (r.user().medical == null) r.user().medical = new JsonObject();
            for (String key : r.body.keySet()) r.user().medical.add(key, r.body.get(key));
            return true;
        });
        route("GET", "rest/alert-options", r -> alertOptions(r.user()));
        route("POST", "rest/alert-options/save", r -> {
            JsonObject options = alertOptions(r.user());
            for (String area : r.body.keySet()) options.add(area, r.body.get(area));
            return true;
        });
        route("POST", "rest/permissions", r -> {
            for (String key : r.body.keySet()) r.user().permissions.add(key, r.body.get(key));
            return true;
        });
        route("POST", "rest/notifications/register", r -> {
            r.user().fcmToken = Json.str(r.body, "token");
            return true;
        });
    }

    JsonObject profileOf(User u) {
        JsonObject p = u.profile.deepCopy();
        p.addProperty("fullName", u.fullName());
        p.addProperty("registrationCompleted", registrationCompleted(u));
        return p;
    }

    private boolean confirmedPhone(User u, String number) {
        for (JsonElement e : Json.array(u.profile, "phones")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.samePhone(Json.str(p, "phoneNumber"), number)) return Json.bool(p, "isConfirmed");
        }
        return false;
    }

    /** The app sends the photo as a Base64 JPEG; it is kept as a file the profile links to. */
    private void savePhoto(User u, String base64) {
        if (base64 == null || base64.isEmpty() || base64.contains(".")) return;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        boolean jpeg = bytes.length > 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        if (!jpeg && !(bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P')) {
            throw new ApiError(20006, "The photo is not a JPEG or PNG image");
        }
        String path = "/files/photos/" + u.id + "-" + store.newId() + (jpeg ? ".jpg" : ".png");
        store.files.put(path, new Store.StoredFile(jpeg ? "image/jpeg" : "image/png", bytes));
        u.profile.addProperty("photoUrl", server.url() + path);
        u.profile.addProperty("thumbmailUrl", server.url() + path);
    }

    private static void remove(JsonArray list, String key, String value, boolean phone) {
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            String v = Json.str(it.next().getAsJsonObject(), key);
            if (phone ? Store.samePhone(v, value) : value.equalsIgnoreCase(v)) it.remove();
        }
    }

    private JsonObject progress(User u) {
        int team = 0, accepted = 0;
        for (TeamLink l : store.team) {
            if (l.ownerId.equals(u.id)) {
                team++;
                if ("ACCEPTED".equals(l.status)) accepted++;
            }
        }
        int emails = 0, verified = 0, granted = 0;
        for (JsonElement e : Json.array(u.profile, "emails")) {
            emails++;
            if (Json.bool(e.getAsJsonObject(), "isConfirmed")) verified++;
        }
        for (String key : u.permissions.keySet()) if (Json.bool(u.permissions, key)) granted++;
        List<String> volunteer = new ArrayList<>();
        for (JsonElement e : Json.array(u.profile, "skills")) {
            String type = Json.str(e.getAsJsonObject(), "skillType");
            if (type != null && Json.boolOr(e.getAsJsonObject(), "selected", true) && !volunteer.contains(type)) volunteer.add(type);
        }
        boolean codes = !Store.DEFAULT_TRUE_CODE.equals(Json.str(u.profile, "trueCode"))
                || !Store.DEFAULT_DURESS_CODE.equals(Json.str(u.profile, "duressCode"));
        JsonObject notify = Json.object(Json.object(alertOptions(u), "SAFETY"), "booleanNotification");
        int on = 0;
        for (String key : notify.keySet()) if (Json.bool(notify, key)) on++;
        String responders = on == 0 ? "NONE" : on == notify.size() ? "ALL"
                : on == 1 && Json.bool(notify, "OMEGA_TEAM") ? "TRUSTED_CONTACTS" : "FEW";
        return Json.obj("addedOmegaTeamContacts", team, "addedTrustedContacts", team, "approvedTrustedContacts", accepted,
                "settedCancellationCodes", codes ? 1 : 0, "pairedWearable", u.devices.size(), "volunteer", volunteer,
                "responders", responders, "emailsAdded", emails, "emailsVerified", verified, "permissionGranted", granted);
    }

    /** The user's alert options; at first every responder kind is on and the lists hold the user's groups. */
    JsonObject alertOptions(User u) {
        if (u.alertOptions == null) {
            u.alertOptions = new JsonObject();
            for (String area : AREAS) {
                JsonObject flags = new JsonObject();
                for (String kind : new String[]{"POLICE", "MEDICAL", "FIRE", "FEMALE_ANGEL", "ANGEL", "OMEGA_TEAM", "GEMS"}) {
                    flags.addProperty(kind, !kind.equals("FEMALE_ANGEL"));
                }
                List<JsonObject> groups = new ArrayList<>();
                for (Store.Group g : store.groups.values()) {
                    if (g.members.containsKey(u.id)) groups.add(Json.obj("listedId", g.id, "listedName", g.name, "listedChecked", true));
                }
                JsonObject listed = Json.obj("TRUSTED_GROUP", Json.obj("currentGroupChecked", !groups.isEmpty(), "notificationMatrixListed", groups),
                        "SECURITY_SERVICE", Json.obj("currentGroupChecked", false, "notificationMatrixListed", new JsonArray()));
                u.alertOptions.add(area, Json.obj("booleanNotification", flags, "listedNotification", listed));
            }
        }
        return u.alertOptions;
    }

    private void contacts() {
        route("POST", "rest/team", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (TeamLink l : store.team) if (l.ownerId.equals(r.user().id)) out.add(teamItem(l));
            return out;
        });
        route("POST", "rest/team/add", r -> {
            User u = r.user();
            List<String> phones = StubServer.strings(Json.array(r.body, "phoneNumbers"));
            if (phones.isEmpty()) throw new ApiError(30001, "The contact has no phone number");
            User member = null;
            for (String p : phones) if (member == null) member = store.userByPhone(p);
            if (member == u) throw new ApiError(30002, "You can't add yourself");
            TeamLink l = member != null ? store.link(u.id, member.id) : store.unregisteredLink(u.id, phones.get(0));
            if (l == null) {
                l = new TeamLink();
                l.ownerId = u.id;
                l.memberId = member == null ? null : member.id;
                store.team.add(l);
            } else if ("DECLINED".equals(l.status)) {
                l.status = "REQUEST_SENT";
            }
            l.fullName = Json.str(r.body, "fullName");
            l.phones = phones;
            l.emergencyAlert = Json.bool(r.body, "emergencyAlert");
            l.checkinInfo = Json.bool(r.body, "checkinInfo");
            l.shareLocation = Json.bool(r.body, "shareLocation");
            List<JsonObject> out = new ArrayList<>();
            if (member != null) {
                out.add(Json.obj("userId", member.id, "fullName", member.fullName(), "photoUrl", Json.str(member.profile, "photoUrl"),
                        "omegaTeamStatus", l.status));
            }
            return out;
        });
        route("DELETE", "rest/team/*/delete", r -> {
            TeamLink l = store.link(r.user().id, r.seg(2));
            if (l == null) throw new ApiError(30100, "No such trusted contact");
            store.team.remove(l);
            return r.seg(2);
        });
        route("DELETE", "rest/team/unregistered/*/delete", r -> {
            TeamLink l = store.unregisteredLink(r.user().id, r.seg(3));
            if (l == null) throw new ApiError(30100, "No such trusted contact");
            store.team.remove(l);
            return r.seg(3);
        });
        route("PUT", "rest/team/*/flags", r -> flags(store.link(r.user().id, r.seg(2)), r.body));
        route("PUT", "rest/team/unregistered/*/flags", r -> flags(store.unregisteredLink(r.user().id, r.seg(3)), r.body));
        route("POST", "rest/subscribers", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (TeamLink l : store.team) {
                if (r.user().id.equals(l.memberId) && !"DECLINED".equals(l.status)) out.add(subscriberItem(l));
            }
            return out;
        });
        route("PUT", "rest/subscribers/*/accept", r -> {
            TeamLink l = store.link(r.seg(2), r.user().id);
            if (l == null) throw new ApiError(30100, "No such request");
            l.status = "ACCEPTED";
            return subscriberItem(l);
        });
        route("DELETE", "rest/subscribers/*/delete", r -> {
            TeamLink l = store.link(r.seg(2), r.user().id);
            if (l == null) throw new ApiError(30100, "No such request");
            l.status = "DECLINED";
            return r.seg(2);
        });
        route("GET", "rest/groups", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Store.Group g : store.groups.values()) if (g.members.containsKey(r.user().id)) out.add(groupItem(g, r.user()));
            return out;
        });
        route("DELETE", "rest/groups/*/delete", r -> {
            Store.Group g = store.groups.get(r.seg(2));
            if (g == null || g.members.remove(r.user().id) == null) throw new ApiError(30200, "No such group");
            return true;
        });
        route("POST", "rest/groups/*/status", r -> {
            Store.Group g = store.groups.get(r.seg(2));
            if (g == null || !g.members.containsKey(r.user().id)) throw new ApiError(30200, "No such group");
            g.members.put(r.user().id, Json.str(r.body, "organizationStatus"));
            return true;
        });
    }

    private Object flags(TeamLink l, JsonObject body) {
        if (l == null) throw new ApiError(30100, "No such trusted contact");
        l.emergencyAlert = Json.bool(body, "emergencyAlert");
        l.checkinInfo = Json.bool(body, "checkinInfo");
        l.shareLocation = Json.bool(body, "shareLocation");
        return true;
    }

    private JsonObject teamItem(TeamLink l) {
        User m = l.memberId == null ? null : store.users.get(l.memberId);
        return Json.obj("userId", l.memberId, "fullName", m != null ? m.fullName() : l.fullName,
                "photoUrl", m != null ? Json.str(m.profile, "photoUrl") : null, "omegaTeamStatus", l.status,
                "shareLocation", l.shareLocation, "emergencyAlert", l.emergencyAlert, "checkinInfo", l.checkinInfo,
                "phoneNumbers", l.phones);
    }

    private JsonObject subscriberItem(TeamLink l) {
        User owner = store.users.get(l.ownerId);
        return Json.obj("userId", owner.id, "fullName", owner.fullName(), "photoUrl", Json.str(owner.profile, "photoUrl"),
                "shareLocation", l.shareLocation, "emergencyAlert", l.emergencyAlert, "checkinInfo", l.checkinInfo,
                "subscriberStatus", "ACCEPTED".equals(l.status) ? "ACCEPTED" : "PENDING");
    }

    JsonObject groupItem(Store.Group g, User u) {
        return Json.obj("ctgId", g.id, "ctgName", g.name, "description", g.description, "logoUrl", g.logoUrl,
                "logoThumbnailUrl", g.logoUrl, "ctgStatus", g.members.get(u.id), "isChecked", true,
                "thirdPartInstalledApps", new JsonArray(), "userTrackingYN", false);
    }

    private void devices() {
        route("GET", "rest/devices", r -> {
            for (JsonObject d : r.user().devices) located(r.user(), d);
            return r.user().devices;
        });
        route("GET", "rest/devices/*", r -> located(r.user(), device(r.user(), r.seg(2))));
        route("POST", "rest/devices/link-ble", r -> link(r.user(), r.body.deepCopy()));
        route("POST", "rest/devices/*/link", r -> link(r.user(), Json.obj("deviceId", r.seg(2), "deviceName", "GPS tracker",
                "deviceType", "GPS", "deviceProtocol", "GT06", "deviceStatus", "STATUS_ONLINE", "batteryLevel", 100)));
        route("PUT", "rest/devices/update", r -> {
            JsonObject d = device(r.user(), Json.str(r.body, "deviceId"));
            d.addProperty("deviceName", Json.str(r.body, "deviceName"));
            d.addProperty("customName", Json.str(r.body, "deviceName"));
            return true;
        });
        route("DELETE", "rest/devices/*/delete", r -> {
            r.user().devices.remove(device(r.user(), r.seg(2)));
            return true;
        });
        route("POST", "rest/devices/*/distress", r -> {
            JsonObject d = located(r.user(), device(r.user(), r.seg(2)));
            JsonObject raise = Json.obj("distressArea", "SAFETY", "distressStatus", "ACTIVE", "latitude", d.get("latitude"),
                    "longitude", d.get("longitude"), "notifyOmegaTeamYN", true, "notifyVolunteers", true);
            return alerts.raise(r.user(), raise, true);
        });
    }

    private JsonObject link(User u, JsonObject d) {
        String id = Json.str(d, "deviceId");
        if (empty(id)) throw new ApiError(40001, "The device has no id");
        for (User other : store.users.values()) {
            for (JsonObject existing : other.devices) {
                if (id.equalsIgnoreCase(Json.str(existing, "deviceId"))) {
                    if (other != u) throw new ApiError(40002, "The device is linked to another user");
                    return existing;
                }
            }
        }
        d.addProperty("id", store.newId());
        d.addProperty("userId", u.id);
        u.devices.add(d);
        return d;
    }

    private JsonObject device(User u, String deviceId) {
        for (JsonObject d : u.devices) if (Json.str(d, "deviceId") != null && Json.str(d, "deviceId").equalsIgnoreCase(deviceId)) return d;
        throw new ApiError(40004, "No such device");
    }

    /** A device reports where its owner was last seen. */
    private static JsonObject located(User u, JsonObject d) {
        if (u.latitude != null) {
            d.addProperty("latitude", u.latitude);
            d.addProperty("longitude", u.longitude);
        }
        return d;
    }

    private void misc() {
        route("GET", "rest/addresses", r -> Json.obj("addresses", r.user().addresses));
        route("POST", "rest/addresses/add", r -> {
            r.user().addresses.add(r.body);
            return true;
        });
        route("PUT", "rest/addresses/*/edit", r -> {
            r.user().addresses.set(index(r.user(), r.seg(2)), r.body);
            return true;
        });
        route("DELETE", "rest/addresses/*/delete", r -> {
            r.user().addresses.remove(index(r.user(), r.seg(2)));
            return true;
        });
        route("POST", "rest/addresses/by-coordinates", r -> {
            Double lat = Json.num(r.body, "latitude"), lng = Json.num(r.body, "longitude");
            if (lat == null || lng == null) throw new ApiError(20020, "No coordinates");
            JsonObject a = server.places.address(lat, lng);
            return Json.obj("type", "HOME", "country", Json.str(a, "country"), "state", Json.str(a, "state"), "city", Json.str(a, "city"),
                    "zip", Json.str(a, "zip"), "address", Json.str(a, "street") + " " + Json.str(a, "number"));
        });
        route("GET", "rest/subscription", r -> r.user().subscriptions);
        route("GET", "rest/subscription/details", r -> r.user().subscriptions);
        route("POST", "rest/feedback", r -> {
            JsonObject f = Json.obj("id", store.newId(), "userId", r.user().id, "feedback", r.body, "files", new JsonArray());
            store.feedback.add(f);
            return Json.str(f, "id");
        });
        route("POST", "rest/files/upload", this::upload);
    }

    private static int index(User u, String position) {
        try {
            int i = Integer.parseInt(position);
            if (i >= 0 && i < u.addresses.size()) return i;
        } catch (NumberFormatException ignored) {
            // falls through to the error
        }
        throw new ApiError(20021, "No such address");
    }

    /** multipart: fileRecord (FileUploadMessage JSON) and fileContent; answers the MediaFile. */
    private Object upload(Req r) {
        User u = r.user();
        StubServer.Part record = r.parts == null ? null : r.parts.get("fileRecord");
        StubServer.Part content = r.parts == null ? null : r.parts.get("fileContent");
        if (record == null || content == null) throw new ApiError(60001, "fileRecord and fileContent are required");
        JsonObject message = Json.parse(new String(record.bytes, java.nio.charset.StandardCharsets.UTF_8));
        String name = content.fileName == null ? "file" : content.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = Json.str(message, "fileType");
        if (type == null) type = kind(name);
        String path = "/files/" + store.newId() + "/" + name;
        store.files.put(path, new Store.StoredFile(contentType(type, name), content.bytes));
        JsonObject media = Json.obj("fileType", type, "fileURL", server.url() + path,
                "thumbnailFileURL", type.equals("IMAGE") ? server.url() + path : null, "duration", 0.0);
        String ref = Json.str(message, "referenceObjectId");
        String recordType = String.valueOf(Json.str(message, "fileRecordType"));
        if (recordType.equals("DISTRESS")) {
            alerts.attach(u, ref, media);
        } else if (recordType.equals("CHECK_IN")) {
            store.checkInFiles.computeIfAbsent(ref, k -> new JsonArray()).add(media);
        } else if (recordType.equals("FEEDBACK")) {
            for (JsonObject f : store.feedback) if (Json.str(f, "id").equals(ref)) Json.list(f, "files").add(media);
        }
        return media;
    }

    private static String kind(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.matches(".*\\.(jpg|jpeg|png|gif|webp)$")) return "IMAGE";
        if (n.matches(".*\\.(mp4|3gp|mkv|webm)$")) return "VIDEO";
        if (n.matches(".*\\.(mp3|m4a|aac|amr|wav|ogg)$")) return "AUDIO";
        return "TEXT";
    }

    private static String contentType(String type, String name) {
        switch (type) {
            case "IMAGE":
                return name.toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/jpeg";
            case "VIDEO":
                return "video/mp4";
            case "AUDIO":
                return "audio/mp4";
            default:
                return "text/plain";
        }
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}

// Stand-in backend's alerts: distress raise/notify/accept/withdraw/close/cancel, event lists, alive signals, check-ins, safety check, locate friends, chat rooms.
package com.branenia.ao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import com.branenia.ao.stubserver.StubServer.ApiError;
import com.branenia.ao.stubserver.StubServer.Req;
import com.branenia.ao.stubserver.Store.Distress;
import com.branenia.ao.stubserver.Store.Recipient;
import com.branenia.ao.stubserver.Store.TeamLink;
import com.branenia.ao.stubserver.Store.User;

/**
 * Who hears of a distress: the owner's accepted trusted contacts with emergency alerts on (or the
 * ones the owner picked), and, unless the owner turned it off, volunteers and official responders
 * seen within VOLUNTEER_RADIUS. They get DISTRESS_RAISED on their MQTT topic; test-mode alerts
 * notify nobody.
 */
final class Alerts {
    static final int NOT_FOUND = 21100;
    static final double VOLUNTEER_RADIUS = 10000;
    private static final long DAY = 24 * 3600 * 1000L;

    private final StubServer server;
    private final Store store;
    private final Api api;

    Alerts(StubServer server, Api api) {
        this.server = server;
        this.store = server.store;
        this.api = api;
    }

    void routes(Api a) {
        a.route("POST", "rest/distress/raise", r -> raise(r.user(), r.body, false));
        a.route("GET", "rest/distress/active", r -> {
            Distress d = store.activeDistressOf(r.user().id);
            return d == null ? null : Json.obj("distressId", d.id, "distressGeoKey", d.geoKey, "distressArea", d.area,
                    "distressTypes", d.types, "isVehicleAccident", d.types.contains("VEHICLE_ACCIDENT"), "isTestMode", d.testMode);
        });
        a.route("GET", "rest/distress/info", r -> info(r.user(), visible(r.user(), r.q("distressId"), r.q("geoKey"))));
        a.route("GET", "rest/distress/location", r -> {
            Distress d = visible(r.user(), r.q("distressId"), r.q("geoKey"));
            JsonObject last = d.aliveSignals.isEmpty() ? null : d.aliveSignals.get(d.aliveSignals.size() - 1);
            return last != null ? Json.obj("latitude", last.get("latitude"), "longitude", last.get("longitude"))
                    : Json.obj("latitude", d.latitude, "longitude", d.longitude);
        });
        a.route("POST", "rest/distress/accept", r -> {
            Distress d = visible(r.user(), Json.str(r.body, "distressId"), Json.str(r.body, "distressGeoKey"));
            if (!d.live()) throw new ApiError(21101, "The alert is no longer active");
            if (d.ownerId.equals(r.user().id)) throw new ApiError(21103, "You can't respond to your own alert");
            d.recipients.computeIfAbsent(r.user().id, Recipient::new).respond = true;
            updated(d);
            return true;
        });
        a.route("GET", "rest/distress/withdraw", r -> {
            Distress d = visible(r.user(), r.q("distressId"), null);
            Recipient rec = d.recipients.get(r.user().id);
            if (rec == null) throw new ApiError(21104, "You are not a responder of this alert");
            rec.respond = Boolean.parseBoolean(r.q("respond"));
            updated(d);
            return true;
        });
        a.route("POST", "rest/distress/close", r -> close(r.user(), visible(r.user(), Json.str(r.body, "distressId"), Json.str(r.body, "distressGeoKey"))));
        a.route("POST", "rest/distress/cancel", r -> cancel(r.user(), r.body));
        a.route("POST", "rest/distress/confirm", r -> {
            confirm(r.user(), r.body);
            return true;
        });
        a.route("POST", "rest/distress/map-open", r -> {
            Distress d = visible(r.user(), Json.str(r.body, "distressId"), Json.str(r.body, "distressGeoKey"));
            d.log.add(Json.obj("userId", r.user().id, "event", "MAP_OPEN", "mapName", Json.str(r.body, "mapName"), "time", System.currentTimeMillis()));
            return true;
        });
        a.route("POST", "rest/events/omega", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : StubServer.strings(Json.array(r.body, "distressIds"))) {
                Distress d = store.distresses.get(id);
                if (d != null && (d.ownerId.equals(r.user().id) || d.recipients.containsKey(r.user().id))) out.add(event(r.user(), d));
            }
            return Json.obj("myOmegaEventsList", out);
        });
        a.route("POST", "rest/events/near-me", r -> Json.obj("nearMe", events(r.user(), r.body, "near")));
        a.route("POST", "rest/events/raised", r -> Json.obj("sent", events(r.user(), r.body, "raised")));
        a.route("POST", "rest/events/received", r -> Json.obj("recieved", events(r.user(), r.body, "received")));
        a.route("POST", "rest/events/static-route", r -> {
            JsonObject from = Json.object(r.body, "origin"), to = Json.object(r.body, "destination");
            if (from == null || to == null) throw new ApiError(20020, "No coordinates");
            JsonObject route = server.places.directions(java.util.Map.of("origin", Json.num(from, "latitude") + "," + Json.num(from, "longitude"),
                    "destination", Json.num(to, "latitude") + "," + Json.num(to, "longitude"),
                    "mode", String.valueOf(Json.str(r.body, "travelMode")).toLowerCase(Locale.ROOT)));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : Json.array(route, "routes")) {
                out.add(Json.obj("origin", from, "destination", to, "travelMode", Json.str(r.body, "travelMode"),
                        "points", e.getAsJsonObject().getAsJsonObject("overview_polyline").get("points"), "isMultiRoute", false));
            }
            return out;
        });
        a.route("PUT", "rest/alive-signal", r -> {
            alive(r.user(), r.body);
            return true;
        });
        a.route("POST", "rest/check-in", r -> checkIn(r.user(), r.body));
        a.route("GET", "rest/check-in/history", this::history);
        a.route("POST", "rest/safety-check", r -> safety(r.user(), Json.num(r.body, "latitude"), Json.num(r.body, "longitude"),
                Json.num(r.body, "distanse") == null ? 8000 : Json.num(r.body, "distanse"), Json.num(r.body, "daysOld")));
        a.route("GET", "rest/locate-friends", r -> {
            List<JsonObject> all = friends(r.user(), Boolean.parseBoolean(r.q("safetyCheckEnabled")));
            // start and end count from 1: the app asks for entries 1 to 200.
            int start = Math.max(1, intOr(r.q("start"), 1)) - 1, end = Math.min(all.size(), intOr(r.q("end"), all.size()));
            return start < end ? all.subList(start, end) : new ArrayList<>();
        });
        a.route("GET", "rest/locate-friends/request", r -> {
            User u = r.user(), other = store.users.get(r.q("userId"));
            if (other == null) throw new ApiError(50001, "No such user");
            u.locateRequests.remove(other.id);
            if (Boolean.parseBoolean(r.q("requestLocationEnabled"))) u.locateRequests.add(other.id);
            return true;
        });
        a.route("GET", "rest/locate-friends/blocked", r -> blocked(r.user(), r.q("sortType")));
        a.route("GET", "rest/locate-friends/info", r -> {
            for (JsonObject f : friends(r.user(), Boolean.parseBoolean(r.q("safetyCheckEnabled")))) {
                if (Json.str(f, "userId").equals(r.q("userId"))) return f;
            }
            throw new ApiError(50002, "This user doesn't share their location with you");
        });
        a.route("GET", "rest/chat/rooms", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Distress d : store.distresses.values()) {
                if (!d.ownerId.equals(r.user().id) && !d.recipients.containsKey(r.user().id)) continue;
                User owner = store.users.get(d.ownerId);
                out.add(Json.obj("chatId", d.id + "_all", "chatName", owner.fullName() + " - " + d.area,
                        "logo", Json.str(owner.profile, "thumbmailUrl"), "lastMessage", d.status, "lastMessageDate", String.valueOf(d.createdDate)));
            }
            return out;
        });
    }

    /** Raises the user's distress, or answers the one already active. */
    JsonObject raise(User u, JsonObject body, boolean external) {
        Distress d = store.activeDistressOf(u.id);
        if (d == null) {
            d = new Distress();
            d.id = store.newId();
            d.geoKey = u.geoKey;
            d.ownerId = u.id;
            d.area = Json.str(body, "distressArea") == null ? "SAFETY" : Json.str(body, "distressArea");
            d.testMode = Json.bool(body, "testMode");
            // Only the roadside form picks its audiences; the app sends both flags false for the others.
            boolean picked = d.area.equals("ROADSIDE_ASSISTANCE");
            d.notifyVolunteers = !picked || Json.boolOr(body, "notifyVolunteers", true);
            d.latitude = Json.num(body, "latitude") != null ? Json.num(body, "latitude") : u.latitude;
            d.longitude = Json.num(body, "longitude") != null ? Json.num(body, "longitude") : u.longitude;
            d.createdDate = System.currentTimeMillis();
            d.timeZone = Json.str(body, "timeZone");
            d.external = external;
            d.types.addAll(StubServer.strings(Json.array(body, "distressTypes")));
            d.emergencyContactsIds.addAll(StubServer.strings(Json.array(body, "emergencyContactsIds")));
            d.log.add(Json.obj("event", external ? "RAISED_BY_DEVICE" : "RAISED", "time", d.createdDate,
                    "phoneStatus", Json.object(body, "phoneStatus"), "permissions", Json.object(body, "permissions")));
            if (d.latitude != null) {
                u.latitude = d.latitude;
                u.longitude = d.longitude;
                u.locatedAt = d.createdDate;
            }
            store.distresses.put(d.id, d);
            for (String id : recipients(u, d, !picked || Json.boolOr(body, "notifyOmegaTeamYN", true))) d.recipients.put(id, new Recipient(id));
            notifyAll(d, "DISTRESS_RAISED", u.fullName() + " raised a " + d.area.toLowerCase(Locale.ROOT).replace('_', ' ') + " alert");
        }
        return Json.obj("id", d.id, "geoKey", d.geoKey, "createdDate", d.createdDate);
    }

    private List<String> recipients(User u, Distress d, boolean team) {
        List<String> ids = new ArrayList<>();
        for (TeamLink l : store.team) {
            if (!team || !l.ownerId.equals(u.id) || l.memberId == null || !"ACCEPTED".equals(l.status)) continue;
            if (d.emergencyContactsIds.isEmpty() ? l.emergencyAlert : d.emergencyContactsIds.contains(l.memberId)) ids.add(l.memberId);
        }
        if (d.notifyVolunteers && d.latitude != null) {
            for (User v : store.users.values()) {
                if (v == u || ids.contains(v.id) || v.latitude == null || !responder(v)) continue;
                if (Places.distance(d.latitude, d.longitude, v.latitude, v.longitude) <= VOLUNTEER_RADIUS) ids.add(v.id);
            }
        }
        return ids;
    }

    private static boolean responder(User u) {
        return u.role().equals("VOLUNTEER_ALPHA") || u.role().equals("OFFICIAL_ALPHA");
    }

    /** The distress by id (and geo key when given), if the user may see it: owner, recipient, or a responder near by. */
    private Distress visible(User u, String id, String geoKey) {
        Distress d = id == null ? null : store.distresses.get(id);
        if (d == null || geoKey != null && !geoKey.equals(d.geoKey)) throw new ApiError(NOT_FOUND, "Distress signal not found");
        if (d.ownerId.equals(u.id) || d.recipients.containsKey(u.id) || near(u, d)) return d;
        throw new ApiError(21102, "This alert isn't shared with you");
    }

    private static boolean near(User u, Distress d) {
        return responder(u) && u.latitude != null && d.latitude != null
                && Places.distance(u.latitude, u.longitude, d.latitude, d.longitude) <= VOLUNTEER_RADIUS;
    }

    private Object cancel(User u, JsonObject body) {
        Distress d = store.distresses.get(String.valueOf(Json.str(body, "distressId")));
        if (d == null || !d.ownerId.equals(u.id) || !d.geoKey.equals(Json.str(body, "distressGeoKey")) || !d.status.equals("ACTIVE")) {
            throw new ApiError(NOT_FOUND, "Distress signal not found for user");
        }
        String code = Json.str(body, "code"), type = Json.str(body, "codeType");
        if (code == null && d.area.equals("SAFETY")) throw new ApiError(21105, "A safety alert is cancelled with a code");
        if (code != null && "DURESS".equals(type) && code.equals(Json.str(u.profile, "duressCode"))) {
            d.status = "DURESS";
            d.log.add(Json.obj("event", "CANCELLED_UNDER_DURESS", "time", System.currentTimeMillis()));
            notifyAll(d, "DISTRESS_UPDATED_TYPE", u.fullName() + " cancelled the alert under duress: help is still needed");
            updated(d);
            return true;
        }
        if (code != null && !("TRUE".equals(type) && code.equals(Json.str(u.profile, "trueCode")))) {
            throw new ApiError(21106, "The cancellation code is not valid");
        }
        d.status = "CANCELLED";
        d.log.add(Json.obj("event", "CANCELLED", "time", System.currentTimeMillis()));
        notifyAll(d, "DISTRESS_CANCELLED", u.fullName() + " cancelled the alert");
        updated(d);
        return true;
    }

    private Object close(User u, Distress d) {
        Recipient rec = d.recipients.get(u.id);
        boolean owner = d.ownerId.equals(u.id);
        if (!owner && (rec == null || !rec.respond)) throw new ApiError(21107, "Only the owner or a responder can close the alert");
        if (!d.live()) throw new ApiError(21101, "The alert is no longer active");
        d.status = "CLOSED";
        d.log.add(Json.obj("event", "CLOSED", "userId", u.id, "time", System.currentTimeMillis()));
        if (!owner) server.broker.send(d.ownerId, "YOUR_DISTRESS_CANCELLED", Json.obj("distressId", d.id, "distressGeoKey", d.geoKey));
        notifyAll(d, owner ? "DISTRESS_CLOSED" : "DISTRESS_DEACTIVATED", "The alert of " + store.users.get(d.ownerId).fullName()
                + " was closed by " + u.fullName());
        updated(d);
        return true;
    }

    private void confirm(User u, JsonObject data) {
        Distress d = store.distresses.get(String.valueOf(Json.str(data, "distressId")));
        if (d == null) throw new ApiError(NOT_FOUND, "Distress signal not found");
        Recipient rec = d.recipients.get(u.id);
        if (rec != null) rec.confirmed = !Json.bool(data, "cancelProcessYN");
    }

    /** Tells every recipient (not in test mode) about the distress, and how many live alerts they have. */
    private void notifyAll(Distress d, String type, String message) {
        if (d.testMode) return;
        User owner = store.users.get(d.ownerId);
        for (Recipient rec : d.recipients.values()) {
            server.broker.send(rec.userId, type, Json.obj("distressId", d.id, "distressGeoKey", d.geoKey, "userId", owner.id,
                    "userGeoKey", owner.geoKey, "distressTypes", d.types, "signalStatus", d.status.equals("DURESS") ? "ACTIVE" : d.status,
                    "message", message, "checkOnDonutYN", false, "donutRadius", 0.0,
                    "donutHoleLat", d.latitude == null ? 0.0 : d.latitude, "donutHoleLng", d.longitude == null ? 0.0 : d.longitude));
            int count = 0;
            for (Distress other : store.distresses.values()) if (other.live() && other.recipients.containsKey(rec.userId)) count++;
            server.broker.send(rec.userId, "ACTIVE_DISTRESS_COUNT", Json.obj("activeDistressCount", count));
        }
    }

    /** UPDATED_DISTRESS_INFO to the owner and every recipient; the owner's phone never learns of a duress. */
    private void updated(Distress d) {
        if (d.testMode) return;
        List<JsonObject> recipients = new ArrayList<>();
        for (Recipient rec : d.recipients.values()) recipients.add(recipient(d, rec));
        JsonObject data = Json.obj("distressId", d.id, "distressSignalGeoKey", d.geoKey, "distressStatus", d.status,
                "recipientDatas", recipients, "distressTypes", d.types, "fileLinks", d.fileLinks, "latitude", d.latitude, "longitude", d.longitude);
        JsonObject owners = data.deepCopy();
        if (d.status.equals("DURESS")) owners.addProperty("distressStatus", "CANCELLED");
        server.broker.send(d.ownerId, "UPDATED_DISTRESS_INFO", owners);
        for (Recipient rec : d.recipients.values()) server.broker.send(rec.userId, "UPDATED_DISTRESS_INFO", data);
    }

    /** A recipient as the owner's screen sorts them: the owner's trusted contacts by that role, others by their own. */
    private JsonObject recipient(Distress d, Recipient rec) {
        User r = store.users.get(rec.userId);
        String role = r.role();
        for (TeamLink l : store.team) if (l.ownerId.equals(d.ownerId) && r.id.equals(l.memberId) && "ACCEPTED".equals(l.status)) role = "TRUSTED_CONTACT";
        return Json.obj("userId", r.id, "fullName", r.fullName(), "thumbnail", Json.str(r.profile, "thumbmailUrl"), "userRole", role,
                "officialAlphasTypes", Json.array(r.profile, "subRoles"), "respondYN", rec.respond,
                "geoPoint", r.latitude == null ? null : Json.obj("latitude", r.latitude, "longitude", r.longitude));
    }

    /** Evidence uploaded for a distress joins its file links. */
    void attach(User u, String distressId, JsonObject media) {
        Distress d = distressId == null ? null : store.distresses.get(distressId);
        if (d == null) throw new ApiError(NOT_FOUND, "Distress signal not found");
        if (!d.ownerId.equals(u.id) && !d.recipients.containsKey(u.id)) throw new ApiError(21102, "This alert isn't shared with you");
        d.fileLinks.add(media);
        updated(d);
    }

    private JsonObject info(User viewer, Distress d) {
        User owner = store.users.get(d.ownerId);
        Recipient mine = d.recipients.get(viewer.id);
        boolean isOwner = owner == viewer;
        int oa = 0, va = 0, oaArea = 0, vaArea = 0;
        List<JsonObject> recipients = new ArrayList<>();
        for (Recipient rec : d.recipients.values()) {
            recipients.add(recipient(d, rec));
            String role = store.users.get(rec.userId).role();
            if (role.equals("OFFICIAL_ALPHA")) {
                oaArea++;
                if (rec.respond) oa++;
            } else if (role.equals("VOLUNTEER_ALPHA")) {
                vaArea++;
                if (rec.respond) va++;
            }
        }
        List<JsonObject> groups = new ArrayList<>();
        for (Store.Group g : store.groups.values()) if (g.members.containsKey(owner.id)) groups.add(api.groupItem(g, owner));
        JsonObject extended = null;
        if (viewer.role().equals("OFFICIAL_ALPHA")) {
            JsonObject teamPhones = new JsonObject();
            for (TeamLink l : store.team) if (l.ownerId.equals(owner.id) && "ACCEPTED".equals(l.status)) teamPhones.add(l.fullName == null ? l.memberId : l.fullName, Json.arr(l.phones));
            extended = Json.obj("phoneNumber", owner.phone == null ? new JsonArray() : Json.arr(List.of(owner.phone)), "omegaTeamPhoneNumber", teamPhones);
        }
        JsonObject address = d.latitude == null ? null : server.places.address(d.latitude, d.longitude);
        return Json.obj("distressId", d.id, "omegaId", owner.id, "omegaGeoKey", owner.geoKey, "omegaFullName", owner.fullName(),
                "distressSignalGeoKey", d.geoKey, "omegaGender", gender(owner), "omegaPhoto", Json.str(owner.profile, "photoUrl"),
                "omegaThumbnail", Json.str(owner.profile, "thumbmailUrl"), "respondYN", mine != null && mine.respond,
                "canCloseYN", isOwner || mine != null && mine.respond, "notifyAlphasYN", d.notifyVolunteers, "testMode", d.testMode,
                "externalSignalYN", d.external, "omegaAge", age(owner), "awardAmount", reward(owner, d.area), "distressArea", d.area,
                "distressStatus", isOwner && d.status.equals("DURESS") ? "CANCELLED" : d.status, "responseReceivedTimeMillis", null,
                "recipientDatas", recipients, "aliveSignalDatas", d.aliveSignals, "selectedEmergencyContacts", d.emergencyContactsIds,
                "distressTypes", d.types, "fileLinks", d.fileLinks, "latitude", d.latitude, "longitude", d.longitude,
                "distressRaisedDate", d.createdDate,
                "address", address == null ? null : Json.str(address, "number") + " " + Json.str(address, "street") + ", " + Json.str(address, "city"),
                "canRespond", !isOwner && d.live(), "extendedPersonalOmegaInfo", extended, "trustedGroups", groups,
                "numberOfOARespondents", oa, "numberOfVARespondents", va, "numberOfVAInArea", vaArea, "numberOfOAInArea", oaArea);
    }

    private static Integer age(User u) {
        try {
            return Period.between(LocalDate.parse(Json.str(u.profile, "birthday").substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The app's own value for a user who set no gender. */
    private static String gender(User u) {
        String gender = Json.str(u.profile, "gender");
        return gender == null ? "UNKNOWN" : gender;
    }

    private static Integer reward(User u, String area) {
        if (!Json.bool(u.profile, "willReward")) return 0;
        Double value = Json.num(u.profile, area.equals("MEDICAL") ? "medicalReward" : "safetyReward");
        return value == null ? 0 : value.intValue();
    }

    private JsonObject event(User viewer, Distress d) {
        User owner = store.users.get(d.ownerId);
        Recipient mine = d.recipients.get(viewer.id);
        int responding = 0;
        for (Recipient rec : d.recipients.values()) if (rec.respond) responding++;
        JsonObject medical = owner.medical == null ? new JsonObject() : owner.medical;
        Integer age = age(owner);
        return Json.obj("distressId", d.id, "longitude", d.longitude, "latitude", d.latitude, "distressSignalGeoKey", d.geoKey,
                "canCloseYN", owner == viewer || mine != null && mine.respond, "respondYN", mine != null && mine.respond,
                "omegaId", owner.id, "omegaGeoKey", owner.geoKey, "omegaFullName", owner.fullName(), "omegaGender", gender(owner),
                "omegaThumbnail", Json.str(owner.profile, "thumbmailUrl"), "omegaAge", age == null ? 0 : age,
                "omegaBloodGroup", Json.str(medical, "bloodGroup"), "omegaRhesusFactor", null, "reward", reward(owner, d.area),
                "distressRaisedDate", String.valueOf(d.createdDate), "status", owner == viewer && d.status.equals("DURESS") ? "CANCELLED" : d.status,
                "numberOfRespondents", responding, "numberOfNotifiedUsers", d.recipients.size(), "isCanRespond", owner != viewer && d.live(),
                "timeZoneOffset", 0, "timeZoneAbbreviation", "UTC", "numberOfEvidence", String.valueOf(d.fileLinks.size()), "distressType", d.area);
    }

    /** near: live alerts within the radius (km, or miles for metrics "IMPERIAL"); raised: own; received: sent to the user. */
    private List<JsonObject> events(User u, JsonObject q, String kind) {
        Double lat = Json.num(q, "latitude") != null ? Json.num(q, "latitude") : u.latitude;
        Double lng = Json.num(q, "longitude") != null ? Json.num(q, "longitude") : u.longitude;
        Double radius = Json.num(q, "radius");
        double metres = radius == null ? VOLUNTEER_RADIUS : radius * (String.valueOf(Json.str(q, "metrics")).toUpperCase(Locale.ROOT).startsWith("IMP") ? 1609.344 : 1000);
        long before = parseLong(Json.str(q, "lastDistressInListDate"), Long.MAX_VALUE);
        Double days = Json.num(q, "maxDateOfAllert");
        String area = Json.str(q, "distressType"), status = Json.str(q, "distressStatus");
        List<Distress> list = new ArrayList<>();
        for (Distress d : store.distresses.values()) {
            boolean mine = d.ownerId.equals(u.id);
            if (kind.equals("raised") ? !mine : kind.equals("received") ? !d.recipients.containsKey(u.id)
                    : mine || !d.live() || d.testMode || lat == null || d.latitude == null || Places.distance(lat, lng, d.latitude, d.longitude) > metres) continue;
            if (d.createdDate >= before || days != null && days > 0 && d.createdDate < System.currentTimeMillis() - days.longValue() * DAY) continue;
            if (!Api.empty(area) && !area.equalsIgnoreCase("ALL") && !area.equalsIgnoreCase(d.area)) continue;
            if (!Api.empty(status) && !status.equalsIgnoreCase("ALL") && !status.equalsIgnoreCase(d.status)) continue;
            list.add(d);
        }
        list.sort(Comparator.comparingLong((Distress d) -> d.createdDate).reversed());
        Double limit = Json.num(q, "limit");
        List<JsonObject> out = new ArrayList<>();
        for (Distress d : list) if (limit == null || limit <= 0 || out.size() < limit) out.add(event(u, d));
        return out;
    }

    void alive(User u, JsonObject data) {
        Double lat = Json.num(data, "latitude"), lng = Json.num(data, "longitude");
        if (lat == null || lng == null) return;
        u.latitude = lat;
        u.longitude = lng;
        u.locatedAt = System.currentTimeMillis();
        for (Distress d : store.distresses.values()) {
            if (d.ownerId.equals(u.id) && d.live()) {
                d.aliveSignals.add(Json.obj("latitude", lat, "longitude", lng, "hundredPercent", data.get("hundredPercent")));
            }
        }
    }

    /** The app's MQTT publishes: alive signals, distress updates and raises, recipients' confirmations. */
    void mqtt(User u, String topic, JsonObject data) {
        if (topic.equals(Broker.TOPIC_ALIVE)) {
            alive(u, data);
            return;
        }
        if ("DISTRESS_RECIPIENT_CONFIRMATION".equals(Json.str(data, "type"))) {
            confirm(u, data);
            return;
        }
        Distress d = Json.str(data, "id") != null ? store.distresses.get(Json.str(data, "id")) : store.activeDistressOf(u.id);
        if (d == null || !d.ownerId.equals(u.id)) {
            if ("ACTIVE".equals(Json.str(data, "distressStatus")) && Json.str(data, "distressArea") != null) raise(u, data, false);
            return;
        }
        if (Json.num(data, "latitude") != null) alive(u, data);
        List<String> types = StubServer.strings(Json.array(data, "distressTypes"));
        if (d.live() && !types.isEmpty() && !types.equals(d.types)) {
            d.types.clear();
            d.types.addAll(types);
            notifyAll(d, "DISTRESS_UPDATED_TYPE", u.fullName() + " updated the alert: " + String.join(", ", types).toLowerCase(Locale.ROOT).replace('_', ' '));
            updated(d);
        }
    }

    Object checkIn(User u, JsonObject body) {
        String id = Api.empty(Json.str(body, "referenceObjectId")) ? store.newId() : Json.str(body, "referenceObjectId");
        List<String> to = StubServer.strings(Json.array(body, "teamMemberData"));
        for (String groupId : StubServer.strings(Json.array(body, "closedTrustedGroupData"))) {
            Store.Group g = store.groups.get(groupId);
            if (g != null) for (String member : g.members.keySet()) if (!member.equals(u.id) && !to.contains(member)) to.add(member);
        }
        JsonObject c = Json.obj("id", id, "userId", u.id, "address", Json.str(body, "address"), "note", Json.str(body, "message"),
                "latitude", Json.num(body, "latitude"), "longitude", Json.num(body, "longitude"), "createdDate", System.currentTimeMillis(),
                "omegaIds", to, "timeZoneId", Json.str(body, "timeZoneId"), "fileRecordDatas", store.checkInFiles.computeIfAbsent(id, k -> new JsonArray()));
        store.checkIns.add(c);
        alive(u, body);
        return id;
    }

    private Object history(Req r) {
        User u = r.user();
        String filter = r.q("inOutFilter") == null ? "all" : r.q("inOutFilter").toLowerCase(Locale.ROOT);
        String other = r.q("userId");
        long from = parseLong(r.q("fromDate"), Long.MIN_VALUE), to = parseLong(r.q("toDate"), Long.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (int i = store.checkIns.size() - 1; i >= 0; i--) {
            JsonObject c = store.checkIns.get(i);
            List<String> recipients = StubServer.strings(Json.array(c, "omegaIds"));
            boolean out = Json.str(c, "userId").equals(u.id), in = recipients.contains(u.id);
            if (!(out && !filter.equals("in") || in && !filter.equals("out"))) continue;
            if (other != null && !other.equals(u.id) && !(out ? recipients.contains(other) : Json.str(c, "userId").equals(other))) continue;
            long created = c.get("createdDate").getAsLong();
            if (created < from || created > to) continue;
            list.add(checkInItem(c));
        }
        int offset = Math.max(0, intOr(r.q("offset"), 0)), count = intOr(r.q("count"), list.size());
        return offset >= list.size() ? new ArrayList<>() : list.subList(offset, Math.min(list.size(), offset + Math.max(0, count)));
    }

    private JsonObject checkInItem(JsonObject c) {
        User author = store.users.get(Json.str(c, "userId"));
        List<JsonObject> omegas = new ArrayList<>();
        for (String id : StubServer.strings(Json.array(c, "omegaIds"))) {
            User m = store.users.get(id);
            if (m != null) omegas.add(Json.obj("userId", id, "omegaPhotoLink", Json.str(m.profile, "photoUrl"), "omegaThumbLink", Json.str(m.profile, "thumbmailUrl")));
        }
        return Json.obj("userId", author.id, "address", c.get("address"), "note", c.get("note"), "latitude", c.get("latitude"),
                "longitude", c.get("longitude"), "createdDate", c.get("createdDate"), "omegaIds", c.get("omegaIds"), "omegas", omegas,
                "fileRecordDatas", c.get("fileRecordDatas"), "fullName", author.fullName(), "photo", Json.str(author.profile, "thumbmailUrl"),
                "photoUrl", Json.str(author.profile, "photoUrl"), "contacts", c.get("omegaIds"), "checked", false);
    }

    private JsonObject safety(User u, Double lat, Double lng, double within, Double daysOld) {
        if (lat == null || lng == null) {
            lat = u.latitude;
            lng = u.longitude;
        }
        if (lat == null) throw new ApiError(20020, "No location");
        List<JsonObject> alerts = new ArrayList<>(), responders = new ArrayList<>();
        long since = daysOld == null || daysOld <= 0 ? 0 : System.currentTimeMillis() - daysOld.longValue() * DAY;
        for (Distress d : store.distresses.values()) {
            if (d.testMode || d.latitude == null || d.createdDate < since || Places.distance(lat, lng, d.latitude, d.longitude) > within) continue;
            alerts.add(Json.obj("distressArea", d.area, "distressStatus", d.status.equals("DURESS") ? "ACTIVE" : d.status,
                    "latitude", d.latitude, "longitude", d.longitude));
        }
        for (User v : store.users.values()) {
            if (v == u || !responder(v) || v.latitude == null || Places.distance(lat, lng, v.latitude, v.longitude) > within) continue;
            responders.add(Json.obj("officialAlphasTypes", Json.array(v.profile, "subRoles"), "userRole", v.role(),
                    "latitude", v.latitude, "longitude", v.longitude));
        }
        return Json.obj("Alerts", alerts, "SafetyCenters", server.places.centers(lat, lng, within), "Responders", responders);
    }

    /** Users who share their location with u: u is their accepted trusted contact with location sharing on. */
    private List<JsonObject> friends(User u, boolean safety) {
        List<JsonObject> out = new ArrayList<>();
        for (TeamLink l : store.team) {
            if (!u.id.equals(l.memberId) || !"ACCEPTED".equals(l.status) || !l.shareLocation) continue;
            User f = store.users.get(l.ownerId);
            JsonObject item = friend(u, f);
            if (safety && f.latitude != null) {
                JsonObject area = safety(u, f.latitude, f.longitude, 8000, 1.0);
                item.add("alerts", area.get("Alerts"));
                item.add("centers", area.get("SafetyCenters"));
                item.add("responders", area.get("Responders"));
            }
            out.add(item);
        }
        return out;
    }

    private JsonObject friend(User u, User f) {
        Double distance = u.latitude == null || f.latitude == null ? null : Places.distance(u.latitude, u.longitude, f.latitude, f.longitude);
        return Json.obj("userId", f.id, "userGeoKey", f.geoKey, "firstName", Json.str(f.profile, "firstName"),
                "lastName", Json.str(f.profile, "lastName"), "photoUrl", Json.str(f.profile, "photoUrl"), "phoneNumber", f.phone,
                "latitude", f.latitude, "longitude", f.longitude,
                "lastTimeSynchronizedAgo", f.locatedAt == 0 ? 0 : System.currentTimeMillis() - f.locatedAt,
                "inviteSent", u.locateRequests.contains(f.id), "distance", distance == null ? 0 : (int) Math.round(distance),
                "alerts", new JsonArray(), "centers", new JsonArray(), "responders", new JsonArray());
    }

    /** People linked with u (either way) who don't share their location with u. */
    private List<JsonObject> blocked(User u, String sortType) {
        List<String> sharing = new ArrayList<>(), ids = new ArrayList<>();
        for (TeamLink l : store.team) {
            if (u.id.equals(l.memberId) && "ACCEPTED".equals(l.status) && l.shareLocation) sharing.add(l.ownerId);
        }
        for (TeamLink l : store.team) {
            String other = l.ownerId.equals(u.id) ? l.memberId : u.id.equals(l.memberId) ? l.ownerId : null;
            if (other != null && !sharing.contains(other) && !ids.contains(other)) ids.add(other);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject item = friend(u, store.users.get(id));
            for (String key : new String[]{"latitude", "longitude"}) item.add(key, null);
            item.addProperty("distance", 0);
            out.add(item);
        }
        Comparator<JsonObject> byName = Comparator.comparing(o -> String.valueOf(Json.str(o, "firstName")).toLowerCase(Locale.ROOT));
        if (sortType != null && sortType.toUpperCase(Locale.ROOT).contains("NAME") || "ASCENDING".equals(sortType)) out.sort(byName);
        else if ("DESCENDING".equals(sortType)) out.sort(byName.reversed());
        else if (sortType != null && sortType.toUpperCase(Locale.ROOT).contains("INVITE")) out.sort(Comparator.comparing(o -> !Json.bool(o, "inviteSent")));
        return out;
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}

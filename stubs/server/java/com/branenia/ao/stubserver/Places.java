// Stand-in backend's places: the locality API, Google geocoding and directions stand-ins, from a small data file (places.json).
package com.branenia.ao.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Places {
    static final String[] HOTLINES = {"SUICIDE", "POLICE", "MEDICAL", "VOICE_NOTIFICATION", "SMS_NOTIFICATION", "FIRE"};
    private static final String DATA = "places.json";

    private final StubServer server;
    private final JsonArray countries;

    Places(StubServer server) throws IOException {
        this.server = server;
        String text;
        try (InputStream in = Places.class.getResourceAsStream(DATA)) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/server/resources/com/branenia/ao/stubserver", DATA));
        }
        countries = Json.parse(text).getAsJsonArray("countries");
    }

    /** The country by ISO code in any case; an unknown code gets the first country. */
    JsonObject country(String code) {
        for (JsonElement c : countries) {
            if (c.getAsJsonObject().get("id").getAsString().equalsIgnoreCase(code)) return c.getAsJsonObject();
        }
        return countries.get(0).getAsJsonObject();
    }

    /** {Hotline name: {phone, prefix}} for the country. */
    JsonObject hotlines(String code) {
        JsonObject c = country(code);
        JsonObject numbers = c.getAsJsonObject("hotlines");
        JsonObject out = new JsonObject();
        for (String name : HOTLINES) {
            out.add(name, Json.obj("phone", Json.str(numbers, name), "prefix", Json.str(c, "prefix")));
        }
        return out;
    }

    String currency(String code) {
        return Json.str(country(code), "currency");
    }

    /** rest/locality/getCountries|getRegions|getCities: {data: [...]} (not enveloped). */
    JsonObject locality(String call, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        if (call.startsWith("getCountries")) {
            for (JsonElement c : countries) out.add(Json.obj("id", str(c, "id"), "name", str(c, "name")));
        } else if (call.startsWith("getRegions")) {
            for (JsonElement r : regions(q.get("countryId"))) {
                // A country without regions keeps its cities under one region of its own id, which is not listed.
                if (!str(r, "id").equalsIgnoreCase(q.get("countryId"))) out.add(Json.obj("id", str(r, "id"), "name", str(r, "name")));
            }
        } else if (call.startsWith("getCities")) {
            String filter = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
            for (JsonElement r : regions(q.get("countryId"))) {
                if (q.get("regionId") != null && !q.get("regionId").isEmpty() && !str(r, "id").equals(q.get("regionId"))) continue;
                for (JsonElement city : r.getAsJsonObject().getAsJsonArray("cities")) {
                    if (str(city, "name").toLowerCase(Locale.ROOT).contains(filter)) out.add(Json.obj("name", str(city, "name")));
                }
            }
            int offset = intOr(q.get("offset"), 0), count = intOr(q.get("count"), out.size());
            out = out.subList(Math.min(offset, out.size()), Math.min(out.size(), offset + Math.max(count, 0)));
        }
        return Json.obj("data", Json.arr(out));
    }

    private JsonArray regions(String countryId) {
        for (JsonElement c : countries) if (str(c, "id").equalsIgnoreCase(countryId)) return c.getAsJsonObject().getAsJsonArray("regions");
        return new JsonArray();
    }

    /** The nearest city as {country, region, city} objects of the data file. */
    JsonObject[] nearest(double lat, double lng) {
        JsonObject[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement c : countries) {
            for (JsonElement r : c.getAsJsonObject().getAsJsonArray("regions")) {
                for (JsonElement city : r.getAsJsonObject().getAsJsonArray("cities")) {
                    double d = distance(lat, lng, Json.num(city.getAsJsonObject(), "lat"), Json.num(city.getAsJsonObject(), "lng"));
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = new JsonObject[]{c.getAsJsonObject(), r.getAsJsonObject(), city.getAsJsonObject()};
                    }
                }
            }
        }
        return best;
    }

    /** An address near the point: the nearest city, one of its streets and a house number from the point. */
    JsonObject address(double lat, double lng) {
        JsonObject[] at = nearest(lat, lng);
        JsonArray streets = at[2].getAsJsonArray("streets");
        long cell = Math.abs(Math.round(lat * 1e4) * 31 + Math.round(lng * 1e4));
        return Json.obj("country", str(at[0], "name"), "countryCode", str(at[0], "id"), "state", str(at[1], "name"),
                "city", str(at[2], "name"), "zip", str(at[2], "zip"),
                "street", streets.get((int) (cell % streets.size())).getAsString(), "number", String.valueOf(1 + cell % 199));
    }

    /** Google's geocode JSON: ?latlng=lat,lng or ?address=text. */
    JsonObject geocode(Map<String, String> q) {
        List<JsonObject> results = new ArrayList<>();
        if (q.get("latlng") != null) {
            String[] ll = q.get("latlng").split(",");
            try {
                results.add(result(address(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())),
                        Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim())));
            } catch (RuntimeException e) {
                return Json.obj("status", "INVALID_REQUEST", "results", new JsonArray());
            }
        } else if (q.get("address") != null) {
            String text = q.get("address").toLowerCase(Locale.ROOT);
            for (JsonElement c : countries) {
                for (JsonElement r : c.getAsJsonObject().getAsJsonArray("regions")) {
                    for (JsonElement city : r.getAsJsonObject().getAsJsonArray("cities")) {
                        if (!text.contains(str(city, "name").toLowerCase(Locale.ROOT))) continue;
                        double lat = Json.num(city.getAsJsonObject(), "lat"), lng = Json.num(city.getAsJsonObject(), "lng");
                        JsonObject a = address(lat, lng);
                        for (JsonElement street : city.getAsJsonObject().getAsJsonArray("streets")) {
                            if (text.contains(street.getAsString().toLowerCase(Locale.ROOT))) a.add("street", street);
                        }
                        java.util.regex.Matcher number = java.util.regex.Pattern.compile("\\b(\\d{1,5})\\b").matcher(text);
                        if (number.find()) a.addProperty("number", number.group(1));
                        results.add(result(a, lat, lng));
                    }
                }
            }
        }
        return Json.obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", Json.arr(results));
    }

    private static JsonObject result(JsonObject a, double lat, double lng) {
        JsonArray components = new JsonArray();
        components.add(component(a.get("number").getAsString(), a.get("number").getAsString(), "street_number"));
        components.add(component(str(a, "street"), str(a, "street"), "route"));
        components.add(component(str(a, "city"), str(a, "city"), "locality", "political"));
        components.add(component(str(a, "state"), str(a, "state"), "administrative_area_level_1", "political"));
        components.add(component(str(a, "country"), str(a, "countryCode"), "country", "political"));
        components.add(component(str(a, "zip"), str(a, "zip"), "postal_code"));
        String formatted = a.get("number").getAsString() + " " + str(a, "street") + ", " + str(a, "city") + ", "
                + str(a, "state") + " " + str(a, "zip") + ", " + str(a, "country");
        return Json.obj("address_components", components, "formatted_address", formatted,
                "geometry", Json.obj("location", Json.obj("lat", lat, "lng", lng)), "types", Json.arr(List.of("street_address")));
    }

    private static JsonObject component(String longName, String shortName, String... types) {
        return Json.obj("long_name", longName, "short_name", shortName, "types", Json.arr(List.of(types)));
    }

    /** Google's directions JSON: the straight way from origin to destination at the mode's speed. */
    JsonObject directions(Map<String, String> q) {
        double[] from, to;
        try {
            from = latLng(q.get("origin"));
            to = latLng(q.get("destination"));
        } catch (RuntimeException e) {
            return Json.obj("status", "INVALID_REQUEST", "routes", new JsonArray());
        }
        String mode = q.getOrDefault("mode", "driving");
        double speed = mode.equals("walking") ? 1.4 : mode.equals("bicycling") ? 4.5 : mode.equals("transit") ? 7 : 11;
        long meters = Math.round(distance(from[0], from[1], to[0], to[1]));
        long seconds = Math.round(meters / speed);
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i <= 10; i++) points.add(new double[]{from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10});
        JsonObject leg = Json.obj("distance", Json.obj("text", meters >= 1000 ? String.format(Locale.US, "%.1f km", meters / 1000.0) : meters + " m", "value", meters),
                "duration", Json.obj("text", Math.max(1, seconds / 60) + " mins", "value", seconds),
                "start_location", Json.obj("lat", from[0], "lng", from[1]), "end_location", Json.obj("lat", to[0], "lng", to[1]),
                "steps", new JsonArray());
        JsonObject route = Json.obj("summary", "Direct", "legs", Json.arr(List.of(leg)),
                "overview_polyline", Json.obj("points", polyline(points)));
        return Json.obj("status", "OK", "routes", Json.arr(List.of(route)), "geocoded_waypoints", new JsonArray());
    }

    private static double[] latLng(String text) {
        String[] p = text.split(",");
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    /** Google's encoded polyline format. */
    static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, sb);
            encode(lng - lastLng, sb);
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            sb.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        sb.append((char) (v + 63));
    }

    /** Safety centres of the data file within the distance (m) of the point. */
    List<JsonObject> centers(double lat, double lng, double within) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : countries) {
            for (JsonElement r : c.getAsJsonObject().getAsJsonArray("regions")) {
                for (JsonElement city : r.getAsJsonObject().getAsJsonArray("cities")) {
                    for (JsonElement e : Json.array(city.getAsJsonObject(), "centers")) {
                        JsonObject s = e.getAsJsonObject();
                        if (distance(lat, lng, Json.num(s, "lat"), Json.num(s, "lng")) <= within) {
                            out.add(Json.obj("officialAlphasTypes", str(s, "type"), "latitude", Json.num(s, "lat"), "longitude", Json.num(s, "lng")));
                        }
                    }
                }
            }
        }
        return out;
    }

    /** The locale pack's image pack: /files/locale/<country>/images.zip with the slides 0.jpg..3.jpg. */
    Store.StoredFile generatedFile(String path) throws IOException {
        if (!path.matches("/files/locale/[a-z]{2}/images\\.zip")) return null;
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (int i = 0; i < 4; i++) {
                out.putNextEntry(new ZipEntry(i + ".jpg"));
                out.write(slide(i));
                out.closeEntry();
            }
        }
        Store.StoredFile file = new Store.StoredFile("application/zip", zip.toByteArray());
        synchronized (server.store) {
            server.store.files.put(path, file);
        }
        return file;
    }

    private static byte[] slide(int i) throws IOException {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(i / 4f, 0.5f, 0.9f));
        g.fillRect(0, 0, 360, 640);
        g.setColor(Color.WHITE);
        g.fillOval(80, 200 + i * 20, 200, 200);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Metres between two points. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String str(JsonElement o, String key) {
        return Json.str(o.getAsJsonObject(), key);
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}

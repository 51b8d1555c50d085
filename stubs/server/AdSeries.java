package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the stand-in for the ad layer's server (see LocalServer): the series (which ad source
 * fills a slot) of {@code /api/v2/series}. The request body comes sealed as the layer seals it
 * (AES/ECB under the MD5 of the layer's network key, Base64: SecurityUtil, GetKeyUtil); its
 * {@code adslot_ids} are the slots asked. A slot listed in {@code data/ad/slots.json} (the reward
 * slots the backend's answers hand out, and a hot-start splash slot) is filled with one layer of its source, an ad
 * SDK whose stand-in plays the ad (with the slot's style_type where it names one: a draw slot's ads are of a draw
 * style); any other slot (the cold start's splash) is left out, so the layer has no ad for it.
 */
final class AdSeries {
    /** The key the layer seals its requests with (GetKeyUtil.getNetRequestKey). */
    private static final String KEY = "lanvivio_ad_net";

    private AdSeries() {
    }

    /** The answer's data: each asked slot that slots.json fills, with its series; null when none is. */
    static JsonObject answer(ServerData d, byte[] body) throws Exception {
        JsonObject asked = JsonParser.parseString(open(new String(body, StandardCharsets.UTF_8).trim())).getAsJsonObject();
        JsonObject slots = JsonParser.parseString(Files.readString(d.dir.resolve("ad/slots.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject out = new JsonObject();
        JsonElement ids = asked.get("adslot_ids");
        JsonArray list = ids == null ? new JsonArray() : ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray();
        if (ids != null && ids.isJsonPrimitive()) list.add(ids.getAsString());
        for (JsonElement id : list) {
            JsonObject slot = slots.getAsJsonObject(id.getAsString());
            if (slot == null) continue;
            JsonObject source = new JsonObject();
            source.addProperty("agent_id", "agent-" + id.getAsString());
            for (String k : new String[]{"chn_type", "chn_app_id", "chn_slot_id", "style_type"}) {
                if (slot.has(k)) source.add(k, slot.get(k));
            }
            source.addProperty("skip_btn_timing", 5);
            JsonObject bus = new JsonObject();
            bus.addProperty("pr", ServerData.str(slot, "price"));
            source.addProperty("bus_context", bus.toString());
            JsonArray layer = new JsonArray();
            layer.add(source);
            JsonArray series = new JsonArray();
            series.add(layer);
            JsonObject matrix = new JsonObject();
            matrix.addProperty("adslot_id", id.getAsString());
            matrix.addProperty("trace_id", "trace-" + id.getAsString());
            JsonArray timeouts = new JsonArray();
            timeouts.add(3000);
            matrix.add("lt_ms", timeouts);
            matrix.add("series", series);
            out.add(id.getAsString(), matrix);
        }
        return out.size() == 0 ? null : out;
    }

    private static String open(String sealed) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = MessageDigest.getInstance("MD5").digest(KEY.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8);
    }
}

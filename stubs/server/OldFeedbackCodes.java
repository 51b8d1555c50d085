package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stand-in for the app's backend server (see LocalServer, OldCodes): the older feedback dialog's call.
 * 1416 feedback (the older feedback dialog, BookProgressReporter.feedback): kept on the caller under
 * "oldFeedbacks" (the chosen reason codes "content", the typed "feedContent", "tagCode", "extra", the time);
 * one with neither reasons nor text is refused.
 */
final class OldFeedbackCodes {

    private OldFeedbackCodes() {
    }

    static void register(Map<String, OldCodes.Call> calls, Function<JsonObject, JsonObject> caller) {
        calls.put("1416", (pub, pri) -> {
            if (ServerData.str(pri, "content").isEmpty() && ServerData.str(pri, "feedContent").isEmpty()) {
                throw new OldCodes.CallError(400, "empty feedback");
            }
            JsonObject u = caller.apply(pub);
            JsonObject f = new JsonObject();
            for (String k : new String[]{"content", "feedContent", "tagCode", "extra"}) {
                f.addProperty(k, ServerData.str(pri, k));
            }
            f.addProperty("time", System.currentTimeMillis());
            if (!u.has("oldFeedbacks")) u.add("oldFeedbacks", new JsonArray());
            u.getAsJsonArray("oldFeedbacks").add(f);
            return new JsonObject();
        });
    }
}

/*
 * Each test starts a LocalServer and sets up the device dev-marketing through 1001, so every later
 * call with the same datas header acts as that visitor. post sends a JSON body to a client code
 * and returns the whole envelope without checking its status, and data takes its data object. head
 * is a field so that a test can change the header for the calls that follow. The tests cover the
 * coupon bar, the push guide, free-time ads, the iaa tasks and the day's share.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The marketing codes' rules: a coupon, an ad key and the day's share pay once; free time adds up. */
public class MarketingCodesTest {
    private LocalServer server;
    private String head = "{\"utdid\":\"dev-marketing\"}";

    @Before
    public void start() throws IOException {
        server = LocalServer.start(0);
        // Creates the visitor that the header names in every later call.
        post("1001", "{}");
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String code, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/asg-portal/portal/client/" + code).openConnection();
        c.setRequestProperty("datas", head);
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject data(String code, String body) throws IOException {
        return post(code, body).getAsJsonObject("data");
    }

    @Test
    public void theCouponBarGoesOnceItsCouponIsTakenWhichIsOnlyOnce() throws IOException {
        JsonObject bar = data("1030", "{\"needTopNotificationOpera\":1}").getAsJsonObject("topNotificationOpera");
        String activity = bar.get("activityId").getAsString();
        // Here the data object has its own code: 1 when the coupon is taken and 0 on the second
        // try.
        assertEquals(1, data("1409", "{\"activityId\":\"" + activity + "\"}").get("code").getAsInt());
        assertEquals(0, data("1409", "{\"activityId\":\"" + activity + "\"}").get("code").getAsInt());
        assertFalse(data("1030", "{\"needTopNotificationOpera\":1}").has("topNotificationOpera"));
        // An unknown activity is refused in the envelope with 400.
        assertEquals(400, post("1409", "{\"activityId\":\"nothing\"}").get("code").getAsInt());
    }

    @Test
    public void thePushGuideComesWithAFollowOnlyWhileNotificationsAreOffAndOnceADay() throws IOException {
        String follow = "{\"type\":1,\"bookIdInfos\":[{\"bookId\":\"21000002\"}]}";
        // Without push in the header, no guide comes. With push set to 2 it comes once, with type
        // 15, and a second follow right after gets none.
        assertFalse(data("1154", follow).has("pushConfOpera"));
        head = "{\"utdid\":\"dev-marketing\",\"push\":2}";
        assertEquals(15, data("1154", follow).getAsJsonObject("pushConfOpera").get("type").getAsInt());
        assertFalse(data("1154", follow).has("pushConfOpera"));
    }

    @Test
    public void aFreeTimeAdAddsItsMinutesOnceAKeyAndOffersOneMoreWatchADay() throws IOException {
        // The overlay's key is the one that 1520 pays for.
        String key = data("1030", "{\"needHomePageOverlay\":1}").getAsJsonObject("homePageOverlay").get("key").getAsString();
        JsonObject first = post("1520", "{\"key\":\"" + key + "\",\"advertValue\":1.5,\"isLookAdvertAgain\":0,\"scene\":0}");
        assertEquals(1, first.getAsJsonObject("data").get("status").getAsInt());
        long end = first.get("freeReadEndDate").getAsLong();
        // freeReadEndDate sits in the envelope beside data, at least 29 minutes ahead.
        assertTrue(end >= System.currentTimeMillis() + 29 * 60_000);
        // Free time left: no offer, and the same key pays nothing again.
        assertFalse(data("1030", "{\"needHomePageOverlay\":1}").has("homePageOverlay"));
        assertEquals(0, data("1520", "{\"key\":\"" + key + "\",\"isLookAdvertAgain\":0}").get("status").getAsInt());
        // The again offer adds its minutes to what is left.
        String again = first.getAsJsonObject("data").getAsJsonObject("lookAdvertAgainOperatingVo").get("key").getAsString();
        JsonObject second = post("1520", "{\"key\":\"" + again + "\",\"isLookAdvertAgain\":1,\"scene\":0}");
        // The again key adds exactly 15 minutes, 900,000 ms, to the end time already set.
        assertEquals(end + 15 * 60_000, second.get("freeReadEndDate").getAsLong());
        assertFalse(second.getAsJsonObject("data").has("lookAdvertAgainOperatingVo"));
        String next = second.getAsJsonObject("data").get("key").getAsString();
        // A reply for the key from the second watch offers no further again watch.
        assertFalse(data("1520", "{\"key\":\"" + next + "\",\"isLookAdvertAgain\":0}").has("lookAdvertAgainOperatingVo"));
    }

    @Test
    public void iaaTasksArePaidInTurnOnceAKeyThenTheNextDaysPanelComes() throws IOException {
        for (int i = 0; i < 3; i++) {
            JsonObject vo = data("1535", "{}").getAsJsonObject("iaaTaskConfigVo");
            // The first task's status is 0 on the first round and 2 on the rounds after.
            assertEquals(i > 0 ? 2 : 0, vo.getAsJsonArray("iaaTasks").get(0).getAsJsonObject().get("status").getAsInt());
            String key = vo.getAsJsonObject("advertOperate").get("key").getAsString();
            // Each key pays once: the inner code is 0 the first time and 1 the second.
            assertEquals(0, data("1518", "{\"key\":\"" + key + "\",\"advertValue\":2}").get("code").getAsInt());
            assertEquals(1, data("1518", "{\"key\":\"" + key + "\",\"advertValue\":2}").get("code").getAsInt());
        }
        JsonObject done = data("1535", "{}");
        assertFalse(done.has("iaaTaskConfigVo"));
        // With all three done, the panel for the next day's tasks comes instead, and 1537 returns
        // its date.
        String tomorrow = done.getAsJsonObject("iaaTaskOpera").getAsJsonObject("transitionIaaTaskVo").get("nextTaskDate").getAsString();
        assertEquals(tomorrow, data("1537", "{\"nextTaskDate\":\"" + tomorrow + "\",\"operId\":\"op-iaa\"}").get("nextTaskDate").getAsString());
        // 10 + 20 + 30 paid, and a successful share once today (20).
        assertEquals(20, data("1525", "{\"success\":true,\"id\":\"wx\"}").get("award").getAsInt());
        // A second share on the same day earns nothing.
        assertEquals(0, data("1525", "{\"success\":true,\"id\":\"wx\"}").get("award").getAsInt());
        assertEquals(80, data("1012", "{}").get("award").getAsInt());
    }
}

/*
 * Checks the welfare codes of a local server through their JSON replies, with every call made as
 * one device. Before each test the server is started on a free port and code 1001 is posted once.
 * The tests then use 1501 to read the page, 1502 to report an action, 1503 to claim an award, and
 * 1102 to change the shelf. status picks a task's state off the page by group and action type. The
 * assertions read 0 as not done, 1 as done and claimable, and 2 as claimed.
 */
package server;

import static org.junit.Assert.assertEquals;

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

/** The welfare codes' rules: one sign-in a day, a task's award only once it is done and only once, the shelf task done by an add. */
public class WelfareCodesTest {
    private LocalServer server;
    /**
     * Every post in this class sends this header, so all calls act for the same device.
     */
    private final String dev = "{\"utdid\":\"dev-welfare\"}";

    @Before
    public void start() throws IOException {
        server = LocalServer.start(0);
        // Runs before each test, after the server starts; its answer is not checked.
        post("1001", "{}");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Works like ShelfCodesTest's helper but always uses dev. A refusal comes back as the code
     * field, since an HTTP error status would make getInputStream throw.
     */
    private JsonObject post(String code, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/asg-portal/portal/client/" + code).openConnection();
        c.setRequestProperty("datas", dev);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Returns the status of the first item in group.items whose actionType equals type. If no item
     * matches, it throws AssertionError instead of returning a default, so a missing task fails
     * the test.
     */
    private int status(JsonObject page, String group, int type) {
        for (var t : page.getAsJsonObject(group).getAsJsonArray("items")) {
            if (t.getAsJsonObject().get("actionType").getAsInt() == type) return t.getAsJsonObject().get("status").getAsInt();
        }
        throw new AssertionError("no task " + type);
    }

    @Test
    public void theSignInPaysOnceADayForTodaysSlotOnly() throws IOException {
        // On the first page of a run, signed is 0 and the sign-in slot's actionType is 1.
        JsonObject sign = post("1501", "{}").getAsJsonObject("data").getAsJsonObject("sign");
        assertEquals(0, sign.get("signed").getAsInt());
        assertEquals(1, sign.get("actionType").getAsInt());
        // Another day's slot earns nothing; today's pays its award once.
        assertEquals(0, post("1502", "{\"actionType\":3}").getAsJsonObject("data").get("award").getAsInt());
        // Slot 1 pays 10 the first time; repeating it answers 0, not a refusal code.
        assertEquals(10, post("1502", "{\"actionType\":1}").getAsJsonObject("data").get("award").getAsInt());
        assertEquals(0, post("1502", "{\"actionType\":1}").getAsJsonObject("data").get("award").getAsInt());
        // After signing, signed is 1 and the first item's status is 1.
        sign = post("1501", "{}").getAsJsonObject("data").getAsJsonObject("sign");
        assertEquals(1, sign.get("signed").getAsInt());
        assertEquals(1, sign.getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void aTaskIsClaimedOnlyWhenDoneAndOnlyOnce() throws IOException {
        // Not done: refused. Done (the action reported, or a widget on the desktop): claimable once.
        assertEquals(1, post("1503", "{\"actionType\":16}").get("code").getAsInt());
        // Reporting action 16 through 1502 is what turns its status from 0 to 1.
        post("1502", "{\"actionType\":16}");
        assertEquals(1, status(post("1501", "{}").getAsJsonObject("data"), "daily", 16));
        assertEquals(10, post("1503", "{\"actionType\":16}").getAsJsonObject("data").get("award").getAsInt());
        // A second claim is refused with code 1, and the page then shows status 2.
        assertEquals(1, post("1503", "{\"actionType\":16}").get("code").getAsInt());
        // With widget 1 in the body, permanent task 21 shows as done while task 22 stays at 0.
        JsonObject page = post("1501", "{\"widget\":1}").getAsJsonObject("data");
        assertEquals(2, status(page, "daily", 16));
        assertEquals(1, status(page, "permanent", 21));
        assertEquals(0, status(page, "permanent", 22));
    }

    @Test
    public void aBookAddedToTheShelfMarksTheShelfTaskDone() throws IOException {
        // A removal leaves the task to do; an add (1102 type 1) makes its award claimable.
        post("1102", "{\"type\":2,\"bookIdInfos\":[{\"bookId\":\"11000001\"}]}");
        // The test expects status 0 here, even though the request removed a book.
        assertEquals(0, status(post("1501", "{}").getAsJsonObject("data"), "daily", 16));
        // This is the same book and the same call, but with type 1.
        post("1102", "{\"type\":1,\"bookIdInfos\":[{\"bookId\":\"11000001\"}]}");
        assertEquals(1, status(post("1501", "{}").getAsJsonObject("data"), "daily", 16));
    }
}

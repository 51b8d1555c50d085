/*
 * Starts a LocalServer on a free port before each test and stops it after. The tests call it over
 * HTTP as the app does: a POST of a JSON body to /asg-portal/portal/client/<code>, with the
 * caller's device or user JSON in the datas header. Replies are an envelope of code, msg and data.
 * post expects HTTP 200 even for errors, which show up in the envelope's code; data also expects
 * code 0 and returns the data object. The tests cover visitor setup, reports, home dialogs, the
 * overlay, shortcuts, deep links (1600), errors, uploads and plain routes.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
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

/** The local server through plain HTTP, as the app's network layer sends: JSON body, datas header. */
public class LocalServerTest {
    private LocalServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the server take any free port, and port() returns the one it got.
        server = LocalServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Writing a body turns the request into a POST; with no body it stays a GET.
     */
    private HttpURLConnection open(String path, String datas, String contentType, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        if (datas != null) c.setRequestProperty("datas", datas);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        return c;
    }

    private JsonObject post(String code, String datas, String body) throws IOException {
        HttpURLConnection c = open("/asg-portal/portal/client/" + code, datas,
                "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject data(String code, String datas, String body) throws IOException {
        JsonObject r = post(code, datas, body);
        // The failure message shows the whole reply.
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        return r.getAsJsonObject("data");
    }

    @Test
    public void initMakesOneVisitorPerDeviceAndLandsByShelf() throws IOException {
        // A new device gets a visitor with the guide, the store tab first and landing page 2.
        JsonObject first = data("1001", "{\"utdid\":\"dev-a\"}", "{\"requestType\":1}");
        assertEquals(1, first.get("showGuide").getAsInt());
        assertEquals("store", first.getAsJsonArray("showBottomBarList").get(0).getAsString());
        assertEquals(2, first.getAsJsonObject("landingConfInfoVo").get("showPage").getAsInt());
        assertEquals(first.get("userId").getAsString(),
                first.getAsJsonObject("userInfoVo").get("userId").getAsString());

        // The same utdid gets the same visitor back, without the guide, and the sex sent in the
        // body is stored.
        JsonObject again = data("1001", "{\"utdid\":\"dev-a\"}", "{\"sex\":2}");
        assertEquals(first.get("userId"), again.get("userId"));
        assertEquals(0, again.get("showGuide").getAsInt());
        assertEquals(2, again.getAsJsonObject("userInfoVo").get("sex").getAsInt());
        assertNotEquals(first.get("userId"), data("1001", "{\"utdid\":\"dev-b\"}", "{}").get("userId"));

        // upgradeUserId moves the new device onto the existing user 10002.
        JsonObject upgraded = data("1001", "{\"utdid\":\"dev-c\"}", "{\"upgradeUserId\":\"10002\"}");
        assertEquals("10002", upgraded.get("userId").getAsString());
        assertEquals(0, upgraded.get("showGuide").getAsInt());

        // User 10001 is already in the server's data, with a name and landing page 3.
        JsonObject shipped = data("1001", "{\"userId\":\"10001\"}", "{}");
        assertEquals("Reader One", shipped.getAsJsonObject("userInfoVo").get("name").getAsString());
        assertEquals(3, shipped.getAsJsonObject("landingConfInfoVo").get("showPage").getAsInt());
    }

    @Test
    public void reportsAreCountedPerUser() throws IOException {
        String u = "{\"userId\":\"10002\"}";
        // Status is 1 when a cid is sent and 0 without one.
        assertEquals(1, data("1006", u, "{\"cid\":\"push-1\",\"platform\":\"hw\"}").get("status").getAsInt());
        assertEquals(0, data("1006", u, "{\"platform\":\"hw\"}").get("status").getAsInt());
        data("1019", u, "{\"jobId\":\"j1\",\"type\":\"1\"}");
        // Counts are kept per job and per user: this user's second report of j1 gives 2, while the
        // other user's first report gives 1.
        assertEquals(2, data("1019", u, "{\"jobId\":\"j1\",\"type\":\"1\"}").get("times").getAsInt());
        assertEquals(1, data("1019", "{\"userId\":\"10001\"}", "{\"jobId\":\"j1\"}").get("times").getAsInt());
        assertEquals(1, data("1526", u, "{\"actionType\":3}").get("times").getAsInt());
        // Without a jobId, the envelope carries 400.
        assertEquals(400, post("1019", u, "{\"type\":\"1\"}").get("code").getAsInt());
    }

    @Test
    public void homeDialogsFollowVersionPrivacyAndDay() throws IOException {
        // An older app version is offered 2.0.0, and with no last-shown times both the privacy and
        // teen-mode dialogs show.
        JsonObject d = data("1112", "{\"userId\":\"10001\",\"version\":\"1.9.5\"}", "{}");
        assertEquals("2.0.0", d.getAsJsonObject("versionUpdateVo").get("version").getAsString());
        assertEquals(1, d.getAsJsonObject("privacyProtocol").get("isShow").getAsInt());
        assertEquals(1, d.get("isPopTeenModel").getAsInt());
        assertTrue(d.has("operating"));
        assertTrue(d.has("pendantActivity"));

        long now = System.currentTimeMillis();
        // Sending the current version and last-shown times of now hides the update, the operating
        // dialog and both prompts.
        JsonObject later = data("1112", "{\"userId\":\"10001\",\"version\":\"2.0.0\"}",
                "{\"lastPrivacyProtocolTime\":" + now + ",\"lastYongModelTime\":" + now + "}");
        assertFalse(later.has("versionUpdateVo"));
        assertFalse(later.has("operating"));
        assertEquals(0, later.getAsJsonObject("privacyProtocol").get("isShow").getAsInt());
        assertEquals(0, later.get("isPopTeenModel").getAsInt());

        // A policy change still ahead is not told yet.
        server.data.config.addProperty("privacyUpdateTime", now + 86_400_000L);
        JsonObject ahead = data("1112", "{\"userId\":\"10001\",\"version\":\"2.0.0\"}", "{}");
        assertEquals(0, ahead.getAsJsonObject("privacyProtocol").get("isShow").getAsInt());
    }

    @Test
    public void overlayShowsUntilSignedInToday() throws IOException {
        String u = "{\"userId\":\"10002\"}";
        assertTrue(data("1533", u, "{}").has("homePageOverlay"));
        // Today is added to the user's sign-in days while holding a lock on server.data.
        synchronized (server.data) {
            server.data.findUser(JsonParser.parseString(u).getAsJsonObject())
                    .getAsJsonArray("signInDays").add(ServerData.today());
        }
        // The slot then offers free reading time for an ad (MarketingCodes), the user's free time being over.
        assertEquals("op-free-time", data("1533", u, "{}").getAsJsonObject("homePageOverlay").get("id").getAsString());
    }

    @Test
    public void shortcutsFollowReadingProgress() throws IOException {
        JsonArray list = data("1701", "{\"userId\":\"10001\"}", "{}").getAsJsonArray("pressureApplicationVoList");
        assertEquals(2, list.size());
        // The jump link carries its reader parameters URL-encoded, where %22 is a quote and %3A a
        // colon.
        String url = list.get(0).getAsJsonObject().get("jumpUrl").getAsString();
        assertTrue(url, url.startsWith("dz://android?action=reader&param="));
        assertTrue(url, url.contains("%2211000001%22") && url.contains("chapterId%22%3A%222%22"));
        String u = "{\"userId\":\"10002\"}";
        assertEquals(0, data("1701", u, "{}").getAsJsonArray("pressureApplicationVoList").size());
        // Saving progress in book 11000003 at chapter 9 gives this user one shortcut to that
        // chapter. An unknown book is refused with 400.
        data("1317", u, "{\"bookId\":\"11000003\",\"chapterId\":\"9\",\"readPercent\":\"50\"}");
        list = data("1701", u, "{}").getAsJsonArray("pressureApplicationVoList");
        assertEquals(1, list.size());
        assertTrue(list.get(0).getAsJsonObject().get("jumpUrl").getAsString().contains("chapterId%22%3A%229%22"));
        assertEquals(400, post("1317", u, "{\"bookId\":\"404\",\"chapterId\":\"1\"}").get("code").getAsInt());
    }

    @Test
    public void ocpcOpensTheLinkedBookAtTheReadersChapter() throws IOException {
        // The deeplink's equals sign is itself encoded, yet the book is still found and opened at
        // chapter 2, where user 10001's shortcut points.
        JsonObject hit = data("1600", "{\"userId\":\"10001\"}", "{\"deeplink\":\"dz://android?bookId%3D11000001\"}");
        assertEquals(1, hit.get("status").getAsInt());
        assertEquals("11000001", hit.getAsJsonObject("baseBookVo").get("bookId").getAsString());
        assertEquals("2", hit.get("chapterId").getAsString());
        assertEquals(1, hit.get("onTheShelf").getAsInt());
        // A bookId and chapterId given in the body are used as given.
        JsonObject asked = data("1600", "{\"userId\":\"10002\"}", "{\"bookId\":\"11000002\",\"chapterId\":\"6\"}");
        assertEquals("6", asked.get("chapterId").getAsString());
        // An unknown book gives status 0 and stop 1.
        JsonObject miss = data("1600", "{\"userId\":\"10001\"}", "{\"deeplink\":\"dz://android?bookId=404\"}");
        assertEquals(0, miss.get("status").getAsInt());
        assertEquals(1, miss.get("stop").getAsInt());
    }

    @Test
    public void errorsUseTheEnvelope() throws IOException {
        // An unknown code gives 404 with a message.
        JsonObject unknown = post("9999", "{\"userId\":\"10001\"}", "{}");
        assertEquals(404, unknown.get("code").getAsInt());
        assertFalse(unknown.get("msg").getAsString().isEmpty());
        // A cut-off body and a JSON array both give 400. A datas header naming no user or device
        // gives 9.
        assertEquals(400, post("1112", "{\"userId\":\"10001\"}", "{\"a\":").get("code").getAsInt());
        assertEquals(400, post("1112", "{\"userId\":\"10001\"}", "[1]").get("code").getAsInt());
        assertEquals(9, post("1112", "{}", "{}").get("code").getAsInt());
    }

    @Test
    public void uploadPagesAndAds() throws IOException {
        // A multipart body with boundary b1 and one part; ISO-8859-1 keeps each char to one byte.
        byte[] body = ("--b1\r\nContent-Disposition: form-data; name=\"x.png\"; filename=\"/sd/x.png\"\r\n"
                + "Content-Type: image/*\r\n\r\nPNGDATA\r\n--b1--\r\n").getBytes(StandardCharsets.ISO_8859_1);
        HttpURLConnection up = open("/asg-portal/console/uploadfile", null, "multipart/alternative; boundary=b1", body);
        JsonObject r = JsonParser.parseString(new String(up.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String address = r.getAsJsonObject("data").getAsJsonArray("addresses").get(0).getAsString();
        assertTrue(address, address.endsWith(".png"));
        // The returned address serves the uploaded bytes back.
        assertEquals("PNGDATA", new String(new URL(address).openStream().readAllBytes(), StandardCharsets.UTF_8));

        // The privacy page is served, and the ad route answers with the msg "no ad".
        assertEquals(200, open("/huodong/client/app_agreement/privacy_policy.html", null, null, null).getResponseCode());
        HttpURLConnection ad = open("/api/v2/series", null, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        assertEquals("no ad", JsonParser.parseString(new String(ad.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().get("msg").getAsString());
    }
}

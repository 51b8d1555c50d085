/*
 * Drives a local server over HTTP and checks the shelf and read-record codes through their JSON
 * answers. A server is started on a free port before each test and stopped after it. post sends
 * the caller's identity in the datas header and a JSON body to the code's path, then parses the
 * reply. books builds and ids reads the bookId arrays that the assertions compare. The shelf test
 * posts code 1001 for a device first and then adds, refuses and removes books; the records test
 * acts for a token and deletes a book record and a drama record in one call.
 */
package server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The shelf codes' rules: each user's shelf order, bad requests, and records deleted across books and dramas. */
public class ShelfCodesTest {
    /**
     * Set in start, stopped in stop, and read by post for its port.
     */
    private LocalServer server;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port, which post later reads from server.port().
        server = LocalServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * code is the last path segment and picks the operation. datas is identity JSON: a utdid for a
     * device or a token for a user. The reply is read through getInputStream, which throws
     * IOException on an HTTP error status. So a refused request is seen here as 400 in the JSON
     * field code, not as the HTTP status.
     */
    private JsonObject post(String code, String datas, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/asg-portal/portal/client/" + code).openConnection();
        c.setRequestProperty("datas", datas);
        // A request with output is sent as a POST carrying the body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The body has to be written before getInputStream is called, because that call sends the
        // request and waits for the answer.
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Returns each element's bookId in array order, so the assertions check order as well as
     * content. A key that is absent makes getAsJsonArray give null, and the loop then throws
     * NullPointerException.
     */
    private static List<String> ids(JsonObject data, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject().get("bookId").getAsString());
        return out;
    }

    /**
     * For example, books("a", "b") gives [{"bookId":"a"},{"bookId":"b"}].
     */
    private static String books(String... ids) {
        JsonArray a = new JsonArray();
        for (String id : ids) {
            JsonObject b = new JsonObject();
            b.addProperty("bookId", id);
            a.add(b);
        }
        return a.toString();
    }

    @Test
    public void theLatestAddedBookLeadsTheShelfAndBadUpdatesAreRefused() throws IOException {
        String dev = "{\"utdid\":\"dev-shelf\"}";
        // Code 1001 is posted for this device before any shelf call; its answer is not checked.
        post("1001", dev, "{}");
        post("1102", dev, "{\"type\":1,\"bookIdInfos\":" + books("11000001") + "}");
        // Type 1 adds a book. 11000003 is added after 11000001, and the page expects it first, so
        // the newest add leads.
        JsonObject page = post("1102", dev, "{\"type\":1,\"bookIdInfos\":" + books("11000003") + "}").getAsJsonObject("data");
        assertEquals(List.of("11000003", "11000001"), ids(page, "bookshelfBooks"));
        // Recommendations are the books not on the shelf; the high-scored book has its quality tip.
        assertEquals(List.of("11000002", "11000004", "13000001", "13000002", "13000003"), ids(page.getAsJsonObject("bookshelfRecOpera"), "operaBooks"));
        // Index 0 is 11000003, the latest add according to the order asserted above.
        assertEquals("quality", page.getAsJsonArray("bookshelfBooks").get(0).getAsJsonObject()
                .getAsJsonObject("cornerTips").get("type").getAsString());

        // Each of these is expected to be refused with 400 in the code field: an unknown type 3,
        // an unknown book id 99, and the shelf body sent to code 1154.
        assertEquals(400, post("1102", dev, "{\"type\":3,\"bookIdInfos\":" + books("11000002") + "}").get("code").getAsInt());
        assertEquals(400, post("1102", dev, "{\"type\":1,\"bookIdInfos\":" + books("99") + "}").get("code").getAsInt());
        assertEquals(400, post("1154", dev, "{\"type\":1,\"bookIdInfos\":" + books("11000001") + "}").get("code").getAsInt());

        // Type 2 removes 11000003. Listing the shelf with 1101 then leaves only 11000001.
        post("1102", dev, "{\"type\":2,\"bookIdInfos\":" + books("11000003") + "}");
        assertEquals(List.of("11000001"), ids(post("1101", dev, "{}").getAsJsonObject("data"), "bookshelfBooks"));
    }

    @Test
    public void deletingRecordsRemovesBooksAndDramasAlike() throws IOException {
        String reader = "{\"token\":\"token-10001\"}";
        // For this token, 1107 lists book records and 1152 lists drama records. Both are expected
        // to be filled before the test changes anything.
        assertEquals(List.of("11000001", "11000003"), ids(post("1107", reader, "{}").getAsJsonObject("data"), "userReadRecordVos"));
        assertEquals(List.of("21000001"), ids(post("1152", reader, "{}").getAsJsonObject("data"), "userReadRecordVos"));

        // A single 1115 call names one book id and one drama id. Afterwards each list has lost its
        // id, and the drama list is empty.
        JsonObject deleted = post("1115", reader, "{\"bookIdList\":[\"11000001\",\"21000001\"]}").getAsJsonObject("data");
        assertEquals(1, deleted.get("isDelete").getAsInt());
        assertEquals(List.of("11000003"), ids(post("1107", reader, "{}").getAsJsonObject("data"), "userReadRecordVos"));
        assertEquals(List.of(), ids(post("1152", reader, "{}").getAsJsonObject("data"), "userReadRecordVos"));
    }
}

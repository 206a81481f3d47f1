/*
 * Stand-in for the vendor's API (not the vendor's code): the endpoints the app's jobs call, each
 * answering with the JSON shape its caller's entity parses, from state kept in memory and seeded
 * from stubs/standin-data.json. Calls that change something change that state. A user's calls
 * need the token its login handed out; an unknown token answers the app's "token expired" status.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import cn.fennoto.gancao.utils.AesUtil;

public class Api {

    /** One answer: HTTP status, content type and body. */
    public static class Answer {
        final int code;
        final String type;
        final byte[] body;

        Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** One API call: its parameters and the user its token names, if any. */
    public class Call {
        final Map<String, String> params;
        final JsonObject user;

        Call(Map<String, String> params, JsonObject user) {
            this.params = params;
            this.user = user;
        }

        String param(String name) {
            return params.getOrDefault(name, "");
        }
    }

    private final File seed;
    /** Endpoints anyone may call, and endpoints that need a signed-in user's token. */
    final Map<String, Function<Call, JsonObject>> open = new HashMap<>();
    final Map<String, Function<Call, JsonObject>> signedIn = new HashMap<>();
    public JsonObject state;
    /** The endpoints called so far, in order. */
    public final java.util.List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();

    Api(File seed) throws IOException {
        this.seed = seed;
        reset();
        HomeEndpoints.register(this);
        LoginEndpoints.register(this);
        ProfileEndpoints.register(this);
        PatientEndpoints.register(this);
        PayEndpoints.register(this);
        DiscoveryEndpoints.register(this);
        DoctorEndpoints.register(this);
        BalanceEndpoints.register(this);
        AccountExtrasEndpoints.register(this);
        MessageEndpoints.register(this);
        ConsultHistoryEndpoints.register(this);
        ConsultBuyEndpoints.register(this);
        PrescriptionEndpoints.register(this);
        MallEndpoints.register(this);
    }

    /** Back to the seeded state. */
    public synchronized void reset() throws IOException {
        calls.clear();
        state = new JsonParser().parse(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    synchronized Answer answer(String host, String path, Map<String, String> params, Map<String, String> headers) {
        if (host.startsWith("upload.") || host.startsWith("files.") || host.startsWith("images.")
                || host.startsWith("i1.")) {
            // Every upload, file and image host gets this same grey 48x48 PNG, whatever was sent
            // or requested, where a real image host would store or return the actual picture.
            return new Answer(200, "image/png", PLACEHOLDER_PNG);
        }
        String prefix = host.equals("api.service.example") ? "/index.php"
                : host.equals("helper.service.example") ? "/appapi"
                : host.equals("testing.service.example") ? "" : null;
        if (prefix == null || !path.startsWith(prefix)) {
            String page = "<html><body><h1>" + host + path + "</h1></body></html>";
            return new Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        String endpoint = path.substring(prefix.length());
        calls.add(endpoint);
        JsonObject json;
        if (open.containsKey(endpoint)) {
            json = open.get(endpoint).apply(new Call(params, null));
        } else if (signedIn.containsKey(endpoint)) {
            JsonObject user = userByToken(headers.get("token"));
            json = user == null ? status(-99, "登录过期，请重新登录") : signedIn.get(endpoint).apply(new Call(params, user));
        } else {
            return new Answer(404, "text/plain", ("no such endpoint: " + endpoint).getBytes(StandardCharsets.UTF_8));
        }
        String text = new Gson().toJson(json);
        // The testing host is read by PlainTextConverter, the others by GsonConverter, which decrypts.
        String body = host.equals("testing.service.example") ? text : AesUtil.encrypt(text);
        return new Answer(200, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    JsonObject userByToken(String token) {
        for (JsonElement e : state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app sees it: everything but the password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = new JsonParser().parse(user.toString()).getAsJsonObject();
        copy.remove("pwd");
        return copy;
    }

    static JsonArray page(JsonArray all, Call call) {
        int limit = parse(call.param("limit"), all.size());
        int page = parse(call.param("page"), 0);
        JsonArray out = new JsonArray();
        for (int i = page * limit; i < Math.min(all.size(), (page + 1) * limit); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int parse(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static JsonObject status(int status, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("msg", msg);
        return json;
    }

    static JsonObject ok(JsonElement data) {
        JsonObject json = status(1, "成功");
        if (data != null) {
            json.add("data", data);
        }
        return json;
    }

    /** A list answer; `result` counts the items (the banner and user-mark callers read it). */
    static JsonObject list(JsonArray data) {
        JsonObject json = ok(data);
        json.addProperty("result", data.size());
        return json;
    }

    static final byte[] PLACEHOLDER_PNG = placeholderPng();

    /** A 48x48 solid grey square. */
    private static byte[] placeholderPng() {
        try {
            int size = 48;
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    raw.write(0xB0);
                    raw.write(0xB0);
                    raw.write(0xB0);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            byte[] buf = new byte[65536];
            byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(size);
            d.writeInt(size);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", ihdr.toByteArray());
            chunk(png, "IDAT", idat);
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(png);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}

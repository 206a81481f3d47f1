/*
 * Part of the API stand-in (not the vendor's code): the signed-in user's patients (/usercontact/*)
 * and receive addresses (/useraddress/*), kept in state under "contacts" and "addresses". An
 * address's region name is made from its addr_ids with the district table the app ships.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Api.list;
import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.status;

/**
 * The register method reads the districts once, before any handler is filed, and throws
 * IllegalStateException when the file can't be read. The owned method keeps the caller's records,
 * and find picks from those by entry_id, so edits and deletes only reach the caller's own rows.
 * The nextId method gives the largest numeric id plus one (ids 3 and 7 give "8", none gives "1").
 * The address list sorts by orderby (id when empty): numerically when both values parse as longs,
 * else as strings. A copy of each address gets addr_name, the district names of its
 * comma-separated addr_ids joined, where an unknown id adds nothing. Setting is_default to 1 sets
 * it to 0 on every other address the caller owns.
 */
class PatientEndpoints {

    static void register(Api api) {
        Map<String, String> districts = districts();

        api.signedIn.put("/usercontact/getlist", call -> some(page(owned(api, "contacts", call), call)));
        api.signedIn.put("/usercontact/create", call -> {
            JsonObject contact = new JsonObject();
            contact.addProperty("id", nextId(api.state.getAsJsonArray("contacts")));
            contact.addProperty("uid", call.user.get("id").getAsString());
            contact.addProperty("zipcode", "");
            contact.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
            fillContact(contact, call);
            api.state.getAsJsonArray("contacts").add(contact);
            JsonObject data = new JsonObject();
            data.add("id", contact.get("id"));
            JsonObject answer = status(1, "添加成功");
            answer.add("data", data);
            return answer;
        });
        api.signedIn.put("/usercontact/edit", call -> {
            JsonObject contact = find(api, "contacts", call);
            if (contact == null) {
                return status(-2, "就诊人不存在");
            }
            fillContact(contact, call);
            JsonObject data = new JsonObject();
            data.add("id", contact.get("id"));
            JsonObject answer = status(1, "修改成功");
            answer.add("data", data);
            return answer;
        });
        api.signedIn.put("/usercontact/delete", call -> {
            JsonObject contact = find(api, "contacts", call);
            if (contact == null) {
                return status(-2, "就诊人不存在");
            }
            api.state.getAsJsonArray("contacts").remove(contact);
            return status(1, "删除成功");
        });

        api.signedIn.put("/useraddress/getlist", call -> {
            List<JsonElement> sorted = new ArrayList<>();
            owned(api, "addresses", call).forEach(sorted::add);
            String field = call.param("orderby").isEmpty() ? "id" : call.param("orderby");
            sorted.sort((a, b) -> compare(a.getAsJsonObject().get(field), b.getAsJsonObject().get(field)));
            if ("desc".equals(call.param("direction"))) {
                java.util.Collections.reverse(sorted);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted) {
                JsonObject addr = new JsonParser().parse(e.toString()).getAsJsonObject();
                StringBuilder name = new StringBuilder();
                for (String id : addr.get("addr_ids").getAsString().split(",")) {
                    name.append(districts.getOrDefault(id, ""));
                }
                addr.addProperty("addr_name", name.toString());
                out.add(addr);
            }
            return some(page(out, call));
        });
        api.signedIn.put("/useraddress/create", call -> {
            JsonObject addr = new JsonObject();
            addr.addProperty("id", nextId(api.state.getAsJsonArray("addresses")));
            addr.addProperty("uid", call.user.get("id").getAsString());
            addr.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
            fillAddress(api, addr, call);
            api.state.getAsJsonArray("addresses").add(addr);
            return status(1, "添加成功");
        });
        api.signedIn.put("/useraddress/edit", call -> {
            JsonObject addr = find(api, "addresses", call);
            if (addr == null) {
                return status(-2, "地址不存在");
            }
            fillAddress(api, addr, call);
            return status(1, "修改成功");
        });
        api.signedIn.put("/useraddress/delete", call -> {
            JsonObject addr = find(api, "addresses", call);
            if (addr == null) {
                return status(-2, "地址不存在");
            }
            api.state.getAsJsonArray("addresses").remove(addr);
            return status(1, "删除成功");
        });
    }

    /** A list answer; an empty page carries no data, which the list screens read as "none". */
    private static JsonObject some(JsonArray items) {
        return items.size() == 0 ? ok(null) : list(items);
    }

    /** The records under key that belong to the caller. */
    private static JsonArray owned(Api api, String key, Api.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.state.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                out.add(e);
            }
        }
        return out;
    }

    /** The caller's record named by entry_id, or null. */
    private static JsonObject find(Api api, String key, Api.Call call) {
        for (JsonElement e : owned(api, key, call)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("entry_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String nextId(JsonArray records) {
        long max = 0;
        for (JsonElement e : records) {
            max = Math.max(max, Long.parseLong(e.getAsJsonObject().get("id").getAsString()));
        }
        return String.valueOf(max + 1);
    }

    private static void fillContact(JsonObject contact, Api.Call call) {
        for (String field : new String[]{"realname", "gender", "age", "phone", "chinaid", "addr", "addr_ids"}) {
            contact.addProperty(field, call.param(field));
        }
    }

    private static void fillAddress(Api api, JsonObject addr, Api.Call call) {
        for (String field : new String[]{"realname", "phone", "addr", "addr_ids", "is_default"}) {
            addr.addProperty(field, call.param(field));
        }
        // one default address per user
        if ("1".equals(call.param("is_default"))) {
            for (JsonElement e : owned(api, "addresses", call)) {
                if (e != addr) {
                    e.getAsJsonObject().addProperty("is_default", "0");
                }
            }
        }
    }

    private static int compare(JsonElement a, JsonElement b) {
        String x = a == null ? "" : a.getAsString();
        String y = b == null ? "" : b.getAsString();
        try {
            return Long.compare(Long.parseLong(x), Long.parseLong(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    /** District id -> name with suffix, from the district table the app ships. */
    private static Map<String, String> districts() {
        Map<String, String> names = new HashMap<>();
        try {
            String sql = new String(Files.readAllBytes(Paths.get("src/main/assets/db/district.sql")), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("VALUES \\((\\d+), '([^']*)', \\d+, '([^']*)'\\)").matcher(sql);
            while (m.find()) {
                names.put(m.group(1), m.group(2) + m.group(3));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}

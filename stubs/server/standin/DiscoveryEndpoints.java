/*
 * Part of the API stand-in (not the vendor's code): the endpoints of search and discovery: the
 * multi search and its suggestions, doctor, disease, article and helper searches, the disease page
 * and the famous-doctor list, all answered from the stored doctors, diseases, news and helps.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.Api.list;
import static standin.Api.ok;
import static standin.Api.page;

class DiscoveryEndpoints {

    static void register(Api api) {
        api.open.put("/acsearch/multi_search", call -> {
            String kw = call.param("kw");
            JsonObject data = new JsonObject();
            data.add("doctor_list", match(api.state.getAsJsonArray("doctors"), kw,
                    "nickname", "hospital", "type_title", "doctor_disease_title", "content"));
            data.add("disease_list", match(api.state.getAsJsonArray("diseases"), kw, "title", "tags", "symptom"));
            data.add("salon_list", match(news(api, "16"), kw, "title", "content"));
            data.add("news_list", match(news(api, "0"), kw, "title", "content"));
            data.add("help_list", match(api.state.getAsJsonArray("helps"), kw, "name", "content"));
            return ok(data);
        });
        api.open.put("/acsearch/verbal_association", call -> {
            String kw = call.param("kw");
            JsonArray words = new JsonArray();
            List<JsonElement> all = new ArrayList<>();
            api.state.getAsJsonArray("search_keywords").forEach(all::add);
            api.state.getAsJsonArray("diseases").forEach(d -> all.add(d.getAsJsonObject().get("title")));
            api.state.getAsJsonArray("doctors").forEach(d -> all.add(d.getAsJsonObject().get("nickname")));
            for (JsonElement word : all) {
                if (word.getAsString().contains(kw) && !words.contains(word)) {
                    words.add(word);
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", words);
            return ok(data);
        });
        api.open.put("/acsearch/doctor_search", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : match(api.state.getAsJsonArray("doctors"), call.param("kw"),
                    "nickname", "hospital", "type_title", "doctor_disease_title", "content")) {
                JsonObject doctor = e.getAsJsonObject();
                double price = Double.parseDouble(doctor.get("price_text").getAsString());
                String type = call.param("doctor_type");
                if ((type.isEmpty() || type.equals(doctor.get("doctor_type").getAsString()))
                        && (call.param("price_text_min").isEmpty() || price >= Double.parseDouble(call.param("price_text_min")))
                        && (call.param("price_text_max").isEmpty() || price <= Double.parseDouble(call.param("price_text_max")))) {
                    found.add(doctor);
                }
            }
            if (found.size() == 0) {
                return ok(null);
            }
            if (call.param("orderby").equals("avg_star")) {
                found = sortedByStars(found, call.param("direction").equals("asc"));
            }
            JsonObject data = new JsonObject();
            data.add("doctor_list", page(found, call));
            return ok(data);
        });
        api.open.put("/doctorcommon/search_by_kw", call -> {
            JsonArray found = match(api.state.getAsJsonArray("doctors"), call.param("kw"), "nickname", "hospital");
            return found.size() == 0 ? ok(null) : list(found);
        });
        api.open.put("/doctorcommon/doctor_top", call ->
                list(page(sortedByStars(api.state.getAsJsonArray("doctors"), false), call)));
        api.open.put("/acsearch/disease_search", call -> {
            JsonObject data = new JsonObject();
            data.add("list", page(match(api.state.getAsJsonArray("diseases"), call.param("kw"), "title", "tags", "symptom"), call));
            return ok(data);
        });
        api.open.put("/acsearch/disease_info", call -> {
            for (JsonElement e : api.state.getAsJsonArray("diseases")) {
                JsonObject disease = e.getAsJsonObject();
                if (disease.get("id").getAsString().equals(call.param("entry_id"))) {
                    JsonObject data = new JsonObject();
                    data.add("disease", disease);
                    data.add("doctor_list", byIds(api.state.getAsJsonArray("doctors"), disease.getAsJsonArray("doctors")));
                    JsonArray salons = byIds(api.state.getAsJsonArray("news"), disease.getAsJsonArray("salons"));
                    data.add("salon_list", salons.size() == 0 ? null : salons);
                    return ok(data);
                }
            }
            return Api.status(0, "该疾病不存在");
        });
        api.open.put("/acsearch/article_search", call -> {
            JsonObject data = new JsonObject();
            data.add("news_list", page(match(news(api, call.param("ctype")), call.param("kw"), "title", "content"), call));
            return ok(data);
        });
        // the helper host's search of its help articles
        api.open.put("/user/search", call ->
                ok(page(match(api.state.getAsJsonArray("helps"), call.param("kw"), "name", "content"), call)));
    }

    /** The items one of whose fields holds the keyword (every item for an empty keyword). */
    static JsonArray match(JsonArray items, String kw, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            for (String field : fields) {
                JsonElement value = e.getAsJsonObject().get(field);
                if (value != null && value.getAsString().contains(kw)) {
                    out.add(e);
                    break;
                }
            }
        }
        return out;
    }

    private static JsonArray news(Api api, String ctype) {
        JsonArray out = new JsonArray();
        for (JsonElement e : api.state.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("ctype").getAsString().equals(ctype)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray byIds(JsonArray items, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (ids.contains(e.getAsJsonObject().get("id"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonArray sortedByStars(JsonArray doctors, boolean ascending) {
        List<JsonElement> list = new ArrayList<>();
        doctors.forEach(list::add);
        Comparator<JsonElement> byStars = Comparator.comparingDouble(d -> d.getAsJsonObject().get("avg_star").getAsDouble());
        list.sort(ascending ? byStars : byStars.reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}

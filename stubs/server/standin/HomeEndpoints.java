/*
 * Part of the API stand-in (not the vendor's code): the endpoints of the home tab, the Me tab
 * and the update check.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static standin.Api.list;
import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.publicUser;

class HomeEndpoints {

    static void register(Api api) {
        api.open.put("/banner/user", call -> list(api.state.getAsJsonArray("banners")));
        api.open.put("/banner/user_mark", call -> list(api.state.getAsJsonArray("usermarks")));
        api.open.put("/acsearch/kw", call -> {
            JsonObject data = new JsonObject();
            data.add("top_search_queries", api.state.get("search_keywords"));
            return ok(data);
        });
        api.open.put("/user/getHotCircle", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://203.0.113.10/circle");
            data.add("circleList", api.state.get("hot_circles"));
            return ok(data);
        });
        api.open.put("/doctorcommon/doctor_index", call -> list(page(api.state.getAsJsonArray("doctors"), call)));
        api.open.put("/service/android_version_request", call -> ok(api.state.get("version")));
        api.open.put("/rates/show_rates", call -> {
            JsonObject answer = ok(null);
            for (Map.Entry<String, JsonElement> e : api.state.getAsJsonObject("rates").entrySet()) {
                answer.add(e.getKey(), e.getValue());
            }
            return answer;
        });
        api.signedIn.put("/user/get_info", call -> ok(publicUser(call.user)));
    }
}

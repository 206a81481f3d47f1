/*
 * Part of the API stand-in (not the vendor's code): the endpoints of the account's extras: the
 * user's coupons and redeeming a coupon code, feedback, tasks and points, and the membership
 * level, answered from and stored into the stand-in's state.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.Api.ok;
import static standin.Api.page;

class AccountExtrasEndpoints {

    static void register(Api api) {
        // is_valid "1": the coupons still usable; "0": the expired and used ones
        api.signedIn.put("/coupon/user_coupon_list", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("coupons")) {
                JsonObject coupon = e.getAsJsonObject();
                boolean usable = coupon.get("is_valid").getAsString().equals("1")
                        && coupon.get("is_used").getAsString().equals("0");
                if (coupon.get("uid").getAsString().equals(call.user.get("id").getAsString())
                        && usable == call.param("is_valid").equals("1")) {
                    found.add(coupon);
                }
            }
            return found.size() == 0 ? ok(null) : ok(found);
        });
        // a code not yet redeemed adds its coupon to the user's coupons
        api.signedIn.put("/coupon/code_exchange", call -> {
            JsonObject codes = api.state.getAsJsonObject("coupon_codes");
            JsonElement coupon = codes.remove(call.param("code"));
            if (coupon == null) {
                return Api.status(0, "兑换码无效");
            }
            JsonObject added = new JsonParser().parse(coupon.toString()).getAsJsonObject();
            added.addProperty("id", String.valueOf(api.state.getAsJsonArray("coupons").size() + 1));
            added.addProperty("uid", call.user.get("id").getAsString());
            api.state.getAsJsonArray("coupons").add(added);
            return Api.status(1, "兑换成功");
        });
        api.open.put("/coupon/coupon_list", call -> ok(page(api.state.getAsJsonArray("system_coupons"), call)));
        // claiming a system coupon adds it to the user's coupons, once
        api.signedIn.put("/coupon/get_coupon", call -> {
            String uid = call.user.get("id").getAsString();
            for (JsonElement e : api.state.getAsJsonArray("coupons")) {
                JsonObject owned = e.getAsJsonObject();
                if (owned.get("uid").getAsString().equals(uid) && owned.has("coupon_id")
                        && owned.get("coupon_id").getAsString().equals(call.param("coupon_id"))) {
                    return Api.status(0, "已领取过该优惠券");
                }
            }
            for (JsonElement e : api.state.getAsJsonArray("system_coupons")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.param("coupon_id"))) {
                    JsonObject added = new JsonParser().parse(e.toString()).getAsJsonObject();
                    added.addProperty("coupon_id", call.param("coupon_id"));
                    added.addProperty("id", String.valueOf(api.state.getAsJsonArray("coupons").size() + 1));
                    added.addProperty("uid", uid);
                    api.state.getAsJsonArray("coupons").add(added);
                    return ok(added);
                }
            }
            return Api.status(0, "优惠券不存在");
        });
        api.signedIn.put("/feedback/insert_feedback", call -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", call.user.get("id").getAsString());
            feedback.addProperty("content", call.param("content"));
            api.state.getAsJsonArray("feedbacks").add(feedback);
            return Api.status(1, "提交成功");
        });
        api.signedIn.put("/usertask/task_list", call -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("tasks")) {
                if (e.getAsJsonObject().get("user_id").getAsString().equals(call.param("uid"))) {
                    found.add(e);
                }
            }
            return ok(found);
        });
        // the level the user's points reach, and the points left to the next one
        api.signedIn.put("/user/get_level", call -> {
            JsonObject user = call.user;
            if (!user.get("id").getAsString().equals(call.param("uid"))) {
                return Api.status(0, "用户不存在");
            }
            int points = user.get("points").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("id", call.param("uid"));
            data.addProperty("point", String.valueOf(points));
            for (JsonElement e : api.state.getAsJsonArray("levels")) {
                JsonObject level = e.getAsJsonObject();
                if (points < level.get("points").getAsInt()) {
                    data.addProperty("points_sub", level.get("points").getAsInt() - points);
                    break;
                }
                data.addProperty("level", level.get("level").getAsString());
                data.addProperty("title", level.get("title").getAsString());
                // the points gained since this level was reached
                data.addProperty("points_total", points - level.get("points").getAsInt());
            }
            return ok(data);
        });
    }
}

/*
 * Part of the API stand-in (not the vendor's code): the message centre and the closing of a
 * consultation. State "messages" holds the users' messages (id, uid, content, jpush_code, status
 * "0" unread / "1" read, timeline, orderid, extras); a user lists, reads, reads all and clears the
 * read ones of their own. Closing a consultation sets the stored order's "closed" to is_agree;
 * closing a free question sets its flag to 0 (closed).
 * A paid prescription's follow-up visit answers its doctor's chat name and flag 1 while state
 * "followups" lists the order as open (flag "1"), else 0 (the follow-up time is over).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Consumer;

import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.status;

class MessageEndpoints {

    static void register(Api api) {
        api.signedIn.put("/msgsapp/user_get_list", call -> {
            JsonArray mine = page(messages(api, call.user), call);
            return mine.size() == 0 ? status(-1, "暂无消息") : ok(mine);
        });
        api.signedIn.put("/msgsapp/set_read", call -> {
            for (JsonElement e : messages(api, call.user)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.param("entry_id"))) {
                    e.getAsJsonObject().addProperty("status", "1");
                    return ok(null);
                }
            }
            return status(0, "消息不存在");
        });
        api.signedIn.put("/msgsapp/set_read_all", call -> {
            JsonArray mine = messages(api, call.user);
            for (JsonElement e : mine) {
                e.getAsJsonObject().addProperty("status", "1");
            }
            return ok(new JsonPrimitive(String.valueOf(mine.size())));
        });
        api.signedIn.put("/msgsapp/delete_read_all", call -> {
            JsonArray all = api.state.getAsJsonArray("messages");
            int removed = 0;
            for (JsonElement e : messages(api, call.user)) {
                if ("1".equals(e.getAsJsonObject().get("status").getAsString())) {
                    all.remove(e);
                    removed++;
                }
            }
            return ok(new JsonPrimitive(String.valueOf(removed)));
        });
        api.signedIn.put("/followup/getone", call -> followUp(api, call));
        api.signedIn.put("/acdirection/close",
                call -> close(api, call, "orders", order -> order.addProperty("closed", call.param("is_agree"))));
        api.signedIn.put("/acrandomly/close",
                call -> close(api, call, "questions", question -> question.addProperty("flag", 0)));
    }

    /** Marks the user's row of the given order id in a stored list as closed. */
    private static JsonObject close(Api api, Api.Call call, String list, Consumer<JsonObject> mark) {
        for (JsonElement e : api.state.getAsJsonArray(list)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("orderid").getAsString().equals(call.param("orderid"))
                    && row.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                mark.accept(row);
                return status(1, "咨询已结束");
            }
        }
        return status(-2, "订单不存在");
    }

    private static JsonObject followUp(Api api, Api.Call call) {
        String orderid = call.param("orderid");
        JsonObject recipel = null;
        for (JsonElement e : api.state.getAsJsonArray("recipels")) {
            if (e.getAsJsonObject().get("pay_orderid").getAsString().equals(orderid)
                    && e.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                recipel = e.getAsJsonObject();
            }
        }
        boolean paid = false;
        for (JsonElement e : api.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                paid = "1".equals(e.getAsJsonObject().get("status_pay").getAsString());
            }
        }
        if (recipel == null || !paid) {
            return status(-2, "该处方尚未支付，不能随访");
        }
        JsonObject data = new JsonObject();
        data.addProperty("orderid", orderid);
        data.addProperty("flag", 0);
        for (JsonElement e : api.state.getAsJsonArray("followups")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                data.addProperty("flag", e.getAsJsonObject().get("flag").getAsInt());
            }
        }
        for (JsonElement e : api.state.getAsJsonArray("doctors")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(recipel.get("did").getAsString())) {
                data.addProperty("doctor_easename", e.getAsJsonObject().get("easemob_username").getAsString());
            }
        }
        return ok(data);
    }

    /** The user's messages, newest first as stored. */
    private static JsonArray messages(Api api, JsonObject user) {
        JsonArray mine = new JsonArray();
        for (JsonElement e : api.state.getAsJsonArray("messages")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(user.get("id").getAsString())) {
                mine.add(e);
            }
        }
        return mine;
    }
}

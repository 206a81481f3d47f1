/*
 * Part of the API stand-in (not the vendor's code): free quick questions, the consultation
 * history lists (questions, image consults, follow-ups; open ones with the time left of their
 * window), a question's content, rating a consultation (stored as a review of its doctor too),
 * the doctors of the question tabs and the pre-consultation questionnaire. State "questions"
 * holds the users' free questions (tmp_put adds one, waiting for a doctor), "orders" of type TEXT
 * that are paid are the image consults, "followups" the follow-ups of paid prescriptions
 * ("recipels" by pay_orderid), "questionnaire" the form's
 * questions, "questionnaire_answers" the answers stored per order and "consult_messages" an image
 * consult's messages.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Map;

import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.status;

class ConsultHistoryEndpoints {

    static void register(Api api) {
        // the doctors the question tabs show (uid "0"; limit and page when given)
        api.open.put("/doctorcommon/doctor_list", call -> Api.list(page(api.state.getAsJsonArray("doctors"), call)));
        api.signedIn.put("/acrandomly/tmp_put", call -> {
            if (contact(api, call.user, call.param("contact_id")) == null) {
                return status(-2, "请选择患者");
            }
            JsonArray questions = api.state.getAsJsonArray("questions");
            JsonObject question = new JsonObject();
            question.addProperty("id", String.valueOf(600 + questions.size() + 1));
            question.addProperty("uid", call.user.get("id").getAsString());
            question.addProperty("orderid", "R" + System.currentTimeMillis());
            question.addProperty("content", call.param("content"));
            question.addProperty("contact_id", call.param("contact_id"));
            question.addProperty("photo", call.param("photo"));
            question.addProperty("flag", 2);
            question.addProperty("is_judge", "0");
            question.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
            questions.add(question);
            return status(1, "提问成功，请等待医生抢答");
        });
        api.signedIn.put("/acrandomly/user_list", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("questions")) {
                if (ofUser(e, call.user)) {
                    JsonObject question = withDoctor(api, e.getAsJsonObject());
                    mine.add(withTimeLeft(api, question, question.get("flag").getAsInt() == 2));
                }
            }
            return list(page(newestFirst(mine), call));
        });
        api.signedIn.put("/acrandomly/getone", call -> {
            JsonObject question = find(api.state.getAsJsonArray("questions"), "orderid", call.param("orderid"));
            if (question == null || !ofUser(question, call.user)) {
                return status(-2, "提问不存在");
            }
            JsonObject data = new JsonParser().parse(question.toString()).getAsJsonObject();
            JsonObject contact = contact(api, call.user, question.get("contact_id").getAsString());
            if (contact != null) {
                data.addProperty("contact_realname", contact.get("realname").getAsString());
                data.addProperty("contact_gender", contact.get("gender").getAsString());
                data.addProperty("contact_age", contact.get("age").getAsString());
            }
            JsonArray photos = new JsonArray();
            for (String photo : question.get("photo").getAsString().split(",")) {
                if (!photo.isEmpty()) {
                    photos.add(new JsonPrimitive(photo));
                }
            }
            data.add("randomly_photo", photos);
            return ok(data);
        });
        api.signedIn.put("/acdirection/user_getlist", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (ofUser(order, call.user) && "TEXT".equals(order.get("type").getAsString())
                        && "1".equals(order.get("status_pay").getAsString())
                        && call.param("inquiry_type").equals(text(order, "inquiry_type", "1"))) {
                    JsonObject consult = withDoctor(api, order);
                    consult.addProperty("id", text(order, "id", order.get("orderid").getAsString()));
                    consult.addProperty("flag", text(order, "flag", order.has("closed") ? "0" : "1"));
                    consult.addProperty("is_judge", text(order, "is_judge", "0"));
                    consult.addProperty("timeline", text(order, "timeline", "0"));
                    mine.add(withTimeLeft(api, consult, !"0".equals(consult.get("flag").getAsString())));
                }
            }
            return list(page(newestFirst(mine), call));
        });
        // an image consult's messages, kept per consult in "consult_messages"
        api.signedIn.put("/acdirection/get_easemob_history", call -> {
            JsonObject order = find(api.state.getAsJsonArray("orders"), "orderid", call.param("entry_id"));
            JsonElement messages = api.state.getAsJsonObject("consult_messages").get(call.param("entry_id"));
            return order == null || !ofUser(order, call.user) || messages == null ? status(-2, "暂无消息") : ok(messages);
        });
        api.signedIn.put("/followup/user_list", call -> {
            JsonArray mine = new JsonArray();
            // a follow-up belongs to the paid prescription whose pay_orderid is its orderid
            for (JsonElement e : api.state.getAsJsonArray("followups")) {
                String orderid = e.getAsJsonObject().get("orderid").getAsString();
                JsonObject recipel = find(api.state.getAsJsonArray("recipels"), "pay_orderid", orderid);
                if (recipel != null && ofUser(recipel, call.user)) {
                    JsonObject followup = new JsonParser().parse(e.toString()).getAsJsonObject();
                    followup.addProperty("id", text(followup, "id", orderid));
                    followup.addProperty("did", recipel.get("did").getAsString());
                    followup.addProperty("timeline", recipel.get("timeline").getAsString());
                    mine.add(withDoctor(api, followup));
                }
            }
            return list(page(newestFirst(mine), call));
        });
        api.signedIn.put("/rates/insert_rates", call -> {
            JsonArray where = "RANDOM".equals(call.param("chattype")) ? api.state.getAsJsonArray("questions")
                    : api.state.getAsJsonArray("orders");
            JsonObject rated = find(where, "orderid", call.param("orderid"));
            if (rated == null || !ofUser(rated, call.user)) {
                return status(-2, "订单不存在");
            }
            rated.addProperty("is_judge", "1");
            rated.addProperty("judge_value_star", call.param("value"));
            rated.addProperty("judge_tags_star", call.param("tags_id"));
            if (rated.has("did")) {
                // the doctor's review, with the titles of the tag ids sent from the rating's tag lists
                JsonObject review = DoctorEndpoints.review(api, call.user, rated.get("did").getAsString(), call.param("chattype"));
                review.addProperty("orderid", call.param("orderid"));
                review.addProperty("value_star", call.param("value"));
                for (String id : call.param("tags_id").split(",")) {
                    for (Map.Entry<String, JsonElement> level : api.state.getAsJsonObject("rates")
                            .getAsJsonObject(call.param("chattype")).entrySet()) {
                        JsonObject tag = find(level.getValue().getAsJsonArray(), "id", id);
                        if (tag != null) {
                            review.getAsJsonArray("judge_tags_star_list").add(tag);
                        }
                    }
                }
            }
            return status(1, "评价成功");
        });
        api.signedIn.put("/questionnaire/get_one", call -> ok(api.state.get("questionnaire")));
        api.signedIn.put("/questionnaire/user_put", call -> {
            JsonObject order = find(api.state.getAsJsonArray("orders"), "orderid", call.param("orderid"));
            if (order == null || !ofUser(order, call.user)) {
                return status(-2, "订单不存在");
            }
            JsonArray answers = new JsonParser().parse(call.param("result")).getAsJsonArray();
            if (answers.size() == 0) {
                return status(-2, "请至少选择一题");
            }
            api.state.getAsJsonObject("questionnaire_answers").add(call.param("orderid"), answers);
            JsonObject data = new JsonObject();
            for (String key : new String[]{"contact_realname", "contact_age", "contact_gender", "orderid"}) {
                data.addProperty(key, text(order, key, ""));
            }
            JsonObject answer = ok(data);
            answer.addProperty("msg", "问诊单已提交");
            return answer;
        });
        api.signedIn.put("/questionnaire/get_answer_common", call -> {
            JsonElement answers = api.state.getAsJsonObject("questionnaire_answers").get(call.param("orderid"));
            if (answers == null) {
                return status(-2, "暂无问诊单");
            }
            // each answered question with the names of the options chosen (answer[2] is the order)
            JsonArray data = new JsonArray();
            for (JsonElement a : answers.getAsJsonArray()) {
                JsonObject question = find(api.state.getAsJsonArray("questionnaire"), "defQuestion_id",
                        a.getAsJsonObject().get("question_id").getAsString());
                StringBuilder replay = new StringBuilder();
                for (JsonElement chosen : a.getAsJsonObject().getAsJsonArray("answer")) {
                    JsonObject item = find(question.getAsJsonArray("items"), "answer_order",
                            chosen.getAsJsonArray().get(2).getAsString());
                    replay.append(replay.length() == 0 ? "" : "，").append(item.get("defAnswer_name").getAsString());
                }
                JsonObject row = new JsonObject();
                row.addProperty("invest_id", question.get("invest_id").getAsString());
                row.addProperty("question_name", question.get("defQuestion_name").getAsString());
                row.addProperty("replay_name", replay.toString());
                data.add(row);
            }
            return ok(data);
        });
    }

    /** A list answer; an empty one is status -1 without data, which the history lists show as empty. */
    private static JsonObject list(JsonArray data) {
        return data.size() == 0 ? status(-1, "暂无数据") : ok(data);
    }

    private static boolean ofUser(JsonElement e, JsonObject user) {
        return e.getAsJsonObject().get("uid").getAsString().equals(user.get("id").getAsString());
    }

    private static JsonObject find(JsonArray all, String key, String value) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key, String otherwise) {
        return o != null && o.has(key) ? o.get(key).getAsString() : otherwise;
    }

    private static JsonObject contact(Api api, JsonObject user, String id) {
        JsonObject contact = find(api.state.getAsJsonArray("contacts"), "id", id);
        return contact != null && ofUser(contact, user) ? contact : null;
    }

    /** A copy of a row with its doctor's name, photo, chat name and online state (none while unanswered). */
    private static JsonObject withDoctor(Api api, JsonObject row) {
        JsonObject copy = new JsonParser().parse(row.toString()).getAsJsonObject();
        JsonObject doctor = row.has("did") ? find(api.state.getAsJsonArray("doctors"), "id", row.get("did").getAsString()) : null;
        if (doctor != null) {
            copy.addProperty("doctor_nickname", doctor.get("nickname").getAsString());
            copy.addProperty("doctor_photo", doctor.get("photo").getAsString());
            copy.addProperty("doctor_easename", doctor.get("easemob_username").getAsString());
            copy.addProperty("is_online", doctor.get("is_online").getAsString());
        }
        return copy;
    }

    /**
     * An open row with the time left of its window ("consult_hours", the doctor's service period),
     * counted from its timeline: whole hours, or minutes in the last hour.
     */
    private static JsonObject withTimeLeft(Api api, JsonObject row, boolean open) {
        if (open) {
            long left = Math.max(0, api.state.get("consult_hours").getAsLong() * 3600
                    - (System.currentTimeMillis() / 1000 - Long.parseLong(row.get("timeline").getAsString())));
            row.addProperty("timeleft", String.valueOf(left >= 3600 ? (left + 3599) / 3600 : (left + 59) / 60));
            row.addProperty("timeunit", left >= 3600 ? "小时" : "分钟");
        }
        return row;
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }
}

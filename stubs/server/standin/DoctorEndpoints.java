/*
 * Part of the API stand-in (not the vendor's code): the doctor page's endpoints: one doctor, its
 * schedule, its reviews (judges) and thanks, follow and unfollow with the user's followed doctors,
 * the comment tag tree and the user's comment on a doctor, answered from the stored doctors,
 * courses, judges, thanks, follows and doctor tags. A rating of a consultation is stored as a
 * review too (ConsultHistoryEndpoints).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static standin.Api.list;
import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.status;

class DoctorEndpoints {

    static void register(Api api) {
        api.open.put("/doctorcommon/doctor_one", call -> {
            JsonObject doctor = doctor(api, call.param("did"));
            if (doctor == null) {
                return status(0, "医生不存在");
            }
            JsonObject copy = copy(doctor);
            copy.addProperty("is_attentioned", follows(api, call.param("uid"), call.param("did")) ? 1 : 0);
            JsonArray data = new JsonArray();
            data.add(copy);
            return ok(data);
        });
        api.open.put("/doctorplus/getlist", call -> items(of(api.state.getAsJsonArray("courses"), call.param("did"))));
        api.open.put("/rates/doctor_judge_list", call -> {
            JsonArray judges = new JsonArray();
            for (JsonElement e : of(api.state.getAsJsonArray("judges"), call.param("did"))) {
                String chattype = call.param("chattype");
                if (chattype.isEmpty() || chattype.equals(e.getAsJsonObject().get("chattype").getAsString())) {
                    judges.add(e);
                }
            }
            return items(page(judges, call));
        });
        api.open.put("/doctor_thanks/doctor_list",
                call -> items(page(of(api.state.getAsJsonArray("thanks"), call.param("did")), call)));
        api.open.put("/appapi/get_doctor_tag_tree", call -> ok(api.state.get("doctor_tags")));
        api.signedIn.put("/userattention/create", call -> {
            String uid = call.user.get("id").getAsString();
            if (doctor(api, call.param("did")) == null) {
                return status(0, "医生不存在");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", uid);
            follow.addProperty("did", call.param("did"));
            if (!follows(api, uid, call.param("did"))) {
                api.state.getAsJsonArray("follows").add(follow);
            }
            return ok(follow);
        });
        api.signedIn.put("/userattention/delete", call -> {
            JsonArray follows = api.state.getAsJsonArray("follows");
            for (int i = follows.size() - 1; i >= 0; i--) {
                JsonObject f = follows.get(i).getAsJsonObject();
                if (f.get("uid").getAsString().equals(call.user.get("id").getAsString())
                        && f.get("did").getAsString().equals(call.param("did"))) {
                    follows.remove(i);
                }
            }
            return ok(null);
        });
        api.signedIn.put("/userattention/getlist", call -> {
            JsonArray doctors = new JsonArray();
            for (JsonElement f : api.state.getAsJsonArray("follows")) {
                if (f.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                    JsonObject doctor = copy(doctor(api, f.getAsJsonObject().get("did").getAsString()));
                    doctor.addProperty("is_attentioned", 1);
                    doctors.add(doctor);
                }
            }
            return items(page(doctors, call));
        });
        api.signedIn.put("/userjudge/create", call -> {
            if (doctor(api, call.param("did")) == null) {
                return status(0, "医生不存在");
            }
            JsonObject judge = review(api, call.user, call.param("did"), "INQUIRY");
            for (String name : new String[]{"iid", "value_star", "value_skill", "value_service",
                    "tags_star", "tags_skill", "tags_service"}) {
                judge.addProperty(name, call.param(name));
            }
            // the tags ticked on the comment screen, sent as titles joined by commas
            for (String title : (call.param("tags_skill") + "," + call.param("tags_service")).split(",")) {
                if (!title.isEmpty()) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("title", title);
                    judge.getAsJsonArray("judge_tags_star_list").add(tag);
                }
            }
            return status(1, "评价成功");
        });
    }

    /** A new review of a doctor by the user, stored with no tags yet; the caller fills in the rest. */
    static JsonObject review(Api api, JsonObject user, String did, String chattype) {
        JsonObject judge = new JsonObject();
        judge.addProperty("id", String.valueOf(api.state.getAsJsonArray("judges").size() + 1));
        judge.addProperty("uid", user.get("id").getAsString());
        judge.addProperty("did", did);
        judge.addProperty("chattype", chattype);
        judge.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
        judge.addProperty("user_nickname", user.get("nickname").getAsString());
        judge.addProperty("user_photo", user.get("photo").getAsString());
        judge.addProperty("user_phone", user.get("phone").getAsString());
        judge.add("judge_tags_star_list", new JsonArray());
        api.state.getAsJsonArray("judges").add(judge);
        return judge;
    }

    private static JsonObject doctor(Api api, String did) {
        for (JsonElement e : api.state.getAsJsonArray("doctors")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(did)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject json) {
        return new JsonParser().parse(json.toString()).getAsJsonObject();
    }

    private static boolean follows(Api api, String uid, String did) {
        for (JsonElement e : api.state.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("uid").getAsString().equals(uid) && f.get("did").getAsString().equals(did)) {
                return true;
            }
        }
        return false;
    }

    /** A list answer; an empty list comes without data, as the screens' empty checks read it. */
    private static JsonObject items(JsonArray data) {
        return data.size() == 0 ? ok(null) : list(data);
    }

    /** The stored records of one doctor. */
    private static JsonArray of(JsonArray all, String did) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("did").getAsString().equals(did)) {
                out.add(e);
            }
        }
        return out;
    }
}

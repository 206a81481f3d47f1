/*
 * Part of the API stand-in (not the vendor's code): the endpoints of the account's own data:
 * finding and changing the password, changing the bound phone, binding an e-mail, uploading an
 * avatar and editing the profile. Codes are checked against state "auth_codes" (phone or e-mail
 * -> code); an e-mail code is "sent" there too and, as the app expects, also handed back in data.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Random;

import static standin.Api.ok;
import static standin.Api.publicUser;
import static standin.Api.status;

class ProfileEndpoints {

    private static final Random RANDOM = new Random();

    static void register(Api api) {
        // auth_type 1 binds a new address, 2 proves the address of an account
        api.open.put("/authcode/send_mail", call -> {
            String email = call.param("email");
            if ("2".equals(call.param("auth_type")) && userBy(api, "email", email) == null) {
                return status(-2, "该邮箱未绑定");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            api.state.getAsJsonObject("auth_codes").addProperty(email, code);
            JsonObject answer = ok(new JsonPrimitive(code));
            answer.addProperty("msg", "验证码已发送");
            return answer;
        });
        api.open.put("/user/forgot_by_phone", call -> {
            String phone = call.param("phone");
            JsonObject user = userBy(api, "phone", phone);
            if (user == null) {
                return status(-2, "该手机号未注册");
            }
            if (!codeMatches(api, phone, call.param("authcode"))) {
                return status(-2, "验证码错误");
            }
            if (!call.param("pwd").equals(call.param("pwdre"))) {
                return status(-2, "两次密码输入不一致");
            }
            api.state.getAsJsonObject("auth_codes").remove(phone);
            user.addProperty("pwd", call.param("pwd"));
            JsonObject answer = ok(new JsonObject());
            answer.addProperty("msg", "密码重置成功");
            return answer;
        });
        // open: the forced change after login runs before the session is stored; the old password proves the user
        api.open.put("/user/passwd", call -> {
            JsonObject user = userBy(api, "id", call.param("uid"));
            if (user == null || !user.get("phone").getAsString().equals(call.param("phone"))) {
                return status(-2, "用户不存在");
            }
            if (!user.get("pwd").getAsString().equals(call.param("pwdo"))) {
                return status(-2, "原密码错误");
            }
            if (!call.param("pwd").equals(call.param("pwdre"))) {
                return status(-2, "两次密码输入不一致");
            }
            user.addProperty("pwd", call.param("pwd"));
            user.addProperty("pwd_status", "1");
            return ok(publicUser(user));
        });
        api.signedIn.put("/user/edit_bind_phone", call -> {
            String newPhone = call.param("new_phone");
            if (!call.user.get("phone").getAsString().equals(call.param("phone"))) {
                return status(-2, "原手机号不正确");
            }
            if (!codeMatches(api, newPhone, call.param("authcode"))) {
                return status(-2, "验证码错误");
            }
            if (userBy(api, "phone", newPhone) != null) {
                return status(-2, "该手机号已绑定其他账号");
            }
            call.user.addProperty("phone", newPhone);
            return ok(null);
        });
        // the code went to the new address (bind) or to the bound one (change)
        api.signedIn.put("/user/bind_email", call -> {
            String email = call.param("email");
            if (!codeMatches(api, email, call.param("authcode"))
                    && !codeMatches(api, call.user.get("email").getAsString(), call.param("authcode"))) {
                return status(-2, "验证码错误");
            }
            api.state.getAsJsonObject("auth_codes").remove(email);
            api.state.getAsJsonObject("auth_codes").remove(call.user.get("email").getAsString());
            call.user.addProperty("email", email);
            return ok(null);
        });
        // the file is kept as a record; the answer is its path on the upload host
        api.signedIn.put("/upload/photo", call -> {
            if (!api.state.has("uploads")) {
                api.state.add("uploads", new JsonArray());
            }
            JsonArray uploads = api.state.getAsJsonArray("uploads");
            String path = "avatar/" + call.user.get("id").getAsString() + "-" + (uploads.size() + 1) + ".jpg";
            uploads.add(new JsonPrimitive(path));
            return ok(new JsonPrimitive(path));
        });
        // a field the app leaves out (null) stays as it is
        api.signedIn.put("/user/edit", call -> {
            for (String field : new String[]{"phone", "nickname", "chinaid", "photo"}) {
                if (call.params.containsKey(field)) {
                    call.user.addProperty(field, call.param(field));
                }
            }
            if (call.params.containsKey("photo")) {
                call.user.addProperty("user_photo", call.param("photo"));
            }
            JsonObject answer = ok(publicUser(call.user));
            answer.addProperty("msg", "修改成功");
            return answer;
        });
    }

    private static JsonObject userBy(Api api, String key, String value) {
        for (JsonElement e : api.state.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (!value.isEmpty() && user.has(key) && user.get(key).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private static boolean codeMatches(Api api, String key, String code) {
        JsonObject codes = api.state.getAsJsonObject("auth_codes");
        return !key.isEmpty() && codes.has(key) && codes.get(key).getAsString().equals(code);
    }
}

/*
 * Part of the API stand-in (not the vendor's code): the endpoints of logging in, signing up,
 * binding a phone to a WeChat account and agreeing to the user agreement. SMS codes are "sent" by
 * storing them in state "auth_codes" (phone -> code), where a test reads them as a user reads
 * the SMS; /authcode/send and /authcode/phone_code_check serve every auth_type.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static standin.Api.ok;
import static standin.Api.publicUser;
import static standin.Api.status;

class LoginEndpoints {

    private static final Random RANDOM = new Random();

    static void register(Api api) {
        api.open.put("/user/login", call -> {
            JsonObject user = userByPhone(api, call.param("phone"));
            if (user != null && user.get("pwd").getAsString().equals(call.param("pwd"))) {
                return ok(publicUser(user));
            }
            return status(-2, "手机号或密码错误");
        });
        // auth_type 1 asks for a code to register, so a registered phone is refused with -5
        api.open.put("/authcode/send", call -> {
            if ("1".equals(call.param("auth_type")) && userByPhone(api, call.param("phone")) != null) {
                return status(-5, "该号码已经注册");
            }
            return sendCode(api, call.param("phone"));
        });
        api.open.put("/authcode/send_wx", call -> sendCode(api, call.param("phone")));
        api.open.put("/authcode/phone_code_check", call -> {
            if (!codeMatches(api, call.param("phone"), call.param("authcode"))) {
                return status(-1, "验证码错误");
            }
            JsonObject user = userByPhone(api, call.param("phone"));
            if (!call.param("unionid").isEmpty() && "0".equals(call.param("is_bind")) && user != null
                    && user.has("unionid") && !user.get("unionid").getAsString().isEmpty()
                    && !user.get("unionid").getAsString().equals(call.param("unionid"))) {
                return status(2, "该手机号已绑定其他微信");
            }
            return ok(null);
        });
        // with a unionid an existing phone is bound to that WeChat account; without, it is refused
        api.open.put("/user/create", call -> {
            String phone = call.param("phone");
            if (!codeMatches(api, phone, call.param("authcode"))) {
                return status(-1, "验证码错误");
            }
            JsonObject user = userByPhone(api, phone);
            if (user != null && call.param("unionid").isEmpty()) {
                return status(-5, "该号码已经注册");
            }
            api.state.getAsJsonObject("auth_codes").remove(phone);
            if (user == null) {
                int id = 0;
                for (JsonElement e : api.state.getAsJsonArray("users")) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                }
                id++;
                user = new JsonObject();
                user.addProperty("id", String.valueOf(id));
                user.addProperty("phone", phone);
                user.addProperty("pwd", call.param("pwd"));
                user.addProperty("nickname", call.param("nickname"));
                user.addProperty("uname", phone);
                user.addProperty("email", "");
                user.addProperty("chinaid", "");
                user.addProperty("photo", "");
                user.addProperty("user_photo", "");
                user.addProperty("token", "token-" + id);
                user.addProperty("ease_username", "u" + id);
                user.addProperty("ease_password", "e" + id);
                user.addProperty("invite_name", "");
                user.addProperty("is_agree", "1");
                user.addProperty("level", "1");
                user.addProperty("money", "0.00");
                user.addProperty("points", "0");
                user.addProperty("pwd_status", "1");
                user.addProperty("user_new_msg", "0");
                api.state.getAsJsonArray("users").add(user);
            }
            user.addProperty("unionid", call.param("unionid"));
            return ok(null);
        });
        api.signedIn.put("/user/set_privacypolicy", call -> {
            call.user.addProperty("is_agree", call.param("is_agree"));
            return ok(null);
        });
    }

    static JsonObject userByPhone(Api api, String phone) {
        for (JsonElement e : api.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject sendCode(Api api, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        api.state.getAsJsonObject("auth_codes").addProperty(phone, code);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        JsonObject answer = ok(data);
        answer.addProperty("msg", "验证码已发送");
        return answer;
    }

    private static boolean codeMatches(Api api, String phone, String code) {
        JsonObject codes = api.state.getAsJsonObject("auth_codes");
        return codes.has(phone) && codes.get(phone).getAsString().equals(code);
    }
}

/*
 * Part of the API stand-in (not the vendor's code): buying an image-text (or the legacy phone and
 * video) consultation, thanking a doctor and booking an appointment slot. Each purchase adds an
 * unpaid order to state "orders", which the pay endpoints (BalanceEndpoints, PayEndpoints) then
 * pay. A consultation order is open while it is paid and not closed; its inquiry (patient,
 * question, photos) is stored on the order. (Coupons used on an order: PrescriptionEndpoints'
 * /coupon/use_coupon.) A booking takes one place of the slot in state "courses" and is kept in
 * state "pluses"; the app charges a booking a fixed 1 yuan. Cancelling gives the place back.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static standin.Api.ok;
import static standin.Api.status;

class ConsultBuyEndpoints {

    static void register(Api api) {
        // the open consultation with the doctor, if any, else "" for the app to buy one
        api.signedIn.put("/acdirection/get", call -> {
            JsonObject doctor = find(api, "doctors", "id", call.param("did"));
            if (doctor == null) {
                return status(-2, "医生不存在");
            }
            String orderid = "";
            for (JsonElement e : api.state.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if ("TEXT".equals(order.get("type").getAsString()) && mine(order, call)
                        && order.get("did").getAsString().equals(call.param("did"))
                        && "1".equals(order.get("status_pay").getAsString()) && !order.has("closed")) {
                    orderid = order.get("orderid").getAsString();
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderid", orderid);
            data.addProperty("is_online", doctor.get("is_online").getAsString());
            data.addProperty("doctor_easename", doctor.get("easemob_username").getAsString());
            return ok(data);
        });
        // inquiry_type 1: image-text at price_text; 2 and 3: phone and video, timelen minutes at the per-minute price
        api.signedIn.put("/acdirection/put", call -> {
            JsonObject doctor = find(api, "doctors", "id", call.param("did"));
            String kind = call.param("inquiry_type").equals("2") ? "talk" : call.param("inquiry_type").equals("3") ? "video" : "text";
            if (doctor == null || !"1".equals(doctor.get("price_" + kind + "_on").getAsString())) {
                return status(-2, "该医生尚未开通此服务");
            }
            BigDecimal money = new BigDecimal(doctor.get("price_" + kind).getAsString());
            if (!kind.equals("text")) {
                money = money.multiply(new BigDecimal(call.param("timelen")));
            }
            JsonObject order = newOrder(api, call, "D", kind.toUpperCase(), doctor.get("id").getAsString(), money.toPlainString());
            order.addProperty("timelen", call.param("timelen"));
            order.addProperty("inquiry_type", call.param("inquiry_type"));
            return ok(withBalance(order, call));
        });
        api.signedIn.put("/acdirection/edit_inquiry", call -> {
            JsonObject order = find(api, "orders", "orderid", call.param("orderid"));
            if (order == null || !mine(order, call)) {
                return status(-2, "订单不存在");
            }
            for (String field : new String[]{"content", "photo", "contact_id", "contact_realname", "contact_age", "contact_gender"}) {
                order.addProperty(field, call.param(field));
            }
            return ok(withBalance(order, call));
        });
        api.open.put("/appapi/get_info_by_easemob", call -> {
            JsonObject doctor = find(api, "doctors", "easemob_username", call.param("username"));
            if (doctor == null) {
                return status(-2, "用户不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", doctor.get("id").getAsString());
            data.addProperty("nickname", doctor.get("nickname").getAsString());
            data.addProperty("photo", doctor.get("photo").getAsString());
            return ok(data);
        });
        api.signedIn.put("/userpay/thanks", call -> {
            JsonObject doctor = find(api, "doctors", "id", call.param("did"));
            BigDecimal money;
            try {
                money = new BigDecimal(call.param("money"));
            } catch (NumberFormatException e) {
                money = BigDecimal.ZERO;
            }
            if (doctor == null || money.signum() <= 0) {
                return status(-2, doctor == null ? "医生不存在" : "表谢意金额不正确");
            }
            JsonObject order = newOrder(api, call, "T", "THANK", doctor.get("id").getAsString(), money.toPlainString());
            order.addProperty("content", call.param("content"));
            return ok(order);
        });
        api.signedIn.put("/userplus/put", call -> {
            JsonObject course = find(api, "courses", "id", call.param("plus_id"));
            JsonObject contact = find(api, "contacts", "id", call.param("contact_id"));
            if (course == null || !"1".equals(course.get("is_plus").getAsString())
                    || Integer.parseInt(course.get("remain").getAsString()) <= 0) {
                return status(-2, "该时段已约满");
            }
            if (contact == null || !mine(contact, call)) {
                return status(-2, "请选择患者");
            }
            course.addProperty("remain", String.valueOf(Integer.parseInt(course.get("remain").getAsString()) - 1));
            JsonObject doctor = find(api, "doctors", "id", course.get("did").getAsString());
            JsonObject order = newOrder(api, call, "A", "ADD", course.get("did").getAsString(), "1");
            JsonObject plus = new JsonParser().parse(course.toString()).getAsJsonObject();
            plus.addProperty("id", String.valueOf(api.state.getAsJsonArray("pluses").size() + 1));
            plus.addProperty("plus_id", course.get("id").getAsString());
            plus.addProperty("orderid", order.get("orderid").getAsString());
            plus.addProperty("uid", call.user.get("id").getAsString());
            plus.addProperty("contact_id", contact.get("id").getAsString());
            plus.addProperty("contact_realname", contact.get("realname").getAsString());
            plus.addProperty("contact_age", contact.get("age").getAsString());
            plus.addProperty("contact_gender", contact.get("gender").getAsString());
            plus.addProperty("contact_phone", call.param("contact_phone"));
            plus.addProperty("content", call.param("content"));
            plus.addProperty("doctor_nickname", doctor.get("nickname").getAsString());
            plus.addProperty("doctor_photo", doctor.get("photo").getAsString());
            plus.addProperty("caste_title", doctor.get("caste_title").getAsString());
            plus.addProperty("type_title", doctor.get("type_title").getAsString());
            plus.addProperty("plustime_title", date(course));
            plus.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
            plus.addProperty("status_order", "");
            JsonArray photos = new JsonArray();
            for (String photo : call.param("photo").split(",")) {
                if (!photo.isEmpty()) {
                    photos.add(new JsonPrimitive(photo));
                }
            }
            plus.add("plus_photo", photos);
            api.state.getAsJsonArray("pluses").add(plus);
            JsonObject data = new JsonObject();
            data.addProperty("orderid", order.get("orderid").getAsString());
            return ok(data);
        });
        // the legacy booking screen's date list: the doctor's slots that take bookings
        api.signedIn.put("/userplus/get_doctor_plus_list", call -> {
            JsonArray slots = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("courses")) {
                JsonObject course = e.getAsJsonObject();
                if (course.get("did").getAsString().equals(call.param("did")) && "1".equals(course.get("is_plus").getAsString())) {
                    JsonObject slot = new JsonParser().parse(course.toString()).getAsJsonObject();
                    slot.addProperty("timeline", course.get("plustime").getAsString());
                    slot.addProperty("add_date", date(course) + " " + course.get("weekday_title").getAsString()
                            + course.get("period_title").getAsString());
                    slots.add(slot);
                }
            }
            JsonArray page = Api.page(slots, call);
            return page.size() == 0 ? ok(null) : ok(page);
        });
        api.signedIn.put("/userplus/getlist", call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : api.state.getAsJsonArray("pluses")) {
                if (mine(e.getAsJsonObject(), call)) {
                    mine.add(view(api, e.getAsJsonObject()));
                }
            }
            JsonArray page = Api.page(mine, call);
            return page.size() == 0 ? ok(null) : ok(page);
        });
        api.signedIn.put("/userplus/getone", call -> {
            JsonObject plus = find(api, "pluses", "orderid", call.param("orderid"));
            return plus == null || !mine(plus, call) ? status(-2, "预约不存在") : ok(view(api, plus));
        });
        api.signedIn.put("/userplus/cancel_plus", call -> {
            JsonObject plus = find(api, "pluses", "orderid", call.param("orderid"));
            if (plus == null || !mine(plus, call) || !"1".equals(view(api, plus).get("status_cancel").getAsString())) {
                return status(-2, "该预约不能取消");
            }
            plus.addProperty("status_order", "USER_CANCELED");
            JsonObject course = find(api, "courses", "id", plus.get("plus_id").getAsString());
            if (course != null) {
                course.addProperty("remain", String.valueOf(Integer.parseInt(course.get("remain").getAsString()) + 1));
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderid", plus.get("orderid").getAsString());
            JsonObject answer = ok(data);
            answer.addProperty("msg", "取消预约成功");
            return answer;
        });
    }

    /** A booking as the app reads it: paid when its order is, and cancellable while booked. */
    private static JsonObject view(Api api, JsonObject plus) {
        JsonObject copy = new JsonParser().parse(plus.toString()).getAsJsonObject();
        JsonObject order = find(api, "orders", "orderid", plus.get("orderid").getAsString());
        String paid = order == null ? "0" : order.get("status_pay").getAsString();
        copy.addProperty("status_pay", paid);
        if ("".equals(plus.get("status_order").getAsString()) && "1".equals(paid)) {
            copy.addProperty("status_order", "SUCCESS");
        }
        copy.addProperty("status_cancel", "USER_CANCELED".equals(plus.get("status_order").getAsString()) ? "0" : "1");
        return copy;
    }

    private static String date(JsonObject course) {
        return new java.text.SimpleDateFormat("MM/dd")
                .format(new java.util.Date(Long.parseLong(course.get("plustime").getAsString()) * 1000));
    }

    private static JsonObject newOrder(Api api, Api.Call call, String prefix, String type, String did, String money) {
        JsonArray orders = api.state.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        order.addProperty("orderid", prefix + (System.currentTimeMillis() / 1000) + orders.size());
        order.addProperty("uid", call.user.get("id").getAsString());
        order.addProperty("did", did);
        order.addProperty("money", new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("status_pay", "0");
        order.addProperty("type", type);
        order.addProperty("timeline", String.valueOf(System.currentTimeMillis() / 1000));
        orders.add(order);
        return order;
    }

    private static JsonObject withBalance(JsonObject order, Api.Call call) {
        JsonObject copy = new JsonParser().parse(order.toString()).getAsJsonObject();
        copy.addProperty("user_money", call.user.get("money").getAsString());
        return copy;
    }

    private static boolean mine(JsonObject item, Api.Call call) {
        return item.get("uid").getAsString().equals(call.user.get("id").getAsString());
    }

    private static JsonObject find(Api api, String list, String field, String value) {
        for (JsonElement e : api.state.getAsJsonArray(list)) {
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

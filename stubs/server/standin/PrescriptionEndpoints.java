/*
 * Part of the API stand-in (not the vendor's code): the user's prescriptions and their invoices.
 * State "recipels" holds the prescriptions (the TreatmentHistory/TreatmentOne fields); each one's
 * pay_orderid names its order in state "orders", whose status_pay says whether it is paid (balance
 * pay marks it there). A prescription's patient is found by name among the user's patients in state
 * "contacts" (added when not there). Completing the patient info stores age and gender on the prescription,
 * the delivery form stores the receiver, coupon use stores the coupon on the prescription and takes
 * its money off the order. State "invoices" holds the invoices applied for, one per order.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static standin.Api.ok;
import static standin.Api.page;
import static standin.Api.status;

/**
 * The list method walks "recipels" from last to first and keeps the caller's prescriptions whose
 * patient_name or doctor_nickname contains kw, so an empty kw keeps them all. It then pages them.
 * The answer method reparses a prescription into a copy and sets status_pay and money from its
 * order, which leaves the stored prescription unchanged. The recipel method matches a chosen key
 * together with the caller's id, while order and invoice match by orderid alone. Using a coupon
 * marks it used and lowers the order's money by money_reduce, never below zero (30.00 − 12.5 gives
 * 17.50, 30.00 − 50 gives 0.00). When several contacts match, the last one found is used, and a
 * new contact gets id 301 plus the count of all stored contacts.
 */
class PrescriptionEndpoints {

    static void register(Api api) {
        api.signedIn.put("/acrecipel/user_getlist", call -> list(api, call, ""));
        api.signedIn.put("/acrecipel/user_search", call -> list(api, call, call.param("kw")));
        api.signedIn.put("/acrecipel/user_getone", call -> {
            JsonObject recipel = recipel(api, call, "pay_orderid", call.param("orderid"));
            if (recipel == null) {
                return status(-2, "处方不存在");
            }
            JsonArray data = new JsonArray();
            data.add(answer(api, recipel));
            return ok(data);
        });
        api.signedIn.put("/acrecipel/edit_patient", call -> {
            JsonObject recipel = recipel(api, call, "id", call.param("entry_id"));
            if (recipel == null) {
                return status(-2, "处方不存在");
            }
            if (call.param("patient_age").isEmpty()) {
                return status(-2, "请输入年龄");
            }
            recipel.addProperty("patient_age", call.param("patient_age"));
            recipel.addProperty("patient_gender", call.param("patient_gender"));
            JsonObject data = new JsonObject();
            data.addProperty("id", call.param("contact_id"));
            data.addProperty("gender", call.param("patient_gender"));
            JsonObject answer = ok(data);
            answer.addProperty("msg", "患者信息已完善");
            return answer;
        });
        api.signedIn.put("/acrecipel/edit_addr", call -> {
            JsonObject recipel = recipel(api, call, "id", call.param("entry_id"));
            if (recipel == null) {
                return status(-2, "处方不存在");
            }
            for (String field : new String[]{"receiver_name", "receiver_addr", "receiver_phone"}) {
                recipel.addProperty(field, call.param(field));
            }
            JsonObject order = order(api, recipel.get("pay_orderid").getAsString());
            JsonObject data = new JsonParser().parse(order.toString()).getAsJsonObject();
            data.addProperty("decoction", recipel.get("decoction").getAsString());
            data.addProperty("did", recipel.get("did").getAsString());
            JsonObject answer = ok(data);
            if ("FORBIDDEN".equals(recipel.get("decoction").getAsString())) {
                answer.addProperty("msg", "代煎服务已暂停，药材将直接寄出，是否继续支付？");
            }
            return answer;
        });
        // the patient of a prescription, by name, among the user's patients; added when not there
        api.signedIn.put("/usercontact/get_create_contact", call -> {
            JsonArray contacts = api.state.getAsJsonArray("contacts");
            JsonObject found = null;
            for (JsonElement e : contacts) {
                JsonObject contact = e.getAsJsonObject();
                if (contact.get("realname").getAsString().equals(call.param("realname"))
                        && contact.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                    found = contact;
                }
            }
            if (found == null) {
                found = new JsonObject();
                found.addProperty("id", String.valueOf(301 + contacts.size()));
                found.addProperty("uid", call.user.get("id").getAsString());
                found.addProperty("realname", call.param("realname"));
                found.addProperty("gender", "");
                found.addProperty("age", "");
                contacts.add(found);
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", found.get("id").getAsString());
            data.addProperty("gender", found.get("gender").getAsString());
            return ok(data);
        });
        api.signedIn.put("/coupon/use_coupon", call -> {
            JsonObject order = order(api, call.param("orderid"));
            JsonObject coupon = null;
            for (JsonElement e : api.state.getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(call.param("ucid"))
                        && e.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                    coupon = e.getAsJsonObject();
                }
            }
            if (order == null || coupon == null || !"0".equals(coupon.get("is_used").getAsString())) {
                return status(-2, "优惠券不可用");
            }
            coupon.addProperty("is_used", "1");
            BigDecimal money = new BigDecimal(order.get("money").getAsString())
                    .subtract(new BigDecimal(coupon.get("money_reduce").getAsString())).max(BigDecimal.ZERO);
            order.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject recipel = recipel(api, call, "pay_orderid", call.param("orderid"));
            if (recipel != null) {
                recipel.addProperty("ucid", coupon.get("id").getAsString());
                recipel.addProperty("coupon_title", coupon.get("money_reduce").getAsString());
            }
            return status(1, "优惠券使用成功");
        });
        api.signedIn.put("/invoice/create", call -> {
            JsonObject recipel = recipel(api, call, "pay_orderid", call.param("orderid"));
            if (recipel == null) {
                return status(-2, "订单不存在");
            }
            if (call.param("receiver_addr").isEmpty()) {
                return status(-2, "请填写收件地址");
            }
            if (invoice(api, call.param("orderid")) != null) {
                return status(-2, "该订单已申请发票");
            }
            JsonObject invoice = new JsonObject();
            for (String field : new String[]{"invoice_type", "orderid", "patient_name", "receiver_name",
                    "receiver_addr", "receiver_phone", "receiver_zipcode", "notes"}) {
                invoice.addProperty(field, call.param(field));
            }
            api.state.getAsJsonArray("invoices").add(invoice);
            recipel.addProperty("invoice_apply", "1");
            JsonObject answer = ok(invoice);
            answer.addProperty("msg", "发票申请已提交");
            return answer;
        });
        api.signedIn.put("/invoice/getone", call -> {
            JsonObject invoice = invoice(api, call.param("orderid"));
            return invoice == null ? status(-2, "发票不存在") : ok(invoice);
        });
    }

    /** The user's prescriptions, newest first, those whose patient or doctor holds kw. */
    private static JsonObject list(Api api, Api.Call call, String kw) {
        JsonArray found = new JsonArray();
        JsonArray all = api.state.getAsJsonArray("recipels");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject recipel = all.get(i).getAsJsonObject();
            if (recipel.get("uid").getAsString().equals(call.user.get("id").getAsString())
                    && (recipel.get("patient_name").getAsString().contains(kw)
                    || recipel.get("doctor_nickname").getAsString().contains(kw))) {
                found.add(answer(api, recipel));
            }
        }
        JsonArray data = page(found, call);
        return data.size() == 0 ? status(-1, "没有数据") : Api.list(data);
    }

    /** A prescription as the app reads it: paid when its order is, with the order's money. */
    private static JsonObject answer(Api api, JsonObject recipel) {
        JsonObject copy = new JsonParser().parse(recipel.toString()).getAsJsonObject();
        JsonObject order = order(api, recipel.get("pay_orderid").getAsString());
        copy.addProperty("status_pay", order.get("status_pay").getAsString());
        copy.addProperty("money", order.get("money").getAsString());
        return copy;
    }

    private static JsonObject recipel(Api api, Api.Call call, String key, String value) {
        for (JsonElement e : api.state.getAsJsonArray("recipels")) {
            JsonObject recipel = e.getAsJsonObject();
            if (recipel.get(key).getAsString().equals(value)
                    && recipel.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                return recipel;
            }
        }
        return null;
    }

    private static JsonObject order(Api api, String orderid) {
        for (JsonElement e : api.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject invoice(Api api, String orderid) {
        for (JsonElement e : api.state.getAsJsonArray("invoices")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

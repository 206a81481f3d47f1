/*
 * Part of the API stand-in (not the vendor's code): the account balance and the orders paid from
 * it. The balance is the user record's "money"; state "orders" holds the user's orders (orderid,
 * uid, money, status_pay). Balance pay checks the order and the balance, deducts the money and marks
 * the order paid (also in "paid_orders", where the pay services' notification would put it). A
 * recharge only creates its order: Alipay and WeChat never pay here, so the balance stays. The CMB
 * one-net call hands back the bank page's address for the order.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

import static standin.Api.ok;
import static standin.Api.status;

class BalanceEndpoints {

    static void register(Api api) {
        api.signedIn.put("/user/get_money", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("user_money", call.user.get("money").getAsString());
            return ok(data);
        });
        api.signedIn.put("/cashier/cash_pay", call -> {
            JsonObject order = order(api, call.param("orderid"));
            if (order == null || !order.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                return status(-2, "订单不存在");
            }
            if ("1".equals(order.get("status_pay").getAsString())) {
                return status(-2, "该订单已支付");
            }
            BigDecimal balance = new BigDecimal(call.user.get("money").getAsString());
            BigDecimal money = new BigDecimal(order.get("money").getAsString());
            if (balance.compareTo(money) < 0) {
                return status(-2, "余额不足");
            }
            call.user.addProperty("money", balance.subtract(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("status_pay", "1");
            order.addProperty("pay_on", "cash");
            order.addProperty("time_pay", String.valueOf(System.currentTimeMillis() / 1000));
            api.state.getAsJsonArray("paid_orders").add(new JsonPrimitive(order.get("orderid").getAsString()));
            JsonObject answer = ok(order);
            answer.addProperty("msg", "支付成功");
            return answer;
        });
        api.signedIn.put("/userpay/recharge", call -> {
            BigDecimal money;
            try {
                money = new BigDecimal(call.param("money"));
            } catch (NumberFormatException e) {
                return status(-2, "充值金额不正确");
            }
            if (money.signum() <= 0) {
                return status(-2, "充值金额不正确");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderid", "R" + (System.currentTimeMillis() / 1000) + api.state.getAsJsonArray("orders").size());
            order.addProperty("uid", call.user.get("id").getAsString());
            order.addProperty("did", "");
            order.addProperty("money", money.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("status_pay", "0");
            order.addProperty("type", "RECHARGE");
            api.state.getAsJsonArray("orders").add(order);
            return ok(order);
        });
        api.signedIn.put("/bankpay/start_pay", call -> {
            JsonObject order = order(api, call.param("orderid"));
            if (order == null) {
                return status(-2, "订单不存在");
            }
            return ok(new JsonPrimitive(api.state.get("onenet_url").getAsString() + order.get("orderid").getAsString()));
        });
        // the one-net page's back button asks whether the bank has paid the order
        api.signedIn.put("/acdirection/getone", call -> {
            JsonObject order = order(api, call.param("orderid"));
            return order == null ? status(-2, "订单不存在") : ok(order);
        });
    }

    private static JsonObject order(Api api, String orderid) {
        for (JsonElement e : api.state.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderid").getAsString().equals(orderid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}

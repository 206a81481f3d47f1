/*
 * Part of the API stand-in (not the vendor's code): the mall. Products come from state "items", the
 * post-fee note from "mall_config", each user's cart rows (uid, item_id, specs_id, qty) from "carts"
 * and their orders from "trades". Adding to the cart adds to the row's quantity, quantity 0 removes
 * the row; committing moves the chosen rows into a new unpaid trade (status_order 1) and files its
 * payment record in "orders", where the cashier's pay info and balance pay read it. A trade whose
 * order stands in "paid_orders" lists as paid (status_order 2). Only unpaid or finished trades
 * (1, 4) can be deleted; an address edit changes the trade's receiver.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import static standin.Api.ok;
import static standin.Api.status;

/**
 * The register method files each handler under api.open (no sign-in) or api.signedIn, and every
 * handler reads and changes the shared JSON state in place, so one call's change shows in the
 * next. The cart method keeps the caller's rows from "carts", item scans "items" by id and gives
 * null when there is no match, and cartEntry joins a row to its item with subtotal = price × qty
 * rounded half-up to two places (9.99 × 3 = 29.97). Committing picks rows by item id alone, so
 * every specs row of a chosen item goes into the trade. It sums their subtotals, removes those
 * rows and names the order "M" + epoch seconds + the trade count. Trades are listed from last to
 * first, and the status change for a paid order is written back into the stored trade. The trade
 * method, used by delete and address edit, finds a trade by orderid and the caller's id.
 */
class MallEndpoints {

    static void register(Api api) {
        api.open.put("/item/config", call -> ok(api.state.get("mall_config")));
        api.open.put("/item/info", call -> {
            JsonObject item = item(api, call.param("sku_id"));
            return item == null ? status(-2, "商品不存在") : ok(item);
        });
        api.signedIn.put("/cart/show_cart_count", call -> {
            int count = 0;
            for (JsonObject row : cart(api, call)) {
                count += row.get("qty").getAsInt();
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            return ok(data);
        });
        api.signedIn.put("/cart/show_cart_list", call -> {
            JsonArray rows = new JsonArray();
            for (JsonObject row : cart(api, call)) {
                rows.add(cartEntry(api, row));
            }
            // a limit of 0 asks for the whole cart
            return ok("0".equals(call.param("limit")) ? rows : Api.page(rows, call));
        });
        api.signedIn.put("/cart/update_cart", call -> {
            JsonObject item = item(api, call.param("item_id"));
            int num;
            try {
                num = Integer.parseInt(call.param("num"));
            } catch (NumberFormatException e) {
                num = -1;
            }
            if (item == null) {
                return status(-2, "商品不存在");
            }
            if (num < 0) {
                return status(-2, "商品数量不正确");
            }
            JsonObject row = null;
            for (JsonObject r : cart(api, call)) {
                if (r.get("item_id").getAsString().equals(call.param("item_id"))
                        && r.get("specs_id").getAsString().equals(call.param("specs_id"))) {
                    row = r;
                }
            }
            if (num == 0) {
                if (row == null) {
                    return status(-2, "购物车中没有该商品");
                }
                api.state.getAsJsonArray("carts").remove(row);
                return ok(cartEntry(api, row));
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("uid", call.user.get("id").getAsString());
                row.addProperty("item_id", call.param("item_id"));
                row.addProperty("specs_id", call.param("specs_id"));
                row.addProperty("qty", 0);
                api.state.getAsJsonArray("carts").add(row);
            }
            row.addProperty("qty", row.get("qty").getAsInt() + num);
            return ok(cartEntry(api, row));
        });
        api.signedIn.put("/trade/commit_trade", call -> {
            if (call.param("receiver_name").isEmpty() || call.param("receiver_addr").isEmpty()
                    || call.param("receiver_phone").isEmpty()) {
                return status(-2, "请填写收货信息");
            }
            List<String> ids = Arrays.asList(call.param("carts").split(","));
            JsonArray lines = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            int num = 0;
            for (JsonObject row : cart(api, call)) {
                if (ids.contains(row.get("item_id").getAsString())) {
                    JsonObject entry = cartEntry(api, row);
                    lines.add(entry);
                    total = total.add(new BigDecimal(entry.get("subtotal").getAsString()));
                    num += row.get("qty").getAsInt();
                    api.state.getAsJsonArray("carts").remove(row);
                }
            }
            if (lines.size() == 0) {
                return status(-2, "购物车中没有选中的商品");
            }
            JsonArray trades = api.state.getAsJsonArray("trades");
            String orderid = "M" + (System.currentTimeMillis() / 1000) + trades.size();
            String money = total.setScale(2, RoundingMode.HALF_UP).toPlainString();
            JsonObject trade = new JsonObject();
            trade.addProperty("id", String.valueOf(trades.size() + 1));
            trade.addProperty("uid", call.user.get("id").getAsString());
            trade.addProperty("orderid", orderid);
            trade.addProperty("buyer_nick", call.param("buyer_nick"));
            trade.addProperty("created", String.valueOf(System.currentTimeMillis() / 1000));
            trade.addProperty("status_order", "1");
            trade.addProperty("status_order_str", "待付款");
            trade.addProperty("total_fee", money);
            trade.addProperty("payment", money);
            trade.addProperty("post_fee", "0.00");
            trade.addProperty("has_post_fee", call.param("has_post_fee"));
            trade.addProperty("total_num", String.valueOf(num));
            trade.addProperty("receiver_name", call.param("receiver_name"));
            trade.addProperty("receiver_addr", call.param("receiver_addr"));
            trade.addProperty("receiver_phone", call.param("receiver_phone"));
            trade.addProperty("pay_type", call.param("pay_type"));
            trade.addProperty("nu", "");
            trade.add("orders", lines);
            trades.add(trade);
            JsonObject order = new JsonObject();
            order.addProperty("orderid", orderid);
            order.addProperty("uid", call.user.get("id").getAsString());
            order.addProperty("money", money);
            order.addProperty("status_pay", "0");
            order.addProperty("type", "MALL");
            api.state.getAsJsonArray("orders").add(order);
            return ok(new JsonPrimitive(orderid));
        });
        api.signedIn.put("/trade/show_trades", call -> {
            JsonArray mine = new JsonArray();
            JsonArray trades = api.state.getAsJsonArray("trades");
            for (int i = trades.size() - 1; i >= 0; i--) {
                JsonObject trade = trades.get(i).getAsJsonObject();
                if (trade.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                    if ("1".equals(trade.get("status_order").getAsString())
                            && api.state.getAsJsonArray("paid_orders").contains(trade.get("orderid"))) {
                        trade.addProperty("status_order", "2");
                        trade.addProperty("status_order_str", "待发货");
                    }
                    mine.add(trade);
                }
            }
            JsonArray page = Api.page(mine, call);
            JsonObject answer = ok(page.size() == 0 ? null : page);
            answer.addProperty("page", Integer.parseInt(call.param("page").isEmpty() ? "0" : call.param("page")));
            answer.addProperty("pagecount", mine.size());
            return answer;
        });
        api.signedIn.put("/trade/del_trade", call -> {
            JsonObject trade = trade(api, call);
            if (trade == null) {
                return status(-2, "订单不存在");
            }
            String status = trade.get("status_order").getAsString();
            if (!"1".equals(status) && !"4".equals(status)) {
                return status(-2, "该订单不能删除");
            }
            api.state.getAsJsonArray("trades").remove(trade);
            JsonObject answer = ok(new JsonArray());
            answer.addProperty("msg", "订单已删除");
            return answer;
        });
        api.signedIn.put("/malltrade/edit_addr", call -> {
            JsonObject trade = trade(api, call);
            if (trade == null) {
                return status(-2, "订单不存在");
            }
            if (call.param("receiver_name").isEmpty() || call.param("receiver_addr").isEmpty()
                    || call.param("receiver_phone").isEmpty()) {
                return status(-2, "请填写收货信息");
            }
            for (String field : new String[]{"receiver_name", "receiver_addr", "receiver_phone", "pay_on"}) {
                trade.addProperty(field, call.param(field));
            }
            return ok(null);
        });
        api.signedIn.put("/cashier/pay_info", call -> {
            for (JsonElement e : api.state.getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("orderid").getAsString().equals(call.param("orderid"))
                        && order.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                    JsonObject data = new JsonObject();
                    data.addProperty("orderid", order.get("orderid").getAsString());
                    data.addProperty("orderid_alipay", order.get("orderid").getAsString());
                    data.addProperty("money", order.get("money").getAsString());
                    data.addProperty("user_money", call.user.get("money").getAsString());
                    return ok(data);
                }
            }
            return status(-2, "订单不存在");
        });
    }

    private static JsonObject item(Api api, String id) {
        for (JsonElement e : api.state.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> cart(Api api, Api.Call call) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement e : api.state.getAsJsonArray("carts")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** A cart row as CartList.DataEntity reads it. */
    private static JsonObject cartEntry(Api api, JsonObject row) {
        JsonObject item = item(api, row.get("item_id").getAsString());
        JsonObject entry = new JsonObject();
        entry.addProperty("id", item.get("id").getAsString());
        entry.addProperty("name", item.get("title").getAsString());
        entry.addProperty("descriptions", item.get("description").getAsString());
        entry.addProperty("photo", item.get("photo_main").getAsString());
        entry.addProperty("price", item.get("price").getAsString());
        entry.addProperty("qty", row.get("qty").getAsString());
        entry.addProperty("subtotal", new BigDecimal(item.get("price").getAsString())
                .multiply(new BigDecimal(row.get("qty").getAsInt())).setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject options = new JsonObject();
        options.addProperty("specs_id", row.get("specs_id").getAsString());
        entry.add("options", options);
        return entry;
    }

    private static JsonObject trade(Api api, Api.Call call) {
        for (JsonElement e : api.state.getAsJsonArray("trades")) {
            JsonObject trade = e.getAsJsonObject();
            if (trade.get("orderid").getAsString().equals(call.param("orderid"))
                    && trade.get("uid").getAsString().equals(call.user.get("id").getAsString())) {
                return trade;
            }
        }
        return null;
    }
}

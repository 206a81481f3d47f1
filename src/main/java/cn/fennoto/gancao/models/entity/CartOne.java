/*
 * Wraps one CartList.DataEntity as data, so it shares that type's shape with CartList.
 */
package cn.fennoto.gancao.models.entity;

public class CartOne extends Status {
    private CartList.DataEntity data;

    public void setData(CartList.DataEntity data) {
        this.data = data;
    }

    public CartList.DataEntity getData() {
        return data;
    }
}

/*
 * Generic view contract that receives one loaded value of type T.
 */
package cn.fennoto.gancao.ui.view;

import cn.fennoto.gancao.ui.loading.BaseView;

public interface DataView<T> extends BaseView {
    void setData(T data);
}

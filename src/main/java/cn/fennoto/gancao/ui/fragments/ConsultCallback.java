/*
 * Receives image-consult list results for ConsultHistoryFragment and writes them into the host's
 * shared views, adapter and dataList, switching to the empty placeholder when the first page has
 * no data.
 */
package cn.fennoto.gancao.ui.fragments;

import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Consult;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.ui.view.DataView;

class ConsultCallback implements DataView<Consult> {
    final ConsultHistoryFragment host;

    ConsultCallback(ConsultHistoryFragment fragment) {
        host = fragment;
    }

    public void setData(Consult consult) {
        showConsults(consult);
    }

    public void showConsults(Consult data) {
        // The empty state appears only when data is null and the helper is on page 0; a null later
        // page still goes to onDataLoaded.
        if (data.getData() == null && host.listHelper.getPage() == 0) {
            host.refreshLayout.setVisibility(View.GONE);
            host.emptyLayout.setVisibility(View.VISIBLE);
            host.emptyImage.setImageResource(R.mipmap.empty_img);
            host.emptyText.setText("\u65E0\u56FE\u6587\u54A8\u8BE2\u5386\u53F2");
            return;
        } else {
            host.refreshLayout.setVisibility(View.VISIBLE);
            host.emptyLayout.setVisibility(View.GONE);
            host.listHelper.onDataLoaded(host.adapter, host.dataList, data.getData());
            return;
        }
    }

    public void showLoading() {
        host.showLoading();
    }

    public void showError(String s) {
        host.showError(s);
    }

    public void tokenError(Status status) {
        host.tokenError(status);
    }

    /**
     * Ends any pull-to-refresh animation, then calls the base-class hideLoading through
     * hideBaseLoading rather than the fragment's own override.
     */
    public void hideLoading() {
        if (host.refreshLayout.isRefreshing())
            host.refreshLayout.refreshComplete();
        host.hideBaseLoading();
    }
}

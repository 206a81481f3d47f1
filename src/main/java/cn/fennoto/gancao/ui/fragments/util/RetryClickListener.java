/*
 * Retry handler: sets the page back to STATE_LOADING, calls updateView so that state is shown,
 * then calls loadData again.
 */
package cn.fennoto.gancao.ui.fragments.util;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ContentPage page;

    RetryClickListener(ContentPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.state = ContentPage.PageState.STATE_LOADING;
        this.page.updateView();
        this.page.loadData();
    }
}

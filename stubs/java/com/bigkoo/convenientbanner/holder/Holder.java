/*
 * Stand-in for the ConvenientBanner page holder (com.bigkoo.convenientbanner.holder.Holder).
 * Not served by any registry; written from the app's holders: one view per page, then bound.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

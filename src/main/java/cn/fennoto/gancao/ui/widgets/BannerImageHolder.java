/*
 * Page holder for the banner carousel. It builds a center-cropped ImageView. For each bound
 * Banner.Data it loads the photo with Picasso, using the photo path appended to a fixed upload
 * host, and makes the image open the banner's target through BannerClickListener.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.fennoto.gancao.models.entity.Banner;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

/**
 * Each holder keeps one ImageView, so createView(Context) must run before the binding UpdateUI(...).
 */
public class BannerImageHolder implements Holder<Banner.Data> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, final Banner.Data data) {
        // With an empty photo_url neither the load nor the listener is set, so the view keeps what
        // it already had.
        if (!TextUtils.isEmpty(data.getPhoto_url())) {
            Picasso.with(context).load("http://upload.shop.example/" + data.getPhoto_url()).into(imageView);
            imageView.setOnClickListener(new BannerClickListener(this, data, context));
        }
    }
}

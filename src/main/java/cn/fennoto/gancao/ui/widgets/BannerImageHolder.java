package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.fennoto.gancao.models.entity.Banner;

import com.bigkoo.convenientbanner.b.b_2;
import com.d.b.ae;

/**
 * Each holder keeps one ImageView, so a(Context) must run before the binding a(...).
 */
public class BannerImageHolder implements b_2<Banner.Data> {
    private ImageView imageView;

    @Override
    public View a(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void a(Context context, int position, final Banner.Data data) {
        // An entry with an empty photo path gets neither an image request nor a click listener.
        if (!TextUtils.isEmpty(data.getPhoto_url())) {
            ae.a(context).a("http://upload.shop.example/" + data.getPhoto_url()).a(imageView);
            imageView.setOnClickListener(new BannerClickListener(this, data, context));
        }
    }
}

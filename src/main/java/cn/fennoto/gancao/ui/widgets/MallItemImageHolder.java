/*
 * Carousel page holder for a mall item's images. createView makes a center-cropped ImageView. Each
 * bind loads the entry's photo_item path, appended to a fixed upload host, with Picasso and shows
 * the replace_pic placeholder until the image arrives. Unlike the banner holder, it attaches no
 * click handling.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallItemInfo;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

/**
 * Same pattern as BannerImageHolder: createView(Context) must create the single ImageView before the
 * binding call UpdateUI uses it.
 */
public class MallItemImageHolder implements Holder<MallItemInfo.DataEntity.ImageListEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, final MallItemInfo.DataEntity.ImageListEntity data) {
        // An empty photo_item skips the load and leaves the view unchanged.
        if (!TextUtils.isEmpty(data.getPhoto_item())) {
            Picasso.with(context).load("http://upload.shop.example/" + data.getPhoto_item()).placeholder(R.mipmap.replace_pic).into(imageView);
        }
    }
}

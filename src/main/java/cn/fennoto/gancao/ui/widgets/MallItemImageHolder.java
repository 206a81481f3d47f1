package cn.fennoto.gancao.ui.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallItemInfo;

import com.bigkoo.convenientbanner.b.b_2;
import com.d.b.ae;

/**
 * Same pattern as BannerImageHolder: a(Context) must create the single ImageView before the
 * binding call uses it.
 */
public class MallItemImageHolder implements b_2<MallItemInfo.DataEntity.ImageListEntity> {
    private ImageView imageView;

    @Override
    public View a(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void a(Context context, int position, final MallItemInfo.DataEntity.ImageListEntity data) {
        // An empty photo path leaves the view untouched. Otherwise R.mipmap.replace_pic is passed
        // along the chain.
        if (!TextUtils.isEmpty(data.getPhoto_item())) {
            ae.a(context).a("http://upload.shop.example/" + data.getPhoto_item()).a(R.mipmap.replace_pic).a(imageView);
        }
    }
}

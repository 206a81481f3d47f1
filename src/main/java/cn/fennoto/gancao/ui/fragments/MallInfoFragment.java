/*
 * Shows one mall item's details and an auto-turning image banner, using a serialized entity taken
 * from the fragment arguments. onCreate reads the entity. onCreateView inflates and binds the
 * views, then posts a banner sizing task. onStart fills the text fields and sets up the banner
 * each time the fragment starts, and onDestroyView releases the bindings. The banner's page holder
 * creator, page listener and sizing task are each given this fragment.
 */
package cn.fennoto.gancao.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.ui.widgets.CusConvenientBanner;
import cn.fennoto.gancao.utils.TextFormatUtils;

import com.bigkoo.convenientbanner.ConvenientBanner;

public class MallInfoFragment extends Fragment {
    /**
     * Argument key under which the caller stores the serializable item entity that onCreate reads.
     */
    public static final String ARG_DATA = "data";


    /**
     * Null when the arguments hold nothing under ARG_DATA; updateViews then leaves every view
     * untouched.
     */
    MallItemInfo.DataEntity itemInfo;
    @Bind(R.id.convenientBanner)
    CusConvenientBanner convenientBanner;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    @Bind(R.id.tvIndicator)
    TextView tvIndicator;
    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvDes)
    TextView tvDes;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvExpressage)
    TextView tvExpressage;

    @Bind(R.id.tvSellNum)
    TextView tvSellNum;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    int currentIndex;

    public MallInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // bundle.
        itemInfo = (MallItemInfo.DataEntity) getArguments().getSerializable(ARG_DATA);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_mall_info, null);
        ButterKnife.bind(this, view);
        // Posting delays the sizing task until the banner row has been laid out and its size is
        // known.
        rlBanner.post(new BannerSizeRunnable(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs in onStart, the banner pages, turning and listener are set up again
        // each time the fragment starts.
        updateViews();
    }

    private void updateViews() {
        if (itemInfo != null) {
            // The shipping comment comes from app-wide data and is set only once that data exists;
            // otherwise the field keeps its layout text.
            if (App.expressage != null)
                tvExpressage.setText(App.expressage.getData().getMall_post_fee().getComment());
            tvSellNum.setText(itemInfo.getSales() + "件");
            tvAddress.setText(itemInfo.getArea());
            tvName.setText(itemInfo.getTitle());
            tvDes.setText(itemInfo.getDescription());
            // The price is prefixed with the yuan sign and a space, e.g. a price of 38 gives "￥
            // 38", which the helper then styles.
            TextFormatUtils.setStyledText(getActivity(), tvPrice, "￥ " + itemInfo.getPrice());
            if (itemInfo.getImage_list() != null) {
                // Formatted with the current page 1 and the image count, e.g. 1 and 4 for four
                // images.
                String s = getString(R.string.viewpager_indicator, 1, itemInfo.getImage_list().size());
                tvIndicator.setText(s);
                convenientBanner.setVisibility(View.VISIBLE);
                convenientBanner.setPages(new BannerHolderCreator(this), itemInfo.getImage_list())
                        //设置两个点图片作为翻页指示器
                        .setPageIndicator(new int[]{R.mipmap.banner_dian_blur, R.mipmap.banner_dian_focus})
                                //设置指示器的方向
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                // Pages turn automatically every 5000 ms.
                convenientBanner.startTurning(5000);
                convenientBanner.setOnPageChangeListener(new MallPageListener(this));

            } else {
                // Without an image list the banner is hidden and the indicator text is left as it
                // was.
                convenientBanner.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; updateViews must not run again before the next
        // onCreateView binds them.
        ButterKnife.unbind(this);
    }


}

/*
 * Purchase screen for a timed phone or video consultation. initData reads the name, unit price,
 * photo and a tag from the intent extras, shows the photo, unit price, minutes and total, and
 * binds the next button to the phone or video listener according to the tag. minutes and price are
 * package-visible and are read by updateTotals and buildSummary, which the add, subtract and
 * action listeners can reach through the activity they are given. initViews must run first,
 * because it sets the default of 10 minutes and finds the views that initData writes to.
 */
package cn.fennoto.gancao.ui.activites;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.TextFormatUtils;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 商品服务详情界面
 *
 */
public class ShopActivity extends SwipeBackActivity {
    /**
     * Intent extra keys; the value stored under TAG_KEY is compared with PHONE_KEY and VIDEO_KEY
     * to pick the service type.
     */
    public final static String TAG_KEY   = "tag";
    public final static String NAME_KEY  = "name";
    public final static String PRICE_KEY = "price";
    public final static String PHOTO_KEY = "photo";
    public static final String PHONE_KEY = "phone";
    public static final String DID_KEY   = "did";
    public static final String VIDEO_KEY = "video";
    String name;
    /**
     * Billed minutes; starts at 10 in initViews and is multiplied by the unit price for the total.
     */
    int minutes;
    private Button nextButton;
    private CircleImageView doctorImage;
    private TextView nameText;
    private TextView moneyText;
    private TextView timeText;
    private TextView sumText;
    private ImageView addButton, subtractButton;
    String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        App.getInstance().addActivity(this);
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        minutes = 10;
        nextButton = (Button) findViewById(R.id.shop_next);
        doctorImage = (CircleImageView) findViewById(R.id.doctors_image);
        nameText = (TextView) findViewById(R.id.name);
        moneyText = (TextView) findViewById(R.id.money);
        timeText = (TextView) findViewById(R.id.time);
        sumText = (TextView) findViewById(R.id.money_sum);
        addButton = (ImageView) findViewById(R.id.add);
        subtractButton = (ImageView) findViewById(R.id.subtraction);
    }

    @Override
    protected void initData() {
        String tag = getIntent().getStringExtra(TAG_KEY);
        name = getIntent().getStringExtra(NAME_KEY);
        // price is set here, before showShopInfo, because updateTotals parses it. keepTwoDecimals'
        // output must be a plain decimal that Float.parseFloat accepts.
        price = TextFormatUtils.keepTwoDecimals(getIntent().getStringExtra(PRICE_KEY));
        String photo = getIntent().getStringExtra(PHOTO_KEY);

        showShopInfo(name, photo);
        String title = "";
        // A null tag makes this String switch throw NullPointerException; any tag other than
        // "phone" or "video" leaves the title empty and the next button without a listener.
        switch (tag) {
            case PHONE_KEY:
                title = getString(R.string.shop_phone_service);
                setPhoneAction();
                break;
            case VIDEO_KEY:
                title = getString(R.string.shop_video_service);
                setVideoAction();
                break;
        }
        // The toolbar is built after the switch so it gets the title that the switch chose.
        ToolbarHelper.getInstance().setupToolbar(ShopActivity.this, title, R.mipmap.back, new ShopCallback(ShopActivity.this));
    }

    private void showShopInfo(String name, String photo) {
        // An empty photo name skips loading, and the image keeps its layout default; a null photo
        // would throw on equals.
        if (!photo.equals("")) {
            // RGB_565 decodes at 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
            Picasso.with(this).load("http://upload.clinic.example/" + photo)
                    .config(Bitmap.Config.RGB_565).into(doctorImage);
        }

        nameText.setText(name);
        moneyText.setText(getString(R.string.rmb) + price + getString(R.string.phone_service_format));
        updateTotals();
        addButton.setOnClickListener(new AddClickListener(this));
        subtractButton.setOnClickListener(new SubtractClickListener(this));

    }

    /**
     * 更新时间和金额总数
     */
    final void updateTotals() {
        timeText.setText(String.valueOf(minutes) + getString(R.string.minute));
        // The total is minutes times the parsed price as a float; for example, 10 minutes at
        // "12.50" gives 125.0, which is printed as "125.0".
        sumText.setText(getString(R.string.sum) + minutes * Float.parseFloat(price) + getString(R.string.yuan));
    }

    private void setVideoAction() {
        nextButton.setOnClickListener(new VideoClickListener(this));
    }

    private void setPhoneAction() {
        nextButton.setOnClickListener(new PhoneClickListener(this));

    }


    @NonNull
    final StringBuilder buildSummary() {
        // Builds a single line of unit price, minutes and total; with price "12.50" and 10
        // minutes, the line ends in the currency string followed by 125.0.
        return new StringBuilder().append(getString(R.string.rmb)).append(price)
                .append(getString(R.string.phone_service_format)).append("  ")
                .append(String.valueOf(minutes)).append(getString(R.string.minute))
                .append("  ").append(getString(R.string.sum_all)).append(getString(R.string.rmb)).append(minutes * Float.parseFloat(price));
    }
}

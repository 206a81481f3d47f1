/*
 * Shows one consultation: a text block and a row of up to four photos. onCreate binds the views,
 * builds the presenter in initView, then reads the order id, entry id and type extras and asks the
 * presenter for data, with a callback chosen by type. Results come back through setData, which
 * passes them to showDirection; showContent and showPhotos fill the views from an OrderInfo and
 * from the photos field. Tapping a photo opens a pager over every photo. A long press on the text
 * uses its own listener, and a returned result of request 0 with code 1 copies the text to the
 * clipboard.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.presenter.AskContentPresenter;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.ui.widgets.PhotoPagerActivity;
import cn.fennoto.gancao.utils.ImageLoader;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询内容
 */
public class AskContentActivity extends SwipeBackActivity implements View.OnClickListener, DataView {

    @Bind(R.id.tvContent)
    TextView tvContent;
    @Bind(R.id.imgPhoto1)
    ImageView imgPhoto1;
    @Bind(R.id.imgPhoto2)
    ImageView imgPhoto2;
    @Bind(R.id.imgPhoto3)
    ImageView imgPhoto3;
    @Bind(R.id.imgPhoto4)
    ImageView imgPhoto4;
    @Bind(R.id.llPhoto)
    LinearLayout llPhoto;
    public static final String EXTRA_ORDER_ID = "orderid";
    public static final String EXTRA_ENTRY_ID = "entryid";
    public static final String EXTRA_TYPE = "type";
    private String orderId;
    private String entryId;
    private String type;
    public static final int TYPE_ORDER = 0;
    public static final int TYPE_ENTRY = 1;
    List<String> photos;
    private AskContentPresenter presenter;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_content);
        ButterKnife.bind(this);
        App.getInstance().addActivity(this);
        ToolbarHelper.getInstance().setupToolbar(this, "咨询内容", R.mipmap.back, new AskContentBackListener(this));
        // initView must run before the requests below, because it creates the presenter they call.
        initView();
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        entryId = getIntent().getStringExtra(EXTRA_ENTRY_ID);
        type = getIntent().getStringExtra(EXTRA_TYPE);

        // type arrives as a string and is compared with the string forms of the constants, "1" for
        // an entry and "0" for an order; a null, empty or other value sends no request.
        if (!TextUtils.isEmpty(type)) {
            if (String.valueOf(TYPE_ENTRY).equals(type)) {
                // The entry case passes both the entry id and the order id, while the order case
                // below passes only the order id.
                presenter.requestDirection(entryId, orderId, new AskContentRandomPhotoCallback(this));
            } else if (String.valueOf(TYPE_ORDER).equals(type)) {
                presenter.requestDirectionById(orderId, new AskContentInquiryPhotoCallback(this));
            }
        }
    }

    @Override
    public void setData(Object object) {
        // Any object other than an Acdirection makes this cast throw a ClassCastException.
        showDirection((Acdirection) object);
    }

    /**
     * A gender of "1" gives "  男  "; any other value, null included, gives "  女  ". For example,
     * name N, gender "1" and age "30" give "N  男  30岁", then a blank line, then the content.
     * info.getData() must not be null.
     */
    void showContent(OrderInfo info) {
        String contact_gender = "1".equals(info.getData().getContact_gender()) ? "  男  " : "  女  ";
        tvContent.setText(info.getData().getContact_realname() + contact_gender
                + info.getData().getContact_age() + "岁" + "\n\n" + info.getData().getContent());
    }

    /**
     * A null or empty list hides the whole row with GONE. Otherwise each of the four slots is
     * filled from the photo at the same index when that path is non-empty, and set INVISIBLE when
     * it is not, so the row keeps its width. With two photos, slots 0 and 1 show and slots 2 and 3
     * keep blank space; photos past the fourth are not shown here.
     */
    final void showPhotos() {
        if (photos != null && photos.size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            for (int i = 0; i < 4; i++) {
                if ((i < photos.size()) && !TextUtils.isEmpty(photos.get(i))) {
                    // Stored paths are relative, so the fixed upload host is prefixed before
                    // loading.
                    ImageLoader.display(this, "http://upload.igancao.com/" + photos.get(i),
                            getPhotoView(i));
                    getPhotoView(i).setVisibility(View.VISIBLE);
                } else {
                    getPhotoView(i).setVisibility(View.INVISIBLE);
                }
            }
        } else {
            llPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Maps slot 0 to 3 onto the four image views; any other index returns null, so callers must
     * stay within 0 to 3.
     */
    private ImageView getPhotoView(int index) {
        if (index == 0) {
            return imgPhoto1;
        } else if (index == 1) {
            return imgPhoto2;
        } else if (index == 2) {
            return imgPhoto3;
        } else if (index == 3) {
            return imgPhoto4;
        }
        return null;
    }

    @Override
    protected void initView() {
        // Kept for onActivityResult, which writes the text into the clipboard.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        imgPhoto1.setOnClickListener(this);
        imgPhoto2.setOnClickListener(this);
        imgPhoto3.setOnClickListener(this);
        imgPhoto4.setOnClickListener(this);
        // The activity is passed as the DataView, so results from the presenter arrive in setData.
        presenter = new DirectionPresenter(this);
        tvContent.setOnLongClickListener(new AskContentLongClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with result code 1 copies the whole displayed text; every other
        // combination is ignored.
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    case 1:
                        clipboardManager.setText(tvContent.getText().toString());
                        break;
                }
                break;
        }
    }

    /**
     * Unlike showPhotos, this builds full URLs for every photo in the list, not just the first
     * four, and pos selects the one shown first. With a null or empty list nothing is started.
     */
    private void openPhotoPager(int pos) {
        List<String> tempPhotos = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            for (int i = 0; i < photos.size(); i++) {
                tempPhotos.add("http://upload.igancao.com/" + photos.get(i));
            }
            Intent intent = new Intent(this, PhotoPagerActivity.class);
            intent.putExtra("current_item", pos);
            // The raw ArrayList cast makes this call the Serializable overload of putExtra.
            intent.putExtra("photos", (ArrayList) tempPhotos);
            intent.putExtra("delete", "1");
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Each photo view maps to its zero-based slot, so tapping imgPhoto3 opens the pager at
        // index 2.
        switch (v.getId()) {
            case R.id.imgPhoto1: {
                openPhotoPager(0);
            }
            break;
            case R.id.imgPhoto2: {
                openPhotoPager(1);
            }
            break;
            case R.id.imgPhoto3: {
                openPhotoPager(2);
            }
            break;
            case R.id.imgPhoto4: {
                openPhotoPager(3);
            }
            break;
        }
    }

    public void showDirection(Acdirection acdirection) {

    }
}

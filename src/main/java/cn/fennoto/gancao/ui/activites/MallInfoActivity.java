/*
 * Shows one mall item and lets the user put it into the cart. onCreate sets the layout, binds the
 * views and registers the activity with App as closable. initViews then creates the presenter and
 * routes every clickable view to this one onClick, and only after that is the item id read from
 * the intent and its info requested. The quantity dialog is built lazily on the first add-to-cart
 * tap and reused afterwards. The mode field and countInput carry state from showBuyDialog to the
 * commit handler, and onResume refreshes the cart count whenever a token is stored.
 */
package cn.fennoto.gancao.ui.activites;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.impl.CartPresenter;
import cn.fennoto.gancao.ui.activites.base.BaseActivity;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.fragments.MallInfoFragment;
import cn.fennoto.gancao.ui.fragments.WebInfoFragment;
import cn.fennoto.gancao.ui.fragments.util.DragLayout;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.LoginPresenter;
import cn.fennoto.gancao.utils.UserPrefs;

public class MallInfoActivity extends SwipeBackActivity implements View.OnClickListener ,DataView{
    /**
     * Values stored in mode by showBuyDialog; commit only sends a cart request when mode differs
     * from ACTION_BUY, and only ACTION_ADD_CART is passed here.
     */
    private static final int ACTION_ADD_CART = 0;
    private static final int ACTION_BUY = 1;

    /**
     * Intent extra key whose string value onCreate hands to presenter.loadItemInfo as the item id.
     */
    public static final String ITEM_ID_EXTRA = "itemid";
    @Bind(R.id.dragLayout)
    DragLayout dragLayout;
    @Bind(R.id.flSecond)
    FrameLayout flSecond;
    @Bind(R.id.imgBack)
    ImageView imgBack;
    @Bind(R.id.imgCart)
    ImageView imgCart;
    @Bind(R.id.tvCount)
    TextView tvCount;
    @Bind(R.id.imgList)
    ImageView imgList;
    @Bind(R.id.imgHome)
    ImageView imgHome;
    @Bind(R.id.imgBack1)
    ImageView imgBack1;
    @Bind(R.id.imgCart1)
    ImageView imgCart1;
    @Bind(R.id.tvCount1)
    TextView tvCount1;
    @Bind(R.id.imgList1)
    ImageView imgList1;
    @Bind(R.id.imgHome1)
    ImageView imgHome1;
    @Bind(R.id.btnAddCart)
    Button btnAddCart;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.toolbar1)
    RelativeLayout toolbar1;
    /**
     * Dialog widgets stay null until showBuyDialog first runs, which is why the quantity handlers
     * check countInput before using any of them.
     */
    private View subDivider;
    private RelativeLayout subLayout;
    private RelativeLayout addLayout;
    EditText countInput;
    private Button commitButton;
    private Dialog dialog;
    private TextView dialogName;
    private TextView dialogPrice;
    private ImageView dialogImage;
    private ImageView dialogClose;

    private String itemId;
    private int mode;

    /**
     * Null until something assigns it; the add-to-cart button and the dialog's text fill both test
     * it before use.
     */
    MallItemInfo.DataEntity itemInfo;

    MallInfoFragment fragment;
    WebInfoFragment panelFragment;
    CartContract presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_info);
        // Must follow setContentView so the ids can be found, and must precede initViews, which
        // dereferences the bound fields.
        ButterKnife.bind(this);
        App.getInstance().addClosableActivity(this);
        // initViews creates the presenter, so it has to run before the loadItemInfo call below.
        initViews();
        itemId = getIntent().getStringExtra(ITEM_ID_EXTRA);
        presenter.loadItemInfo(itemId, new MallInfoDataCallback(this));
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is only requested when a token is stored. cartCallback is a field
        // initializer, so it already exists by the time onResume runs.
        if(!TextUtils.isEmpty(UserPrefs.getToken2(this))){
            presenter.loadCartCount("",cartCallback);
        }

    }

    @Override
    protected void initViews() {
        presenter = new CartPresenter(this);
        imgBack.setOnClickListener(this);
        imgCart.setOnClickListener(this);
        imgList.setOnClickListener(this);
        imgHome.setOnClickListener(this);
        imgBack1.setOnClickListener(this);
        imgCart1.setOnClickListener(this);
        imgList1.setOnClickListener(this);
        imgHome1.setOnClickListener(this);
        btnAddCart.setOnClickListener(this);

    }

    /**
     * Safe to call before the dialog exists or while it is hidden; in both cases it does nothing.
     */
    final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The first call inflates and wires the dialog; later calls skip all of that and only update
     * mode before showing it. Name, price and image are therefore set only once, at first build,
     * and only if itemInfo was non-null then.
     */
    private void showBuyDialog(int mode) {
        if (dialog == null) {
            dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dialog_mall_buy, null);
            dialogName = (TextView) view.findViewById(R.id.tvNameDialog);
            dialogPrice = (TextView) view.findViewById(R.id.tvPriceDialog);
            countInput = (EditText) view.findViewById(R.id.tvCountDialog);
            dialogImage = (ImageView) view.findViewById(R.id.img);
            dialogClose = (ImageView) view.findViewById(R.id.imgClose);
            subLayout = (RelativeLayout) view.findViewById(R.id.rlSub);
            addLayout = (RelativeLayout) view.findViewById(R.id.rlAdd);
            subDivider = view.findViewById(R.id.vSub);
            commitButton = (Button) view.findViewById(R.id.btnCommit);

            dialogClose.setOnClickListener(this);
            subLayout.setOnClickListener(this);
            addLayout.setOnClickListener(this);
            commitButton.setOnClickListener(this);

            // Keeps the commit button enabled only while the quantity field holds at least one
            // character; clearing it disables the button.
            countInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() <= 0) {
                        commitButton.setEnabled(false);
                    } else {
                        commitButton.setEnabled(true);
                    }
                }
            });

            if (itemInfo != null) {
                dialogName.setText(itemInfo.getTitle());
                dialogPrice.setText(itemInfo.getPrice() + "");
                // The image URL is the item's photo_main appended to a fixed base, with
                // replace_pic shown until Picasso finishes loading.
                com.squareup.picasso.Picasso.with(this).load("http://images.mall.example/" + itemInfo.getPhoto_main()).placeholder(R.mipmap.replace_pic).into(dialogImage);
            }

            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.main_menu_animstyle);
            // Offsets the window by x 0 and y equal to the full display height, and makes it full
            // width with wrap-content height; the change takes effect through
            // onWindowAttributesChanged.
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(wl);
            // A tap outside the dialog closes it, just as the close icon does through
            // dismissDialog.
            dialog.setCanceledOnTouchOutside(true);
        }
        // Assigned on every call, so a reused dialog commits with the mode of its latest opening.
        this.mode = mode;
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // One handler serves both toolbar copies as well as the dialog's buttons, since all of
        // them were given this listener.
        switch (v.getId()) {
            case R.id.btnCommit:
                if (mode != ACTION_BUY) {
                    // Always sends the id of the first spec. An empty specs list makes get(0)
                    // throw, and the count goes to the presenter exactly as typed.
                    String id = itemInfo.getSpecs_list().get(0).getId();
                    presenter.loadCartOne(itemInfo.getId(), countInput.getText().toString(), id, "0", new MallInfoAddCartCallback(this));
                }
                break;
            case R.id.btnAddCart:
                // The dialog opens only after item info has arrived and LoginPresenter.checkLogin
                // passes.
                if (itemInfo != null && LoginPresenter.checkLogin(this)) {
                    showBuyDialog(ACTION_ADD_CART);
                }
                break;
            case R.id.imgClose:
                dismissDialog();
                break;
            case R.id.rlSub:// -
                if (countInput != null) {
                    String countStr = countInput.getText().toString();
                    int result;
                    try {
                        // Parses the typed count and lowers it by one; unparseable text falls back
                        // to 1, and a result of 0 is raised to 1. For example "3" becomes 2, "1"
                        // becomes 0 and then 1, and "" becomes 1.
                        result = Integer.parseInt(countStr) - 1;
                    } catch (Exception e) {
                        result = 1;
                    }
                    if (result == 0) {
                        result = 1;
                    }
                    // The divider turns grey when the new count is below 2 and uses mall_tv_main
                    // otherwise. So "3" going to 2 keeps the colour, while "2" going to 1 turns it
                    // grey.
                    if (result < 2) {
                        subDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    } else {
                        subDivider.setBackgroundColor(getResources().getColor(R.color.mall_tv_main));
                    }

                    countInput.setText("" + result);
                }
                break;
            case R.id.rlAdd:// +
                if (countInput != null) {
                    String countStr = countInput.getText().toString();
                    int result;
                    try {
                        // Raises the count by one, with unparseable text resetting to 1. For
                        // example "1" becomes 2 and switches the divider to mall_tv_main, while
                        // "abc" becomes 1 and leaves it grey.
                        result = Integer.parseInt(countStr) + 1;
                    } catch (Exception e) {
                        result = 1;
                    }
                    if (result < 2) {
                        subDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
                    } else {
                        subDivider.setBackgroundColor(getResources().getColor(R.color.mall_tv_main));
                    }

                    countInput.setText("" + result);

                }
                break;
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgCart:// 购物车
                if (LoginPresenter.checkLogin(this)) {
                    startActivity(new Intent(this, MallCartActivity.class));
                }
                break;
            case R.id.imgList:// 订单

                if (LoginPresenter.checkLogin(this)) {
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MallListActivity in the task and
                    // finishes the activities above it, instead of stacking a second copy.
                    startActivity(new Intent( this, MallListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
            case R.id.imgHome:
                // Hands MallHomeActivity.instance to App.finishOtherClosableActivities; this
                // activity registered itself as closable in onCreate.
                App.getInstance().finishOtherClosableActivities(MallHomeActivity.instance);
                break;
            case R.id.imgBack1:
                onBackPressed();
                break;
            case R.id.imgCart1:
                if (LoginPresenter.checkLogin(this)) {
                    startActivity(new Intent( this, MallCartActivity.class));
                }

                break;
            case R.id.imgList1:
                if (LoginPresenter.checkLogin(this)) {
                    startActivity(new Intent(this, MallListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
                break;
            case R.id.imgHome1:
                App.getInstance().finishOtherClosableActivities(MallHomeActivity.instance);
                break;
        }
    }

    /**
     * Built during construction with this activity as its argument; onResume passes it to
     * loadCartCount.
     */
    CartPresenter.CartCountListener cartCallback = new MallInfoCartCountCallback(this);
    public void showCart(CartList cartList) {
    }

    /**
     * Casts without checking, so anything other than a CartList arriving here throws
     * ClassCastException.
     */
    @Override
    public void setData(Object o) {
        showCart((CartList) o);
    }

    /**
     * Delegates to BaseActivity's static handler, passing this activity and the returned status.
     */
    @Override
    public void tokenError(Status status) {
        BaseActivity.tokenError(this,status);
    }
}

/*
 * Presents the shopping cart and mall orders. Each load method shows loading as needed, stores the
 * caller's listener in a field and hands a request to a CartModelImpl together with one of the
 * prebuilt callbacks. Those callbacks read view, the listener fields and handleError back from
 * this presenter, so a listener is stored before its request is sent. Cart-list requests pass the
 * presenter itself as callback, and their replies arrive through success and handleCartList. Each
 * listener field holds only the latest caller, so overlapping calls of one kind both report to the
 * last listener.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.MallService;
import cn.fennoto.gancao.models.entity.CartCount;
import cn.fennoto.gancao.models.entity.CartList;
import cn.fennoto.gancao.models.entity.CartOne;
import cn.fennoto.gancao.models.entity.MallExpressage;
import cn.fennoto.gancao.models.entity.MallItemInfo;
import cn.fennoto.gancao.models.entity.MallOrder;
import cn.fennoto.gancao.models.entity.Msg;
import cn.fennoto.gancao.models.entity.MyStatus;
import cn.fennoto.gancao.models.impl.CartModelImpl;
import cn.fennoto.gancao.presenter.CartContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.Callback;
import retrofit.client.Response;

public class CartPresenter extends BasePresenter<CartList> implements CartContract {

    /**
     * Declared as the service interface but always built as CartModelImpl in the constructor.
     */
    private MallService cartModel;
    CartCountListener cartCountListener;
    MallOrderListener mallOrderListener;
    MsgListener msgListener;
    ItemInfoListener itemInfoListener;
    ExpressageListener expressageListener;
    MyStatusListener myStatusListener;
    CartOneListener cartOneListener;
    /**
     * Each callback is created once per presenter and reused for every request of its kind; each
     * reads this presenter's fields when a reply arrives.
     */
    Callback<CartOne> cartOneCallback = new CartOneCallback(this);
    Callback<MallExpressage> expressageCallback = new ExpressageCallback(this);
    Callback<Msg> msgCallback = new MsgCallback(this);
    Callback<MallItemInfo> itemInfoCallback = new ItemInfoCallback(this);
    Callback<CartCount> cartCountCallback = new CartCountCallback(this);
    Callback<MallOrder> mallOrderCallback = new MallOrderCallback(this);
    Callback<MyStatus> myStatusCallback = new MyStatusCallback(this);

    /**
     * For each listener here, status 1 replies go to onSuccess and other codes except -99 go to
     * onFailure, both with the whole body.
     */
    public interface CartCountListener {

        void onSuccess(CartCount cartCount);

        void onFailure(CartCount cartCount);

    }

    public interface  MallOrderListener {

        void onSuccess(MallOrder mallOrder);

        void onFailure(MallOrder mallOrder);
    }

    public interface  ItemInfoListener {

        void onSuccess(MallItemInfo mallItemInfo);

        void onFailure(MallItemInfo mallItemInfo);
    }

    public interface  MsgListener {

        void onSuccess(Msg msg);

        void onFailure(Msg msg);
    }

    public interface  ExpressageListener {

        void onSuccess(MallExpressage mallExpressage);

        void onFailure(MallExpressage mallExpressage);
    }

    public interface  MyStatusListener {

        void onSuccess(MyStatus myStatus);

        void onFailure(MyStatus myStatus);
    }

    public interface  CartOneListener {

        void onSuccess(CartOne cartOne);

        void onFailure(CartOne cartOne);
    }

    public CartPresenter(DataView<CartList> cartView) {
        super(cartView);
        cartModel = new CartModelImpl();
    }

    /**
     * Loading is shown only when no orderType is given: loadCart(u, s) shows it, while loadCart(u,
     * s, "x") sends the request without it.
     */
    @Override
    public void loadCart(String userId, String status, String... orderType) {
        if (orderType == null || orderType.length == 0)
            view.showLoading();
        cartModel.getCartList(userId, status, this);
    }

    @Override
    public void loadCartOne(String userId, String code, String pagePrice, String count, CartOneListener cartOneListener) {
        view.showLoading();
        this.cartOneListener = cartOneListener;
        cartModel.addCartItem(userId,code,pagePrice,count,cartOneCallback);
    }

    @Override
    public void loadCartList(String userId) {
        view.showLoading();
        cartModel.getCartListByUser(userId, this);
    }

    @Override
    public void loadCartCount(String userId, CartCountListener cartCountListener) {
        this.cartCountListener = cartCountListener;
        cartModel.getCartCount(userId,cartCountCallback);

    }

    @Override
    public void loadMallOrder(String userId, String action, MallOrderListener mallOrderListener, String... orderType) {
        if (orderType == null || orderType.length == 0)
            view.showLoading();
        this.mallOrderListener = mallOrderListener;
        cartModel.getMallOrder(userId,action,mallOrderCallback);
    }

    @Override
    public void loadItemInfo(String code, ItemInfoListener itemInfoListener) {
        view.showLoading();
        this.itemInfoListener = itemInfoListener;
        cartModel.getMallItemInfo(code,itemInfoCallback);
    }

    @Override
    public void loadMsg(String userId, String action, String type, String code, String price, String codeNum, String traveCost, String extraCost, MsgListener msgListener) {
        view.showLoading();
        this.msgListener = msgListener;
        cartModel.submitMallOrderDetails(userId,action,type,code,price,codeNum,traveCost,extraCost,msgCallback);
    }

    @Override
    public void loadExpressage( ExpressageListener expressageListener) {
        this.expressageListener = expressageListener;
        cartModel.getMallExpressage(expressageCallback);
    }

    @Override
    public void loadMyStatus(String userId, String action, String code, String status, String ordertime, MyStatusListener myStatusListener)  {
        this.myStatusListener = myStatusListener;
        cartModel.updateMallStatus(userId,action,code,status,ordertime,myStatusCallback);
    }


    @Override
    public void success(CartList cartList, Response response) {
    handleCartList(cartList,response);
    }

    /**
     * The view receives the list only when StatusChecker.checkStatus accepts it together with the
     * view; otherwise nothing is set here.
     */
    public void handleCartList(CartList cartList,Response response) {
        if (StatusChecker.checkStatus(cartList,view)) {
            view.setData(cartList);
        }

    }
}

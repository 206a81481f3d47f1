package cn.fennoto.gancao.im.chat;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.TextMessageBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;
import cn.fennoto.gancao.im.applib.GCHXSDKHelper;
import cn.fennoto.gancao.im.applib.controller.HXSDKHelper;
import cn.fennoto.gancao.im.applib.utils.GCHXPreference;
import cn.fennoto.gancao.im.domain.User;
import cn.fennoto.gancao.models.entity.Acdirection;
import cn.fennoto.gancao.models.entity.Easemob;
import cn.fennoto.gancao.models.entity.OrderInfo;
import cn.fennoto.gancao.presenter.impl.CloseConsultPresenter;
import cn.fennoto.gancao.presenter.impl.DirectionPresenter;
import cn.fennoto.gancao.ui.activites.MainActivity;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.ChatAdapter;
import cn.fennoto.gancao.ui.fragments.ConsultHistoryFragment;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;
import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 与医生聊天：显示和医生（环信用户 userId）的会话，发送文字和图片消息（带订单号 id 和类型 type），
 * 收到新消息广播时刷新；订单结束（JPush 的本地广播 CHATACTIVITY_CLOSE）时关闭
 */
public class ChatActivity extends SwipeBackActivity implements View.OnClickListener, DataView<Acdirection> {

    public static final String ACTION_CLOSE = "CHATACTIVITY_CLOSE";
    private static final int REQUEST_PICTURE = 1;

    String toChatUsername;
    String orderId;
    private String type;
    private String entryId;
    private String from;

    private ListView listView;
    private EditText editText;
    private EMConversation conversation;
    private final List<Easemob.Data> messages = new ArrayList<>();
    private ChatAdapter adapter;

    private final BroadcastReceiver messageReceiver = new ChatMessageReceiver(this);
    private final BroadcastReceiver closeReceiver = new ChatCloseReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        App.getInstance().addActivity(this);
        Intent intent = getIntent();
        toChatUsername = intent.getStringExtra("userId");
        orderId = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        entryId = intent.getStringExtra("entrtid");
        from = intent.getStringExtra("from");

        User doctor = ((GCHXSDKHelper) HXSDKHelper.getInstance()).getContactList().get(toChatUsername);
        String title = doctor != null && !TextUtils.isEmpty(doctor.getNick()) ? doctor.getNick() : "咨询";
        ToolbarHelper.getInstance().setupToolbar(this, title, R.mipmap.back, new ChatBackListener(this));

        listView = (ListView) findViewById(R.id.listView);
        editText = (EditText) findViewById(R.id.et_sendmessage);
        Button sendButton = (Button) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        findViewById(R.id.btn_picture).setOnClickListener(new ChatPictureClickListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new ChatCloseClickListener(this));
        // chatable "0": 咨询已关闭，只能查看记录
        if ("0".equals(intent.getStringExtra("chatable"))) {
            findViewById(R.id.bar_bottom).setVisibility(View.GONE);
        }

        conversation = EMChatManager.getInstance().getConversation(toChatUsername);
        adapter = new ChatAdapter(this, messages, null);
        listView.setAdapter(adapter);
        refreshMessages();
        if (!TextUtils.isEmpty(orderId)) {
            GCHXPreference.removeOrderMessage(this, orderId);
        }

        IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
        // 高于 App 注册的新消息广播（3），先收到本会话的消息
        filter.setPriority(5);
        registerReceiver(messageReceiver, filter);
        LocalBroadcastManager.getInstance(this).registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));

        // 首次进入空会话时，自动把咨询内容发给医生
        if (conversation.getMsgCount() == 0) {
            if ("1".equals(intent.getStringExtra("autosend"))) {
                new DirectionPresenter(this).requestDirectionById(orderId, new ChatContentCallback(this));
            } else if ("1".equals(intent.getStringExtra("autosend_ask"))) {
                new DirectionPresenter(this).requestDirection(entryId, orderId, new ChatContentCallback(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(messageReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    /**
     * 从付款进入（from 为问诊历史）时，返回到首页的问诊页
     */
    @Override
    public void onBackPressed() {
        if (ConsultHistoryFragment.TAG.equals(from)) {
            startActivity(new Intent(this, MainActivity.class).putExtra("from", "msg")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        String content = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            sendText(content);
            editText.setText("");
        }
    }

    void pickPicture() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(1);
        intent.setShowCamera(true);
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS);
            if (photos != null && photos.size() > 0) {
                EMMessage message = EMMessage.createSendMessage(EMMessage.Type.IMAGE);
                message.addBody(new ImageMessageBody(new File(photos.get(0))));
                send(message);
            }
        }
    }

    /**
     * 发送文字消息
     */
    void sendText(String content) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(content));
        send(message);
    }

    /**
     * 发给医生，附带订单号和类型，供新消息广播记下所属订单
     */
    private void send(EMMessage message) {
        message.setReceipt(toChatUsername);
        message.setAttribute("orderid", orderId);
        message.setAttribute("type", type);
        EMChatManager.getInstance().sendMessage(message, new ChatSendCallback(this));
        refreshMessages();
    }

    /**
     * 把会话中的文字和图片消息转成列表数据并显示到最后一条，会话记为已读
     */
    void refreshMessages() {
        messages.clear();
        for (EMMessage message : conversation.getAllMessages()) {
            if (message.getBody() instanceof TextMessageBody) {
                Easemob.Data data = new Easemob.Data();
                data.setFrom(message.getFrom());
                data.setType("txt");
                data.setMsg(((TextMessageBody) message.getBody()).getMessage());
                messages.add(data);
            } else if (message.getBody() instanceof ImageMessageBody) {
                Easemob.Data data = new Easemob.Data();
                data.setFrom(message.getFrom());
                data.setType("img");
                data.setMsg(((ImageMessageBody) message.getBody()).getLocalUrl());
                messages.add(data);
            }
        }
        conversation.resetUnreadMsgCount();
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    /**
     * 结束咨询：同意关闭本订单的咨询，结果由 ChatCloseCallback 显示；免费提问（autosend_ask）走 /acrandomly/close
     */
    void closeConsult() {
        CloseConsultPresenter presenter = new CloseConsultPresenter(new ChatCloseCallback(this));
        if ("1".equals(getIntent().getStringExtra("autosend_ask"))) {
            presenter.reopenConsult(orderId, "1");
        } else {
            presenter.closeConsult(orderId, "1");
        }
    }

    /**
     * DirectionPresenter 的订单结果走 OrderListener，这里不用
     */
    @Override
    public void setData(Acdirection data) {
    }

    /**
     * 咨询内容：患者 性别 年龄 和问题，与咨询内容页相同
     */
    void sendContent(OrderInfo info) {
        String gender = "1".equals(info.getData().getContact_gender()) ? "  男  " : "  女  ";
        sendText(info.getData().getContact_realname() + gender + info.getData().getContact_age() + "岁"
                + "\n\n" + info.getData().getContent());
    }
}

/*
 * Stand-in for the Easemob chat SDK 2.x manager (com.easemob.chat.EMChatManager). Not served by
 * any registry; here chat is an in-process store with no server: login records the current user
 * and succeeds, logout forgets it, a sent message is kept in the conversation with its receiver
 * (not announced: it is no new message for the sender), a message another user sends to the
 * logged-in user (deliverMessage, what the service does when the doctor's side sends) is kept
 * unread in the conversation with its sender and announced with the SDK's new-message broadcast
 * (extras "msgid" and "from", ordered, inside this app, once EMChat.init(Context) has given a
 * context), and conversations and unread counts come from what is stored for the current user.
 * Callbacks run at once on the caller's thread.
 */
package com.easemob.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.easemob.EMCallBack;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {

    private static final String NEW_MESSAGE_ACTION = "easemob.newmsg";
    private static final int ERROR_INVALID_USER = -1;
    private static final int ERROR_NOT_SENT = -2;

    private static EMChatManager instance;

    private String currentUser;
    private final Map<String, Hashtable<String, EMConversation>> conversationsByUser =
            new HashMap<String, Hashtable<String, EMConversation>>();

    private EMChatManager() {
    }

    public static synchronized EMChatManager getInstance() {
        if (instance == null) {
            instance = new EMChatManager();
        }
        return instance;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            if (callback != null) {
                callback.onError(ERROR_INVALID_USER, "invalid username or password");
            }
            return;
        }
        synchronized (this) {
            currentUser = username;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void logout() {
        currentUser = null;
    }

    public void logout(EMCallBack callback) {
        logout();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public String getNewMessageBroadcastAction() {
        return NEW_MESSAGE_ACTION;
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        synchronized (this) {
            if (currentUser != null && !TextUtils.isEmpty(message.getTo())) {
                message.setFrom(currentUser);
                message.direct = EMMessage.Direct.SEND;
                message.setUnread(false);
                message.status = EMMessage.Status.SUCCESS;
                getConversation(message.getTo()).addMessage(message);
            } else {
                message.status = EMMessage.Status.FAIL;
            }
        }
        if (message.status == EMMessage.Status.FAIL) {
            if (callback != null) {
                callback.onError(ERROR_NOT_SENT, "not logged in or no receiver");
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Delivers a message another user sent (from/to set) to the logged-in user: stored unread in
     * the conversation with its sender and announced with the new-message broadcast. A message for
     * anyone else is not delivered here (false).
     */
    public boolean deliverMessage(EMMessage message) {
        synchronized (this) {
            if (currentUser == null || !currentUser.equals(message.getTo())) {
                return false;
            }
            message.direct = EMMessage.Direct.RECEIVE;
            message.setUnread(true);
            message.status = EMMessage.Status.SUCCESS;
            getConversation(message.getFrom()).addMessage(message);
        }
        Context context = EMChat.getInstance().getAppContext();
        if (context != null) {
            Intent intent = new Intent(NEW_MESSAGE_ACTION);
            intent.setPackage(context.getPackageName());
            intent.putExtra("msgid", message.getMsgId());
            intent.putExtra("from", message.getFrom());
            context.sendOrderedBroadcast(intent, null);
        }
        return true;
    }

    public synchronized EMConversation getConversation(String username) {
        Hashtable<String, EMConversation> conversations = currentConversations();
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public synchronized Hashtable<String, EMConversation> getAllConversations() {
        return new Hashtable<String, EMConversation>(currentConversations());
    }

    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : currentConversations().values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : currentConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    private Hashtable<String, EMConversation> currentConversations() {
        String key = currentUser != null ? currentUser : "";
        Hashtable<String, EMConversation> conversations = conversationsByUser.get(key);
        if (conversations == null) {
            conversations = new Hashtable<String, EMConversation>();
            conversationsByUser.put(key, conversations);
        }
        return conversations;
    }
}

/*
 * Stand-in for the Easemob chat SDK 2.x text body (com.easemob.chat.TextMessageBody). Not served
 * by any registry; it holds the text of a message.
 */
package com.easemob.chat;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

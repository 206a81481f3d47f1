/*
 * Stand-in for the Easemob chat SDK 2.x message body base (com.easemob.chat.MessageBody). Not
 * served by any registry.
 */
package com.easemob.chat;

public abstract class MessageBody {
}

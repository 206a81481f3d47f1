/*
 * Stand-in for the Umeng social SDK share-board entry (com.umeng.socialize.shareboard.SnsPlatform).
 * Not served by any registry; the app uses it only as a parameter type.
 */
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}

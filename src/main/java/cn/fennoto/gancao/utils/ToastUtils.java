/*
 * Static shortcuts that show a Toast, short, long or with a given duration, from a message or a
 * string resource, all gated by one global switch.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast统一管理类
 */
public class ToastUtils {
	/**
	 * Setting this to false silences every method here.
	 */
	public static boolean enabled = true;

	private ToastUtils() {
		/* cannot be instantiated */
		throw new UnsupportedOperationException("Cannot be instantiated");
	}



	/**
	 * The only method that skips a null context or message instead of passing it to Toast.
	 */
	public static void show3(Context ctx, CharSequence msg) {
		if (enabled && ctx != null && msg != null)
			Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
	}

	public static void show2(Context ctx, int resId) {
		if (enabled)
			Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context ctx, CharSequence msg) {
		if (enabled)
			Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
	}

	public static void showLong(Context ctx, int resId) {
		if (enabled)
			Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * duration goes straight to Toast.makeText, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
	 */
	public static void showWithDuration(Context ctx, CharSequence msg,
			int duration) {
		if (enabled)
			Toast.makeText(ctx, msg, duration).show();
	}

	public static void showWithDuration(Context ctx, int resId, int duration) {
		if (enabled)
			Toast.makeText(ctx, resId, duration).show();
	}
}

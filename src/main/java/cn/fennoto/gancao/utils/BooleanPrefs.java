/*
 * Saves and reads single boolean flags in one private preferences file. The SharedPreferences
 * handle is kept in a static field on first use, and later calls reuse it whatever Context they
 * pass.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BooleanPrefs {
	private final static String appTag = "zhihuibj";
	private static SharedPreferences prefs = null;

	public static boolean saveBoolean(Context context, String name, boolean b) {
		if (prefs == null)
			prefs = context.getSharedPreferences("NAME", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(name, b);

		// commit() writes synchronously and returns whether the write succeeded.
		return editor.commit();

	}

	public static Boolean getBoolean(Context context, String name, boolean defvalue) {
		if (prefs == null)
			prefs = context.getSharedPreferences("NAME", Context.MODE_PRIVATE);

		return prefs.getBoolean(name, defvalue);

	}
}

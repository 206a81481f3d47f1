/*
 * Wraps SharedPreferences for key-value storage and keeps the logged-in user's fields. putValue,
 * getValue and the other generic methods open the file named by the public static prefFileName.
 * Every user method first sets it to "user", and that value stays for all later generic calls, so
 * call order decides which file they use. It also turns a List into a Base64 string of its Java
 * serialization and back.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.util.Base64;

import cn.fennoto.gancao.models.entity.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;
import java.util.Map;

public class UserPrefs {

    public static int prefMode = Context.MODE_PRIVATE;
    /**
     * Shared mutable file name read by every generic method; assigning it redirects all later
     * reads and writes.
     */
    public static String prefFileName = "share_data";
    public static String loginFileName = "login_data";

    public static String serializeList(List list) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        // deserializeList decodes with the same Base64.DEFAULT flag, so the two methods
        // round-trip.
        oo.writeObject(list);
        // 将流序列化成String
        String objectStr = new String(Base64.encode(bo.toByteArray(),
                Base64.DEFAULT));
        oo.close();
        return objectStr;
    }

    public static List deserializeList(String string)
            throws StreamCorruptedException, IOException, ClassNotFoundException {

        byte[] mobileBytes = Base64.decode(string.getBytes(),
                Base64.DEFAULT);
        ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bis);
        // Throws ClassCastException if the stored object is not a List.
        List list = (List) ois.readObject();
        ois.close();
        return list;
    }


    // 存储
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // The runtime type picks the setter, so getValue must later be called with a default of
        // the same type.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            // A null value is saved as the placeholder text "未填写" (not filled in), so string
            // getters return that text instead of their default.
            editor.putString(key, "未填写");
        } else {
            // Any other type, such as Double, is stored as its toString() text and must be read
            // back as a String.
            editor.putString(key, value.toString());
        }

        // apply() updates memory at once and writes to disk in the background without reporting
        // failure.
        editor.apply();
    }

    // 获取值
    @NonNull
    public static Object getValue(Context context, String key, Object defValue) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        // The default's type picks the getter. A stored value of another type makes
        // SharedPreferences throw ClassCastException, and a null default or one of another type
        // returns null.
        if (defValue instanceof String) {
            return settings.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return settings.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return settings.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return settings.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return settings.getLong(key, (Long) defValue);
        }
        return null;
    }

    public static void removeValue(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clearAll(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    public static boolean contains2(Context context, String key) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        return settings.contains(key);
    }

    public static Map<String, ?> getAll2(Context context) {
        SharedPreferences settings = context.getSharedPreferences(prefFileName,
                Context.MODE_PRIVATE);
        return settings.getAll();
    }

    public static void saveUser(Context context, User user) {
        // Points every later generic call at the "user" file too.
        prefFileName = "user";
        UserPrefs.putValue(context, "nickname", user.getData().getNickname());
        UserPrefs.putValue(context, "id", user.getData().getId());
        UserPrefs.putValue(context, "phone", user.getData().getPhone());
        UserPrefs.putValue(context, "token", user.getData().getToken());
        UserPrefs.putValue(context, "ease_username", user.getData()
                .getEase_username());
        UserPrefs.putValue(context, "ease_password", user.getData()
                .getEase_password());
        // Stored as a fixed upload address followed by the file name when a photo is set,
        // otherwise as an empty string.
        UserPrefs.putValue(context, "photo",

                user.getData().getPhoto() != null ?

                        "http://upload.example/" + user.getData().getPhoto() : ""
        );
        UserPrefs.putValue(context, "chinaid", user.getData().getChinaid());
        UserPrefs.putValue(context, "level", user.getData().getLevel());
        UserPrefs.putValue(context, "money", user.getData().getMoney());
        UserPrefs.putValue(context, "nickname", user.getData().getNickname());
        UserPrefs.putValue(context, "email", user.getData().getEmail());
        UserPrefs.putValue(context, "invite_name", user.getData().getInvite_name());
    }

    public static String getNickname2(Context mContext) {
        prefFileName = "user";

        // The cast needs nickname to have been saved as text; a null nickname comes back as "未填写".
        return (String) getValue(mContext, "nickname", "");
    }

    public static String getId2(Context mContext) {
        prefFileName = "user";

        // If id was saved as an Integer, putValue used putInt, and this getString call throws
        // ClassCastException.
        return (String) getValue(mContext, "id", "");
    }

    public static String lastKey;

    public static String getPhoto2(Context mContext) {
        prefFileName = "user";

        return (String) getValue(mContext, "photo", "");
    }


    public static String getEaseUsername(Context context) {
        prefFileName = "user";

        return (String) UserPrefs.getValue(context, "ease_username", "");
    }

    public static String getDisplayName(Context context) {
        prefFileName = "user";

        return (String) UserPrefs.getValue(context, "nickname", "");
    }

    public static String getToken2(Context mContext) {
        prefFileName = "user";

        // Returns "" before any user is saved or after clearUser.
        return (String) getValue(mContext, "token", "");
    }


    public static void clearUser(Context mContext) {
        prefFileName = "user";
        // prefFileName is set to "user" first, so clearAll empties the saved user rather than the
        // "share_data" file.
        clearAll(mContext);
    }

    public static String getMoney2(Context mContext) {
        prefFileName = "user";

        // Works only if money was not an Integer, Float, Long or Boolean, which putValue stores
        // with their own types.
        return (String) getValue(mContext, "money", "");
    }
}

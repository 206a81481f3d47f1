/*
 * Caches any Serializable object in a named private SharedPreferences file. saveObject runs Java
 * serialization, turns the bytes into an uppercase hex string with bytesToHex, and stores it under
 * the key. loadObject reverses this with hexToBytes and an ObjectInputStream. I/O and class-lookup
 * failures are printed rather than thrown, so callers see a missing or unreadable entry as null.
 */
package cn.fennoto.gancao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class ObjectCacheUtils {
    public static void saveObject(Context context, String key, Object object,String xmlName) {
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    xmlName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 创建对象输出流，并封装字节流
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(object);
            // 将字节流编码成十六进制字符串
            String objectVal = bytesToHex(baos.toByteArray());
            editor.putString(key, objectVal);
            // commit() writes synchronously, so the entry is stored by the time saveObject
            // returns.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return null;
        else if (bytes.length == 0)
            return "";
        // Each byte needs two hex digits, so the buffer grows past this starting capacity.
        StringBuffer hex = new StringBuffer(bytes.length);

        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF reads the byte as unsigned: byte -1 gives "ff", and 10 gives "a",
            // which is padded to "0A" below.
            String h = Integer.toHexString(bytes[i] & 0xFF);
            if (h.length() < 2)
                hex.append(0);
            hex.append(h.toUpperCase());
        }
        return hex.toString();
    }

    /**
     * 取得保存的obj
     * @param context
     * @param key
     * @return obj
     */
    public static Object loadObject(Context context, String key,String xmlName) {
        Object object = null;
        try {
            SharedPreferences sp = context.getSharedPreferences(
                    xmlName, Context.MODE_PRIVATE);
            // An absent key and an empty stored string both yield null.
            if (sp.contains(key)) {
                String objectVal = sp.getString(key, "");
                if (objectVal == null || TextUtils.isEmpty(objectVal))
                    return null;
                byte[] buffer = hexToBytes(objectVal);
                ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
                ObjectInputStream ois = new ObjectInputStream(bais);
                object = ois.readObject();
                return object;
            } else {
                return null;
            }

        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception; object is still null then, because readObject did
        // not complete.
        return object;
    }

    public static byte[] hexToBytes(String hex) {
        byte[] result = null;
        // Uppercasing lets lowercase input decode too; trimming drops surrounding spaces.
        String newhHex = hex.toUpperCase().trim();

        // 判断长度是否为偶数
        if (newhHex.length() % 2 != 0)
            result = null;
        else {
            // Each character pair becomes one byte: "0A" gives 0*16+10 = 10, and "FF" gives 255,
            // stored as byte -1. An odd length or any non-hex character makes the method return
            // null.
            result = new byte[newhHex.length() / 2];
            for (int i = 0; i < newhHex.length(); i = i + 2) {
                int value;
                int put1 = newhHex.charAt(i);
                if (put1 >= '0' && put1 <= '9') {
                    value = (put1 - '0') * 16;
                } else if (put1 >= 'A' && put1 <= 'F') {
                    value = (put1 - 'A' + 10) * 16;
                } else
                    return null;
                int put2 = newhHex.charAt(i + 1);
                if (put2 >= '0' && put2 <= '9') {
                    value += put2 - '0';
                } else if (put2 >= 'A' && put2 <= 'F') {
                    value += put2 - 'A' + 10;
                } else {
                    return null;
                }

                result[i / 2] = (byte) value;
            }

        }

        return result;
    }


}

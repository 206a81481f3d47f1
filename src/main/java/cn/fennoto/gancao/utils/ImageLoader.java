/*
 * Shows a picture from a web address or a local file in an ImageView through Picasso, and shrinks
 * a local photo into a JPEG temporary file before upload. compressImage first reads only the image
 * bounds, picks a power-of-two sample size from them, then decodes the smaller bitmap and writes
 * it out. If decoding or writing fails, compressImage hands back the path it was given.
 */
package cn.fennoto.gancao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片加载与压缩：网络地址或本地路径显示到 ImageView，选中的照片压缩后再上传
 */
public enum ImageLoader {
    INSTANCE;

    /** 压缩后长边不超过的像素数 */
    private static final int MAX_SIDE = 1280;

    /**
     * 显示图片：http 地址或本地文件路径
     */
    public static void display(Context context, String path, ImageView imageView) {
        // Any path starting with "/" is loaded as a File; anything else goes to Picasso as a URI
        // string. RGB_565 uses two bytes per pixel instead of four.
        if (path.startsWith("/")) {
            Picasso.with(context).load(new File(path)).config(Bitmap.Config.RGB_565).into(imageView);
        } else {
            Picasso.with(context).load(path).config(Bitmap.Config.RGB_565).into(imageView);
        }
    }

    /**
     * 弹出窗口的背景（透明，点击窗口外可关闭）
     */
    public static Drawable getPopupBackground(Activity activity) {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    /**
     * 把本地照片缩小并存为 JPEG 临时文件，返回它的路径；读不出或写不成时返回原路径
     */
    public String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles sample until the longer side divided by it is at most MAX_SIDE: a 4000x3000
        // photo gives 4000, 2000, 1000, so sample ends at 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // The bitmap is recycled in the finally block on every exit, including when creating the
        // temp file or writing to the stream throws.
        try {
            File file = File.createTempFile("photo", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}

/*
 * Stand-in for the PhotoPicker library's picker screen (me.iwf.photopicker.PhotoPickerActivity).
 * Not served by any registry; written from the app's callers, not copied from the library: it
 * hands the choice to the system image picker, copies each picked image (at most the photo
 * count) into the app's cache and returns their file paths under "SELECTED_PHOTOS". It has no
 * camera entry and no grid of its own; a cancelled or impossible pick returns RESULT_CANCELED.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PhotoPickerActivity extends Activity {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    /**
     * SHOW_CAMERA and SHOW_GIF are written by PhotoPickerIntent but never read here, so both flags
     * have no effect. The library's picker uses them to add a camera tile and to include or leave
     * out GIFs.
     */
    public static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";

    private static final int REQUEST_SYSTEM_PICK = 1;
    private static final int DEFAULT_MAX_COUNT = 9;

    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxCount > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (pick.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(pick, REQUEST_SYSTEM_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<String>();
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<Uri>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Picks beyond maxCount are dropped silently after the system picker has closed,
            // whereas the library's own grid stops the user selecting more than the count. For
            // example, 12 images chosen with the default of 9 keep the first 9 that copy
            // successfully.
            for (int i = 0; i < uris.size() && paths.size() < maxCount; i++) {
                String path = copyToCache(uris.get(i), i);
                if (path != null) {
                    paths.add(path);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(KEY_SELECTED_PHOTOS, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private String copyToCache(Uri uri, int index) {
        // Each returned path names a copy in the app's cache, always ending in .jpg whatever the
        // image's real format. The library's gallery instead hands back the paths of the original
        // files on the device.
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}

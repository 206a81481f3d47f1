/*
 * Stand-in for the PhotoPicker library's preview screen (me.iwf.photopicker.PhotoPagerActivity).
 * Not served by any registry; written from the app's callers, not copied from the library: it
 * shows the "photos" extra from "current_item" in an ImagePagerFragment and, on back, returns the
 * paths under "SELECTED_PHOTOS".
 */
package me.iwf.photopicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PhotoPagerActivity extends FragmentActivity {

    public static final String EXTRA_CURRENT_ITEM = "current_item";
    public static final String EXTRA_PHOTOS = "photos";

    private static final String TAG_PAGER = "photoPager";

    private ImagePagerFragment pagerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentByTag(TAG_PAGER);
        if (pagerFragment == null) {
            pagerFragment = new ImagePagerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, pagerFragment, TAG_PAGER)
                    .commit();
        }
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        pagerFragment.setPhotos(photos, getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0));
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, pagerFragment.getPaths());
        setResult(RESULT_OK, result);
        super.onBackPressed();
    }
}

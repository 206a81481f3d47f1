/*
 * Full-screen pager for a list of photo paths, with an optional delete action whose result goes
 * back to the caller. onCreate hands the paths and start index from the intent to the
 * ImagePagerFragment in the layout, sets up the toolbar and listens for page changes. updateTitle
 * shows the 1-based position out of the current count. Deleting removes paths from the fragment's
 * own list, and pressing back returns that list as SELECTED_PHOTOS with RESULT_OK.
 */
package cn.fennoto.gancao.ui.widgets;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import cn.fennoto.gancao.App;
import cn.fennoto.gancao.R;

import java.util.ArrayList;

import me.iwf.photopicker.fragment.ImagePagerFragment;

public class PhotoPagerActivity extends AppCompatActivity {

    ImagePagerFragment pagerFragment;

    public static final String EXTRA_CURRENT_ITEM = "current_item";

    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_DELETE = "delete";

    private ActionBar actionBar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_pager);
        App.getInstance().addActivity(this);
        // A missing current_item extra starts the pager at index 0.
        int currentItem = getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0);
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);


        // The fragment comes from the inflated layout, so setContentView must run before this
        // lookup.
        pagerFragment = (ImagePagerFragment) getSupportFragmentManager().findFragmentById(R.id
                .photoPagerFragment);
        pagerFragment.setPhotos(photos, currentItem);//给ImagePagerFragment设置图片全部图片集合和当前图片

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new PhotoBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        updateTitle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25);
        }

        pagerFragment.getViewPager().addOnPageChangeListener(new PhotoPageChangeListener(this));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the delete extra is missing or empty; any non-empty value
        // leaves it out.
        if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_DELETE))) {
            getMenuInflater().inflate(R.menu.menu_preview, menu);
        }
        return true;
    }

    @Override public void onBackPressed() {
        // The result carries the fragment's path list, so deletions made here reach the caller.
        Intent i = new Intent();
        i.putExtra("SELECTED_PHOTOS",
                pagerFragment.getPaths()
        );
        setResult(RESULT_OK, i);
        finish();
        super.onBackPressed();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else if (item.getItemId() == R.id.delete) {
            // With one photo left, a confirmation dialog appears instead and the snackbar is never
            // shown. Otherwise the current path is removed at once and the adapter refreshed. For
            // example, on the second of three photos, pos 1 is removed.
            final int pos = pagerFragment.getCurrentItem();
            final String deleted = pagerFragment.getPaths().get(pos);
            Snackbar snackbar = Snackbar.make(pagerFragment.getView(), R.string
                    .deleted_a_photo, Snackbar
                    .LENGTH_LONG);
            if (pagerFragment.getPaths().size() <= 1) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.confirm_to_delete)
                        .setPositiveButton(R.string.yes, new DialogConfirmListener(this))
                        .setNegativeButton(R.string.cancel, new DialogCancelListener(this))
                        .show();
            } else {
                snackbar.show();

                pagerFragment.getPaths().remove(pos);
                pagerFragment.getViewPager().getAdapter().notifyDataSetChanged();
            }
            // The undo action is attached after show and holds the position and path captured
            // before the removal.
            snackbar.setAction(R.string.undo, new AddPhotoListener(this, pos, deleted));
            handled = true;
        }

        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * image_index gets the 1-based current page and the path count, so page 0 of 3 paths gives the
     * arguments 1 and 3. Nothing happens when the layout has no tvTitle.
     */
    public void updateTitle() {
        TextView titleBar = (TextView) findViewById(R.id.tvTitle);

        if (titleBar != null) {
            titleBar.setText(getString(R.string.image_index, (pagerFragment.getViewPager().getCurrentItem()
                    + 1), pagerFragment.getPaths().size()));
        }

    }
}

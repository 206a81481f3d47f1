package cn.fennoto.gancao.ui.activites.gaofangjie;

import android.view.Menu;
import android.view.MenuItem;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.utils.ShareHelper;

/**
 * 体质测试 from the home page ("title", "url" extras), with a share button. The shared link is the
 * page without its query, so the user's login info is not passed on.
 */
public class TiceActivity_Share extends PasteActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            String shareUrl = pageUrl.contains("?") ? pageUrl.substring(0, pageUrl.indexOf("?")) : pageUrl;
            new ShareHelper(this, title, title, shareUrl, R.mipmap.icon).showDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

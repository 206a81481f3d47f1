/*
 * Shows the user's level: nickname, level, growth points, points still needed, a progress bar and
 * three level icons. initViews creates LevelPresenter and finds the views. loadData then requests
 * the level by the stored id and fills the name at once from preferences. setData casts what it
 * receives to Level and passes it to showLevel.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.impl.LevelPresenter;
import cn.fennoto.gancao.models.entity.Level;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

//=======================================================
//	特权
//=======================================================

public class PrivilegeActivity extends SwipeBackActivity implements DataView{

    private TextView nameView;
    private TextView levelView, levelNumberView, needNumberView;
    private ProgressBar levelProgress;
    private ImageView lvOneView, lvTwoView, lvThreeView;
    private LevelPresenter presenter;

    @Override
    public void setData(@NonNull Object data) {
        showLevel((Level) data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.privilege,
                R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViews();
        loadData();
    }


    @Override
    protected void initViews() {
        presenter = new LevelPresenter(this);
        nameView = (TextView) findViewById(R.id.name);
        levelView = (TextView) findViewById(R.id.lv);
        levelNumberView = (TextView) findViewById(R.id.lv_number);
        needNumberView = (TextView) findViewById(R.id.need_number);
        levelProgress = (ProgressBar) findViewById(R.id.LevelProgressBar);
        lvOneView = (ImageView) findViewById(R.id.lv_one);
        lvTwoView = (ImageView) findViewById(R.id.lv_two);
        lvThreeView = (ImageView) findViewById(R.id.lv_three);
    }


    @Override
    protected void loadData() {
        presenter.loadLevel(UserPrefs.getId2(this));
        nameView.setText(UserPrefs.getNickname2(this));
    }

    public void showLevel(@NonNull Level result){

        // getLevel and getPoint are strings here: they are joined into text and then parsed below,
        // and a non-numeric value makes parseFloat or parseInt throw NumberFormatException.
        levelView.setText("LV."+result.getData().getLevel());
        levelNumberView.setText("成长值:" + result.getData().getPoint());
        needNumberView.setText("离升级还需要" + result.getData().getPoints_sub() + "成长值");

        float max = Float.parseFloat(result.getData().getPoint());
        // Worked case: points_total 50 and point "200" give 50 / 200 * 100 = 25. The int cast
        // below truncates, so 33.9 becomes 33.
        float progress = result.getData().getPoints_total() / max * 100;

        levelProgress.setProgress((int) progress);
        // Only the icon for the current level, 1 to 3, switches to its highlighted image. Any
        // other level leaves all three icons as the layout set them.
        switch (Integer.parseInt(result.getData().getLevel())) {
            case 1:
                lvOneView.setImageResource(R.mipmap.level1_yel);
                break;
            case 2:
                lvTwoView.setImageResource(R.mipmap.level2_yel);
                break;
            case 3:
                lvThreeView.setImageResource(R.mipmap.level3_yel);
                break;
        }

    }
}

package cn.fennoto.gancao.im.chat;

import android.os.Bundle;
import android.view.View;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 长按文字的操作菜单：选“复制”时以 RESULT_COPY 返回，由调用方复制文字
 */
public class ContextMenuActivity extends SwipeBackActivity implements View.OnClickListener {

    public static final int RESULT_COPY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_context_menu);
        ToolbarHelper.getInstance().setupToolbar(this, "操作", R.mipmap.back, new ContextMenuBackListener(this));
        findViewById(R.id.copy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_COPY);
        finish();
    }
}

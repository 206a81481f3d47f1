/*
 * Feedback screen: the submit button reads the trimmed text, refuses an empty entry with a toast,
 * and otherwise hands it to the presenter. The presenter reports back through setData, which
 * thanks the user and closes the screen.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.models.entity.Status;
import cn.fennoto.gancao.presenter.StatusContract;
import cn.fennoto.gancao.presenter.impl.StatusPresenter2;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToastUtils;
import cn.fennoto.gancao.utils.ToolbarHelper;

/**
 * 意见反馈: the text goes to /feedback/insert_feedback; on success the screen closes.
 */
public class FeedbackActivity extends SwipeBackActivity implements View.OnClickListener, DataView<Status> {

    private EditText contentEdit;
    private StatusContract presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ToolbarHelper.getInstance().setupToolbar(this, "意见反馈", R.mipmap.back, new FeedbackBackClickListener(this));
        contentEdit = (EditText) findViewById(R.id.feedback_content);
        ((Button) findViewById(R.id.feedback_submit)).setOnClickListener(this);
        // The activity is passed in as the DataView, so the presenter's reply comes back through
        // setData below.
        presenter = new StatusPresenter2(this);
    }

    @Override
    public void onClick(View v) {
        // Trimming first makes input of only spaces, such as "   ", count as empty, so it is
        // refused before any request.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show3(this, "请输入反馈内容");
            return;
        }
        presenter.loadStatus(content);
    }

    @Override
    public void setData(Status status) {
        // The Status fields are not read; any call to setData is treated as success and ends the
        // screen.
        ToastUtils.show3(this, "感谢您的反馈");
        finish();
    }
}

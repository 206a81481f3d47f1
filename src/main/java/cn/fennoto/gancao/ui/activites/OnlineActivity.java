/*
 * Shows a list whose only content is a header with two tappable rows. The adapter starts over an
 * empty list, and nothing here adds to it. The activity itself is the click listener for both
 * rows, and onClick tells them apart by view id: one opens FastQuestionsActivity, the other
 * ProAnswerActivity.
 */
package cn.fennoto.gancao.ui.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TableRow;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.QuestionAdapter;
import cn.fennoto.gancao.utils.ToolbarHelper;

import java.util.ArrayList;

/**
 * 医生有问必答
 */
public class OnlineActivity extends SwipeBackActivity implements View.OnClickListener {

    private ListView listView;
    private QuestionAdapter adapter;

    private TableRow proAnswerRow, fastQuestionRow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online);

        ToolbarHelper.getInstance().setupToolbar(this, R.string.online_interrogation,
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

        listView = (ListView) findViewById(R.id.online_listView);


    }

    @Override
    protected void loadData() {
        ArrayList onlineList = new ArrayList<>();
        adapter = new QuestionAdapter(this, onlineList);

        // Inflating with a null parent drops the layout_ attributes of the header's root element.
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_online_header, null);
        proAnswerRow = (TableRow) headerView.findViewById(R.id.online_pro_answer);
        proAnswerRow.setOnClickListener(this);
        fastQuestionRow = (TableRow) headerView.findViewById(R.id.online_fast_q);
        fastQuestionRow.setOnClickListener(this);
        // The header is added before setAdapter, which ListView requires on older Android
        // versions.
        listView.addHeaderView(headerView);

        listView.setAdapter(adapter);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.online_fast_q:
                //快速提问
                Intent intent = new Intent(this,FastQuestionsActivity.class);
                // FLAG_ACTIVITY_NO_HISTORY keeps the question screen off the back stack, so once
                // the user leaves it, Back does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);

                break;
            case R.id.online_pro_answer:
                //专家解答
                ToolbarHelper.getInstance().startActivityNewTask(this,ProAnswerActivity.class);
                break;

        }

    }
}

/*
 * Lists the tasks loaded by TaskListPresenter for the stored user. onCreate sets the layout and
 * toolbar, then initViews finds the list and builds the presenter. loadData then attaches an
 * adapter over an empty list and sends the request. setData casts what it receives to TaskList and
 * hands it to showTasks.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.fennoto.gancao.R;
import cn.fennoto.gancao.presenter.TaskListContract;
import cn.fennoto.gancao.presenter.impl.TaskListPresenter;
import cn.fennoto.gancao.models.entity.TaskList;
import cn.fennoto.gancao.ui.activites.base.SwipeBackActivity;
import cn.fennoto.gancao.ui.adapters.TaskAdapter;
import cn.fennoto.gancao.ui.view.DataView;
import cn.fennoto.gancao.utils.ToolbarHelper;
import cn.fennoto.gancao.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

//=======================================================
//	获取甘草
//=======================================================

public class GetGancaoActivity extends SwipeBackActivity implements DataView{

    private ListView listView;
    private TaskListContract presenter;
    private List<TaskList.Data> taskList;
    private TaskAdapter adapter;

    @Override
    public void setData(Object data) {
        showTasks((TaskList) data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_gancao);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.get_gancao_str,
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
        listView = (ListView) findViewById(R.id.get_gancao_listView);
        // The presenter is created here, so initViews must run before loadData, which uses it.
        presenter = new TaskListPresenter(this);
    }

    @Override
    protected void loadData() {
        taskList = new ArrayList<>();
        adapter = new TaskAdapter(this,taskList);
        listView.setAdapter(adapter);
        // Tasks are requested with the stored user id. Results arrive through setData.
        presenter.loadTaskList(UserPrefs.getId2(this));

    }


    /**
     * Clears and refills the same list object given to the adapter instead of assigning a new one,
     * then notifies the adapter. Each answer replaces the previous tasks rather than adding to
     * them.
     */
    public void showTasks(TaskList result){
        taskList.clear();
        taskList.addAll(result.getData());
        adapter.notifyDataSetChanged();
    }
}

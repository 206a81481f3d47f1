/*
 * Task center that lists the user's tasks and lights up progress images. initViews creates the
 * presenter with this activity as its DataView, and initData binds an empty list to the adapter
 * and asks the presenter to load tasks for the stored user id. The result comes back through
 * setData, which passes it on to showTasks. That method refills the shared list in place and
 * lights one image for each task flagged with progress.
 */
package cn.fennoto.gancao.ui.activites;

import android.os.Bundle;
import android.widget.ImageView;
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

/**
 * 任务中心
 *
 */
public class TaskActivity extends SwipeBackActivity implements DataView {
    private TaskListContract taskPresenter;
    private ListView listView;
    private List<TaskList.Data> tasks;
    private TaskAdapter adapter;
    /**
     * Image view ids in display order; only four exist, so at most four slots are lit.
     */
    private int[] progressImages = {R.id.one, R.id.two, R.id.three, R.id.four};

    @Override
    public void setData(Object o) {
        // The object must be a TaskList, or the cast throws ClassCastException.
        showTasks((TaskList) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ToolbarHelper.getInstance().setupToolbar(this, R.string.task, R.mipmap.back, new TaskBackListener(this));
        initViews();
        initData();
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.listView);
        taskPresenter = new TaskListPresenter(this);
    }

    @Override
    protected void initData() {

        // The adapter keeps this same list, so showTasks changes it in place and then notifies the
        // adapter.
        tasks = new ArrayList<>();
        adapter = new TaskAdapter(TaskActivity.this, tasks);
        listView.setAdapter(adapter);
        taskPresenter.loadTaskList(UserPrefs.getId2(TaskActivity.this));

    }

    public void showTasks(TaskList list) {
        tasks.clear();
        tasks.addAll(list.getData());
        adapter.notifyDataSetChanged();
        // Lights one slot per task with show_progress == 1, up to the number of slots in
        // progressImages.
        int n = 0;
        for (int i = 0; i < list.getData().size(); i++) {
            if (list.getData().get(i).getShow_progress() == 1)
                n++;
        }
        // For example, 6 tasks with 5 flagged gives n = 5, but the loop stops after 4 slots; slots
        // lit by an earlier load are not reset here.
        for (int i = 0; i < n && i < progressImages.length; i++) {
            ((ImageView) findViewById(progressImages[i])).setImageResource(R.mipmap.y_blue);
        }


    }
}

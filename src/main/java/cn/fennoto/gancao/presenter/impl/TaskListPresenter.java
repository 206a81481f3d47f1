/*
 * Loads a task list in two ways, and both report to this presenter. loadTaskList calls getTaskList
 * and refreshTaskList calls getTaskListByUser, each after showing loading. success casts either
 * reply to TaskList and hands it to the view when StatusChecker accepts it.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.TaskService;
import cn.fennoto.gancao.models.entity.TaskList;
import cn.fennoto.gancao.models.impl.TaskListModelImpl;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.presenter.TaskListContract;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

public class TaskListPresenter extends BasePresenter implements TaskListContract {
    private TaskService taskListModel;

    public TaskListPresenter(DataView view) {
        super(view);
        taskListModel = new TaskListModelImpl();
    }


    @Override
    public void loadTaskList(String token) {
        view.showLoading();
        taskListModel.getTaskList(token, this);
    }

    @Override
    public void refreshTaskList(String token) {
        view.showLoading();
        // Both requests share this presenter's success, so the view cannot tell which request a
        // TaskList came from.
        taskListModel.getTaskListByUser(token, this);
    }


    @Override
    public void success(Object taskList, Response response) {
        handleTaskList((TaskList) taskList, response);
    }



    public void handleTaskList(TaskList taskList, Response response) {
        if (StatusChecker.checkStatus(taskList, view)) {
            view.setData(taskList);
        }
    }
}

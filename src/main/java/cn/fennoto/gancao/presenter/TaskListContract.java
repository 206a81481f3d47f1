/*
 * Declares a load and a refresh of the task list by id.
 */
package cn.fennoto.gancao.presenter;

public interface TaskListContract {

    void loadTaskList(String id);
    void refreshTaskList(String id);
}

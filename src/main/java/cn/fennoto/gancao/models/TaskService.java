/*
 * Declares task list fetches, one by a message string with no token and one by user token.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.TaskList;

import retrofit.Callback;

public interface TaskService {
  void getTaskList(String message,
      Callback<TaskList> cb);
    void getTaskListByUser(String token,
      Callback<TaskList> cb);
}

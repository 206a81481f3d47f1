/*
 * Implements TaskService: each method sends one id, to getTaskList or getEarnList respectively,
 * and both reply with TaskList.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.TaskService;
import cn.fennoto.gancao.models.entity.TaskList;

import retrofit.Callback;

public class TaskListModelImpl extends BaseModel implements
    TaskService
{
  @Override
  public void getTaskList(String param1, Callback<TaskList> callback) {
    api.getTaskList(param1, callback);
  }

  @Override
  public void getTaskListByUser(String param1,
                                Callback<TaskList> callback) {
    api.getEarnList(param1, callback);
  }
}

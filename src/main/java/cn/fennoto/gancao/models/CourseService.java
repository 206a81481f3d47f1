/*
 * Declares one token-keyed call that fetches Course data into a Callback.
 */
package cn.fennoto.gancao.models;

import cn.fennoto.gancao.models.entity.Course;

import retrofit.Callback;

public interface CourseService {
  void getCourse(String token,
      Callback<Course> cb);
}

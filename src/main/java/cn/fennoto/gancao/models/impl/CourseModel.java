/*
 * Fetches course data for a user id through BaseModel's ApiService proxy, delivering the Course
 * result or the failure to the given callback.
 */
package cn.fennoto.gancao.models.impl;

import cn.fennoto.gancao.models.CourseService;
import cn.fennoto.gancao.models.entity.Course;

import retrofit.Callback;

public class CourseModel extends BaseModel implements CourseService {

    @Override
    public void getCourse(String userId, Callback<Course> cb) {
        api.getDoctorPlusList(userId, cb);
    }
}

/*
 * Shows loading and fetches a course by id, creating a fresh CourseCallback for each request so
 * the reply goes back to this presenter's view.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.CourseService;
import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.models.impl.CourseModel;
import cn.fennoto.gancao.ui.view.DataView;

public class CoursePresenter extends BasePresenter<Course> {

    private CourseService model;

    public CoursePresenter(DataView<Course> view) {
        super(view);
        model = new CourseModel();
    }

    public void fetchCourse(String courseId) {
        view.showLoading();
        model.getCourse(courseId, new CourseCallback(this));
    }
}

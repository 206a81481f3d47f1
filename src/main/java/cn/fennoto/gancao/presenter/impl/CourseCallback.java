/*
 * Receives a course reply for CoursePresenter and passes it to the presenter's view only when
 * StatusChecker accepts it; transport failures go to the presenter's handleError.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.entity.Course;
import cn.fennoto.gancao.presenter.StatusChecker;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CourseCallback implements Callback<Course> {
    final CoursePresenter presenter;
    CourseCallback(CoursePresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void success(Course course, Response response) {
        onCourseLoaded(course, response);
    }

    public void onCourseLoaded(Course course, Response response) {
        // No hideLoading call is made here, unlike in the coupon callbacks.
        if (StatusChecker.checkStatus(course, presenter.view)) {
            presenter.view.setData(course);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        presenter.handleError(error);
    }
}

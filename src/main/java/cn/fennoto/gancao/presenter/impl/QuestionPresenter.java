/*
 * Fetches one question's details and acts as the Retrofit callback for that request itself.
 * loadQuestion passes this presenter to QuestionModelImpl, and success casts the body to Question.
 * handleQuestion then sets it on the view when StatusChecker accepts it or its status is -1.
 */
package cn.fennoto.gancao.presenter.impl;

import cn.fennoto.gancao.models.QuestionService;
import cn.fennoto.gancao.models.entity.Question;
import cn.fennoto.gancao.models.impl.QuestionModelImpl;
import cn.fennoto.gancao.presenter.ConsultListContract;
import cn.fennoto.gancao.presenter.StatusChecker;
import cn.fennoto.gancao.ui.view.DataView;

import retrofit.client.Response;

/**
 * 问题详情
 */
public class QuestionPresenter extends BasePresenter implements ConsultListContract {
    private QuestionService questionModel;

    public QuestionPresenter(DataView view) {
        super(view);
        questionModel = new QuestionModelImpl();
    }


    @Override
    public void loadQuestion(String id, String userId, String token, String... args) {
        // With no extra argument the loading indicator is shown; passing any extra argument skips
        // it.
        if (args == null || args.length == 0) view.showLoading();
        questionModel.getQuestion(id, userId, token, this);
    }


    @Override
    public void success(Object question, Response response) {
        handleQuestion((Question) question, response);
    }


    public void handleQuestion(Question question, Response response) {
        // checkStatus runs first for every reply; a reply with status -1 is still shown even when
        // that check fails.
        if (StatusChecker.checkStatus(question, view) || question.getStatus() == -1) {
            view.setData(question);
        }
    }
}

/*
 * Declares one question list load with optional trailing strings after three.
 */
package cn.fennoto.gancao.presenter;

public interface ConsultListContract {
    void loadQuestion(String uid, String limit, String page, String... args);
}

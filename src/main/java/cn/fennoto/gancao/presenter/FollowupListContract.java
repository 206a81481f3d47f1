/*
 * Declares one list load taking limit and page plus optional strings.
 */
package cn.fennoto.gancao.presenter;

public interface FollowupListContract {

    void loadFollowupList(String limit, String page, String... args);
}

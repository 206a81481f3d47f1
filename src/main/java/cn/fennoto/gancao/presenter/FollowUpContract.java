/*
 * Declares a follow-up load and a detail load, each keyed by id.
 */
package cn.fennoto.gancao.presenter;

public interface FollowUpContract {
    void loadFollowUp(String id);
    void loadFollowUpDetail(String id);
}

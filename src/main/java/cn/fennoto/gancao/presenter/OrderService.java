/*
 * Declares one paper load chosen by an activityType string argument.
 */
package cn.fennoto.gancao.presenter;

public interface OrderService {
    void loadPaper(String activityType);
}

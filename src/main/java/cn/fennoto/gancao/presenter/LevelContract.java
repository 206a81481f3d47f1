/*
 * Declares one level load keyed by a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface LevelContract {

    void loadLevel(String id);
}

/*
 * Declares one version load that takes no arguments and returns nothing.
 */
package cn.fennoto.gancao.presenter;

public interface VersionContract {
    void loadVersion();
}

/*
 * Declares one consult load that takes a single string id.
 */
package cn.fennoto.gancao.presenter;

public interface ConsultContract {
    void loadConsult(String id);
}

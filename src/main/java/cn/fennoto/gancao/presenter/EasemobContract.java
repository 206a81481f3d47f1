/*
 * Contract with one call, fetchEasemob, keyed by a doctor id.
 */
package cn.fennoto.gancao.presenter;

public interface EasemobContract {
    void fetchEasemob(String doctorId);
}

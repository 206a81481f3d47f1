/*
 * Declares four profile operations; all but loadProfile take both an id and ip.
 */
package cn.fennoto.gancao.presenter;

public interface ProfileContract {
    void loadProfile(String id);
    void updateProfile(String id, String ip);
    void deleteProfile(String id, String ip);
    void checkProfile(String id, String ip);
}

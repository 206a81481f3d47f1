/*
 * Declares follow, unfollow and a doctor load that accepts optional trailing strings.
 */
package cn.fennoto.gancao.presenter;

public interface FollowContract {

    void follow(String userId, String doctorId);
    void loadDoctor(String userId, String favType, String doctorId, String... args);
    void unfollow(String userId, String doctorId);
}

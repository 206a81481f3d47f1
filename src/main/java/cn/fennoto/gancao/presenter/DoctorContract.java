/*
 * Declares one doctor load taking three strings and optional extra ones.
 */
package cn.fennoto.gancao.presenter;

public interface DoctorContract {
    void loadDoctor(String userId, String action, String doctorId, String... args);
}

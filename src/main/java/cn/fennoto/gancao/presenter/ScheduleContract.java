/*
 * Declares a schedule load, and a save that takes eight positional strings in order.
 */
package cn.fennoto.gancao.presenter;

public interface ScheduleContract {
    void loadSchedule(String register);
    void saveSchedule(String ip, String host, String port, String id, String token, String name, String phone, String sex);
}

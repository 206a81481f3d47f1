/*
 * Declares one report submission taking a reason, ip and host.
 */
package cn.fennoto.gancao.presenter;

public interface ReportContract {
    void submitReport(String reason, String ip, String host);
}

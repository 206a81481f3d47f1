/*
 * Contract for paged loads of a doctor's judges, where loadJudge also accepts optional trailing
 * strings.
 */
package cn.fennoto.gancao.presenter;

public interface JudgeContract {
    void loadJudge(String doctorId, String chatType, String page, String limit, String... args);

    void loadData(String doctorId, String chatType, String page, String limit);
}

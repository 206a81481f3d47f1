/*
 * Declares one consult fetch with four fixed strings and optional extras.
 */
package cn.fennoto.gancao.presenter;

public interface ImageConsultContract {

    void fetchConsult(String uid, String limit, String page, String inquiryType, String... args);
}

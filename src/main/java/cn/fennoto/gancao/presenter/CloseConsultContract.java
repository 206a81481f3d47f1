/*
 * Contract to close or reopen a consultation, each call taking its id and a token.
 */
package cn.fennoto.gancao.presenter;

public interface CloseConsultContract {
    void closeConsult(String consultId, String token);

    void reopenConsult(String consultId, String token);
}

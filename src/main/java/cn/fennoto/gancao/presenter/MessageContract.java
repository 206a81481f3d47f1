/*
 * Declares single and list message fetches; the list accepts optional trailing strings.
 */
package cn.fennoto.gancao.presenter;

public interface MessageContract {
    void fetchMessage(String id);

    void fetchMessages(String id, String ip, String host, String... args);
}

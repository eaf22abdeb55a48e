/*
 * Login outcome: success, or the server's nonzero code and message.
 */
package net.duohuo.magapp.chat.callback;

public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String message);
}

// Stand-in for the Hyphenate chat SDK (not served here): the outcome of a send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

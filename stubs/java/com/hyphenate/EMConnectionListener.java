// Stand-in for the Hyphenate chat SDK (not served here): told when the chat connection comes or
// goes.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}

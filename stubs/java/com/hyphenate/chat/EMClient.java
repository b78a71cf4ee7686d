// Stand-in for the Hyphenate chat SDK (not served here): the client of the in-memory chat service.
package com.hyphenate.chat;

import com.hyphenate.EMConnectionListener;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return EMMessage.LOCAL_USER;
    }

    /**
     * The in-memory service is always there and never drops the connection, so the listener is
     * never called.
     */
    public void addConnectionListener(EMConnectionListener listener) {
    }
}

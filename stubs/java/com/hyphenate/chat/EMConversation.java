// Stand-in for the Hyphenate chat SDK (not served here): the messages exchanged with one user,
// oldest first, kept in memory for as long as the app runs.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    /** Adds the message unless it is already here; returns whether it was added. */
    boolean add(EMMessage message) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(message.getMsgId())) {
                return false;
            }
        }
        messages.add(message);
        if (!EMMessage.LOCAL_USER.equals(message.from)) {
            unreadCount++;
        }
        return true;
    }

    /**
     * Up to pageSize messages just older than the one with startMsgId, oldest first; with an
     * empty or unknown startMsgId, the newest ones.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        int end = messages.size();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMsgId().equals(startMsgId)) {
                end = i;
            }
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - pageSize), end));
    }

    public void markAllMessagesAsRead() {
        unreadCount = 0;
    }
}

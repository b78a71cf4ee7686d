// Stand-in for the Hyphenate chat SDK (not served here): an in-memory chat service. A sent message
// is kept in the conversation with its recipient, its status callback hears of the success, and
// every message listener on this machine (the recipient's among them) receives it.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    /** The conversation with this user, or null when no message has passed between you yet. */
    public EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    /** Keeps the message in the conversation with the other party; false when it was there. */
    private boolean keep(EMMessage message) {
        String peer = EMMessage.LOCAL_USER.equals(message.from) ? message.to : message.from;
        EMConversation conversation = conversations.get(peer);
        if (conversation == null) {
            conversation = new EMConversation();
            conversations.put(peer, conversation);
        }
        return conversation.add(message);
    }

    public void sendMessage(EMMessage message) {
        keep(message);
        if (message.statusCallback != null) {
            message.statusCallback.onSuccess();
        }
        List<EMMessage> received = Collections.singletonList(message);
        for (EMMessageListener listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(received);
        }
    }

    /** Stores messages received elsewhere; ones already stored are left as they are. */
    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            keep(message);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }
}

// Stand-in for the Hyphenate chat SDK (not served here): a text message's text. The app reads it
// as the "message" field of the message's JSON.
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

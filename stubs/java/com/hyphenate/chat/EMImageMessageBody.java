// Stand-in for the Hyphenate chat SDK (not served here): an image message's picture. The
// in-memory chat service keeps the picture where it is, so its address is the sent path; the app
// reads it as the "remoteUrl" field of the message's JSON.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private final String remoteUrl;

    public EMImageMessageBody(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}

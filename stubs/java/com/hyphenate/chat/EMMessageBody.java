// Stand-in for the Hyphenate chat SDK (not served here): what a message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}

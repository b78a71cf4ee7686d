// Stand-in for the Hyphenate chat SDK (not served here): the codes a dropped connection reports.
package com.hyphenate;

public class EMError {
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
}

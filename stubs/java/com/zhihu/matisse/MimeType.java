// Stand-in for Matisse (not served here): the picture types a pick may return.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    PNG,
    JPEG;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(PNG, JPEG);
    }
}

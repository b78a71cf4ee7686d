package com.galberex.widget.passwordedit;

import java.util.Arrays;
import java.util.List;

/**
 * Keys of the buy/sell pads: the same pad as KeyboardAdapter with "0" before "." (so "." is at
 * position 10).
 */
public class KeyboardAdapter_New extends KeyboardAdapter {

    public static List<String> keys() {
        return Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".", "");
    }

    public KeyboardAdapter_New(List<String> datas) {
        super(datas);
    }
}

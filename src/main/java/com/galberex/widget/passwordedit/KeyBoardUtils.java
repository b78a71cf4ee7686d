package com.galberex.widget.passwordedit;

import java.util.List;

/**
 * Applies one key of the number pad (KeyboardAdapter order) to an amount.
 */
public class KeyBoardUtils {

    /**
     * The amount after pressing the key at position: the delete key drops the last character, "."
     * is added once ("0." on an empty amount), and a digit replaces a lone "0".
     */
    public static String getAmountByPosition(int position, String original) {
        List<String> keys = KeyboardAdapter.keys();
        String amount = original == null ? "" : original;
        if (position == keys.size() - 1) {
            return amount.isEmpty() ? amount : amount.substring(0, amount.length() - 1);
        }
        String key = keys.get(position);
        if (".".equals(key)) {
            if (amount.contains(".")) {
                return amount;
            }
            return amount.isEmpty() ? "0." : amount + ".";
        }
        return "0".equals(amount) ? key : amount + key;
    }
}

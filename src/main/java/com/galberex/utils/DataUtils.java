package com.galberex.utils;

import java.text.DecimalFormat;

public class DataUtils {

    /**
     * Always two decimals, no grouping: 0.5 gives "0.50", 1234.5 gives "1234.50". Uses the default
     * locale's decimal separator.
     */
    public static String text2(double number){
        DecimalFormat df = new DecimalFormat("0.00");

        return df.format(number);
    }
}

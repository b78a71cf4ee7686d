// Stand-in for XCL-Charts (not served here): exact decimal arithmetic for chart positions.
package org.xclcharts.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathHelper {
    private static final MathHelper INSTANCE = new MathHelper();
    /** Digits kept after the point when a division does not end. */
    private static final int DIV_SCALE = 10;

    public static MathHelper getInstance() {
        return INSTANCE;
    }

    public float add(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Float.toString(v2))).floatValue();
    }

    public float sub(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).floatValue();
    }

    public double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public float mul(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).multiply(new BigDecimal(Float.toString(v2))).floatValue();
    }

    /** v1 / v2; a division by zero gives 0. */
    public float div(float v1, float v2) {
        if (v2 == 0f) {
            return 0f;
        }
        return new BigDecimal(Float.toString(v1))
                .divide(new BigDecimal(Float.toString(v2)), DIV_SCALE, RoundingMode.HALF_UP).floatValue();
    }
}

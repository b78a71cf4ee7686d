// Stand-in for MPAndroidChart 3.0.x (not served here): easing names for chart animations.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }
}

// Stand-in for Android-AlertView (not served here): told which button of the sheet was tapped.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}

/*
 * Callback contract that reports a change to a new int position.
 */
package com.galberex.widget.scrollviewpager;

public interface OnViewpagerChangeListener {
	void onChange(int position);
}

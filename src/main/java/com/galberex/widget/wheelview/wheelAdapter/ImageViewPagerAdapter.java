/*
 * Supplies a pager with one page per image string. getItem builds a new ImageFragment from the
 * string at that position, and getCount returns the list size, so page n always shows the nth
 * string.
 */
package com.galberex.widget.wheelview.wheelAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galberex.comm.adapter.ImageFragment;

import java.util.ArrayList;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {
	private static final String IMAGE_URL = "image";

	ArrayList<String> mDatas;

	/**
	 * The list is kept by reference, so the caller's later changes to it change what the pager
	 * sees.
	 */
	public ImageViewPagerAdapter(FragmentManager fm, ArrayList<String> datas) {
		super(fm);
		this.mDatas = datas;
	}

	@Override
	public Fragment getItem(int position) {

		// 按位置返回显示对应图片的fragment
		return ImageFragment.newInstance(mDatas.get(position));

	}

	@Override
	public int getCount() {

		return mDatas.size();

	}

}

/*
 * Shows four order lists in swipeable tabs, each an OrderListFragment for one status filter.
 * initView reads the four tab titles from resources and gives the ViewPager an adapter whose pages
 * come from getFragments. It then hands the pager to the SmartTabLayout, so the tabs follow the
 * pager's pages and titles.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;

import java.util.ArrayList;

public class OrderFragment extends BaseFragment {
    @BindView(R.id.tab)
    SmartTabLayout tab;
    @BindView(R.id.vpager)
    ViewPager view_Pager;
    public static OrderFragment newInstance() {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        // Titles are matched to pages by position, so this array and the list in getFragments must
        // keep the same order and length. A fifth page without a fifth title would make
        // getPageTitle index past the end of the array.
        String[] titles = new String[]{getResources().getString(R.string.total), getResources().getString(R.string.daiqueren)
                , getResources().getString(R.string.yi_wancheng), getResources().getString(R.string.yqx)};
        view_Pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return getFragments().get(position);
            }

            @Override
            public int getCount() {
                return getFragments().size();
            }

            @Override
            public CharSequence getPageTitle(int position) {

                return titles[position];
            }
        });
        tab.setViewPager(view_Pager);

    }

    /**
     * Each call builds four new fragments, filtered by "ALL", "0", "1" and "2". getItem uses the
     * one at its position, and getCount uses only the size, which is 4.
     */
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(OrderListFragment.newInstance("ALL"));
        list.add(OrderListFragment.newInstance("0"));
        list.add(OrderListFragment.newInstance("1"));
        list.add(OrderListFragment.newInstance("2"));
        return list;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order;
    }
}

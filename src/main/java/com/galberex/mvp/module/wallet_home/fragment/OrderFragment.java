/*
 * Shows order lists as four tabs, each a Ti_OrderListFragment created with a different filter
 * string: "ALL", "0", "3" and "1". Titles come from string resources and are matched to pages by
 * position. The pager adapter asks getFragments for both the page count and each page. There is no
 * presenter.
 */
package com.galberex.mvp.module.wallet_home.fragment;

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


  public static OrderFragment newInstance() {
    OrderFragment fragment = new OrderFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_order2;
  }

  @BindView(R.id.tab)
  SmartTabLayout tab;
  @BindView(R.id.vpager)
  ViewPager view_Pager;

  @Override
  public void createPresenter() {

  }
  @Override
  protected void initView() {
    // Position i here labels the fragment added at position i in getFragments.
    String [] titles = new String[]{
            getResources().getString(R.string.total),
            getResources().getString(R.string.dsk),
            getResources().getString(R.string.daifangxing),
            getResources().getString(R.string.yi_wancheng),
    };
    view_Pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Builds all four fragments and returns one. FragmentPagerAdapter calls getItem only when
        // it has no fragment for that position yet.
        return getFragments().get(position);
      }

      @Override
      public int getCount() {
        // Always 4, since getFragments adds a fixed four entries.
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
   * Returns a new list of new fragments on every call. Changing the order here also requires
   * changing the order of titles.
   */
  private ArrayList<Fragment> getFragments() {
    ArrayList<Fragment> fragments = new ArrayList<>();
    fragments.add(Ti_OrderListFragment.newInstance("ALL"));
    fragments.add(Ti_OrderListFragment.newInstance("0"));
    fragments.add(Ti_OrderListFragment.newInstance("3"));
    fragments.add(Ti_OrderListFragment.newInstance("1"));

    return fragments;
  }
}

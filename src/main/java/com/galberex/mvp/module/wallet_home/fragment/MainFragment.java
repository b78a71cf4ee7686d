/*
 * Shows two swipeable pages, OTC sell and BTC sell, under a SmartTabLayout. The fragments are
 * created once with the host and served by position from a ViewPager adapter. The tab titles come
 * from string resources in the same order. There is no presenter.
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

public class MainFragment extends BaseFragment{
  public static MainFragment newInstance() {
    MainFragment fragment = new MainFragment();
    fragment.setArguments(new Bundle());
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_main;
  }

  /**
   * Index order must match titles in initView: 0 is OTC, 1 is BTC.
   */
  final Fragment[] fragments = {new OTCSoldFragment(),new BTCSoldFragment()};

  @BindView(R.id.tab)
  SmartTabLayout tab;
  @BindView(R.id.vpager)
  ViewPager view_Pager;

  /**
   * This container makes no requests, so no presenter is created.
   */
  @Override
  public void createPresenter() {}

  @Override
  protected void initView() {
    String [] titles = new String[]{
            getResources().getString(R.string.title1s_),
            getResources().getString(R.string.title2s_)
    };
    // Uses the child fragment manager because the pages live inside this fragment.
    view_Pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return fragments[position];
      }

      @Override
      public int getCount() {
        return fragments.length;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        // titles holds exactly two entries, matching fragments.length.
        return titles[position];
      }
    });
    // Must come after setAdapter, because the tab strip builds its tabs from the pager's adapter
    // and titles.
    tab.setViewPager(view_Pager);

  }
}

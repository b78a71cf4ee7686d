/*
 * Hosts a two-page swipeable pager with a tab strip. The pages are fixed fragment instances
 * created together with this fragment, and their titles come from string resources. initView wires
 * the pager adapter before handing the pager to the tab layout. No presenter is created.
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

public class ShouyeFragment extends BaseFragment {
    /**
     * Builds an instance carrying an empty arguments Bundle.
     */
    public static  ShouyeFragment newInstance() {

        ShouyeFragment fragment = new ShouyeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void createPresenter() {

    }



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_shouye;
    }

    /**
     * Page order here fixes tab order. This array and titles in initView must stay the same
     * length, because getCount uses this array's length while getPageTitle indexes titles by the
     * same position.
     */
    final Fragment[] fragments = new Fragment[]{
            new  OTCFragment(),
            new  BtcFragment(),

    };
    @BindView(R.id.vpager)
    ViewPager view_Pager;
    @BindView(R.id.tab)
    SmartTabLayout tab;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView(){
        final  String[] titles=new String[]{ getResources().getString(R.string.title1_),
                getResources().getString(R.string.title2_)};
        // The child fragment manager is used because the pages are nested inside this fragment.
        view_Pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            public CharSequence getPageTitle(int position) {
                return  titles[position];
            }
        });
        // Called after setAdapter so the tab strip can build its tabs from the adapter's page
        // titles.
        tab.setViewPager(view_Pager);
    }



}

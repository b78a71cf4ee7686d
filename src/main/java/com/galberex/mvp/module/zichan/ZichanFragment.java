package com.galberex.mvp.module.zichan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.zichanfragment.VZiChanFragment;
import com.galberex.comm.activity.zichanfragment.VZiChanPlanFragment;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.Subscribe;
import com.galberex.utils.rxbus.ThreadMode;
import com.galberex.widget.verticalviewpager.VerticalViewPager;

import butterknife.BindView;

/**
 * 资产页：上下翻页，第一页资产总览，第二页储备计划
 */
public class ZichanFragment extends BaseFragment {

    @BindView(R.id.vertical_viewpager)
    VerticalViewPager viewPager;

    private final VZiChanFragment ziChanFragment = VZiChanFragment.newInstance();
    private final VZiChanPlanFragment planFragment = VZiChanPlanFragment.newInstance();

    public static ZichanFragment newInstance() {
        return new ZichanFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_zichan;
    }

    @Override
    public void createPresenter() {
    }

    @Override
    protected void initView() {
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? ziChanFragment : planFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //提示上下拉的图标只在当前页显示
                ziChanFragment.setPullImg(position == 0);
                planFragment.setPullImg(position == 1);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        super.eventBus(event);
        if (event.what == RefreshEvent.ZICHAN_VIEWPAGER_SCORLLTO1) {   //储备计划页的返回按钮
            viewPager.setCurrentItem(0);
        }
    }
}

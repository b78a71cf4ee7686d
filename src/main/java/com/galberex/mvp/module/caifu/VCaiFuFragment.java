/*
 * Hosts a two-page tabbed pager and a button that opens the currency editing screen. onCreateView
 * inflates the layout itself, binds the views and gives the pager an adapter over the fixed
 * fragments array, with titles from string resources. It then hands the pager to the tab strip.
 * initView turns throttled clicks on the edit button into a launch of VEditCurrencyTypeActivity,
 * with itemRecommends passed as JSON. A SWITCH_TAB event returns the pager to its first page, and
 * onDestroyView releases the bindings made in onCreateView.
 */
package com.galberex.mvp.module.caifu;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.bean.ItemRecommend;
import com.galberex.mvp.module.caifu.fragment.EncryptedCurrencyFragment;
import com.galberex.mvp.module.caifu.fragment.ManagerMoneyFragment;
import com.galberex.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VCaiFuFragment extends BaseFragment {

    @BindView(R.id.tab)
    SmartTabLayout tab;
    @BindView(R.id.vpager)
    ViewPager view_Pager;
    @BindView(R.id.edit_imagbtn)
    ImageButton edit_imagbtn;
    Unbinder unbinder;
    /**
     * The two page fragments are created once per instance of this fragment, and getItem returns
     * these same objects. Position 0 or 1 maps straight to an array index, and the titles array in
     * onCreateView must have the same length.
     */
    final Fragment[] fragments = new Fragment[]{
            new EncryptedCurrencyFragment(), new ManagerMoneyFragment()};

    /**
     * Starts empty and is sent as JSON in the "edit_data" extra each time the edit button is
     * clicked.
     */
    private List<ItemRecommend> itemRecommends = new ArrayList<>();

    public static VCaiFuFragment newInstance() {
        VCaiFuFragment fragment = new VCaiFuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        // No layout id is given here; onCreateView inflates R.layout.fragment_yanshi directly
        // instead.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yanshi, container, false);
        // The Unbinder is kept so onDestroyView can null the bound views when the view hierarchy
        // goes away.
        unbinder = ButterKnife.bind(this, view);
        // Both titles are read through getActivity(), so this needs the fragment to be attached to
        // an activity when the view is created.
        final String titles[] = {getActivity().getResources().getString(R.string.tip19),
                getActivity().getResources().getString(R.string.tip20)};

        // Uses the child fragment manager, so the pages belong to this fragment rather than to
        // the activity.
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
                return titles[position];
            }
        });
        // This must come after setAdapter, because the tab strip builds one tab per adapter page
        // and takes the labels from getPageTitle.
        tab.setViewPager(view_Pager);

        return view;
    }


    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        // throttleFirst passes the first click and drops any more within one second, so a quick
        // double tap opens the editor only once. addDisposable hands the subscription to the base
        // class.
        addDisposable(RxView.clicks(edit_imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(getActivity(), VEditCurrencyTypeActivity.class);
            intent.putExtra("edit_data", JSONObject.toJSONString(itemRecommends));
            startActivity(intent);
        }));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    class switch_tab extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // Sleeps 800 ms on the background thread. If interrupted, it prints the stack
                // trace and still returns null.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void args) {
            super.onPostExecute(args);
        }

    }


    public void setTab_Pst() {
        // ViewPager clamps an index past the end to the last page. With two pages this shows page
        // index 1.
        view_Pager.setCurrentItem(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBus(RefreshEvent event) {
        // The base class sees every event first; this override only adds the SWITCH_TAB case.
        super.eventBus(event);
        // Event code SWITCH_TAB sends the pager back to its first page. Other codes are left to the base
        // class.
        if (event.what == RefreshEvent.SWITCH_TAB) {
            view_Pager.setCurrentItem(0);
        }
    }
}

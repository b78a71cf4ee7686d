/*
 * Shows the user's lucky bags as a swipeable card ViewPager plus two GridViews kept on the same
 * selection, and lets the user open a bag. initView requests the bag list through getMyLuckBag,
 * and callBackMyLuckBag fills the cards and both grids from lucky_bag_detail, registering the
 * pager listeners and transformer only on the first successful load. Swiping a card moves the
 * highlight in both grids through choose, and tapping a top-grid cell scrolls the pager. Opening a
 * bag from a card goes through openLuckyBag to the presenter, and a successful
 * callBackopenLuckyBag reloads the list with the same request.
 */
package com.galberex.mvp.module.personal.invite.newversion;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.personal.invite.CNewLuckyBag;
import com.galberex.mvp.module.personal.invite.newversion.adapter.LuckBagAdapter;
import com.galberex.mvp.module.personal.invite.newversion.bean.LuckyBagBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;
import com.galberex.utils.rxbus.RefreshEvent;
import com.galberex.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view half of the CNewLuckyBag contract: the presenter answers the two requests
 * through callBackMyLuckBag and callBackopenLuckyBag.
 */
public class VNewLuckyBagActivity extends BaseActivity<PNewLuckyBagImpl> implements CNewLuckyBag.IVVNewLuckyBag {

    @BindView(R.id.imagebtn_back)
    ImageButton imagebtn_back;

    @BindView(R.id.view_Pager)
    ViewPager mViewPager;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.gridview)
    android.widget.GridView gridview;
    @BindView(R.id.gridview_botm)
    GridView gridview_botm;

    private LuckBagAdapter mCardAdapter;

    /**
     * The top grid shows one icon cell per bag and drives the pager on tap, and the bottom grid
     * shows the matching text labels; both are kept on the same selected index.
     */
    GridViewAdapter adapter;
    GridViewAdapter_Bottom adapter_bottom;
    /**
     * Set true after the first successful list load, so later loads only swap data and do not
     * register the pager listeners and transformer again.
     */
    boolean refresh = false;
    @Override
    public int setContentViewId() {
        return R.layout.activity_vnew_lucky_bag;
    }

    @Override
    protected void initView() {
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The card adapter must exist before callBackMyLuckBag runs, because that method fills it
        // on every successful result.
        mCardAdapter = new LuckBagAdapter(this);
        getMyLuckBag();
         adapter = new GridViewAdapter(this);
        adapter_bottom = new GridViewAdapter_Bottom(this);
    }

    @Override
    public void createPresenter() {
        // getMyLuckBag and openLuckyBag both call through mPresenter, so it must be set before
        // initView runs.
        mPresenter=new PNewLuckyBagImpl(mContext,this);
    }

    /**
     * Loads the bag list. It returns without sending a request or showing the loading view when
     * the app token or user account is empty; otherwise it signs an empty parameter map with
     * TestSignUtil.signMap and shows the loading view until callBackMyLuckBag hides it.
     */
    private void getMyLuckBag() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringMap = TestSignUtil.signMap(map);
        mPresenter.getMyLuckBag(stringMap);
        loadingView(true);
    }

    @Override
    public void callBackMyLuckBag(int code, JSONObject o, String msg) {
        if (code == 0) {
            // The label is the person_number value followed by the newluckybag_tip1 string, so a
            // value of "3" shows as "3" plus that text.
            num.setText(o.getString("person_number") + getResources().getString(R.string.newluckybag_tip1));
            // Round-trips lucky_bag_detail through a JSON string to get typed LuckyBagBean items;
            // the same list object is then handed to the cards and both grids.
            List<LuckyBagBean> luckyBagBeans = JSONObject.parseArray(JSONArray.toJSONString(o.getJSONArray("lucky_bag_detail")),LuckyBagBean.class);
            // Reloads after opening a bag land here. The cards and both grids get the new
            // list, and listeners are not added a second time.
            if(refresh==true){
                mCardAdapter.setCardItem(luckyBagBeans);
                gridview.setAdapter(adapter);
                adapter.setDatas(luckyBagBeans);
                adapter_bottom.setDatas(luckyBagBeans);
            }else {
                //for ViewPager
                mCardAdapter.setCardItem(luckyBagBeans);
                mCardAdapter.setonRefreshListener(new LuckBagAdapter.onRefreshListener() {
                    @Override
                    public void openLuckBag(String id) {
                        openLuckyBag(id);
                    }
                });
                mViewPager.setAdapter(mCardAdapter);

                // Fades pages by distance from the centre with alpha = 1 - |position| * 0.6: the
                // centred page stays at 1.0, a page half off centre gets 0.7, and a neighbour at
                // position 1 gets 0.4.
                mViewPager.setPageTransformer(true, new ViewPager.PageTransformer() {

                    @Override
                    public void transformPage(final View page, final float position) {

                        final View item = page.findViewById(R.id.unopen_ly);

                        // only a page within this narrow offset range gets the "chosen" background
                        if (Math.abs(position) < 0.121 && Math.abs(position) > 0.12) {
                            item.setBackground(getResources().getDrawable(R.drawable.lucky_bg_bag_choose));
                        }else{
                            item.setBackground(getResources().getDrawable(R.drawable.lucky_bg_bag_normal));
                        }
                        page.setAlpha((float) (1.0 - Math.abs(position) * 0.6));
                    }

                });
                // Keeps up to three pages on each side of the current one attached to the pager.
                mViewPager.setOffscreenPageLimit(3);
                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Moves the highlight in both grids to the card now in the centre; choose
                        // only holds flags for positions 0 to 4.
                        adapter.choose(position);
                        adapter_bottom.choose(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        if (state == ViewPager.SCROLL_STATE_SETTLING) {
                            // When a swipe starts settling, the card adapter is told its data
                            // changed so its pages are redrawn.
                            mCardAdapter.notifyDataSetChanged();
                        }
                    }
                });

                gridview.setAdapter(adapter);
                adapter.setDatas(luckyBagBeans);
                // The first load starts with the first bag selected in both grids, matching the
                // pager's initial page 0.
                adapter.choose(0);
                refresh=true;

                gridview_botm.setAdapter(adapter_bottom);
                adapter_bottom.setDatas(luckyBagBeans);
                adapter_bottom.choose(0);
            }

        }
        // Runs for every result code, so a failed load still removes the loading view shown by
        // getMyLuckBag.
        loadingView(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Opens one bag by id and is called from the card adapter's openLuckBag listener. The loading
     * view is shown before the token and account checks, and the request carries only the id,
     * signed by TestSignUtil.signMap.
     */
    private void openLuckyBag(String id) {
        loadingView(true);
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())) {
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())) {
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        Map<String, String> stringMap = TestSignUtil.signMap(map);
        mPresenter.openLuckyBag(stringMap);
    }

    @Override
    public void callBackopenLuckyBag(int code, JSONObject o, String msg) {
        // Hidden first: the reload below shows its own loading view, and only the newest one can
        // be hidden.
        loadingView(false);
        if (code == 0) {
            // Success requests the whole list again; since refresh is already true,
            // callBackMyLuckBag only replaces the data.
            getMyLuckBag();
        } else if (code == 33) {
            // Code 33 does not reload the list; it only posts event GOTO_REALNAME with no payload.
            RxBus.getDefault().post(new RefreshEvent<>(RefreshEvent.GOTO_REALNAME, null));
        } else {
            // Any other failure shows the server message.
            show_Toast(msg);
        }
    }

    /**
     * Bottom label grid. Its selection state is five fixed flags, so it handles bags at positions
     * 0 to 4.
     */
    public class GridViewAdapter_Bottom extends BaseAdapter {

        private List<LuckyBagBean> items;
        List<Boolean> isChoose = new ArrayList<Boolean>();

        private Context context;

        public GridViewAdapter_Bottom(Context context) {
            super();
            this.context = context;
            for (int i = 0; i < 5; i++) {
                isChoose.add(false);
            }

        }

        public void setDatas(List<LuckyBagBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (items != null)
                return items.size();
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Clears every flag, then marks index; index must be 0 to 4, or List.set throws
         * IndexOutOfBoundsException.
         */
        public void choose(int index) {
            for (int i = 0; i < 5; i++) {
                isChoose.set(i, false);
            }
            isChoose.set(index, true);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.luckybag_grid_view_item_bottom_layout, null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.tv);
            // Maps the icon_name codes "0" to "4" to coin labels; any other value leaves the
            // recycled view's previous text in place.
            switch (items.get(position).getIcon_name()){
                case "0":
                    tv.setText("BTC");
                    break;
                case "1":
                    tv.setText("UMI");
                    break;
                case "2":
                    tv.setText("ETH");
                    break;
                case "3":
                    tv.setText("BCH");
                    break;
                case "4":
                    tv.setText("LTC");
                    break;
            }


            // The selected cell gets white text, and every other cell gets #B7A3B5.
            if (isChoose.get(position)) {
                tv.setTextColor(Color.parseColor("#FFFFFF"));
            } else {

                tv.setTextColor(Color.parseColor("#B7A3B5"));
            }
            return convertView;
        }

    }

    /**
     * Top icon grid. It uses the same five-flag selection as the bottom grid, and a tapped cell
     * also moves the pager.
     */
    public class GridViewAdapter extends BaseAdapter {

        private List<LuckyBagBean> items;
        List<Boolean> isChoose = new ArrayList<Boolean>();

        private Context context;

        public GridViewAdapter(Context context) {
            super();
            this.context = context;
            for (int i = 0; i < 5; i++) {
                isChoose.add(false);
            }

        }

        public void setDatas(List<LuckyBagBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (items != null)
                return items.size();
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void choose(int index) {
            for (int i = 0; i < 5; i++) {
                isChoose.set(i, false);
            }
            isChoose.set(index, true);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.luckybag_grid_view_item_layout, null);
            }

            // The listener is attached again on every bind because a recycled view may now stand
            // for another position. A tap selects the cell here and smoothly scrolls the pager,
            // whose onPageSelected then calls choose on both grids when the page changes.
            convertView.findViewById(R.id.out).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(position);
                    mViewPager.setCurrentItem(position,true);
                }
            });

            ImageView choose = (ImageView) convertView.findViewById(R.id.choose);
            ImageView cur_icon = (ImageView) convertView.findViewById(R.id.cur_icon);
            View num_ly = convertView.findViewById(R.id.num_ly);
            TextView num_tv = (TextView) convertView.findViewById(R.id.num_tv);


            // An icon_number of "0" hides the count badge and uses the lucky_icon_ drawable. Any
            // other value shows that number in num_tv and uses the lucky_icon1_ drawable for the
            // same coin code.
            if(items.get(position).getIcon_number().equals("0")){
                num_ly.setVisibility(View.INVISIBLE);
                switch (items.get(position).getIcon_name()){
                    case "0":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon_btc));
                        break;
                    case "1":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon_umi));
                        break;
                    case "2":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon_eth));
                        break;
                    case "3":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon_bch));
                        break;
                    case "4":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon_ltc));
                        break;
                }
            }else {
                num_ly.setVisibility(View.VISIBLE);
                num_tv.setText(items.get(position).getIcon_number());
                switch (items.get(position).getIcon_name()){
                    case "0":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon1_btc));
                        break;
                    case "1":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon1_umi));
                        break;
                    case "2":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon1_eth));
                        break;
                    case "3":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon1_bch));
                        break;
                    case "4":
                        cur_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.lucky_icon1_ltc));
                        break;
                }
            }


            // The choose marker is made INVISIBLE rather than GONE on unselected cells, so every
            // cell keeps the same layout size.
            if (isChoose.get(position)) {
                choose.setVisibility(View.VISIBLE);
            } else {

                choose.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

    }
}

/*
 * Lets the user reorder their currency list by long-press drag and switch each currency between
 * shown and hidden, then saves the result. initView fetches the list, attaches the drag helper and
 * wires the save button. callBackEditBizhongInfo fills the adapter and makes itemData the
 * adapter's own list. Every drag step and every visibility tap rebuilds listString, a JSON array
 * of id, is_show and sort taken from the current row order. Saving signs listString as paramList
 * and sends it, and the screen closes only when the server answers with data true.
 */
package com.galberex.mvp.module.caifu;

import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.bean.EditCurrencyBean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SystemLanguageUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

public class VEditCurrencyTypeActivity extends BaseActivity<PVEditCurrencyTypeImpl> implements CVEditCurrencyType.IVVEditCurrencyType {

    @BindView(R.id.imageback_btn)
    ImageButton imageback_btn;
    @BindView(R.id.edit_recycleview)
    RecyclerView mRecyclerView;
    @BindView(R.id.baocun_btn)
    Button baocun_btn;
    private List<EditCurrencyBean> itemData =new ArrayList<>();
    private QuickAdapter quickAdapter = new QuickAdapter();
    private ItemTouchHelper itemTouchHelper;
    private Vibrator vibrator;//震动
    /**
     * JSON of the latest order and visibility, built by onMove and by the visibility taps; it
     * stays null until one of them runs.
     */
    private String listString;
    /**
     * Indexed by the integer value of currency_type, as is bizhong_name. Both hold 16 entries, so
     * types 0 to 15 are valid; type "3", for instance, shows "Bitcoin" with btc_log.
     */
    private Integer[] pic= {R.mipmap.usdc_log, R.mipmap.eth_log, R.mipmap.umi_log, R.mipmap.btc_log, R.mipmap.bch_log,
                            R.mipmap.ltc_log, R.mipmap.etc_log, R.mipmap.xmr_log, R.mipmap.zec_log,0,
                            R.mipmap.dash_log,0, R.mipmap.atom_log, R.mipmap.dcr_log, R.mipmap.rep_log, R.mipmap.zen_log};
    private String[] bizhong_name = new String[]{"0","Ethereum","UMICOIN","Bitcoin","Bitcoin cash",
                                                "Litecoin","Ethereum Classic","Monero","Zcash","9",
                                                "Dash","11","Cosmos","Decred","Augur","Horizen"};

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        getEditCurrencyInfo();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(quickAdapter);

        addDisposable(RxView.clicks(imageback_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            finish();
        }));

        // The helper drives long-press dragging through callback, which is a field initializer
        // further down and so is already set when this line runs.
        itemTouchHelper = new ItemTouchHelper(callback);
        //将recyclerView和ItemTouchHelper绑定
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        // Save is throttled to one tap per second, so a quick double tap sends one request.
        addDisposable(RxView.clicks(baocun_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            editCurrencySort();
        }));
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_edit_currencytype;
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVEditCurrencyTypeImpl(mContext,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Same guards as the save request: no token or no account sends nothing, and the body is an
     * empty signed map.
     */
    private void getEditCurrencyInfo() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> map = new HashMap<>();
        Map<String, String> stringStringMap = TestSignUtil.signMap(map);
        mPresenter.getEditBizhong_info(stringStringMap);
    }

    @Override
    public void callBackEditBizhongInfo(int code, List<EditCurrencyBean> data, String msg) {
        if (code==0){
            Log.i("获取编辑币种信息data据返回==", JSONObject.toJSONString(data));
            // replaceData puts the answer into the adapter's own list, and itemData then points at
            // that list. Swaps in onMove and is_show changes therefore alter exactly what the
            // adapter shows.
            quickAdapter.replaceData(data);
            itemData = quickAdapter.getData();
        }else if (code==-2){
            toLogin();
        }
    }


    public class QuickAdapter extends BaseQuickAdapter<EditCurrencyBean, BaseViewHolder>{

        public QuickAdapter() {
            super(R.layout.item_edit_currencytype);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EditCurrencyBean item) {
            // Integer.valueOf throws for a currency_type that is not a number, and an index
            // outside 0 to 15 throws as well.
            baseViewHolder.setText(R.id.moneytype_name,bizhong_name[Integer.valueOf(item.getCurrency_type())])
                    .setBackgroundRes(R.id.edit_imagview,pic[Integer.valueOf(item.getCurrency_type())]);

            ImageButton visibllty_gone_imagbtn = baseViewHolder.getView(R.id.visibllty_gone_imagbtn);
            // is_show "0" means shown and "1" means hidden; any other value leaves the icon the
            // recycled view already had.
            if (item.getIs_show().equals("0")){//显示
                visibllty_gone_imagbtn.setBackgroundResource(R.mipmap.xianshi);
            }else if (item.getIs_show().equals("1")){//隐藏
                visibllty_gone_imagbtn.setBackgroundResource(R.mipmap.yincang);
            }


            // A tap flips is_show on the item, vibrates for 20 ms and rebuilds listString. Each
            // entry takes its current row index as sort, as after a drag.
            Object oldClicks = visibllty_gone_imagbtn.getTag(R.id.visibllty_gone_imagbtn);
            // Rows are recycled, so the subscription from the previous binding, kept in the
            // button's tag, is disposed first; otherwise a tap would also toggle the earlier item.
            if (oldClicks instanceof Disposable) {
                ((Disposable) oldClicks).dispose();
            }
            visibllty_gone_imagbtn.setTag(R.id.visibllty_gone_imagbtn, RxView.clicks(visibllty_gone_imagbtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                if (item.getIs_show().equals("0")){//显示
                    visibllty_gone_imagbtn.setBackgroundResource(R.mipmap.yincang);
                    vibrator.vibrate(20);

                    item.setIs_show("1");

                    List<Map> list = new ArrayList<>();
                    Map<String, String> map;
                    Log.i("fgdfgd", JSONObject.toJSONString(itemData));
                    // The loop bound is the adapter's size while the entries come from itemData;
                    // both are the same list once data has arrived. With three rows, for example,
                    // the JSON lists three objects with sort "0", "1" and "2" in row order.
                    for (int i = 0; i <quickAdapter.getData().size() ; i++) {
                        String currencyId = ""+itemData.get(i).getId();
                        String currencyIsShow = itemData.get(i).getIs_show();
                        String currencySort = ""+i;
                        map=new HashMap<>();
                        map.put("id", currencyId);
                        map.put("is_show", currencyIsShow);
                        map.put("sort", currencySort);
                        list.add(map);
                    }
                    Log.i("设置隐藏于显示变化后的数据===", JSONObject.toJSONString(list));
                    listString = JSONObject.toJSONString(list);


                }else {//隐藏
                    visibllty_gone_imagbtn.setBackgroundResource(R.mipmap.xianshi);
                    vibrator.vibrate(20);

                    item.setIs_show("0");

                    List<Map> list = new ArrayList<>();
                    Map<String, String> map;
                    Log.i("fgdfgd", JSONObject.toJSONString(itemData));
                    for (int i = 0; i <quickAdapter.getData().size() ; i++) {
                        String currencyId = ""+itemData.get(i).getId();
                        String currencyIsShow = itemData.get(i).getIs_show();
                        String currencySort = ""+i;
                        map=new HashMap<>();
                        map.put("id", currencyId);
                        map.put("is_show", currencyIsShow);
                        map.put("sort", currencySort);
                        list.add(map);
                    }
                    Log.i("设置隐藏于显示===", JSONObject.toJSONString(list));
                    listString = JSONObject.toJSONString(list);
                }
            }));
        }
    }


    /**
     * Only vertical drag is enabled, and any row may be dropped over any other. Swipe flags are 0,
     * so onSwiped is never reached.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            //  returns movement flags for the given ViewHolder.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//拖动的标志
            int swipeFlags = 0;//滑动的标志
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);//返回标志
        }

        /**
         * 长按拖动回调
         * */
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // The adapter is told of the move and the two items are swapped in itemData, which is
            // the adapter's list, so display and data keep the same order. Dragging row 0 onto row
            // 1 leaves the former row 1 with sort "0" and the former row 0 with sort "1".
            quickAdapter.notifyItemMoved(viewHolder.getAdapterPosition(),target.getAdapterPosition());//交换
            Collections.swap(itemData,viewHolder.getAdapterPosition(),target.getAdapterPosition());//交换

            List<Map> list = new ArrayList<>();
            Map<String, String> map;
            Log.i("fgdfgd", JSONObject.toJSONString(itemData));
            for (int i = 0; i <itemData.size() ; i++) {
                String currencyId = ""+itemData.get(i).getId();
                String currencyIsShow = itemData.get(i).getIs_show();
                String currencySort = ""+i;
                map=new HashMap<>();
                map.put("id", currencyId);
                map.put("is_show", currencyIsShow);
                map.put("sort", currencySort);
                list.add(map);
            }

            //返回数组的字符

            Log.i("顺序变化后的数据===", JSONObject.toJSONString(list));
            listString = JSONObject.toJSONString(list);

            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // drag from the new position.
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

        }

    };


    /**
     * No token or no account sends nothing. Otherwise listString goes under paramList, the map is
     * signed and the presenter posts it.
     */
    private void editCurrencySort() {
        if (TextUtils.isEmpty(AuthPreferences.getAppToken())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getUserAccount())){
            return;
        }
        if (TextUtils.isEmpty(AuthPreferences.getLanguageSet())){
            SystemLanguageUtils.getSystemLanguage();
        }
        Map<String, String> bizhong_params = new HashMap<>();
        bizhong_params.put("paramList",listString);


        Map<String, String> stringStringMap1 = TestSignUtil.signMap(bizhong_params);
        mPresenter.fixBizhong_sort(stringStringMap1);
        Log.i("封装后的编辑接口传参的参数",JSONObject.toJSONString(stringStringMap1));

    }

    @Override
    public void callBackFixBizhongSort(int code, JSONObject data, String msg) {
        if (code == 0){
            Log.i("修改币种信息排序接口返回数据==", JSONObject.toJSONString(data));
            // Closes the screen only when the response's data field is true; a false answer leaves
            // the user on the list.
            if (data.getBooleanValue("data")){
                finish();
            }
        }else if (code==-2){
            toLogin();
        }
    }
}

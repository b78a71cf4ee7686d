/*
 * Shows buy and sell position lists plus a USD exchange rate for a chosen fiat currency. At start
 * it reads the stored user's nationality to pick the default currency, builds a bottom popup
 * listing the currencies, and requests data for that default. Choosing the default row or any list
 * row updates mr_Fb and the header label, closes the popup and requests again. callBackgetgetInfo
 * then fills the red list with sell positions and the green list with buy positions. mr_Fb is
 * shared state: it is the request parameter, the currency in the rate line, and the key for the
 * price symbol in both position adapters.
 */
package com.galberex.mvp.module.jiedian;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.jiedian.bean.PanKouDataBean;
import com.galberex.mvp.module.zichan.cunru.bean.Currency_Bean;
import com.galberex.utils.AuthPreferences;
import com.galberex.utils.Cur_SymUtils;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.utils.TestSignUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VPKDataActivity extends BaseActivity<PVPKDataImpl> implements CVPKData.IVVPKData {

    @Override
    public int setContentViewId() {
        return R.layout.activity_vpkdata;
    }

    @BindView(R.id.imagebtn_back)
    View imagebtn_back;
    @BindView(R.id.cur_ly)
    View cur_ly;
    @BindView(R.id.name)
    TextView name_;
    @BindView(R.id.rate)
    TextView rate;
    /**
     * Created in initView. Tapping cur_ly shows it only while it is not already showing.
     */
    private PopupWindowFactory mPopupWindow_paytype;
    ImageView img,default_selector;
    TextView name;
    /**
     * The currency last chosen, either from the default row or from a popup row.
     */
    Currency_Bean bean;
    RecyclerView recycler;
    View default_ly;
    /**
     * Built with the activity, so its constructor reads the stored user info to set the row check
     * marks before initView runs.
     */
    QuickAdapter quickAdapter = new QuickAdapter();
    private TextView quxiao_btn_tv_;
    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        imagebtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String userInfo = AuthPreferences.getUserInfo();
        // Without stored user info the method stops here. No popup, adapters or listeners other
        // than back are set up, and no request is sent.
        if (TextUtils.isEmpty(userInfo)) {
            return;
        }
        JSONObject userInfoJo = JSONObject.parseObject(userInfo);
        String nationCode =userInfoJo.getString("nationality");
        // The nationality code selects the default currency, and its currency name becomes mr_Fb,
        // which is sent as legalTender.
        mr_Fb = Cur_SymUtils.findByCode(nationCode).getCurrency();
        name_.setText(mr_Fb+"("+Cur_SymUtils.findByCode(nationCode).getSybl()+")");
        // Currency picker popup
        View inflate = getLayoutInflater().inflate(R.layout.popupwindow_pay_type_pic, null);
        quxiao_btn_tv_ = inflate.findViewById(R.id.quxiao_btn_tv);
        recycler = inflate.findViewById(R.id.recycler);
        img = inflate.findViewById(R.id.img);
        default_selector = inflate.findViewById(R.id.selector);
        default_ly = inflate.findViewById(R.id.default_ly);
        name = inflate.findViewById(R.id.name);
        img.setImageDrawable(getDrawable(Cur_SymUtils.findByCode(nationCode).getPic()));
        name.setText(Cur_SymUtils.findByCode(nationCode).getCurrency()+"("+Cur_SymUtils.findByCode(nationCode).getSybl()+")");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(quickAdapter);
        quickAdapter.replaceData(Cur_SymUtils.getCur_Sym());
        quxiao_btn_tv_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow_paytype.dismiss();
            }
        });
        // The popup spans the full screen width and two thirds of its height; for a
        // 1920-pixel-tall screen that is 1280 pixels.
        mPopupWindow_paytype = new PopupWindowFactory(this, inflate,  SysUtils.getScreenWidth(VPKDataActivity.this),
                SysUtils.getScreenHeight(VPKDataActivity.this) * 2 / 3,
                false, 4);
        // The default row shows its own check mark, clears every list check, reselects the
        // nationality currency and requests its data again.
        default_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                default_selector.setVisibility(View.VISIBLE);
                quickAdapter.clear_Select();
                bean = Cur_SymUtils.findByCode(nationCode);
                img.setImageDrawable(getDrawable(Cur_SymUtils.findByCode(nationCode).getPic()));
                name_.setText(Cur_SymUtils.findByCode(nationCode).getCurrency()+"("+Cur_SymUtils.findByCode(nationCode).getSybl()+")");
                mPopupWindow_paytype.dismiss();
                mr_Fb = bean.getCurrency();
                getInfo(mr_Fb);
            }
        });
        cur_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPopupWindow_paytype.ifShow()) {
                    mPopupWindow_paytype.showAtLocation(cur_ly, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        // Both adapters must be attached before the first request, because the callback only
        // replaces their data.
        quickAdapter_red = new QuickAdapter_Red();
        quickAdapter_green = new QuickAdapter_Green();
        list1.setAdapter(quickAdapter_red);
        list2.setAdapter(quickAdapter_green);
        list1.setLayoutManager(new LinearLayoutManager(this));
        list2.setLayoutManager(new LinearLayoutManager(this));
        getInfo(mr_Fb);
    }

    @Override
    public void createPresenter() {
        mPresenter = new PVPKDataImpl(mContext, this);
    }

    @BindView(R.id.notdata_ly)
    View notdata_ly;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list_ly)
    View list_ly;
    QuickAdapter_Green quickAdapter_green;
    QuickAdapter_Red quickAdapter_red;
    /**
     * legalTender is the only parameter; the map is signed before it is handed to the presenter.
     */
    private void getInfo(String mr_fb) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("legalTender", mr_fb);
        Map<String, String> map = TestSignUtil.signMap(stringStringMap);
        mPresenter.getInfo(map);
    }
    String mr_Fb;
    @Override
    public void callBackgetgetInfo(int respCode, JSONObject object, String respMsg) {
        if (respCode == 0) {
            JSONObject data = object.getJSONObject("data");
            // Buy positions go to the green adapter and sell positions to the red one. The local
            // list1 here shadows the RecyclerView field of the same name.
            JSONArray jsonArray1 = data.getJSONArray("buyManagementPositions");
            JSONArray jsonArray0 = data.getJSONArray("sellManagementPositions");
            List<PanKouDataBean> list1 = JSONObject.parseArray(JSONArray.toJSONString(jsonArray1), PanKouDataBean.class);
            List<PanKouDataBean> list0 = JSONObject.parseArray(JSONArray.toJSONString(jsonArray0), PanKouDataBean.class);
            // The no-data view appears only when both sides are empty. If one side has rows, both
            // adapters are replaced and the empty side shows nothing.
            if(list1.size()==0&&list0.size()==0){
                list_ly.setVisibility(View.GONE);
                notdata_ly.setVisibility(View.VISIBLE);
            }else{
                list_ly.setVisibility(View.VISIBLE);
                notdata_ly.setVisibility(View.GONE);
                quickAdapter_red.replaceData(list0);
                quickAdapter_green.replaceData(list1);
            }
            // Built from the reply's exchangeRate and the current mr_Fb, for example "1.00 USD =
            // <formatted rate> CNY" when the chosen currency is CNY.
            rate.setText("1.00 USD = "+SysUtils.twoNumber(data.getString("exchangeRate"))+" "+mr_Fb);
        } else {
            show_Toast(respMsg);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Currency rows in the popup. select holds one flag per entry of Cur_SymUtils.getCur_Sym(),
     * which is the same list given to this adapter in initView, so the indices line up.
     */
    public class QuickAdapter extends BaseQuickAdapter<Currency_Bean, BaseViewHolder> {
        List<Boolean> select = new ArrayList<>();

        public QuickAdapter() {
            super(R.layout.currency_bean_item_layout);
            String userInfo = AuthPreferences.getUserInfo();
            if (TextUtils.isEmpty(userInfo)) {
                return;
            }
            JSONObject userInfoJo = JSONObject.parseObject(userInfo);
            String nationCode =userInfoJo.getString("nationality") ;
            // Preselect the currency matching the user's nationality
            for(int i=0;i<Cur_SymUtils.getCur_Sym().size();i++){
                if(Cur_SymUtils.getCur_Sym().get(i).getCode().equals(nationCode)){
                    select.add(true);
                }else{
                    select.add(false);
                }
            }

        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, Currency_Bean item) {
            View root = viewHolder.getView(R.id.root);
            viewHolder.setText(R.id.name, item.getCurrency()+"("+item.getSybl()+")");
            ImageView img_ = viewHolder.getView(R.id.img);
            ImageView selector = viewHolder.getView(R.id.selector);
            img_.setImageDrawable(getDrawable(item.getPic()));
            // The flag is looked up by adapter position, so select must be at least as long as the
            // data list.
            if(select.get(viewHolder.getAdapterPosition())){
                selector.setVisibility(View.VISIBLE);
            }else{
                selector.setVisibility(View.INVISIBLE);
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row click clears every flag and hides the default row's check, then marks
                    // this row and redraws. After that it follows the same steps as the default
                    // row, using this item's currency.
                    for (int i = 0; i < select.size(); i++) {
                        select.set(i,false);
                    }
                    default_selector.setVisibility(View.GONE);
                    select.set(viewHolder.getAdapterPosition(),true);
                    notifyDataSetChanged();
                    bean = item;
                    img_.setImageDrawable(getDrawable(item.getPic()));
                    name_.setText(item.getCurrency()+"("+item.getSybl()+")");
                    mPopupWindow_paytype.dismiss();
                    mr_Fb = bean.getCurrency();
                    getInfo(mr_Fb);
                }
            });
        }

        /**
         * Used when the default row is chosen, so no list row stays checked.
         */
        public void clear_Select() {
            for (int i = 0; i < select.size(); i++) {
                select.set(i,false);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Buy positions. Each price is prefixed with the symbol that findByCur returns for mr_Fb, so
     * rows bound after a currency change show the new symbol.
     */
    public class QuickAdapter_Green extends BaseQuickAdapter<PanKouDataBean, BaseViewHolder> {

        public QuickAdapter_Green() {
            super(R.layout.pankou_data_item_layout_green);

        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, PanKouDataBean item) {
            viewHolder.setText(R.id.price, Cur_SymUtils.findByCur(mr_Fb).getSybl()+SysUtils.twoNumber(item.getUnitprice())).
                    setText(R.id.num, SysUtils.twoNumber(item.getBoughtSum()));
        }
    }
    /**
     * Sell positions, formatted exactly like the green rows but with the red item layout.
     */
    public class QuickAdapter_Red extends BaseQuickAdapter<PanKouDataBean, BaseViewHolder> {

        public QuickAdapter_Red() {
            super(R.layout.pankou_data_item_layout_red);

        }

        @Override
        protected void convert(final BaseViewHolder viewHolder, PanKouDataBean item) {
            viewHolder.setText(R.id.price, Cur_SymUtils.findByCur(mr_Fb).getSybl()+SysUtils.twoNumber(item.getUnitprice())).
                    setText(R.id.num, SysUtils.twoNumber(item.getBoughtSum()));
        }
    }
}

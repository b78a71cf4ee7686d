/*
 * Shows a read-only list of scheduled investments handed in by the caller and opens one for detail
 * or editing. start packs the list and a display string into the intent; initView reads them back,
 * wires a throttled back button and fills a RecyclerView whose adapter formats each entry through
 * FundUtils and SysUtils. Tapping a row opens HoldDingtouActivity for a result, and a RESULT_OK
 * reply closes this screen, because its list is built only from the launch intent.
 */
package com.galberex.mvp.module.caifu.dingtou;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;
import com.galberex.mvp.module.bean.fundindex.FundIndexBean;
import com.galberex.mvp.module.caifu.dingtou.hold.HoldDingtouActivity;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.utils.StatusBarUtil;
import com.galberex.utils.SysUtils;
import com.galberex.widget.ImageCrop.DisplayUtil;
import com.galberex.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MyDingtouActivity extends BaseActivity<DingtouImpl> {

    @BindView(R.id.rv_my_dingtou)
    RecyclerView rvMyDingtou;
    @BindView(R.id.imagebtn_back)
    ImageButton ibBack;
    @BindView(R.id.time)
    TextView time;

    /**
     * Extra key shared by start and initView; both sides must use this constant.
     */
    private final static String DINGTOU_DATA = "dingtou_data";
    private MyDingtouAdapter dingtouAdapter;
    private ArrayList<FundIndexBean.FundInvestmentDetailsListBean> dingtouList;

    /**
     * Request code passed to HoldDingtouActivity.start and matched in onActivityResult.
     */
    private final static int REQ_EDIT = 1333;

    /**
     * The list travels as a Serializable extra, so every element must serialize for the intent to
     * be delivered; num is shown unchanged in the time label.
     */
    public static void start(Context context, ArrayList<FundIndexBean.FundInvestmentDetailsListBean> dingtouList,String num) {
        Intent intent = new Intent(context, MyDingtouActivity.class);
        intent.putExtra(DINGTOU_DATA, dingtouList);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    public void createPresenter() {
        mPresenter = new DingtouImpl(mContext, null);
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtil.StatusBarLightMode(this);
        Intent _intent = getIntent();
        if (_intent.hasExtra(DINGTOU_DATA)) {
            dingtouList = (ArrayList<FundIndexBean.FundInvestmentDetailsListBean>) _intent.getSerializableExtra(DINGTOU_DATA);
        } else {
            finish();
        }
        // A missing "num" extra gives null, which leaves the label empty.
        time.setText(getIntent().getStringExtra("num"));

        // throttleFirst ignores further back taps within one second of the first, so finish is not
        // triggered repeatedly.
        addDisposable(RxView.clicks(ibBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> finish()));
        rvMyDingtou.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyDingtou.setItemAnimator(new DefaultItemAnimator());
        // 15dp converted to pixels as the gap between list items.
        rvMyDingtou.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dp2px(mContext, 15)));

        dingtouAdapter = new MyDingtouAdapter();
        rvMyDingtou.setAdapter(dingtouAdapter);
        dingtouAdapter.replaceData(dingtouList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled or back-pressed detail
        // screen leaves this list open.
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_my_dingtou;
    }

    private class MyDingtouAdapter extends BaseQuickAdapter<FundIndexBean.FundInvestmentDetailsListBean, BaseViewHolder> {
        /**
         * Text colors of the next-run view as inflated from the layout, captured at the first bind
         * before any override. Rows are recycled, so a row once painted with the paused color gets
         * these back when it later shows an active plan.
         */
        private ColorStateList nextDefaultColor;

        public MyDingtouAdapter() {
            super(R.layout.listitem_dingtou_detail);
        }

        @Override
        protected void convert(BaseViewHolder helper, final FundIndexBean.FundInvestmentDetailsListBean item) {
            helper.setText(R.id.tv_dingtou_detail_name, FundUtils.getFundNameByFundType(item.getType()));
            helper.setText(R.id.tv_dingtou_detail_amount, "$" + SysUtils.twoNumber(item.getInvest_total()));
            helper.setText(R.id.tv_dingtou_detail_proid, FundUtils.getProidDateByType(item.getInvest_period()));
            helper.setText(R.id.period_number,item.getPeriods_number()+"");
            helper.setImageResource(R.id.iv_dingtou_detail_img, FundUtils.getImageByType(item.getCategories_name()));
            // Invest type "0" shows R.string.dqde; any other value, null included, shows jzpj.
            if("0".equals(item.getInvest_type())){
                helper.setText(R.id.invest_type, getResources().getText(R.string.dqde));
            }else{
                helper.setText(R.id.invest_type, getResources().getText(R.string.jzpj));
            }
            TextView tvNext = helper.getView(R.id.tv_dingtou_detail_next);
            if (nextDefaultColor == null) {
                nextDefaultColor = tvNext.getTextColors();
            }
            // Status 1 shows the next scheduled time followed by the investment amount in the
            // default color; any other status shows the paused string in color_fbbd5e.
            if(item.getInvest_status()==1){
                tvNext.setTextColor(nextDefaultColor);
                helper.setText(R.id.tv_dingtou_detail_next, item.getNext_scheduled_time() + "定投金额 $" + SysUtils.twoNumber(item.getInvest_money()));
            }else{
                helper.setTextColor(R.id.tv_dingtou_detail_next,ContextCompat.getColor(mContext,R.color.color_fbbd5e));
                helper.setText(R.id.tv_dingtou_detail_next,getString(R.string.paused));
            }
            // The listener is set on every bind so a recycled row opens the item it now shows; the
            // flag false and REQ_EDIT are passed through to HoldDingtouActivity.start.
            helper.setOnClickListener(R.id.ll_item_my_dingtou, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HoldDingtouActivity.start(MyDingtouActivity.this, item,false,REQ_EDIT);
                }
            });
        }
    }

}

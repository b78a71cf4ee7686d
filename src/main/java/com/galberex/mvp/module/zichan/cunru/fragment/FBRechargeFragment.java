/*
 * Fiat top-up form where the user picks a payment method, types or taps an amount, and a bottom
 * popup summarises the amount and method. initView inflates the popup layout and looks up its
 * views, wires every click listener, then fills a three-column grid of preset amounts. pay_type
 * records the chosen method and gates the next-step button, which checks the amount range before
 * filling and showing the popup. The preset grid and the amount field share one path: tapping a
 * preset writes its number into edt_num, which is the only value next-step reads. No presenter is
 * created, so nothing is sent from here.
 */
package com.galberex.mvp.module.zichan.cunru.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.base.BaseFragment;
import com.galberex.mvp.module.zichan.cunru.bean.FBRechargeItem;
import com.galberex.utils.PopupWindowFactory;
import com.galberex.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 存币-法币充值
 */
public class FBRechargeFragment extends BaseFragment {
    TextView quxiao_tvbtn;
    TextView soldout_usdc_num;
    RelativeLayout queren_llayout;
    TextView price, type;
    private PopupWindowFactory mPopupWindow;
    /**
     * Created in initView, after the listeners are wired.
     */
    QuickAdapter adapter;
    //data
    String openBank; //银行名字
    String qrCodeUrl;//二维码链接
    String namePayee;//支付账户名字
    String collectionType;//支付类型
    String userAccount;//收款账号
    String remarks;//使用备注

    @BindView(R.id.edt_num)
    EditText edt_num;
    @BindView(R.id.alipay)
    LinearLayout alipay;
    @BindView(R.id.wxpay)
    LinearLayout wxpay;
    @BindView(R.id.bankpay)
    LinearLayout bankpay;
    @BindView(R.id.next_step_llayout)
    LinearLayout next_step_llayout;
    @BindView(R.id.alipay_dot)
    ImageView alipay_dot;
    @BindView(R.id.wxpay_dot)
    ImageView wxpay_dot;
    @BindView(R.id.bankpay_dot)
    ImageView bankpay_dot;
    @BindView(R.id.alipay_tv)
    TextView alipay_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.wx_tv)
    TextView wx_tv;
    @BindView(R.id.zfb_img)
    ImageView zfb_img;
    @BindView(R.id.bank_img)
    ImageView bank_img;
    @BindView(R.id.wx_img)
    ImageView wx_img;
    @BindView(R.id.shouqi)
    LinearLayout shouqi;
    @BindView(R.id.shouqi_tv)
    TextView shouqi_tv;
    @BindView(R.id.up_down)
    ImageView up_down;
    @BindView(R.id.line)
    View line;

    /**
     * Starts true; the first tap on shouqi flips it to false and makes wxpay and line visible.
     */
    boolean is_Shouqi = true;
    /**
     * Method code: "1" Alipay, "2" WeChat, "3" bank card, set by the three method listeners and
     * read by the popup's switch; null until a method is tapped, which blocks next step.
     */
    String pay_type;
    /**
     * Set together with pay_type but uses other codes: Alipay "2", WeChat "1", bank card "0".
     */
    String type_pay;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Shared by the grid and by select(); each FBRechargeItem carries its own checked flag, which
     * convert draws.
     */
    List<FBRechargeItem> itemList = new ArrayList<>();

    public static FBRechargeFragment newInstance() {
        FBRechargeFragment fragment = new FBRechargeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_fbrecharge;
    }

    @Override
    public void createPresenter() {
    }


    @Override
    protected void initView() {
        // Inflated with no parent, since this view goes into the popup rather than the fragment's
        // hierarchy.
        View view = getLayoutInflater().inflate(R.layout.popupwindow_fb_recharge, null);
        quxiao_tvbtn = view.findViewById(R.id.quxiao_tvbtn);
        soldout_usdc_num = view.findViewById(R.id.soldout_usdc_num);
        queren_llayout = view.findViewById(R.id.queren_llayout);
        price = view.findViewById(R.id.price);
        type = view.findViewById(R.id.type);
        // The popup spans the full screen width and is 395 dp tall, converted to pixels for the
        // device.
        mPopupWindow = new PopupWindowFactory(getActivity(), view, SysUtils.getScreenWidth(getActivity()), SysUtils.dip2px(getActivity(), 395.0F), false,
                4);
        quxiao_tvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Checks run in order: a method is chosen, the amount is not empty, it parses as a number,
        // and it lies in range; each failure shows its own toast and stops.
        next_step_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pay_type == null) {
                    show_Toast(getResources().getString(R.string.qxzzffs));
                    return;
                }
                if (!TextUtils.isEmpty(edt_num.getText().toString())) {
                    try {
                        // The parsed value is discarded; this call only tests the text, and the
                        // value is parsed again below.
                        Double.valueOf(edt_num.getText().toString());
                    } catch (NumberFormatException e) {
                        show_Toast(getResources().getString(R.string.recharge_tip1));
                        return;
                    }
                    // Accepts 10 through 5000 inclusive: 9.99 and 5000.01 are rejected, while 10
                    // and 5000 pass. Text that is not a number is rejected above with the same tip.
                    if (!(Double.valueOf(edt_num.getText().toString()) < 10) && !(Double.valueOf(edt_num.getText().toString()) > 5000)) {
                        // The popup shows the amount after SysUtils.twoNumber formats it.
                        soldout_usdc_num.setText(SysUtils.twoNumber(Double.valueOf(edt_num.getText().toString())));
                        // There is no default branch; pay_type can only be "1", "2" or "3" here,
                        // since the null case returned above.
                        switch (pay_type) {
                            case "1":
                                type.setText(getResources().getString(R.string.alipay));
                                break;
                            case "2":
                                type.setText(getResources().getString(R.string.weichat));
                                break;
                            case "3":
                                type.setText(getResources().getString(R.string.bankCard));
                                break;
                        }
                        // The ifShow check keeps a second tap from showing the popup again while
                        // it is open.
                        if (!mPopupWindow.ifShow()) {
                            mPopupWindow.showAtLocation(next_step_llayout, Gravity.BOTTOM, 0, 0);
                        }
                    } else {
                        show_Toast(getResources().getString(R.string.recharge_tip1));
                    }

                } else {
                    show_Toast(getResources().getString(R.string.tip14));
                }
            }
        });
        queren_llayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each method listener checks its own dot, colours its own label and uses its
                // pressed icon, and resets the other two, so only one method looks selected.
                pay_type = "1";
                alipay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_check));
                wxpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                bankpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                alipay_tv.setTextColor(Color.parseColor("#0F7C66"));
                bank_tv.setTextColor(Color.parseColor("#C7C7CB"));
                wx_tv.setTextColor(Color.parseColor("#C7C7CB"));
                zfb_img.setImageResource(R.drawable.zfb_p);
                wx_img.setImageResource(R.drawable.wx_n);
                bank_img.setImageResource(R.drawable.bank_n);

                type_pay = "2";

            }
        });
        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "2";

                alipay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                wxpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_check));
                bankpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));

                alipay_tv.setTextColor(Color.parseColor("#C7C7CB"));
                bank_tv.setTextColor(Color.parseColor("#C7C7CB"));
                wx_tv.setTextColor(Color.parseColor("#0F7C66"));

                zfb_img.setImageResource(R.drawable.zfb_n);
                wx_img.setImageResource(R.drawable.wx_p);
                bank_img.setImageResource(R.drawable.bank_n);
                type_pay = "1";

            }
        });
        bankpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay_type = "3";
                alipay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                wxpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_uncheck));
                bankpay_dot.setImageDrawable(getResources().getDrawable(R.drawable.recharge_check));

                alipay_tv.setTextColor(Color.parseColor("#C7C7CB"));
                bank_tv.setTextColor(Color.parseColor("#0F7C66"));
                wx_tv.setTextColor(Color.parseColor("#C7C7CB"));

                zfb_img.setImageResource(R.drawable.zfb_n);
                wx_img.setImageResource(R.drawable.wx_n);
                bank_img.setImageResource(R.drawable.bank_p);
                type_pay = "0";

            }
        });
        // Toggles between collapsed (WeChat row and divider hidden) and expanded (both visible),
        // changing the label and arrow to match.
        shouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                is_Shouqi = !is_Shouqi;
                if (is_Shouqi) {
                    wxpay.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    shouqi_tv.setText("选择更多支付方式");
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.recharge_down));
                } else {
                    wxpay.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    shouqi_tv.setText("收起");
                    up_down.setImageDrawable(getResources().getDrawable(R.drawable.recharge_up));
                }
            }
        });

        // The presets sit inside the accepted range, and its ends, 10 and 5000, both pass the
        // next-step check.
        itemList.add(new FBRechargeItem("10"));
        itemList.add(new FBRechargeItem("100"));
        itemList.add(new FBRechargeItem("500"));
        itemList.add(new FBRechargeItem("1000"));
        itemList.add(new FBRechargeItem("3000"));
        itemList.add(new FBRechargeItem("5000"));

        adapter = new QuickAdapter();
        // Three columns, so the six presets form two rows of three.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.replaceData(itemList);
    }

    public class QuickAdapter extends BaseQuickAdapter<FBRechargeItem, BaseViewHolder> {


        public QuickAdapter() {
            super(R.layout.item_fb_recharge_item_layout);
        }

        @Override
        protected void convert(final BaseViewHolder helper, FBRechargeItem item) {
            helper.setText(R.id.num, item.getNum());
            final View out = helper.getView(R.id.out);
            final TextView num = helper.getView(R.id.num);
            final TextView danwei = helper.getView(R.id.danwei);
            if (item.isChecked()) {
                out.setBackground(getResources().getDrawable(R.drawable.fb_recharge_r_4dp_p));
                num.setTextColor(getResources().getColor(R.color.white));
                danwei.setTextColor(getResources().getColor(R.color.white));
            } else {
                out.setBackground(getResources().getDrawable(R.drawable.fb_recharge_r_4dp));
                num.setTextColor(getResources().getColor(R.color.mainColor));
                danwei.setTextColor(getResources().getColor(R.color.mainColor));
            }
            out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time, so
                    // it matches the current data; NO_POSITION, returned while the adapter has no
                    // position for the row, is ignored.
                    int pos = helper.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    select(pos);
                    // The field gets the tapped preset's text; typing afterwards changes the
                    // amount used while the preset stays highlighted.
                    edt_num.setText(num.getText());
                }
            });
        }


        /**
         * Clears every flag and then sets one, so at most one preset is checked; tapping 500
         * (position 2) after 100 unchecks 100, checks 500 and redraws every row through
         * notifyDataSetChanged.
         */
        public void select(int pos) {//根据用户选择后选中的list对应的position，调用列表的notifyDataSetChanged刷新列表
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setChecked(false);
            }
            itemList.get(pos).setChecked(true);
            notifyDataSetChanged();
        }
    }

}

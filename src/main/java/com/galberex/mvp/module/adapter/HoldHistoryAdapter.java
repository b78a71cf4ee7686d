/*
 * Binds InnerBookBean records to rows of a list layout. For each record, convert turns the trade
 * type code into a label, writes the time and a dollar amount, shows a status name from FundUtils,
 * picks text colours from the type and status, and makes the row open VCreditBookDetailActivity
 * with the record attached as the "bean" extra. The stored context serves both the colour lookups
 * and the activity start. Because rows are reused, both branches of convert set all four text
 * views and the row's click listener.
 */
package com.galberex.mvp.module.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galberex.R;
import com.galberex.mvp.bean.InnerBookBean;
import com.galberex.mvp.module.caifu.fund.util.FundUtils;
import com.galberex.mvp.module.personal.creditbook.VCreditBookDetailActivity;
import com.galberex.utils.SysUtils;
import com.galberex.widget.gesturedropmenu.util.UIHelper;

public class HoldHistoryAdapter extends BaseQuickAdapter<InnerBookBean, BaseViewHolder> {

    /**
     * Used for the colour lookups and to start the detail activity from a tap.
     */
    private Context context;
    private boolean canDingtou = false ;

    public HoldHistoryAdapter(Context context) {
        // The row layout is fixed here; the adapter inflates it for each item it shows.
        super(R.layout.listitem_hold_history);
        this.context = context;
    }

    public void setCanDingtou(boolean canDingtou) {
        this.canDingtou = canDingtou;
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerBookBean item) {
        // Rows with a null or empty trade type are cleared and get no click action.
        if (!TextUtils.isEmpty(item.getTrade_type())) {
            // Stays null for any code outside 1 to 17, and the name view is then given null text.
            String name = null;
            helper.setTextColor(R.id.tv_hold_amount,
                    ContextCompat.getColor(context, R.color.color_4a4a4a));
            // trade type code -> display label
            switch (item.getTrade_type()) {
                // Several codes share a label: 3, 7, 13 and 15 all show buy_into, and 4, 8, 14 and
                // 16 all show sold_out; among these only 13 and 14 also recolour the amount.
                case "1":
                    name = UIHelper.getString(R.string.recharge);
                    break;
                case "2":
                    name = UIHelper.getString(R.string.tixian);
                    break;
                case "3":
                    name = UIHelper.getString(R.string.buy_into);
                    break;
                case "4":
                    name = UIHelper.getString(R.string.sold_out);
                    break;
                case "5":
                    name = UIHelper.getString(R.string.home_zhuanzhang);
                    break;
                case "6":
                    name = UIHelper.getString(R.string.home_shoukuan);
                    break;
                case "7":
                    name = UIHelper.getString(R.string.buy_into);
                    break;
                case "8":
                    name = UIHelper.getString(R.string.sold_out);
                    break;
                case "9":
                    name = UIHelper.getString(R.string.gdmr);
                    break;
                case "10":
                    name = UIHelper.getString(R.string.gdzy);
                    break;
                case "11":
                    name = UIHelper.getString(R.string.gdzs);
                    break;
                case "12":
                    name = UIHelper.getString(R.string.dingtou);
                    // Only codes 12, 13 and 14 colour the amount. Other codes keep the default
                    // set above, so a recycled row drops the colour of the row it showed before.
                    helper.setTextColor(R.id.tv_hold_amount,
                            ContextCompat.getColor(context, R.color.color_18bc9b));
                    break;
                case "13":
                    name = UIHelper.getString(R.string.buy_into);
                    helper.setTextColor(R.id.tv_hold_amount,
                            ContextCompat.getColor(context, R.color.color_18bc9b));
                    break;
                case "14":
                    name = UIHelper.getString(R.string.sold_out);
                    helper.setTextColor(R.id.tv_hold_amount,
                            ContextCompat.getColor(context, R.color.color_fff06151));
                    break;
                case "15":
                    name = UIHelper.getString(R.string.buy_into);
                    break;
                case "16":
                    name = UIHelper.getString(R.string.sold_out);
                    break;
                case "17":
                    name = UIHelper.getString(R.string.lucky_bag);
                    break;
            }

            helper.setText(R.id.tv_hold_name, name);
            helper.setText(R.id.tv_hold_time, item.getTrade_time());
            // A null or empty amount shows $0.00 without going through SysUtils.twoNumber; any
            // other value is passed to it as text.
            if (!TextUtils.isEmpty(item.getTrade_amount())) {
                helper.setText(R.id.tv_hold_amount, "$" + SysUtils.twoNumber(item.getTrade_amount()));
            } else {
                helper.setText(R.id.tv_hold_amount, "$" + "0.00");
            }

            // The status must be an integer string: a null or non-numeric value makes
            // Integer.parseInt throw while the row binds.
            helper.setText(R.id.tv_hold_status,
                    FundUtils.getStatusNameByStatus(Integer.parseInt(item.getTrade_status())));
            // These colours are applied after the switch, so they win: a type 12 row with status 2
            // shows its amount in gray_text rather than color_18bc9b. Status 0 greys only the
            // status text, leaving the switch's amount colour in place.
            if ("2".equals(item.getTrade_status())) {
                helper.setTextColor(R.id.tv_hold_amount,
                        ContextCompat.getColor(context, R.color.gray_text));
                helper.setTextColor(R.id.tv_hold_status,
                        ContextCompat.getColor(context, R.color.gray_text));
            } else if ("0".equals(item.getTrade_status())) {
                helper.setTextColor(R.id.tv_hold_status,
                        ContextCompat.getColor(context, R.color.gray_text));
            } else {
                helper.setTextColor(R.id.tv_hold_status,
                        ContextCompat.getColor(context, R.color.text_black));
            }


            // The listener captures this row's item, so a tap opens the detail screen for the
            // record most recently bound to this row.
            helper.setOnClickListener(R.id.ll_hold_history,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, VCreditBookDetailActivity.class);
                            intent.putExtra("bean", item);
                            context.startActivity(intent);
                        }
                    });
        } else {
            // Clearing the texts and the listener keeps a reused row from showing or opening the
            // previous record; text colours are not reset here.
            helper.setText(R.id.tv_hold_name, null);
            helper.setText(R.id.tv_hold_time, null);
            helper.setText(R.id.tv_hold_amount, null);
            helper.setText(R.id.tv_hold_status, null);
            helper.setOnClickListener(R.id.ll_hold_history, null);
        }
    }


}

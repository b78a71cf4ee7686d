package com.galberex.caifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.caifu.fragment.ManagerMoneyFragment;
import com.galberex.mvp.module.caifu.VLiCaiDetailHActivity;
import com.galberex.mvp.module.caifu.VRewardDetailActivity;
import com.galberex.mvp.module.caifu.VShuHuiActivity;
import com.galberex.mvp.module.caifu.VZSCompleteActivity;
import com.galberex.mvp.module.caifu.VZSDetailActivity;
import com.galberex.mvp.module.caifu.VZhuanRuActivity;
import com.galberex.mvp.module.wallet_home.VGalbeRexPushActivity;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** A wealth product's transfer in and redemption, and the record detail. */
public class CaifuWealthTest extends CaifuTestBase {

    private VZhuanRuActivity transferIn() {
        VZhuanRuActivity a = open(VZhuanRuActivity.class, "currencyName", "DASH", "minimum_price", "1", "nsyl", "6%", "from", "H");
        waitFor(() -> (double) ReflectionHelpers.getField(a, "YuE") > 0);
        return a;
    }

    @Test
    public void stakingFromTheWealthTabTransfersInRedeemsAndShowsTheRecord() {
        State.User u = trader("13900000011", "DASH", "10");
        ManagerMoneyFragment products = wealthTab(1, ManagerMoneyFragment.class);
        RecyclerView staking = products.getView().findViewById(R.id.huoqi_recycleview);
        waitFor(() -> staking.getAdapter().getItemCount() == 5);
        clickRow(staking, 0, R.id.licai_item); // DASH
        Intent detail = next(products.getActivity());
        VLiCaiDetailHActivity h = open(VLiCaiDetailHActivity.class, detail);
        click(h, R.id.buyinto_eth_btn);
        VZhuanRuActivity in = open(VZhuanRuActivity.class, next(h));
        waitFor(() -> (double) ReflectionHelpers.getField(in, "YuE") > 0);
        ((EditText) in.findViewById(R.id.edit_num)).setText("4");
        click(in, R.id.next_step_llayout);
        later(1600);
        Intent done = next(in);
        assertEquals(VZSCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("4.000", done.getStringExtra("content"));
        assertEquals("6", balance(u, "DASH"));

        VLiCaiDetailHActivity held = open(VLiCaiDetailHActivity.class, detail);
        TextView holding = held.findViewById(R.id.holdon_data);
        waitFor(() -> holding.getText().toString().equals("$120.00")); // 4 DASH at $30
        click(held, R.id.imagbtn);
        RecyclerView rewards = open(VRewardDetailActivity.class, next(held)).findViewById(R.id.recycleview);
        waitFor(() -> rewards.getAdapter() != null && rewards.getAdapter().getItemCount() == 1);

        click(held, R.id.shuhui_eth_btn);
        VShuHuiActivity out = open(VShuHuiActivity.class, next(held));
        RecyclerView list = out.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(out, R.id.shuhui_list);
        clickRow(list, 0, R.id.out_view);
        click(out, R.id.sell_to);
        later(1600);
        assertEquals(VZSCompleteActivity.class.getName(), next(out).getComponent().getClassName());
        assertEquals("9.8", balance(u, "DASH"));

        // both moves are notified; the newest, the redemption, opens its record
        settle(500);
        VGalbeRexPushActivity notices = open(VGalbeRexPushActivity.class);
        RecyclerView rows = notices.findViewById(R.id.mRecyclerView_push);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0, R.id.outside_push_llayout);
        VZSDetailActivity record = open(VZSDetailActivity.class, next(notices));
        TextView title = record.findViewById(R.id.detail_title_tv);
        waitFor(() -> title.getText().toString().startsWith("理财赎回"));
    }

    @Test
    public void transferInChecksMinimumAndBalance() {
        trader("13900000012", "DASH", "3");
        VZhuanRuActivity a = transferIn();
        EditText n = a.findViewById(R.id.edit_num);
        n.setText(".");
        click(a, R.id.next_step_llayout);
        assertEquals("请输入转入数量", ShadowToast.getTextOfLatestToast());
        n.setText("0.5");
        settle(1100);
        click(a, R.id.next_step_llayout);
        assertEquals("最低起投1DASH", ShadowToast.getTextOfLatestToast());
        n.setText("5");
        settle(1100);
        click(a, R.id.next_step_llayout);
        assertEquals("转入数量超过可用余额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemNeedsAProductPicked() {
        trader("13900000013");
        VShuHuiActivity a = open(VShuHuiActivity.class, "currencyName", "DASH", "from", "H");
        click(a, R.id.sell_to);
        assertEquals("请选择赎回产品", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.sell_to).isEnabled());
    }
}

package com.galberex.caifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.caifu.VBuyOrSoldCompleteActivity;
import com.galberex.mvp.module.caifu.VBuyintoEthActivity;
import com.galberex.mvp.module.caifu.VCaiFuFragment;
import com.galberex.mvp.module.caifu.VEditCurrencyTypeActivity;
import com.galberex.mvp.module.caifu.VGroupBuyScaleActivity;
import com.galberex.mvp.module.caifu.VOneKeyGroupBuyActivity;
import com.galberex.mvp.module.caifu.VSelectCurrencyTypActivity;
import com.galberex.mvp.module.caifu.VSoldoutEthActivity;
import com.galberex.mvp.module.caifu.VZichanBuyGroupActivity;
import com.galberex.mvp.module.caifu.newVersion.VShiJiaSoldActivity;
import com.galberex.mvp.module.caifu.newVersion.VSingleAssetActivity;
import com.galberex.mvp.module.caifu.newVersion.VSoldSuccessActivity;
import com.galberex.mvp.module.zichan.btc_zichan.VBtcPropertyActivity;
import com.galberex.mvp.module.zichan.usdollars_zichan.VUSdollarsPropertyActivity;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.Locale;

/** The coin list editor, buying and selling a coin, the portfolio buy. */
public class CaifuTradeTest extends CaifuTestBase {

    @Test
    public void hidingACoinInTheEditorDropsItFromTheCoinPicker() {
        trader("13900000001");
        VCaiFuFragment tab = wealthTab(0, VCaiFuFragment.class);
        tab.getView().findViewById(R.id.edit_imagbtn).performClick();
        VEditCurrencyTypeActivity edit = open(VEditCurrencyTypeActivity.class, next(tab.getActivity()));
        RecyclerView rows = edit.findViewById(R.id.edit_recycleview);
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        clickRow(rows, 0, R.id.visibllty_gone_imagbtn); // ETH hidden
        click(edit, R.id.baocun_btn);
        waitFor(edit::isFinishing);

        VSelectCurrencyTypActivity picker = open(VSelectCurrencyTypActivity.class, "usd_balc", "0");
        RecyclerView coins = picker.findViewById(R.id.mRecyclerView);
        waitFor(() -> coins.getAdapter().getItemCount() == 8);
        clickRow(coins, 0, R.id.outside_llayout);
        Intent buy = shadowOf(picker).getNextStartedActivity();
        assertEquals(VBuyintoEthActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("UMI", buy.getStringExtra("currencyName"));
    }

    @Test
    public void aCoinRowShowsOpensAndBuysItsOwnCoin() {
        trader("13900000009");
        VCaiFuFragment tab = wealthTab(0, VCaiFuFragment.class);
        RecyclerView rows = tab.getView().findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 9);
        clickRow(rows, 2, R.id.rl_out); // ETH, UMI, BTC
        TextView name = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bttype_tv);
        assertEquals("Bitcoin", name.getText().toString());
        // the row's change today is the one the coin's own page shows
        TextView change = rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.zhangfu_tv);
        VSingleAssetActivity detail = follow(tab.getActivity(), VSingleAssetActivity.class);
        assertEquals("Bitcoin", text(detail, R.id.singl_zichan_title));
        waitFor(() -> text(detail, R.id.zhangdie).contains("(" + change.getText().toString().replace("-", "") + ") 今日"));
        click(detail, R.id.buyinto_btc_btn);
        Intent buy = next(detail);
        assertEquals("BTC", buy.getStringExtra("currencyName"));
        assertEquals("Bitcoin", buy.getStringExtra("currencyName_all"));
    }

    private VBuyintoEthActivity buyScreen() {
        VBuyintoEthActivity a = open(VBuyintoEthActivity.class, "currencyName", "BTC", "currencyType", "3");
        waitFor(() -> ReflectionHelpers.getField(a, "currency_price") != null
                && ReflectionHelpers.getField(a, "usd_balc") != null);
        return a;
    }

    @Test
    public void buyingBtcSpendsUsdcAndShowsTheResult() {
        State.User u = trader("13900000002", "USDC", "500");
        VBuyintoEthActivity a = buyScreen();
        ((EditText) a.findViewById(R.id.edt_keyboard)).setText("200");
        click(a, R.id.ensure_sendbtn_relayout);
        clickField(a, "queren_llayout");
        later(1600);
        Intent done = next(a);
        assertEquals(VBuyOrSoldCompleteActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("200.00", done.getStringExtra("amount_money"));
        assertEquals("300", balance(u, "USDC"));
        // (200 - 0.99 fee) / 30000
        assertEquals("0.00663366", balance(u, "BTC"));
        // the trade is recorded for the coin and for the USDs account
        RecyclerView coin = open(VBtcPropertyActivity.class, "short_name", "BTC").findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> coin.getAdapter().getItemCount() == 1);
        RecyclerView usds = open(VUSdollarsPropertyActivity.class, "short_name", "USDC").findViewById(R.id.activi_record_recyclerView);
        waitFor(() -> usds.getAdapter().getItemCount() == 1);
    }

    @Test
    public void buyChecksAmountAndBalanceBeforeConfirming() {
        trader("13900000003", "USDC", "50");
        VBuyintoEthActivity a = buyScreen();
        EditText amount = a.findViewById(R.id.edt_keyboard);
        amount.setText("1.5");
        click(a, R.id.ensure_sendbtn_relayout);
        assertEquals("交易数量不能小于2", ShadowToast.getTextOfLatestToast());
        amount.setText("80");
        settle(1100);
        click(a, R.id.ensure_sendbtn_relayout);
        assertEquals("USDC余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyWithoutIdentityCheckIsRefused() {
        State.User u = signIn("13900000004", "Pass1234"); // identity not submitted
        u.balances.put("USDC", new BigDecimal(500));
        VBuyintoEthActivity a = buyScreen();
        ((EditText) a.findViewById(R.id.edt_keyboard)).setText("100");
        click(a, R.id.ensure_sendbtn_relayout);
        clickField(a, "queren_llayout");
        later(1600);
        waitFor(() -> a.findViewById(R.id.ensure_sendbtn_relayout).isEnabled());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("500", balance(u, "USDC"));
    }

    private VSoldoutEthActivity sellScreen(String balance) {
        Intent i = new Intent().putExtra("currencyName", "BTC").putExtra("currencyType", "3")
                .putExtra("balance", balance).putExtra("amount", "1").putExtra("currency_pic", R.mipmap.btc_log);
        VSoldoutEthActivity a = open(VSoldoutEthActivity.class, i);
        waitFor(() -> ReflectionHelpers.getField(a, "currency_price") != null);
        return a;
    }

    @Test
    public void sellingBtcCreditsUsdc() {
        State.User u = trader("13900000005", "BTC", "0.01");
        VSoldoutEthActivity a = sellScreen("0.01");
        ((EditText) a.findViewById(R.id.edt_keyboard)).setText("0.005");
        click(a, R.id.ensure_sendbtn_relayout);
        clickField(a, "queren_llayout");
        later(1600);
        VSoldSuccessActivity done = follow(a, VSoldSuccessActivity.class);
        assertEquals("0.005", balance(u, "BTC"));
        assertEquals("150.99", balance(u, "USDC"));

        // a result started as no limit order, with isGua false, also leads back to the coin
        VSoldSuccessActivity.start(done, "卖出成功", "卖出0.005 BTC", "+$150.99", false, false);
        VSoldSuccessActivity plain = follow(done, VSoldSuccessActivity.class);
        click(plain, R.id.tv_buy_success_ensure);
        assertEquals(VSingleAssetActivity.class.getName(), next(plain).getComponent().getClassName());
    }

    @Test
    public void sellRefusesMoreThanTheBalance() {
        trader("13900000006", "BTC", "0.01");
        VSoldoutEthActivity a = sellScreen("0.01");
        ((EditText) a.findViewById(R.id.edt_keyboard)).setText("0.02");
        click(a, R.id.ensure_sendbtn_relayout);
        assertEquals("可用余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void olderSellScreenWaitsForItsPriceAndChecksTheQuantitySent() {
        trader("13900000031", "BTC", "0.01");
        // a coin the server has no price for: the amount is taken without a quantity
        VShiJiaSoldActivity none = open(VShiJiaSoldActivity.class, new Intent().putExtra("currencyName", "ABC")
                .putExtra("balance", "1").putExtra("amount", "1"));
        settle(300);
        ((EditText) none.findViewById(R.id.edt_keyboard)).setText("5");
        assertEquals("0 ABC", text(none, R.id.balance));

        // $300.50 at $30000 is 0.01002 BTC before the fee: more than the 0.01 held
        VShiJiaSoldActivity a = open(VShiJiaSoldActivity.class, new Intent().putExtra("currencyName", "BTC")
                .putExtra("balance", "0.01").putExtra("amount", "1"));
        waitFor(() -> ReflectionHelpers.getField(a, "currency_price") != null);
        ((EditText) a.findViewById(R.id.edt_keyboard)).setText("300.50");
        click(a, R.id.ensure_sendbtn_relayout);
        assertEquals("可用余额不足", ShadowToast.getTextOfLatestToast());

        // a device whose locale writes a decimal comma: the quantity still reads back as a number
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            ((EditText) a.findViewById(R.id.edt_keyboard)).setText("150.25");
            settle(1100);   // the button's one-second throttle
            click(a, R.id.ensure_sendbtn_relayout);
            assertEquals("0.00501", ((TextView) ReflectionHelpers.getField(a, "soldout_usdc_num")).getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void portfolioBuySplitsTheMoneyOverItsCoins() {
        State.User u = trader("13900000007", "USDC", "500");
        VZichanBuyGroupActivity group = open(VZichanBuyGroupActivity.class, new Intent().putExtra("title", "一键组合")
                .putExtra("typ_id", "0").putExtra("type_id", "3").putExtra("pic_int", R.mipmap.btc_log));
        RecyclerView shares = group.findViewById(R.id.progress_recycleview);
        waitFor(() -> shares.getAdapter() != null && shares.getAdapter().getItemCount() == 3);
        click(group, R.id.gotobuy_rellayout);

        VOneKeyGroupBuyActivity amount = open(VOneKeyGroupBuyActivity.class, next(group));
        waitFor(() -> ((TextView) amount.findViewById(R.id.balance_show_textview)).getText().toString().contains("500"));
        EditText money = amount.findViewById(R.id.edt_keyboard);
        money.setText("5");
        click(amount, R.id.nextstep_btn_relayout);
        assertEquals("组合购买金额不能低于10美元", ShadowToast.getTextOfLatestToast());
        money.setText("100");
        settle(1100);
        click(amount, R.id.nextstep_btn_relayout);

        VGroupBuyScaleActivity scale = open(VGroupBuyScaleActivity.class, next(amount));
        waitFor(() -> ReflectionHelpers.getField(scale, "umi_number") != null);   // the server's UMI share
        click(scale, R.id.ensure_buy_rellayout);
        later(2100);
        Intent done = next(scale);
        assertEquals("group_buy", done.getStringExtra("type"));
        assertTrue(scale.isFinishing());
        assertEquals("400", balance(u, "USDC"));
        assertEquals("40", balance(u, "UMI"));
        assertEquals("0.015", balance(u, "ETH"));
    }
}

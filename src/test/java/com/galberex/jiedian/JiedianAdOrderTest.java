package com.galberex.jiedian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galberex.R;
import com.galberex.mvp.module.jiedian.ADShareActivity;
import com.galberex.mvp.module.jiedian.VADDetailActivity;
import com.galberex.mvp.module.jiedian.VADEnsureActivity;
import com.galberex.mvp.module.jiedian.VADPublish1Activity;
import com.galberex.mvp.module.jiedian.VADPublish2Activity;
import com.galberex.mvp.module.jiedian.VJieDSuccessActivity;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.jiedian.VOrderDetailRecActivity;
import com.galberex.mvp.module.jiedian.VOrderDetailTxActivity;
import com.galberex.mvp.module.jiedian.VOrderRecordActivity;
import com.galberex.mvp.module.jiedian.VOrderSearchActivity;
import com.galberex.mvp.module.jiedian.VScanBuySoldActivity;
import com.galberex.mvp.module.jiedian.VZCTransActivity;
import com.galberex.mvp.module.wallet_home.VAcceptEnsureActivity;
import com.galberex.mvp.module.wallet_home.VRecEnsureActivity;
import com.galberex.mvp.module.zichan.cunru.VRechargeSucActivity;
import com.galberex.server.PersonalServicesRoutes;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.List;

/** Publishing and managing ads, a user's order on a shared ad, releasing it. */
public class JiedianAdOrderTest extends JiedianTestBase {

    @SuppressWarnings("unchecked")
    static List<JSONObject> ads(State.User u) {
        return (List<JSONObject>) u.extra.get("jd.ads");
    }

    static void confirmPopup() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.queren_llayout).performClick();
    }

    static String cls(Intent i) {
        return i.getComponent().getClassName();
    }

    /** A node's recharge ad of 200 USDs at 7.2 CNY, published from the confirm screen. */
    static JSONObject publish(State.User n) {
        Intent i = new Intent().putExtra("type", "1").putExtra("num", "200").putExtra("price", "7.2")
                .putExtra("total", "1440.0").putExtra("bank", "0").putExtra("code", "216").putExtra("isPublic", true);
        VADEnsureActivity e = open(VADEnsureActivity.class, i);
        click(e, R.id.publish);
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(e)));
        return ads(n).get(0);
    }

    @Test
    public void publishedAdIsListedTakenDownAndDeleted() {
        State.User n = node("13800000301", "OTC", "1000");
        JSONObject ad = publish(n);
        assertEquals("2", ad.getString("business"));
        assertEquals("CNY", ad.getString("reserve"));
        assertEquals(0, new BigDecimal(200).compareTo(n.balances.get("OTC_FROZEN")));   // frozen from the OTC balance

        VJiedianShouyeActivity home = open(VJiedianShouyeActivity.class);
        RecyclerView hd = home.findViewById(R.id.hd_rec);
        waitFor(() -> hd.getAdapter().getItemCount() == 1);
        JiedianClientTest.row(hd, 0).findViewById(R.id.root).performClick();
        Intent detail = next(home);
        assertEquals("1", detail.getStringExtra("type"));

        VADDetailActivity d = open(VADDetailActivity.class, detail);
        waitFor(() -> "200.00".contentEquals(((TextView) d.findViewById(R.id.sy_num)).getText()));
        VADDetailActivity priv = open(VADDetailActivity.class, new Intent(detail).putExtra("tag", "0"));
        click(priv, R.id.share);
        ADShareActivity share = open(ADShareActivity.class, next(priv));
        waitFor(() -> "200.00USDs".contentEquals(((TextView) share.findViewById(R.id.num)).getText()));
        click(d, R.id.btn);
        confirmPopup();
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(d)));
        assertEquals("0", ad.getString("upper_lower"));
        assertEquals(0, new BigDecimal(1000).compareTo(n.balances.get("OTC")));   // released on take-down

        VADDetailActivity off = open(VADDetailActivity.class, new Intent(detail).putExtra("type", "3"));
        settle(500);
        click(off, R.id.del);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(off)));
        assertTrue(ads(n).isEmpty());
    }

    @Test
    public void publishFormChecksAmountPriceAndBalance() {
        node("13800000302");
        VADPublish1Activity pick = open(VADPublish1Activity.class);
        click(pick, R.id.ly1);
        Intent form = next(pick);
        assertEquals("216", form.getStringExtra("code"));
        VADPublish2Activity p = open(VADPublish2Activity.class, form);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        Intent trans = next(p);
        assertEquals(VZCTransActivity.class.getName(), cls(trans));
        assertEquals("1", trans.getStringExtra("tag"));

        type(p, R.id.edt_num, "99");
        type(p, R.id.edt_price, "7.2");
        click(p, R.id.publish);
        assertEquals("数量不能低于100", ShadowToast.getTextOfLatestToast());
        type(p, R.id.edt_num, "100");
        type(p, R.id.edt_price, "9");
        click(p, R.id.publish);
        assertEquals("价格超出范围", ShadowToast.getTextOfLatestToast());
        type(p, R.id.edt_price, "7.2");
        click(p, R.id.publish);
        assertEquals("收款方式不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scannedAdOrderIsReleasedByNode() {
        State.User n = node("13800000303", "OTC", "1000");
        publish(n);
        State.User buyer = user("13800000304");
        VScanBuySoldActivity s = open(VScanBuySoldActivity.class, new Intent().putExtra("code", "JD-" + n.uid + "-" + ads(n).get(0).getString("id")));
        waitFor(() -> "200.00".equals(String.valueOf(((TextView) s.findViewById(R.id.tv_transfer_amount)).getHint())));
        click(s, R.id.tv_transfer_three);
        click(s, R.id.tv_transfer_zero);
        click(s, R.id.tv_transfer_zero);
        click(s, R.id.tv_ensure_transfer);
        assertEquals("超出金额", ShadowToast.getTextOfLatestToast());
        click(s, R.id.ll_transfer_delete);
        click(s, R.id.ll_transfer_delete);
        click(s, R.id.tv_ensure_transfer);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ensure).performClick();
        Intent pay = next(s);
        assertEquals(VRecEnsureActivity.class.getName(), cls(pay));
        assertEquals(0, new BigDecimal(200).compareTo(n.balances.get("OTC_FROZEN")));   // the order's 3 and the ad's 197
        VRecEnsureActivity e = open(VRecEnsureActivity.class, pay);
        click(e, R.id.pay_suc);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(VRechargeSucActivity.class.getName(), cls(next(e)));
        waitFor(() -> "1".equals(((List<JSONObject>) n.extra.get("personal.orders")).get(0).getString("state")));   // paid, waiting for release

        signInAgain(n);
        List<JSONObject> orders = com.alibaba.fastjson.JSON.parseArray(com.alibaba.fastjson.JSON.toJSONString(n.extra.get("personal.orders")), JSONObject.class);
        VOrderDetailRecActivity d = open(VOrderDetailRecActivity.class, new Intent().putExtra("id", orders.get(0).getString("id")));
        waitFor(() -> ReflectionHelpers.getField(d, "bean") != null);   // the success screen reads the order's detail
        click(d, R.id.btn);
        confirmPopup();
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(d)));
        assertEquals(new BigDecimal(3).stripTrailingZeros(), buyer.balances.get("USDC").stripTrailingZeros());
    }

    @Test
    public void nodePaysOrCancelsWithdrawOrdersAndFindsThem() {
        State.User seller = user("13800000306", "USDC", "500");
        seller.nickname = "卖家甲";
        State.User n = node("13800000305");
        JSONObject paid = PersonalServicesRoutes.openOrder(server.state, seller, n, "2", new BigDecimal(100), new BigDecimal("7.2"));
        JSONObject cancelled = PersonalServicesRoutes.openOrder(server.state, seller, n, "2", new BigDecimal(50), new BigDecimal("7.2"));

        VJiedianShouyeActivity home = open(VJiedianShouyeActivity.class);
        click(home, R.id.order_ly);
        RecyclerView orders = home.findViewById(R.id.recyclerView);
        waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        JiedianClientTest.row(orders, 1).findViewById(R.id.root).performClick();
        Intent detail = next(home);
        assertEquals(VOrderDetailTxActivity.class.getName(), cls(detail));
        assertEquals(paid.getString("id"), detail.getStringExtra("id"));

        VOrderDetailTxActivity d = open(VOrderDetailTxActivity.class, detail);
        waitFor(() -> ReflectionHelpers.getField(d, "bean") != null);
        click(d, R.id.btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(d)));
        assertEquals(0, new BigDecimal(100).compareTo(n.balances.get("OTC")));

        VOrderDetailTxActivity c = open(VOrderDetailTxActivity.class, new Intent().putExtra("id", cancelled.getString("id")));
        waitFor(() -> ReflectionHelpers.getField(c, "bean") != null);
        click(c, R.id.del);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ensure).performClick();
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(c)));
        assertEquals(0, new BigDecimal(400).compareTo(seller.balances.get("USDC")));

        VOrderRecordActivity month = open(VOrderRecordActivity.class);
        RecyclerView all = month.findViewById(R.id.recyclerView);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        VOrderSearchActivity search = open(VOrderSearchActivity.class);
        click(search, R.id.cancel);
        assertTrue(search.isFinishing());
        VOrderSearchActivity search2 = open(VOrderSearchActivity.class);
        type(search2, R.id.name, "卖家甲");
        click(search2, R.id.cancel);
        RecyclerView found = search2.findViewById(R.id.recyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
    }

    @Test
    public void scannedWithdrawAdBuysUsersUsds() {
        State.User n = node("13800000307");
        Intent i = new Intent().putExtra("type", "2").putExtra("num", "200").putExtra("price", "7.2")
                .putExtra("total", "1440.0").putExtra("bank", "0").putExtra("code", "216").putExtra("isPublic", false);
        VADEnsureActivity e = open(VADEnsureActivity.class, i);
        click(e, R.id.publish);
        assertEquals(VJieDSuccessActivity.class.getName(), cls(next(e)));
        JSONObject ad = ads(n).get(0);
        assertEquals("1", ad.getString("business"));

        State.User seller = user("13800000308", "USDC", "100");
        seller.payPassword = "123456";
        JSONObject card = new JSONObject();
        card.put("id", "c1");
        card.put("collectionType", "0");
        seller.extra.put("collections", new java.util.ArrayList<>(java.util.Collections.singletonList(card)));
        VScanBuySoldActivity s = open(VScanBuySoldActivity.class, new Intent().putExtra("code", "JD-" + n.uid + "-" + ad.getString("id")));
        waitFor(() -> "200.00".equals(String.valueOf(((TextView) s.findViewById(R.id.tv_transfer_amount)).getHint())));
        click(s, R.id.tv_transfer_five);
        click(s, R.id.tv_transfer_zero);
        click(s, R.id.tv_ensure_transfer);
        settle(300);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ensure).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.paypassword_view) != null);
        s.passwordFull("123456");
        Intent accept = next(s);
        assertEquals(VAcceptEnsureActivity.class.getName(), cls(accept));
        assertEquals(0, new BigDecimal(50).compareTo(seller.balances.get("USDC")));
        assertEquals(0, new BigDecimal(50).compareTo(seller.balances.get("OTC_FROZEN")));
        VAcceptEnsureActivity a = open(VAcceptEnsureActivity.class, accept);
        waitFor(() -> "50.00USDs".contentEquals(((TextView) a.findViewById(R.id.jine)).getText()));
    }

    /** Signs the node in again after another user used the app. */
    static void signInAgain(State.User n) {
        String token = server.state.newToken();
        server.state.usersByToken.put(token, n);
        com.galberex.utils.AuthPreferences.saveAppToken(token);
    }
}

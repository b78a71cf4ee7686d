package com.galberex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.galberex.R;
import com.galberex.comm.activity.homepage.VRegistLoginActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.mvp.module.personal.account_info.VAccountInfoActivity;
import com.galberex.mvp.module.personal.account_info.VAccountInfoMoreActivity;
import com.galberex.mvp.module.personal.account_info.VAddAddrActivity;
import com.galberex.mvp.module.personal.account_info.VAddTibiAddressActivity;
import com.galberex.mvp.module.personal.account_info.VCommanTibiAddressActivity;
import com.galberex.mvp.module.personal.account_info.VFixEmailActivity;
import com.galberex.mvp.module.personal.account_info.VFixGexingQianmingActivity;
import com.galberex.mvp.module.personal.account_info.VInterestingListActivity;
import com.galberex.mvp.module.personal.account_info.VMyQrcodeActivity;
import com.galberex.mvp.module.personal.account_info.VNikeNameSetActivity;
import com.galberex.mvp.module.personal.account_info.VPersonalInforActivity;
import com.galberex.mvp.module.personal.account_info.VSelectBizhongActivity;
import com.galberex.mvp.module.personal.account_info.VUploadPassportActivity;
import com.galberex.mvp.module.personal.account_info.VUploadPassportNextActivity;
import com.galberex.mvp.module.wallet_home.VShouyePushActivity;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;
import com.galberex.widget.ImageCrop.MCamerActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Account info and its editors, QR code, identity data, passport upload, address book, coin picker. */
public class AccountInfoTest extends AccountTestBase {

    private static VAccountInfoActivity info(State.User u) {
        VAccountInfoActivity info = open(VAccountInfoActivity.class, "umi", "UMI" + u.uid);
        waitFor(() -> u.nickname.equals(((TextView) info.findViewById(R.id.nikename_show_textview)).getText().toString()));
        return info;
    }

    @Test
    public void editorsChangeTheProfile() {
        State.User u = user("86-13900000001");
        VAccountInfoActivity info = info(u);
        click(info, R.id.nikename_set_rellayout);
        VNikeNameSetActivity nick = follow(info, VNikeNameSetActivity.class);
        type(nick, R.id.nikename_edt, "  ");
        click(nick, R.id.baocun_btn_relayout);
        assertEquals(nick.getString(R.string.input_nikename), toast());
        type(nick, R.id.nikename_edt, "大明");
        settle(3100);
        click(nick, R.id.baocun_btn_relayout);
        waitFor(nick::isFinishing);
        assertEquals("大明", u.nickname);

        click(info, R.id.email_enter_rellayout);
        VFixEmailActivity email = follow(info, VFixEmailActivity.class);
        type(email, R.id.email_edt, "ming@example.com");
        click(email, R.id.baocun_btn_relayout);
        waitFor(email::isFinishing);
        click(info, R.id.lianxi_addr_rellayout);
        VAddAddrActivity addr = follow(info, VAddAddrActivity.class);
        type(addr, R.id.editText_detail, "深圳市南山区科技园1号");
        click(addr, R.id.save_btn_llayout);
        waitFor(addr::isFinishing);

        info = open(VAccountInfoActivity.class, "umi", "UMI" + u.uid);
        VAccountInfoActivity again = info;
        waitFor(() -> "ming@example.com".equals(text(again, R.id.account_email_showtv)));
        assertEquals("深圳市南山区科技园1号", text(again, R.id.lianxi_address_tv));
        assertEquals("大明", text(again, R.id.nikename_show_textview));
    }

    @Test
    public void extendedProfileKeepsTheSignature() {
        State.User u = user("86-13900000002");
        u.extra.put("stature", "175");
        VAccountInfoActivity info = info(u);
        click(info, R.id.loadmore_rellaout);
        VAccountInfoMoreActivity more = follow(info, VAccountInfoMoreActivity.class);
        waitFor(() -> "175cm".equals(text(more, R.id.height_show_tv)));
        click(more, R.id.gexingqianming_rellayout);
        VFixGexingQianmingActivity sign = follow(more, VFixGexingQianmingActivity.class);
        click(sign, R.id.baocun_rellayout);
        assertEquals("请输入您的个性签名", toast());
        type(sign, R.id.qianming_edit, "慢慢来");
        settle(3100);
        click(sign, R.id.baocun_rellayout);
        waitFor(() -> "慢慢来".equals(u.extra.get("signature")));
    }

    @Test
    public void interestsKeepTheSavedTagsOfGroupsOffScreen() {
        State.User u = user("86-13900000009");
        u.extra.put("interest", "9-0"); // 吉他, in the last group
        VAccountInfoActivity info = info(u);
        click(info, R.id.loadmore_rellaout);
        VAccountInfoMoreActivity more = follow(info, VAccountInfoMoreActivity.class);
        waitFor(() -> !text(more, R.id.xingquaihao_content_tv).isEmpty());
        click(more, R.id.xingquaihao_rellayout);
        VInterestingListActivity tags = follow(more, VInterestingListActivity.class);
        RecyclerView groups = tags.findViewById(R.id.out_recyclerView);
        RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.inner_recyclerview);
        first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.small_llayout).performClick();
        click(tags, R.id.baocun_btn_tv);
        waitFor(tags::isFinishing);
        assertEquals("9-0,0-0", u.extra.get("interest"));
    }

    @Test
    public void qrCodeShowsTheUserAndIdentityDataIsMasked() {
        State.User u = server.state.addUser("86-13900000003", "Pass1234");
        u.nickname = "小明";
        u.extra.put("uname", "UMI777");
        signIn(u.phone, u.password);
        verifyIdentity("张三", "440301199001011234");
        VAccountInfoActivity info = info(u);
        click(info, R.id.umi_num);
        VMyQrcodeActivity qr = follow(info, VMyQrcodeActivity.class);
        assertTrue(text(qr, R.id.uname_show).contains("UMI777"));
        settle(1100);
        waitFor(() -> info.findViewById(R.id.yrz_img).isShown());
        click(info, R.id.shenfen_set_rellayout);
        VPersonalInforActivity id = follow(info, VPersonalInforActivity.class);
        waitFor(() -> "张三".equals(text(id, R.id.idCard_name_tv)));
        assertEquals("4****************4", text(id, R.id.zheengjian_id_tv));
    }

    @Test
    public void passportIsUploadedForReview() {
        State.User u = user("86-13900000004");
        VUploadPassportActivity front = open(VUploadPassportActivity.class);
        click(front, R.id.next_rellayout);
        assertEquals(front.getString(R.string.upload_passport_toast), toast());
        photograph(front, R.id.zhengmian_imagview);
        settle(1100);
        click(front, R.id.next_rellayout);
        assertEquals(front.getString(R.string.realname_info_toast), toast());
        document(front, "Li Lei", "E12345678");
        settle(1100);
        click(front, R.id.next_rellayout);
        VUploadPassportNextActivity hand = follow(front, VUploadPassportNextActivity.class);
        photograph(hand, R.id.shouchi_pic_llayout);
        click(hand, R.id.upload_rellayout);
        follow(hand, VFixPswCompleteActivty.class);
        assertEquals("0", u.verifyStatus); // under review
        assertEquals("E12345678", u.extra.get("idNumber"));
        assertEquals(1, u.extra.get("idType")); // a passport
    }

    @Test
    public void nicknameEditorSendsAnEndedSessionToLogin() {
        user("86-13900000008");
        VNikeNameSetActivity nick = open(VNikeNameSetActivity.class, "nickname", "小明");
        server.state.usersByToken.remove(AuthPreferences.getAppToken());
        type(nick, R.id.nikename_edt, "大明");
        click(nick, R.id.baocun_btn_relayout);
        assertEquals(VRegistLoginActivity.class.getName(), next(nick).getComponent().getClassName());
        assertEquals("请重新登录", toast());
    }

    @Test
    public void addressBookAddsAndListsAddressesOfItsCoin() {
        State.User u = user("86-13900000005");
        VCommanTibiAddressActivity book = open(VCommanTibiAddressActivity.class, "assetName", "BTC");
        waitFor(() -> book.findViewById(R.id.notdata_ly).getVisibility() == android.view.View.VISIBLE);
        click(book, R.id.add_btn);
        VAddTibiAddressActivity add = follow(book, VAddTibiAddressActivity.class);
        click(add, R.id.select_bizhong_rel);
        Intent coin = next(add);
        VSelectBizhongActivity pick = open(VSelectBizhongActivity.class, coin);
        ((RecyclerView) pick.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.recharge_outrellayout).performClick();
        shadowOf(add).receiveResult(coin, 3, shadowOf(pick).getResultIntent()); // Monero
        assertEquals("XMR", ((TextView) add.findViewById(R.id.bizhong_name)).getText().toString());
        assertEquals("添加Monero地址", ((TextView) add.findViewById(R.id.title)).getText().toString());
        click(add, R.id.ensure_submmit_btn);
        assertEquals(add.getString(R.string.input_tibi_name), toast());
        type(add, R.id.address_name_edt, "冷钱包");
        type(add, R.id.address_input_edt, "bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh");
        settle(3100);
        click(add, R.id.ensure_submmit_btn);
        waitFor(add::isFinishing);
        assertNull(shadowOf(add).getNextStartedActivity()); // back to the list it came from
        VCommanTibiAddressActivity again = open(VCommanTibiAddressActivity.class, "assetName", "XMR");
        RecyclerView list = again.findViewById(R.id.add_recycleview);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        settle(50);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("bc1qxy2kgdygjrsqtzq2n0yrf2493p83kkfjhx0wlh", shadowOf(again).getResultIntent().getStringExtra("address"));
        VCommanTibiAddressActivity btc = open(VCommanTibiAddressActivity.class, "assetName", "BTC");
        waitFor(() -> btc.findViewById(R.id.notdata_ly).getVisibility() == android.view.View.VISIBLE);
    }

    @Test
    public void addressBookLoadsItsLaterPagesAndKeepsThem() {
        State.User u = user("86-13900000007");
        List<JSONObject> saved = new ArrayList<>();
        for (int i = 0; i < 12; i++) saved.add(new JSONObject().fluentPut("currency", "BTC").fluentPut("name", "钱包" + i).fluentPut("address", "bc1q" + i));
        u.extra.put("withdrawalAddresses", saved);
        VCommanTibiAddressActivity book = open(VCommanTibiAddressActivity.class, "assetName", "BTC");
        RecyclerView list = book.findViewById(R.id.add_recycleview);
        SmartRefreshLayout pull = book.findViewById(R.id.mRefreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(pull.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        waitFor(pull::autoLoadMore); // once the footer has closed; the third page is empty
        waitFor(() -> !(boolean) ReflectionHelpers.getField(pull, "mEnableLoadMore"));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void coinPickerOpensTheDepositScreenForTheCoin() {
        user("86-13900000006");
        VSelectBizhongActivity pick = open(VSelectBizhongActivity.class, "type", "shouye");
        RecyclerView list = pick.findViewById(R.id.mRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recharge_outrellayout).performClick();
        Intent go = next(pick);
        assertEquals(VShouyePushActivity.class.getName(), go.getComponent().getClassName());
        assertTrue(go.hasExtra("short_name"));
    }
}

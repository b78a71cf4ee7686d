package com.galberex.jiedian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.galberex.R;
import com.galberex.comm.activity.HomePageActivity;
import com.galberex.utils.AuthPreferences;
import com.galberex.mvp.module.jiedian.VJiedianMainActivity;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.jiedian.VKaiHu1Activity;
import com.galberex.mvp.module.jiedian.VKaiHu2Activity;
import com.galberex.mvp.module.jiedian.VKaiHu3Activity;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

/** Becoming a node, the node home, opening an account for a client. */
public class JiedianNodeTest extends JiedianTestBase {

    @Test
    public void bondMakesUserANode() {
        State.User u = user("13800000101", "UMI", "6000");
        VJiedianMainActivity a = open(VJiedianMainActivity.class);
        waitFor(() -> a.findViewById(R.id.set_btn).isEnabled());
        click(a, R.id.set_btn);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("6000.00UMI", ((android.widget.TextView) pop.getContentView().findViewById(R.id.yue)).getText().toString());
        pop.getContentView().findViewById(R.id.queren_llayout).performClick();
        assertEquals(VJiedianShouyeActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(new BigDecimal(1000), u.balances.get("UMI"));
        assertEquals(new BigDecimal(5000), u.balances.get("BOND"));
    }

    @Test
    public void bondNeedsIdentityAnd5000Umi() {
        user("13800000102", "UMI", "4999");
        VJiedianMainActivity a = open(VJiedianMainActivity.class);
        settle(1500);
        assertFalse(a.findViewById(R.id.set_btn).isEnabled());

        State.User v = signIn("13800000103", "Abc12345"); // identity not submitted
        v.balances.put("UMI", new BigDecimal(8000));
        VJiedianMainActivity b = open(VJiedianMainActivity.class);
        settle(1500);
        assertFalse(b.findViewById(R.id.set_btn).isEnabled());

        // no loading dialog stays up, neither after the screen's two loads nor after a refused bond
        State.User w = user("13800000109", "UMI", "6000");
        VJiedianMainActivity c = open(VJiedianMainActivity.class);
        waitFor(() -> c.findViewById(R.id.set_btn).isEnabled());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        w.balances.put("UMI", new BigDecimal(100));
        click(c, R.id.set_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.queren_llayout).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void meTabMarketOpensNodeScreensByStatus() {
        user("13800000107", "UMI", "6000");
        HomePageActivity a = open(HomePageActivity.class);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(3);
        waitFor(() -> "0".equals(AuthPreferences.getZss()));
        click(a, R.id.market);
        assertEquals(VJiedianMainActivity.class.getName(), next(a).getComponent().getClassName());

        node("13800000108");
        HomePageActivity b = open(HomePageActivity.class);
        ((ViewPager) b.findViewById(R.id.viewPager)).setCurrentItem(3);
        waitFor(() -> "1".equals(AuthPreferences.getZss()));
        click(b, R.id.market);
        assertEquals(VJiedianShouyeActivity.class.getName(), next(b).getComponent().getClassName());
    }

    @Test
    public void nodeHomeOpensAccountPageFromPageZero() {
        node("13800000104");
        VJiedianShouyeActivity a = open(VJiedianShouyeActivity.class);
        waitFor(() -> a.findViewById(R.id.img).hasOnClickListeners());
        click(a, R.id.img);
        assertEquals(VKaiHu1Activity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void openAccountCreatesClient() {
        State.User n = node("13800000105");
        VKaiHu1Activity a = open(VKaiHu1Activity.class);
        type(a, R.id.phone, "13911110001");
        type(a, R.id.name, "王小明");
        type(a, R.id.id_num, "110101199001011234");
        click(a, R.id.kh);
        Intent i = next(a);
        VKaiHu2Activity b = open(VKaiHu2Activity.class, i);
        click(b, R.id.get_codetv_btn);
        waitFor(() -> server.state.codes.containsKey("13911110001"));
        assertFalse(b.findViewById(R.id.get_codetv_btn).isEnabled());
        type(b, R.id.code, server.state.codes.get("13911110001"));
        click(b, R.id.submit);
        assertEquals(VKaiHu3Activity.class.getName(), next(b).getComponent().getClassName());
        State.User c = server.state.usersByPhone.get("13911110001");
        assertEquals("王小明", c.nickname);
        assertEquals(n.uid, c.extra.get("jd.node"));
    }

    @Test
    public void openAccountChecksFieldsAndCode() {
        node("13800000106");
        VKaiHu1Activity a = open(VKaiHu1Activity.class);
        type(a, R.id.phone, " ");
        click(a, R.id.kh);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.phone, "13911110002");
        click(a, R.id.kh);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.name, "李四");
        click(a, R.id.kh);
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());

        Intent i = new Intent().putExtra("phone", "13911110002").putExtra("name", "李四").putExtra("id_num", "110101199001011234");
        VKaiHu2Activity b = open(VKaiHu2Activity.class, i);
        click(b, R.id.submit);
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());
        click(b, R.id.get_codetv_btn);
        waitFor(() -> server.state.codes.containsKey("13911110002"));
        type(b, R.id.code, "000000".equals(server.state.codes.get("13911110002")) ? "111111" : "000000");
        click(b, R.id.submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!server.state.usersByPhone.containsKey("13911110002"));
    }
}

package com.galberex.jiedian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.jiedian.VAddLabelActivity;
import com.galberex.mvp.module.jiedian.VAddServActivity;
import com.galberex.mvp.module.jiedian.VCustDetailActivity;
import com.galberex.mvp.module.jiedian.VCustListActivity;
import com.galberex.mvp.module.jiedian.VJieDSuccessActivity;
import com.galberex.mvp.module.jiedian.VJiedianShouyeActivity;
import com.galberex.mvp.module.jiedian.VSearchCustActivity;
import com.galberex.mvp.module.jiedian.VServTypeActivity;
import com.galberex.mvp.module.jiedian.VServiceDetailActivity;
import com.galberex.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

/** The node's clients, a client's detail and labels, recording a service. */
public class JiedianClientTest extends JiedianTestBase {

    /** A client the node opened an account for, as the account-opening job leaves it. */
    static State.User client(State.User node, String phone, String name, String usdc) {
        State.User c = server.state.addUser(phone, "");
        c.nickname = name;
        c.extra.put("jd.node", node.uid);
        c.extra.put("jd.idcard", "110101199001011234");
        c.extra.put("jd.regtime", "2024-01-02 10:00:00");
        c.extra.put("jd.labels", "");
        c.balances.put("USDC", new BigDecimal(usdc));
        return c;
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void clientsByGradeAndSearch() {
        State.User n = node("13800000201");
        State.User a = client(n, "13911110201", "赵一", "0");
        client(n, "13911110202", "钱二", "500");
        client(n, "13911110203", "孙三", "20000");
        VJiedianShouyeActivity home = open(VJiedianShouyeActivity.class);
        waitFor(() -> "1".contentEquals(((TextView) home.findViewById(R.id.djh)).getText()));
        assertEquals("1", ((TextView) home.findViewById(R.id.xj)).getText().toString());
        click(home, R.id.djh_ly);
        Intent list = next(home);
        assertEquals("1", list.getStringExtra("grade"));

        VCustListActivity l = open(VCustListActivity.class, list);
        RecyclerView rv = l.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.root).performClick();
        assertEquals(a.uid, next(l).getStringExtra("clientUid"));

        VSearchCustActivity s = open(VSearchCustActivity.class);
        click(s, R.id.cancel);
        assertEquals(true, s.isFinishing());
        VSearchCustActivity s2 = open(VSearchCustActivity.class);
        type(s2, R.id.name, "孙");
        click(s2, R.id.cancel);
        RecyclerView found = s2.findViewById(R.id.recyclerView);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clientDetailAndLabels() {
        State.User n = node("13800000202");
        State.User c = client(n, "13911110204", "周四", "100");
        Intent i = new Intent().putExtra("clientUid", c.uid);
        VCustDetailActivity d = open(VCustDetailActivity.class, i);
        waitFor(() -> "周四".contentEquals(((TextView) d.findViewById(R.id.name)).getText()));
        waitFor(() -> "100.00%".contentEquals(((TextView) d.findViewById(R.id.USDs)).getText()));
        click(d, R.id.label_add_ly);
        VAddLabelActivity a = open(VAddLabelActivity.class, next(d));
        waitFor(() -> "周四".contentEquals(((TextView) a.findViewById(R.id.name)).getText()));
        String[] labels = {"稳健", "长期", "高净值", "活跃", "老客户"};
        for (int k = 1; k <= labels.length; k++) {
            type(a, R.id.edt_text, labels[k - 1]);
            click(a, R.id.add);
            // the reply replaces the screen's labels, which the next add sends: wait until it shows them
            int shown = k;
            waitFor(() -> ((ViewGroup) a.findViewById(R.id.lable_flow)).getChildCount() == shown);
        }
        assertEquals("稳健_长期_高净值_活跃_老客户", c.extra.get("jd.labels"));
        type(a, R.id.edt_text, "第六个");
        click(a, R.id.add);
        assertEquals("最多添加5个标签", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clientDetailPagesComeBackWhenTheScreenIsRebuilt() {
        State.User n = node("13800000204");
        State.User c = client(n, "13911110206", "郑六", "100");
        Intent i = new Intent().putExtra("clientUid", c.uid).setClassName("com.galberex", VCustDetailActivity.class.getName());
        // the system rebuilds the screen (a turn of the device): its pages come back from saved state
        VCustDetailActivity d = Robolectric.buildActivity(VCustDetailActivity.class, i).setup().recreate().get();
        waitFor(() -> "100.00%".contentEquals(((TextView) d.findViewById(R.id.USDs)).getText()));
    }

    @Test
    public void recordServiceToClient() {
        State.User n = node("13800000203");
        State.User c = client(n, "13911110205", "吴五", "100");
        VAddServActivity a = open(VAddServActivity.class, new Intent().putExtra("clientUid", c.uid));
        type(a, R.id.mark, "介绍理财产品");
        click(a, R.id.publish);
        assertEquals("请填写完整的服务信息", ShadowToast.getTextOfLatestToast());

        click(a, R.id.time_ly);
        List<androidx.fragment.app.Fragment> f = a.getSupportFragmentManager().getFragments();
        ((DialogFragment) f.get(f.size() - 1)).getDialog().findViewById(R.id.btn_confirm).performClick();
        click(a, R.id.type_ly);
        Intent typeIntent = next(a);
        VServTypeActivity t = open(VServTypeActivity.class, typeIntent);
        click(t, R.id.sly2);
        click(t, R.id.ensure);
        shadowOf(a).receiveResult(typeIntent, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        click(a, R.id.publish);
        assertEquals(VJieDSuccessActivity.class.getName(), next(a).getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<com.alibaba.fastjson.JSONObject> s = (List<com.alibaba.fastjson.JSONObject>) c.extra.get("jd.services");
        assertEquals("2", s.get(0).getString("communication"));
        assertEquals("介绍理财产品", s.get(0).getString("content"));
        VServiceDetailActivity list = open(VServiceDetailActivity.class, new Intent().putExtra("clientUid", c.uid).putExtra("grade", "2"));
        waitFor(() -> "1".contentEquals(((TextView) list.findViewById(R.id.times)).getText()));
    }
}

package com.galberex.caifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.comm.activity.homepage.VGoToRealNameActivity;
import com.galberex.mvp.module.caifu.VAccountRenzhengActivity;
import com.galberex.mvp.module.caifu.VAddBankCardActivity;
import com.galberex.mvp.module.caifu.VAddPaymentAccountActivity;
import com.galberex.mvp.module.caifu.VBankCardManageActivity;
import com.galberex.mvp.module.caifu.VCapitalSecuritySetActivity;
import com.galberex.mvp.module.caifu.VCollectionManageActivity;
import com.galberex.mvp.module.caifu.VGuafengRedpaketActivity;
import com.galberex.mvp.module.caifu.VLingquFudaiActivity;
import com.galberex.mvp.module.caifu.VUploadIDCardActivity;
import com.galberex.mvp.module.personal.VFixPswCompleteActivty;
import com.galberex.server.State;
import com.galberex.utils.AuthPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Payment accounts and bank cards, the ID-card check, the review notice, lucky bags. */
public class CaifuAccountTest extends CaifuTestBase {

    @Test
    public void addedPaymentAccountShowsInTheList() {
        trader("13900000021");
        VCollectionManageActivity list = open(VCollectionManageActivity.class);
        RecyclerView types = list.findViewById(R.id.paytype_recycleview);
        waitFor(() -> types.getAdapter().getItemCount() == 16);
        clickRow(types, 3, R.id.outside_rellayout); // PayPal
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals("0", add.getStringExtra("if_edit"));

        VAddPaymentAccountActivity a = open(VAddPaymentAccountActivity.class, add);
        waitFor(() -> "张三".contentEquals(((TextView) a.findViewById(R.id.payment_name_edt)).getText()));
        click(a, R.id.ensuradd_rellayout);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.payment_account_edt)).setText("pay@example.com");
        settle(1100);
        click(a, R.id.ensuradd_rellayout);
        assertEquals("payment", next(a).getStringExtra("tag"));

        VCollectionManageActivity again = open(VCollectionManageActivity.class);
        RecyclerView rows = again.findViewById(R.id.paytype_recycleview);
        waitFor(() -> rows.getAdapter().getItemCount() == 16);
        clickRow(rows, 3, R.id.outside_rellayout);
        assertEquals("1", shadowOf(again).getNextStartedActivity().getStringExtra("if_edit"));

        // another user on the same device finds none of the first one's accounts bound
        trader("13900000026");
        VCollectionManageActivity other = open(VCollectionManageActivity.class);
        RecyclerView otherRows = other.findViewById(R.id.paytype_recycleview);
        waitFor(() -> otherRows.getAdapter().getItemCount() == 16);
        clickRow(otherRows, 3, R.id.outside_rellayout);
        assertEquals("0", shadowOf(other).getNextStartedActivity().getStringExtra("if_edit"));
    }

    @Test
    public void addedBankCardIsListed() {
        trader("13900000022");
        VBankCardManageActivity cards = open(VBankCardManageActivity.class);
        click(cards, R.id.add_tv);
        VAddBankCardActivity a = open(VAddBankCardActivity.class, next(cards));
        waitFor(() -> "张三".contentEquals(((TextView) a.findViewById(R.id.openBnak_person_edt)).getText()));
        ((EditText) a.findViewById(R.id.openBank_name_edt)).setText("招商银行");
        click(a, R.id.queren_rellayout);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.bankcard_number)).setText("6225880000000001");
        ((EditText) a.findViewById(R.id.bank_open_address)).setText("深圳分行");
        click(a, R.id.moren_switch_imagbtn); // the default card
        settle(1100);
        click(a, R.id.queren_rellayout);
        assertEquals(VFixPswCompleteActivty.class.getName(), next(a).getComponent().getClassName());

        VBankCardManageActivity after = open(VBankCardManageActivity.class);
        RecyclerView list = after.findViewById(R.id.bankcard_recyclevieww);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // editing the address alone keeps the card the default one
        clickRow(list, 0, 0);
        VAddBankCardActivity edit = open(VAddBankCardActivity.class, next(after));
        ((EditText) edit.findViewById(R.id.bank_open_address)).setText("广州分行");
        settle(1100);
        click(edit, R.id.queren_rellayout);
        next(edit);
        RecyclerView edited = open(VBankCardManageActivity.class).findViewById(R.id.bankcard_recyclevieww);
        waitFor(() -> edited.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moren_tv).isShown());
    }

    @Test
    public void bankCardWithoutRealNameIsRefused() {
        signIn("13900000025", "Pass1234");
        VAddBankCardActivity a = open(VAddBankCardActivity.class, "type", "add");
        settle(500);
        click(a, R.id.queren_rellayout);
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securitySetupLeadsToTheIdCardCheckWhichGoesToReview() {
        State.User u = signIn("13900000023", "Pass1234");
        AuthPreferences.saveRealname_Status(u.verifyStatus);
        VCapitalSecuritySetActivity setup = open(VCapitalSecuritySetActivity.class);
        clickRow(setup.findViewById(R.id.mRecyclerView), 0, R.id.innerbtn_name);
        VUploadIDCardActivity a = open(VUploadIDCardActivity.class, next(setup));
        click(a, R.id.upload_rellayout);
        assertEquals("请先拍摄身份证正面与手持身份证照片", ShadowToast.getTextOfLatestToast());
        photograph(a, R.id.zhengmian_imagview);
        photograph(a, R.id.shouchi_imagview);
        document(a, "张三", "110101199001011234");
        settle(1100);
        click(a, R.id.upload_rellayout);
        assertEquals("upload_idcard", next(a).getStringExtra("tag"));
        assertEquals("0", u.verifyStatus); // under review
        settle(State.REVIEW_MILLIS);
        open(VGoToRealNameActivity.class);
        waitFor(() -> "1".equals(u.verifyStatus)); // the back office passed it when the screen asked
    }

    @Test
    public void reviewNoticeClosesOnBack() {
        VAccountRenzhengActivity a = open(VAccountRenzhengActivity.class);
        click(a, R.id.bacbtn_llayout);
        assertTrue(a.isFinishing());
    }

    @Test
    public void luckyBagIsClaimedOnceThenShared() {
        State.User u = signIn("13900000024", "Pass1234");
        VGuafengRedpaketActivity a = open(VGuafengRedpaketActivity.class, "id", "5001");
        click(a, R.id.shared_btn);
        assertEquals("请先领取福袋", ShadowToast.getTextOfLatestToast());
        settle(300);
        click(a, R.id.lingqu_lukybag_btn);
        TextView count = a.findViewById(R.id.linqunum_total);
        waitFor(() -> count.getText().toString().equals("已领取1/5"));
        assertEquals(1, ((List<?>) u.extra.get("wallet_home.bags")).size()); // among the user's own bags
        settle(1100);
        click(a, R.id.shared_btn);
        VLingquFudaiActivity poster = open(VLingquFudaiActivity.class, next(a));
        RecyclerView claims = poster.findViewById(R.id.mRecyclerView);
        assertEquals(1, claims.getAdapter().getItemCount());
    }
}

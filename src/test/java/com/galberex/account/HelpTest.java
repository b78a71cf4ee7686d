package com.galberex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.R;
import com.galberex.mvp.module.personal.advice.VAdviceActivity;
import com.galberex.mvp.module.personal.advice.VAdviceWorkOrderComActivity;
import com.galberex.mvp.module.personal.help_center.VAddWorkOrderActivity;
import com.galberex.mvp.module.personal.help_center.VContinueOrderActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterSearchActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterSecondActivity;
import com.galberex.mvp.module.personal.help_center.VHelpCenterSelectActivity;
import com.galberex.mvp.module.personal.help_center.VManagerServiceActivity;
import com.galberex.mvp.module.personal.help_center.VWorkOrderUmiKefuActivity;
import com.galberex.mvp.module.personal.help_center.VmySubmitOrderActivity;
import com.galberex.server.State;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Feedback, the help center with search, support work orders, the manager contact page. */
public class HelpTest extends AccountTestBase {

    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        settle(50);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedbackNeedsTextAndAPictureThenThanks() {
        user("86-13600000001");
        VAdviceActivity advice = open(VAdviceActivity.class);
        click(advice, R.id.btn_submit);
        assertEquals(advice.getString(R.string.tip7), toast());
        type(advice, R.id.editText_instru, "转账记录加载太慢");
        settle(3100);
        click(advice, R.id.btn_submit);
        assertEquals("请上传描述图片。。。", toast());
        // the picture as the (outside) picture storage answers it
        List<String> uploaded = ReflectionHelpers.getField(advice, "uploadedFile");
        uploaded.add("https://pictures.example/image/1.jpg");
        ReflectionHelpers.setField(advice, "imag", "https://pictures.example/image/1.jpg");
        settle(3100);
        click(advice, R.id.btn_submit);
        VAdviceWorkOrderComActivity done = follow(advice, VAdviceWorkOrderComActivity.class);
        assertEquals(done.getString(R.string.fankui_success), text(done, R.id.tv_buy_success_title));
        assertTrue(!done.isFinishing());
    }

    @Test
    public void helpCenterModulesLeadToAnswers() {
        user("86-13600000002");
        VHelpCenterActivity help = open(VHelpCenterActivity.class);
        click(help, R.id.help_center_btn);
        VHelpCenterSelectActivity select = follow(help, VHelpCenterSelectActivity.class);
        RecyclerView modules = select.findViewById(R.id.gridview1);
        waitFor(() -> modules.getAdapter().getItemCount() == 2);
        RecyclerView entries = select.findViewById(R.id.mRecyclerView);
        RecyclerView questions = row(entries, 0).findViewById(R.id.innerRecyclerview);
        row(questions, 1).findViewById(R.id.root).performClick();
        VHelpCenterSecondActivity answer = follow(select, VHelpCenterSecondActivity.class);
        waitFor(() -> text(answer, R.id.ques).equals("如何设置支付密码？"));
        assertTrue(text(answer, R.id.answ).contains("6位数字"));
        // an entry closed under one module shows open again under the next
        row(entries, 0).findViewById(R.id.root).performClick();
        Object closed = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) entries.getAdapter()).getItem(0);
        row(modules, 1).findViewById(R.id.root).performClick();
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) entries.getAdapter()).getItem(0) != closed);
        assertEquals(View.VISIBLE, row(entries, 0).findViewById(R.id.innerRecyclerview).getVisibility());
    }

    @Test
    public void searchNeedsAKeywordAndFindsQuestions() {
        user("86-13600000003");
        VHelpCenterSearchActivity search = open(VHelpCenterSearchActivity.class);
        EditText words = search.findViewById(R.id.key_words);
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("您没有输入关键词", toast());
        words.setText("提币");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView hits = search.findViewById(R.id.mRecyclerView);
        row(hits, 1).findViewById(R.id.root).performClick();
        Intent open = next(search);
        assertEquals(VHelpCenterSecondActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, hits.getAdapter().getItemCount());
    }

    @Test
    public void workOrderIsAddedContinuedAndClosed() {
        State.User u = user("86-13600000004");
        VHelpCenterActivity help = open(VHelpCenterActivity.class);
        click(help, R.id.submit_workorder_btn);
        VmySubmitOrderActivity empty = follow(help, VmySubmitOrderActivity.class);
        waitFor(() -> empty.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        click(empty, R.id.add_workorder_imagbtn);
        VAddWorkOrderActivity add = follow(empty, VAddWorkOrderActivity.class);
        shadowOf(add.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        row(add.findViewById(R.id.recyclerView), 0).findViewById(R.id.imageView).performClick();
        assertEquals(MatisseActivity.class.getName(), next(add).getComponent().getClassName()); // the picture tile opens the picker
        click(add, R.id.btn_submit);
        assertEquals(add.getString(R.string.please_input_theme), toast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); // no loading dialog left
        type(add, R.id.title_edt, "充值未到账");
        type(add, R.id.desc_edt, "昨天的充值还没有到账");
        settle(1100);
        click(add, R.id.btn_submit);
        next(add);
        VmySubmitOrderActivity orders = open(VmySubmitOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.mRecyclerView);
        row(list, 0).findViewById(R.id.oredr_outrel).performClick();
        VWorkOrderUmiKefuActivity thread = follow(orders, VWorkOrderUmiKefuActivity.class);
        RecyclerView messages = thread.findViewById(R.id.mRecyclerView);
        waitFor(() -> messages.getAdapter().getItemCount() == 1);
        click(thread, R.id.goon_liuyan_btn);
        Intent more = next(thread);
        assertEquals(VContinueOrderActivity.class.getName(), more.getComponent().getClassName());
        shadowOf(thread).receiveResult(more, 0, new Intent().putExtra("mes", "请尽快处理"));
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        click(thread, R.id.closed_ordeer_btn);
        waitFor(thread::isFinishing);
        orders = open(VmySubmitOrderActivity.class);
        View closed = row(orders.findViewById(R.id.mRecyclerView), 0);
        assertEquals(orders.getString(R.string.closed), ((TextView) closed.findViewById(R.id.fankui_status)).getText().toString());
    }

    @Test
    public void managerServicePageOpensFromTheHelpCenter() {
        user("86-13600000005");
        VHelpCenterActivity help = open(VHelpCenterActivity.class);
        click(help, R.id.manager_service);
        VManagerServiceActivity page = follow(help, VManagerServiceActivity.class);
        click(page, R.id.imagebtn_back);
        assertTrue(page.isFinishing());
    }
}

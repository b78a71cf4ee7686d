package com.galberex.wallet_home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.AppTestBase;

import static org.junit.Assert.assertNotNull;

abstract class WalletHomeTestBase extends AppTestBase {

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View v = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull(v);
        return v;
    }
}

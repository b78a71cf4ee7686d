package com.galberex.wallet_home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galberex.AppTestBase;
import com.galberex.utils.AuthPreferences;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertNotNull;

abstract class WalletHomeTestBase extends AppTestBase {

    /** AuthPreferences keeps the editor of the first test's preferences in a static field. */
    @Before
    public void freshPreferences() throws Exception {
        Field editor = AuthPreferences.class.getDeclaredField("editor");
        editor.setAccessible(true);
        editor.set(null, RuntimeEnvironment.getApplication().getSharedPreferences("Demo", Context.MODE_PRIVATE).edit());
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View v = rv.getLayoutManager().findViewByPosition(position);
        assertNotNull(v);
        return v;
    }
}

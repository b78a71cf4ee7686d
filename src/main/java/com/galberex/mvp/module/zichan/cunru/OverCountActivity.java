/*
 * Screen that shows a title and a body text handed to it in the launching Intent, with a back view
 * that finishes it. Callers open it through start, which stores both strings as extras, and
 * initView reads them back under the same keys.
 */
package com.galberex.mvp.module.zichan.cunru;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galberex.R;
import com.galberex.mvp.base.BaseActivity;

public class OverCountActivity  extends BaseActivity{
    private static final String TITLE = "title";
    /**
     * The key for the body text extra is "name"; start and initView both take it from here, so
     * they always match.
     */
    private static final String CONTENT = "name";
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;


    @Override
    public int setContentViewId() {
        return R.layout.activity_over_count;
    }

    public static void start(Context context,String title,String name) {
        Intent intent = new Intent(context, OverCountActivity.class);
        intent.putExtra(TITLE,title);
        intent.putExtra(CONTENT,name);
        context.startActivity(intent);

    }

    @Override
    public void createPresenter() {

    }

    @Override
    protected void initView() {
        super.initView();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra makes getStringExtra return null, which the TextView shows as empty
        // text.
        title.setText(getIntent().getStringExtra(TITLE));
        content.setText(getIntent().getStringExtra(CONTENT));
    }
}

// Stand-in for pager-bottom-tab-strip (not served here): selects a tab on tap and keeps it in step with a ViewPager.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager viewPager;
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
        }
        if (!items.isEmpty()) {
            setSelect(0);
        }
    }

    public int getItemCount() {
        return items.size();
    }

    public void setSelect(int index) {
        if (index != selected) {
            if (selected >= 0) {
                items.get(selected).setChecked(false);
            }
            selected = index;
            items.get(index).setChecked(true);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index) {
            viewPager.setCurrentItem(index);
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }
        });
        if (selected >= 0) {
            setSelect(selected);
        }
    }
}

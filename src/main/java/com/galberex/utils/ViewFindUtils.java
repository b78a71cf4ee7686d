/*
 * Looks up child views either directly or through a per-view SparseArray cache kept in the parent
 * view's tag, so repeated lookups by id skip findViewById.
 */
package com.galberex.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {
    public static <T extends View> T hold(View view, int viewid) {
        // The view's tag must be null or a SparseArray, because any other tag object makes this
        // cast fail.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(viewid);
        // A child that findViewById could not find is stored as null, so it is looked up again on
        // every call.
        if (childView == null) {
            childView = view.findViewById(viewid);
            viewHolder.put(viewid, childView);
        }
        return (T) childView;
    }
    public static <T extends View> T find(View view,int viewid){
       return (T)view.findViewById(viewid);
    }
}

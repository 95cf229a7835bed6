/*
 * One callback shape for every list click; ItemListeners gives it other names.
 */
package com.t009508567.base.base;

import android.view.View;

/**
 * A click on a list row (v is the row itself) or on one of its child views.
 */
public interface ItemClickListener {
    void onItemClick(View root, View v, Object item, int position);
}

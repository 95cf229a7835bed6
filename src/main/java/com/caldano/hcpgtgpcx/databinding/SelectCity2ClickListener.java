/*
 * A view click listener that passes each click, with the clicked view, to search on the assigned
 * SelectCity2Fragment.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.View;

import com.caldano.hcpgtgpcx.module.city.SelectCity2Fragment;

public final class SelectCity2ClickListener implements View.OnClickListener {
    public SelectCity2Fragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.search(view);
    }
}

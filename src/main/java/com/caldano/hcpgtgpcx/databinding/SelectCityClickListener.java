/*
 * A view click listener that passes each click, with the clicked view, to search on the assigned
 * SelectCityFragment.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.view.View;

import com.caldano.hcpgtgpcx.module.city.SelectCityFragment;

public final class SelectCityClickListener implements View.OnClickListener {
    public SelectCityFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.search(view);
    }
}

/*
 * Builds the named fragment with the activity's fragment factory and places it over the window's
 * content view, so any fragment can be shown as its own screen.
 */
package com.t009508567.base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Hosts the fragment whose class name the "fragmentClass" extra gives; the other extras become
 * its arguments.
 */
public class FragmentAttachActivity extends BaseActivity {
    /**
     * The flags an intent for this activity needs when it is started from outside an activity.
     */
    public static final int launchMode = Intent.FLAG_ACTIVITY_NEW_TASK;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, and adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            String name = (String) getIntent().getSerializableExtra("fragmentClass");
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), name);
            // The whole extras bundle, fragmentClass included, becomes the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            // commitNow attaches the fragment before onCreate returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commitNow();
        }
    }
}

/*
 * A click listener whose kind picks one of several unrelated actions on target. Kind 0 opens
 * TimeTableFragment inside FragmentAttachActivity from the home fragment. Kinds 2 and 3 pass the
 * click to the activity's back dispatcher. Every other kind, 1 included, saves the settings from
 * ChannelConfigDialog. The target must have the type its kind expects, or the cast throws.
 */
package com.caldano.hcpgtgpcx.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.t009508567.base.base.BaseActivity
import com.t009508567.base.base.ChannelConfigDialog
import com.t009508567.base.base.FragmentAttachActivity
import com.t009508567.base.config.AppConfig
import com.t009508567.base.di.AppInjector
import com.t009508567.base.util.contextOf
import app.injection.AppComponent
import dagger.hilt.android.EntryPointAccessors
import utils.AppContext
import storage.encryptedSp

class HomeClickHandler(private val kind: Int, private val target: Any) : android.view.View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment: Fragment = target as HomeFragment
                val context = contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                // The hosted fragment is named by a fully qualified class-name string, not a class
                // reference, so renaming or moving TimeTableFragment is not caught at compile
                // time.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }

            2 -> {
                (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            }

            3 -> {
                (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // The DI entry point is fetched from the application and cast to AppComponent to
                // reach the config provider.
                val entryPoint = EntryPointAccessors.fromApplication(
                    AppContext.getApplication(),
                    AppInjector::class.java
                ) as AppComponent
                val config = entryPoint.configProvider.get() as AppConfig
                val dialog = target as ChannelConfigDialog
                // The !! throws if selectedType, or forceNoAd below, has no value yet; channel is
                // passed without a null check.
                val selected = dialog.selectedType.value!!
                // The channel type goes to the in-memory config, while channel and forceNoAd go to
                // encrypted preferences through apply(), which writes in the background.
                config.channelType = selected
                val prefs = encryptedSp(dialog.requireContext())
                prefs.edit().putString("channel", dialog.channel.value).putBoolean("forceNoAd", dialog.forceNoAd.value!!).apply()
                // An empty result under the ChannelConfigDialog key is posted before the dialog
                // closes.
                dialog.setFragmentResult("ChannelConfigDialog", bundleOf())
                dialog.dismiss()
            }
        }
    }
}

/*
 * Three MutableLiveData holders made without a value, so each reads null until it is set; the
 * class overrides nothing of DialogFragment.
 */
package com.t009508567.base.base

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** The channel dialog's choices: the channel type, the channel name and whether ads are forced off. */
class ChannelConfigDialog : DialogFragment() {
    val selectedType = MutableLiveData<Int>()
    val channel = MutableLiveData<String>()
    val forceNoAd = MutableLiveData<Boolean>()
}

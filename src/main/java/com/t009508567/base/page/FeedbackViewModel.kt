/*
 * Each field is LiveData bound to SavedStateHandle under its own key and starts as "", so typed
 * text comes back after process death.
 */
package com.t009508567.base.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The feedback page's state, kept in its saved state: what the user has typed. */
class FeedbackViewModel(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val content: MutableLiveData<String> = savedStateHandle.getLiveData("content", "")
    val contact: MutableLiveData<String> = savedStateHandle.getLiveData("contact", "")
}

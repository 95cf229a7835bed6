package com.t009508567.base.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The feedback page's state, kept in its saved state. */
class FeedbackViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()

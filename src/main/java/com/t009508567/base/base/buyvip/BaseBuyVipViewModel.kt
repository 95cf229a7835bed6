package com.t009508567.base.base.buyvip

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.t009508567.base.data.net.BaseApi

/** The membership page's state and the API it buys through. */
class BaseBuyVipViewModel(val savedStateHandle: SavedStateHandle, val baseApi: BaseApi) : ViewModel()

package com.caldano.hcpgtgpcx.module.train

import android.app.Application
import com.caldano.hcpgtgpcx.module.base.MyBaseViewModel

/** The refund notes hold no state. */
class RefundInstructionsViewModel(application: Application) : MyBaseViewModel(application)

package com.t009508567.commonbase.plugin.pay

/** A payment that did not go through; the message tells the user why. */
class PayException(message: String?) : Exception(message)

package com.caldano.hcpgtgpcx.module.order

/** The detail load's success handler (RefundResultHandler's kind 0). */
typealias OrderDetailLoadedHandler = RefundResultHandler

/** A ticket refund's answer (kind 2). */
typealias OrderCallback = OrderResultFunction

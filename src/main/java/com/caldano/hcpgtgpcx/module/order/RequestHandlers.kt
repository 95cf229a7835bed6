package com.caldano.hcpgtgpcx.module.order

/** The detail load's success handler (kind 0) and a ticket refund's error handler (kind 1). */
typealias OrderDetailLoadedHandler = RefundResultHandler

typealias TicketClickListener = RefundResultHandler

/** A ticket refund's answer (kind 2). */
typealias OrderCallback = OrderResultFunction

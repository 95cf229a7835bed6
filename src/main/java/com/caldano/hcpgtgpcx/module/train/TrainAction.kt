/*
 * A no-argument callback that TrainContactAction runs when the contact dialog is confirmed.
 */
package com.caldano.hcpgtgpcx.module.train

/** What the train detail's contact dialog runs on confirm. */
fun interface TrainAction {
    operator fun invoke()
}

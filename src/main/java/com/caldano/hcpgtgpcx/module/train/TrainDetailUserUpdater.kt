/*
 * After a sign-in, sets from the user's membership whether the service fee is waived, reprices the
 * booking and rebinds the whole layout. It reaches the view model through the fragment, and a
 * fragment without a binding skips the rebind.
 */
package com.caldano.hcpgtgpcx.module.train

import com.t009508567.commonbase.bean.MemberUserInfo
import kotlin.coroutines.Continuation

/** After a sign-in on the detail: the new user's membership decides the service fee. */
class TrainDetailUserUpdater(
    private val fragment: TrainDetailFragment,
    private val user: MemberUserInfo,
    continuation: Continuation<*>? = null
) : suspend () -> Unit {
    override suspend fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.hideServiceFee.value = user.isVip
        viewModel.updatePrice()
        // The binding reads hideServiceFee without observing it.
        fragment.binding?.invalidateAll()
    }
}

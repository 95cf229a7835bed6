/*
 * Base view model whose helpers launch a suspend block in viewModelScope on the main dispatcher
 * and return a CallbackHolder at once. The coroutine is dispatched rather than run inline, so
 * callbacks the caller assigns in the same main-thread step are in place before the block
 * finishes. Success calls onValueChanged, any other failure calls onError with a RequestException,
 * and onComplete follows either outcome.
 */
package com.caldano.hcpgtgpcx.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** A failed request, with the message to show. */
class RequestException(val msg: String?, cause: Throwable?) : Exception(msg, cause)

/**
 * Runs the screens' requests in the view model's scope and hands their outcome to the returned
 * holder's callbacks, which the caller sets right after the call. request() and launchRequest()
 * show the loading dialog while they run; launch() runs quietly.
 */
open class MyBaseViewModel(application: Application) : AndroidViewModel(application) {
    val showLoading = MutableStateFlow(false)

    fun <T> launch(block: suspend () -> T): CallbackHolder<T> = start(block, false)

    fun <T> request(block: suspend () -> T): CallbackHolder<T> = start(block, true)

    fun <T> launchRequest(block: suspend () -> T): CallbackHolder<T> = start(block, true)

    /** Runs a task on the main thread after the current work. */
    fun runTask(task: () -> Any?) {
        // The task is dropped if the view model's scope is already cancelled.
        viewModelScope.launch(Dispatchers.Main) { task() }
    }

    private fun <T> start(block: suspend () -> T, loading: Boolean): CallbackHolder<T> {
        val holder = CallbackHolder<T>()
        viewModelScope.launch(Dispatchers.Main) {
            if (loading) showLoading.value = true
            try {
                val value = block()
                // An exception thrown by onValueChanged itself is caught below and goes to
                // onError.
                holder.onValueChanged?.invoke(value)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation, e.g. when the view model is cleared, ends the
                // coroutine without onError. onComplete is skipped as well, while finally still
                // turns loading off.
                throw e
            } catch (e: Throwable) {
                // For example, an IOException with message "timeout" becomes
                // RequestException("timeout", that IOException); a RequestException is passed on
                // as is.
                holder.onError?.invoke(e as? RequestException ?: RequestException(e.message, e))
            } finally {
                if (loading) showLoading.value = false
            }
            holder.onComplete?.invoke()
        }
        return holder
    }

    companion object {
        @JvmStatic
        fun <T> launch(vm: MyBaseViewModel, block: suspend () -> T): CallbackHolder<T> = vm.launch(block)

        @JvmStatic
        fun <T> request(vm: MyBaseViewModel, block: suspend () -> T): CallbackHolder<T> = vm.request(block)

        @JvmStatic
        fun <T> launchRequest(vm: MyBaseViewModel, block: suspend () -> T): CallbackHolder<T> = vm.launchRequest(block)
    }
}

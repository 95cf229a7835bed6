package util

/** The same toasts under the name some screens import. */
typealias ToastUtil = toast.ToastUtil

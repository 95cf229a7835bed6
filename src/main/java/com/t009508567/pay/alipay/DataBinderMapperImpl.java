package com.t009508567.pay.alipay;

/** Data-binding mapper of the Alipay pay module, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

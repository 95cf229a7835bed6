package com.t009508567.login.qq;

/** Data-binding mapper of the QQ login module, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

package com.t009508567.login.wechat;

/** Data-binding mapper of the WeChat login module, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

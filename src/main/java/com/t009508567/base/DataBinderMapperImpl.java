package com.t009508567.base;

/** Data-binding mapper of the base library, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

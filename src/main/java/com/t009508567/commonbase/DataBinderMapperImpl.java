package com.t009508567.commonbase;

/** Data-binding mapper of the common base library, which has no layouts of its own. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}

package com.caldano.hcpgtgpcx.module.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fields start null and stay null until a caller assigns them.
 */
public final class CallbackHolder {
    public Function1 onComplete;
    public Function1 onError;
    public Function0 onValueChanged;
}

package com.caldano.hcpgtgpcx.module.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks of one request: onValueChanged gets its result (also set as onSuccess or
 * successBlock), onError its failure (also errorBlock), and onComplete runs after either.
 * Fields start null and stay null until a caller assigns them.
 */
public final class CallbackHolder<T> {
    public Function0<?> onComplete;
    public Function1<? super RequestException, ?> onError;
    public Function1<? super T, ?> onValueChanged;

    public Function1<? super T, ?> getOnSuccess() {
        return onValueChanged;
    }

    public void setOnSuccess(Function1<? super T, ?> block) {
        onValueChanged = block;
    }

    public Function1<? super T, ?> getSuccessBlock() {
        return onValueChanged;
    }

    public void setSuccessBlock(Function1<? super T, ?> block) {
        onValueChanged = block;
    }

    public Function1<? super RequestException, ?> getErrorBlock() {
        return onError;
    }

    public void setErrorBlock(Function1<? super RequestException, ?> block) {
        onError = block;
    }

    public CallbackHolder<T> onSuccess(Function1<? super T, ?> block) {
        onValueChanged = block;
        return this;
    }

    public CallbackHolder<T> onError(Function1<? super RequestException, ?> block) {
        onError = block;
        return this;
    }

    public Function0<?> getCompleteBlock() {
        return onComplete;
    }

    public void setCompleteBlock(Function0<?> block) {
        onComplete = block;
    }

    /** Runs block after the error callback set so far, when the request fails. */
    public CallbackHolder<T> onFailure(Function0<?> block) {
        Function1<? super RequestException, ?> error = onError;
        onError = e -> {
            if (error != null) error.invoke(e);
            return block.invoke();
        };
        return this;
    }
}

package com.galtarex.maxseriev6.support;

/**
 * Adapts a Kotlin function to the androidx.arch.core function interface
 */
final class KotlinFunctionAdapter implements androidx.arch.core.util.Function {

    private final kotlin.jvm.functions.Function1 function;

    KotlinFunctionAdapter(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    /**
     * Passes value to the wrapped function and returns its result unchanged.
     */
    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}

package com.galtarex.maxseriev6.support;

/**
 * Adapts a Kotlin function to the androidx.arch.core function interface
 */
final class KotlinFunctionAdapter implements androidx.arch.core.util.a_2 {

    private final kotlin.jvm.functions.b function;

    KotlinFunctionAdapter(kotlin.jvm.functions.b function) {
        this.function = function;
    }

    /**
     * Passes value to the wrapped function and returns its result unchanged.
     */
    @Override
    public final Object apply(Object value) {
        return function.a(value);
    }
}

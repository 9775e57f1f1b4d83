/*
 * Single-method callback whose argument is annotated as possibly null.
 */
package com.tonyodev.fetch2core;

@FunctionalInterface
public interface Func2<R> {
    void call(@org.jetbrains.annotations.Nullable R r);
}

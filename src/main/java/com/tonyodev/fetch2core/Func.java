/*
 * Single-method callback whose argument is annotated as never null.
 */
package com.tonyodev.fetch2core;

@FunctionalInterface
public interface Func<R> {
    void call(@org.jetbrains.annotations.NotNull R r);
}

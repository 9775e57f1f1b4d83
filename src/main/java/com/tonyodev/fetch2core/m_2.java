package com.tonyodev.fetch2core;

/**
 * Single-method callback that takes one value; usable as a lambda target.
 */
@FunctionalInterface
public interface m_2<R> {
    void call(@u8.e_2 R r);
}

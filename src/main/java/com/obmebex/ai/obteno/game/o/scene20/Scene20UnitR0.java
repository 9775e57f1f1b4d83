/*
 * Declares an empty final class holding neither state nor operations.
 */
package com.obmebex.ai.obteno.game.o.scene20;

public final class Scene20UnitR0 {
}

/*
 * Empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene32;

public final class EmptyHolderScene32 {
}

/*
 * A final class with no fields or methods; it has only the implicit constructor and keeps no
 * state.
 */
package com.obmebex.ai.obteno.game.c.family;

public final class EmptyHolderM {
}

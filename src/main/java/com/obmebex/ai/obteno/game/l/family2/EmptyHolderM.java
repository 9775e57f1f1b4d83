/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.l.family2;

public final class EmptyHolderM {
}

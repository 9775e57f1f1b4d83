/*
 * Declares a final class that declares no members of its own.
 */
package com.obmebex.ai.obteno.game.r.family2;

public final class EmptyHolderTwo {
}

/*
 * Declares an empty final class that has no members.
 */
package com.obmebex.ai.obteno.game.f.scene4;

public final class EmptyHolderS {
}

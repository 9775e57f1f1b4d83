/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.z.scene44;

public final class EmptyHolderL {
}

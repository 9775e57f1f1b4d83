/*
 * A final class with no fields or methods, so only its default constructor exists.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderH {}

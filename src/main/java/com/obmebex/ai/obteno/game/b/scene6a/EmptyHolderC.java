/*
 * A final class with an empty body, so it declares nothing beyond its default constructor.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderC {}

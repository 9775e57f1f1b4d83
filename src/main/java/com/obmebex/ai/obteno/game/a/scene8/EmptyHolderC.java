/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene8;

public final class EmptyHolderC {}

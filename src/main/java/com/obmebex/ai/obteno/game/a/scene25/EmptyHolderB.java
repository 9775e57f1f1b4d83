/*
 * Declares a final, memberless class; it has no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene25;

public final class EmptyHolderB {}

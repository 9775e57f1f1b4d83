/*
 * Declares a final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.p.scene22;

public final class FairyUx {}

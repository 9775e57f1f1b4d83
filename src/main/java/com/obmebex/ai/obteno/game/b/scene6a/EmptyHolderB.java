/*
 * A final class with no fields or methods, so it cannot be subclassed and keeps no data.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderB {}

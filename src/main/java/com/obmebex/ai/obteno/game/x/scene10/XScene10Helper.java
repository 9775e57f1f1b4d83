/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.scene10;

public final class XScene10Helper {
}

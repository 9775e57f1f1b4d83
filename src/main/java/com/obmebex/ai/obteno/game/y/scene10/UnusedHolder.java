/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.y.scene10;

public final class UnusedHolder {
}

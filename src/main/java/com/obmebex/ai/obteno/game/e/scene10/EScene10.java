/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene10;

public final class EScene10 {
}

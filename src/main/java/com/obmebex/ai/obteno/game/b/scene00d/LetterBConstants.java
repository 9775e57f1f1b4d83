/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

public final class LetterBConstants {
}

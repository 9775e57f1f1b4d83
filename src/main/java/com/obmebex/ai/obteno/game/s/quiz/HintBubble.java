/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.quiz;

public final class HintBubble {
}

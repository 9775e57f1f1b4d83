/*
 * Declares an empty final class that has no members of its own.
 */
package com.obmebex.ai.obteno.game.y.quiz;

public final class HintBubble {
}

/*
 * An empty final class with no fields or methods; nothing shown reads or calls it.
 */
package com.obmebex.ai.obteno.game.o.quiz;

public final class QuizSlotE {
}

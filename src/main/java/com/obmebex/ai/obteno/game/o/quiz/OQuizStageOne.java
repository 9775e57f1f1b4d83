/*
 * Declares no fields or methods; being final, it cannot be extended.
 */
package com.obmebex.ai.obteno.game.o.quiz;

public final class OQuizStageOne {
}

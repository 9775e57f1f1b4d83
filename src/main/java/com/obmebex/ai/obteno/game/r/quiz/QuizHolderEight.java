/*
 * Declares an empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.r.quiz;

public final class QuizHolderEight {
	
}

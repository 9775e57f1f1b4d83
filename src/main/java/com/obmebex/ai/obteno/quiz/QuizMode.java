/*
 * Lists the two quiz modes, TEST and REVIEW, for callers to choose.
 */
package com.obmebex.ai.obteno.quiz;

public enum QuizMode {

	TEST,

	REVIEW,

	;
}

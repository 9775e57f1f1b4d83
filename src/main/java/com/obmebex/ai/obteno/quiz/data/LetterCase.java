/*
 * Lists three letter-case choices: upper, lower and random.
 */
package com.obmebex.ai.obteno.quiz.data;

public enum LetterCase {
	upper,
	lower,
	random;
}

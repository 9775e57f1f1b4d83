/*
 * Empty final class; it declares no members or behaviour.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

public final class QuizTutorialHelper {

}

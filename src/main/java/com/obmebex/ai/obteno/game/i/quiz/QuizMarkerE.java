/*
 * Empty final class; Java's implicit public no-argument constructor is its only member.
 */
package com.obmebex.ai.obteno.game.i.quiz;

final public class QuizMarkerE {}

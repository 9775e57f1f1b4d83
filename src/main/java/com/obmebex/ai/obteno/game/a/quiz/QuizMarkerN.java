/*
 * Empty final class that declares no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.a.quiz;

public final class QuizMarkerN {};

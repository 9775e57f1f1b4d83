/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.n.quiz;

public final class BaseIntroStage {}

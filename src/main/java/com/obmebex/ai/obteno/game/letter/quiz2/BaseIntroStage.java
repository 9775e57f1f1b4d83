package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Final class with no members or explicit constructors.
 */
public final class BaseIntroStage {}

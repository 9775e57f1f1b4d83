package com.obmebex.ai.obteno.game.lettery.quiz;

/**
 * Final class with an empty body; instances carry no data.
 */
public final class FeedbackBanner {
}

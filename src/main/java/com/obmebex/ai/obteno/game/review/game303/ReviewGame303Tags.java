/*
 * An empty final class; nothing is declared inside it at all.
 */
package com.obmebex.ai.obteno.game.review.game303;

public final class ReviewGame303Tags {}

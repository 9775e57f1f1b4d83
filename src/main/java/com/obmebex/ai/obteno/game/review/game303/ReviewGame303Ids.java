/*
 * An empty final class; it declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game303;

public final class ReviewGame303Ids {}

/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.review.game167;

public final class ReviewGame167Holder_F {}

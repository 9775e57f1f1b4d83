/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.review.game168;

public final class ReviewGame168Holder_H {}

/*
 * Empty final class without fields or methods; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game358;

public final class PlaceholderJ {}

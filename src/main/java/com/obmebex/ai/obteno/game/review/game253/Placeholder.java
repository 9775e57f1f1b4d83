/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.review.game253;

public final class Placeholder {}

/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game187;

public final class UnusedHolderTwo {}

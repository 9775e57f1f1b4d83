/*
 * Declares a final class with no members beyond those inherited from Object.
 */
package com.obmebex.ai.obteno.game.review.game119;

public final class EmptyHolderCrust {}

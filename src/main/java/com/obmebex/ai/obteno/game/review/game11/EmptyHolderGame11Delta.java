/*
 * Declares an empty final class; it defines no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game11;

public final class EmptyHolderGame11Delta {
}

/*
 * An empty final class that defines no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game36;

public final class EmptyHolderOne {
}

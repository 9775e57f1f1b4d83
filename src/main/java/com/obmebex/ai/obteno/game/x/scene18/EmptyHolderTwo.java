/*
 * Declares a second empty final class, shaped like EmptyHolderOne.
 */
package com.obmebex.ai.obteno.game.x.scene18;

public final class EmptyHolderTwo {
}

/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.x.scene18;

public final class EmptyHolderOne {
}

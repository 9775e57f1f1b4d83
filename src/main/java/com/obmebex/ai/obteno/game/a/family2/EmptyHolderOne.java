/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.a.family2;

public final class EmptyHolderOne {
}

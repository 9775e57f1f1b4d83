/*
 * Declares an empty final class with no members at all.
 */
package com.obmebex.ai.obteno.game.y.scene24;

public final class Scene24PlaceholderOne {
}

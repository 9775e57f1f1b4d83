/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.q.scene20;

public final class PlaceholderOne {
}

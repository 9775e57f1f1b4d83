package com.obmebex.ai.obteno.game.j.scene2b;

/**
 * Empty final class that declares no fields, constructors or methods.
 */
public final class PlaceholderOne {
}

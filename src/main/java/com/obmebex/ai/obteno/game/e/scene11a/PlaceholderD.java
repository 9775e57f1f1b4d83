/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.e.scene11a;

public final class PlaceholderD {}

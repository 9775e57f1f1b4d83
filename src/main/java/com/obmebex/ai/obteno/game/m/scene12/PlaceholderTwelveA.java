/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene12;

public final class PlaceholderTwelveA {
}

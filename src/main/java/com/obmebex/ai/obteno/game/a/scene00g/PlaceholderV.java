/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.obmebex.ai.obteno.game.a.scene00g;

public final class PlaceholderV {
}

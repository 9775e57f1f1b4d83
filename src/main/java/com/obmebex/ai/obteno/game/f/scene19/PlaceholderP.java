/*
 * Empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.f.scene19;

public final class PlaceholderP {
}

/*
 * Final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

public final class PlaceholderB {
}

/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.m.scene23;

public final class Scene23PlaceholderS {
}

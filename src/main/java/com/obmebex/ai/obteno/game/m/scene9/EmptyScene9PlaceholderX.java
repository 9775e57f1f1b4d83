/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.m.scene9;

public final class EmptyScene9PlaceholderX {
}

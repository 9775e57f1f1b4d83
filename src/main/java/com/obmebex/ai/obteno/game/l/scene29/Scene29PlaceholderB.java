/*
 * Empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.l.scene29;

public final class Scene29PlaceholderB {
}

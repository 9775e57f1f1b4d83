/*
 * Empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.y.scene4;

public final class Scene4Placeholder {
}

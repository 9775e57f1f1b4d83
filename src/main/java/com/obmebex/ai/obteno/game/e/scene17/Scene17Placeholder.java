/*
 * An empty final class that nothing else in this scene refers to.
 */
package com.obmebex.ai.obteno.game.e.scene17;

public final class Scene17Placeholder {
}

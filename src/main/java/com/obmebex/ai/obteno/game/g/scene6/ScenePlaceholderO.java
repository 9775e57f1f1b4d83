/*
 * An empty final class that declares nothing beyond its name.
 */
package com.obmebex.ai.obteno.game.g.scene6;

public final class ScenePlaceholderO {
}

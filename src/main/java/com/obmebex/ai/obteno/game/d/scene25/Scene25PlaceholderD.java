/*
 * Defines an empty final class, which has only the implicit public no-argument constructor.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderD {
}

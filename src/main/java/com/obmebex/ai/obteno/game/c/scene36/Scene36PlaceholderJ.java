/*
 * Declares an empty final class in the scene36 package, without members.
 */
package com.obmebex.ai.obteno.game.c.scene36;

public final class Scene36PlaceholderJ {
}

/*
 * Declares an empty final class that has no members of its own.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

public final class Scene17bPlaceholderA {
}

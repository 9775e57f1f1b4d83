/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.i.scene17a;

public final class Scene17aPlaceholderC {
}

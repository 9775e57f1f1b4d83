/*
 * Declares an empty final class, with no fields or methods at all.
 */
package com.obmebex.ai.obteno.game.v.scene15;

public final class Scene15Stub {
}

/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.r.scene9;

public final class Scene9Stub {
}

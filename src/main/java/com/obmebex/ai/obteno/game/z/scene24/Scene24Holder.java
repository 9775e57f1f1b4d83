/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.z.scene24;

public final class Scene24Holder {
}

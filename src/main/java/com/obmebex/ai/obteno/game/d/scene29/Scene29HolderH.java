/*
 * Declares an empty final class; it has no members of its own.
 */
package com.obmebex.ai.obteno.game.d.scene29;

public final class Scene29HolderH {

}

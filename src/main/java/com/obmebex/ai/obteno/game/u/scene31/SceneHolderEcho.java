/*
 * Declares an empty final class; it has no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.u.scene31;

public final class SceneHolderEcho {

}

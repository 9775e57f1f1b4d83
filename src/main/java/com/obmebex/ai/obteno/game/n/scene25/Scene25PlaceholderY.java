/*
 * Empty final class with no members, and final so none can extend it.
 */
package com.obmebex.ai.obteno.game.n.scene25;

public final class Scene25PlaceholderY {

}

/*
 * Empty final class in the scene 9 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.n.scene9;

public final class Scene9Resources {
}

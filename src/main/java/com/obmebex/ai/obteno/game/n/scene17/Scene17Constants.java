/*
 * Empty final holder class in the scene17 package, declaring no members.
 */
package com.obmebex.ai.obteno.game.n.scene17;

public final class Scene17Constants {
}

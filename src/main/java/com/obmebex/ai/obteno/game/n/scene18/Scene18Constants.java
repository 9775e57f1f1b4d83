/*
 * Empty final holder class in the scene18 package, declaring no members.
 */
package com.obmebex.ai.obteno.game.n.scene18;

public final class Scene18Constants {
}

/*
 * Final holder class in the scene 3 package; it declares no members.
 */
package com.obmebex.ai.obteno.game.j.scene3;

public final class Scene3Util {

}

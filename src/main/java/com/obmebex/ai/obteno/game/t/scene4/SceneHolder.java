/*
 * Empty final class in the scene4 package with no members or behavior.
 */
package com.obmebex.ai.obteno.game.t.scene4;

public final class SceneHolder {

}

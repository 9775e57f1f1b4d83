/*
 * Final class with no members; no code in this scene refers to it.
 */
package com.obmebex.ai.obteno.game.m.scene15;

public final class SceneUtils {

}

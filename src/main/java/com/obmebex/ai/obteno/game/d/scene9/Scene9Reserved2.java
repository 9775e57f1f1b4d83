/*
 * Declares an empty final class in the scene 9 package.
 */
package com.obmebex.ai.obteno.game.d.scene9;

public final class Scene9Reserved2 {
}

/*
 * Final class in the scene1 package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene1;

public final class ZScene1Util {

}

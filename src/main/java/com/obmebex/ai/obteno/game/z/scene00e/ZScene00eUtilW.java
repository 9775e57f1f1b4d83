/*
 * Final class in the scene00e package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene00e;

public final class ZScene00eUtilW {
}

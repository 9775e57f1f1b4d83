/*
 * Declares a third empty final class, holding no fields or methods.
 */
package com.obmebex.ai.obteno.game.a.scene13;

public final class Scene13Reserved3 {

}

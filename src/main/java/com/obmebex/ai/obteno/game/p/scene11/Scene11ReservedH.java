/*
 * Empty final class with no fields or methods, in the scene 11 package.
 */
package com.obmebex.ai.obteno.game.p.scene11;

public final class Scene11ReservedH {
}

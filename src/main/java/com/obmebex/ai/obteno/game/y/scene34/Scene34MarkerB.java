/*
 * Declares an empty, non-extendable class in the scene34 package with no declared members.
 */
package com.obmebex.ai.obteno.game.y.scene34;

public final class Scene34MarkerB {}

/*
 * Declares an empty final class in the scene 15 package, with no members.
 */
package com.obmebex.ai.obteno.game.n.scene15;

public final class Scene15EmptyA {
}

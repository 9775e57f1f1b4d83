/*
 * Declares an empty final class in the scene 14 package, with no members.
 */
package com.obmebex.ai.obteno.game.n.scene14;

public final class Scene14EmptyA {
}

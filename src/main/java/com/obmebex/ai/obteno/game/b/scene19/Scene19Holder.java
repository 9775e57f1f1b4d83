/*
 * Declares an empty final class in the scene19 package, with no members.
 */
package com.obmebex.ai.obteno.game.b.scene19;

public final class Scene19Holder {
}

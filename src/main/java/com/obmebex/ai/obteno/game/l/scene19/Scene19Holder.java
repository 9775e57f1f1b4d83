/*
 * Declares an empty final class with no fields or methods in the scene19 package.
 */
package com.obmebex.ai.obteno.game.l.scene19;

public final class Scene19Holder {
}

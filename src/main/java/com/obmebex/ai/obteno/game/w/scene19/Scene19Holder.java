/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.w.scene19;

public final class Scene19Holder {
}

/*
 * Empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.scene19;

public final class Scene19Holder {
}

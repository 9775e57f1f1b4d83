/*
 * An empty final class; nothing here stores values or defines operations.
 */
package com.obmebex.ai.obteno.game.w.scene19;

public final class Scene19Tag {
}

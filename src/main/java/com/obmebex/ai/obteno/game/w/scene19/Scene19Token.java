/*
 * Declares a final, memberless class that holds no state of its own.
 */
package com.obmebex.ai.obteno.game.w.scene19;

public final class Scene19Token {
}

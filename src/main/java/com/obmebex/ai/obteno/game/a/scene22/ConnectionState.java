/*
 * Declares a final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.a.scene22;

public final class ConnectionState {
}

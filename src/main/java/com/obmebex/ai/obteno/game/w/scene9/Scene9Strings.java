/*
 * A final class with no members; it supplies no strings or logic.
 */
package com.obmebex.ai.obteno.game.w.scene9;

public final class Scene9Strings {
}

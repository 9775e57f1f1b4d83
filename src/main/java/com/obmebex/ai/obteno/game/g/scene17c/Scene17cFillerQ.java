/*
 * Declares an empty public final class that has no members.
 */
package com.obmebex.ai.obteno.game.g.scene17c;

public final class Scene17cFillerQ {
}

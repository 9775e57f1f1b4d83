/*
 * An empty final class with no members, so instances carry nothing.
 */
package com.obmebex.ai.obteno.game.t.scene34;

public final class SpareScene34C {
}

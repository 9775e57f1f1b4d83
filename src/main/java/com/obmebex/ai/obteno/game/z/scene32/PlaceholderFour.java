/*
 * Empty final class with no members.
 */
package com.obmebex.ai.obteno.game.z.scene32;

public final class PlaceholderFour {
}

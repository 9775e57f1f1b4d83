/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.y.scene38;

public final class YScene38Helpers {
}

/*
 * Declares Scene15Constants as an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.o.scene15;

public final class Scene15Constants {
}

/*
 * Holds no members: a final class with no constants declared.
 */
package com.obmebex.ai.obteno.game.b.scene18;

public final class Scene18Constants {
}

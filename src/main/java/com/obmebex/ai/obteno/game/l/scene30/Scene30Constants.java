/*
 * Declares a final class with no members, so nothing reads values from it.
 */
package com.obmebex.ai.obteno.game.l.scene30;

public final class Scene30Constants {

}

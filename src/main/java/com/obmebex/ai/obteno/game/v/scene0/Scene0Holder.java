/*
 * Declares a final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.v.scene0;

public final class Scene0Holder {

}

/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

public final class Scene00eStub {

}

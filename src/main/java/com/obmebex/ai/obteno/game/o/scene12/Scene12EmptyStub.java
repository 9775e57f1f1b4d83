/*
 * Declares a final class with an empty body, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.o.scene12;

public final class Scene12EmptyStub {

}

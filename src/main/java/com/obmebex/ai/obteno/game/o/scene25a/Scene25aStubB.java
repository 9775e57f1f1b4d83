/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

public final class Scene25aStubB {

}

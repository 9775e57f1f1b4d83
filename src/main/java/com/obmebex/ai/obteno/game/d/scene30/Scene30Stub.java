/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.d.scene30;

public final class Scene30Stub {

}

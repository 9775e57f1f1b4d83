/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.p.scene20;

public final class Scene20EmptyC {

}

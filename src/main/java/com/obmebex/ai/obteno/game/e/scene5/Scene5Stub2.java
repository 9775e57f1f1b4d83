/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.e.scene5;

public final class Scene5Stub2 {
}

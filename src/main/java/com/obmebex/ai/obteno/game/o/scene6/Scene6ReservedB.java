/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.obmebex.ai.obteno.game.o.scene6;

public final class Scene6ReservedB {
}

/*
 * Declares a final class with no fields or methods, only the implicit constructor.
 */
package com.obmebex.ai.obteno.game.j.scene18;

public final class Scene18ReserveA {
}

/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.j.scene13;

public final class Scene13SpareA {
}

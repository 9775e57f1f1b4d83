/*
 * Empty final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

public final class Scene13aMarker {

}

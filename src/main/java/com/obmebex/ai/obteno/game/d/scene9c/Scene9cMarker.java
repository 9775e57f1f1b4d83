/*
 * Empty final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.d.scene9c;

public final class Scene9cMarker {
}

/*
 * Empty final marker class with no fields, methods or constructor of its own.
 */
package com.obmebex.ai.obteno.game.e.scene28a;

public final class Scene28aMarker {
}

/*
 * Empty final class in the scene28 package, with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.p.scene28;

public final class Scene28Marker {
}

/*
 * Empty final class; it declares no members and allows no subclasses.
 */
package com.obmebex.ai.obteno.game.k.scene8;

public final class Scene8Stub5 {


}

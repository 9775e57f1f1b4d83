/*
 * An empty final class: it has no fields and no methods, and no subclasses are allowed.
 */
package com.obmebex.ai.obteno.game.e.scene30;

public final class Scene30Extras {
}

/*
 * Declares a final class that has no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.x.scene1;

public final class Scene1Holder {
}

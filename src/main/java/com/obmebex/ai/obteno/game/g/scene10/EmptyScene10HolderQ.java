/*
 * Empty final class in the scene-10 package with no body.
 */
package com.obmebex.ai.obteno.game.g.scene10;

public final class EmptyScene10HolderQ {
}

/*
 * Declares a public final class that carries no state and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.p.scene24;

public final class EmptySceneMarkerP1 {
}

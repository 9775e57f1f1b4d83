/*
 * Empty final class with no fields or methods; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.b.scene28;

public final class SceneHelperI {
}

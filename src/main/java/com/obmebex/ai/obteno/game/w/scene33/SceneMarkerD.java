/*
 * Empty final class with no fields or methods, so it carries no state or behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene33;

public final class SceneMarkerD {}

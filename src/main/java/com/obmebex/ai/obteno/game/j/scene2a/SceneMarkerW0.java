/*
 * Declares an empty final class, usable only as a distinct type.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

public final class SceneMarkerW0 {
}

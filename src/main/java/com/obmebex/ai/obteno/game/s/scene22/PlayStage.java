/*
 * An empty final class in the scene package with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.s.scene22;

public final class PlayStage {
}

/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.x.scene25;

public final class StageNotes {
}

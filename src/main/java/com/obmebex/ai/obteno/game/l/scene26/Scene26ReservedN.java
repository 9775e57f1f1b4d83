/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.l.scene26;

public final class Scene26ReservedN {
}

/*
 * Declares a final class that has no members of its own.
 */
package com.obmebex.ai.obteno.game.e.scene14;

public final class Scene14Placeholder {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

public final class EmptyShell {
}

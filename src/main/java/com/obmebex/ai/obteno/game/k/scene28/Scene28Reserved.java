/*
 * Declares an empty final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.k.scene28;

public final class Scene28Reserved {
}

/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.f.scene28;

public final class Scene28Gamma {
}

/*
 * Declares an empty final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.p.scene15;

public final class Scene15PlaceholderB {
}

/*
 * Declares an empty final class; nothing is written inside its body.
 */
package com.obmebex.ai.obteno.game.g.scene15;

public final class Scene15Placeholder {
}

/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.obmebex.ai.obteno.game.q.scene12a;

public final class Scene12aPlaceholder {

}

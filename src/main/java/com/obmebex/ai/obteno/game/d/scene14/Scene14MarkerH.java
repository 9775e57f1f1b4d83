/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.obmebex.ai.obteno.game.d.scene14;

public final class Scene14MarkerH {

}

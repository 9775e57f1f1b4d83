/*
 * An empty final class in scene 25 with no fields or methods; it holds no state.
 */
package com.obmebex.ai.obteno.game.l.scene25;

public final class LemonStub {

}

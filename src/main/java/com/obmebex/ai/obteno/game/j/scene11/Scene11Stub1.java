/*
 * An empty final class with no members that cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.j.scene11;

public final class Scene11Stub1 {

}

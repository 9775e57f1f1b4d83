/*
 * An empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.g.scene9;

public final class Scene9Placeholder {

}

/*
 * An empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.n.scene00e;

public final class NScene00eHolder {
}

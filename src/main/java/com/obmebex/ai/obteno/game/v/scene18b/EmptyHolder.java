/*
 * An empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

public final class EmptyHolder {

}

/*
 * Defines an empty final class; it stores no state and adds no behavior to Object.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

public final class EmptyPlaceholderZ2 {

}

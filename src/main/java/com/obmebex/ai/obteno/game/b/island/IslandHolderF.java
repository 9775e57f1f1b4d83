/*
 * Declares another empty final class, with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.b.island;

final public class IslandHolderF {
}

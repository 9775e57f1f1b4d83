/*
 * Empty final class with no members; none of these files refers to it.
 */
package com.obmebex.ai.obteno.game.d.scene2;

final public class Scene2Marker {
}

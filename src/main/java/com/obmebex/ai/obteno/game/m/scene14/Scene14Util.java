/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.m.scene14;

final public class Scene14Util {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.i.scene5;

public final class Scene5Placeholder5 {

}

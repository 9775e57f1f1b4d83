/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene45;

public final class Placeholder {

}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene21;

public final class Cutscene2 {

}

/*
 * Empty final class with no fields or methods, and no behaviour.
 */
package com.obmebex.ai.obteno.game.h.scene2;

public final class HScene2Placeholder2 {

}

/*
 * Declares Scene18EmptyK, a final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.m.scene18;

public final class Scene18EmptyK {

}

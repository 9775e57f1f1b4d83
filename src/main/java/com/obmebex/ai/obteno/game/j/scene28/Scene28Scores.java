/*
 * Declares a final class with no members, so it stores nothing and permits no subclasses.
 */
package com.obmebex.ai.obteno.game.j.scene28;

public final class Scene28Scores {

}

/*
 * Declares a second empty final class, with no members, in scene34.
 */
package com.obmebex.ai.obteno.game.p.scene34;

public final class EmptyScene34C {}

/*
 * A final class with no members, so it has no state to hold and nothing to run.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

public final class EmptyHolderD {}

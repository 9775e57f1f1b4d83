/*
 * Empty final class with no members, named like the cream skeleton key.
 */
package com.obmebex.ai.obteno.game.g.scene26b;

public final class CreamStep {}

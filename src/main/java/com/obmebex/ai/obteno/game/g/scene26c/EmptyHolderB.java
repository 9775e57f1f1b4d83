/*
 * Empty final class with no members, declared in this scene package.
 */
package com.obmebex.ai.obteno.game.g.scene26c;

public final class EmptyHolderB {}

/*
 * Empty final class with no members and no state to share.
 */
package com.obmebex.ai.obteno.game.p.scene22;

public final class HiddenResources {}

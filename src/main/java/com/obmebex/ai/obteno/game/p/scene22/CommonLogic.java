/*
 * Declares a final class with no members, fields or methods.
 */
package com.obmebex.ai.obteno.game.p.scene22;

public final class CommonLogic {}

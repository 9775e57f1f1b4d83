/*
 * Empty final class with no members, placed in the scene28d package.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

public final class Scene28dStub {}

/*
 * Empty final class with no fields or methods, declared in the scene28d package.
 */
package com.obmebex.ai.obteno.game.m.scene28d;

public final class Scene28dMarker {}

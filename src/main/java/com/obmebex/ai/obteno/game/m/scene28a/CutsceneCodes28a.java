/*
 * A final class with no fields or methods in this scene.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

public final class CutsceneCodes28a {}

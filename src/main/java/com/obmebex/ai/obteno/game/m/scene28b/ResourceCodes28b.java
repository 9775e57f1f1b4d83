/*
 * A final class with no fields or methods in this scene.
 */
package com.obmebex.ai.obteno.game.m.scene28b;

public final class ResourceCodes28b {
}

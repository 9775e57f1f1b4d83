/*
 * Declares an empty final placeholder type in the scene package.
 */
package com.obmebex.ai.obteno.game.j.scene25;

public final class Scene25Placeholder {}

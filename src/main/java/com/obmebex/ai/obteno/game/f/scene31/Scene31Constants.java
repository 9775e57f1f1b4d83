/*
 * Declares an empty final class with no constants or members.
 */
package com.obmebex.ai.obteno.game.f.scene31;

public final class Scene31Constants {}

/*
 * An empty final class that holds no constants or members.
 */
package com.obmebex.ai.obteno.game.v.scene28;

public final class Scene28Constants {}

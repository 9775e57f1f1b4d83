/*
 * Empty final class that declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

public final class SceneConstants {
}

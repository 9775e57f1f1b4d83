/*
 * Empty final class for scene0a constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.m.scene0a;

public final class Scene0aConstants {

}

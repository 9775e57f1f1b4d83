/*
 * Empty final class with no members, kept only in the scene26 package.
 */
package com.obmebex.ai.obteno.game.m.scene26;

public final class Scene26Placeholder {
}

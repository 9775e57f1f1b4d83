/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.n.scene26;

public final class Scene26Marker {}

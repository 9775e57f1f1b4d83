/*
 * Declares another empty final class in this package, with no members.
 */
package com.obmebex.ai.obteno.game.l.scene10;

public final class Scene10Placeholder { }

/*
 * Declares another empty final class, with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.g.scene21;

public final class Scene21Holder {}

/*
 * Declares an empty final class in the scene24 package with no members.
 */
package com.obmebex.ai.obteno.game.o.scene24;

public final class Scene24Anchor {

}

/*
 * Declares an empty final class in the scene38 package with no members.
 */
package com.obmebex.ai.obteno.game.p.scene38;

public final class Scene38Placeholder {

}

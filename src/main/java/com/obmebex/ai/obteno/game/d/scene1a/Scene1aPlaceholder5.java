/*
 * Declares an empty final class in the scene1a package with no members.
 */
package com.obmebex.ai.obteno.game.d.scene1a;

public final class Scene1aPlaceholder5 {
}

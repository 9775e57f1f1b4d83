/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.r.scene16a;

public final class SceneStubThree {
}

/*
 * An empty final class with no fields or methods; being final, it cannot be extended.
 */
package com.obmebex.ai.obteno.game.u.scene35;

public final class SceneNoOp {
}

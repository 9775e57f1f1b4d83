package com.obmebex.ai.obteno.game.scene142;

/**
 * Final with no members; only the implicit public constructor exists.
 */
public final class SceneUtilE {
}

/*
 * Declares a final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.n.scene31a;

public final class SceneConstants {
    
}

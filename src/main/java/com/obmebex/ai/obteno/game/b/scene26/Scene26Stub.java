/*
 * Declares an empty final class with no declared members, so it adds no behavior.
 */
package com.obmebex.ai.obteno.game.b.scene26;

public final class Scene26Stub {
}

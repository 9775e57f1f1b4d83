/*
 * An empty final class like the other two, holding no code at all.
 */
package com.obmebex.ai.obteno.game.x.scene26;

public final class Scene26Reserved3 {

}

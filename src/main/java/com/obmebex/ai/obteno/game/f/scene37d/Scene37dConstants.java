/*
 * Constants holder for scene f.scene37d; it declares no members.
 */
package com.obmebex.ai.obteno.game.f.scene37d;

public final class Scene37dConstants {
}

/*
 * Another empty final class, with no members and no behaviour.
 */
package com.obmebex.ai.obteno.game.x.scene26;

public final class Scene26Reserved2 {

}

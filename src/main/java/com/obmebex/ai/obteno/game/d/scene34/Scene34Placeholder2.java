/*
 * A second empty final class in scene34; it declares no members.
 */
package com.obmebex.ai.obteno.game.d.scene34;

public final class Scene34Placeholder2 {

}

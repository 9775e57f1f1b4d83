/*
 * Final class that declares no members.
 */
package com.obmebex.ai.obteno.game.a.scene12;

public final class Scene12Constants {

}

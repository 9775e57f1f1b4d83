/*
 * Final class that declares no members.
 */
package com.obmebex.ai.obteno.game.d.scene15;

public final class Scene15Constants {

}

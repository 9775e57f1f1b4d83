/*
 * Final class that declares no members.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

public final class Scene11aConstants {

}

/*
 * Empty final class that declares no members and holds no state.
 */
package com.obmebex.ai.obteno.game.d.scene13a;

public final class Scene13aPlaceholderB {

}

/*
 * Empty final class; nothing is declared inside its body at all.
 */
package com.obmebex.ai.obteno.game.l.scene1;

public final class Scene1HelperV {
}

/*
 * Final class that declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.c.scene2;

public final class Scene2Constants {
}

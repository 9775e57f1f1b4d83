/*
 * An empty final class that declares no constants or other members.
 */
package com.obmebex.ai.obteno.game.c.scene47;

public final class Scene47Constants {


}

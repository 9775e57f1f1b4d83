/*
 * An empty final class: no fields, no methods, only the default constructor.
 */
package com.obmebex.ai.obteno.game.o.scene12;

public final class Scene12EmptyToken {

}

/*
 * A final class with an empty body and only the implicit constructor.
 */
package com.obmebex.ai.obteno.game.o.scene12;

public final class Scene12EmptyShell {

}

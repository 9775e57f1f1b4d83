/*
 * An empty final class, with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.e.scene14;

public final class Scene14Stub {
}

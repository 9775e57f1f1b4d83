/*
 * Declares an empty final class; its body holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.g.scene14;

public final class Scene14Holder {
}

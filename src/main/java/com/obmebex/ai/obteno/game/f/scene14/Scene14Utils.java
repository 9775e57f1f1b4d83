/*
 * Declares a final class with no members, so nothing in it runs.
 */
package com.obmebex.ai.obteno.game.f.scene14;

public final class Scene14Utils {

}

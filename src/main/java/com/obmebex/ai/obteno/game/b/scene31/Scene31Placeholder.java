/*
 * Declares another empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.b.scene31;

public final class Scene31Placeholder {

}

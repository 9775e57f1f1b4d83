/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.obmebex.ai.obteno.game.p.scene31;

public final class Scene31Placeholder {
}

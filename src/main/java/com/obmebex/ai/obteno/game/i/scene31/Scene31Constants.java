/*
 * An empty final class: it declares no fields, constants or methods.
 */
package com.obmebex.ai.obteno.game.i.scene31;

public final class Scene31Constants {
}

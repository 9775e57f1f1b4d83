/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.obmebex.ai.obteno.game.m.scene0d;

public final class Scene0dConstantsT {

}

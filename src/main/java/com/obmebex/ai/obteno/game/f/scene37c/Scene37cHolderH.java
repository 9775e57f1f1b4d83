package com.obmebex.ai.obteno.game.f.scene37c;

/**
 * Empty final class that declares no fields or methods.
 */
public final class Scene37cHolderH {

}

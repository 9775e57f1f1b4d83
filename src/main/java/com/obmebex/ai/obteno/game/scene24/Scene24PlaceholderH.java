package com.obmebex.ai.obteno.game.scene24;

/**
 * Has no fields or methods; being final, it cannot be subclassed.
 */
public final class Scene24PlaceholderH {

}

/*
 * Ties a game to UI world and UI asset types and adds nothing else.
 */
package com.obmebex.ai.obteno.game.base;

public abstract class BaseUiGame<W extends BaseUiWorld, A extends BaseUiAsset> extends BaseGame<W, A> {

}

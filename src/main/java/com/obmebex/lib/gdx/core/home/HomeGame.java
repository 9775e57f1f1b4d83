/*
 * Narrows RadGame to HomeWorld and HomeAsset type parameters and leaves the package and game names
 * to subclasses.
 */
package com.obmebex.lib.gdx.core.home;

import com.obmebex.lib.gdx.core.rad.RadGame;

public abstract class HomeGame<W extends HomeWorld, A extends HomeAsset> extends RadGame<W, A> {

    @Override
    public abstract String getPackageName();

    @Override
    public abstract String getGameName();
}

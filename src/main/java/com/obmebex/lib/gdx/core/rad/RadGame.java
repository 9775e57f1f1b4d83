/*
 * Base game type that reports academy mode when ScreenConfig's title equals "academy" and leaves
 * the package and game names to subclasses.
 */
package com.obmebex.lib.gdx.core.rad;

import com.obmebex.gdx.jade.JadeGame;

import app.config.ScreenConfig;

public abstract class RadGame<W extends RadWorld, A extends RadAsset> extends JadeGame<W, A> {

	static final String TAG3 = RadGame.class.getSimpleName();

	public boolean isAcademy() {
		return ScreenConfig.title.equals("academy");
	}

	@Override
	public abstract String getPackageName();

	@Override
	public abstract String getGameName();
}

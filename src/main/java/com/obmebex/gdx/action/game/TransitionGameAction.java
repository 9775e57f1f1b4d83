/*
 * Installs a transition game on the launcher. The first init loads it from a launch config and
 * caches it, and later inits reuse that cached instance. The action finishes within init.
 * getTweens builds a separate game from the same config to report its assets.
 */
package com.obmebex.gdx.action.game;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeLaunchConfig;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.StringUtil;

import java.util.List;

public class TransitionGameAction extends BaseAction<TransitionGameAction> {

	public String name;
    public String gameName;
    public String[] arguments;

	private TransitionGame transition;

	public TransitionGameAction(String name, String gameName, String[] arguments) {
		this.name = name;
		this.gameName = gameName;
		this.arguments = arguments;
	}

	@Override
	public void init(ActionManager actionManager) {
		if (this.transition == null) {
			// The cast requires the loaded game to be a TransitionGame; any other type throws
			// ClassCastException here.
			this.transition = (TransitionGame) JadeGameLauncher.loadGame(new JadeLaunchConfig(this.name, this.gameName, this.arguments));
		}

		Plugins.gameLauncher.setTransition(this.transition);
	}

	@Override
	public boolean isRunning() {
		// Nothing waits for the transition itself to play.
		return false;
	}

	@Override
	public List<AssetEntry> getTweens() {
		return JadeGameLauncher.createGame(new JadeLaunchConfig(this.name, this.gameName, this.arguments)).getAssetItems();
	}

    @Override
    public String toString() {
        return "{game:" + this.gameName + ", arguments:[" + (this.arguments != null ? StringUtil.join(this.arguments, ",") : "") + "]}";
    }
}

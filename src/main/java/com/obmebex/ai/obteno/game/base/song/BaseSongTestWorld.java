/*
 * Scene world that, on start, resets the cutscene_1 animation and then runs a Spine stage of that
 * name; the other overrides only delegate to the scene world.
 */
package com.obmebex.ai.obteno.game.base.song;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.ai.obteno.game.base.BaseSceneGame;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;

public class BaseSongTestWorld<G extends BaseSceneGame<?, ?>, A extends BaseSceneAsset> extends BaseSceneWorld<G, A> {

	public BaseSongTestWorld(A asset) {
		super(asset);
	}

	private void showCutscene() {
		FluentSpineStage cutscene = new FluentSpineStage().withName("cutscene_1");
		startStages(cutscene);
	}
	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset comes before the stage starts, so the stage picks up the reset animation.
		resetAnimation("cutscene_1");
		showCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}

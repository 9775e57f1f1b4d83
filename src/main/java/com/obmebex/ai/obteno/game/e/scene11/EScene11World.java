/*
 * Prepares and runs scene 11. onPrepare fetches Spine entities by their AssetInfo ids, puts the
 * bg1 and bg2 textures into named regions and hides the three bubbles. start then resets
 * cutscene_1 and starts the three cutscene stages.
 */
package com.obmebex.ai.obteno.game.e.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene11World extends BaseSceneWorld<EScene11Game, EScene11Asset> {

	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 handEntity;
	private SpineAnimationEntity3 fairyEntity73;

	public EScene11World(EScene11Asset data) {
		super(data);
	}

	/**
	 * Passes three new named stages to startStages in the order cutscene_1, cutscene_2,
	 * cutscene_3.
	 */
	private void loadCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_3"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each cast assumes getEntity returns a SpineAnimationEntity3 for that id; any other type
		// throws ClassCastException here.
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
		handEntity = (SpineAnimationEntity3) getEntity("hand");
		handEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
		fairyEntity73 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity73.setSlotKeyword(1, "site_star");
		getEntity("bubble1").hide();
		getEntity("bubble2").hide();
		getEntity("bubble3").hide();

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before loadCutscenes starts the stages.
		resetAnimation("cutscene_1");
		loadCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

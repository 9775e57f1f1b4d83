/*
 * Sets up the scene 28 world. onPrepare looks up the background, cat and fairy Spine entities,
 * gives the background the bg texture and binds keywords to numbered slots. start only resets
 * cutscene_1, and the cutscene stage runs later, when markGameStarted calls playIntroCutscene.
 */
package com.obmebex.ai.obteno.game.c.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene28World extends BaseSceneWorld<CScene28Game, CScene28Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 cat;
	private SpineAnimationEntity3 fairy;

	public CScene28World(CScene28Asset asset) {
		super(asset);
	}

	/**
	 * Starts one stage named cutscene_1, the same name that start resets.
	 */
	private void playIntroCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast needs the scene_bg entry to be a Spine entity, as AssetInfo declares it.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");

		cat = (SpineAnimationEntity3) getEntity("cat");
		cat.setSlotKeyword(0, "idle");
		
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playIntroCutscene();
	}

}

/*
 * Runs the c.scene11 scene. onPrepare looks up Spine entities by their AssetInfo ids, sets their
 * starting keywords, swaps the yy entity for a YangYangEntity and hides bubble1. start then resets
 * cutscene_1, plays the bg_idle_bird_1 effect and launches two stages. The first stage shows the
 * nature science title from a callback under the c_scene11_2_beaver audio key, and the second ends
 * the title under c_scene11_6_cat.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene11World extends BaseSceneWorld<CScene11Game, CScene11Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 beaverEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity37;

	private YangYangEntity YangYangEntity;
	public CScene11World(CScene11Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Puts the asset's bg image into the scene skeleton's bg region.
		this.sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		this.beaverEntity = (SpineAnimationEntity3) getEntity("beaver");
		this.beaverEntity.setSlotKeyword(0, "idle");

		this.catEntity = (SpineAnimationEntity3) getEntity("cat");
		this.catEntity.setSlotKeyword(0, "idle");

		this.fairyEntity37 = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity37.setSlotKeyword(0, "idle");
		this.fairyEntity37.setSlotKeyword(1, "site_star");

		// The wrapper is built from the original yy entity, and that same original is then passed
		// as the entity to replace.
		this.YangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(this.getEntity("yy"), this.YangYangEntity);

		getEntity("bubble1").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");

		getMediaByName("bg_idle_bird_1").play();

		this.playCutscenes();
	}

	/**
	 * Moves the scene to the given step: step I shows the knowledge title of the beaver's
	 * lines.
	 */
	private void enterStep(SceneFlow.Step step) {
		switch (step) {
			case I:
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
				break;
		}
	}

	private void playCutscenes() {
		final FluentSpineStage beaverCutscene = new BeaverCutscene().withName("cutscene_1");
		final FluentSpineStage catCutscene = new CatCutscene().withName("cutscene_2");
		// The beaver stage, which shows the title, is passed before the cat stage, which ends it.
		this.startStages(beaverCutscene, catCutscene);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class BeaverCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			putRunnable("audio/c_scene11_2_beaver",true,()->{
				playBeaverLine();
			});
		}
		private void playBeaverLine() {

			CScene11World.this.enterStep(SceneFlow.Step.I);
		}
	}

	private class CatCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("audio/c_scene11_6_cat",true,()->{
				playCatLine();
			});
		}
		private void playCatLine() {
			CScene11World.this.endTitle();
		}
	}

}

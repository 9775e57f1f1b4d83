/*
 * Runs scene 39a. onPrepare fetches the Spine entities by asset name, places the two background
 * images into their regions, sets each entity's starting slot keywords and swaps the yy entity for
 * a YangYangEntity wrapper. start resets the cutscene_1 animation, starts bg_idle_night audio and
 * then plays cutscene_1 through a GameTitleTriggers stage that shows and hides the game title.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene39aWorld extends BaseSceneWorld<XScene39aGame, XScene39aAsset> {

	private SpineAnimationEntity3 sceneOne;
	private SpineAnimationEntity3 sceneTwo;
	private SpineAnimationEntity3 mayorTrex;
	private SpineAnimationEntity3 fairyBx;
	private SpineAnimationEntity3 fairySx;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	public XScene39aWorld(XScene39aAsset asset) {
		super(asset);
	}

	/**
	 * A new GameTitleTriggers is built for each call and named "cutscene_1", so its title triggers
	 * are attached to that stage.
	 */
	private void playCutscene() {
		this.startStages(new GameTitleTriggers().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each cast throws ClassCastException if the named entity is not a SpineAnimationEntity3.
		sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
		sceneOne.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
		// The first argument of setSlotKeyword is an index: scene_1 and sz_fairy use index 1, and
		// the others use only 0.
		sceneOne.setSlotKeyword(1, "idle_1");
		sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
		sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		mayorTrex = (SpineAnimationEntity3) getEntity("mayor_trex");
		mayorTrex.setSlotKeyword(0, "sit_idle");
		fairyBx = (SpineAnimationEntity3) getEntity("fairy_bx");
		fairyBx.setSlotKeyword(0, "idle");
		fairySx = (SpineAnimationEntity3) getEntity("fairy_sx");
		fairySx.setSlotKeyword(0, "idle");
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		// getEntity("yy") runs twice, both times before replaceEntity, so both calls return the
		// original entity that the wrapper is built from.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// The animation is reset before the audio starts and before playCutscene runs the stage.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_night");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Inner stage class, so its trigger actions can call the enclosing world's showTitleAndSpeak
	 * and endTitle.
	 */
	private class GameTitleTriggers extends FluentSpineStage {
		@Override
		public void prepare() {
			// The two triggers differ only in the boolean passed to putRunnable, false for show
			// and true for hide.
			putRunnable("trigger_show_game_title", false, () -> showGameTitle());
			putRunnable("trigger_hide_game_title", true, () -> hideGameTitle());
		}

		private void showGameTitle() {
			XScene39aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.scienceCommonSenseTitle);
		}

		private void hideGameTitle() {
			XScene39aWorld.this.endTitle();
		}
	}
}

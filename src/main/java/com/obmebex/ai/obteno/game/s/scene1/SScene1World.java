/*
 * Builds scene 1. Preparation binds the background image into the scene skeleton, sets idle
 * keywords on eleven slots and fairy keywords, and swaps the yy entity for a YangYangEntity
 * wrapper. On start it begins background audio, resets cutscene_1 and runs it through a stage.
 * That stage shows the game title and ends it when the named triggers fire.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;

public class SScene1World extends BaseSceneWorld<SScene1Game, SScene1Asset> {
	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 fairySpine;
	private YangYangEntity yangYangEntity;

	public SScene1World(SScene1Asset sceneAsset) {
		super(sceneAsset);
	}

	private void showCutscene() {
		// 显示 [cutscene_1] cutscene
		startStages(new GameTitleCutscene()
				.withName("cutscene_1")
		);
	}

	/**
	 * 显示游戏标题
	 */
	private class GameTitleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// The title trigger passes false as the second argument and the hide trigger passes
			// true.
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
			putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}

		private void showGameTitle() {
			// Calls the outer world's guide sequence with the space-city word and the learn-words
			// title from ObtenoWordBank.
			SScene1World.this.scheduleGuideSequence(ObtenoWordBank.spaceCityObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
		}

		private void hideGameTitle() {
			// 结束标题
			SScene1World.this.endTitle();
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// [scene]
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		// Puts the bg image declared in AssetInfo into the skeleton's att_bg region.
		sceneSpine.setRegion("att_bg", asset.getTextureRegion("bg"));

		// 轨道 1 到 11 播放 idle_1 到 idle_11
		for (int i = 1; i <= 11; i++) {
			// For example, i = 4 gives slot 4 the keyword idle_4; slot 0 gets no keyword.
			sceneSpine.setSlotKeyword(i, "idle_" + i);
		}


		fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairySpine.setSlotKeyword(0, "idle");
		fairySpine.setSlotKeyword(1, "site_star");

		//YangYang
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper is built around the original yy entity and then replaces that entity in the
		// world.
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Uses the bg_idle_1 entry from EffectInfo and starts before the cutscene reset.
		createAudio("bg_idle_1");

		// 播放 [cutscene_1] 内容
		resetAnimation("cutscene_1");

		showCutscene();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

/*
 * Runs the J island story. start resets the cutscene_1 animation, then hands five stages to
 * startStages in order, and the cutscenes named cutscene_1 to cutscene_3 alternate with two
 * interactive steps. The first step plays the energy-card prompts and supplies a hint line on
 * demand; the second plays the repair-magic prompt and supplies start and end lines to its base
 * stage.
 */
package com.obmebex.ai.obteno.game.j.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class JIslandWorld extends BaseIslandWorld<JIslandGame, JIslandAsset> {

	public JIslandWorld(JIslandAsset jIslandAsset) {
		super(jIslandAsset);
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
		resetAnimation("cutscene_1");
		setupCutscenes();
	}

	private void setupCutscenes() {
		startStages(new CodexCutsceneScene().withName("cutscene_1"),
				new CutsceneOneStep(),
				new FluentSpineStage().withName("cutscene_2"),
				new CutsceneTwoStep(),
				new FluentSpineStage().withName("cutscene_3")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 介绍能量卡片
	 */
	private class CutsceneOneStep extends MatchHintStage {

		@Override
		public void buildActions() {
			super.buildActions();
			// The onComplete callback starts j_island_7_yangyang only after the fairy's j_island_6
			// line finishes.
			playTalkAudio(islandFairyEntity, "j_island_6_fairybigj").onComplete(() -> showHintPosition());
			// The lambda defers building the hint audio, so j_island_8 plays only when the base
			// stage asks for it, not during buildActions.
			setHintAction(() -> createHintDelay());
		}

		private void showHintPosition() {
			playTalkAudio(yangYangEntity, "j_island_7_yangyang");
		}

		private Action createHintDelay() {
			return playTalkAudio(yangYangEntity, "j_island_8_yangyang");
		}
	}

	//救命魔法
	private class CutsceneTwoStep extends RepairMagicStage {
		@Override
		public void buildActions() {
			super.buildActions();
			playTalkAudio(islandFairyEntity, "j_island_10_fairybigj");
			setStartAction(() -> createHintAction());
			setEndAction(() -> createAppearAction());
		}

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "j_island_11_yangyang");
		}

		private Action createAppearAction() {
			return playTalkAudio(yangYangEntity, "j_island_game2_wrong$_yangyang");
		}

	}
}

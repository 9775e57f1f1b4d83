/*
 * Runs the e.island scene. After the base start, it resets the cutscene_1 animation and passes
 * five stages to startStages. Two of those stages add voice lines on top of MatchHintStage and
 * RepairMagicStage, using the base world's yangYangEntity, islandFairyEntity and playTalkAudio.
 */
package com.obmebex.ai.obteno.game.e.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class EIslandWorld extends BaseIslandWorld<EIslandGame, EIslandAsset> {

	public EIslandWorld(EIslandAsset asset) {
		super(asset);
	}

	/**
	 * The stages are passed in this order: codex cutscene named cutscene_1, energy-card stage,
	 * idle stage named cutscene_2, repair stage, and a plain stage named cutscene_3.
	 */
	private void addCutscenes() {
		startStages(new CodexCutsceneScene().withName("cutscene_1"),
				new EnergyCutscene(),
				new IdleCutscene().withName("cutscene_2"),
				new MagicFixCutscene(),
				new FluentSpineStage().withName("cutscene_3"));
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
		// The cutscene_1 animation is reset before addCutscenes creates the stage with that name.
		resetAnimation("cutscene_1");
		addCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class EnergyCutscene extends MatchHintStage {

		private void showHintPosition() {
			playTalkAudio(yangYangEntity, "e_island_5_yangyang");
		}

		private Action createHintDelay() {
			return playTalkAudio(yangYangEntity, "e_island_6_yangyang");
		}

		@Override
		public void buildActions() {
			// The base stage builds its actions before the voice lines here are set up.
			super.buildActions();

			// When the fairy's e_island_4 line completes, showHintPosition plays e_island_5; the
			// Action it produces is discarded.
			playTalkAudio(islandFairyEntity, "e_island_4_fairybige")
					.onComplete(this::showHintPosition);

			// A method reference is passed, so each invocation builds a fresh e_island_6 talk
			// action instead of reusing one.
			setHintAction(this::createHintDelay);
		}
	}

	private class IdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Sets only the fairy's animation to idle2 when the stage prepares.
			islandFairyEntity.playAnimation("idle2");
		}
	}

	private class MagicFixCutscene extends RepairMagicStage {

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "e_island_9_yangyang");
		}

		private Action createAppearAction() {
			return playTalkAudio(yangYangEntity, "e_island_game2_wrong$_yangyang");
		}

		@Override
		public void buildActions() {
			super.buildActions();

			// The fairy's e_island_8 line is played at build time. The start and end actions are
			// method references that build a new talk action on each call, and the end key is
			// passed with its $ as written.
			playTalkAudio(islandFairyEntity, "e_island_8_fairybige");

			setStartAction(this::createHintAction);

			setEndAction(this::createAppearAction);
		}
	}
}

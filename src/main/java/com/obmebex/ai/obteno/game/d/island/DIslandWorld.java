/*
 * Runs the d.island scene. start resets cutscene_1 and then queues a fixed run of cutscenes and
 * two interactive stages. Each stage wires voice keys from the island VoiceInfo into its base
 * stage's hooks. onPrepare, init and markGameStarted only call up to BaseIslandWorld.
 */
package com.obmebex.ai.obteno.game.d.island;

import com.obmebex.ai.obteno.game.base.BaseIslandWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;

public class DIslandWorld extends BaseIslandWorld<DIslandGame, DIslandAsset> {

	public DIslandWorld(DIslandAsset asset) {
		super(asset);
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

		// cutscene_1 is reset before the queue starts because the queue opens with that cutscene.
		resetAnimation("cutscene_1");
		playOpeningCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 依次播放过场动画与游戏环节
	 */
	private void playOpeningCutscenes() {
		// The stages run in the order given: cutscene_1, FirstStage, cutscene_2, RestoreStage,
		// then cutscene_3.
		this.startStages(new CodexCutsceneScene().withName("cutscene_1"), new FirstStage(),
				new FluentSpineStage().withName("cutscene_2"), new RestoreStage(),
				new FluentSpineStage().withName("cutscene_3"));
	}

	private class FirstStage extends BaseIslandWorld<DIslandGame, DIslandAsset>.MatchHintStage {

		@Override
		public void buildActions() {
			super.buildActions();

			// The fairy's instruction line plays first, and its task then plays d_island_5. The
			// hint hook returns the d_island_6 action whenever the base stage asks for a hint.
			playTalkAudio(islandFairyEntity, "d_island_4_fairybigd")
					.setTask(this::showHintPosition);
			setHintAction(this::createHintDelay);
		}

		/**
		 * 提示语音
		 */
		private Action createHintDelay() {
			return playTalkAudio(yangYangEntity, "d_island_6_yangyang");
		}

		/**
		 * 播放游戏说明语音
		 */
		private void showHintPosition() {
			playTalkAudio(yangYangEntity, "d_island_5_yangyang");
		}
	}

	private class RestoreStage extends BaseIslandWorld<DIslandGame, DIslandAsset>.RepairMagicStage {

		@Override
		public void buildActions() {
			super.buildActions();

			// The fairy's hold-to-restore instruction plays while the stage builds. The base
			// stage's start hook then plays d_island_9, and its end hook plays the wrong-answer
			// key.
			playTalkAudio(islandFairyEntity, "d_island_8_fairybigd");
			setStartAction(this::createHintAction);
			setEndAction(this::createAppearAction);
		}

		private Action createAppearAction() {
			return playTalkAudio(yangYangEntity, "d_island_game2_wrong$_yangyang");
		}

		private Action createHintAction() {
			return playTalkAudio(yangYangEntity, "d_island_9_yangyang");
		}

	}

}

/*
 * Sets up and runs scene 35. onPrepare looks up the Spine entities listed in AssetInfo and keeps
 * four of them in fields. start then plays background audio and runs five stages in order, with a
 * speech stage between the first and second cutscenes. The inner AsrDragonStage reaches those
 * fields through the static getters, so its actions depend on onPrepare having filled them.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene35World extends BaseSceneWorld<NScene35Game, NScene35Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 fireEntity;
	private YangYangEntity yangYangEntity;

	public NScene35World(NScene35Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		((SpineAnimationEntity3)getEntity("naga_prince")).setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity = (SpineAnimationEntity3)getEntity("scene");
		fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		// Slot 0 gets the idle keyword and slot 1 gets site_star before any stage runs.
		fairyEntity.setSlotKeyword(0,"idle");
		fairyEntity.setSlotKeyword(1,"site_star");
		fireEntity =  (SpineAnimationEntity3)getEntity("fire");
		// The fire stays hidden until the speech stage's fire action calls show on it.
		fireEntity.hide();

		// The yy entity is read before replaceEntity swaps in the YangYangEntity wrapper; the
		// field and its getter return the wrapper.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"),yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// cutscene_1 is the same name the first FluentSpineStage uses.
		resetAnimation("cutscene_1");
		// Both ids are background-loop entries in EffectInfo.
		createAudio("bg_idle_forest_1");
		createAudio("bg_idle_water");
		playCutscenes();
	}

	private void playCutscenes() {
		// Stages run in the listed order. The names jump from cutscene_2 to cutscene_6, and the
		// numbers 1, 2, 6 and 7 equal the first array element of the VoiceInfo lines.
		startStages(new FluentSpineStage().withName("cutscene_1"),
				new AsrDragonStage(),
				new FluentSpineStage().withName("cutscene_2"),
				new FluentSpineStage().withName("cutscene_6"),
				new FluentSpineStage().withName("cutscene_7")
		);
	}

	/**
	 * Speech stage in which the player says the keywords. preConfigure wires four suppliers, for
	 * start, prepare, fire and finish, and each supplier builds a new Action every time it is
	 * called.
	 */
	private class AsrDragonStage extends SpeechShootStage {
		private Action createYangYangAction() {
			// Plays the VoiceInfo line n_scene35_2_yangyang, whose text asks the player to say
			// dragon fire.
			return getYangYangEntity(NScene35World.this).talk("n_scene35_2_yangyang");
		}
		private Action createSpellAction() {
			return new InstantFunctionAction(){
				@Override
				public void execute() {
					NScene35World.this.createSoundNamed("2mozhangjinru");
					// Shows the title with the word-bank text; createEndAction closes it again
					// through endTitle.
					showTitleAndSpeak(app.garvivio.ObtenoWordBank.readWordsTitle);
				}
			};
		}

		private Action createFireEffectsAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Reveals the fire entity that onPrepare hid.
					getFireEntity(NScene35World.this).show();
					// each of the seven finish animations accounts for one seventh of this action
					((SpineAnimationEntity3)getEntity("asr_effect"))
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});
					((SpineAnimationEntity3)getEntity("fire"))
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});
					((SpineAnimationEntity3)getEntity("fire2"))
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});
					((SpineAnimationEntity3)getEntity("naga_prince"))
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});

					getSceneEntity(NScene35World.this)
							.setAnimation("asr_finish")
							.setTask(() -> {
								// The scene entity is the only one whose finish task also changes
								// a slot: it switches slot 21 to idle_1.
								getSceneEntity(NScene35World.this).setSlotKeyword(21, "idle_1");
								setDelay(0.14285715F);
							});

					getYangYangEntity(NScene35World.this)
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});
					getFairyEntity(NScene35World.this)
							.setAnimation("asr_finish")
							.setTask(() -> {
								setDelay(0.14285715F);
							});
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction(){
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

		@Override
		public void preConfigure() {
			// The asr entity drives the stage's own animation.
			setAnimation((SpineAnimationEntity3)getEntity("asr"));

			// The keyword string the stage listens for is the same phrase the prompt line asks
			// for.
			setKeywords("dragon fire");
			setStartAction(() -> {
				return createYangYangAction();
			});
			setPrepareAction(() -> {
				return createSpellAction();
			});
			setFireAction(() -> {
				return createFireEffectsAction();
			});
			setFinishAction(() -> {
				return createEndAction();
			});
		}
	}

	/**
	 * The inner stage calls these static getters with NScene35World.this; each one returns null
	 * until onPrepare sets its field.
	 */
	static SpineAnimationEntity3 getFireEntity(NScene35World NScene35World) {
		return NScene35World.fireEntity;
	}

	static SpineAnimationEntity3 getSceneEntity(NScene35World NScene35World) {
		return NScene35World.sceneEntity;
	}

	static SpineAnimationEntity3 getFairyEntity(NScene35World NScene35World) {
		return NScene35World.fairyEntity;
	}

	static YangYangEntity getYangYangEntity(NScene35World NScene35World) {
		return NScene35World.yangYangEntity;
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

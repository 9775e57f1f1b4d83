/*
 * Runs scene 7 as a cutscene followed by a find game in which the player must pick the vet out of
 * the dog owners. onPrepare looks up every Spine entity and sets its idle slot keywords. start
 * resets cutscene_1, creates the background loop and hands both stages to startStages. The find
 * stage is configured entirely through callbacks: voice prompts chained by setTask, a delayed
 * hint, an idle nudge from YangYang, and actions for a right click, a wrong click and completion.
 * Each action is a TimedFunctionAction that ends through stop or setDelay called from a setTask
 * callback.
 */
package com.obmebex.ai.obteno.game.v.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class VScene7World extends BaseSceneWorld<VScene7Game, VScene7Asset> {
	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 sceneMgSpine;
	private SpineAnimationEntity3 actor1Spine;
	private SpineAnimationEntity3 actor2Spine;
	private SpineAnimationEntity3 actor3Spine;
	private SpineAnimationEntity3 actor4Spine;
	private SpineAnimationEntity3 actor5Spine;
	private SpineAnimationEntity3 actor6Spine;
	private SpineAnimationEntity3 vetSpine;
	private SpineAnimationEntity3 fairySpine;
	private YangYangEntity yangYangEntity;

    public VScene7World(VScene7Asset asset) {
        super(asset);
    }

	private void playCutscene() {
		// The cutscene stage and the find stage are passed in that order.
		startStages(new FluentSpineStage().withName("cutscene_1"), new FindGameStage());
	}
	// find-the-vet game: the vet is the target, the dog owners are the wrong choices
	private class FindGameStage extends BaseFindEntityStage<SpineAnimationEntity3> {
		@Override
		public void setupStage() {
			VScene7World.this.playMusicNamed("bgm_v1_465");
			VScene7World.this.scheduleGuideSequence(ObtenoWordBank.vetObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			// The three opening prompts run one after another: each playTalkAudio result gets a
			// setTask that starts the next, so YangYang speaks, then the fairy, then YangYang
			// again.
			VScene7World.this.playTalkAudio(yangYangEntity, "v_scene7_7_yangyang").setTask(() -> promptFindZ());
			// A hint waits 2 seconds and then plays the hint entity's click at the centre of the
			// given entity.
			setHintProvider((entity) -> delayedHideEntity(entity));
			setIdleActionSupplier(() -> yangYangHintAction());
			// Only vetSpine counts as the right pick and actors one to five are the wrong ones;
			// actor6Spine is not handed to the stage.
			setSingleEntity(vetSpine);
			setExtraEntities(List.of(actor1Spine, actor2Spine, actor3Spine, actor4Spine, actor5Spine));
			setSuccessAction((entity) -> rightClickAction(entity));
			setFailAction((entity) -> wrongClickAction(entity));
			setCompleteActionSupplier(() -> vetMatchAction());
		}
		private void promptFindZ() {
			VScene7World.this.playTalkAudio(fairySpine, "v_scene7_8_z").setTask(() -> promptFindYangYang());
		}
		private void promptFindYangYang() {
			VScene7World.this.playTalkAudio(yangYangEntity, "v_scene7_9_yangyang");
		}
		private Action delayedHideEntity(SpineAnimationEntity3 entity) {
			return VScene7World.this.delayRun(() -> hideEntity(entity), 2f);
		}
		private void hideEntity(SpineAnimationEntity3 entity) {
			VScene7World.this.hintEntity.playClick(entity.getCenter());
		}
		private Action yangYangHintAction() {
			return yangYangEntity.talk("v_scene7_10_yangyang");
		}
		/**
		 * On a right pick the action plays the click_right sound and then the vet effect. It stops
		 * only when that effect's task fires, so the action lasts as long as the effect.
		 */
		private Action rightClickAction(SpineAnimationEntity3 entity) {
			TimedFunctionAction action = new TimedFunctionAction() {
				@Override
				public void execute() {
					VScene7World.this.createSoundNamed("click_right");
					VScene7World.this.playEffectNamed("vet_en_$").setTask(() -> resumeAfterClick());
				}
				private void resumeAfterClick() {
					this.stop();
				}
			};
			return action;
		}
		private Action wrongClickAction(SpineAnimationEntity3 entity) {
			TimedFunctionAction action = new TimedFunctionAction() {
				@Override
				public void execute() {
					// One of the four wrong-click sounds is chosen at random each time, and the
					// YangYang line is started but not waited on.
					VScene7World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"click_wrong_1", "click_wrong_2", "click_wrong_3", "click_wrong_4"}));
					yangYangEntity.talk("v_scene7_game1_wrong$_yangyang");
					// The action ends when the clicked actor's wrong animation ends; for example,
					// clicking actor3Spine plays actor_3_wrong and stops after it. An entity that
					// matches none of the five stops at once.
					if (entity == actor1Spine) {
						entity.setAnimation("actor_1_wrong").setTask(() -> resumeAfterActor1());
					} else if (entity == actor2Spine) {
						entity.setAnimation("actor_2_wrong").setTask(() -> resumeAfterActor2());
					} else if (entity == actor3Spine) {
						entity.setAnimation("actor_3_wrong").setTask(() -> resumeAfterActor3());
					} else if (entity == actor4Spine) {
						entity.setAnimation("actor_4_wrong").setTask(() -> resumeAfterActor4());
					} else if (entity == actor5Spine) {
						entity.setAnimation("actor_5_wrong").setTask(() -> resumeAfterActor5());
					} else {
						this.stop();
					}
				}
				private void resumeAfterActor1() {
					this.stop();
				}
				private void resumeAfterActor2() {
					this.stop();
				}
				private void resumeAfterActor3() {
					this.stop();
				}
				private void resumeAfterActor4() {
					this.stop();
				}
				private void resumeAfterActor5() {
					this.stop();
				}
			};
			return action;
		}
		/**
		 * On completion the vet's hello and match animation start together, and the 3 second fade
		 * and the end title are called right away in the same execute, not after those callbacks.
		 */
		private Action vetMatchAction() {
			TimedFunctionAction action = new TimedFunctionAction() {
				@Override
				public void execute() {
					VScene7World.this.playTalkAudio(vetSpine, "v_scene7_game1_vet").setTask(() -> resumeAfterHello());
					vetSpine.setAnimation("match").setTask(() -> resumeAfterMatch());
					VScene7World.this.fadeOut(3f);
					VScene7World.this.endTitle();
				}
				// Each of the two callbacks sets a 0.5 second delay on the action once its audio
				// or animation finishes.
				private void resumeAfterHello() {
					setDelay(0.5f);
				}
				private void resumeAfterMatch() {
					setDelay(0.5f);
				}
			};
			return action;
		}
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
		this.sceneSpine = (SpineAnimationEntity3)getEntity("scene");
		this.sceneSpine.setSlotKeyword(1, "idle_1");
		this.sceneSpine.setSlotKeyword(2, "idle_2");
		this.sceneSpine.setSlotKeyword(3, "idle_3");
		this.sceneSpine.setSlotKeyword(4, "idle_4");
		this.sceneMgSpine = (SpineAnimationEntity3)getEntity("scene_mg");
		this.sceneMgSpine.setSlotKeyword(1, "idle_1");
		this.sceneMgSpine.setSlotKeyword(2, "idle_2");
		this.actor1Spine = (SpineAnimationEntity3)getEntity("actor_1");
		this.actor1Spine.setSlotKeyword(0, "actor_1_idle");
		this.actor1Spine.setSlotKeyword(1, "dog_1_idle");
		this.actor2Spine = (SpineAnimationEntity3)getEntity("actor_2");
		this.actor2Spine.setSlotKeyword(0, "actor_2_idle");
		this.actor2Spine.setSlotKeyword(1, "dog_2_idle");
		this.actor3Spine = (SpineAnimationEntity3)getEntity("actor_3");
		this.actor3Spine.setSlotKeyword(0, "actor_3_idle");
		this.actor3Spine.setSlotKeyword(1, "dog_3_idle");
		this.actor4Spine = (SpineAnimationEntity3)getEntity("actor_4");
		this.actor4Spine.setSlotKeyword(0, "actor_4_idle");
		this.actor4Spine.setSlotKeyword(1, "dog_4_idle");
		this.actor5Spine = (SpineAnimationEntity3)getEntity("actor_5");
		this.actor5Spine.setSlotKeyword(0, "actor_5_idle");
		this.actor5Spine.setSlotKeyword(1, "dog_5_idle");
		this.actor6Spine = (SpineAnimationEntity3)getEntity("actor_6");
		// actor_6 gets only slot 1, its dog idle; slot 0 is not set.
		this.actor6Spine.setSlotKeyword(1, "dog_6_idle");
		this.vetSpine = (SpineAnimationEntity3)getEntity("vet");
		this.vetSpine.setSlotKeyword(0, "idle");
		this.fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
		this.fairySpine.setSlotKeyword(0, "idle");
		this.fairySpine.setSlotKeyword(1, "site_star");
		// The wrapper is built from the raw yy entity before replaceEntity puts it in that
		// entity's place.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), this.yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
		resetAnimation("cutscene_1");
		// The background loop is created before the stages start.
		createAudio("bg_idle_dog");
		playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}

/*
 * Sets up the scene's spine entities and runs its intro as a chain of stages. onPrepare looks
 * entities up by name, puts the sky image into two skeletons, starts idle tracks, wraps "yy" in a
 * YangYangEntity, hides the bubbles and second-scene entities, and gives any skeleton with a
 * "fire_idle" animation that loop on track 1. start adds two bird sounds, resets "cutscene_1" and
 * passes four stages to startStages in this order: a spine cutscene, a speech stage keyed on
 * "africa", a title cutscene and a closing cutscene. The inner stage classes reach the world's
 * fields through AScene27World.this or the two static getters.
 */
package com.obmebex.ai.obteno.game.a.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

/**
 * World
 */
public class AScene27World extends BaseSceneAsrWorld<AScene27Game, AScene27Asset> {

	/**
	 * These fields are null until onPrepare assigns them, so nothing that reads them may run
	 * earlier.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity12;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 guardBaEntity;
	private SpineAnimationEntity3 guardSaEntity;
	private SpineAnimationEntity3 islandResidentEntity;

	public AScene27World(AScene27Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each name must be one AssetInfo registers; the casts throw ClassCastException if an
		// entity is not a SpineAnimationEntity3.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The "att_sky" slot gets the "scene_sky" image here, and scene2_bg receives the same
		// image in the same slot below.
		sceneEntity.setRegion("att_sky", asset.getTextureRegion("scene_sky"));
		// Tracks 1 to 3 each get their own idle animation; track 0 is not set for this skeleton.
		sceneEntity.setTrackAnimation(1, "idle_1");
		sceneEntity.setTrackAnimation(2, "idle_2");
		sceneEntity.setTrackAnimation(3, "idle_3");
		SpineAnimationEntity3 scene_fg = (SpineAnimationEntity3) getEntity("scene_fg");
		scene_fg.setTrackAnimation(1, "idle_1");
		scene_fg.setTrackAnimation(2, "idle_2");

		SpineAnimationEntity3 scene2_bg = (SpineAnimationEntity3) getEntity("scene2_bg");
		scene2_bg.setRegion("att_sky", asset.getTextureRegion("scene_sky"));

		SpineAnimationEntity3 bubble1 = (SpineAnimationEntity3) getEntity("bubble1");
		bubble1.setRegion("att_trans", asset.getTextureRegion("bubble1_trans"));

		fairyEntity12 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity12.setTrackAnimation(0, "idle");
		fairyEntity12.setTrackAnimation(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Both getEntity("yy") calls are evaluated before replaceEntity runs, so each returns the
		// raw skeleton, which the wrapper then replaces.
		replaceEntity(getEntity("yy"), yangYangEntity);

		guardBaEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
		guardBaEntity.playAnimation("idle");
		guardSaEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
		guardSaEntity.playAnimation("idle");
		islandResidentEntity = (SpineAnimationEntity3) getEntity("islandresident");
		islandResidentEntity.playAnimation("idle");

		// These start hidden; nothing in this class shows them again.
		getEntity("bubble").hide();
		getEntity("bubble1").hide();
		getEntity("bubble2").hide();
		getEntity("scene2_bg").hide();
		getEntity("scene2_alligator").hide();
		getEntity("scene2_magic").hide();
		getEntity("scene2_fire3").hide();
		getEntity("scene2_fire2").hide();
		getEntity("scene2_fire1").hide();

		// This runs after the track setup above, so a skeleton that also has "fire_idle", such as
		// scene or scene_fg if theirs did, would have its track 1 "idle_1" replaced.
		getAllEntities().stream().forEach(AScene27World::playFireIdle);
	}

	// Plays "fire_idle" on track 1 for every spine entity that has that animation
	private static void playFireIdle(Entity entity) {
		// Non-spine entities are skipped, and the null check skips any skeleton where
		// findAnimation finds no "fire_idle".
		if (entity instanceof SpineAnimationEntity3) {
			SpineAnimationEntity3 spineEntity = (SpineAnimationEntity3) entity;

			if (spineEntity.findAnimation("fire_idle") != null) {
				spineEntity.setTrackAnimation(1, "fire_idle");
			}
		}
	}

	@Override
	public void init() {
		super.init();
	}


	@Override
	public void start() {
		super.start();

		// Both bird sounds are the only EffectInfo entries with their own mp3 paths.
		createAudio("bg_idle_bird_1");
		createAudio("bg_idle_bird_2");

		// Called before startStages, so the animation named "cutscene_1" is reset before the stage
		// of that name begins.
		resetAnimation("cutscene_1");
		playIntroCutscenes();
	}

	private void playIntroCutscenes() {
		// Only the speech stage has no name; the three spine stages carry the names "cutscene_1"
		// to "cutscene_3".
		startStages(
				new FluentSpineStage()
						.withName("cutscene_1"),
				new AsrCutscene(),
				new GameTitleCutscene()
						.withName("cutscene_2"),
				new FinalCutscene()
						.withName("cutscene_3")
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Configures the speech stage with factory references rather than built actions: start plays
	 * Yangyang's line, prepare plays "asr_idle", fire runs the finish animations and finish ends
	 * the title. The title is shown as soon as preConfigure runs, before any of these.
	 */
	private class AsrCutscene extends SpeechShootStage {
		@Override
		public void preConfigure() {
			AScene27World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoATitle);
			setStartAction(this::createYangYangAction);
			setAnimation((SpineAnimationEntity3) AScene27World.this.getEntity("asr"));
			// The VoiceInfo line a_scene27_6_yangyang is the one that prompts saying Africa.
			setKeywords("africa");
			setPrepareAction(this::createAsrIdleAction);
			setFireAction(this::createAsrFinishAction);
			setFinishAction(this::createEndAction);
		}

		private Action createAsrFinishAction() {
			// Both finish animations start together inside execute; each completion task sets the
			// same 0.5 second delay on this action, so the later call only rewrites it with the
			// same value.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					((SpineAnimationEntity3) AScene27World.this.getEntity("asr_effect")).setAnimation("asr_finish")
							.setTask(this::delayAfterEffect);

					// Reading the resident through the static getter needs onPrepare to have run,
					// or this throws NullPointerException.
					getIslandResidentEntity(AScene27World.this).setAnimation("asr_finish")
							.setTask(this::delayAfterResident);
				}

				private void delayAfterEffect() {
					setDelay(0.5f);
				}

				private void delayAfterResident() {
					setDelay(0.5f);
				}
			};
		}

		private Action createEndAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					AScene27World.this.endTitle();
				}
			};
		}

		/**
		 * "asr_idle" has an empty path in EffectInfo and no animation in its first slot.
		 */
		private Action createAsrIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					AScene27World.this.createSoundNamed("asr_idle");
				}
			};
		}

		/**
		 * Returns the talk action from playTalkAudio for the one VoiceInfo line carrying a name
		 * placeholder.
		 */
		private Action createYangYangAction() {
			AScene27World world = AScene27World.this;
			return world.playTalkAudio(getYangYangEntity(world), "a_scene27_6_yangyang");
		}
	}

	/**
	 * Runs showGameTitle when this stage reaches "trigger_show_game_title", scheduling the angry
	 * word and then the learn-words title.
	 */
	private class GameTitleCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// 显示标题动画
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
		}

		private void showGameTitle() {
			AScene27World.this.scheduleGuideSequence(
					app.garvivio.ObtenoWordBank.angryObtenoWord,
					app.garvivio.ObtenoWordBank.learnObtenoWordsTitle
			);
		}
	}

	private class FinalCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// A method reference is passed, so a fresh end-title action is built each time the
			// stage asks for one.
			setFinishActionSupplier(this::createFinishAction);
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					AScene27World.this.endTitle();
				}
			};
		}
	}

	/**
	 * Static accessors let the inner stages read private fields; both return null before
	 * onPrepare.
	 */
	static SpineAnimationEntity3 getIslandResidentEntity(AScene27World world) {
		return world.islandResidentEntity;
	}

	static YangYangEntity getYangYangEntity(AScene27World world) {
		return world.yangYangEntity;
	}
}

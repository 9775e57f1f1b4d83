/*
 * Runs scene 21. onPrepare binds image regions and starting animations onto the spine entities,
 * wraps "yy" in a YangYangEntity, hides the word card and gathers scene_1's control and target
 * bone slots. start resets to cutscene_1 and chains cutscene_1, a pairing game on slot pairs 0-2,
 * cutscene_1a, the same game on pairs 3-4, cutscene_2 and cutscene_3. The inner stages read the
 * world's fields, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class FScene21World extends BaseSceneWorld<FScene21Game, FScene21Asset> {

	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 frogEntity;
	/**
	 * Holds the "sz_fairy" spine, started with idle on slot 0 and site_star on slot 1.
	 */
	private SpineAnimationEntity3 fairyEntity96;
	private YangYangEntity yangYangEntity;
	/**
	 * Found in scene_1 by "$_control"; Game1Stage takes indices 0-2 for level 1 and 3-4 for level
	 * 2, so at least five are needed.
	 */
	private List<BoneSlotEntity> controlSlots;
	private List<BoneSlotEntity> targetSlots;

	public FScene21World(FScene21Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.sceneBgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
		this.sceneBgEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
		this.sceneFgEntity = (SpineAnimationEntity3) this.getEntity("scene_fg");
		this.sceneFgEntity.setRegion("px_door_p1", this.asset.getTextureRegion("px_door_p1"));
		this.sceneFgEntity.setRegion("px_door_p2", this.asset.getTextureRegion("px_door_p2"));
		this.sceneFgEntity.setRegion("px_door_p3", this.asset.getTextureRegion("px_door_p3"));
		this.sceneFgEntity.setSlotKeyword(0, "idle_1");
		this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
		this.scene1Entity.setRegion("bg_door", this.asset.getTextureRegion("bg_door"));
		this.frogEntity = (SpineAnimationEntity3) this.getEntity("frog");
		this.frogEntity.setSlotKeyword(0, "idle");
		this.fairyEntity96 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		this.fairyEntity96.setSlotKeyword(0, "idle");
		this.fairyEntity96.setSlotKeyword(1, "site_star");
		// The wrapper replaces the raw "yy" entity in the world, and every later talk or turn call
		// goes through it.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
		this.getEntity("word_card_five").hide();
		this.controlSlots = this.scene1Entity.findBoneSlots("$_control");
		// Stores each control's radius as its original scale, which restoreScaleAction reads back
		// as a Float after a press has tweened the slot to 1.0.
		for (BoneSlotEntity slot: this.controlSlots) {
			slot.put(ViewState.ORG_SCALE, slot.getRadius());
		}
		this.targetSlots = this.scene1Entity.findBoneSlots("$_target");
	}

	@Override
	public void init() {	
		super.init();
	}

	@Override
	public void start() {
		super.start();
		this.resetAnimation("cutscene_1");
		this.playCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
	}
	
	/**
	 * The two Game1Stage levels use disjoint slot ranges; cutscene_1's duration is 40/30f, about
	 * 1.333.
	 */
	private void playCutscenes() {
		startStages(
				new PlayCutscene1Action().withName("cutscene_1").withDuration(40/30f),
				new Game1Stage(1),
				new PlayCutscene1aAction().withName("cutscene_1a"),
				new Game1Stage(2),
				new FluentSpineStage().withName("cutscene_2"),
				new PlayCutscene3Action().withName("cutscene_3") );
	}
	
	private class PlayCutscene1Action extends FluentSpineStage {

		@Override
		public void prepare() {
			// Sets YangYang's turn idle at 45 to "45_idle_sp"; cutscene_1a later switches it to
			// "45_idle".
			yangYangEntity.setTurnIdle(45, "45_idle_sp");
		}
	}
	
	private class PlayCutscene1aAction extends FluentSpineStage {

		@Override
		public void prepare() {
			yangYangEntity.setTurnIdle(45, "45_idle");
		}
	}
	
	/**
	 * A drag-to-pair stage whose level picks the slot range: level 1 adds the title, opening talk
	 * and bgm_v1_97, and level 2 adds the closing fade.
	 */
	private class Game1Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		
		private final int level;
		
		private Game1Stage(int level) {
			this.level = level;
		}
		
		@Override
		public void startLevel() {
			if (level == 1) {
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
				yangYangEntity.talk("f_scene21_4_yangyang");
			}
			
			this.setPrimaryAction(this::buildLevelStartAction);
			
			List<BoneSlotEntity> controlSlotList;
			List<BoneSlotEntity> targetSlotList;
			// level 1 uses the first three slot pairs, level 2 the remaining two
			if (level == 1) {
				// These are views of the shared lists; fewer than five slots makes subList(3, 5)
				// throw IndexOutOfBoundsException.
				controlSlotList = controlSlots.subList(0, 3);
				targetSlotList = targetSlots.subList(0, 3);
			}
			else {
				controlSlotList = controlSlots.subList(3, 5);
				targetSlotList = targetSlots.subList(3, 5);
			}
			this.setEntities(controlSlotList, new IndexedMatcher(targetSlotList));
			this.setPressAction(this::touchDownAction);
			this.setReleaseAction(this::restoreScaleAction);
			this.setBeginAction(() -> loopControlSlotsAction(controlSlotList));
			this.setPairAction(this::matchAction);
			this.setPairFinishAction(this::wrongAction);
			this.setIntroAction(this::finishCheckAction);
		}

		private Action buildLevelStartAction() {
			return yangYangEntity.talk("f_scene21_4a_yangyang");
		}
		
		private Action touchDownAction(BoneSlotEntity bone, Vector2 p) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
					bone.tweenScale(1.0f, 0.1f);
				}
			};
		}

		/**
		 * Undoes the press by tweening back to the ORG_SCALE value that onPrepare stored for every
		 * control slot.
		 */
		private Action restoreScaleAction(BoneSlotEntity bone, Vector2 p) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					bone.tweenScale((Float)bone.get(ViewState.ORG_SCALE), 0.1f);
				}
			};
		}
		
		/**
		 * The parameter shadows the controlSlots field. Each control loops "<tag>_idle" on the
		 * track numbered by its tag, so tag 4 loops "4_idle" on track 4.
		 */
		private Action loopControlSlotsAction(List<BoneSlotEntity> controlSlots) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					for (BoneSlotEntity control : controlSlots) {
						scene1Entity.setTrackAnimation((int)control.getTag(), control.getTag() + "_idle")
							.loop();
					}
					if (level == 1) {
						playMusicNamed("bgm_v1_97");
					}
				}
			};
		}
		
		/**
		 * Hides the control, plays the frog line for its tag, then runs "<tag>_match" on track tag
		 * + 10 and, through its task, loops "<tag>_match_idle". For example, tag 2 plays right4
		 * and "2_match" on track 12, then "2_match_idle". A tag outside 1-5 skips the line but
		 * still animates.
		 */
		private Action matchAction(BoneSlotEntity entityA, BoneSlotEntity entityB) {
			return new TimedFunctionAction() {

				private void finishMatch() {
					stop();
				}
				
				// runWhenIdle defers finishMatch, whose stop() is the only place this timed action
				// is stopped.
				private void playMatchIdle(final int tag) {
					scene1Entity.setTrackAnimation(tag + 10, tag + "_match_idle").loop();
					runWhenIdle(this::finishMatch);
				}
				
				@Override
				public void execute()  {
					entityA.hide();
					int tag = (int)entityA.getTag();
					// the frog's lines are numbered in reverse order of the slot tags
					switch (tag) {
						case 1:
							playTalkAudio(frogEntity, "f_scene21_game1_right5_frog");
							break;
						case 2:
							playTalkAudio(frogEntity, "f_scene21_game1_right4_frog");
							break;
						case 3:
							playTalkAudio(frogEntity, "f_scene21_game1_right3_frog");
							break;
						case 4:
							playTalkAudio(frogEntity, "f_scene21_game1_right2_frog");
							break;
						case 5:
							playTalkAudio(frogEntity, "f_scene21_game1_right1_frog");
							break;
						default:
							break;
					}
					scene1Entity.setTrackAnimation(tag + 10, tag + "_match")
						.setTask(() -> playMatchIdle(tag));
				}
			};
		}

		private Action wrongAction(BoneSlotEntity control, BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Plays YangYang's wrong-answer line; the key goes to talk with its "$" as
					// written.
					yangYangEntity.talk("f_scene21_game1_wrong$_yangyang");
				}
			};
		}
		
		/**
		 * Only at level 2 does this fade out over 3.0 and end the title; at level 1 it does
		 * nothing.
		 */
		private Action finishCheckAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (level == 2) {
						fadeOut(3.0f);
						endTitle();
					}
				}
			};
		}
		
	}
	
	private class PlayCutscene3Action extends FluentSpineStage {
		
		/**
		 * Stops the snow_idle sound; 3 + 10 follows matchAction's tag + 10 numbering, so the track
		 * looked up is tag 3's match track.
		 */
		private void playSnowIdle() {
			scene1Entity.getTrack(3 + 10);
			stopSoundNamed("snow_idle");
		}
		
		@Override
		public void prepare() {
			// Schedules playSnowIdle after cutscene_3's full duration, calling the outer world's
			// delayRun from this inner stage.
			FScene21World.this.delayRun(this::playSnowIdle, scene1Entity.findAnimation("cutscene_3").getDuration());
		}
	}
	
}

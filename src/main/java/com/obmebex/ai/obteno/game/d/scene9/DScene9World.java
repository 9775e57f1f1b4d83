/*
 * Runs scene 9. onPrepare looks up the Spine entities named in AssetInfo, sets their starting slot
 * keywords and swaps the "yy" entity for a YangYangEntity. start resets to "cutscene_1", and once
 * the game is marked started, cutscene_1, a sticker-sorting stage and cutscene_2 go to startStages
 * in that order. In the sorting stage, bd_ and sd_ sticker slots in the book are dragged onto one
 * of two target slots. Its callbacks drive book track animations, sounds and a looping drag voice
 * through two flags they share.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class DScene9World extends BaseSceneWorld<DScene9Game, DScene9Asset> {

	/**
	 * Book skeleton that holds the draggable sticker slots, the two target slots and the
	 * per-sticker click, clear and match animations.
	 */
	private SpineAnimationEntity3 book;
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairy;

    private SpineAnimationEntity3 dog;
    private YangYangEntity yangYang;

	public DScene9World(DScene9Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 基础场景
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// The "bg" image asset is loaded as IMAGE, not as a skeleton, and is set into the
		// background skeleton's "bg" region here.
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");

		book = (SpineAnimationEntity3) getEntity("book");
		
		// 仙子
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// 狗
		dog = (SpineAnimationEntity3) getEntity("dog");
		dog.setSlotKeyword(0, "idle");

		// 阳阳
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
		// Sets the scene to the first cutscene's animation before markGameStarted hands the stages
		// over.
		resetAnimation("cutscene_1");
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// Cutscenes begin only once the game is marked started, not in start().
		playCutscenes();
	}
	
	private void playCutscenes() {
		FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
		CutsceneController sortingStage = new CutsceneController();
		FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
		
		startStages(cutscene1, sortingStage, cutscene2);
	}
	
	/**
	 * Pairing stage for the sticker game. startLevel wires every callback, and two flags
	 * coordinate the voice that repeats while a sticker is held.
	 */
	private class CutsceneController extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * voiceLooping is true from press until release. voiceRunning is true while a funny_ddd_$
		 * clip is playing, so a second press doesn't start a second, overlapping chain.
		 */
		private boolean voiceLooping;
		private boolean voiceRunning;

		public CutsceneController() {
			super();
		}
		
		@Override
		public void startLevel() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.pairingTitle);
			// The dog line plays first, and its completion task makes yangYang speak
			// d_scene9_3_yangyang.
			playTalkAudio(dog, "d_scene9_2a_dog").setTask(()->promptYangYang3());
			
			// The primary action replays the d_scene9_4_yangyang hint line.
			setPrimaryAction(()->promptYangYang4Action());

			// Each list holds one sticker family. Later callbacks test membership in the bd_ list
			// to tell the families apart.
			List<BoneSlotEntity> sdSlots = book.findBoneSlots("sd_$_control");
			List<BoneSlotEntity> bdSlots = book.findBoneSlots("bd_$_control");
			
			BoneSlotEntity bdTarget = book.getBoneSlot("bd_target");
			BoneSlotEntity sdTarget = book.getBoneSlot("sd_target");
			
			// Stickers of both families can be dragged. GroupResolver ties each family to its own
			// target, so a bd_ sticker dropped on sd_target is a mismatch.
			setEntities(ListUtils.concatAll(bdSlots, sdSlots), new GroupResolver(
					new EntityGroup2(bdSlots, bdTarget),
					new EntityGroup2(sdSlots, sdTarget))
				);

			// restoreTransformAction reads ORG_ROTATION and ORG_SCALE back, so they have to be
			// recorded here before any drag starts.
			bdSlots.stream().forEach(e->recordOriginalState(e));
			sdSlots.stream().forEach(e->recordOriginalStateAlt(e));
			
			setPressAction((e, p)->touchDownAction(e, p));
			
			setReleaseAction((e, p)->endCutsceneAction(e, p));
			
			setBeginAction(()->playBgmAction());
			
			// The match callback gets both lists so it can choose the bd_ or sd_ target bone and
			// count how many stickers are placed.
			setMatchAction((e, a)->correctMatchAction(bdSlots, sdSlots, e, a));
			
			setPairAction((e, a)->matchShakeAction(bdSlots, e, a));
			
			setPairFinishAction((e, a)->wrongAnswerAction(e, a));

			setPreDragAction((e, p)->restoreTransformAction(e, p));
			
			setLeaveAction((e)->resetEntityAction(e));
			
			setIntroAction(()->boxOutAction());
		}

		/**
		 * Before a drag, tweens the sticker over 0.2 s back to the rotation and scale value saved
		 * when the level started.
		 */
		private Action restoreTransformAction(BoneSlotEntity entity,
				Vector2 pressPoint) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.2f);
					entity.tweenScale((Float) entity.get(ViewState.ORG_SCALE), 0.2f);
				}
			};
		}

		/**
		 * Lets the sticker follow its bone slots again, undoing the suspendBoneSlots call made on
		 * press.
		 */
		private Action resetEntityAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}
		
		/**
		 * Fades out over 3 s and ends the title. stop() runs only from the book's box_out task, so
		 * this timed action lasts until that animation finishes.
		 */
		private Action boxOutAction() {
			return new TimedFunctionAction() {
				
				@Override
				public void execute() {
					fadeOut(3f);
					endTitle();
					book.setAnimation("box_out").setTask(()->stop());
				}
			};
		}
		
		private void recordOriginalState(BoneSlotEntity e) {
			e.put(ViewState.ORG_POSITION, e.getPosition());
			e.put(ViewState.ORG_ROTATION, e.getRotation());
			e.put(ViewState.ORG_SCALE, e.getRadius());
		}
		
		/**
		 * Saves the same three values for sd_ stickers as recordOriginalState does for bd_ ones.
		 */
		private void recordOriginalStateAlt(BoneSlotEntity e) {
			e.put(ViewState.ORG_POSITION, e.getPosition());
			e.put(ViewState.ORG_ROTATION, e.getRotation());
			e.put(ViewState.ORG_SCALE, e.getRadius());
		}

		/**
		 * On press, detaches the sticker from its bone slots, tweens it upright and to scale 1.1
		 * over 0.2 s, and plays the paper touch sound.
		 */
		private Action touchDownAction(BoneSlotEntity entity, Vector2 pressPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					entity.suspendBoneSlots();
					entity.tweenRotation(0, 0.2f);
					entity.tweenScale(1.1f, 0.2f);
					createSoundNamed("touch_down_paper");
					
					// The tag is also used as the sticker's number in bone names. For a slot named
					// bd_4_control with tag 4, bd_4_click loops on track 34.
					int id = (int) entity.getTag();
					book.setTrackAnimation(id+30, entity.getSlotName().replace("_control", "_click")).loop();
					// The voice chain starts only if none is running. It goes on until release
					// clears voiceLooping.
					voiceLooping = true;
					if(!voiceRunning) {
						scheduleVoice("funny_ddd_$");
					}
				}
			};
		}
		
		// plays the voice again each time it finishes, while a sticker is held
		private void scheduleVoice(String voiceId) {
			// voiceRunning is set before playback so touchDownAction won't start a parallel chain.
			// The clip's completion task hands off to playVoice.
			voiceRunning = true;
			playEffectNamed(voiceId).setTask(()->playVoice(voiceId));
		}
		
		/**
		 * When a clip ends, clears voiceRunning and schedules the next clip only if a sticker is
		 * still held. After release the chain ends with the current clip, and the next press
		 * starts a new one.
		 */
		private void playVoice(String voiceId) {
			voiceRunning = false;
			if(voiceLooping) {
				scheduleVoice(voiceId);
			}
		}
		
		/**
		 * On release, stops further voice repeats and stops the world's running action through
		 * endCutscene3.
		 */
		private Action endCutsceneAction(BoneSlotEntity entity, Vector2 pressPoint) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					voiceLooping = false;
					endCutscene3();
				}
			};
		}
		
		private Action playBgmAction() {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_199");
				}
			};
		}
		
		/**
		 * Snaps the sticker in 0.3 s onto its own numbered target bone, 102 units below the bone's
		 * world Y, taking the bone's rotation and world scale, and stops this action after the
		 * same 0.3 s.
		 */
		private Action correctMatchAction(List<BoneSlotEntity> bdSlots, List<BoneSlotEntity> sdSlots, BoneSlotEntity entity, BoneSlotEntity anchor) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					int id = (int) entity.getTag();
					Bone bone;
					// Membership in the bd_ list picks the bd_ bone. Any other sticker is treated
					// as sd_.
					if(bdSlots.contains(entity)) {
						bone = book.findBone("bd_"+id+"_target");
					}
					else {
						bone = book.findBone("sd_"+id+"_target");
					}
					// Each stopOwnTweensOfType call comes right before a new tween, so older
					// tweens of that type are cleared before the snap begins.
					entity.stopOwnTweensOfType(210);
					entity.tweenPosition(bone.getWorldX(), bone.getWorldY()-102f, 0.3f);
					entity.stopOwnTweensOfType(100);
					entity.tweenRotation(bone.getRotation(), 0.3f);
					entity.stopOwnTweensOfType(303);
					entity.tweenScale(bone.getWorldScaleX(), bone.getWorldScaleY(), 0.3f);
					delayRun(()->stop(), 0.3f);
					// With 3 bd_ and 3 sd_ stickers, the extra yangYang line follows the d_$
					// response when getPlacedCount() returns 5. Otherwise only d_$ plays.
					if(getPlacedCount() == bdSlots.size() + sdSlots.size()-1) {
						playEffectNamed("d_$").setTask(()->sayLastOne());
					}
					else {
						playEffectNamed("d_$");
					}
				}

				private void sayLastOne() {
					yangYang.talk("d_scene9_game1_last_yangyang");
				}
			};
		}
		
		/**
		 * Replaces the sticker's click loop with its _clear animation on track tag+30. It plays
		 * the sticker's numbered _match animation on track tag+10 for bd_ or tag+20 for sd_, and
		 * shakes that family's box on track 2 or 3. The action stops when the shake ends.
		 */
		private Action matchShakeAction(List<BoneSlotEntity> bdSlots, 
				BoneSlotEntity entity, BoneSlotEntity anchor) {
			return new TimedFunctionAction() {
			
				@Override
				public void execute() {
					int id = (int) entity.getTag();
					book.getTrack(id+30);
					book.setTrackAnimation(id+30, entity.getSlotName().replace("_control", "_clear"));
					
					if(bdSlots.contains(entity)) {
						book.setTrackAnimation(id+10, "bd_"+id+"_match");
						book.setTrackAnimation(2, "bd_box_shake").setTask(()->finishBdShake());
					}
					else {
						book.setTrackAnimation(id+20, "sd_"+id+"_match");
						book.setTrackAnimation(3, "sd_box_shake").setTask(()->finishSdShake());
					}
				}

				// Both shake branches end the action the same way once their box animation
				// finishes.
				private void finishBdShake() {
					stop();
			
				}

				private void finishSdShake() {
					stop();
			
				}
			};
		}

		/**
		 * Plays the wrong-answer sound, ends the click loop with the sticker's _clear animation on
		 * track tag+30, and wobbles the sticker. The action stops when the wobble task fires.
		 */
		private Action wrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity anchor) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_3");
					
					int id = (int) entity.getTag();
					
					book.getTrack(id+30);
					book.setTrackAnimation(id+30, entity.getSlotName().replace("_control", "_clear"));
					
					app.tween3.RotationWobble.wobble(entity).setTask(()->finishWobble());
				}

				private void finishWobble() {
					stop();
				}
			};
		}
		
		/**
		 * Runs as the task of the opening dog line, so this prompt always follows it.
		 */
		private void promptYangYang3() {
			yangYang.talk("d_scene9_3_yangyang");
		}
		
		private Action promptYangYang4Action() {
			return yangYang.talk("d_scene9_4_yangyang");
		}
		
		/**
		 * Judges drops. The expected target comes from the group whose list holds the sticker, and
		 * the actual target from the anchor the sticker overlaps, with groups checked in order:
		 * bd_ first, then sd_.
		 */
		private class GroupResolver implements Matcher2<BoneSlotEntity, BoneSlotEntity> {

			private EntityGroup2[] groups;

			private GroupResolver(EntityGroup2... groups) {
				this.groups = groups;
			}

			@Override
			public MatchResult<BoneSlotEntity> match(BoneSlotEntity packItem) {
				BoneSlotEntity foundMatch = findMatch(packItem);
				BoneSlotEntity anchor = findAnchorFor(packItem);
				if (anchor != null) {
					if(anchor == foundMatch) {
						return new MatchResult<BoneSlotEntity>(true, anchor);
					}
					else {
						return new MatchResult<BoneSlotEntity>(false, anchor);
					}
				}
				else {
					return new MatchResult<BoneSlotEntity>(false, null);
				}
			}
			
			/**
			 * If the sticker overlaps both anchors, the first group's anchor wins.
			 */
			private BoneSlotEntity findAnchorFor(BoneSlotEntity entity) {
				for (EntityGroup2 g : groups) {
					if (g.anchor.intersectsEntity(entity)) {
						return g.anchor;
					}
				}
				return null;
			}

			@Override
			public List<BoneSlotEntity> getCandidates() {
				List<BoneSlotEntity> result = new ArrayList<>();
				for (EntityGroup2 g : groups) {
					result.add(g.anchor);
				}
				return result;
			}

			@Override
			public BoneSlotEntity findMatch(BoneSlotEntity packItem) {
				for (EntityGroup2 g : groups) {
					if (g.entities.contains(packItem)) {
						return g.anchor;
					}
				}
				return null;
			}
		}

		/**
		 * Ties one family of sticker slots to the single target slot they belong in.
		 */
		private class EntityGroup2 {
			private List<BoneSlotEntity> entities;
			private BoneSlotEntity anchor;

			private EntityGroup2(List<BoneSlotEntity> entities,
					BoneSlotEntity indicator) {
				this.entities = entities;
				this.anchor = indicator;
			}
		}
	}
	
	/**
	 * Called from the sorting stage's release action to stop the world's current running action.
	 */
	private void endCutscene3() {
		stopRunningAction();
	}
}

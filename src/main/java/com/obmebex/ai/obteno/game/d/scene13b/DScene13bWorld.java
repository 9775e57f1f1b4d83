/*
 * Runs scene 13b. onPrepare stores the scene, character, dog and fairy Spine entities, then start
 * passes three stages: cutscene_1, an interactive number-pairing stage and cutscene_2. The pairing
 * stage takes control and target bone slots from the scene skeleton. It freezes a slot's bones on
 * press and resumes them on leave. It also binds one builder that plays a colour voice pair and a
 * per-number match animation, and another that plays a fail sound, a spoken wrong line and a
 * wobble. The inner code reads entities through the static accessors at the bottom, so onPrepare
 * must have run before the stage starts.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class DScene13bWorld extends BaseSceneWorld<DScene13bGame, DScene13bAsset> {
	
	// 场景背景
	private SpineAnimationEntity3 sceneEntity;
	// 洋洋
	private YangYangEntity yangYangEntity;
	// 狗
	private SpineAnimationEntity3 dogBackEntity;
	// 小d精灵
	private SpineAnimationEntity3 fairyEntity60;
	
	public DScene13bWorld(DScene13bAsset asset) {
		super(asset);
	}

	/**
	 * Entities are fetched by their AssetInfo keys and cast to SpineAnimationEntity3, so a key
	 * loaded as a type other than SPINE would make the cast throw.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		// The bare yy skeleton is wrapped and swapped in with replaceEntity. The field keeps that
		// wrapper for the later talk and playTalkAudio calls.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy")); // 洋洋spine
		replaceEntity(getEntity("yy"), yangYangEntity);
		
		dogBackEntity = (SpineAnimationEntity3) getEntity("dog_back");
		dogBackEntity.setSlotKeyword(0, "idle");
		
		fairyEntity60 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity60.setSlotKeyword(0, "idle");
		fairyEntity60.setSlotKeyword(1, "site_star");
		
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// Resets the scene to cutscene_1 before the stage chain begins, so the first stage, which
		// has the same name, starts from a fresh reset.
		resetAnimation("cutscene_1");
		
		playCutscenes();
	}

	private void playCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"),  
				new Scene13bCutscene(),
				new FluentSpineStage().withName("cutscene_2") );
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	private class Scene13bCutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private void playDialogueEight() {
			DScene13bWorld.this.playTalkAudio(getYangYangEntity(DScene13bWorld.this), "d_scene13b_8_yangyang");
		}

		/**
		 * Both parameters are ignored: whatever audio or key the listener reports, the 5maybe
		 * sound is played.
		 */
		private void playMaybeEffect(Audio audio, String key) {
			DScene13bWorld.this.createSoundNamed("5maybe");
		}

		private Action playDialogueNine() {
			return DScene13bWorld.this.playTalkAudio(getYangYangEntity(DScene13bWorld.this), "d_scene13b_9_yangyang");
		}		
		
		/**
		 * The touch point is not used. A press only suspends the slot's bones and plays the stone
		 * tap, and createStoneAction undoes the suspend with resumeBoneSlots on leave.
		 */
		private Action createTouchDownAction(final BoneSlotEntity slot, final Vector2 touch) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					slot.suspendBoneSlots();
					DScene13bWorld.this.createSoundNamed("touch_down_stone_3");
				}
			};
		}

		/**
		 * 数字配对
		 */
		private Action createNumberMatchAction(final BoneSlotEntity source, BoneSlotEntity target) {
			return new TimedFunctionAction() {

				private void yellowDone() {
					setDelay(0.5f);
				}
				
				private void blueDone() {
					setDelay(0.5f);
				}
				
				private void redDone() {
					setDelay(0.5f);
				}
				
				private void greenDone() {
					setDelay(0.5f);
				}
				
				private void finishMatch() {
					setDelay(0.5f);
				}
				
				@Override
				public void execute() {
					// The source slot's tag picks both the colour and the number. For example, tag
					// 2 plays blue_en_1 and blue_zh_1 and builds number_2_match. Each completion
					// task sets a 0.5 delay.
					final int index = (int) source.getTag();

					switch (index) {
					case 1:
						DScene13bWorld.this.playEffectNames("yellow_en_1","yellow_zh_1").setTask(() -> yellowDone());
						break;
					case 2:
						DScene13bWorld.this.playEffectNames("blue_en_1","blue_zh_1").setTask(() -> blueDone());
						break;
					case 3:
						DScene13bWorld.this.playEffectNames("red_en_1","red_zh_1").setTask(() -> redDone());
						break;
					case 4:
						DScene13bWorld.this.playEffectNames("green_en_1","green_zh_1").setTask(() -> greenDone());
						break;

					// Tags outside 1 to 4 play no colour voice, but they still set the delay and
					// still reach the match animation below; tag 0, for example, builds
					// number_0_match.
					default:
						setDelay(0.5f);
						break;
					}
					
					// The tag also serves as the track number, so tag 3 plays number_3_match on
					// track 3 and different numbers use different tracks.
					final String numberName = "number_" + index + "_match";
					
					// The match bone is offset to the source slot's current position before its
					// animation is set, so the animation starts from where that control sits.
					getSceneEntity(DScene13bWorld.this).applyBoneOffsetByName(numberName, source.getBoneName(), 0, source.getPosition());
					getSceneEntity(DScene13bWorld.this).setTrackAnimation(index, numberName)
					.setTask(() -> finishMatch());
				}
			};
		}
		
		/**
		 * 数字未配对
		 */
		private Action createFailAction(final BoneSlotEntity source, final BoneSlotEntity target) {
			return new TimedFunctionAction() {
				
				private void retryAfterFail() {
					stop();
				}
				
				@Override
				public void execute() {
					DScene13bWorld.this.createSoundNamed("fail"); 
					getYangYangEntity(DScene13bWorld.this).talk("d_scene13b_game1_wrong$_yangyang");	
					// stop is called from the wobble's completion task rather than from execute,
					// so the action ends only after the shake finishes.
					RotationWobble.wobble(source).setTask(() -> retryAfterFail());	
				}
			};
		}		
		
		private Action createStoneAction(final BoneSlotEntity slot) {
			return new InstantFunctionAction() {				
				@Override
				public void execute() {
					slot.resumeBoneSlots();
				}
			};
		}
		
		private Action createResetAction() {
			return new InstantFunctionAction() {
				
				@Override
				public void execute() {
					DScene13bWorld.this.endTitle();
				}
			};
		}		
	
		@Override
		public void startLevel() {
			DScene13bWorld.this.showTitleAndSpeak(ObtenoWordBank.recognizeColorsTitle);
			
			AudioGroup audioGroup = DScene13bWorld.this.playTalkAudio(getDogBackEntity(DScene13bWorld.this), "d_scene13b_7_dog").onComplete(() -> playDialogueEight());
			// addEntry registers 5maybe at 5f on the first audio only; the listener added on the
			// next line is what plays the sound.
			audioGroup.getAudio(0).addEntry("5maybe", 5f); // 配音中 需要播放也effect;
			audioGroup.addListener((audio, key) -> playMaybeEffect(audio, key));
			setPrimaryAction(() -> playDialogueNine());
			
			List<BoneSlotEntity> sources = getSceneEntity(DScene13bWorld.this).findBoneSlots("number_$_control") ;
			List<BoneSlotEntity> targets = getSceneEntity(DScene13bWorld.this).findBoneSlots("number_$_target") ;
			// Sources and targets come from two name patterns on the scene skeleton. setEntities
			// receives them with an IndexedMatcher built over the targets.
			setEntities(sources, new IndexedMatcher(targets));
			// Press suspends and leave resumes the same slot's bones. The pair action runs the
			// colour-and-number match, the pair-finish action runs the fail wobble, and the intro
			// action only calls endTitle.
			setPressAction((BoneSlotEntity slot, Vector2 touch) -> createTouchDownAction(slot, touch));
			setMatchAction(null);
			setPairAction(((source, target) -> createNumberMatchAction(source, target)));
			setPairFinishAction((source, target) -> createFailAction(source, target));
			
			setLeaveAction((slot -> createStoneAction(slot)));
			setIntroAction(() -> createResetAction());
		}
	}
	
	
	/**
	 * These static accessors let the inner stage and its anonymous actions read the world's
	 * fields. They return whatever onPrepare stored.
	 */
	static SpineAnimationEntity3 getDogBackEntity(DScene13bWorld world) {
		return world.dogBackEntity;
	}

	static SpineAnimationEntity3 getSceneEntity(DScene13bWorld world) {
		return world.sceneEntity;
	}
	
	static YangYangEntity getYangYangEntity(DScene13bWorld world) {
		return world.yangYangEntity;
	}
}

/*
 * Runs scene 23 as a chain of stages: an opening cutscene, a find game, a drag game, a second
 * cutscene, a card-pairing game and a closing cutscene. onPrepare caches the spine entities that
 * the inner stages read and puts in the two background textures, so it has to run before
 * markGameStarted starts the chain through playCutscenes. The inner stage classes are non-static
 * and share those four entity fields. Each stage wires its callbacks to small Action factories
 * that play sounds, effects and spine animations.
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

public class BScene23World extends BaseSceneWorld<BScene23Game, BScene23Asset> {
	
	/**
	 * Set from scene_bg in onPrepare and used only there, to take the bg1 texture.
	 */
	private SpineAnimationEntity3 bg1Entity;
	
	/**
	 * The scene_2 entity, drawn with bg2; the find and clean games take their slots and finish
	 * animations from it.
	 */
	private SpineAnimationEntity3 bg2Entity;
	
	/**
	 * The scene_3 entity, hidden in onPrepare; the sorting game finds its cards and targets in it.
	 */
	private SpineAnimationEntity3 scene3Entity;
	
	/**
	 * The police_bb entity that speaks each stage's lines; its slot keyword 0 stays "idle" until
	 * the closing cutscene clears it.
	 */
	private SpineAnimationEntity3 policeEntity;
	
	public BScene23World(BScene23Asset asset) {
        super(asset);
	}
	
	/**
	 * Drag stage: the clean_control slot of bg2 must be dropped so it overlaps the right_2 slot; a
	 * drop without overlap sends it back.
	 */
	private class CleanGame extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity rightEntity;

		private BoneSlotEntity cleanEntity;

		/**
		 * Polls every 50 ms on the calling thread, first until world3 is enabled and then until
		 * the stage finishes. At each poll where world3 is enabled it posts a swipe to
		 * Plugins.threadExecutor, so several swipes can be queued before isFinished turns true.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 等待辅助控件可用
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 等待结束
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> checkClean());
				}

				Thread.sleep(50);
			}
		}

		private void checkClean() {
			world3.swipeEntities(cleanEntity, rightEntity);
		}

		@Override
		public void defineActions() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(policeEntity, "b_scene23_5a_policebigb");
			setPreAction(() -> createYangyangAction());
			// cleanEntity is assigned here, before the handler and the actions below read it;
			// rightEntity comes from bg2 on the next line.
			setEntity(cleanEntity = bg2Entity.getBoneSlot("clean_control"));
			rightEntity = bg2Entity.getBoneSlot("right_2");
			setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
				// A hold counts as active only while the dragged slot overlaps the target.
				@Override
				public boolean isHoldActive(BoneSlotEntity entity) {
					// 是否与目标重叠
					return entity.intersectsEntity(rightEntity);
				}

				// The release uses the same overlap test as isHoldActive: overlap places the slot,
				// anything else rejects it.
				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float pressX,
						float pressY) {
					if (entity.intersectsEntity(rightEntity)) {
						CleanGame.this.placeEntity(entity);
					} else {
						// 回弹
						CleanGame.this.rejectEntity(entity);
					}
				}
				@Override
				public void onPress (final BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_5");//点击喷雾瓶
					
					// Builds the shadow slot name from the control name, so clean_control becomes
					// clean_shadow, and hides that slot while it is held; createWrongAction shows
					// it again after the snap-back.
					String shadownSlotName = entity.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bg2Entity.findSlotByName(shadownSlotName), false);
				}
			});
			// The start action stores ORG_POSITION and createWrongAction reads it, so a wrong drop
			// relies on the start action having run first.
			setStartAction(() -> createGame2StartAction());
			setCorrectAction(entity -> createGame2FinishAction(entity));
			setWrongAction(entity -> createWrongAction(entity));
			setCompleteAction(() -> createGame2EndAction());
		}
		
		private Action createGame2EndAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The sound and the finish animation each get a task calling setDelay(0.5f),
					// while endTitle is called straight away in the same execute.
					createSoundNamed("3work").setTask(() -> setDelay(0.5f));
					bg2Entity.setAnimation("game_2_finish").setTask(() -> setDelay(0.5f));
					endTitle();
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_8");//喷雾瓶错误
					
					// Tweens back over 0.5 s to the position createGame2StartAction stored; only
					// when the tween's task runs is the shadow shown again and the action stopped.
					final Vector2 source = (Vector2) entity.get(ViewState.ORG_POSITION);
					entity.tweenPosition(source, 0.5f).setTask(() -> {
						String shadownSlotName = entity.getSlotName().replace("_control", "_shadow");
						com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bg2Entity.findSlotByName(shadownSlotName), true);
						stop();
					});
				}
			};
		}

		private Action createGame2StartAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The resting position is captured in the animation's task, where the slot
					// stands when that task runs; stop() ends the start action there, and 2good is
					// started alongside.
					bg2Entity.setAnimation("game_2_start").setTask(() -> {
						cleanEntity.put(ViewState.ORG_POSITION, cleanEntity.getPosition());
						stop();
					});
					createSoundNamed("2good");
				}
			};
		}

		private Action createGame2FinishAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					//成功设定位置
					bg2Entity.applyBoneOffsetByName("game_2_finish", entity.getBoneName(), 0, entity.getPosition());
				}

			};
		}

		private Action createYangyangAction() {
			return playEffectNamed("b_scene23_5b_yangyang");
		}

	}

	/**
	 * Find stage on bg2: slots matching right_$ are the answers, and slots matching wrong_$ are
	 * extra entities routed to the fail action.
	 */
	private class FindGame extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(policeEntity, "b_scene23_4_policebigb");

			setIdleActionSupplier(() -> createYangyangAction2());
			setEntities(bg2Entity.findBoneSlots("right_$"));
			setExtraEntities(bg2Entity.findBoneSlots("wrong_$"));
			setPressAction((entity, pressPoint) -> createTouchAction(entity, pressPoint));
			// One bag per setupStage call is shared by every success action, so the three praise
			// effect names are drawn in shuffled order.
			ShuffleBag<String> answers = new ShuffleBag<String>(new String[]{"right_bingo_$", "right_excellent_$", "right_correct_$"});
			setSuccessAction(entity -> createAnswerAction(answers, entity));
			setFailAction(entity -> createWrongAction2(entity));
			setCompleteActionSupplier(() -> createFinishAction2());
		}
		
		private Action createFinishAction2() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// This action ends only through the task on game_1_finish.
					bg2Entity.setAnimation("game_1_finish").setTask(() -> stop());
					endTitle();
				}
			};
		}
		
		private Action createWrongAction2(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_3");
					playEffectNamed("b_scene23_game1_wrong$_yangyang");
					// The sound and effect start together, and the action stops only when the
					// wobble's task runs.
					RotationWobble.wobble(entity).setTask(() -> stop());
					
				}
			};
		}

		private Action createAnswerAction(ShuffleBag<String> answers, BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The tag must be an Integer and picks both the bg2 track and its animation:
					// tag 3 plays 3_match on track 3.
					int index = (Integer)entity.getTag();//获取到哪颗骨骼-帧动画控制名称
					// Each success draws the next name from the shared bag.
					String number = answers.next();
					playEffectNamed(number).setTask(() -> setDelay(0.5f));
					bg2Entity.setTrackAnimation(index, index + "_match").setTask(() -> setDelay(0.5f));
				}
			};
		}

		private Action createTouchAction(BoneSlotEntity entity, Vector2 pressPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_paper");
				}
			};
		}
		
		private Action createYangyangAction2() {
			return playEffectNamed("b_scene23_5_yangyang");
		}

	}

	/**
	 * Pairing stage on scene_3: each $_control card belongs on its own $_target slot.
	 */
	private class SortingGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
			playTalkAudio(policeEntity, "b_scene23_9_policebigb");//引导对话
			setPrimaryAction(() -> createYangyangAction());
			
			List<BoneSlotEntity> part = scene3Entity.findBoneSlots("$_control");
			List<BoneSlotEntity> place = scene3Entity.findBoneSlots("$_target");
			// IndexedMatcher receives the target list, and findMatch returns the single target
			// paired with a card.
			setEntities(part, new IndexedMatcher(place) {
				@Override
				public MatchResult<BoneSlotEntity> match(BoneSlotEntity selected) {
					// A drop is correct only when the card's paired target is among the targets
					// whose area holds the card's position. An empty list, or one without that
					// target, gives a failed result with no target.
					BoneSlotEntity match = findMatch(selected);
					List<BoneSlotEntity> possiblePlace = findTargetsAt(selected);
					// 有可能匹配区
					if (possiblePlace != null) {
						// 是否正确匹配
						if (possiblePlace.contains(match)) {
							return new MatchResult<BoneSlotEntity>(true, match);
						}
						return new MatchResult<BoneSlotEntity>(false, null);
					}

					return new MatchResult<BoneSlotEntity>(false, null);
				}

				private List<BoneSlotEntity> findTargetsAt(BoneSlotEntity touchPart) {
					// 位置落在其中的目标
					return getItems().stream().filter(p -> isInside(touchPart, p)).collect(Collectors.toList());
				}

				// Tests only the card's position point against the target area, not any overlap of
				// shapes.
				private boolean isInside(BoneSlotEntity part, BoneSlotEntity place) {
					return place.containsVector(part.getPosition());
				}
			});

			// A press suspends the card's bone slots and the leave action resumes them, so these
			// two have to stay paired.
			setPressAction((entity, pressPoint) -> createTouchDownAction(entity, pressPoint));
			setBeginAction(() -> createBgmAction());
			setPairAction((selected, target) -> createCheckAnswerAction(selected, target));
			setPairFinishAction((selected, target) -> createWrongAnswerAction(selected, target));
			setLeaveAction(selected -> createReleaseAction(selected));
			setIntroAction(() -> createFinishAction());
		}
		
		/**
		 * Registered as the intro action; it fades out over 3 seconds and ends the title.
		 */
		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeOut(3.0f);
					endTitle();
				}
			};
		}
		
		private Action createReleaseAction(BoneSlotEntity selected) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					selected.resumeBoneSlots();
				}
			};
		}
		
		private Action createWrongAnswerAction(BoneSlotEntity selected, BoneSlotEntity target) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_8");	
				}
			};
		}
		
		private Action createCheckAnswerAction(BoneSlotEntity selected, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The tag is the card index from 1 to 6 and picks the police line, but the
					// mapping is out of order: tag 2 plays right5 and tag 3 plays right2. Any
					// other tag plays no line, yet the sound and track animation below still run.
					int index = (Integer)selected.getTag();//获取到哪颗骨骼-帧动画控制名称
					switch (index){
					case 1:
						playTalkAudio(policeEntity, "b_scene23_game3_right1_policebigb").setTask(() -> setDelay(0.5f));
						break;
					case 2:
						playTalkAudio(policeEntity, "b_scene23_game3_right5_policebigb").setTask(() -> setDelay(0.5f));
						break;
					case 3:
						playTalkAudio(policeEntity, "b_scene23_game3_right2_policebigb").setTask(() -> setDelay(0.5f));
						break;
					case 4:
						playTalkAudio(policeEntity, "b_scene23_game3_right3_policebigb").setTask(() -> setDelay(0.5f));
						break;
					case 5:
						playTalkAudio(policeEntity, "b_scene23_game3_right6_policebigb").setTask(() -> setDelay(0.5f));
						break;
					case 6:
						playTalkAudio(policeEntity, "b_scene23_game3_right4_policebigb").setTask(() -> setDelay(0.5f));
						break;
					}
					// Picks the praise sound by the parity of getPlacedCount: an even count such
					// as 0 gives right_answer_8 and an odd count such as 1 gives right_answer_16.
					createSoundNamed(getPlacedCount() % 2 == 0 ? "right_answer_8" : "right_answer_16");
					// Tag n plays n_match on track n of scene_3, the same scheme the find game
					// uses on bg2.
					scene3Entity.setTrackAnimation(index, index + "_match").setTask(() -> setDelay(0.5f));
				}
			};
		}
		
		private Action createBgmAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_124");
				}
			};
		}
		
		private Action createTouchDownAction(BoneSlotEntity entity, Vector2 pressPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Undone by resumeBoneSlots in createReleaseAction.
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_paper");	
				}
			};
		}

		private Action createYangyangAction() {
			return playEffectNamed("b_scene23_13_yangyang");
		}
	}

	private void playCutscenes() {
		// Passes six stages to startStages: cutscene_1, the find game, the clean game, cutscene_2,
		// the sorting game and cutscene_3.
		startStages(new FluentSpineStage().withName("cutscene_1"), 
					new FindGame(),
					new CleanGame(),
					new FluentSpineStage().withName("cutscene_2"),
					new SortingGame(),
					new PoliceCutscene().withName("cutscene_3")
		);
	}
	
	/**
	 * Closing cutscene that clears police keyword 0 in prepare, undoing the "idle" keyword set in
	 * onPrepare.
	 */
	private class PoliceCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			policeEntity.setSlotKeyword(0, null);
		}
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		// Each cast here assumes the named entity is a SpineAnimationEntity3; the fields set here
		// are read by every inner stage.
		bg1Entity = (SpineAnimationEntity3) getEntity("scene_bg");
		// The bg region of each background skeleton takes the texture listed as bg1 or bg2 in
		// AssetInfo.
		bg1Entity.setRegion("bg", asset.getTextureRegion("bg1"));

		bg2Entity = (SpineAnimationEntity3) getEntity("scene_2");
		bg2Entity.setRegion("bg", asset.getTextureRegion("bg2"));

		scene3Entity = (SpineAnimationEntity3) getEntity("scene_3");
		// scene_3 starts hidden and is the only entity that the sorting game uses for its cards.
		scene3Entity.hide();
		
		policeEntity = (SpineAnimationEntity3) getEntity("police_bb");
		policeEntity.setSlotKeyword(0, "idle");

		// The three bubble skeletons start hidden.
		getEntity("bubble_1").hide();
		getEntity("bubble_2").hide();
		getEntity("bubble_3").hide();
	}

	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 at start, since that is the first stage playCutscenes passes.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
		// The stage chain is only started here, after super.markGameStarted has run.
		playCutscenes();

	}

}

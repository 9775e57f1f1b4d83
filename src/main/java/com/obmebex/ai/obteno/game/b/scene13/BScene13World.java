/*
 * Runs a scene built from a spine background, a paper prop and seven actor entities as a fixed
 * sequence of stages that is queued once the game is marked started. onPrepare looks up the
 * entities and randomizes the paper's control slots. start resets the first cutscene and queues
 * the card entry animations, and markGameStarted queues the stages. Each CardActor stage has the
 * player drag a card twice, first leftward and then rightward, scrubbing its animation by drag
 * speed; MatchStep then pairs the paper's control slots with its target slots. Both inner stage
 * classes read the outer actors and controls lists, so onPrepare must run before any stage is
 * constructed.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class BScene13World extends BaseSceneWorld<BScene13Game, BScene13Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 paper;
	private SpineAnimationEntity3 policeSb;
	/**
	 * Holds actor_0 through actor_6 in index order; CardActor(n) uses actors.get(n), so only
	 * indices 1 to 6 become card stages.
	 */
	private List<SpineAnimationEntity3> actors;

	/**
	 * Bone slots on the paper whose names carry "_control"; MatchStep treats their integer tag
	 * below 3 as pairable and 3 or more as extra.
	 */
	private List<BoneSlotEntity> controls;

	public BScene13World(BScene13Asset asset) {
		super(asset);
	}

	private void addCutscenes() {
		// Stages run in the listed order: card stages 1–2 come after the first cutscene, 3–6 after
		// the second, and the matching stage sits between the third and fourth cutscenes.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new CardActor(1),
				new CardActor(2),
				new FluentSpineStage().withName("cutscene_2"),
				new CardActor(3),
				new CardActor(4),
				new CardActor(5),
				new CardActor(6),
				new FluentSpineStage().withName("cutscene_3"),
				new MatchStep(),
				new FluentSpineStage().withName("cutscene_4")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene");
		// The same "bg" texture region fills all three background slots.
		scene.setRegion("bg_1", asset.getTextureRegion("bg"));
		scene.setRegion("bg_2", asset.getTextureRegion("bg"));
		scene.setRegion("bg_3", asset.getTextureRegion("bg"));

		paper = (SpineAnimationEntity3) getEntity("paper");
		policeSb = (SpineAnimationEntity3) getEntity("police_sb");
		getEntity("bubble_1").hide();
		getEntity("bubble_2").hide();

		actors = new ArrayList<>();
		// The count of 7 must match the actor_N entities in the scene, or getEntity finds nothing
		// for the missing names.
		for (int i = 0; i < 7; ++i) {
			actors.add((SpineAnimationEntity3) getEntity("actor_" + i));
		}

		controls = paper.collectBoneSlots("_control", 1);
		// Randomized once during preparation, before any stage reads controls, so MatchStep sees
		// this layout for the whole run.
		EntityLayoutUtil.randomizeSlotEntities(controls, "cutscene_3");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		// Actor 0 only gets an idle keyword on slot 0; actors 1–6 get it on slot 1 and have
		// card_in queued on track 2, the same track cardInAction later plays card_in on.
		for (int i = 0; i < actors.size(); ++i) {
			if (i == 0) {
				actors.get(i).setSlotKeyword(0, "idle");
			} else {
				actors.get(i).setSlotKeyword(1, "idle");
				actors.get(i).queueAnimation(2, "card_in");
			}
		}
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Stages are queued here rather than in start, so the cutscenes only begin after the game
		// is marked started.
		addCutscenes();
	}

	private class CardActor extends EntityStage<SpineAnimationEntity3> {
		private final int index;
		private final SpineAnimationEntity3 entity;

		/**
		 * 1 while the card waits for its leftward drag, 2 after card_open and foot have finished
		 * and the rightward drag is expected.
		 */
		private int stage;
		/**
		 * Created only for card 1; every other use checks for null.
		 */
		private SpineAnimationEntity3 arrow;

		private CardActor(int index) {
			this.index = index;
			this.entity = actors.get(index);
		}

		private void moveArrow(final Vector2 from, final Vector2 to, final float time) {
			world3.swipeTimed(from, to, time);
		}

		/**
		 * The second swipe starts time + 1 seconds after the first, e.g. 3 seconds later when time
		 * is 2.
		 */
		private void moveArrowAndRepeat(final Vector2 from, final Vector2 to, final float time, final Vector2 from2, final Vector2 to2) {
			world3.swipeTimed(from, to, time);
			delayRun(() -> {
				moveArrow(from2, to2, time);
			}, time + 1);
		}

		private Action playIntroAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (stage == 1) {
						playEffectNamed("b_scene13_3_yangyang");
					} else {
						playEffectNamed("b_scene13_3_b_yangyang");
					}
				}
			};
		}

		private Action playOutroAction() {
			return playEffectNamed("b_scene13_5_b_yangyang");
		}

		/**
		 * The hint appears 2 seconds after execution, and only if the card is still enabled then;
		 * it points 150 units left in stage 1 and 150 right in stage 2, matching the direction
		 * onDragMove accepts.
		 */
		private Action showHintAction(SpineAnimationEntity3 entity) {
			return new InstantFunctionAction() {

				private void showHintArrow() {
					HintEntity hint = (HintEntity) world3.findEntityByName("hint");

					if (CardActor.this.entity.isEnabled()) {
						if (stage == 1) {
							Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(CardActor.this.entity.findBone("pos_arrow_1"));
							hint.playDrag(pos, pos.cpy().add(-150, 0));
						} else {
							Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(CardActor.this.entity.findBone("pos_arrow_2"));
							hint.playDrag(pos, pos.cpy().add(150, 0));
						}
					}
				}

				@Override
				public void execute() {
					delayRun(() -> showHintArrow(), 2);
				}

			};
		}

		/**
		 * The action calls stop only from the card_in task, so the stage's start waits until the
		 * card has finished landing.
		 */
		private Action cardInAction() {
			return new TimedFunctionAction() {

				private void onCardIn() {
					if (arrow != null) {
						arrow.show();
						arrow.setAnimation("effect").loop();
					}
					stop();
				}

				private void playCardInSound() {
					playMusicNamed( "bgm_v1_119");
				}

				@Override
				public void execute() {
					entity.setTrackAnimation(2, "card_in").setTask(() -> onCardIn());
					// Music starts only with the first card.
					if (index == 1) {
						delayRun(() -> playCardInSound(), 1);
					}
				}
			};
		}

		private Action endAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Only card 6 fades out and shows the end title; the other cards complete
					// without this step.
					if (index == 6) {
						fadeOut(3);
						endTitle();
					}
				}
			};
		}

		@Override
		public void defineActions() {
			if (index == 1) {
				showTitleAndSpeak(ObtenoWordBank.safetyCommonSenseTitle);
				playEffectNamed("b_scene13_2_yangyang");
			} else if (index == 2) {
				playEffectNamed("b_scene13_3_c_yangyang");
			} else if (index == 3) {
				playEffectNamed("b_scene13_5_a_policesmallb");
			}

			if (index == 1) {
				setPreAction(() -> playIntroAction());
			} else {
				setPreAction(() -> playOutroAction());
			}

			setHintFactory(entity -> showHintAction(entity));

			// Every card begins in stage 1 on progress_1 before being set as the stage entity.
			stage = 1;
			entity.setAnimationName("progress_1");
			setEntity(entity);

			if (index == 1) {
				arrow = new SpineAnimationEntity3(asset.getSpine3("arrow"));
				arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_arrow_1")));
				arrow.setWidthAnchored(-1);
				arrow.hide();
				addEntity(arrow);
			}

			setExtraHandler(new BaseDragHandler<SpineAnimationEntity3>() {
				private float lastDragX;

				// The arrow is removed only after the second fade; after the first fade it stays
				// at alpha 0 so onStageTwo can reuse it.
				private void onArrowFaded() {
					arrow.findTrack("effect");
					if (stage == 2) {
						removeEntity(arrow);
					}
				}

				// Moves the arrow to pos_arrow_2, flips its width anchor, fades it back in, then
				// re-enables the card for the second drag.
				private void onStageTwo(SpineAnimationEntity3 entity) {
					stage = 2;
					entity.setAnimationName("progress_2");
					if (arrow != null) {
						arrow.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_arrow_2")));
						arrow.setWidthAnchored(1);
						arrow.tweenAlpha(1, 0.5f);
						arrow.setAnimation("effect").loop();
					}
					entity.enable();
				}

				private void placeCard(SpineAnimationEntity3 entity) {
					placeEntity(entity);
				}

				// Card 6 has no case and plays no line; placing the card waits until the stage is
				// idle.
				private void onCardRight(SpineAnimationEntity3 entity) {
					switch (index) {
						case 1:
							playEffectNamed("b_scene13_game1_right1_z");
							break;
						case 2:
							playEffectNamed("b_scene13_game1_right2_z");
							break;
						case 3:
							playEffectNamed("b_scene13_game2_right1_z");
							break;
						case 4:
							playEffectNamed("b_scene13_game2_right2_z");
							break;
						case 5:
							playEffectNamed("b_scene13_game2_right3_z");
							break;
					}

					runWhenIdle(() -> placeCard(entity));
				}

				// Stage 1 queues card_open then foot on track 1 and switches to stage 2
				// afterwards; stage 2 plays card_finish on track 2 and then treats the card as
				// right.
				private void onCardTouched(SpineAnimationEntity3 entity) {
					if (stage == 1) {
						if (index == 1) {
							playEffectNamed("b_scene13_3_a_yangyang");
						}

						entity.setTrackAnimationQueue(1, "card_open", "foot").setTask(() -> onStageTwo(entity));
					} else {
						entity.setTrackAnimation(2, "card_finish").setTask(() -> onCardRight(entity));
					}
				}

				private void enableCard(SpineAnimationEntity3 entity) {
					entity.enable();
				}

				@Override
				public void onDragMove(SpineAnimationEntity3 entity, float x, float y, float previousX, float previousY, float deltaX, float deltaY) {
					// Cards are disabled during tweens and animations, so drags in that time are
					// ignored.
					if (entity.isEnabled() == false) {
						return;
					}

					// A move whose deltaX equals the previous one is skipped.
					if (deltaX != lastDragX) {
						lastDragX = deltaX;
						float speed;
						if(stage == 1) {
							if (deltaX > 0) {
								return;
							}
							// Speed is proportional to drag distance, e.g. deltaX -100 gives speed
							// 2; stage 2 mirrors this with positive deltaX.
							speed = -1 * deltaX / 50;
						} else {
							if (deltaX < 0) {
								return;
							}
							speed = 1 * deltaX / 50;
						}
						entity.setSpeed(speed);

						// Past 0.95 the drag counts as done; disabling the card blocks further
						// moves while the rest plays out.
						if (entity.getTime() > 1 * 0.95F) {
							entity.disable();

							if (stage == 1) {
								createSoundNamed("click_paper");
							}

							if (arrow != null) {
								arrow.tweenAlpha(0, 0.5f).setTask(() -> onArrowFaded());
							}

							// Remaining time is (1 - time) * speed, e.g. time 0.97 at speed 2
							// gives 0.06 for the tween to 1; when it is not positive the callback
							// runs at once.
							float delta = (1 - entity.getTime()) * entity.getSpeed();
							Runnable callback = () -> onCardTouched(entity);
							if (delta > 0) {
								entity.createMoveTween(1, delta).setTask(callback);
							} else {
								callback.run();
							}
						}
					}
				}

				@Override
				public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
					// Releasing before the threshold rewinds the card to 0 over 0.5 seconds and
					// only then re-enables it.
					if (entity.isEnabled()) {
						entity.disable();
						entity.createMoveTween(0, 0.5f).setTask(() -> enableCard(entity));
					}
				}

				@Override
				public void onPress(SpineAnimationEntity3 entity, float x, float y) {
					super.onPress(entity, x, y);

					createSoundNamed("touch_down_paper");
				}
			});

			setStartAction(() -> cardInAction());
			setCompleteAction(() -> endAction());
		}

		@Override
		public void autoPlay() throws Exception {
			while (world3.isEnabled() == false) {
				Thread.sleep(50);
			}

			while (isFinished() == false) {
				if (world3.isEnabled()) {
					final Vector2 fromArrow1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_arrow_1"));
					// Uses 50-unit swipes, shorter than the 150-unit hint drags.
					final Vector2 toArrow1 = fromArrow1.cpy().add(-50, 0);
					final Vector2 fromArrow2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(entity.findBone("pos_arrow_2"));
					final Vector2 toArrow2 = fromArrow2.cpy().add(50, 0);

					Plugins.threadExecutor.post(() -> {
						moveArrowAndRepeat(fromArrow1, toArrow1, 2, fromArrow2, toArrow2);
					});

					Thread.sleep((int) (7.0F / FrameTiming.timeScale * 1000.0F));
				}

				Thread.sleep(50);
			}
		}
	}

	/**
	 * Pairs the paper's control slots tagged below 3 with its "_target" slots through an
	 * IndexedMatcher; controls tagged 3 or more are passed as extra entities instead.
	 */
	private class MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private void playLine8() {
			playEffectNamed("b_scene13_8_yangyang");
		}

		private Action playLine9() {
			return playEffectNamed("b_scene13_9_yangyang");
		}

		private Action tapActorAction(BoneSlotEntity actor) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					actor.resumeBoneSlots();
				}
			};
		}

		private Action endSceneAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fadeOut(3);
					endTitle();
				}
			};
		}

		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

			playTalkAudio(policeSb, "b_scene13_7_policesmallb").setTask(() -> playLine8());
			setPrimaryAction(() -> playLine9());

			// 标签小于 3 的图片，按标签排序
			List<BoneSlotEntity> available = controls.stream()
					.filter(entity -> (int) entity.getTag() < 3)
					.sorted(Comparator.comparingInt(entity -> (int) entity.getTag()))
					.collect(Collectors.toList());

			List<BoneSlotEntity> targets = paper.findBoneSlots("_target");

			// Sorting by tag keeps the entity order fixed even though onPrepare randomized the
			// layout.
			setEntities(available, new IndexedMatcher(targets));

			List<BoneSlotEntity> extras = controls.stream()
					.filter(entity -> (int) entity.getTag() >= 3)
					.collect(Collectors.toList());
			setExtraEntities(extras);

			// 按下纸
			setPressAction((entity, pos) ->
					new InstantFunctionAction() {
						@Override
						public void execute() {
							createSoundNamed("touch_down_paper");

							entity.suspendBoneSlots();
						}
					}
			);

			setTouchHandlers(
					new ScaleTouchHandler<>(1.2f)
			);

			// 开始游戏
			setBeginAction(() -> new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed( "bgm_v1_120");
				}
			});

			// 配对成功
			setPairAction((actor, target) -> new TimedFunctionAction() {

				private void onFirstHalf() {
					setDelay(0.5f);
				}

				private void onSecondHalf() {
					setDelay(0.5f);
				}

				@Override
				public void execute() {
					// A disabled target takes the empty-slot branch in the failure action below.
					target.disable();
					actor.resumeBoneSlots();

					int index = (int) actor.getTag();
					// The tag doubles as track index and animation prefix, e.g. tag 2 plays
					// "2_match" on track 2.
					paper.setTrackAnimation(index, index + "_match").setTask(() -> onFirstHalf());
					playEffectNamed("b_scene13_game3_right$_z").setTask(() -> onSecondHalf());
				}
			});

			// 配对失败
			setPairFinishAction((actor, target) -> new TimedFunctionAction() {

				private void stopAfterFail() {
					stop();
				}

				private void failFeedback(BoneSlotEntity actor) {
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_18", "wrong_answer_23"}));

					int index = (int) actor.getTag();
					paper.setTrackAnimation(index, index + "_fail").setTask(() -> stopAfterFail());
				}

				private void stopAfterEmpty() {
					stop();
				}

				@Override
				public void execute() {
					playEffectNamed("b_scene13_game3_wrong$_yangyang");

					// 拖到空槽里头
					if (target == null || target.isEnabled() == false) {
						createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_18", "wrong_answer_23"}));

						int index = (int) actor.getTag();
						paper.setTrackAnimation(index, index + "_fail").setTask(() -> stopAfterEmpty());
					} else {
						actor.tweenPosition(target.getPosition(), 0.5f).setTask(() -> failFeedback(actor));
						// Stops the actor's type-303 tweens before scaling, the same step the
						// pre-drag action takes.
						actor.stopOwnTweensOfType(303);

						actor.tweenScale(target.getRadius(), 0.5f);
					}
				}
			});

			setPreDragAction((entity, pos) -> new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.stopOwnTweensOfType(303);
					entity.tweenScale(1, 0.1f);
				}
			});
			// Leaving resumes the bone slots that the press action suspended.
			setLeaveAction((entity) -> tapActorAction(entity));

			// The intro action here is the scene ending, with a fade-out and the end title.
			setIntroAction(() -> endSceneAction());
		}

	}

}

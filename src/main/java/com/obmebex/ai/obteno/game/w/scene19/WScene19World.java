/*
 * Runs one scene as a fixed chain of stages: a cutscene, tapping the right box on scene1, drawing
 * a path on scene2, a second cutscene, tapping letter bubbles, dragging bubbles together to merge
 * them, a third cutscene, and a spoken-word stage. onPrepare has to run first, because it looks up
 * the scene entities and builds the twenty hidden, shuffled bubbles that the later stages show,
 * float, filter, merge and remove. The bubbles list and the target field are shared by the stages.
 * DragMatchStage sets target, and WitchStage later scales it and flies it off screen, so the stage
 * order in startCutscenes matters.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import aurelienribon.tweenengine.equations.Back;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WScene19World extends BaseSceneWorld<WScene19Game, WScene19Asset> {

	private SpineAnimationEntity3 scene1, scene2, scene3, bird, witch;
	/**
	 * Twenty bubble entities in shuffled order. Each one stores its letter under ViewState.VALUE,
	 * and BubbleStage removes the non-answer entries once that stage is complete.
	 */
	private List<SpineAnimationEntity3> bubbles;
	/**
	 * Stays null until DragMatchStage picks the last remaining answer bubble. WitchStage reads it
	 * without a null check.
	 */
	private SpineAnimationEntity3 target;

	public WScene19World(WScene19Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each lookup is cast to SpineAnimationEntity3, so a scene entity of another type fails
		// here with a ClassCastException.
		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		scene1.setRegion("", asset.getTextureRegion("scene_1_bg"));
		scene1.setSlotKeyword(11, "idle_1");

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("", asset.getTextureRegion("scene_2_bg"));

		scene3 = (SpineAnimationEntity3) getEntity("scene_3");

		bird = (SpineAnimationEntity3) getEntity("bird");
		bird.setSlotKeyword(0, "idle");

		witch = (SpineAnimationEntity3) getEntity("witch");
		witch.setSlotKeyword(0, "idle");

		// Lifted to z-order 10 so it sorts above entities at lower orders, such as bubbles that go
		// back to 0 after a failed drag.
		getEntity("asr_effect").setZOrder(10);

		// 生成字母泡泡: 固定的 8 个字母, 其余 12 个随机补齐
		List<String> letters = new ArrayList<>(ObjectListFactory.of("", "", "", "", "", "", "", ""));
		// Twelve draws from this bag bring the list to 8 + 12 = 20 letters, one for each bubble
		// built below.
		ShuffleBag<String> bag = new ShuffleBag<>(new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", ""});
		for (int i = 0; i < 12; ++i) {
			letters.add(bag.next());
		}
		bubbles = new ArrayList<>();
		// The 20 here must match the list size and the bubble_1 to bubble_20 bones that
		// BubbleStage uses. Every bubble starts hidden but is already added to the world.
		for (int i = 0; i < 20; ++i) {
			String letter = letters.get(i);
			SpineAnimationEntity3 bubble = new SpineAnimationEntity3(asset.getSpine3("bubble"));
			bubble.hide();
			addEntity(bubble);
			bubble.setAttachment("letter", "bubble_" + (i % 2 == 0 ? "" : "") + letter);
			bubble.put(ViewState.VALUE, letter);
			bubbles.add(bubble);
		}
		// Shuffling after tagging mixes the fixed letters in with the drawn ones. List order later
		// decides which scene3 bone each bubble sits on.
		ListUtils.shuffle(bubbles);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		startCutscenes();
	}

	private void startCutscenes() {
		// Stages run in the order given, and later ones depend on earlier ones: DragMatchStage
		// only works on the answer bubbles that BubbleStage left in the list.
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			// 点击盒子
			new BoxStage(),
			// 画路线
			new PathStage(),
			new FluentSpineStage().withName("cutscene_2"),
			// 点泡泡
			new BubbleStage(),
			// 拖拽配对
			new DragMatchStage(),
			new FluentSpineStage().withName("cutscene_3"),
			// 语音跟读
			new WitchStage());
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 点击盒子
	 */
	private class BoxStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {

			scheduleGuideSequence(ObtenoWordBank.windObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			playEffectNamed("w_scene19_2_bird");

			setIdleActionSupplier(() -> {
				return playEffectNamed("w_scene19_3_bird");
			});

			List<BoneSlotEntity> boxes = scene1.findBoneSlots("box_$");

			// The first slot that findBoneSlots returns is the only right answer; every other box
			// is passed in as a wrong choice.
			setSingleEntity(boxes.get(0));
			setExtraEntities(ListUtils.without(boxes, boxes.get(0)));
			setPressAction((e, p) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed("touch_down_wood_7");
					}
				};
			});
			setSuccessAction((e) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						// The timed action stays open while the voice line and the match animation
						// play. Each one, when it ends, puts a 0.5 s delay on the action.
						playEffectNamed("wind_en_$").setTask(() -> {
							setDelay(0.5f);
						});

						createSoundNamed("right_answer_1");

						// 盒子的标记即动画轨道
						int key = (int) e.getTag();
						scene1.setTrackAnimation(key, key + "_match")
							.setTask(() -> {
								setDelay(0.5f);
							});
					}
				};
			});
			setFailAction((e) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						playEffectNamed(RandomUtil.pickFrom("wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
						createSoundNamed(RandomUtil.pickFrom("wrong_answer_6", "wrong_answer_11", "wrong_answer_25"));

						int key = (int) e.getTag();
						scene1.setTrackAnimation(key, key + "_fail")
							.setTask(() -> stop());
					}
				};
			});
			setCompleteActionSupplier(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {

						addEntityList(boxes);

						endTitle();
					}
				};
			});
		}
	}

	/**
	 * 画路线
	 */
	private class PathStage extends SpineDragController {

		/**
		 * One name is used for the bone, the slot and the animation track that initSpine drives.
		 */
		private final String pathName = "path";

		@Override
		public void prepare() {

			playEffectNamed("w_scene19_3a_bird");

			setEndActionFactory(() -> {
				return playEffectNamed("w_scene19_3b_bird");
			});

			BoneSlotEntity direction = scene2.getBoneSlot("direction");
			// An origin y of 0 makes the hint turn around its base when the cancel action rotates
			// it to match the path bone.
			direction.setOriginY(0);

			setTouchDownFactory((e, p) -> {

				return new InstantFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed("touch_down_28");
					}
				};
			});

			setCancelActionFactory(() -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						// A cancelled drag replays the start animation. The hint is then put back
						// at the path bone's world position and rotation and faded in, and the
						// action stops once it is fully visible.
						scene2.setAnimation("start").setTask(() -> {

							// 把方向提示放到路线起点
							BoneSlotEntity path = direction;
							path.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(pathName)));
							path.setRotation(scene2.findBone(pathName).getWorldRotationX());
							path.tweenAlpha(1, 0.5f).setTask(() -> {
								stop();
							});
						});
					}
				};
			});

			initSpine(scene2, pathName, scene2.findBone(pathName), scene2.findSlotByName(pathName), direction);

			setMoveFactory((p, s) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {

						// 画线音效只播一份
						if (findSoundByName("magic_paint_4") == null) {
							createSoundNamed("magic_paint_4").loop();
						}
					}
				};
			});

			setDragEndFactory((p) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						stopSoundNamed("magic_paint_4");
					}
				};
			});

			setStartActionFactory(() -> {

				return new TimedFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed("effect_2");
						playEffectNamed("wind_en_$").setTask(() -> {
							setDelay(0.5f);
						});
						// A successful start fades the hint out and then removes it from the
						// world.
						direction.tweenAlpha(0, 0.5f).setTask(() -> {
							removeEntity(direction);
							setDelay(0.5f);
						});
					}
				};
			});
		}
	}

	/**
	 * 点击泡泡
	 */
	private class BubbleStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage() {

			showTitleAndSpeak(ObtenoWordBank.recognizeLetterWTitle);

			playEffectNames("w_scene19_5_witch", "w_scene19_6_bird");

			setIdleActionSupplier(() -> playEffectNamed("w_scene19_7_bird"));
			// Bubbles are split by their stored letter: the matching ones become the answers and
			// the rest become wrong choices.
			setEntities(bubbles.stream().filter((b) -> b.get(ViewState.VALUE).equals("")).collect(Collectors.toList()));
			setExtraEntities(bubbles.stream().filter((b) -> !b.get(ViewState.VALUE).equals("")).collect(Collectors.toList()));
			setPressAction((e, p) -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed(RandomUtil.pickFrom("bubble_3", "bubble_8", "bubble_11", "wrong_answer_28"));
					}
				};
			});

			// 显示泡泡
			setStartActionSupplier(()-> {
				return new TimedFunctionAction() {

					private void revealBubble(SpineAnimationEntity3 b) {
						b.show();
						b.tweenAlpha(1, 0.25f).ease(Back.OUT);
					}

					@Override
					public void execute() {
						createSoundNamed("bubble_appear");

						// This loop reads bubbles.get(0) to bubbles.get(19), so it needs all
						// twenty bubbles. Bubble i goes to bone bubble_(i+1); for example, i = 0
						// goes to bubble_1.
						for (int i = 0; i < 20; ++i) {

							SpineAnimationEntity3 b = bubbles.get(i);
							b.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("bubble_" + (i + 1))));
							b.setOriginY(0);

							// A random 0 to 0.25 s delay staggers the reveals. The 0.5 s callback
							// below starts floating only after every bubble has appeared.
							delayRun(() -> revealBubble(b), RandomUtil.nextFloatRange(0, 0.25f));
						}

						delayRun(() -> {
							layoutBubbles();
							stop();
						}, 0.5f);
					}
				};
			});

			setSuccessAction((e) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						playEffectNamed("").setTask(() -> {
							setDelay(0.5f);
						});
						// The animation event trigger_reset_scale restores scale 1 and loops the
						// idle. When the match ends, wind_scale is queued on track 1, the same
						// track DragMatchStage later reads to merge bubbles.
						e.setAnimation("match").withListener((t, k) -> {
							if (k.equals("trigger_reset_scale")) {
								e.setScale(1);
								e.playWithoutTrack("wind_idle").loop();
							}
						}).setTask(() -> {
							e.queueAnimation(1, "wind_scale");
							setDelay(0.5f);
						});

						// The background wind is created only on the first success, so later
						// successes don't layer more copies.
						if (findSoundByName("bg_idle_wind_10") == null) {
							createAudio("bg_idle_wind_10");
						}
					}
				};
			});
			setFailAction((e) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						playEffectNamed(RandomUtil.pickFrom("wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"));
						createSoundNamed(RandomUtil.pickFrom("wrong_answer_9", "wrong_answer_26", "wrong_answer_27"));
						app.tween3.RotationWobble.wobble(e).setTask(() -> stop());
					}
				};
			});
			setCompleteActionSupplier(() -> {
				return new TimedFunctionAction() {

					private void removeBubble(SpineAnimationEntity3 b) {
						removeEntity(b);
					}

					private void fadeOutBubble(SpineAnimationEntity3 b) {
						b.tweenAlpha(0, 0.25f).ease(Back.IN).setTask(() -> {
							removeBubble(b);
						});
						// The bubble leaves the list right away, before its fade ends, so the
						// float listener and the later stages stop seeing it. The entity itself is
						// removed only once the fade has finished.
						bubbles.remove(b);
					}

					@Override
					public void execute() {
						// 移除非目标字母的泡泡
						for (SpineAnimationEntity3 b : bubbles) {
							if (!b.get(ViewState.VALUE).equals("")) {
								delayRun(() -> fadeOutBubble(b), RandomUtil.nextFloatRange(0, 0.25f));
							}
						}

						delayRun(() -> {

							// After the fade-outs, the stage turns input back on, closes the title
							// and stops the action.
							enable();

							endTitle();

							stop();
						}, 0.5f);
					}
				};
			});
		}

		// 泡泡漂浮 //////////////////////////
		private void layoutBubbles() {

			// A radius of 67 gives a collision distance of 134 between centres. The speed is in
			// world units per second.
			final float BUBBLE_RADIUS = 67f, BUBBLE_SPEED = 60;
			final String VELOCITY_KEY = "VELOCITY";

			// A 1150-wide band is centred on the world. With a world width of 1920, it runs from x
			// = 385 to x = 1535 over the full height.
			Rectangle screenBounds = new Rectangle(getWorldWidth() / 2f - 1150 / 2f, 0, 1150, getWorldHeight());
			Circle circle = new Circle(0, 0, BUBBLE_RADIUS);

			// 给各泡泡一个初速度
			for (SpineAnimationEntity3 b : bubbles) {
				float angle = (float) Math.toRadians(RandomUtil.pickFrom(-135, -45, 45, 135)) + RandomUtil.nextFloatRange(-10, 10);
				// Each velocity is cos and sin of the angle times 60, so every bubble starts at
				// speed 60.
				b.put(VELOCITY_KEY, new Vector2((float) Math.cos(angle) * BUBBLE_SPEED, (float) Math.sin(angle) * BUBBLE_SPEED));
			}

			// 每帧都更新各泡泡位置
			addUpdateListener((g, d) -> {
				for (int i = 0; i < bubbles.size(); ++i) {
					SpineAnimationEntity3 b = bubbles.get(i);
					// Disabled bubbles are skipped. That is how a bubble held in a drag stops
					// floating while the player moves it.
					if (b.isEnabled() && b.contains(VELOCITY_KEY)) {

						// 移动, 碰边反弹
						Vector2 v = (Vector2) b.get(VELOCITY_KEY);
						// The copy keeps the stored velocity unscaled. At 60 fps with a time scale
						// of 1, a bubble moves 60/60 = 1 unit per frame.
						b.setPosition(b.getPosition().add(v.cpy().scl(FrameTiming.timeScale * d)));
						// One shared circle is moved onto each bubble in turn before the bounce
						// checks.
						circle.setPosition(b.getPosition());
						ShapeUtils.bounceInRect(circle, screenBounds, v);

						// 与后面的泡泡相撞?
						bubbles.stream().skip(i + 1).filter((bb) -> bb.isEnabled() && bb.getPosition().dst(b.getPosition()) < 2 * BUBBLE_RADIUS).findFirst().ifPresent((bb) -> {
							ShapeUtils.bounceBoth(circle, new Circle(bb.getPosition(), BUBBLE_RADIUS), v, (Vector2) bb.get(VELOCITY_KEY));
						});
					}
				}
			});
		}
	}

	/**
	 * 拖拽泡泡配对
	 */
	private class DragMatchStage extends AutoPlayStage {

		/**
		 * The answer bubbles still on screen. A bubble leaves this list when it is merged into
		 * another.
		 */
		private List<SpineAnimationEntity3> targets;
		private int matchCount;

		@Override
		public void buildActions() {

			scheduleGuideSequence(ObtenoWordBank.windObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

			playEffectNamed("w_scene19_8_bird");
			setEnterAction(() -> playEffectNamed("w_scene19_9_bird"));

			// The start position is saved here. A failed drop returns to this point even though
			// the bubble may have drifted since.
			targets = bubbles.stream().filter((b) -> b.get(ViewState.VALUE).equals("")).collect(Collectors.toList());
			for (SpineAnimationEntity3 b : targets) {
				b.enable();
				b.put(ViewState.ORG_POSITION, b.getPosition());
				b.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
					@Override
					public void onPress(SpineAnimationEntity3 e, float x, float y) {
						super.onPress(e, x, y);

						// Disabling on press stops the float update from moving the bubble and
						// keeps highlightPair from choosing it.
						e.disable();
						e.setZOrder(1000);
						createSoundNamed("touch_down_28");
					}

					@Override
					public void onDragEnd(SpineAnimationEntity3 e, float startX, float startY, float endX, float endY, float deltaX, float deltaY) {
						super.onDragEnd(e, startX, startY, endX, endY, deltaX, deltaY);

						// 配上了吗?
						targets.stream().filter((t) -> t != e && t.intersectsEntity(e)).findFirst().ifPresentOrElse((t) -> {

							++matchCount;
							e.tweenPosition(t.getPosition(), 0.25f).setTask(() -> {
								// 合并两个泡泡成一个
								targets.remove(e);
								removeEntity(e);
								// The survivor jumps to the larger track-1 position and then
								// tweens past the sum. For positions 0.2 and 0.3, it is set to 0.3
								// and tweened to 0.5 + 1/7 ≈ 0.643.
								float scale = Math.max(e.getTrackPosition(1), t.getTrackPosition(1));
								float spin = e.getTrackPosition(1) + t.getTrackPosition(1) + 1f / 7;
								t.setTrackTime(1, scale);
								t.createTrackTween(1, spin, 0.25f);
							});

							playEffectNamed("wind_en_$");
							createSoundNamed(RandomUtil.pickFrom("wind_match_1", "wind_match_2"));

							// Matching ends on the seventh merge. Each merge removes the dragged
							// bubble, so seven merges need at least eight answer bubbles.
							if (matchCount >= 7) {
								finishMatching();
							}
						}, () -> {
							// 没配上, 退回原位
							e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f).setTask(() -> {
								e.enable();
								e.setZOrder(0);
							});
							createSoundNamed(RandomUtil.pickFrom("wrong_answer_8", "wrong_answer_20"));
						});
					}
				});
			}
		}

		@Override
		public void autoPlay() throws Exception {

			// 等待提示
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			// 结束前反复演示配对
			while (!isFinished()) {
				if (world3.isEnabled()) {

					Plugins.threadExecutor.post(() -> highlightPair());
					Thread.sleep(500L);
				}
				Thread.sleep(50L);
			}
		}

		private void highlightPair() {

			// Picks the first two enabled answer bubbles. A bubble being dragged is disabled, so
			// it is left out, and nothing is shown when fewer than two remain.
			SpineAnimationEntity3 first = targets.stream().filter((t) -> t.isEnabled()).findFirst().orElse(null);
			SpineAnimationEntity3 second = targets.stream().filter((t) -> t.isEnabled() && t != first).findFirst().orElse(null);
			if (first != null && second != null) {
				world3.swipeTimed(first.getPosition(), second.getPosition(), 0.5f);
			}
		}

		private void nextRound() {
			finish();
		}

		private void playMatchSound() {

			scene3.setAnimation("paper_idle_small").loop();

			// After seven merges, the first remaining answer bubble becomes the shared target. It
			// moves to the centre of the world, and the stage finishes when it arrives.
			target = targets.get(0);
			target.tweenPosition(getWorldWidth() / 2f, getWorldHeight() / 2f, 0.5f).setTask(() -> {
				nextRound();
			});
		}

		private void finishMatching() {

			Plugins.touchHandler.playFeedback();

			// The stage is disabled and the title closed before waiting for idle, so no further
			// drags start.
			disable();

			endTitle();

			runWhenIdle(() -> playMatchSound());
		}
	}

	/**
	 * 语音跟读
	 */
	private class WitchStage extends SpeechShootStage {

		@Override
		public void preConfigure() {

			setAnimation((SpineAnimationEntity3) getEntity(""));

			// The stage listens for the keyword wind. The start, prepare, fire and finish actions
			// below are run by the SpeechShootStage base.
			setKeywords("wind");

			setStartAction(() -> witchAction());

			setPrepareAction(() -> birdAction());

			setFireAction(() -> strengthenAction());

			setFinishAction(() -> finishAction());
		}

		private Action witchAction() {

			return playTalkAudio(witch, "w_scene19_11_witch");
		}

		private Action birdAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					showTitleAndSpeak(ObtenoWordBank.naturalObtenoWTitle);
				}
			};
		}

		private Action strengthenAction() {

			return new TimedFunctionAction() {
				@Override
				public void execute() {

					((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> {
						setDelay(0.2f);
					});

					bird.setAnimation("asr_finish").setTask(() -> {
						setDelay(0.2f);
					});

					witch.setAnimation("asr_finish").setTask(() -> {
						setDelay(0.2f);
					});

					scene3.setAnimation("asr_finish").withListener((track, key) -> {
						// The event trigger_strengthen grows the shared target to 1.25 and speeds
						// up its animations by 1.5, so DragMatchStage must already have set
						// target.
						if (key.equals("trigger_strengthen")) {
							target.tweenScale(1.25f, 0.5f);
							target.setTimeScale(1.5f);
						}
						if (key.equals("trigger_voice")) {
							playEffectNamed("w_scene19_12_bird");
							scene1.playWithoutTrack("wind_idle").loop();
						}
					}).setTask(() -> {

						// 飞出画面
						target.tweenX(-getWorldWidth() / 2f, getWorldWidth() / 600f).setDuration(3);
						setDelay(0.4f);
					});

					// Clearing slot keyword 0 drops the witch's idle keyword that onPrepare set.
					witch.setSlotKeyword(0, null);
				}
			};
		}

		private Action finishAction() {

			return new InstantFunctionAction() {
				@Override
				public void execute() {

					endTitle();
				}
			};
		}
	}
}

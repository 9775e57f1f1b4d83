/*
 * Runs one scene as a fixed chain of stages over shared Spine entities: cutscenes, pot, bottle and
 * cup drag games on scene_1, two pairing levels and two feeding games on scene_2, then a cookbook
 * cutscene. onPrepare must run first, because it resolves every entity field that the inner stage
 * classes read. Stages are built only in markGameStarted. Each stage wires its press, success,
 * fail and idle callbacks to small Action objects, and these play sounds, toggle shadow slots and
 * start Spine animations. The order of the stages matters: ToastGameStage picks its food from
 * whichever control is still enabled after PancakeGameStage.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Each inner stage class is non-static and reads these fields through CScene19World.this, so the
 * fields must be set (onPrepare) before any stage calls setupStage or startLevel.
 */
public class CScene19World extends BaseSceneWorld<CScene19Game, CScene19Asset> {

	// 吐司的拖曳控制器
	private BoneSlotEntity toastControl;

	// 煎饼的拖曳控制器
	private BoneSlotEntity pancakeControl;

	// 背景动画
	private SpineAnimationEntity3 sceneBg;

	// 第一步动画
	private SpineAnimationEntity3 scene1;

	// 第二步动画
	private SpineAnimationEntity3 scene2;

	// 书本动画
	private SpineAnimationEntity3 cookBook;

	// 小猫
	private SpineAnimationEntity3 cat;

	// 仙女
	private SpineAnimationEntity3 szFairy;

	// 羊羊
	private YangYangEntity yangYang;

	// 目标骨骼插槽
	private List<BoneSlotEntity> targets;

	public CScene19World(CScene19Asset asset) {
		super(asset);
	}

	/**
	 * The stages are passed to startStages in play order. Each cutscene entry is a
	 * FluentSpineStage identified only by the name given to withName. The two MatchGameStage
	 * instances differ only by level, which controls the title, the book audio and whether the
	 * "out" animation plays.
	 */
	private void buildStages() {
		startStages(
				// 过场动画
				new FluentSpineStage().withName("cutscene_1"),
				// 锅具拖曳
				new PotGameStage(),
				// 过场动画
				new FluentSpineStage().withName("cutscene_2"),
				// 瓶子
				new BottleGameStage(),
				// 喝
				new CupGameStage(),
				// 过场动画
				new FluentSpineStage().withName("cutscene_3"),
				// 配对游戏
				new MatchGameStage(1),
				new MatchGameStage(2),
				// 羊羊吃食物
				new PancakeGameStage(),
				// 小猫吃食物
				new ToastGameStage(),
				// 过场动画
				new CookBookCutsceneStage().withName("cutscene_4")
		);
	}

	/**
	 * Pairs one draggable scene_2 slot, "1_control", against the enabled "_target" slots. The pair
	 * callback drives the match animation, and the intro callback ends the stage.
	 */
	private class MatchGameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Only the values 1 and 2 are checked. Any level other than 1 follows the level-2 paths.
		 */
		private final int level;

		private MatchGameStage(int level) {
			this.level = level;
		}

		/**
		 * 羊羊介绍游戏
		 */
		private Action yangYangIntro() {
			return yangYang.talk("c_scene19_14_yangyang");
		}

		@Override
		public void startLevel() {
			// The title and book narration play only when the first level starts, so the second
			// level begins without repeating them.
			if (level == 1) {
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.laborHabitTitle);
				playTalkAudio(cookBook, "c_scene19_13_book");
			}

			setPrimaryAction(this::yangYangIntro);
			BoneSlotEntity metal = scene2.getBoneSlot("1_control");

			// This local shadows the outer field. It is filtered at each startLevel call, so the
			// candidate list reflects which targets are enabled at that moment.
			List<BoneSlotEntity> targets = CScene19World.this.targets.stream()
					.filter(MatchGameStage::isEnabledEntity)
					.collect(Collectors.toList());

			setSingleEntity(metal, new ListMatcher(targets));
			setPressAction(this::touchDownShadow);

			// No separate match action is set. All matching behaviour goes through setPairAction.
			setMatchAction(null);
			setPairAction(this::matchAction);

			setLeaveAction(this::showShadow);

			setIntroAction(this::outAction);
		}

		private static boolean isEnabledEntity(BoneSlotEntity entity) {
			return entity.isEnabled();
		}

		private Action touchDownShadow(BoneSlotEntity entity, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_metal_1");

					// 隐藏影子
					String shadowName = entity.getSlotName().replace("_control", "_shadow");
					// The shadow slot is found by swapping the suffix of the slot name. For
					// example, "1_control" becomes "1_shadow". The shadow is hidden while the
					// piece is held, and showShadow or matchAction makes it visible again.
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadowName), false);
				}
			};
		}

		private Action matchAction(BoneSlotEntity metal, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The target's tag must be an Integer or the cast throws. It serves as both
					// the track index and the animation prefix. For example, tag 3 plays "3_match"
					// on track 3, and the stage stops when that animation completes.
					int id = (int) target.getTag();
					scene2.setTrackAnimation(id, id + "_match").setTask(() -> {
						// 结束游戏
						stop();
					});

					// The dragged piece's shadow reappears after a fixed 2.3333333F delay. This is
					// scheduled separately from the match animation's completion task.
					delayRun(() -> {
						String shadowName = metal.getSlotName().replace("_control", "_shadow");
						com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadowName), true);
					}, 2.3333333F);
				}
			};
		}

		/**
		 * 更新影子状态
		 */
		private Action showShadow(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					String shadowName = entity.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(shadowName), true);
				}
			};
		}

		private Action outAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Level 1 stops at once, so the pairing flow moves straight on to the second
					// MatchGameStage.
					if (level == 1) {
						// 第一关不播放结束动画
						stop();
					} else {
						scene2.setAnimation("out").setTask(() -> {
							stop();
						});
						// advanceStage is called right after the "out" animation starts, without
						// waiting for its completion task, which only stops this action.
						advanceStage();
					}
				}
			};
		}
	}

	/**
	 * 倒饮料
	 */
	private class BottleGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 羊羊介绍游戏
		 */
		private Action yangYangIntro() {
			return yangYang.talk("c_scene19_6_yangyang");
		}

		@Override
		public void setupStage() {
			// The guide sequence and the book narration start together when the stage is set up.
			scheduleGuideSequence(app.garvivio.ObtenoWordBank.canadaObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			playTalkAudio(cookBook, "c_scene19_5_book");

			setIdleActionSupplier(() -> yangYangIntro());
			// The first slot returned for the "$_control" pattern is treated as the correct
			// answer. All the other matches are set as extra entities, and picking one of those
			// runs wrongAnswerAction.
			List<BoneSlotEntity> entities = scene1.findBoneSlots("$_control");
			setSingleEntity(entities.get(0));
			setExtraEntities(ListUtils.without(entities, entities.get(0)));
			setPressAction(this::touchDownMetal);
			// 背景音乐
			setStartActionSupplier(this::playBgm);

			// 放置瓶子
			setSuccessAction(this::bottleSetAction);
			// 答案错误
			setFailAction(this::wrongAnswerAction);
			// 完成游戏
			setCompleteActionSupplier(() -> {
				return finishAction();
			});
		}

		/**
		 * 播放背景音乐
		 */
		private Action playBgm() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playMusicNamed("bgm_v1_79");
				}
			};
		}

		/**
		 * 点击金属配件音效
		 */
		private Action touchDownMetal(BoneSlotEntity entity, Vector2 vector2) {
			// Every entity tag reaching this stage must be an Integer, or the cast throws
			// ClassCastException. The entity tagged 1 is pressed silently.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 标签为 1 时不播放音效
					if ((int) entity.getTag() != 1) {
						createSoundNamed("touch_down_metal_1");
					}
				}
			};
		}

		/**
		 * 播放音频和放置瓶子的动画
		 */
		private Action bottleSetAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Two completion tasks each set a 0.5f delay on this action: one for the
					// effect and one for the "bottle_set" animation.
					playEffectNamed("canada_en_$").setTask(() -> {
						setDelay(0.5f);
					});

					scene1.setAnimation("bottle_set").setTask(() -> {
						setDelay(0.5f);
					});
				}
			};
		}

		/**
		 * 答案错误
		 */
		private Action wrongAnswerAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Only tags 2 and 3 have a spoken hint. Any other wrong tag gets just the
					// sound and the wobble, and the action stops when the wobble completes.
					int tag = (int) e.getTag();
					if (tag == 2) {
						yangYang.talk("c_scene19_game2_brazil_yangyang");
					} else if (tag == 3) {
						yangYang.talk("c_scene19_game2_africa_yangyang");
					}

					createSoundNamed("wrong_answer_13");
					app.tween3.RotationWobble.wobble(e).setTask(() -> {
						// 结束Action
						stop();
					});
				}
			};
		}

		/**
		 * 完成游戏
		 */
		private Action finishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The call goes through the outer world so that the scene's stage sequence
					// moves on, not this stage's own flow.
					CScene19World.this.advanceStage();
				}
			};
		}
	}

	/**
	 * A single drag game on scene_1's "cup_control". It has no complete-action supplier, unlike
	 * the pot and bottle stages.
	 */
	private class CupGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 羊羊正在提示
		 */
		private Action yangYangHint() {
			return yangYang.talk("c_scene19_8_yangyang");
		}

		@Override
		public void setupStage() {
			playTalkAudio(cookBook, "c_scene19_7_book");
			setIdleActionSupplier(this::yangYangHint);
			BoneSlotEntity cup = scene1.getBoneSlot("cup_control");
			setSingleEntity(cup);
			setTouchMode(TouchMode.Drag);

			setPressAction(this::touchDownCup);
			// The success callback receives its own entity (cap), while the offset and animation
			// use the cup captured here from setupStage.
			setSuccessAction(cap -> {
				return cupMatch(cup, cap);
			});
		}

		/**
		 * 点击的音效
		 */
		private Action touchDownCup(BoneSlotEntity cup, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
					// Bone slots are suspended on press. The success path resumes them 0.5f later,
					// so the slots stay suspended only for the drag plus that delay.
					cup.suspendBoneSlots();

					// 隐藏影子
					String shadowName = cup.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowName), false);
				}
			};
		}

		/**
		 * 喝饮料
		 */
		private Action cupMatch(BoneSlotEntity cup, BoneSlotEntity cap) {
			// The "cup_match" bone on track 0 is offset to the cup's drop position before the
			// animation starts, so the drink animation begins from where the cup was released.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// 恢复拖动
					delayRun(cap::resumeBoneSlots, 0.5f);
					// 添加目标骨骼
					scene1.applyBoneOffsetByName("cup_match", cup.getBoneName(), 0, cup.getPosition());
					// 播放喝饮料动画
					scene1.setAnimation("cup_match").setTask(() -> {
						// 结束游戏
						stop();
					});
				}
			};
		}
	}

	/**
	 * 拖曳锅具游戏
	 */
	private class PotGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 羊羊介绍游戏
		 */
		private Action yangYangIntro() {
			return yangYang.talk("c_scene19_3_yangyang");
		}

		@Override
		public void setupStage() {
			// The title and YangYang's intro line start during setup. The idle supplier then
			// repeats a separate hint whenever the stage goes idle.
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.culturalFeaturesTitle);
			yangYang.talk("c_scene19_2_yangyang");
			setIdleActionSupplier(this::yangYangIntro);
			setSingleEntity(scene1.getBoneSlot("pot_control"));
			setTouchMode(TouchMode.Drag);
			setPressAction(this::touchDownPot);
			setSuccessAction(this::potMatch);
			setCompleteActionSupplier(() -> finishAction());
		}

		private Action touchDownPot(BoneSlotEntity entity, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_metal_4");

					// 隐藏影子
					String shadowName = entity.getSlotName().replace("_control", "_shadow");
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowName), false);
				}
			};
		}

		/**
		 * This works the same way as cupMatch: the "pot_match" bone is offset to the dropped pot's
		 * position, and the action stops when the animation completes.
		 */
		private Action potMatch(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// 添加目标骨骼
					scene1.applyBoneOffsetByName("pot_match", entity.getBoneName(), 0, entity.getPosition());
					scene1.setAnimation("pot_match").setTask(() -> {
						// 游戏结束
						stop();
					});
				}
			};
		}

		/**
		 * 完成游戏
		 */
		private Action finishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					CScene19World.this.advanceStage();
				}
			};
		}
	}

	/**
	 * 羊羊吃食物
	 */
	private class PancakeGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 移动到羊羊那里
		 */
		private void moveToYangYang(BoneSlotEntity entity) {
			// Used only by autoPlay to drag the food onto YangYang programmatically.
			world3.swipeEntities(entity, yangYang);
		}

		/**
		 * 羊羊正在提示
		 */
		private Action yangYangIdle() {
			return yangYang.talk("c_scene19_16_yangyang");
		}

		@Override
		public void setupStage() {
			// 介绍动画
			yangYang.talk("c_scene19_15_yangyang");

			setIdleActionSupplier(() -> {
				return yangYangIdle();
			});
			// Both foods are offered, and setRequiredCount(1) below means a single accepted food
			// is enough.
			setEntityArray(new BoneSlotEntity[]{toastControl, pancakeControl});
			setTouchMode(TouchMode.Drag);
			setPressAction((entity, vector2) -> {
				return touchDownAction(entity, vector2);
			});
			// A drop is tested by whether the food's bounds intersect YangYang. The Boolean result
			// is boxed because the method returns Boolean.
			setEntityFilter(entity -> {
				return checkOnYangYang(entity);
			});
			setSuccessAction(entity -> {
				return eatAction(entity);
			});
			setFailAction(entity -> {
				return wrongAction(entity);
			});
			setEntityStartAction(entity -> {
				return resetEntityAction(entity);
			});
			this.setRequiredCount(1);
		}

		@Override
		public void autoPlay() throws Exception {
			// autoPlay runs off the render thread. It polls every 50 ms until world3 is enabled,
			// then keeps posting swipes of a randomly chosen food through Plugins.threadExecutor
			// until the stage reports it is finished.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				BoneSlotEntity entity = com.obmebex.gdx.util.RandomUtil.pickFrom(new BoneSlotEntity[]{toastControl, pancakeControl});
				Plugins.threadExecutor.post(() -> moveToYangYang(entity));
				Thread.sleep(50L);
			}
		}

		/**
		 * 点击的音效
		 */
		private Action touchDownAction(BoneSlotEntity entity, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Suspending the bone slots while dragging is undone by eatAction on success
					// or by resetEntityAction when an entity restarts.
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_5");
				}
			};
		}

		/**
		 * 检查是否在对象身上
		 */
		private Boolean checkOnYangYang(BoneSlotEntity entity) {
			return entity.intersectsEntity(yangYang);
		}

		/**
		 * 将食物吃进嘴里
		 */
		private Action eatAction(BoneSlotEntity food) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					food.resumeBoneSlots();
					String animationName = null;
					// Food identity is checked by reference. toastControl plays "1_eat_yy", and
					// any other food, in practice pancakeControl, plays "2_eat_yy".
					if (food == toastControl) {
						animationName = "1_eat_yy";
					} else {
						animationName = "2_eat_yy";
					}
					// The scale comes from the food's radius and the offset from its position,
					// both applied to track 0 of that animation, so the eat animation starts from
					// the dropped food.
					scene2.applyBoneScaleByName(animationName, food.getBoneName(), 0, food.getRadius());
					scene2.applyBoneOffsetByName(animationName, food.getBoneName(), 0, food.getPosition());

					// The named reference makes it explicit that both completion tasks set the
					// delay on this same action object.
					final TimedFunctionAction action = this;

					scene2.setAnimation(animationName).setTask(() -> {
						action.setDelay(0.5f);
					});

					String yyAnimation = "eat_1";
					if (food != toastControl) {
						yyAnimation = "eat_2";
					}
					// YangYang's eat animation plays in parallel with scene2's. When a Spine event
					// whose name ends with the voice key arrives, that voice effect plays.
					yangYang.setAnimation(yyAnimation).setListener((animation, eventName) -> {
						if (eventName.endsWith("c_scene19_17_yangyang")) {
							CScene19World.this.playEffectNamed("c_scene19_17_yangyang");
						}
					}).setTask(() -> action.setDelay(0.5f));
				}
			};
		}

		/**
		 * 错误时的动画
		 */
		private Action wrongAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Called from the fail callback. The line is spoken with no animation or
					// entity reset.
					yangYang.talk("c_scene19_game5_wrong$_yangyang");
				}
			};
		}

		/**
		 * 重置实体
		 */
		private Action resetEntityAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}
	}

	/**
	 * 小猫吃食物
	 */
	private class ToastGameStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * 移动到猫那里
		 */
		private void moveToCat(BoneSlotEntity entity) {
			world3.swipeEntities(entity, cat);
		}

		/**
		 * 羊羊执行的动作
		 */
		private Action yangYangTalk() {
			return yangYang.talk("c_scene19_19_yangyang");
		}

		@Override
		public void setupStage() {
			yangYang.talk("c_scene19_18_yangyang");
			setIdleActionSupplier(() -> {
				return yangYangTalk();
			});
			// The food is chosen by enabled state when this stage starts. If toastControl is still
			// enabled it is the single entity, otherwise pancakeControl is used.
			if (toastControl.isEnabled()) {
				setSingleEntity(toastControl);
			} else {
				setSingleEntity(pancakeControl);
			}
			setTouchMode(TouchMode.Drag);
			setPressAction((entity, vector2) -> {
				return touchDownAction(entity, vector2);
			});
			setEntityFilter(entity -> {
				return checkOnCat(entity);
			});
			setSuccessAction(entity -> {
				return eatAction(entity);
			});
			setFailAction(entity -> {
				return wrongAction(entity);
			});
			setEntityStartAction(entity -> {
				return resetEntityAction(entity);
			});
		}

		@Override
		public void autoPlay() throws Exception {
			// This has the same polling and random-swipe loop as PancakeGameStage.autoPlay, but it
			// targets the cat.
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				BoneSlotEntity entity = com.obmebex.gdx.util.RandomUtil.pickFrom(new BoneSlotEntity[]{toastControl, pancakeControl});
				Plugins.threadExecutor.post(() -> moveToCat(entity));
				Thread.sleep(50L);
			}
		}

		/**
		 * 点击的音效
		 */
		private Action touchDownAction(BoneSlotEntity entity, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.suspendBoneSlots();
					createSoundNamed("touch_down_20");
				}
			};
		}

		/**
		 * 检查是否在猫身上
		 */
		private Boolean checkOnCat(BoneSlotEntity entity) {
			return entity.intersectsEntity(cat);
		}

		/**
		 * 将食物吃进嘴里
		 */
		private Action eatAction(BoneSlotEntity food) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					food.resumeBoneSlots();
					String animationName = null;
					if (food == toastControl) {
						animationName = "1_eat_cat";
					} else {
						animationName = "2_eat_cat";
					}
					TimedFunctionAction action = this;
					// This uses the same scale and offset preparation as the pancake stage, but
					// with the cat's animation names "1_eat_cat" and "2_eat_cat".
					scene2.applyBoneScaleByName(animationName, food.getBoneName(), 0, food.getRadius());
					scene2.applyBoneOffsetByName(animationName, food.getBoneName(), 0, food.getPosition());
					scene2.setAnimation(animationName).setTask(() -> {
						action.setDelay(0.5f);
					});

					String catAnimation = "eat_1";
					if (food != toastControl) {
						catAnimation = "eat_2";
					}
					cat.setAnimation(catAnimation).setListener((animation, eventName) -> {
						if (eventName.endsWith("c_scene19_20_cat")) {
							CScene19World.this.playEffectNamed("c_scene19_20_cat");
							// When the cat's voice event arrives, the whole world begins a 3.0F
							// fade-out while the eat animations are still finishing, ahead of the
							// final cookbook cutscene.
							CScene19World.this.fadeOut(3.0F);
						}
					}).setTask(() -> action.setDelay(0.5f));
				}
			};
		}

		/**
		 * 错误时的动画
		 */
		private Action wrongAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					yangYang.talk("c_scene19_game6_wrong$_yangyang");
				}
			};
		}

		/**
		 * 重置实体
		 */
		private Action resetEntityAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
				}
			};
		}
	}

	/**
	 * Before the cutscene plays, this clears the book's track-0 keyword that onPrepare set to
	 * "idle".
	 */
	private class CookBookCutsceneStage extends FluentSpineStage {
		@Override
		public void prepare() {
			// 清除书本第 0 轨的动画
			cookBook.setSlotKeyword(0, null);
		}
	}

	@Override
	public void onPrepare() {
		// super.onPrepare runs first so that getEntity can resolve the named entities used below.
		super.onPrepare();
		// ========================================================
		// create entity
		// ========================================================
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		// scene2 starts hidden. Its slots are still looked up below for the later pairing and
		// feeding stages.
		scene2.hide();

		cookBook = (SpineAnimationEntity3) getEntity("cook_book");
		cookBook.setSlotKeyword(0, "idle");

		cat = (SpineAnimationEntity3) getEntity("cat");
		cat.setSlotKeyword(0, "idle");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		// The Spine entity "yy" is wrapped and swapped into the world. The later getEntity("yy")
		// call happens before the replacement, so it still returns the original.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		getEntity("word_card_cook").hide();

		// 获取目标骨骼插槽
		targets = scene2.findBoneSlots("$_target");
		// The two food controls and the "_target" list are all taken from scene2. ToastGameStage
		// later reads the enabled state of the food controls.
		pancakeControl = scene2.getBoneSlot("pancake_control");
		toastControl = scene2.getBoneSlot("toast_control");

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// The first cutscene's animation is reset when the world starts, before any stage exists.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// Stages are created only after the game is marked started, so onPrepare has already
		// filled every field they read.
		buildStages();
	}
}

/*
 * Builds and runs a scripted scene of Spine animations, two path-tracing levels for each of two
 * path types, and a rotating-dial puzzle. onPrepare fetches the named entities, fills texture
 * regions and slot keywords, hides the second scene and attaches the character and fairy wrappers
 * to bone slots of the main scene. start resets the first cutscene, starts ambient audio and hands
 * a fixed list of stages to startStages. Every level stage reads bones, slots and events from
 * scene1, so scene1 is the state the inner classes share. Each stage only registers factories and
 * handlers, and the base classes run them later.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class TScene1World extends BaseSceneWorld<TScene1Game, TScene1Asset> {

	/**
	 * 转盘中部圆圈的大小
	 */
	private static final float PLACEHOLDER_RADIUS = 26.199999F;

	/**
	 * 转盘内部圆圈的中心点半径
	 */
	private static final float PLACEHOLDER_RING_RADIUS = 309.15997F;

	/**
	 * Main backdrop; it holds the bone slots that carry the character and the fairy.
	 */
	private SpineAnimationEntity3 scene;
	/**
	 * Hosts every path bone, the direction indicator, the dial controls and the letters; it is
	 * hidden in onPrepare until a stage shows it.
	 */
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public TScene1World(TScene1Asset asset) {
		super(asset);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Each lookup is cast to SpineAnimationEntity3, so the named entity must be of that type
		// or a ClassCastException follows.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
		scene.setSlotKeyword(1, "idle_1");
		scene.setSlotKeyword(2, "idle_2");
		scene.setSlotKeyword(3, "idle_3");

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		scene1.setSlotKeyword(11, "idle_1");
		scene1.setSlotKeyword(12, "idle_2");
		scene1.setSlotKeyword(13, "idle_3");
		scene1.hide();

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg_1", asset.getTextureRegion("scene_2_bg_1"));
		scene2.setRegion("bg_2", asset.getTextureRegion("scene_2_bg_2"));

		// 仙子
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// 杨杨
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);

		// 隐藏气泡
		getEntity("bubble_1").hide();
		getEntity("bubble_2").hide();

		// Attaching by bone slot makes the character and the fairy follow the animated control
		// bones of the main scene.
		scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
		scene.getBoneSlot("sz_control").attachChild(fairy, "sz_facade");
	}

	@Override
	public void start() {
		super.start();

		// The animation is reset to the first cutscene before the stages start, so the opening
		// stage begins from its first frame.
		resetAnimation("cutscene_1");

		createAudio("bg_idle_bird_1");

		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 按顺序运行过场动画和各个关卡
	 */
	private void playCutscenes() {
		// Ten stages in this order: two title cutscenes, bt paths 1 and 2, a cutscene, st paths 1
		// and 2, a cutscene, the dial, and a closing cutscene.
		startStages(new TitleCutscene1().withName("cutscene_1"),
				new TitleCutscene2().withName("cutscene_2"),
				new PathSequence("bt", 1), // bt_path_1
				new PathSequence("bt", 2), // bt_path_2
				new FluentSpineStage().withName("cutscene_3"),
				new PathSequence("st", 1), // st_path_1
				new PathSequence("st", 2), // st_path_2
				new FluentSpineStage().withName("cutscene_4"),
				new RotatingDial(),
				new FluentSpineStage().withName("cutscene_5")
		);
	}

	@SuppressWarnings("serial")
	private class TitleCutscene1 extends FluentSpineStage {

		private void showGameTitle() {
			showTitleAndSpeak(ObtenoWordBank.cutscene1Title);
		}

		private void hideGameTitle() {
			endTitle();
		}

		@Override
		public void prepare() {
			// The show trigger is registered with false and the hide trigger with true; the two
			// title cutscenes differ only in the word-bank title they show.
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
			putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}

	}

	@SuppressWarnings("serial")
	private class TitleCutscene2 extends FluentSpineStage {

		private void showGameTitle() {
			showTitleAndSpeak(ObtenoWordBank.cutscene2Title);
		}

		private void hideGameTitle() {
			endTitle();
		}

		@Override
		public void prepare() {
			putRunnable("trigger_show_game_title", false, this::showGameTitle);
			putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
		}

	}

	/**
	 * bt / st 路径关卡
	 */
	@SuppressWarnings("serial")
	private class PathSequence extends SpineDragController {

		/**
		 * Prefix that selects the end voice, the pattern events this stage handles and, with
		 * index, the path name.
		 */
		private final String type; // 路径类型
		/**
		 * Index 2 marks the last path of its type, which ends the title in the result action.
		 */
		private final int index;
		private final String path; // 路径名称

		private PathSequence(String type, int index) {
			this.type = type;
			this.index = index;
			// For example, type "st" and index 2 give "st_path_2", the name used for both the bone
			// and the slot in scene1.
			this.path = type + "_path_" + index;
		}

		/**
		 * bt 路径的杨杨语音
		 */
		private Action createBtCutsceneAction() {
			return playEffectNamed("t_scene1_14_yangyang");
		}

		/**
		 * st 路径的杨杨语音
		 */
		private Action createStCutsceneAction() {
			return playEffectNamed("t_scene1_22_yangyang");
		}

		/**
		 * 方向指示移到路径位置并淡入
		 */
		private Action createDirectionAction(BoneSlotEntity entity) {
			// The action does not finish on its own; it stops only when the scale tween finishes.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The indicator takes the world position and world rotation of the bone named
					// after this path, so it always points along the current path.
					entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone(path)));
					entity.setRotation(scene1.findBone(path).getWorldRotationX());
					// Scales the indicator up to 1 over 0.5 seconds, then stops the action.
					entity.tweenScale(1, 0.5f).setTask(this::stopAction);
					createSoundNamed("touch_down_25");
				}

				private void stopAction() {
					stop();
				}
			};
		}

		/**
		 * 魔法点画：开始画
		 */
		private Action createMagicPaintStart(Vector2 origin, Vector2 worldOrigin) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 没有在播放时才播放音效
					if (findSoundByName("magic_paint_1") == null) {
						// This check stops repeated move callbacks from stacking copies of the
						// painting sound.
						createSoundNamed("magic_paint_1");
					}
				}
			};
		}

		/**
		 * 魔法点画：结束
		 */
		private Action createMagicPaintEnd(Vector2 correctPosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 停止该音效
					stopSoundNamed("magic_paint_1");
				}
			};
		}

		/**
		 * 只处理本路径类型的 pattern 事件
		 */
		private Action createPatternAction(String eventName) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Events of the other path type are ignored: in a bt stage "bt_pattern_2"
					// plays on scene1, while "st_pattern_1" does nothing.
					if (eventName.startsWith(type + "_pattern")) {
						scene1.playWithoutTrack(eventName);
					}
				}
			};
		}

		/**
		 * 播放正确反馈音效，并淡出方向指示
		 */
		private Action createResultAction(BoneSlotEntity entity) {
			// Runs when the stage's start action is needed, giving feedback for a finished path.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Three paths have their own sound; st_path_2 falls to the default
					// "right_answer_1".
					switch (path) {
						case "st_path_1":
							createSoundNamed("effect_6");
							break;
						case "bt_path_1":
							createSoundNamed("effect_1");
							break;
						case "bt_path_2":
							createSoundNamed("effect_2");
							break;
						default:
							createSoundNamed("right_answer_1");
							break;
					}

					// On the last path of a type, a further effect plays and the title ends;
					// earlier paths only get a 0.5 second delay.
					if (index == 2) {
						playEffectNamed("t_$").setTask(this::scheduleNext);
						endTitle();
					} else {
						setDelay(0.5f);
					}

					// The indicator shrinks to 0 over 0.5 seconds, and only then is it removed
					// from the world.
					entity.tweenScale(0, 0.5f).setTask(() -> addAndSchedule(entity));
				}

				private void addAndSchedule(BoneSlotEntity entity) {
					TScene1World.this.removeEntity(entity);
					setDelay(0.5f);
				}

				private void scheduleNext() {
					setDelay(0.5f);
				}
			};
		}


		@Override
		public void prepare() {

			// Only the first path of each type shows the title and plays the intro voices; only
			// bt_path_1 starts the background music.
			if (path.equals("bt_path_1")) {
				playMusicNamed("bgm_v1_360");
				showTitleAndSpeak(ObtenoWordBank.btPathTitle);
				playEffectNames("t_scene1_12_z", "t_scene1_13_yangyang");
			} else if (path.equals("st_path_1")) {
				showTitleAndSpeak(ObtenoWordBank.stPathTitle);
				playEffectNames("t_scene1_20_z", "t_scene1_21_yangyang");
			}

			if (type.equals("bt")) {
				setEndActionFactory(this::createBtCutsceneAction);
			} else {
				setEndActionFactory(this::createStCutsceneAction);
			}

			BoneSlotEntity entity = scene1.getBoneSlot("direction");
			// A zero Y origin makes the indicator scale and rotate about its bottom edge, not its
			// center.
			entity.setOriginY(0.0f);
			// The same indicator entity is shared by the cancel and start factories.
			setCancelActionFactory(() -> createDirectionAction(entity));

			// 初始化路径数据
			initSpine(scene1, path, scene1.findBone(path), scene1.findSlotByName(path), entity);

			// 魔法点画开始画时，播放音效
			setMoveFactory(this::createMagicPaintStart);

			// 魔法点画点位画完时，停止音效
			setDragEndFactory(this::createMagicPaintEnd);

			setEventFactory(this::createPatternAction);

			setSoundName("funny_ttt_$");

			// The result action fades out this stage's indicator and removes it from the world.
			setStartActionFactory(() -> createResultAction(entity));
		}

	}

	/**
	 * 拨盘
	 */
	@SuppressWarnings("serial")
	private class RotatingDial extends EntityStage<BoneSlotEntity> {

		/**
		 * Left dial control, tagged 1; the tag picks the animation track and the "1_touch_*"
		 * animation names.
		 */
		private BoneSlotEntity leftControl;
		private BoneSlotEntity rightControl;
		/**
		 * Letters in scene1 order; allPlaced needs at least 17 of them, or subList throws
		 * IndexOutOfBoundsException.
		 */
		private List<BoneSlotEntity> letterBones;
		/**
		 * Twelve target circles, one per 30-degree step of the dial ring.
		 */
		private List<PlaceholderEntity> placeholders;

		@Override
		public void defineActions() {
			showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
			playEffectNames("t_scene1_25a_z", "t_scene1_26_yangyang");

			// The hint ignores which entity it gets and always shows a drag on the right control.
			setHintFactory(letter -> createTouchAction(letter));

			// 杨杨语音
			setPreAction(this::createYangYangAction);

			// 控制骨骼初始化
			leftControl = scene1.getBoneSlot("1_control");
			leftControl.setTag(1);
			leftControl.setZOrder(2);
			rightControl = scene1.getBoneSlot("2_control");
			rightControl.setTag(2);
			rightControl.setZOrder(1);

			// Only the two controls are draggable; the letters move with the dial animation.
			setEntityList(ObjectPairs.of(leftControl, rightControl));

			letterBones = scene1.findBoneSlots("letter_$");

			// 在圆环上每隔30度放一个占位点
			Vector2 center = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("game_2"));
			placeholders = new ArrayList<>();
			// Step i sits at i*30 degrees: i = 3 gives 90 degrees, so the point is about 309.16
			// units above the center of "game_2".
			for (int i = 0; i < 12; i++) {
				float degree = i * 30;
				Vector2 position = center.cpy().add(PLACEHOLDER_RING_RADIUS * MathUtils.cosDeg(degree), PLACEHOLDER_RING_RADIUS * MathUtils.sinDeg(degree));
				PlaceholderEntity entity = new PlaceholderEntity(position);
				// The circle shape is what matchesPlaceholder tests letter centers against.
				entity.setShape(new Circle(position, PLACEHOLDER_RADIUS));
				addEntity(entity);
				placeholders.add(entity);
			}

			setHandlers(new RotateDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float worldX, float worldY, float dragOffsetX,
									   float dragOffsetY, float worldOriginX, float worldOriginY) {
					// The sound starts on the first move and plays once, however many move events
					// follow.
					super.onDragMove(entity, worldX, worldY, dragOffsetX, dragOffsetY, worldOriginX, worldOriginY);
					if (findSoundByName("rotate_9") == null) {
						createSoundNamed("rotate_9");
					}
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float dragOffsetX,
									  float dragOffsetY, float worldOriginX, float worldOriginY) {
					super.onDragEnd(entity, worldX, worldY, dragOffsetX, dragOffsetY, worldOriginX, worldOriginY);
					int tag = (int) entity.getTag();
					// With tag 2 this plays "2_touch_up" on track 2, matching the "2_touch_down"
					// set on press.
					scene1.setTrackAnimation(tag, tag + "_touch_up");
					// The solution is checked after each release, and both controls are then
					// placed together.
					if (allPlaced()) {
						placeEntity(leftControl);
						placeEntity(rightControl);
					}
					stopSoundNamed("rotate_9");
				}

				@Override
				public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
					super.onPress(entity, worldX, worldY);
					int tag = (int) entity.getTag();
					scene1.setTrackAnimation(tag, tag + "_touch_down");
				}
			});

			// 旋转吸附效果
			setCorrectAction(this::createSnapAction);

			setCompleteAction(this::createFinishAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 is enabled, then keeps swiping until the stage has
			// finished.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!hasFinished()) {
				// The grab point lies on the right control, at half its width and 15% of its
				// height.
				Vector2 pivot = rightControl.getPointAtFactor(0.5f, 0.15f);
				// Turning the grab point -5 degrees about the control's position gives a short
				// clockwise swipe.
				Vector2 work = pivot.cpy().rotateAround(rightControl.getPosition(), -5.0f);
				// The swipe runs through Plugins.threadExecutor, not on this sleeping thread.
				Plugins.threadExecutor.post(() -> rotateAround(pivot, work, 1.0f));
				// A time scale of 2 gives a 500 ms pause between swipes, so a faster game speed
				// swipes more often.
				Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
			}

			Thread.sleep(50);
		}

		private void rotateAround(Vector2 pivot, Vector2 vector, float alpha) {
			world3.swipeTimed(pivot, vector, alpha);
		}

		/**
		 * 在右侧控制骨骼上显示提示
		 */
		private void returnToStart() {
			// The drag runs 150 units from the control's center at its rotation minus 90 degrees;
			// at rotation 0 it points straight down.
			hintEntity.playDrag(rightControl.getCenter(),
					rightControl.getCenter().add(new Vector2(150, 0).setAngle(rightControl.getRotation() - 90)));
		}

		/**
		 * 每个占位点上都有字母时，判定完全正确
		 */
		private boolean allPlaced() {
			// The two bound slots set which letters count toward the solution.
			Shape2D bound1 = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("1_bound"));
			Shape2D bound2 = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("2_bound"));

			// The letters fall into three groups: indices 0–5 always count, 6–7 count only outside
			// bound 1, and 8–16 count only outside both bounds.
			List<BoneSlotEntity> group1 = letterBones.subList(0, 6);
			List<BoneSlotEntity> group2 = letterBones.subList(6, 8);
			List<BoneSlotEntity> group3 = letterBones.subList(8, 17);
			// 前6个字母都参与判定，其余字母只取在边界外的
			Collection<BoneSlotEntity> list1 = ListUtils.concatAll(
					group1,
					group2.stream().filter(t -> isOutsideFirstBound(bound1, t)).collect(Collectors.toList()),
					group3.stream().filter(t -> isOutsideBothBounds(bound1, bound2, t)).collect(Collectors.toList())
			);

			// The result is false as soon as any placeholder holds no counted letter center, and
			// true when every one of the twelve holds one.
			for (PlaceholderEntity entity : placeholders) {
				if (!list1.stream().filter(t -> matchesPlaceholder(entity, t)).findFirst().isPresent()) {
					return false;
				}
			}
			return true;
		}

		/**
		 * A letter's position is the world center of its slot.
		 */
		private static boolean isOutsideFirstBound(Shape2D bound1, BoneSlotEntity letterEntity) {
			return !bound1.contains(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(letterEntity.getSlot()));
		}

		private static boolean isOutsideBothBounds(Shape2D bound1, Shape2D bound2, BoneSlotEntity letterEntity) {
			return !bound1.contains(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(letterEntity.getSlot())) && !bound2.contains(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(letterEntity.getSlot()));
		}

		private static boolean matchesPlaceholder(PlaceholderEntity entity, BoneSlotEntity letterEntity) {
			return entity.containsVector(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(letterEntity.getSlot()));
		}

		/**
		 * 杨杨语音
		 */
		private Action createYangYangAction() {
			return playEffectNamed("t_scene1_27_yangyang");
		}

		/**
		 * 提示动作
		 */
		private Action createTouchAction(BoneSlotEntity entity) {
			return TScene1World.this.delayRun(this::returnToStart, 2f);
		}

		/**
		 * 拨盘吸附效果
		 */
		private Action createSnapAction(BoneSlotEntity entity) {
			// The action ends when the rotation tween finishes.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					entity.tweenRotation(getSnappedRotation(entity), 0.25f).setTask(this::stopAction);
				}

				private void stopAction() {
					stop();
				}
			};
		}

		/**
		 * Rounds a rotation to the nearest multiple of 30 degrees, ties going toward zero: 50
		 * becomes 60, 40 becomes 30, -50 becomes -60 and 15 becomes 0.
		 */
		private float getSnappedRotation(BoneSlotEntity letterEntity) {
			// 将角度四舍五入到最接近的30的整数倍
			float rotation = letterEntity.getRotation();
			// Java's % keeps the sign of the dividend, so negative rotations need their own
			// branch.
			float mod = rotation % 30;
			int mul = 0;
			if (mod > 0) {
				if (mod > 15) {
					mul = (int) ((rotation / 30)) + 1;
				} else {
					mul = (int) ((rotation / 30));
				}
			} else {
				// For -50, mod is -20 and the cast truncates -1.67 to -1, so mul is -2.
				if (mod < -15) {
					mul = (int) ((rotation / 30)) - 1;
				} else {
					mul = (int) ((rotation / 30));
				}
			}
			return 30 * mul;
		}

		/**
		 * 完成后把控制骨骼和字母加入world，等待后结束标题
		 */
		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 将左右控制按钮都添加到world里
					TScene1World.this.addEntities(leftControl, rightControl);
					TScene1World.this.addEntityList(letterBones);
					// The stage fades out over 3 seconds after the controls and letters are moved
					// into the world.
					fadeOut(3.0f);
					endTitle();
				}
			};
		}
	}
}

/*
 * Runs an egg-catching review game in which a character slides under five hens and the player
 * steers it with two buttons so a falling egg hits its tool and bounces onto a shelf. onPrepare
 * fetches the spine entities, builds the hidden count board and attaches a hen to each of five
 * scene bone slots. start then queues the cutscenes, the ready-go scene, the board slide-in, the
 * catch stage and the end stages. The catch stage registers a per-frame update that moves the
 * character, lays eggs on a timer and moves each egg. The outer fields lives and matchCount are
 * shared: the catch stage changes them and the rank stage reads matchCount.
 */
package com.obmebex.ai.obteno.game.review.game153;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityVectorOrder;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 母鸡下蛋接蛋
 */
public class ReviewGame153World extends BaseReviewWorld<ReviewGame153Game, ReviewGame153Asset> {

	private static final float MOVE_SPEED = 300;
	private static final float GRAVITY = 480;
	private static final float MIN_SPAWN_INTERVAL = 2;

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 controlEntity;
	private SpineAnimationEntity3 yangyangEntity;
	private SpineAnimationEntity3 fairyEntity;
	private CountBoard countBoard;

	/**
	 * Scene bone slots that host the hens, numbered 1 to 5; a slot is disabled while its hen lays
	 * or idles, so only free hens get picked.
	 */
	private List<BoneSlotEntity> chickens;
	/**
	 * Remaining misses, starting at 4; each egg reaching the ground hides heart_<lives>_1 and then
	 * decrements, so hearts 4, 3, 2, 1 go in turn and the isOutOfLives trigger fires at 0.
	 */
	private int lives;
	/**
	 * Eggs landed on shelves; feeds the count board during play and the rank at the end.
	 */
	private int matchCount;

	public ReviewGame153World(ReviewGame153Asset asset) {
		super(asset);
	}

	// 初始化所有子阶段
	private void initStages() {
		// RankResultStage sits after ChickenCatchStage because its prepare reads matchCount, which
		// only the catch stage changes.
		startStages(
			new IntroStep().withName("cutscene_0"),
			new ChickenShowCutscene().withName("cutscene_1"),
			new ReadyGoScene(), // 开始动画
			new ProgressStage(),
			new ChickenCatchStage(),
			new GameOutStage().withSound("e_game153_7_yangyang"),
			new RankResultStage()
		);

	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景场景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// 控制杆
		controlEntity = (SpineAnimationEntity3) getEntity("control");
		// 羊羊
		yangyangEntity = (SpineAnimationEntity3) getEntity("yy");
		yangyangEntity.setSlotKeyword(0, "0_idle");

		// 魔法仙女
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");

		// 计数板
		countBoard = new CountBoard(asset.getSpine3("countboard"));
		// 放在屏幕中心右侧470像素处
		countBoard.setX(getWorldWidth() / 2 + 470);
		countBoard.setAlignedY(15, Entity.TOP);
		// 设置图标图像
		countBoard.setIconRegion(asset.getTextureRegion("icon"));
		// Stays hidden until ProgressStage shows it and tweens it in.
		countBoard.hide();

		addEntity(countBoard);

		// 母鸡
		chickens = new ArrayList<>();
		// The loop runs from 1 so i matches the scene's bone names; e.g. i = 3 uses slot
		// chicken_3_control and attachment chicken_3_facade, and tags the slot 3.
		for (int i = 1; i <= 5; i++) {
			// 创建母鸡的动画实体
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("chicken"));
			// 挂到场景中对应的母鸡骨骼槽上
			BoneSlotEntity site = sceneEntity.getBoneSlot("chicken_" + i + "_control");
			// The tag is copied onto each egg this hen lays as ViewState.INDEX and later selects
			// that egg's horizontal speed range when caught.
			site.setTag(i);
			site.attachChild(entity, "chicken_" + i + "_facade");
			chickens.add(site);
		}
		chickens.get(1).hide(); // 先隐藏第二只母鸡，引导动画中再显示

		// 生命值
		lives = 4;
		// 接到的蛋数量
		matchCount = 0;
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		stopAnimations("cutscene_1");
		initStages();
	}

	/**
	 * 一开始的引导动画和提示.
	 */
	private class ChickenShowCutscene extends MarkedStep {

		// 动画触发时显示第二只母鸡，然后播放仙女引导
		@Override
		public void buildSteps() {
			// The second hen, hidden in onPrepare, reappears when the cutscene's
			// trigger_chicken_show marker fires.
			putRunnable("trigger_chicken_show", true, () -> {
				showChicken();
			});

			setFinishActionSupplier(this::createFairyCutscene);
		}

		private void showChicken() {
			// 此时出现下蛋母鸡
			chickens.get(1).show();
		}

		// 仙女引导动画
		private Action createFairyCutscene() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Clears the fairy and the cutscene egg and hint entities from the scene as
					// the finish action of this cutscene.
					ReviewGame153World.this.hideEntities(ReviewGame153World.this.getEntity("sz_fairy"),
							ReviewGame153World.this.getEntity("cutscene_egg"), ReviewGame153World.this.getEntity("cutscene_hint"));
				}
			};
		}
	}

	/**
	 * 显示分数板后即结束
	 */
	private class ProgressStage extends JadeStage {
		
		@Override
		public void onStart() {
			// 显示分数板
			ReviewGame153World.this.createSoundNamed("progress_in");
			
			countBoard.show();
			// The board tweens from 100 pixels off its resting Y over 0.25 s, and finish() runs
			// only in the tween's task, so the stage ends once the board has arrived.
			countBoard.tweenYFrom(countBoard.getY() - 100, .25f).setTask(()->{finish();});
		}
	}

	// 接蛋阶段
	private class ChickenCatchStage extends EntityStage<BoneSlotEntity> {

		private BoneSlotEntity leftButton;
		private BoneSlotEntity rightButton;
		/**
		 * Set on any press and cleared only in the game-over action; eggs can be caught only while
		 * it is true.
		 */
		private boolean pressed;
		/**
		 * Character speed in pixels per second: -300 while left is held, 300 while right is held,
		 * 0 after release.
		 */
		private float speed;

		private boolean spawnEnabled;
		/**
		 * Seconds since the last egg; starting at 4 against an interval of 5 means the first egg
		 * is laid about one second into the stage.
		 */
		private float spawnTimer;
		/**
		 * Shrinks by 0.2 s per caught egg with a floor of 2 s; from 5 the floor is reached after
		 * 15 catches, e.g. 3 catches give 4.4 s.
		 */
		private float spawnInterval;
		/**
		 * Eggs in flight, each carrying its velocity in ViewState.VALUE and its hen number in
		 * ViewState.INDEX; disabled eggs are dropped every frame.
		 */
		private List<SpineAnimationEntity3> movingChickens;
		/**
		 * Four shelf rectangles built from bone positions; a falling egg touching one counts as
		 * caught.
		 */
		private List<Rectangle> shelfRects;

		private BoneSlotEntity toolEntity;
		private BoneSlotEntity yyControl;
		private List<BoneSlotEntity> coopEntities;
		/**
		 * Looping walk sound, started when a walk animation begins and stopped on release and at
		 * game over.
		 */
		private ManagedSound runIdleSound;

		@Override
		public void defineActions() {
			
			ReviewGame153World.this.playMusicNamed("bgm_v1_27"); // 切换背景音乐

			// 本阶段无提示
			setHintFactory(null);

			// 阶段前动画
			setPreAction(() -> {
				return createYangyangAction();
			});

			// run_idle 循环音效
			runIdleSound = ReviewGame153World.this.getMediaByName("run_idle");
			runIdleSound.setLooping(true);

			// 控制杆
			leftButton = controlEntity.getBoneSlot("btn_left");
			leftButton.setZOrder(1);
			rightButton = controlEntity.getBoneSlot("btn_right");
			rightButton.setZOrder(1);
			// Only these two slots take touches in this stage.
			setEntityList(java.util.Arrays.asList(leftButton, rightButton));
			// 按钮的触控逻辑
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity e, float tx, float ty) {
					ReviewGame153World.this.createSoundNamed("button_match_7"); // 压按钮音效
					switchToSecondPose(e); // 切换按钮第二状态

					// 左右按钮产生的效果相反
					pressed = true;
					if (e == leftButton) {
						// The walk loop and its sound restart only when track 0 is empty or holds
						// a different animation, so pressing the same side again does not restart
						// them.
						if (yangyangEntity.getTrackEntries().isEmpty() || !yangyangEntity.getCurrentEntry(0).getAnimation().getName().equals("tool_-45_walk")) {
							runIdleSound.play();
							yangyangEntity.setTrackAnimation(0, "tool_-45_walk").loop();
						}
						yangyangEntity.setSlotKeyword(0, "tool_-45_idle");
						speed = -300; // 向左
					} else {
						if (yangyangEntity.getTrackEntries().isEmpty() || !yangyangEntity.getCurrentEntry(0).getAnimation().getName().equals("tool_45_walk")) {
							runIdleSound.play();
							yangyangEntity.setTrackAnimation(0, "tool_45_walk").loop();
						}
						yangyangEntity.setSlotKeyword(0, "tool_45_idle");
						speed = 300; // 向右
					}
				}

				@Override
				public void onRelease(BoneSlotEntity e, float tx, float ty) {
					switchToFirstPose(e); // 切换按钮第一状态
					runIdleSound.stop();
					// Clearing track 0 also matters to moveChicken, which reads the track-0
					// animation name to decide which way the tool throws.
					yangyangEntity.resetTrack(0);
					speed = 0;
				}
			});

			// 方便PC端调试，用键盘模拟按下和松开左右按钮
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				// F drives the left button and J the right.
				world3.addKeyListener(new EntityKeyListener(Input.Keys.F, leftButton));
				world3.addKeyListener(new EntityKeyListener(Input.Keys.J, rightButton));
			}

			yyControl = yangyangEntity.getBoneSlot("yy_control");
			toolEntity = yangyangEntity.getBoneSlot("tool");
			coopEntities = sceneEntity.findBoneSlots("coop_$");
			movingChickens = new ArrayList<>();
			shelfRects = new ArrayList<>();
			for (int i = 1; i <= 4; i++) {
				Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("shelf_" + i + "_top_left"));
				Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("shelf_" + i + "_bottom_right"));
				// Width and height are bottom-right minus top-left, so the rectangle's origin is
				// its top-left corner; e.g. corners (100, 200) and (260, 230) give a 160 by 30
				// shelf.
				shelfRects.add(new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y));
			}

			spawnTimer = 4;
			spawnInterval = 5;
			spawnEnabled = true;

			// 更新
			ReviewGame153World.this.addUpdateListener((world, delta) -> {
				updateChickens(world, delta);
			});

			// 每3秒随机一只母鸡播放待机动画
			ReviewGame153World.this.scheduleRepeat(() -> {
				playIdleChicken();
			}, 0, 3);

			// 判死
			ReviewGame153World.this.createTrigger(() -> {
				return isOutOfLives();
			}, () -> {
				stopButtons();
			});

			// 结束抓取阶段后的动画
			setCompleteAction(() -> {
				return createGameOverAction();
			});
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits, polling every 50 ms, until the world is enabled.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			
			while (!isFinished()) {
				if (world3.isEnabled()) {
					// 移动中的蛋
					SpineAnimationEntity3 targetEntity = movingChickens.stream().filter(e -> e.isEnabled()).findFirst().orElse(null);
					BoneSlotEntity targetButton = null;
					if (targetEntity != null) {
						// An egg left of the character's control slot means steer left; otherwise,
						// equal x included, steer right.
						if (targetEntity.getX() < yyControl.getX()) {
							targetButton = leftButton; // 需要按左按钮
						} else {
							targetButton = rightButton; // 需要按右按钮
						}
					} else {
						if (RandomUtil.nextBoolean()) {
							targetButton = leftButton;
						} else {
							targetButton = rightButton;
						}
					}
					BoneSlotEntity targetButton2 = targetButton;
					// The tap is posted to Plugins.threadExecutor rather than made on this
					// sleeping loop; targetButton2 exists because the lambda needs an effectively
					// final variable.
					Plugins.threadExecutor.post(() -> {
						tapButton(targetButton2);
					});
				}
				Thread.sleep(50);
			}
		}

		private Action createYangyangAction() {
			return ReviewGame153World.this.playTalkAudio(yangyangEntity, "e_game153_6_yangyang");
		}

		private void switchToSecondPose(BoneSlotEntity boneSlot) {
			// Button art swaps by slot-name suffix: pressed shows <slot>_2, released shows
			// <slot>_1.
			controlEntity.setAttachment(boneSlot.getSlotName(), boneSlot.getSlotName() + "_2");
		}

		private void switchToFirstPose(BoneSlotEntity boneSlot) {
			controlEntity.setAttachment(boneSlot.getSlotName(), boneSlot.getSlotName() + "_1");
		}

		private void updateChickens(GameWorld gameWorld, float delta) {

			// 移动羊羊
			float moveDistance = speed * delta;
			float x = yyControl.getX() + moveDistance;
			// Keeps the character within 400 pixels of screen centre; e.g. a 1920 wide world gives
			// x in [560, 1360].
			if (x < ReviewGame153World.this.getWorldWidth() / 2 - 400) {
				x = ReviewGame153World.this.getWorldWidth() / 2 - 400;
			} else if (x > ReviewGame153World.this.getWorldWidth() / 2 + 400) {
				x = ReviewGame153World.this.getWorldWidth() / 2 + 400;
			}
			yyControl.setX(x);

			// 生成蛋
			if (spawnEnabled) {
				spawnTimer += delta;
				// The timer resets to 0 instead of subtracting the interval, so overshoot is
				// dropped; layEgg may still find no free hen and lay nothing.
				if (spawnTimer >= spawnInterval) {
					layEgg();
					spawnTimer = 0;
				}
			}

			// 移动蛋
			movingChickens.stream().forEach(e -> moveChicken(delta, moveDistance, e));
			// Eggs disabled this frame by a shelf or the ground leave the list here but stay on
			// screen until their animation task removes them.
			movingChickens.removeIf(e -> e.isDisabled());
		}

		private void layEgg() {
			// 放蛋
			BoneSlotEntity chickenControl = RandomUtil.pickFromList(chickens.stream().filter(e -> e.isEnabled()).collect(Collectors.toList()));
			if (chickenControl == null) {
				return;
			}
			// Disabled so no idle animation or second egg starts on this hen until its egg
			// animation ends and finishBone re-enables it.
			chickenControl.disable();
			ReviewGame153World.this.createSoundNamed(RandomUtil.pickFrom("hen_crows_1", "hen_crows_2", "hen_crows_3"));
			// The egg entity is created on the animation's "egg" event rather than here.
			chickenControl.getChild().setAnimation("egg").setValueCallback(e -> {
				onEggEvent(chickenControl, e);
			}).setTask(() -> {
				finishBone(chickenControl);
			});
		}

		private void onEggEvent(final BoneSlotEntity chickenControl, String name) {
			if (name.equals("egg")) {
				// 动画触发egg事件时生成蛋
				ReviewGame153World.this.createSoundNamed(RandomUtil.pickFrom("egg_appear_1", "egg_appear_2"));
				SpineAnimationEntity3 eggEntity = new SpineAnimationEntity3(ReviewGame153World.this.asset.getSpine3("egg"));
				eggEntity.setPosition(chickenControl.getX(), chickenControl.getY() - 20);
				// 将速度向量放进去
				eggEntity.put(ViewState.VALUE, new Vector3(0, 0, 0));
				eggEntity.put(ViewState.INDEX, (Integer) chickenControl.getTag());
				ReviewGame153World.this.addEntity(eggEntity); // 放入场景
				movingChickens.add(eggEntity);
			}
		}

		private void moveChicken(float delta, float moveDistance, SpineAnimationEntity3 eggEntity) {
			Vector3 v = (Vector3) eggEntity.get(ViewState.VALUE);
			// 480 px/s² of gravity is added to the speed before the position moves; after 0.5 s
			// from rest an egg falls at 240 px/s.
			v.add(0, 480 * delta, 0);
			eggEntity.setPosition(eggEntity.getX() + v.x * delta, eggEntity.getY() + v.y * delta);
			// Y beyond centre + 350 counts as the ground.
			if (eggEntity.getY() > ReviewGame153World.this.getWorldHeight() / 2 + 350) {
				// 如果蛋落入地面， 则disable 蛋
				eggEntity.disable();
				eggEntity.setAnimation("fail").setTask(() -> {
					ReviewGame153World.this.removeEntity(eggEntity);
				});
				// 扣除生命
				if (lives > 0) {
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName("heart_" + lives + "_1"), false);
					lives--;
					ReviewGame153World.this.playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$"));
				}
			} else if (v.y > 0) {
				// 蛋正在下落
				// 与抓取工具判断接触
				if (pressed && eggEntity.intersectsEntity(toolEntity)) {
					int num = (Integer) eggEntity.get(ViewState.INDEX);
					// When track 0 holds a "-45" animation the tool throws left, with larger
					// magnitudes for higher hen numbers; e.g. hen 3 may get -2.95 × 60 = -177
					// px/s.
					if (yangyangEntity.getCurrentEntry(0).getAnimation().getName().contains("-45")) {
						switch (num) {
						case 1:
							v.x = RandomUtil.pickFrom(-0.3f, -1f, -1.6f, -2.27f) * 60;
							break;
						case 2:
							v.x = RandomUtil.pickFrom(-1.1f, -1.95f, -2.64f, -3.24f) * 60;
							break;
						case 3:
							v.x = RandomUtil.pickFrom(-1.9f, -2.95f, -3.55f, -4.2f) * 60;
							break;
						case 4:
							v.x = RandomUtil.pickFrom(-2.73f, -3.85f, -4.55f, -5.22f) * 60;
							break;
						case 5:
							v.x = RandomUtil.pickFrom(-3.53f, -4.9f, -5.55f, -6.17f) * 60;
							break;
						}
					} else {
						// Mirrored ranges throw right, largest for hen 1; e.g. 4.9 × 60 = 294
						// px/s.
						switch (num) {
						case 1:
							v.x = RandomUtil.pickFrom(3.53f, 4.9f, 5.55f, 6.17f) * 60;
							break;
						case 2:
							v.x = RandomUtil.pickFrom(2.73f, 3.85f, 4.55f, 5.22f) * 60;
							break;
						case 3:
							v.x = RandomUtil.pickFrom(1.9f, 2.95f, 3.55f, 4.2f) * 60;
							break;
						case 4:
							v.x = RandomUtil.pickFrom(1.1f, 1.95f, 2.64f, 3.24f) * 60;
							break;
						case 5:
							v.x = RandomUtil.pickFrom(0.3f, 1f, 1.6f, 2.27f) * 60;
							break;
						}
					}

					// Reversing vertical speed bounces the egg upward at the speed it struck the
					// tool.
					v.y *= -1;
					float degree = yangyangEntity.getCurrentEntry(0).getAnimation().getName().contains("-45") ? -0.2f : 0.2f;
					v.z = degree * moveDistance;
					ReviewGame153World.this.createSoundNamed("success");
					// The success sound plays on every catch, but the word sound and effect start
					// only if the previous word sound is null or finished, so quick catches don't
					// overlap them.
					if (eggEffectAction == null || !eggEffectAction.isRunning()) {
						// 播放游戏内单词音效
						eggEffectAction = ReviewGame153World.this.playEffectNamed("egg_en_$");
						SpineEffectFactory.createSpineEffect(ReviewGame153World.this, "vfx_word",
								new Vector2(ReviewGame153World.this.getWorldWidth() / 2, ReviewGame153World.this.getWorldHeight() / 2))
								.setAnimationName(RandomUtil.pickFrom("effect_1", "effect_2", "effect_3", "effect_4")).build();
					}
				}

				// The first overlapping shelf in list order 1 to 4 takes the egg.
				shelfRects.stream().filter(r -> overlapsShelf(eggEntity, r)).findFirst().ifPresent(r -> {
					onChickenMatched(eggEntity, r);
				});
			}
		}
		/**
		 * Last word-sound action; null until the first catch.
		 */
		private AudioGroup eggEffectAction;

		private boolean overlapsShelf(SpineAnimationEntity3 eggEntity, Rectangle r) {
			return eggEntity.intersects(r);
		}

		private void stopButtons() {
			placeEntity(leftButton);
			placeEntity(rightButton);
		}

		private void tapButton(BoneSlotEntity targetButton) {
			// 模拟按下按钮然后松开
			world3.pressEntity(targetButton); // 按下按钮
			ReviewGame153World.this.delayRun(() -> {
				finishEntity(targetButton); // 松开按钮
			}, 0.1f);
		}

		private void finishEntity(BoneSlotEntity button) {
			world3.dragToEntity(button); // 松开按钮
		}

		private void onChickenMatched(SpineAnimationEntity3 eggEntity, Rectangle r) {
			// Disabling stops further movement and removes the egg from movingChickens in this
			// frame's removeIf.
			eggEntity.disable();
			// 蛋落在架子上
			eggEntity.setRotation(0);
			// The egg's bottom edge goes to the rectangle's y, the shelf's top edge.
			eggEntity.setAlignedY(r.y, Entity.BOTTOM);
			eggEntity.setAnimation("match").setTask(() -> {
				removeMatched(eggEntity);
			});

			// 播放离蛋最近的鸡舍的匹配动画
			coopEntities.stream().filter(e -> isCoopMatch(eggEntity, e)).sorted((e1, e2) -> compareByDistance(eggEntity, e1, e2)).findFirst().ifPresent(e -> {
				showCoopMatch(e);
			});

			// 增加值
			matchCount++;
			countBoard.setCount(matchCount);

			// 下蛋间隔缩短
			spawnInterval = Math.max(spawnInterval - 0.2f, 2);
		}

		private void showCoopMatch(BoneSlotEntity e) {
			int i = (Integer) e.getTag();
			// The coop's tag is both its animation track and the number in its animation name, so
			// coops play on separate tracks.
			sceneEntity.setTrackAnimation(i, "coop_" + i + "_match");
		}

		private void removeMatched(SpineAnimationEntity3 eggEntity) {
			ReviewGame153World.this.removeEntity(eggEntity);
		}

		private void playIdleChicken() {
			BoneSlotEntity chickenControl = RandomUtil
					.pickFromList(chickens.stream().filter(e -> e.isEnabled()).collect(Collectors.toList()));
			if (chickenControl != null) {
				chickenControl.disable();
				// The hen stays disabled during its idle, so layEgg cannot start an egg on it
				// mid-idle.
				chickenControl.getChild().setAnimation(RandomUtil.pickFrom("idle_1", "idle_2", "idle_3")).setTask(() -> {
					finishIdle(chickenControl);
				});
			}
		}

		private void finishIdle(BoneSlotEntity boneSlot) {
			boneSlot.enable();
		}

		private boolean isOutOfLives() {
			return lives <= 0;
		}

		// 结束动画
		private Action createGameOverAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Stops pending delayed actions and all audio first; clearing pressed and
					// spawnEnabled ends catching and spawning while the update listener keeps
					// running.
					ReviewGame153World.this.stopAllOfClass(app.timing.DelayedAction.class);
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					pressed = false;
					spawnEnabled = false;
					yangyangEntity.resetTrack(0);
					runIdleSound.stop();
					// The stage stops only when this sound's task runs.
					ReviewGame153World.this.playEffectNamed(RandomUtil.pickFrom("wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$")).setTask(() -> {
						stop();
					});
				}
			};
		}

		private static final int compareByDistance(SpineAnimationEntity3 eggEntity, BoneSlotEntity e1, BoneSlotEntity e2) {
			return new EntityVectorOrder(eggEntity.getPosition()).compare(e1, e2);
		}

		private static final boolean isCoopMatch(SpineAnimationEntity3 eggEntity, BoneSlotEntity e) {
			return e.intersectsEntity(eggEntity);
		}

		private static final void finishBone(BoneSlotEntity chickenControl) {
			chickenControl.enable();
		}

	}

	private class RankResultStage extends BaseRankStage {

		// 根据接到的蛋数计算评级
		@Override
		public void prepare() {
			Rank rank;
			// Checked from the top, first match wins: 20+ S, 12 to 19 A, 8 to 11 B, 5 to 7 C, 3 to
			// 4 D, 1 to 2 E, 0 F; e.g. 10 eggs give B.
			if (matchCount >= 20) {
				rank = Rank.S;
			} else if (matchCount >= 12) {
				rank = Rank.A;
			} else if (matchCount >= 8) {
				rank = Rank.B;
			} else if (matchCount >= 5) {
				rank = Rank.C;
			} else if (matchCount >= 3) {
				rank = Rank.D;
			} else if (matchCount >= 1) {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}
			// The raw egg count is also the total score.
			setTotalScore(matchCount);
			setRank(rank);
		}
	}
}

/*
 * Runs a review mini-game in which the player steers a character with four on-screen direction
 * buttons (or W, A, S and D on desktop), picks up gifts and hands them to passing animals.
 * markGameStarted calls showResult, which runs GiftDeliveryController and then a results stage
 * that shows the score, or a fail animation when it is zero, and calls finish. The controller's
 * defineActions sets up the buttons, the movement bounds, ten gifts and a repeating animal
 * spawner. A per-frame update listener then moves the player and runs the pickup and delivery
 * checks. State is shared through the outer entity fields, score and per-entity ViewState keys; an
 * enabled player is empty-handed and a disabled player is carrying a gift.
 */
package com.obmebex.ai.obteno.game.review.game116;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.plugin.Plugins;
import app.input.EntityKeyListener;
import app.timing.DelayedAction;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the scene, finish and player entities and the score, which the nested controller and the
 * results stage both read and change.
 */
public class ReviewGame116World extends BaseReviewWorld<ReviewGame116Game, ReviewGame116Asset> {

	public ReviewGame116World(ReviewGame116Asset asset) {
		super(asset);
	}

	// ==============================================================
	// 常量定义
	// ==============================================================

	/**
	 * 角色移动速度
	 */
	private static final float MOVE_SPEED = 4f;

	/**
	 * 生成动物位置的边缘偏移量
	 */
	private static final float EDGE_MARGIN = 100f;

	/**
	 * 蚂蚁动画名称列表
	 */
	private static final String[] ANT_ANIMATIONS = {"ant_1", "ant_2", "ant_3", "ant_4"};

	/**
	 * 动物动画名称列表
	 */
	private static final String[] ANIMAL_NAMES = {"alligator", "ladybug", "spider", "mouse"};

	/**
	 * 进入场景的方向
	 */
	private enum Direction {
		/**
		 * Stored on each animal under ViewState.VALUE so walkOffScreen can send it back out the
		 * edge it came in from; LEFT and RIGHT enter at mid-height from the sides, and DOWN enters
		 * near mid-width at y = world height + EDGE_MARGIN.
		 */
		LEFT, RIGHT, DOWN
	}

	// ==============================================================
	// 游戏状态
	// ==============================================================

	/**
	 * 场景实体
	 */
	private SpineAnimationEntity3 progressEntity;

	/**
	 * 结算界面实体
	 */
	private SpineAnimationEntity3 finishEntity;

	/**
	 * 玩家角色实体
	 */
	private SpineAnimationEntity3 playerEntity;

	/**
	 * 得分
	 */
	private int score;

	// ==============================================================
	// 生命周期
	// ==============================================================

	@Override
	public void onPrepare() {
		super.onPrepare();

		progressEntity = (SpineAnimationEntity3) getEntity("scene");
		progressEntity.setSlotKeyword(31, "idle_1");

		finishEntity = (SpineAnimationEntity3) getEntity("finish");
		// Kept hidden until the results stage shows it.
		finishEntity.hide();

		playerEntity = (SpineAnimationEntity3) getEntity("yy");
		playerEntity.setSlotKeyword(0, "45_idle");
		playerEntity.setZOrder(2);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
	}

	/**
	 * 标记游戏开始
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// The delivery stage therefore starts as soon as the game does; the results appear only
		// after that stage completes.
		showResult();
	}

	// ==============================================================
	// 结算界面
	// ==============================================================

	/**
	 * 先进行送礼物关卡，结束后显示结算界面
	 */
	private void showResult() {
		// The stages run in the order given, so the results stage reads score only after the
		// delivery stage has finished changing it.
		startStages(new GiftDeliveryController(), new JadeStage() {

			private void onMatchFinished() {
				finish();
			}

			private void onFailFinished() {
				finish();
			}

			@Override
			public void onStart() {
				finishEntity.show();
				// Integer.MAX_VALUE puts the results panel in front of every other entity.
				finishEntity.setZOrder(Integer.MAX_VALUE);
				// A zero score plays the fail animation, and any other score shows two digit
				// attachments; either path calls finish when its animation task runs.
				if (score == 0) {
					finishEntity.setAnimation("fail").setTask(() -> onFailFinished());
				} else {
					// The tens and ones digits pick the attachments: score 13 gives
					// "finish_1_num1" and "finish_1_num3", and score 7 gives "finish_1_num0" and
					// "finish_1_num7".
					finishEntity.setAttachment("finish_num_10", "finish_1_num" + score / 10);
					finishEntity.setAttachment("finish_num_1", "finish_1_num" + score % 10);
					finishEntity.setAnimation("match").setTask(() -> onMatchFinished());
				}
			}

		});
	}

	// ==============================================================
	// 送礼物控制器
	// ==============================================================

	/**
	 * 送礼物游戏主控制器
	 */
	private class GiftDeliveryController extends EntityStage<BoneSlotEntity> {

		/**
		 * 场景礼物实体列表
		 */
		private List<SpineAnimationEntity3> giftEntities;

		/**
		 * 场景动物实体列表
		 */
		private List<SpineAnimationEntity3> animalEntities;

		/**
		 * 定时生成动物器
		 */
		private DelayedAction spawnTimer;

		/**
		 * 每帧移动偏移量
		 */
		private Vector2 dragOffset;

		/**
		 * 玩家移动边界
		 */
		private float minX, minY, maxX, maxY;

		// ==========================================================
		// 内部辅助方法
		// ==========================================================

		/**
		 * 新增礼物
		 */
		private void spawnGift(SpineAnimationEntity3 entity) {
			// Reuses the original spawn point of the gift that was just delivered, so the
			// replacement appears where that gift first stood.
			Vector2 pos = (Vector2) entity.get(ViewState.ORG_POSITION);
			SpineAnimationEntity3 giftEntity = new SpineAnimationEntity3(
					asset.getSpine3("gift"));
			giftEntity.setPosition(pos);

			addEntity(giftEntity);

			giftEntity.put(ViewState.ORG_POSITION, pos);
			// Starts at scale 0 and grows to 1 over 0.5 s, with Back.OUT giving a small overshoot.
			giftEntity.withScale(0).tweenScale(1, 0.5f).ease(Back.OUT);

			giftEntities.add(giftEntity);
		}

		/**
		 * 播放进度动画后启用方向按钮
		 */
		private Action createGiftCollectAction(BoneSlotEntity c, BoneSlotEntity d, BoneSlotEntity e,
				BoneSlotEntity f) {
			// Used as the stage's start action: it plays "progress" on track 1 of the scene after
			// a 1/18 s delay, and it enables the four buttons only when that animation's task
			// runs.
			return new InstantFunctionAction() {

				private void collectButtons(BoneSlotEntity c, BoneSlotEntity d, BoneSlotEntity e,
						BoneSlotEntity f) {
					c.enable();
					d.enable();
					e.enable();
					f.enable();
				}

				@Override
				public void execute() {
					progressEntity.setTrackAnimation(1, "progress").setStartDelay(1 / 18f)
							.setTask(() -> collectButtons(c, d, e, f));
				}
			};
		}

		/**
		 * 判断是否触碰礼物
		 */
		private boolean canCollectGift(SpineAnimationEntity3 entity) {
			// A gift is collected only if it is still enabled, the player is enabled (not
			// carrying) and their areas overlap; picked-up gifts stay disabled, so they never
			// match again.
			return entity.isEnabled()
					&& playerEntity.isEnabled()
					&& entity.intersectsEntity(playerEntity);
		}

		/**
		 * 每帧移动角色并检测碰撞
		 */
		private void updateDrag(GameWorld world, float dt) {
			// The offset is applied once per frame and is not scaled by dt, so holding a button
			// moves the player MOVE_SPEED units each frame.
			float newX = playerEntity.getX() + dragOffset.x;
			float newY = playerEntity.getY() + dragOffset.y;

			// X 边界
			if (newX < minX) newX = minX;
			// Clamped to the scene bounds: with minX = 120 and the player at x = 122 moving left,
			// 118 becomes 120.
			if (newX > maxX) newX = maxX;

			// Y 边界
			if (newY < minY) newY = minY;
			if (newY > maxY) newY = maxY;

			// The position is set before the checks so both use this frame's position. Only the
			// first matching gift and the first matching animal are handled per frame, and a gift
			// picked up here can be delivered in the same frame because pickUpGift disables the
			// player before the animal check.
			playerEntity.setPosition(newX, newY);

			// 礼物碰撞检测，玩家未携带礼物时接触后可以拾取
			giftEntities.stream()
					.filter(e -> canCollectGift(e))
					.findFirst()
					.ifPresent(e -> pickUpGift(e));

			// 动物碰撞检测，玩家携带礼物时接触后处理送礼
			animalEntities.stream()
					.filter(e -> canDropOnPlayer(e))
					.findFirst()
					.ifPresent(e -> onAnimalArrive(e));
		}

		/**
		 * 获取礼物的碰撞区域
		 */
		private Shape2D getGiftBound(SpineAnimationEntity3 entity) {
			// The world bounds of the gift's "bound" slot are set as its area provider in
			// defineActions.
			return com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(entity.findSlotByName("bound"));
		}

		/**
		 * 获取动物的碰撞区域
		 */
		private Shape2D getAnimalBound(SpineAnimationEntity3 entity) {
			// Set as each animal's area provider in spawnAnimal.
			return com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(entity.findSlotByName("bound"));
		}

		/**
		 * 动物从下入场后调用，踏入场景后转身
		 */
		private void mirrorAfterDown(SpineAnimationEntity3 entity) {
			// Flips the animal horizontally at the turning point of its scripted path.
			entity.setWidthAnchored(-1);
		}

		/**
		 * 动物从下入场后调用，返回场景边缘后删除
		 */
		private void removeAnimalAfterDown(SpineAnimationEntity3 entity) {
			// Dropping it from animalEntities as well stops updateDrag from testing an entity that
			// is no longer on stage.
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 动物从左侧入场后调用，踏入场景后转身
		 */
		private void mirrorAfterLeft(SpineAnimationEntity3 entity) {
			entity.setWidthAnchored(-1);
		}

		/**
		 * 动物从左侧入场后调用，返回场景边缘后删除
		 */
		private void removeAnimalAfterLeft(SpineAnimationEntity3 entity) {
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 动物从右侧入场后调用，踏入场景后恢复
		 */
		private void unmirrorAfterRight(SpineAnimationEntity3 entity) {
			// Right-side entrants start mirrored at -1, so setting 1 turns them back toward the
			// right edge.
			entity.setWidthAnchored(1);
		}

		/**
		 * 动物从右侧入场后调用，返回场景边缘后删除
		 */
		private void removeAnimalAfterRight(SpineAnimationEntity3 entity) {
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 新增动物
		 */
		private void spawnAnimal() {

			// Random
			Direction direction = RandomUtil.pickFrom(Direction.values());
			float animalSize = 1;
			float yModifier = RandomUtil.nextFloatRange(0, 1);

			SpineAnimationEntity3 animalEntity;
			// A coin flip picks an ant (FLAG true) or another animal (FLAG false); onAnimalArrive
			// delivers a gift only for FLAG true.
			if (RandomUtil.nextBoolean()) {
				animalEntity = new SpineAnimationEntity3(asset.getSpine3(RandomUtil.pickFrom(ANT_ANIMATIONS)));
				animalEntity.put(ViewState.FLAG, true);
			} else {
				animalEntity = new SpineAnimationEntity3(asset.getSpine3(RandomUtil.pickFrom(ANIMAL_NAMES)));
				animalEntity.put(ViewState.FLAG, false);
			}

			// The lambda captures the entity itself, so its hit area follows the entity's own
			// "bound" slot.
			animalEntity.setAreaProvider(() -> getAnimalBound(animalEntity));
			addEntity(animalEntity);

			// Tracked so updateDrag can test it for contact with the player.
			animalEntities.add(animalEntity);

			// Each branch builds a two-leg tween chain: the animal walks to a turning point,
			// flips, walks back out and is removed. Each leg lasts (half the world size) / 100
			// seconds, which is 100 units per second; with a world width of 1600 a horizontal leg
			// takes 8 s. The chain is saved under ACTION so onAnimalArrive can stop it, and the
			// direction under VALUE.
			switch (direction) {
				case RIGHT:
					// Right entrants start mirrored; ORG_SCALE -1 records this so walkOffScreen
					// can flip it to 1 later.
					animalEntity.setWidthAnchored(-1);
					animalEntity.setPosition(
							getWorldWidth() + EDGE_MARGIN,
							getWorldHeight() / 2 + RandomUtil.nextFloatRange(-20, 20));

					Action action = new ChainedSequenceAction()
							.append(Tween.to(animalEntity, 200, (getWorldWidth() / 2) / 100f)
									.target(getWorldWidth() / 2 + EDGE_MARGIN)
									.ease(Linear.INOUT))
							.addRunnable(() -> unmirrorAfterRight(animalEntity))
							.append(Tween.to(animalEntity, 200, (getWorldWidth() / 2) / 100f)
									.target(getWorldWidth() + EDGE_MARGIN)
									.ease(Linear.INOUT))
							.setTask(() -> removeAnimalAfterRight(animalEntity))
							.startIn(getActionTarget());

					animalEntity.put(ViewState.ACTION, action);
					animalEntity.put(ViewState.VALUE, direction);
					animalEntity.put(ViewState.ORG_SCALE, -1f);
					break;

				case LEFT:
					animalEntity.setPosition(-EDGE_MARGIN,
							getWorldHeight() / 2 + RandomUtil.nextFloatRange(-20, 20));

					// The turning point is EDGE_MARGIN left of centre, mirroring the right
					// branch's EDGE_MARGIN right of centre.
					Action action2 = new ChainedSequenceAction()
							.append(Tween.to(animalEntity, 200, (getWorldWidth() / 2) / 100f)
									.target(getWorldWidth() / 2 - EDGE_MARGIN)
									.ease(Linear.INOUT))
							.addRunnable(() -> mirrorAfterLeft(animalEntity))
							.append(Tween.to(animalEntity, 200, (getWorldWidth() / 2) / 100f)
									.target(-EDGE_MARGIN)
									.ease(Linear.INOUT))
							.setTask(() -> removeAnimalAfterLeft(animalEntity))
							.startIn(getActionTarget());

					animalEntity.put(ViewState.ACTION, action2);
					animalEntity.put(ViewState.VALUE, direction);
					animalEntity.put(ViewState.ORG_SCALE, animalSize);
					break;

				case DOWN:
					animalEntity.setPosition(
							getWorldWidth() / 2 + RandomUtil.nextFloatRange(-30, 30),
							getWorldHeight() + EDGE_MARGIN);

					// Uses world-height values: the animal enters from y = height + EDGE_MARGIN,
					// turns at height / 2 + EDGE_MARGIN and goes back.
					Action action3 = new ChainedSequenceAction()
							.append(Tween.to(animalEntity, 205, (getWorldHeight() / 2) / 100f)
									.target(getWorldHeight() / 2 + EDGE_MARGIN)
									.ease(Linear.INOUT))
							.addRunnable(() -> mirrorAfterDown(animalEntity))
							.append(Tween.to(animalEntity, 205, (getWorldHeight() / 2) / 100f)
									.target(getWorldHeight() + EDGE_MARGIN)
									.ease(Linear.INOUT))
							.setTask(() -> removeAnimalAfterDown(animalEntity))
							.startIn(getActionTarget());

					animalEntity.put(ViewState.ACTION, action3);
					animalEntity.put(ViewState.VALUE, direction);
					animalEntity.put(ViewState.ORG_SCALE, animalSize);
					break;
			}

			// Set after the switch so every direction starts with the looping walk.
			animalEntity.setAnimation("walk").loop();
		}

		/**
		 * 拾取礼物
		 */
		private void pickUpGift(SpineAnimationEntity3 entity) {
			// The gift is hidden and disabled rather than removed, so it stays in giftEntities and
			// onAnimalArrive can find it through ASSOCIATE.
			entity.disable();
			entity.hide();

			// Disabling the player marks it as carrying: canCollectGift then rejects it and
			// canDropOnPlayer accepts it.
			playerEntity.disable();
			playerEntity.setTrackAnimation(1, "carry");

			playerEntity.put(ViewState.ASSOCIATE, entity);
		}

		/**
		 * 按钮被选中时播放音效并恢复按钮
		 */
		private Action createButtonPressAction(BoneSlotEntity c) {
			// Set as the correct action for the button entities; it plays touch feedback and
			// resets the button art to the up state.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					Plugins.touchHandler.playFeedback();
					playButtonUp(c);
				}
			};
		}

		/**
		 * 结束
		 */
		private Action createFinishAction() {
			// Set as the complete action; it clears the update listeners, which stops movement and
			// collision checks, and cancels the spawn timer.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					clearUpdateListeners();
					spawnTimer.cancel();
				}
			};
		}

		/**
		 * 判断动物是否碰到携带礼物的玩家
		 */
		private boolean canDropOnPlayer(SpineAnimationEntity3 animalEntity) {
			// Needs an enabled animal, a player that is carrying (disabled) and overlapping areas.
			return animalEntity.isEnabled()
					&& playerEntity.isDisabled()
					&& animalEntity.intersectsEntity(playerEntity);
		}

		/**
		 * 移除离开的动物
		 */
		private void removeAnimalExitDown(SpineAnimationEntity3 entity) {
			// Called when an animal finishes walkOffScreen; it takes the animal off the stage and
			// out of the tracked list.
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 移除离开的动物
		 */
		private void removeAnimalExitLeft(SpineAnimationEntity3 entity) {
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 移除离开的动物
		 */
		private void removeAnimalExitRight(SpineAnimationEntity3 entity) {
			removeEntity(entity);
			animalEntities.remove(entity);
		}

		/**
		 * 走出屏幕
		 */
		private void walkOffScreen(SpineAnimationEntity3 entity) {
			// Negating ORG_SCALE makes the animal face its exit edge: RIGHT (-1) becomes 1 and
			// LEFT or DOWN (1) becomes -1.
			entity.setWidthAnchored((Float) entity.get(ViewState.ORG_SCALE) * -1);
			Direction direction = (Direction) entity.get(ViewState.VALUE);
			switch (direction) {
				case RIGHT:
					// The duration is the remaining distance / 100, matching the 100 units per
					// second of the scripted legs: at x = 1000 in a 1600-wide world, 700 units
					// take 7 s.
					entity.tweenX(getWorldWidth() + EDGE_MARGIN,
							(getWorldWidth() + EDGE_MARGIN - entity.getX()) / 100f).ease(Linear.INOUT)
							.setTask(() -> removeAnimalExitRight(entity));
					break;

				case LEFT:
					entity.tweenX(-EDGE_MARGIN, (entity.getX() + EDGE_MARGIN) / 100f).ease(Linear.INOUT)
							.setTask(() -> removeAnimalExitLeft(entity));
					break;

				case DOWN:
					entity.tweenY(getWorldHeight() + EDGE_MARGIN,
							(getWorldHeight() + EDGE_MARGIN - entity.getY()) / 100f).ease(Linear.INOUT)
							.setTask(() -> removeAnimalExitDown(entity));
					break;
			}
		}

		/**
		 * 到达
		 */
		private void onAnimalArrive(SpineAnimationEntity3 animalEntity) {
			// 到达
			animalEntity.disable();

			((ChainedSequenceAction) animalEntity.get(ViewState.ACTION))
					.stopIn(getActionTarget());

			// The animal was disabled and its scripted chain stopped just above, so it cannot
			// trigger again and walkOffScreen takes over its movement.
			Runnable r = () -> walkOffScreen(animalEntity);

			// A non-ant plays "action" and then walks off; the player keeps the gift and stays
			// disabled. An ant takes the gift instead.
			if (!(boolean) animalEntity.get(ViewState.FLAG)) {
				animalEntity.setAnimation("action").setTask(() -> {
					animalEntity.setAnimation("walk").loop();
					r.run();
				});
			} else {
				// 送达
				playerEntity.setTrackAnimation(1, "drop");
				// Re-enabling the player lets it pick up gifts again.
				playerEntity.enable();

				SpineAnimationEntity3 giftEntity = (SpineAnimationEntity3) playerEntity.get(ViewState.ASSOCIATE);

				// The old gift leaves the stage and the list before spawnGift reads its
				// ORG_POSITION to place a fresh gift at the same spot.
				removeEntity(giftEntity);

				giftEntities.remove(giftEntity);

				spawnGift(giftEntity);

				animalEntity.setAnimation("walk_2").loop();
				r.run();

				// Counted once per delivered gift and read later by the results stage.
				score++;
			}
		}

		/**
		 * Swaps the button's slot attachment in the scene to "<slot>_down", so "button_left" shows
		 * "button_left_down".
		 */
		private void playButtonDown(BoneSlotEntity c) {
			String name = c.getSlotName();
			String downName = name + "_down";
			progressEntity.setAttachment(name, downName);
		}

		/**
		 * Restores "<slot>_up" for the pressed slot.
		 */
		private void playButtonUp(BoneSlotEntity c) {
			String name = c.getSlotName();
			String upName = name + "_up";
			progressEntity.setAttachment(name, upName);
		}

		// ==========================================================
		// 生命周期方法
		// ==========================================================

		@Override
		public void defineActions() {
			BoneSlotEntity buttonLeft = progressEntity.getBoneSlot("button_left");
			BoneSlotEntity buttonRight = progressEntity.getBoneSlot("button_right");
			BoneSlotEntity buttonUp = progressEntity.getBoneSlot("button_up");
			BoneSlotEntity buttonDown = progressEntity.getBoneSlot("button_down");
			// These four slots become the stage's touch entities, which the handler and the key
			// listeners act on.
			setEntityList(ItemListFactory.createItemList(buttonLeft, buttonRight, buttonUp, buttonDown));

			dragOffset = new Vector2(0, 0); // 初始不移动

			// 设置玩家移动边界
			Vector2 topLeft = progressEntity.getBoneSlot("bound_top_left").getPosition();
			Vector2 bottomRight = progressEntity.getBoneSlot("bound_bottom_right").getPosition();
			// The clamping in updateDrag takes the top-left marker's coordinates as the minimums
			// and the bottom-right marker's as the maximums.
			minX = topLeft.x;
			minY = topLeft.y;
			maxX = bottomRight.x;
			maxY = bottomRight.y;

			// A press sets the per-frame offset and a looping walk pose; any entity that is not
			// left, right or up falls into the down branch. The up button makes y smaller.
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					playButtonDown(entity);

					if (entity == buttonLeft) {
						dragOffset.set(-MOVE_SPEED, 0);
						playerEntity.setTrackAnimation(0, "-45_walk").loop();
					} else if (entity == buttonRight) {
						dragOffset.set(MOVE_SPEED, 0);
						playerEntity.setTrackAnimation(0, "45_walk").loop();
					} else if (entity == buttonUp) {
						dragOffset.set(0, -MOVE_SPEED);
						playerEntity.setTrackAnimation(0, "180_walk").loop();
					} else {
						dragOffset.set(0, MOVE_SPEED);
						playerEntity.setTrackAnimation(0, "0_walk").loop();
					}
				}

				// Any release sets the offset to zero and picks the idle pose that matches the
				// released button.
				@Override
				public void onRelease(BoneSlotEntity entity, float x, float y) {
					playButtonUp(entity);

					dragOffset.set(0, 0);

					if (entity == buttonLeft) {
						playerEntity.setTrackAnimation(0, "-45_idle").loop();
					} else if (entity == buttonRight) {
						playerEntity.setTrackAnimation(0, "45_idle").loop();
					} else if (entity == buttonUp) {
						playerEntity.setTrackAnimation(0, "180_idle").loop();
					} else {
						playerEntity.setTrackAnimation(0, "0_idle").loop();
					}
				}
			});

			// On desktop only, W, A, S and D are bound to the same button entities as the touch
			// controls.
			if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
				world3.addKeyListener(new EntityKeyListener(Input.Keys.A, buttonLeft));
				world3.addKeyListener(new EntityKeyListener(Input.Keys.D, buttonRight));
				world3.addKeyListener(new EntityKeyListener(Input.Keys.W, buttonUp));
				world3.addKeyListener(new EntityKeyListener(Input.Keys.S, buttonDown));
			}

			// 开场动作
			setStartAction(() -> createGiftCollectAction(buttonLeft, buttonRight, buttonUp, buttonDown));

			// 动作执行中，每帧都更新（移动、碰撞检测）
			addUpdateListener((world, dt) -> updateDrag(world, dt));

			// 生成 10 个礼物到特定位置
			giftEntities = new ArrayList<>();
			// Ten gifts go to the marker slots "gift_position_1" to "gift_position_10"; each keeps
			// its spawn point under ORG_POSITION for respawning.
			for (int i = 1; i <= 10; i++) {
				Vector2 pos = progressEntity.getBoneSlot("gift_position_" + i).getPosition();
				SpineAnimationEntity3 giftEntity = new SpineAnimationEntity3(
						asset.getSpine3("gift"));
				giftEntity.setAreaProvider(() -> getGiftBound(giftEntity));
				giftEntity.setPosition(pos);

				addEntity(giftEntity);

				giftEntity.put(ViewState.ORG_POSITION, pos);
				giftEntity.withScale(0).tweenScale(1, 0.5f).ease(Back.OUT);

				giftEntities.add(giftEntity);
			}

			// 动物相关
			animalEntities = new ArrayList<>();
			// animalEntities must exist before the first spawn. The timer handle is kept so the
			// finish action can cancel it.
			spawnTimer = scheduleRepeat(() -> spawnAnimal(), 1, 3);

			setCorrectAction(e -> createButtonPressAction(e));
			setCompleteAction(() -> createFinishAction());
		}
	}
}

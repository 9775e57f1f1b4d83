/*
 * Runs a scene in which, after the cutscene_1 stage, the player steers yangYang around a large map
 * toward target slots while three other entities follow. onPrepare fetches the four Spine
 * entities. FollowAreaStage.buildActions then reads the map bounds, the walkable bound_ polygons
 * and the $_target slots from the scene skeleton, and installs a touch handler that sets target.
 * The play action tweens the camera onto yangYang and then adds a per-frame listener. That
 * listener moves yangYang toward target, drags the followers along a position trail, reorders
 * layers and checks the slots. A background autoPlay loop keeps recomputing target with a
 * breadth-first search over intersecting polygons, and reaching the first slot ends the stage.
 */
package com.obmebex.ai.obteno.game.x.scene21;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class XScene21World extends BaseSceneWorld<XScene21Game, XScene21Asset> {

	/**
	 * 角色每秒最大移动距离
	 */
	private static final float MAX_STEP_DISTANCE = 300f;

	/**
	 * Scene skeleton that supplies the map rectangle bones, the layer slots and bones, the bound_
	 * polygons and the $_target slots used by the follow stage.
	 */
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Followers: gameEntity is placed at trail point 44, catEntity at trail point 22, and
	 * fairyEntity at a fixed offset from yangYang.
	 */
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;
	/**
	 * Entity whose yy_control bone is moved directly by touch and pathfinding; the followers all
	 * derive their positions from it.
	 */
	private SpineAnimationEntity3 yangYang;

	public XScene21World( XScene21Asset data ) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast requires the world to have registered "scene" as a SpineAnimationEntity3,
		// otherwise a ClassCastException is thrown here.
		sceneEntity = (SpineAnimationEntity3)getEntity("scene");
		sceneEntity.setRegion("bg_1", asset.getTextureRegion("bg_1"));
		sceneEntity.setRegion("bg_2", asset.getTextureRegion("bg_2"));
		sceneEntity.setSlotKeyword(21, "idle_1");
		sceneEntity.setSlotKeyword(22, "idle_2");
		sceneEntity.setSlotKeyword(23, "idle_3");

		gameEntity = (SpineAnimationEntity3)getEntity("fairy_bx");
		gameEntity.setSlotKeyword(0, "idle");

		catEntity = (SpineAnimationEntity3)getEntity("fairy_sx");
		catEntity.setSlotKeyword(0, "idle");

		fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		yangYang = (SpineAnimationEntity3)getEntity("yy");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		createAudio("bg_idle_bird_1");

		// 显示开场动画，随后进入跟随阶段
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/** 播放开场动画 */
	private void startCutscene() {
		startStages(
				new FluentSpineStage()
						.withName("cutscene_1"),
				new FollowAreaStage()
		);
	}

	/**
	 * buildActions sets every field that autoPlay, the play action and the touch handler read, so
	 * it has to run before any of them.
	 */
	private class FollowAreaStage extends AreaStage {

		/** 跟随阶段的角色骨头,杨杨的控制点 */
		private Bone yyBone;
		/**
		 * Control bones of the followers, repositioned with SpineBones.setWorldPosition on each
		 * step that yangYang actually moves.
		 */
		private Bone fairyBone;
		private Bone catBone;
		private Bone gameBone;
		/** 精灵控制点相对杨杨的偏移 */
		private Vector2 bodyOffset;
		/** 角色逻辑坐标 */
		private float currentX, currentY;
		/** 触摸坐标 */
		private Vector2 dragPoint;
		/** 角色目标逻辑坐标 */
		private Vector2 target;
		/**
		 * Last 45 logical positions, newest first; each add is paired with a remove, so the size
		 * stays 45 and indices 22 and 44 stay valid.
		 */
		private List<Vector2> trailPoints;
		private String walkAnimation = "45_walk";
		private String idleAnimation = "45_idle";
		/**
		 * Looping walk sound, started and stopped by updateAnimation to match whether yangYang is
		 * moving.
		 */
		private ManagedSound walkSound;
		/** 目标槽位 */
		private List<BoneSlotEntity> targetSlots;
		/** 目标槽位命中标志 */
		private Map<BoneSlotEntity, Boolean> targetHit;
		/**
		 * World-space polygons bound_1 to bound_16, used as valid areas, for locating the current
		 * region and as pathfinding nodes.
		 */
		private List<Polygon> boundPolygons;
		/**
		 * 触屏标志
		 */
		private boolean touching;

		/**
		 * Runs off the render thread and polls every 50 ms. updateTarget is posted to
		 * Plugins.threadExecutor instead of being run here, so target is written from the worker.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 没开始之前，不进行寻路
			while (!world3.isEnabled()) {
				// Blocks this thread until world3 is enabled, so no target is computed before
				// that.
				Thread.sleep(50);
			}

			// 异步自动寻路
			while (!hasFinished()) {

				if (world3.isEnabled()) {
					// Each tick while enabled replaces target with a path step toward the first
					// slot; while touching, moveAlongTarget overwrites that value with the drag
					// point on the next frame.
					Plugins.threadExecutor.post(this::updateTarget);
				}
				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions() {
			showTitleAndSpeak( ObtenoWordBank.recognizeLetterXTitle );
			playTalkAudio( yangYang, "x_scene21_1_yangyang" );
			setEnterAction(null);
			// No enter action; on exit, yangYang plays the second talk line.
			setExitAction(this::createYangYangAction);

			walkSound = getMediaByName("walk_idle");
			// Looping keeps the sound going until updateAnimation stops it when movement ends.
			walkSound.setLooping(true);

			Vector2 mapTopLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("map_top_left"));
			Vector2 mapBottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("map_bottom_right"));

			// Full map extent, later set as the scene's touch shape so touches anywhere on the map
			// reach the handler.
			Rectangle mapRect = new Rectangle(mapTopLeft.x,mapTopLeft.y,mapBottomRight.x - mapTopLeft.x, mapBottomRight.y - mapTopLeft.y);
			// Inset by half the view on each side so a camera centred inside it stays over the
			// map; e.g. a 2000-wide map with an 800-wide view gives x from left+400 with width
			// 1200.
			final Rectangle clampArea = new Rectangle(
					mapTopLeft.x + getWorldWidth() / 2,
					mapTopLeft.y + getWorldHeight() / 2,
					mapBottomRight.x - mapTopLeft.x - getWorldWidth(),
					mapBottomRight.y - mapTopLeft.y - getWorldHeight());

			// 关闭地图边界自动更新
			sceneEntity.setBoundAutoUpdate(false);

			// 地图所有层
			sceneEntity.setZOrderRanges(
					new AnimationTrack(0, sceneEntity.indexOfSlotByName("layer_0_start"), sceneEntity.indexOfSlotByName("layer_0_end")),
					new AnimationTrack(4, sceneEntity.indexOfSlotByName("layer_4_start"), sceneEntity.indexOfSlotByName("layer_4_end")),
					new AnimationTrack(8, sceneEntity.indexOfSlotByName("layer_8_start"), sceneEntity.indexOfSlotByName("layer_8_end")),
					new AnimationTrack(12, sceneEntity.indexOfSlotByName("layer_12_start"), sceneEntity.indexOfSlotByName("layer_12_end")),
					new AnimationTrack(16, sceneEntity.indexOfSlotByName("layer_16_start"), sceneEntity.indexOfSlotByName("layer_16_end")),
					new AnimationTrack(100, sceneEntity.indexOfSlotByName("layer_100_start"), sceneEntity.indexOfSlotByName("layer_100_end"))
			);


			boundPolygons = new ArrayList<Polygon>();
			// The cast throws if any bound_ slot's world shape is not a Polygon.
			for (int i = 1; i <= 16; i++) {
				boundPolygons.add((Polygon)com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("bound_" + i)));
			}
			setValidAreas(boundPolygons);
			setClampArea(clampArea);

			// 控制点
			yyBone = yangYang.findBone("yy_control");
			gameBone = gameEntity.findBone("control");
			catBone = catEntity.findBone("control");
			fairyBone = fairyEntity.findBone("control");
			// Keeps fairyBone at (-88, -128) from yangYang's control point on every step.
			bodyOffset = new Vector2(-88,-128);
			// 杨杨待机动画
			yangYang.setAnimationName("45_idle");

			// 初始逻辑坐标取控制点坐标的整数部分
			currentX = (int) yyBone.getWorldX();
			currentY = (int) yyBone.getWorldY();
			// 目标坐标用它来表示，因为这个Vector2是坐标，不是向量
			target = null;

			trailPoints = new ArrayList<Vector2>();
			final float interval = -5f;
			final float verticalInterval = 0.5f;
			float x, y;

			// Seeds 45 points stepping 5 left and 0.5 up per index, e.g. index 22 at (x-110, y+11)
			// and index 44 at (x-220, y+22), so the first moves place followers along this line.
			for (int i = 0; i <= 44; i++) {
				x = i * interval;
				y = i * verticalInterval;
				// 每点的实际偏移值
				Vector2 point2 = new Vector2(currentX, currentY).add(x, y);
				trailPoints.add(new Vector2(Math.round(point2.x), Math.round(point2.y)));
			}

			// 目标槽位，首个为正确目标
			targetSlots = sceneEntity.findBoneSlots("$_target");
			// All flags start false, so the first entry into any slot plays its speech once.
			targetHit = new HashMap<BoneSlotEntity, Boolean>();
			for (BoneSlotEntity slot : targetSlots) {
				targetHit.put(slot, Boolean.FALSE);
			}

			// Passes clampArea so the opening camera tween stays inside the map.
			setPlayAction(()->createMoveAction(clampArea));
			sceneEntity.setShape(mapRect);
			sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

				private float touchStart;

				@Override
				public void onAnyTouch(SpineAnimationEntity3 entity, int type, float screenX, float screenY,
						float worldX, float worldY) {
					if (type == 1) { // 按下
						touchStart = getElapsedTime();
						touching = true;
						dragPoint = new Vector2(worldX, worldY);
						// A press sets target at once, without waiting for the next autoPlay tick,
						// so movement can start on the next frame.
						target = CoordinateUtil.screenToWorldInGameVec(world3, dragPoint);
					} else if (type == 2) { // 拖动
						dragPoint.set(worldX, worldY);
					} else if (type == 3) { // 抬起
						// Holds over 0.25 s count as drags and stop on release; shorter taps keep
						// target so walking continues, e.g. press at 3.0 s and release at 3.1 s
						// leaves target set.
						if (getElapsedTime() - touchStart > 0.25f) {
							target = null;
						}
						touching = false;
						// Cleared because moveAlongTarget reads dragPoint only while touching.
						dragPoint = null;
					}
				}

			});
		}

		private Action createYangYangAction() {
			return playTalkAudio(yangYang,"x_scene21_2_yangyang");
		}

		/**
		 * Builds an action that tweens the camera to yangYang's position clamped into clampArea,
		 * then registers onWorldUpdate and stops itself, so all later movement runs through
		 * followTargets each frame.
		 */
		private Action createMoveAction(final Rectangle clampArea) {

			TimedFunctionAction action = new TimedFunctionAction() {

				private void onWorldUpdate(GameWorld gameWorld, float delta) {
					followTargets(delta);
				}

				private void startFollowing() {
					// 切换到跟随角色模式
					addUpdateListener(this::onWorldUpdate);
					// Ends this action once the per-frame listener is registered; the listener
					// carries on independently.
					stop();
				}

				@Override
				public void execute() {
					float targetX = MathUtil.clamp(yyBone.getWorldX(), clampArea.x, clampArea.x + clampArea.width);
					float targetY = MathUtil.clamp(yyBone.getWorldY(), clampArea.y, clampArea.y + clampArea.height);
					tweenCamera(targetX, targetY, 1.0f, 0.5f).setTask(this::startFollowing);
					// Sets z-orders from the starting positions before anything moves.
					updateLayers();
				}

			};

			return action;
		}

		/**
		 * 更新寻路目标点
		 */
		private void updateTarget() {
			// Skips ticks that arrive before buildActions has filled targetSlots, or when there
			// are no slots.
			if (targetSlots == null || targetSlots.isEmpty()) {
				return;
			}
			this.target = findTarget();
		}

		/** 查找多边形 */
		private Polygon findPolygonAt(float x, float y) {
			Polygon result = null;
			for (Polygon polygon : boundPolygons) {
				// 逻辑坐标点查找多边形
				if (polygon.contains(x, y)) {
					result = polygon;
				}
			}
			return result;
		}

		/**
		 * 查找下一个逻辑坐标点进行跳转
		 *
		 * @return 逻辑坐标点
		 */
		private Vector2 findTarget() {
			int index;

			// 目标点
			Vector2 tempTarget = new Vector2(targetSlots.get(0).getPosition());

			// 当前区
			Polygon first = findPolygonAt(currentX, currentY);
			// 目标区
			Polygon last = findPolygonAt(tempTarget.x, tempTarget.y);

			// If either end lies outside every polygon, or both share one polygon, yangYang heads
			// straight for the first slot.
			if (first == null) {
				return tempTarget;
			}

			if (last == null) {
				return tempTarget;
			}

			if (first == last) {
				return tempTarget;
			}

			// 查找路径
			List<Polygon> pathResults = findPolygonPath(first, last);

			// 小于2个多个形怎么算寻路？
			if (pathResults != null && pathResults.size() >= 2) {

				// 多边形在记录中的索引
				int currentIndex = 0;
				// Keeps the last path polygon containing the current point, so in an overlap the
				// one nearer the goal wins; stays 0 if none contains it.
				for (index = 0; index < pathResults.size(); ++index) {
					if (pathResults.get(index).contains(currentX, currentY)) {
						currentIndex = index;
					}
				}

				// 已到终点
				if (currentIndex >= pathResults.size() - 1) {
					return tempTarget;
				}

				// 当前区
				Polygon current = pathResults.get(currentIndex);
				// 下一区
				Polygon next = pathResults.get(currentIndex + 1);
				// 关键点
				Vector2 gate = sharedBorderPoint(current, next);

				// 未进入下一区且离关键点较远时，先走向关键点
				if (!next.contains(currentX, currentY) && gate.dst(currentX, currentY) > 20) {
					// E.g. 25 units from the gate and still outside next returns the gate; at 15
					// units it falls through to next's centre.
					return gate;
				}

				// 否则走向下一区中心
				tempTarget = polygonCenter(next);
			}

			return tempTarget;
		}

		/**
		 * 查找通路上所有多边形
		 *
		 *  @param first 起始多边形
		 *  @param last 目标多边形
		 */
		private List<Polygon> findPolygonPath(Polygon first, Polygon last) {
			Polygon lastTarget = last;

			// 记录多边形的父并判断终点是否已找到
			final Map<Polygon, Polygon> parent = new HashMap<Polygon, Polygon>();
			// Breadth-first search in which polygons are neighbours when they intersect; the queue
			// is walked by index and never shrinks, and parent doubles as the visited set.
			List<Polygon> queue = new ArrayList<Polygon>();
			queue.add(first);
			// first maps to itself only to mark it visited; the rebuild loop stops on identity
			// with first, not on this self-link.
			parent.put(first, first);

			// 未找到终点时继续查找
			for (int i = 0; i < queue.size() && !parent.containsKey(last); ++i) {
				final Polygon current = queue.get(i);

				// 查找直连多边形
				for (Polygon next : boundPolygons) {
					if (!parent.containsKey(next) && ShapeIntersections.polygonIntersectsPolygon(current, next)) {
						parent.put(next, current);
						queue.add(next);
					}

				}
			}

			// 没找到终点
			if (!parent.containsKey(last)) {
				return null;
			} else {
				// 成功找到终点，保存多边形
				List<Polygon> path = new ArrayList<Polygon>();
				path.add(lastTarget);
				while (lastTarget != first) {
					lastTarget = parent.get(lastTarget);
					path.add(0, lastTarget);
				}
				return path;
			}
		}

		/**
		 * Base order comes only from Yang Yang's getWorldY() band: 1, 5, 9, 13 or 17, one above the layer
		 * tracks 0 to 16. Each bone adds its rank 0 to 2 from the sort, so a band-5 result gives
		 * 5, 6 and 7, below the layer-8 track. The fairy shares Yang Yang's order.
		 */
		private void updateLayers() {
			List<Bone> bones = SceneListFactory.listOf(yyBone, catBone, gameBone);
			// Ascending world Y, so the lowest bone gets rank 0; e.g. yy at 300, cat at 200 and
			// game at 400 sort to cat, yy, game.
			bones = bones.stream().sorted((a, b) -> compareByY(a, b)).collect(Collectors.toList());

			int yIndex = 0;
			float y = yyBone.getWorldY();
			if (y <= sceneEntity.findBone("layer_4").getWorldY()) {
				yIndex = 1;
			} else if (y <= sceneEntity.findBone("layer_8").getWorldY()) {
				yIndex = 5;
			} else if (y <= sceneEntity.findBone("layer_12").getWorldY()) {
				yIndex = 9;
			} else if (y <= sceneEntity.findBone("layer_16").getWorldY()) {
				yIndex = 13;
			} else {
				yIndex = 17;
			}
			// 次序排前后
			for (int i = 0; i < bones.size(); i++) {
				Bone bone = bones.get(i);
				if (bone == yyBone) {
					fairyEntity.setZOrder(yIndex + i);
					yangYang.setZOrder(yIndex + i);
				} else if (bone == catBone) {
					catEntity.setZOrder(yIndex + i);
				} else if (bone == gameBone) {
					gameEntity.setZOrder(yIndex + i);
				}
			}
		}

		/**
		 * Moves yangYang up to MAX_STEP_DISTANCE × delta toward target within the valid areas,
		 * then updates followers, layers, camera and animation.
		 */
		private void moveAlongTarget(float delta) {
			if (target != null) {
				if (touching) {
					// 调整为拖动点，而不是单纯的一个跟随
					target.set(CoordinateUtil.screenToWorldInGameVec(world3, dragPoint));
				}
				// 目标距离
				Vector2 move = target.cpy().sub(currentX, currentY);
				// 剩余距离
				float remain = move.len();
				// 移动距离
				float delay = delta * MAX_STEP_DISTANCE;

				// When less than one step remains, the whole remaining vector is used, landing on
				// target rather than overshooting.
				if (remain >= delay) {
					move = move.cpy().setLength(delay);
				} else {
					move = move.cpy();
				}

				// 记录新坐标
				Vector2 updated = new Vector2(currentX + move.x, currentY + move.y);
				// 修正边界
				updated = constrainToAreas(updated);

				// Compares integer parts, so a step such as 10.2 to 10.6 counts as blocked, leaves
				// current coordinates unchanged and, without touching, drops target.
				if ((int) updated.x == (int)currentX && (int) updated.y == (int)currentY) {
					// 无法移动时结束跟随
					if (!touching) {
						target = null;
					}
				} else {

					// Facing changes only on horizontal motion; purely vertical moves keep the
					// previous scale.
					if (updated.x < currentX) {
						yyBone.setScaleX(-0.23f);
						fairyBone.setScaleX(-0.5f);
					} else if (updated.x > currentX) {
						yyBone.setScaleX(0.23F);
						fairyBone.setScaleX(0.5f);
					}

					// 持久化逻辑坐标点
					currentX = updated.x;
					currentY = updated.y;

					// 更新控制点位置
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(yyBone, currentX, currentY);

					// 添加新尾点并删除最后的点
					trailPoints.add(0, new Vector2(currentX, currentY));
					trailPoints.remove(trailPoints.size() - 1);

					Vector2 catPosition = trailPoints.get(22);
					if (catPosition.x < catBone.getWorldX()) {
						catBone.setScaleX(0.4f);
					} else if (catPosition.x > catBone.getWorldX()) {
						catBone.setScaleX(-0.4f);
					}
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(catBone, catPosition);
					catEntity.getSkeleton().setLoop(true);

					Vector2 gamePosition = trailPoints.get(44);
					if (gamePosition.x < gameBone.getWorldX()) {
						gameBone.setScaleX(-0.44f);
					} else if (gamePosition.x > gameBone.getWorldX()) {
						gameBone.setScaleX(0.44f);
					}
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(gameBone, gamePosition);
					gameEntity.getSkeleton().setLoop(true);

					// 更新图层
					updateLayers();

					// 同级非控制点，偏移距离
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(fairyBone, currentX + bodyOffset.x, currentY + bodyOffset.y);
					fairyEntity.getSkeleton().setLoop(true);

					yangYang.isAnimating();
					gameEntity.isAnimating();
					catEntity.isAnimating();
					fairyEntity.isAnimating ();

					moveCamera(new Vector2(currentX,currentY));

					// 到达终点
					if (!touching && target.dst(currentX, currentY) < 1) {
						target = null;
					}
				}

			}

			// Runs every frame even without a target, so idle animations and the walk sound follow
			// the current state.
			updateAnimation();

		}

		/**
		 * Per-frame step: move first, then test every $_target slot against yangYang's control
		 * point.
		 */
		private void followTargets(float delta) {
			moveAlongTarget(delta);

			boolean result = false;

			// 检查所有目标槽位
			for (BoneSlotEntity targetSlot: targetSlots) {
				if (targetSlot.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyBone))) {

					// 避免重复对话
					if (!targetHit.get(targetSlot)) {
						targetHit.replace(targetSlot, Boolean.TRUE);
						playTalkAudio(yangYang, "x_scene21_game1_wrong$_yangyang");
					}
				} else {
					// Leaving a slot resets its flag, so re-entering plays the line again.
					targetHit.replace(targetSlot, Boolean.FALSE);
				}
			}

			// 首个槽位为正确目标
			result = targetSlots.get(0).containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyBone));
			// The loop above also handles slot 0, so its speech call runs before completeScene
			// stops all Audio actions.
			if (result) {
				completeScene();
			}
		}

		/**
		 * 求两个相邻多边形的公共边界点
		 *
		 * @param first 当前多边形
		 * @param last 下一多边形
		 */
		private Vector2 sharedBorderPoint(Polygon first, Polygon last) {
			// Averages every vertex of either polygon that lies inside the other, e.g. overlap
			// vertices (0,0) and (10,0) give (5,0).
			float[] firstVertices = first.getTransformedVertices();
			float[] lastVertices = last.getTransformedVertices();

			Vector2 result;
			float x = 0;
			float y = 0;
			int count = 0;

			// 当前多边形落在下一多边形内的顶点
			for (int i = 0; i < firstVertices.length; i += 2) {
				if (last.contains(firstVertices[i], firstVertices[i + 1])) {
					x += firstVertices[i];
					y += firstVertices[i + 1];
					++count;
				}
			}

			// 下一多边形落在当前多边形内的顶点
			for (int i = 0; i < lastVertices.length; i += 2) {
				if (first.contains(lastVertices[i], lastVertices[i + 1])) {
					x += lastVertices[i];
					y += lastVertices[i + 1];
					++count;
				}
			}

			if (count > 0) {
				result = new Vector2(x / count, y / count);
			} else {
				// 没有公共顶点时，取两多边形上离对方中心最近点的中点作为关键点
				Vector2 nearestFromCenter = ShapeUtils.nearestPointOnPolygon(polygonCenter(last), first);
				Vector2 nearestToCenter = ShapeUtils.nearestPointOnPolygon(polygonCenter(first), last);
				result = new Vector2((nearestFromCenter.x + nearestToCenter.x) / 2, (nearestFromCenter.y + nearestToCenter.y) / 2);
			}

			return result;
		}

		/**
		 * 取多边形顶点的平均值作为中心点
		 */
		private Vector2 polygonCenter(Polygon polygon) {
			// A vertex average, not an area centroid, so clustered vertices pull it toward them.
			float[] vertices = polygon.getTransformedVertices();
			int length = vertices.length / 2;

			float x = 0;
			float y = 0;
			for (int i = 0; i < vertices.length; i += 2) {
				x += vertices[i];
				y += vertices[i + 1];
			}

			return new Vector2(x / length, y / length);
		}

		private int compareByY(Bone a, Bone b) {
			return Float.compare((a).getWorldY(), (b).getWorldY());
		}

		/**
		 * Changes track 0 only when the wanted animation is not already playing, so loops are not
		 * restarted every frame.
		 */
		private void updateAnimation() {

			// 切换待机状态
			if (target == null && !touching) {
				if (!yangYang.isAnimationPlaying(0, idleAnimation)) {
					yangYang.setTrackAnimation(0, idleAnimation).loop();
					gameEntity.setTrackAnimation(0, "idle").loop();
					catEntity.setTrackAnimation(0, "idle").loop();
				}

				// 仅当正在播放是停止，防止其它情况调用出现问题
				if (walkSound.isPlaying()) {
					walkSound.stop();
				}
			} else {

				// 切换到移动状态
				if (!yangYang.isAnimationPlaying(0, walkAnimation)) {
					// Only yangYang's walk runs at 1.5× speed; the followers use their own walk at
					// normal speed.
					yangYang.setTrackAnimation(0, walkAnimation).timeScale(1.5f).loop();
					gameEntity.setTrackAnimation(0, "walk").loop();
					catEntity.setTrackAnimation(0, "walk").loop();
				}

				// 走路音效
				if (!walkSound.isPlaying()) {
					walkSound.play();
				}
			}

		}

		/**
		 * Stops Audio actions, disables the world so autoPlay stops posting, removes listeners,
		 * and resets facing and idle animations.
		 */
		private void completeScene() {

			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			XScene21World.this.disable();

			sceneEntity.clearTouchListeners();
			clearUpdateListeners();

			yyBone.setScaleX(0.23f);
			fairyBone.setScaleX(0.5f);
			catBone.setScaleX(-0.4f);
			gameBone.setScaleX(0.44f);

			yangYang.setTrackAnimation(0, idleAnimation).loop();
			gameEntity.setTrackAnimation(0, "idle").loop();
			catEntity.setTrackAnimation(0, "idle").loop();

			// finishStage is the completion speech's task, so the stage finishes only after that
			// line ends.
			playTalkAudio(fairyEntity,"x_scene21_game1_complete_z").setTask(this::finishStage);

			walkSound.stop();

			createSoundNamed("celebrate_7");
			endTitle();
		}

		private void finishStage() {
			finish();
		}
	}

}

/*
 * Runs a timed fruit-to-jam review game. The character walks the scene, picks fruit from trees (up
 * to three at a time), and drops it at the workshop basket. The workshop turns its fruit stock
 * into one jam at a time. The jam is then picked up and carried to the shop, which adds to the
 * score. Stages run in the order intro cutscene, gameplay, times-up, then rank. The outer world
 * fields (scene, character, trees, shop, workshop, score and the boards) are shared by these
 * stages. GameplayStage drives play through a per-frame update listener that it registers only
 * after its enter action's camera tween. Trees regrow fruit on delayed timers kept in each tree's
 * own key/value store. The scoreboard shows the running total as three animated digits.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import gameobject.Positionable;
import app.tween3.EntityTweens;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Cubic;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Holds the world-level state that the inner stage classes read and write through
 * ReviewGame193World.this.
 */
public class ReviewGame193World extends BaseReviewWorld<ReviewGame193Game, ReviewGame193Asset> {

	/**
	 * Keys for values stored on each tree bone slot with put/get: fruit type, current fruit count,
	 * growth cap, and the pending regrow timer (null when no regrowth is scheduled).
	 */
	private static final String TREE_TYPE_KEY = "tree_type";
	private static final String TREE_FRUIT_COUNT_KEY = "tree_fruit_count";
	private static final String TREE_GROWTH_LIMIT_KEY = "tree_growth_limit";
	private static final String TREE_GROWTH_TIMER_KEY = "tree_growth_timer";

	/**
	 * Scene animation track indices. The workshop animations run on JAM_TRACK and the shop
	 * animations on SHOP_TRACK. tryMakeJam and dropCarriedFruits check whether JAM_TRACK is
	 * looping to decide whether the workshop is busy.
	 */
	private static final int JAM_TRACK = 11;
	private static final int SHOP_TRACK = 12;

	/**
	 * Z-order for the flying fruit sprites and the moving jam. It sits well above depthOf values
	 * (y + 1000) for any y under 9000.
	 */
	private static final int DEPTH_OFFSET = 10000;

	/**
	 * Walking speed in world units per second. At a frame delta of 1/60 s the character moves 5
	 * units.
	 */
	private static final float WALK_SPEED = 300;

	/**
	 * Carry limit for fruit. It also bounds the character bones and slots fruit_1..fruit_3 that
	 * carried fruit are attached to.
	 */
	private static final int MAX_CARRY = 3;

	/**
	 * Seconds between one fruit regrowing on a tree and the next.
	 */
	private static final float REGROW_DELAY = 5;

	/**
	 * Fruit consumed per jam. tryMakeJam tests lemon first, then strawberry, then grapes.
	 */
	private static final int LEMON_JAM_COST = 2;
	private static final int STRAWBERRY_JAM_COST = 3;
	private static final int GRAPES_JAM_COST = 4;

	/**
	 * Score per delivered jam. scoreJam splits it into a tens digit and a units digit, so these
	 * values have to stay below 100 for the popup to show them.
	 */
	private static final int LEMON_JAM_SCORE = 5;
	private static final int STRAWBERRY_JAM_SCORE = 10;
	private static final int GRAPES_JAM_SCORE = 25;

	/**
	 * growFruit stops rescheduling regrowth once a tree's fruit count reaches this cap.
	 */
	private static final int LEMON_GROWTH_LIMIT = 7;
	private static final int STRAWBERRY_GROWTH_LIMIT = 3;
	private static final int GRAPES_GROWTH_LIMIT = 3;

	/**
	 * Stage used for the opening cutscene, named "cutscene_1" in startIntroCutscene.
	 */
	private class ReviewStage extends MarkedStep {

	}

	/**
	 * The playing phase. It owns the character's movement, carried items, workshop stock and the
	 * hand-off between basket, jam collect area and shop.
	 */
	private class GameplayStage extends AreaStage {

		/**
		 * The footstep loop currently playing; it is swapped between the land and grass sounds as
		 * the character moves.
		 */
		private Audio footstepAudio;

		/**
		 * Jam in hand. While it is non-null, no fruit is picked and the next goal is the shop drop
		 * area.
		 */
		private Jam carriedJam;
		private Bone skeleton;
		private Vector2 startPosition;
		/**
		 * Workshop fruit stock, each capped at 9 by onFruitIntoWorkshop and shown as a single
		 * workshop_n digit attachment.
		 */
		private int lemonCount;
		private int strawberryCount;
		private int grapesCount;
		/**
		 * World-space bounding polygons of scene slots: where fruit is dropped and where finished
		 * jam is picked up.
		 */
		private Polygon basketArea;
		private Polygon jamCollectArea;

		/**
		 * Jam the workshop has finished and that waits to be collected. It is set when a make-jam
		 * animation completes and cleared by deliverJamToShop; tryMakeJam does nothing while it is
		 * set.
		 */
		private Jam pendingJam;

		/**
		 * Jams delivered so far; only the first 10 get a visible shop_jam_N slot.
		 */
		private int shopJamCount;
		private Polygon shopDropArea;
		/**
		 * Ground polygons land_1..land_4. Inside any of them the footstep loop uses the land
		 * sound, elsewhere the grass sound.
		 */
		private List<Polygon> landAreas;

		// 마우스 정보
		private boolean dragging;
		/**
		 * Screen coordinates of the active touch, null when nothing is pressed. moveYangyang
		 * converts it to world space every frame while dragging.
		 */
		private Vector2 touchPoint;

		// 양양 이동 정보
		private BoneSlotEntity yyControl;
		private Vector2 moveTarget; // null이면 멈춘 상태다.
		/**
		 * Character position kept separately and pushed to yyControl after each move. Most area
		 * tests in updatePlayer and computeNextTarget read these values.
		 */
		private float playerX, playerY;

		// 들고 다니기 포즈 정보
		private String walkAnim = "walk", idleAnim = "idle";

		/**
		 * Fruit in pickup order; entry i is shown on the character's fruit_(i+1) attachment.
		 */
		private List<Fruit> carriedFruits = new ArrayList<>();

		/**
		 * Walkable rectangle used by isWalkable and passed to setBoundary.
		 */
		private Rectangle walkBounds;

		/**
		 * Footprints of every tree, the shop, the workshop and every fence. isWalkable rejects
		 * points inside them, and they are also passed to setInvalidAreas.
		 */
		private List<Polygon> obstacles;

		private GameplayStage() {

		}

		/**
		 * Reads all play areas and obstacles from scene bones and slots, places the character,
		 * loads trees and fences, and installs the touch handler. The per-frame update itself only
		 * starts in the enter action.
		 */
		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_189");

			// The play action is the character's intro talk audio.
			setPlayAction(() -> createYangyangIntroAction());

			addEntities(getEntity("cutscene_tree_strawberry")
					, getEntity("cutscene_tree_lemon"), getEntity("cutscene_tree_lemon2")
					, getEntity("cutscene_tree_lemon3"));

			// The corners of the playfield come from two scene bones in world coordinates.
			Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("top_left_pos"));
			Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bottom_right_pos"));
			Rectangle walkArea = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);
			// Insets the walk area. With corners (0,0) and (1000,800), walkBounds spans x 50..1000
			// and y 150..940.
			walkBounds = new Rectangle(topLeft.x + 50, topLeft.y + 150, bottomRight.x - topLeft.x - 50, bottomRight.y - topLeft.y - 10);
			// Shrinks the playfield by half the world size on every side. With a 1280x720 world,
			// 640 comes off the left and right and 360 off the top and bottom before this goes to
			// setClampArea.
			Rectangle yyMoveArea = new Rectangle(topLeft.x + getWorldWidth() / 2, topLeft.y + getWorldHeight() / 2
					, bottomRight.x - topLeft.x - getWorldWidth(), bottomRight.y - topLeft.y - getWorldHeight());
			scene.setBoundAutoUpdate(false);
			setBoundary(walkBounds);
			setClampArea(yyMoveArea);

			// Bounding-box attachments of these slots give the world-space polygons for the
			// basket, the jam pickup and the shop drop.
			basketArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene.findSlotByName("workshop_fruit_drop_area_bb"));
			jamCollectArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene.findSlotByName("workshop_jam_collect_area_bb"));
			shopDropArea = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene.findSlotByName("shop_jam_drop_area_bb"));

			landAreas = new ArrayList<>();
			for (int i = 0; i < 4; i++) {
				landAreas.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene.findSlotByName("land_" + (i + 1))));
			}

			// yyControl is the bone slot that positions the character; its position starts
			// truncated to whole units.
			yyControl = yangyang.getBoneSlot("yy_control");
			yangyang.setAnimation("idle");
			playerX = (int) yyControl.getX();
			playerY = (int) yyControl.getY();
			moveTarget = null;

			// allTrees keeps the order lemon, then strawberry, then grapes, which is the order the
			// pickup scan in updatePlayer tries.
			lemonTrees = loadFruitTrees(Fruit.Lemon);
			strawberryTrees = loadFruitTrees(Fruit.Strawberry);
			grapeTrees = loadFruitTrees(Fruit.Grapes);
			allTrees = ListUtils.concatAll(lemonTrees, strawberryTrees, grapeTrees);
			fences = loadFences();

			// The shop and workshop are z-sorted by their y like the trees, with visible bounds
			// taken from their _vb slots.
			shop = scene.getBoneSlot("shop");
			shop.suspendBoneSlots();
			shop.setZOrder(depthOf(shop));
			shop.setBounds(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene.findSlotByName("shop_vb")));

			workshop = scene.getBoneSlot("workshop");
			workshop.suspendBoneSlots();
			workshop.setZOrder(depthOf(workshop));
			workshop.setBounds(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene.findSlotByName("workshop_vb")));

			// Obstacles must be built after the trees, shop, workshop and fences are loaded,
			// because their slot shapes are read here.
			obstacles = new ArrayList<>();
			for (BoneSlotEntity tree : allTrees) {
				obstacles.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(tree.getSlot()));
			}
			obstacles.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(shop.getSlot()));
			obstacles.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(workshop.getSlot()));
			for (BoneSlotEntity fence : fences) {
				obstacles.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(fence.getSlot()));
			}
			setInvalidAreas(obstacles);

			// Entering the stage runs createScoreboardHideAction, which starts the timer and the
			// per-frame gameplay update.
			setEnterAction(() -> createScoreboardHideAction());

			scene.setAreaShape(walkArea);
			scene.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
				// Time of the last press, in world elapsed seconds.
				private float pressTime;

				@Override
				public void onAnyTouch(SpineAnimationEntity3 target, int pointer, float worldX, float worldY, float x, float y) {
					// 1: 누름, 2: 드래그, 3: 뗌
					if (pointer == 1) {
						// A press starts a drag and immediately sets the walk target to the
						// touched world point.
						pressTime = ReviewGame193World.this.getElapsedTime();
						dragging = true;
						touchPoint = new Vector2(x, y);
						moveTarget = CoordinateUtil.screenToWorldInGameVec(GameplayStage.this.world3, touchPoint);

					} else if (pointer == 2) {
						// A drag only moves the stored screen point; moveYangyang converts it
						// again each frame, so the target follows the finger even when the camera
						// moves.
						touchPoint.set(x, y);

					} else if (pointer == 3) {
						// A release after more than 0.25 s clears the target so the character
						// stops where the hold ended. A quicker tap keeps the target, so the
						// character keeps walking to the tapped point.
						if (ReviewGame193World.this.getElapsedTime() - pressTime > 0.25f) {
							moveTarget = null;

						}
						dragging = false;
						touchPoint = null;
					}
				}
			});
		}

		/**
		 * Runs when the countdown ends. It stops every Audio instance and finishes this stage so
		 * the next stage can take over.
		 */
		private void endIntroScene() {
			Plugins.gameLauncher.stopAllOfClass(Audio.class);
			scene.getTracks();
			finish();
		}

		/**
		 * Gets every bone slot matching "fence_$", z-sorts each by y, and takes its bounds from
		 * the slot named after the fence plus "_img".
		 */
		private List<BoneSlotEntity> loadFences() {
			List<BoneSlotEntity> fences;

			fences = scene.findBoneSlots("fence_$");
			for (int i = 0; i < fences.size(); i++) {
				BoneSlotEntity fence = fences.get(i);
				fence.suspendBoneSlots();
				fence.setZOrder(depthOf(fence));
				fence.setBounds(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene.findSlotByName(fence.getName() + "_img")));
			}
			return fences;
		}

		/**
		 * For each bone slot matching "tree_<fruit>_$", attaches a new tree Spine entity as the
		 * visible tree and stores the tree's type, starting fruit count and growth cap on the
		 * slot. For the first lemon tree the child is attached under "tree_lemon_1_facade".
		 */
		private List<BoneSlotEntity> loadFruitTrees(Fruit fruit) {
			String treeEntryName = "tree_" + fruit.name().toLowerCase();
			List<BoneSlotEntity> trees = scene.findBoneSlots(treeEntryName + "_$");

			for (int i = 0; i < trees.size(); i++) {
				BoneSlotEntity boneSlot = trees.get(i);

				SpineAnimationEntity3 treeEntry = new SpineAnimationEntity3(asset.getSpine3(treeEntryName));
				boneSlot.attachChild(treeEntry, treeEntryName + "_" + (i + 1) + "_facade");
				boneSlot.suspendBoneSlots();
				boneSlot.setZOrder(depthOf(boneSlot));
				boneSlot.setBounds(treeEntry.getShapeBounds());
				// The starting fruit count is the number of fruit_ bones in the tree skeleton.
				// Picks later clear slot fruit_<count>, highest first.
				boneSlot.put(TREE_FRUIT_COUNT_KEY, treeEntry.getBonesByKeyword("fruit_$").size());
				boneSlot.put(TREE_TYPE_KEY, fruit);

				if (fruit == Fruit.Lemon) {
					boneSlot.put(TREE_GROWTH_LIMIT_KEY, LEMON_GROWTH_LIMIT);
				} else if (fruit == Fruit.Strawberry) {
					boneSlot.put(TREE_GROWTH_LIMIT_KEY, STRAWBERRY_GROWTH_LIMIT);
				} else if (fruit == Fruit.Grapes) {
					boneSlot.put(TREE_GROWTH_LIMIT_KEY, GRAPES_GROWTH_LIMIT);
				}
			}
			return trees;
		}

		/**
		 * Checks a straight segment by sampling it roughly every 20 units. A 50-unit segment gives
		 * ceil(2.5) = 3 samples at t = 1/3, 2/3 and 1. The start point itself is never tested, and
		 * segments under 1 unit count as clear.
		 */
		private boolean isPathClear(Vector2 from, Vector2 to) {
			Vector2 delta = to.cpy().sub(from);
			float dist = delta.len();
			if (dist < 1) {
				return true;
			}
			int steps = Math.max(1, (int) Math.ceil(dist / 20f));
			for (int i = 1; i <= steps; i++) {
				float t = i / (float) steps;
				float sx = from.x + delta.x * t;
				float sy = from.y + delta.y * t;
				if (!isWalkable(sx, sy)) {
					return false;
				}
			}
			return true;
		}

		/**
		 * A point is walkable when it lies inside walkBounds and outside every obstacle polygon. A
		 * null field skips its check.
		 */
		private boolean isWalkable(float x, float y) {
			if (walkBounds != null && !walkBounds.contains(x, y)) {
				return false;
			}
			if (obstacles != null) {
				for (Polygon obs : obstacles) {
					if (obs.contains(x, y)) {
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Breadth-first search over a 40-unit grid from the player's cell until a cell satisfies
		 * goal. It then returns the furthest path point that lies within 240 units and can be
		 * reached in a straight line. It returns null when no cell qualifies within 8000 dequeues,
		 * or when the start cell already qualifies.
		 */
		private Vector2 findPathStep(Vector2 from, Predicate<Vector2> goal) {
			final int CELL_SIZE = 40;
			final int MAX_EXPLORE_STEPS = 8000;
			final int directions[][] = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

			// Cells are centered on multiples of 40. x = 95 gives 2.375, which rounds to cell 2 at
			// x = 80.
			int startCellX = Math.round(from.x / CELL_SIZE);
			int startCellY = Math.round(from.y / CELL_SIZE);
			long startKey = packCell(startCellX, startCellY);

			ArrayDeque<Long> queue = new ArrayDeque<>();
			// A cell is marked visited on first sight even when it is unwalkable, so blocked cells
			// are tested only once. The start cell is not tested for walkability.
			Set<Long> visit = new HashSet<>();
			Map<Long, Long> parent = new HashMap<>();
			queue.add(startKey);
			visit.add(startKey);

			Long found = null;
			int explored = 0;
			// explored counts dequeues. When it reaches 8000 the loop ends with found still null
			// even if the queue has cells left.
			while (!queue.isEmpty() && explored++ < MAX_EXPLORE_STEPS) {
				long cur = queue.poll();
				// Unpacks the key from packCell: the high 32 bits are x and the low 32 bits, cast
				// back to int, are y with their sign.
				int cx = (int) (cur >> 32);
				int cy = (int) cur;
				Vector2 curPos = new Vector2(cx * CELL_SIZE, cy * CELL_SIZE);

				if (goal.test(curPos)) {
					found = cur;
					break;
				}

				for (int[] d : directions) {
					int nx = cx + d[0];
					int ny = cy + d[1];
					long nk = packCell(nx, ny);
					if (!visit.add(nk)) {
						continue;
					}
					Vector2 npos = new Vector2(nx * CELL_SIZE, ny * CELL_SIZE);
					if (isWalkable(npos.x, npos.y)) {
						parent.put(nk, cur);
						queue.add(nk);
					}
				}
			}

			// found is unboxed for the comparison. A goal met at the start cell needs no step, so
			// it gives null.
			if (found == null || found == startKey) {
				return null;
			}

			// 경로 복원: goal -> start
			List<Vector2> path = new ArrayList<>();
			// Follows parent links from the goal back to the start, inserting at the front, so
			// path.get(0) is the start cell.
			long k = found;
			while (true) {
				int px = (int) (k >> 32);
				int py = (int) k;
				path.add(0, new Vector2(px * CELL_SIZE, py * CELL_SIZE));
				if (k == startKey) {
					break;
				}
				Long p = parent.get(k);
				if (p == null) {
					break;
				}
				k = p;
			}

			// A usable step needs the start cell plus at least one more.
			if (path.size() < 2) {
				return null;
			}

			// 첫 셀 다음에서 플레이어로부터 직선 도달 가능한 가장 먼 포인트까지 단축
			Vector2 best = path.get(1);
			// best starts as the first cell after the start without a straight-line check. The
			// scan stops at the first cell farther than 6 cells (240 units) from the player or
			// blocked in a straight line.
			for (int i = 2; i < path.size(); i++) {
				Vector2 candidate = path.get(i);
				if (from.dst(candidate) > CELL_SIZE * 6f) {
					break;
				}
				if (isPathClear(from, candidate)) {
					best = candidate;
				} else {
					break;
				}
			}
			return best;
		}

		/**
		 * x goes in the high 32 bits and y is masked into the low 32 bits, so a negative y does
		 * not sign-extend over x. For example, (1, -1) packs to 0x00000001FFFFFFFF.
		 */
		private long packCell(int x, int y) {
			return ((long) x << 32) | (y & 0xFFFFFFFFL);
		}

		/**
		 * Averages the transformed vertices, which is the vertex mean rather than the area
		 * centroid. A square (0,0),(10,0),(10,10),(0,10) gives (5,5).
		 */
		private Vector2 polygonCenter(Polygon poly) {
			float[] verts = poly.getTransformedVertices();
			float cx = 0, cy = 0;
			for (int i = 0; i < verts.length; i += 2) {
				cx += verts[i];
				cy += verts[i + 1];
			}
			return new Vector2(cx / (verts.length / 2), cy / (verts.length / 2));
		}

		/**
		 * Tests the yyControl position; moveYangyang keeps it equal to playerX/playerY after each
		 * move.
		 */
		private boolean isPlayerIn(Polygon poly) {
			return poly.contains(yyControl.getPosition());
		}

		/**
		 * Goal test for the grid search: the cell lies within 80 units (two cells) of the target
		 * and is walkable.
		 */
		private boolean isReachable(Vector2 target, Vector2 candidate) {
			return candidate.dst(target) <= 80f && isWalkable(candidate.x, candidate.y);
		}

		/**
		 * Used by auto-play. It goes straight to the logical goal when it is under 20 units away
		 * or in a clear line. Otherwise it takes one grid-search step, falling back to the goal
		 * itself when the search finds nothing.
		 */
		private Vector2 computeMoveTarget() {
			Vector2 from = new Vector2(playerX, playerY);

			Vector2 nextLogicGoal = computeNextTarget();
			if (nextLogicGoal == null) {
				return null;
			}

			Vector2 resultMoveTarget;
			// 가깝거나 직선으로 갈 수 있으면 그대로 가고, 아니면 격자 탐색으로 다음 지점을 찾는다.
			if (from.dst(nextLogicGoal) < 20f || isPathClear(from, nextLogicGoal)) {
				resultMoveTarget = nextLogicGoal;

			} else {
				Vector2 stepped = findPathStep(from, point -> isReachable(nextLogicGoal, point));
				if (stepped != null) {
					resultMoveTarget = stepped;
				} else {
					resultMoveTarget = nextLogicGoal;
				}
			}
			return resultMoveTarget;
		}

		// null이면 이동할 목표가 없다.
		private Vector2 computeNextTarget() {
			// Goals in priority order: with a jam, go to the shop; with empty hands while a jam is
			// pending or any stock covers a jam's cost, wait at the jam collect area; with full
			// hands, go to the basket; otherwise go to the nearest tree with fruit, or to the
			// basket when nothing is left to pick.
			if (carriedJam != null) {
				if (shopDropArea.contains(playerX, playerY)) {
					return null;
				} else {
					return polygonCenter(shopDropArea);
				}

			} else if (carriedFruits.isEmpty() && (pendingJam != null || lemonCount >= LEMON_JAM_COST || strawberryCount >= STRAWBERRY_JAM_COST || grapesCount >= GRAPES_JAM_COST)) {
				if (jamCollectArea.contains(playerX, playerY)) {
					// 이미 왔는데 기다리는 상황. 아무것도 안함.
					return null;
				} else {
					return polygonCenter(jamCollectArea);
				}
			} else if (carriedFruits.size() >= MAX_CARRY) {
				if (basketArea.contains(playerX, playerY)) {
					// 이미 왔는데 기다리는 상황. 아무것도 안함.
					return null;
				} else {
					return polygonCenter(basketArea);
				}
			} else {
				// 먼저 로기컬하게 다음 목표지점을 계산한다.
				Entity nearestTree = findNearestTree();
				if (nearestTree != null && carriedFruits.size() < MAX_CARRY && carriedJam == null) {
					// 150 matches the pickup radius in updatePlayer, so inside it the pickup
					// happens on its own.
					if (nearestTree.getPosition().dst(playerX, playerY) < 150) {
						// 오는 중이나 도착한 상태
						return null;
					} else {
						// A copy, so a caller that moves the returned vector does not move the
						// tree.
						return nearestTree.getPosition().cpy();
					}
				} else if (!carriedFruits.isEmpty()) {
					if (basketArea.contains(playerX, playerY)) {
						// 도착
						return null;
					} else {
						return polygonCenter(basketArea);
					}
				} else {
					return null;
				}
			}
		}

		/**
		 * Per-frame step in a fixed order: move, update footstep sound, pick at most one fruit,
		 * drop fruit at the basket, collect a finished jam, then score a carried jam at the shop.
		 */
		private void updatePlayer(float delta) {
			moveYangyang(delta);

			if (moveTarget != null) {
				// When the surface changes, the other surface's loop is stopped and one for the
				// current surface is started. The hasSoundNamed checks stop a new loop from being
				// created every frame.
				boolean landFoot = landAreas.stream().anyMatch(e -> isPlayerIn(e));
				if (landFoot) {
					if (hasSoundNamed("walk_grassfoot")) {
						footstepAudio.stopIn(getActionTarget());
					}
					if (!hasSoundNamed("walk_landfoot")) {
						footstepAudio = createSoundNamed("walk_landfoot").loop();
					}
				} else {
					if (hasSoundNamed("walk_landfoot")) {
						footstepAudio.stopIn(getActionTarget());
					}
					if (!hasSoundNamed("walk_grassfoot")) {
						footstepAudio = createSoundNamed("walk_grassfoot").loop();
					}
				}
			} else {
				if (footstepAudio != null && footstepAudio.isRunning()) {
					footstepAudio.stopIn(getActionTarget());
				}
			}

			// Only one tree yields per frame (break). A picked tree is disabled for 0.5 s, so
			// standing next to it gives at most one fruit per half second.
			if (carriedFruits.size() < MAX_CARRY && carriedJam == null) {
				for (BoneSlotEntity tree : allTrees) {
					if (tree.isEnabled() &&
							(Integer) tree.get(TREE_FRUIT_COUNT_KEY) > 0 && tree.getPosition().dst(playerX, playerY) < 150) {
						pickFruitFromTree(tree);
						break;
					}
				}
			}

			if (carriedFruits.size() > 0 && basketArea.contains(playerX, playerY)) {
				dropCarriedFruits();
			}

			// The jam is taken only with empty hands and after the basket throw animation has
			// ended.
			if (carriedFruits.size() == 0 && carriedJam == null && pendingJam != null && jamCollectArea.contains(playerX, playerY)
					&& !yangyang.isAnimationPlaying("throw")) {
				deliverJamToShop();
			}

			if (carriedJam != null && shopDropArea.contains(playerX, playerY)) {
				scoreJam();
			}
		}

		/**
		 * Waits until world3 is enabled, then every 50 ms posts walkToNextPoint through
		 * Plugins.threadExecutor until the stage finishes.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> walkToNextPoint());
				}
				Thread.sleep(50);
			}
		}

		/**
		 * Passes the computed point to world3.tapAt; with no goal, nothing is tapped.
		 */
		private void walkToNextPoint() {
			Vector2 nextPoint = computeMoveTarget();
			if (nextPoint != null) {
				world3.tapAt(nextPoint);
			}
		}

		/**
		 * Steps toward moveTarget by at most WALK_SPEED * delta. At delta 0.016 the step is 4.8,
		 * so a target 3 units away is reached in this frame. Movement is frozen while the throw
		 * animation plays.
		 */
		private void moveYangyang(float delta) {
			if (moveTarget != null) {
				if (!yangyang.isAnimationPlaying("throw")) {
					if (dragging) {
						// While dragging, the target is refreshed from the finger every frame.
						moveTarget.set(CoordinateUtil.screenToWorldInGameVec(world3, touchPoint));
					}

					Vector2 diff = moveTarget.cpy().sub(playerX, playerY);
					float remainingDistance = diff.len();

					Vector2 appliedDiff;
					// Moves the full step when the target is at least one step away; otherwise it
					// moves exactly onto the target.
					if (remainingDistance >= delta * WALK_SPEED) {
						appliedDiff = diff.cpy().setLength(delta * WALK_SPEED);
					} else {
						appliedDiff = diff.cpy();
					}
					Vector2 candidate = new Vector2(playerX + appliedDiff.x, playerY + appliedDiff.y);

					// If constrainToAreas leaves the whole-unit position unchanged, the character
					// is treated as blocked. A tap target is dropped, but a drag keeps its target
					// so moving the finger can free the character.
					Vector2 postConstraint = constrainToAreas(candidate);
					if ((int) postConstraint.x == (int) playerX && (int) postConstraint.y == (int) playerY) {
						// 도저히 움직일 수가 없는 상태인 것으로 간주한다.
						if (!dragging) {
							moveTarget = null;
						}
					} else {
						// The ±1 dead zone keeps the facing from flipping on tiny x differences.
						// The sign of the anchored width sets the facing.
						if (diff.x < -1) {
							yyControl.setWidthAnchored(-0.15f);
						} else if (diff.x > 1) {
							yyControl.setWidthAnchored(0.15f);
						}

						playerX = postConstraint.x;
						playerY = postConstraint.y;
						yyControl.setPosition(playerX, playerY);

						// Z-order follows the new y through depthOf, so the character sorts
						// against trees, fences and buildings.
						yangyang.setZOrder(depthOf(yyControl));
						yangyang.updateBones();

						fairy.updateBones();

						moveCamera(new Vector2(playerX, playerY));

						// Within 1 unit of a tap target, the walk ends.
						if (!dragging && moveTarget.dst(playerX, playerY) < 1) {
							moveTarget = null;
						}
					}

				}
			}

			// Outside the throw animation, walk or idle is chosen every frame.
			if (!yangyang.isAnimationPlaying("throw")) {
				updateAnimation();
			}
		}

		/**
		 * Prefers lemon trees. Only when no enabled lemon tree has fruit does it search all trees.
		 * In that second pass minDist is still Float.MAX_VALUE, because result is null whenever
		 * the pass runs.
		 */
		private BoneSlotEntity findNearestTree() {
			Vector2 player = new Vector2(playerX, playerY);
			float minDist = Float.MAX_VALUE;
			BoneSlotEntity result = null;
			if (lemonTrees != null) {
				for (BoneSlotEntity e : lemonTrees) {
					if (!e.isEnabled() || (Integer) e.get(TREE_FRUIT_COUNT_KEY) <= 0) {
						continue;
					}
					float dist = e.getPosition().dst(player);
					if (dist < minDist) {
						result = e;
						minDist = dist;
					}
				}
			}

			if (result != null) {
				return result;
			}

			if (allTrees != null) {
				for (BoneSlotEntity e : allTrees) {
					if (!e.isEnabled() || (Integer) e.get(TREE_FRUIT_COUNT_KEY) <= 0) {
						continue;
					}
					float dist = e.getPosition().dst(player);
					if (dist < minDist) {
						result = e;
						minDist = dist;
					}
				}
			}

			return result;
		}

		/**
		 * Track 0 switches only when the wanted loop is not already playing. Switching to idle
		 * also stops the footstep loop.
		 */
		private void updateAnimation() {
			if (moveTarget != null || dragging) {
				if (!yangyang.isAnimationPlaying(0, walkAnim)) {
					yangyang.setTrackAnimation(0, walkAnim).loop();
				}
			} else {
				if (!yangyang.isAnimationPlaying(0, idleAnim)) {
					yangyang.setTrackAnimation(0, idleAnim).loop();

					if (footstepAudio != null && footstepAudio.isRunning()) {
						footstepAudio.stopIn(getActionTarget());
					}
				}
			}
		}

		/**
		 * Adds the tree's fruit to the hand and flies a sprite from the tree's top fruit slot to
		 * the character bone in 0.25 s. It then clears that slot, lowers the count, starts a
		 * regrow timer if none is pending, and locks the tree for 0.5 s.
		 */
		private void pickFruitFromTree(BoneSlotEntity tree) {
			if (carriedFruits.size() >= MAX_CARRY) {
				return;
			}

			int count = tree.get(TREE_FRUIT_COUNT_KEY);
			Fruit fruit = tree.get(TREE_TYPE_KEY);

			// 1-based, so the first fruit picked goes to fruit_1.
			int indexToAppend = carriedFruits.size() + 1;
			carriedFruits.add(fruit);

			// The pickup voice effect is skipped while another action is running; the pickup sound
			// always plays.
			if (!hasRunningAction()) {
				if (fruit == Fruit.Lemon) {
					playEffectNamed("j_game193_game1_lemon$_all");
				} else if (fruit == Fruit.Strawberry) {
					playEffectNamed("j_game193_game1_strawberry$_all");
				} else if (fruit == Fruit.Grapes) {
					playEffectNamed("grapes_en_$");
				}
			}
			if (fruit == Fruit.Lemon) {
				createSoundNamed(RandomUtil.pickFrom("3get_lemon_1", "3get_lemon_2", "3get_lemon_3"));
			} else if (fruit == Fruit.Strawberry) {
				createSoundNamed(RandomUtil.pickFrom("8take_straw_1", "8take_straw_2", "8take_straw_3"));
			} else if (fruit == Fruit.Grapes) {
				createSoundNamed(RandomUtil.pickFrom("7take_grape_1", "7take_grape_2", "7take_grape_3"));
			}

			tree.getChild().playAnimation("match");

			SpriteEntity heldEntity = new SpriteEntity(asset.getTextureRegion(fruit.name().toLowerCase()));

			addEntity(heldEntity);
			heldEntity.setZOrder(DEPTH_OFFSET);

			Vector2 startPos = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(tree.getChild().findSlotByName("fruit_" + count));
			heldEntity.setPosition(startPos);

			// v runs from 0 to 1. The position is start + (bone - start) * v, with the bone read
			// at every step so the sprite follows a moving character; originY shrinks from 1 to
			// 0.6.
			FloatObject f = new FloatObject(0);
			Bone targetBone = yangyang.findBone("fruit_" + indexToAppend);
			f.setListener(v -> {
				heldEntity.setPosition(startPos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone).sub(startPos).scl(v)));
				heldEntity.setOriginY(1 - 0.4f * v);
			});

			f.tweenTo(1, 0.25f, world3).onComplete(() -> {
				onFruitArrived(heldEntity, indexToAppend, fruit);
			});

			// count is the highest remaining fruit index. A count of 3 clears fruit_3 and then
			// stores 2.
			tree.getChild().setAttachment("fruit_" + count, (String) null);
			count--;
			tree.put(TREE_FRUIT_COUNT_KEY, count);

			GameplayStage stage = this;
			// One timer per tree: growFruit stores null in it at the cap, so the next pick starts
			// a new chain.
			if (tree.get(TREE_GROWTH_TIMER_KEY) == null) {
				tree.put(TREE_GROWTH_TIMER_KEY, delayRun(() -> {
					stage.regrowTreeAfterPick(tree);
				}, REGROW_DELAY));
			}

			tree.disable();
			delayRun(() -> {
				finishFruitPick(tree);
			}, 0.5f);
		}

		/**
		 * Ends the 0.5 s pick lock so the tree can yield again.
		 */
		private void finishFruitPick(BoneSlotEntity tree) {
			tree.enable();
		}

		/**
		 * Regrowth chain started by a pick.
		 */
		private void regrowTreeAfterPick(BoneSlotEntity tree) {
			growFruit(tree);
		}

		/**
		 * Replaces the flying sprite with an attachment on the character, switches to the carry
		 * poses, and plays max_appear when the hand becomes full.
		 */
		private void onFruitArrived(SpriteEntity entity, int indexToAppend, Fruit fruit) {
			removeEntity(entity);
			yangyang.setAttachment("fruit_" + indexToAppend, fruit.name().toLowerCase());

			walkAnim = "walk_sp";
			idleAnim = "idle_sp";

			if (carriedFruits.size() == MAX_CARRY) {
				yangyang.addAnimation("max_appear");
			}
		}

		/**
		 * Starts the workshop intake animation unless JAM_TRACK is looping; when that animation
		 * completes, a make-jam attempt follows 0.25 s later. Then every carried fruit flies into
		 * the workshop and the throw animation plays.
		 */
		private void dropCarriedFruits() {
			if (!scene.isTrackLooping(JAM_TRACK)) {
				scene.setTrackAnimation(JAM_TRACK, "workshop_get_fruit").onComplete(() -> scheduleFruitGet());
			}

			createSoundNamed("4make_jam_1");

			// The last fruit launches first. With three fruits, index 2 leaves at 0 s, index 1 at
			// 0.05 s and index 0 at 0.1 s.
			for (int i = carriedFruits.size() - 1; i >= 0; i--) {
				int indexFromEnd = carriedFruits.size() - 1 - i;
				Fruit fruit = carriedFruits.get(i);
				int index = i;
				delayRun(() -> {
					spawnFlyingFruit(fruit, index, indexFromEnd);
				}, indexFromEnd * 0.05f);
			}

			// fruit and index were captured by the delayed calls above, so clearing the list right
			// after is fine. When the throw ends, the carry poses reset.
			yangyang.setAnimation("throw").onComplete(() -> resetWalkAnim());
			carriedFruits.clear();

			yangyang.addAnimation("max_disappear");
		}

		/**
		 * Back to the empty-handed walk and idle poses.
		 */
		private void resetWalkAnim() {
			walkAnim = "walk";
			idleAnim = "idle";
		}

		/**
		 * Waits 0.25 s after the intake animation before trying to make a jam.
		 */
		private void scheduleFruitGet() {
			delayRun(() -> {
				onJamMakeDone();
			}, 0.25f);
		}

		/**
		 * The sprite starts at the character's fruit slot at 0.6 scale, fades to 0.85 alpha and
		 * slides to the workshop_fruit bone. Duration grows by 0.1 s per position from the end:
		 * 0.25, 0.35, 0.45.
		 */
		private void spawnFlyingFruit(Fruit fruit, int whichFruit, int indexFromEnd) {
			SpriteEntity entity = new SpriteEntity(asset.getTextureRegion(fruit.name().toLowerCase()));
			addEntity(entity);
			entity.setZOrder(DEPTH_OFFSET);
			entity.setScale(0.6f);

			entity.setPosition(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(yangyang.findSlotByName("fruit_" + (whichFruit + 1))));

			float duration = 0.25f + indexFromEnd * 0.1f;
			entity.tweenAlpha(0.85f, duration);
			EntityTweens.slideTo(entity, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("workshop_fruit")), duration).start()
					.onComplete(() -> onFruitIntoWorkshop(entity, fruit));
			// The attachment is cleared at launch, so the sprite replaces it on screen.
			yangyang.setAttachment("fruit_" + (whichFruit + 1), (String) null);
		}

		/**
		 * Counts a fruit into stock and updates its digit. The cap of 9 keeps the single
		 * workshop_n digit valid; fruit arriving at 9 is not counted.
		 */
		private void onFruitIntoWorkshop(SpriteEntity entity, Fruit fruit) {
			removeEntity(entity);

			if (fruit == Fruit.Lemon) {
				lemonCount = Math.min(lemonCount + 1, 9);
				scene.setAttachment("workshop_number_1", "workshop_n" + lemonCount);

			} else if (fruit == Fruit.Strawberry) {
				strawberryCount = Math.min(strawberryCount + 1, 9);
				scene.setAttachment("workshop_number_2", "workshop_n" + strawberryCount);

			} else if (fruit == Fruit.Grapes) {
				grapesCount = Math.min(grapesCount + 1, 9);
				scene.setAttachment("workshop_number_3", "workshop_n" + grapesCount);
			}
		}

		/**
		 * Makes at most one jam at a time: nothing happens while a finished jam waits or while
		 * JAM_TRACK is looping. Stock is deducted when making starts. The finishing sounds come 5
		 * * 2/3 ≈ 3.33 s later, and pendingJam is set only when the make animation completes.
		 */
		private void tryMakeJam() {
			if (pendingJam != null) {
				return;
			}

			if (scene.isTrackLooping(JAM_TRACK)) {
				return;
			}

			GameplayStage stage = this;

			if (lemonCount >= LEMON_JAM_COST) {
				createSoundNamed("4make_jam_2");
				delayRun(() -> stage.onLemonJamFinished(), 5f * 2 / 3f);
				scene.setTrackAnimation(JAM_TRACK, "workshop_make_lemon_jam").onComplete(() -> selectLemonJam());

				lemonCount -= LEMON_JAM_COST;
				scene.setAttachment("workshop_number_1", "workshop_n" + lemonCount);
			} else if (strawberryCount >= STRAWBERRY_JAM_COST) {
				createSoundNamed("4make_jam_2");
				delayRun(() -> stage.onStrawberryJamFinished(), 5f * 2 / 3f);
				scene.setTrackAnimation(JAM_TRACK, "workshop_make_strawberry_jam").onComplete(() -> selectStrawberryJam());

				strawberryCount -= STRAWBERRY_JAM_COST;
				scene.setAttachment("workshop_number_2", "workshop_n" + strawberryCount);
			} else if (grapesCount >= GRAPES_JAM_COST) {
				createSoundNamed("4make_jam_2");
				delayRun(() -> stage.onGrapesJamFinished(), 5f * 2 / 3f);
				scene.setTrackAnimation(JAM_TRACK, "workshop_make_grapes_jam").onComplete(() -> selectGrapesJam());

				grapesCount -= GRAPES_JAM_COST;
				scene.setAttachment("workshop_number_3", "workshop_n" + grapesCount);
			}
		}

		/**
		 * Completing the lemon make animation publishes the jam for pickup.
		 */
		private void selectLemonJam() {
			pendingJam = Jam.Lemon;
		}

		/**
		 * Finishing sounds for a lemon jam.
		 */
		private void onLemonJamFinished() {
			createSoundNamed("4make_jam_3");
			createSoundNamed("touch_down_metal_5");
		}

		/**
		 * Completing the strawberry make animation publishes the jam for pickup.
		 */
		private void selectStrawberryJam() {
			pendingJam = Jam.Strawberry;
		}

		/**
		 * Finishing sounds for a strawberry jam.
		 */
		private void onStrawberryJamFinished() {
			createSoundNamed("4make_jam_3");
			createSoundNamed("touch_down_metal_5");
		}

		/**
		 * Completing the grapes make animation publishes the jam for pickup.
		 */
		private void selectGrapesJam() {
			pendingJam = Jam.Grapes;
		}

		/**
		 * Finishing sounds for a grapes jam.
		 */
		private void onGrapesJamFinished() {
			createSoundNamed("4make_jam_3");
			createSoundNamed("touch_down_metal_5");
		}

		/**
		 * Regrowth chain continued from growFruit.
		 */
		private void regrowTree(BoneSlotEntity tree) {
			growFruit(tree);
		}

		/**
		 * Called after the intake animation plus 0.25 s.
		 */
		private void onJamMakeDone() {
			tryMakeJam();
		}

		/**
		 * Called 0.5 s after a jam is taken, so remaining stock can start the next jam.
		 */
		private void onWorkshopReady() {
			tryMakeJam();
		}

		/**
		 * Takes the finished jam from the workshop. The workshop_jam slot tweens to the
		 * character's fruit_1 bone over 0.25 s, and pendingJam becomes carriedJam.
		 */
		private void deliverJamToShop() {
			playEffectNamed("jam_en_$");

			BoneSlotEntity jam = scene.getBoneSlot("workshop_jam");
			jam.suspendBoneSlots();
			jam.setZOrder(DEPTH_OFFSET);

			Vector2 startPos = jam.getPosition();
			FloatObject f = new FloatObject(0);
			Bone targetBone = yangyang.findBone("fruit_1");
			f.setListener(v -> {
				jam.setPosition(startPos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetBone).sub(startPos).scl(v)));
				jam.setOriginY(1 - 0.5f * v);
			});
			f.tweenTo(1, 0.25f, world3).onComplete(() -> {
				onJamDelivered(jam, startPos);
			});

			createSoundNamed("5get_jam");
			createSoundNamed("touch_down_metal_5");

			// Swapping at once keeps the next frame of updatePlayer from taking the same jam again
			// and lets tryMakeJam run later.
			carriedJam = pendingJam;
			pendingJam = null;

			delayRun(() -> {
				onWorkshopReady();
			}, 0.5f);
		}

		/**
		 * Puts the workshop jam slot back where it started and hides its attachment, then shows
		 * the matching jam_<type> attachment on the character.
		 */
		private void onJamDelivered(BoneSlotEntity jam, Vector2 startPos) {
			jam.setPosition(startPos);
			jam.resumeBoneSlots();
			removeEntity(jam);

			scene.setAttachment("workshop_jam", (String) null);

			walkAnim = "walk_sp";
			idleAnim = "idle_sp";
			yangyang.setAttachment("fruit_1", "jam_" + carriedJam.name().toLowerCase());
		}

		/**
		 * Adds the jam's value to the total, shows a two-digit popup and star effects, places the
		 * jam on a free shop shelf, and empties the hand. A value of 25 sets shop_get_n2 and
		 * shop_get_n5; for 5 the tens digit is 0, so score1 is not set.
		 */
		private void scoreJam() {
			int score = 0;
			if (carriedJam == Jam.Lemon) {
				score = LEMON_JAM_SCORE;
			} else if (carriedJam == Jam.Strawberry) {
				score = STRAWBERRY_JAM_SCORE;
			} else if (carriedJam == Jam.Grapes) {
				score = GRAPES_JAM_SCORE;
			}

			ReviewGame193World.this.score = ReviewGame193World.this.score + score;

			int tens = score / 10;
			int units = score % 10;

			if (tens != 0) {
				scene.setAttachment("score1", "shop_get_n" + tens);
			}
			scene.setAttachment("score2", "shop_get_n" + units);

			// The effects go on the overlay, so the world position is converted to screen
			// coordinates first.
			Vector2 targetPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("score_control"));
			Vector2 screenPos = CoordinateUtil.worldToScreenVec(getMainCamera(), targetPos);

			SpineAnimationEntity3 effect = new SpineAnimationEntity3(asset.getSpine3("vfx_star"));
			effect.setPosition(screenPos);
			effect.setScale(0.6f);
			getOverlay().addChild(effect);
			effect.setAnimation("effect_less").onComplete(() -> removeEffect(effect));

			SpineAnimationEntity3 scoreEffect = new SpineAnimationEntity3(asset.getSpine3("vfx_scorestar"));
			scoreEffect.setPosition(screenPos);

			// The score star's end bone is pinned to the scoreboard, so the effect finishes on the
			// board.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(scoreEffect.findBone("end"), scoreboard.getPosition());
			getOverlay().addChild(scoreEffect);
			scoreEffect.setAnimation("effect").onComplete(() -> removeScoreStar(scoreEffect));

			// The total is captured now, so the board shows this value when it updates 0.7 s
			// later.
			int thisScore = ReviewGame193World.this.score;
			delayRun(() -> {
				updateScoreboard(thisScore);
			}, 0.7f);

			createSoundNamed(RandomUtil.pickFrom("right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44", "right_answer_45", "right_answer_46"));
			playEffectNamed(RandomUtil.pickFrom("right_great_work_$", "right_awesome_$", "right_hooray_$", "right_you_did_it_$", "right_fantastic_$"));

			// The shop ignores interaction until shop_get_jam completes.
			shop.disable();
			scene.setTrackAnimation(SHOP_TRACK, "shop_get_jam").onComplete(() -> {
				onJamScoreDone();
			});

			// Only shelves shop_jam_1..shop_jam_10 exist to show; later jams are counted but not
			// shown.
			shopJamCount++;
			if (shopJamCount <= 10) {
				scene.setAttachment("shop_jam_" + shopJamCount, "jam_" + carriedJam.name().toLowerCase());
				scene.addAnimation("shop_jam_" + shopJamCount + "_appear");

				SpineEffectFactory.playSpineEffect(world3, "vfx_shop_jam_appear", com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(scene.findSlotByName("shop_jam_" + shopJamCount)));
			}

			// carriedJam is read for the shelf attachment above before it is cleared here.
			yangyang.setAttachment("fruit_1", (String) null);
			carriedJam = null;

			yangyang.setAnimation("throw").onComplete(() -> {
				resetIdleAnim();
			});
		}

		/**
		 * Re-enables the shop once its jam animation ends.
		 */
		private void onJamScoreDone() {
			shop.enable();
		}

		private void removeEffect(SpineAnimationEntity3 effect) {
			getOverlay().removeChild(effect);
		}

		private void removeScoreStar(SpineAnimationEntity3 scoreStar) {
			getOverlay().removeChild(scoreStar);
		}

		private void resetIdleAnim() {
			walkAnim = "walk";
			idleAnim = "idle";
		}

		/**
		 * Runs 0.7 s after scoring with the total captured at that moment.
		 */
		private void updateScoreboard(int score) {
			scoreboard.showScore(score);
		}

		/**
		 * Intro talk audio, used as the stage's play action.
		 */
		private Action createYangyangIntroAction() {
			return playTalkAudio(yangyang, "j_game193_9_yangyang");
		}

		/**
		 * Enter action: tweens the camera to the character, then slides in the timer and (0.05 s
		 * later) the scoreboard, starts the countdown, and registers the per-frame gameplay
		 * update. After that the action stops itself.
		 */
		private Action createScoreboardHideAction() {
			return new TimedFunctionAction() {

				// Set when the countdown ends. The update listener stays registered, so this flag
				// is what stops updatePlayer.
				private boolean timeUp;

				private void updateGameplay(GameWorld world, float delta) {
					if (timeUp) {
						return;
					}
					updatePlayer(delta);
				}

				@Override
				public void execute() {
					ReviewGame193World.this.tweenCamera(yyControl.getX(), yyControl.getY(), 1f, 0.5f).onComplete(() -> {
						ReviewGame193World.this.createSoundNamed("progress_in_4");

						timerBoard.show();
						timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
						ReviewGame193World.this.delayRun(() -> {
							hideScoreboard();
						}, 0.05f);

						timerBoard.startCountdown(() -> {
							finishIntro();
						});

						ReviewGame193World.this.addUpdateListener((t, e) -> {
							updateGameplay(t, e);
						});
						stop();
					});
				}

				// Shows the scoreboard and slides it up from one board height below.
				private void hideScoreboard() {
					scoreboard.show();
					scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
				}

				// Countdown end: freezes gameplay updates, then ends the stage.
				private void finishIntro() {
					timeUp = true;
					endIntroScene();
				}
			};
		}

		/**
		 * Adds one fruit, plays its fruit_N_appear animation, and schedules the next fruit
		 * REGROW_DELAY later until the cap is reached. For a lemon tree (cap 7), 5 becomes 6 and
		 * reschedules, while 6 becomes 7 and stores a null timer.
		 */
		private final void growFruit(BoneSlotEntity tree) {
			int limit = tree.get(TREE_GROWTH_LIMIT_KEY);
			int count = tree.get(TREE_FRUIT_COUNT_KEY);
			count++;
			tree.put(TREE_FRUIT_COUNT_KEY, count);
			tree.getChild().addAnimation("fruit_" + count + "_appear");

			if (count < limit) {
				GameplayStage stage = this;
				tree.put(TREE_GROWTH_TIMER_KEY, delayRun(() -> stage.regrowTree(tree), REGROW_DELAY));
			} else {
				tree.put(TREE_GROWTH_TIMER_KEY, null);
			}
		}
	}

	/**
	 * Turns the final score into a rank and hands both to the rank stage.
	 */
	private class RankStage extends BaseRankStage {

		/**
		 * Thresholds, checked highest first: 65 S, 50 A, 35 B, 20 C, 10 D, 5 E, otherwise F. A
		 * score of 40 gives B.
		 */
		@Override
		public void prepare() {
			// calculate the rank based upon score
			Rank rank = ReviewGame193World.this.score >= 65 ? Rank.S : ReviewGame193World.this.score >= 50 ? Rank.A
					: ReviewGame193World.this.score >= 35 ? Rank.B : ReviewGame193World.this.score >= 20 ? Rank.C
					: ReviewGame193World.this.score >= 10 ? Rank.D : ReviewGame193World.this.score >= 5 ? Rank.E : Rank.F;

			// set total score
			setTotalScore(ReviewGame193World.this.score);

			// set rank
			setRank(rank);
		}
	}

	/**
	 * Three-digit score display whose digit bones score1..score3 bounce when a raised score
	 * changes them.
	 */
	private class JamScoreboard extends SpineAnimationEntity3 {
		private int score;
		/**
		 * Resting y of the digit bones, read from score1 on the first showScore call; 0 means it
		 * has not been read yet.
		 */
		private float baseLine;
		private ChainedParallelAction scoreChangeAction;
		/**
		 * Position wrappers for digit bones score1..score3, looked up by name.
		 */
		private Map<String, Positionable> numberBones = new HashMap<>();

		public JamScoreboard(SpineAssets3 spine) {
			super(spine);

			for (int i = 0; i < 3; i++) {
				String scoreBoneName = "score" + (i + 1);
				Positionable bone = new com.obmebex.gdx.animation.spine3.SpineBonePositionable(findBone(scoreBoneName));
				numberBones.put(scoreBoneName, bone);
			}
		}

		/**
		 * Pads both scores to three digits (45 becomes "045"). It stops any running bounce and
		 * resets the bones to baseLine, writes the new digits, and bounces changed digits only
		 * when the score went up. Padding means the lengths differ only when a score has four or
		 * more digits.
		 */
		public void showScore(int newScore) {
			boolean scoreUp = newScore > score;
			StringBuilder oldScoreStr = new StringBuilder(String.valueOf(score));
			while (oldScoreStr.length() < 3) {
				oldScoreStr.insert(0, "0");
			}

			StringBuilder newScoreStr = new StringBuilder(String.valueOf(newScore));
			while (newScoreStr.length() < 3) {
				newScoreStr.insert(0, "0");
			}

			// pre-condition
			if (scoreChangeAction != null && scoreChangeAction.isRunning()) {
				scoreChangeAction.stopIn(getWorld().getActionTarget());
				scoreChangeAction = null;
				for (int i = 0; i < 3; i++) {
					getScoreBone("score" + (i + 1)).setY(baseLine);
				}
			}

			if (baseLine == 0) {
				baseLine = getScoreBone("score1").getY();
			}

			// Writes the new digit into each old position.
			for (int i = 0; i < oldScoreStr.length(); i++) {
				if (newScoreStr.length() > i) {
					setAttachment("score" + (i + 1), "score_n" + newScoreStr.charAt(i));

				} else {
					setAttachment("score" + (i + 1), "score_n0");
				}
			}

			scoreChangeAction = new ChainedParallelAction();
			if (newScoreStr.length() > oldScoreStr.length()) {
				for (int i = 0; i < newScoreStr.length(); i++) {
					setAttachment("score" + (i + 1), "score_n" + newScoreStr.charAt(i));
					Positionable scoreBone = getScoreBone("score" + (i + 1));

					if (scoreUp) {
						scoreChangeAction.append(createDigitTween(scoreBone));
					}
				}

			} else if (newScoreStr.length() == oldScoreStr.length()) {
				for (int i = 0; i < newScoreStr.length(); i++) {
					// From 40 to 45 the strings are "040" and "045", so only the third digit
					// changes and bounces.
					if (newScoreStr.charAt(i) != oldScoreStr.charAt(i)) {
						setAttachment("score" + (i + 1), "score_n" + newScoreStr.charAt(i));
						Positionable scoreBone = getScoreBone("score" + (i + 1));

						if (scoreUp) {
							scoreChangeAction.append(createDigitTween(scoreBone));
						}
					}
				}

			} else {
				// 없어지는 경우
				scoreChangeAction.addSequence(() -> createTrimAction(oldScoreStr, newScoreStr));
			}
			// The new score is stored only after the animation is started.
			scoreChangeAction.startIn(getWorld().getActionTarget());
			score = newScore;
		}

		/**
		 * Sets the digit slots past the new length to 0.
		 */
		private Action createTrimAction(StringBuilder oldScoreStr, StringBuilder newScoreStr) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					for (int i = 0; i < oldScoreStr.length() - newScoreStr.length(); i++) {
						JamScoreboard.this.setAttachment("score" + (newScoreStr.length() + i + 1), "score_n0");
					}
				}
			};
		}

		/**
		 * Bounce for one digit: down 10 units from baseLine in 0.1 s easing out, then back to
		 * baseLine in 0.1 s easing in.
		 */
		private ChainedSequenceAction createDigitTween(Positionable scoreBone) {
			ChainedSequenceAction action = new ChainedSequenceAction();
			action.append(Tween.to(new ValueTarget() {
				@Override
				public float readValue() {
					return scoreBone.getY();
				}

				@Override
				public void writeValue(float newValue) {
					scoreBone.setY(newValue);
				}
			}, 2001, 0.1f).target(baseLine - 10f).ease(Cubic.OUT));
			action.append(Tween.to(new ValueTarget() {
				@Override
				public float readValue() {
					return scoreBone.getY();
				}

				@Override
				public void writeValue(float newValue) {
					scoreBone.setY(newValue);
				}
			}, 2001, 0.1f).target(baseLine).ease(Cubic.IN));
			return action;
		}

		private Positionable getScoreBone(String scoreBoneName) {
			return numberBones.get(scoreBoneName);
		}

	}

	private BoneSlotEntity workshop;

	private BoneSlotEntity shop;
	/**
	 * Running total. GameplayStage adds to it and RankStage reads it.
	 */
	private int score;
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 yangyang;
	private SpineAnimationEntity3 fairy;
	private JamScoreboard scoreboard;
	private TimerBoard timerBoard;
	private List<BoneSlotEntity> allTrees;
	private List<BoneSlotEntity> lemonTrees;
	private List<BoneSlotEntity> strawberryTrees;
	private List<BoneSlotEntity> grapeTrees;
	private List<BoneSlotEntity> fences;

	public ReviewGame193World(ReviewGame193Asset asset) {
		super(asset);
	}

	// 보이는 위치에 따라 Depth를 잡는다.
	private int depthOf(Entity entity) {
		// Derives z-order from y: an entity at y 250 gets 1250, so a larger y gives a larger
		// z-order.
		return (int) entity.getY() + 1000;
	}

	/**
	 * Looks up the scene, character and fairy entities, creates the scoreboard and timer board on
	 * the overlay, and hides both until the gameplay enter action shows them.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene_1");
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		yangyang = (SpineAnimationEntity3) getEntity("yy");
		// Crossfades walk to idle over 0.25 s for both the normal and the carrying pose sets.
		yangyang.setMixDuration("walk", "idle", 0.25f);
		yangyang.setMixDuration("walk_sp", "idle_sp", 0.25f);

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		fairy.hide();

		scoreboard = new JamScoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() - 100);
		scoreboard.setY(50);
		scoreboard.hide();
		getOverlay().addChild(scoreboard);

		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The timer's right edge sits 20 units left of the scoreboard's left edge and 10 units
		// lower; the round lasts 90 seconds.
		timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
		timerBoard.setY(scoreboard.getY() - 10);
		timerBoard.setTotalSeconds(90);
		timerBoard.hide();
		getOverlay().addChild(timerBoard);
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * Stops the cutscene animations, starts the ambient bird audio and launches the stage
	 * sequence.
	 */
	@Override
	public void start() {
		super.start();

		stopAnimations("cutscene_1");

		createAudio("bg_idle_bird_1");

		startIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startIntroCutscene() {
		// Stages run in this order; the rank stage is marked persistent.
		startStages(new ReviewStage().withName("cutscene_1"), new GameplayStage(), new TimesUpStage().withSound("j_game193_10_yangyang").withOverlay(), new RankStage().setPersistent());
	}

	/**
	 * Lowercased, the names form attachment names such as jam_lemon.
	 */
	private enum Jam {
		Lemon,
		Strawberry,
		Grapes
	}

	/**
	 * Lowercased, the names select texture regions and tree Spine assets such as tree_lemon.
	 */
	private enum Fruit {
		Lemon,
		Strawberry,
		Grapes
	}
}

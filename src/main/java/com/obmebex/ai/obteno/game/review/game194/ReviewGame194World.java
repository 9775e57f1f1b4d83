/*
 * Runs a review round in which the player steers an icon with four direction buttons toward a
 * jewelry piece without touching laser lines, over ten levels. markGameStarted queues a chain of
 * stages: an opening step that builds level 1, then alternating control and transition stages,
 * then a closing result stage. Each transition plays the cover's "next" animation and swaps the
 * level entities on its "destroy" and "create" events. The shared over flag is set when the icon
 * touches a laser, and every later transition and control stage then finishes at once, so the
 * chain falls through to the result stage. Each control stage also runs a background loop that
 * keeps a hint on the button pointing along a laser-free grid path to the jewelry.
 */
package com.obmebex.ai.obteno.game.review.game194;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Map, icon, jewelry, lasers and iconCircle are replaced by buildLevel for each level. Scene,
 * cover and fairy entities come from the prepared stage and are kept across levels.
 */
public class ReviewGame194World extends BaseReviewWorld<ReviewGame194Game, ReviewGame194Asset> {

	private static final float MAP_OFFSET_Y = 600f;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 coverEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 mapEntity;
	private SpineAnimationEntity3 iconEntity;
	private SpineAnimationEntity3 jewelryEntity;
	private List<SpineAnimationEntity3> laserEntities;
	/**
	 * Collision circle for the icon. It is moved with the icon in onUpdateMove, and its radius
	 * sets the clearance used by the path search.
	 */
	private Circle iconCircle;
	/**
	 * Set only by onLaserHit and never reset here. Once true, the remaining stages skip themselves
	 * and the end stage shows the game-out result.
	 */
	private boolean over;

	public ReviewGame194World(ReviewGame194Asset asset) {
		super(asset);
	}

	/**
	 * Needs the fields set in onPrepare, because it uses sceneEntity and fairyEntity. The map
	 * spine is "map_<index>_<n>", with n picked at random from 1 to 3, and the icon and jewelry
	 * are placed on that map's bones.
	 */
	private void buildLevel(int index) {
		sceneEntity.setAttachment("board_level", "board_level" + index);

		mapEntity = new SpineAnimationEntity3(asset.getSpine3("map_" + index + "_" + RandomUtil.pickFrom(1, 2, 3)));
		mapEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
		addEntity(mapEntity);

		iconEntity = new SpineAnimationEntity3(asset.getSpine3("icon"));
		iconEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("actor")));
		iconEntity.setScale(mapEntity.findBone("actor").getScaleX());
		addEntity(iconEntity);
		iconEntity.setTrackAnimation(0, "idle").loop();

		jewelryEntity = new SpineAnimationEntity3(asset.getSpine3("jewelry"));
		jewelryEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("jewelry")));
		// The jewelry takes its scale from the actor bone, not from its own bone, so it matches
		// the icon's scale.
		jewelryEntity.setScale(mapEntity.findBone("actor").getScaleX());
		jewelryEntity.setSkinName("type_" + RandomUtil.pickFrom("1", "2", "3", "4", "5", "6"));
		addEntity(jewelryEntity);
		jewelryEntity.setTrackAnimation(0, "idle").loop();

		laserEntities = new ArrayList<>();
		// Lasers are read as line_1, line_2 and so on from the map. The loop stops at the first
		// missing number, so a gap ends the list and at most 20 lasers are built.
		for (int i = 1; i <= 20; i++) {
			if (mapEntity.findBone("line_" + i) == null) {
				break;
			}
			SpineAnimationEntity3 laser = new SpineAnimationEntity3(asset.getSpine3("laser"));
			laser.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("line_" + i + "_start")));
			// Stretches the laser by moving its point_end bone onto the map's end bone.
			// buildLaserSegments and onLaserHit later read the same point_start and point_end
			// bones back as the laser's segment.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(laser.findBone("point_end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(mapEntity.findBone("line_" + i + "_end")));
			laser.setSlotKeyword(0, "idle");
			addEntity(laser);
			laserEntities.add(laser);
		}

		// The radius is the icon's scaled width times 43, so a scaled width of 1 gives a 43-unit
		// circle.
		iconCircle = new Circle(iconEntity.getPosition(), iconEntity.getScaledWidth() * 43);

		// The fairy stays hidden until the first button press. Its earlier links are cleared
		// before it is linked to this level's new icon.
		fairyEntity.hide();
		fairyEntity.clearLinks();
		fairyEntity.addLink(new EntityLink(iconEntity, 210));
		fairyEntity.setScale(iconEntity.getRadius());
	}

	/**
	 * Removes only the per-level entities. sceneEntity, coverEntity and fairyEntity stay in place
	 * for the next buildLevel.
	 */
	private void clearLevelEntities() {
		removeEntities(mapEntity, iconEntity, jewelryEntity);
		removeEntityList(laserEntities);
	}

	private void playCutscenes() {
		// Stages run in order: the opening step builds level 1, then ButtonController(n) plays
		// level n and SpineEventAction(n+1) moves to level n+1, ending after level 10 with the
		// result stage.
		startStages(
				new CutsceneStartAction().withName("cutscene_1"),
				new ButtonController(1),
				new SpineEventAction(2),
				new ButtonController(2),
				new SpineEventAction(3),
				new ButtonController(3),
				new SpineEventAction(4),
				new ButtonController(4),
				new SpineEventAction(5),
				new ButtonController(5),
				new SpineEventAction(6),
				new ButtonController(6),
				new SpineEventAction(7),
				new ButtonController(7),
				new SpineEventAction(8),
				new ButtonController(8),
				new SpineEventAction(9),
				new ButtonController(9),
				new SpineEventAction(10),
				new ButtonController(10),
				new CutsceneEndAction()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// These lookups must happen before any stage starts, since buildLevel and the controllers
		// use the fields without null checks.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		coverEntity = (SpineAnimationEntity3) getEntity("cover");
		// Z order 10 puts the cover above the level entities added later. vfxFail uses the same
		// value.
		coverEntity.setZOrder(10);
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Stops the cutscene_1 animations at start. The stage chain that uses cutscene_1 starts
		// only in markGameStarted.
		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscenes();
	}

	// >>> 剧情 <<<

	private class CutsceneStartAction extends MarkedStep {
		/**
		 * The "destroy" mark removes three cutscene entities, and the "create" mark then builds
		 * level 1.
		 */
		private void showCutsceneActors() {
			removeEntities(getEntity("cutscene_map"), getEntity("yy"), getEntity("cutscene_hint"));
		}

		private void startLevelOne() {
			buildLevel(1);
		}

		@Override
		public void buildSteps() {
			putRunnable("destroy", true, () -> showCutsceneActors());
			putRunnable("create", true, () -> startLevelOne());
		}
	}

	/**
	 * Chooses the game-out stage and its voice if a laser was hit in any level, and the cleared
	 * stage otherwise. Both callbacks only finish this stage.
	 */
	private class CutsceneEndAction extends JadeStage {
		private void onOverStageEnded() {
			finish();
		}

		private void onNextStageEnded() {
			finish();
		}

		@Override
		public void onStart() {
			if (over) {
				new GameOutStage().withSound("j_game194_8_yangyang").start(ReviewGame194World.this, () -> onOverStageEnded());
			} else {
				new StageClearedStage().withSound("j_game194_7_yangyang").start(ReviewGame194World.this, () -> onNextStageEnded());
			}
		}
	}

	/**
	 * Transition to level index. It plays the cover's "next" animation, handles its string events,
	 * and finishes when the animation ends.
	 */
	private class SpineEventAction extends JadeStage {
		private final int index;

		/**
		 * Other events are ignored. "destroy" must arrive before "create": buildLevel reassigns
		 * the level fields, so a later clearLevelEntities would remove the new level instead of
		 * the old one.
		 */
		private void handleSpineEvent(String event) {
			if (event.equals("destroy")) {
				clearLevelEntities();
			} else if (event.equals("create")) {
				buildLevel(index);
			}
		}

		private void onNextAnimEnded() {
			finish();
		}

		@Override
		public void onStart() {
			// After a laser hit, no further levels are built, and the chain moves straight on
			// toward the end stage.
			if (over) {
				finish();
				return;
			}
			coverEntity.setAnimation("next")
					.setValueCallback(event -> SpineEventAction.this.handleSpineEvent(event))
					.setTask(() -> onNextAnimEnded());
		}

		private SpineEventAction(int index) {
			this.index = index;
		}
	}

	/**
	 * Control stage for one level. The four scene bone slots act as buttons that drive the icon
	 * until it reaches the jewelry or hits a laser, and the complete action then plays success or
	 * failure feedback.
	 */
	private class ButtonController extends EntityStage<BoneSlotEntity> {
		private final int stage;
		private BoneSlotEntity btnUp;
		private BoneSlotEntity btnDown;
		private BoneSlotEntity btnLeft;
		private BoneSlotEntity btnRight;
		private ManagedSound electricSound;
		/**
		 * Velocity in world units per second: 600 on one axis while a button is held, and zero
		 * after release. The down button gives positive y.
		 */
		private final Vector2 moveDirection = new Vector2(0, 0);
		/**
		 * True from the first press until the failure branch restores the lasers. It makes the
		 * lasers hide, and the fairy replace the icon, only once.
		 */
		private boolean dragging;

		/**
		 * The "_2" attachment shows the slot as pressed, and playReleaseAnim sets "_1" back.
		 */
		private void playPressAnim(BoneSlotEntity entity) {
			sceneEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
		}

		private void playReleaseAnim(BoneSlotEntity entity) {
			sceneEntity.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
		}

		/**
		 * Clamps to the range 0 to length-1. With length 48, a value of -3 gives 0 and a value of
		 * 50 gives 47.
		 */
		private int clampIndex(int value, int length) {
			return Math.max(0, Math.min(length - 1, value));
		}

		/**
		 * Projects the point onto the segment and clamps t to [0,1]. For segment (0,0)-(10,0),
		 * point (5,3) gives t 0.5 and distance 3. Point (15,4) clamps to t 1 and gives sqrt(41),
		 * about 6.4.
		 */
		private float distanceToSegment(float px, float py, float sx, float sy, float ex, float ey) {
			float dx = ex - sx;
			float dy = ey - sy;
			float lenSq = dx * dx + dy * dy;
			float t = 0f;
			// A segment whose squared length is 0.0001 or less is treated as its start point,
			// which avoids dividing by a near-zero length.
			if (lenSq > 0.0001f) {
				t = Math.max(0f, Math.min(1f, ((px - sx) * dx + (py - sy) * dy) / lenSq));
			}
			return Vector2.dst(px, py, sx + t * dx, sy + t * dy);
		}

		// Breadth-first search on a grid from the icon to the jewelry, avoiding the lasers
		private List<Vector2> findPath(float safeRadius) {
			// The search area matches the movement clamp in onUpdateMove: 750 units wide and 510
			// tall around the world centre.
			float minX = getWorldWidth() / 2 - 230;
			float maxX = getWorldWidth() / 2 + 520;
			float minY = getWorldHeight() / 2 - 190;
			float maxY = getWorldHeight() / 2 + 320;

			float startX = iconEntity.getX();
			float startY = iconEntity.getY();
			float endX = jewelryEntity.getX();
			float endY = jewelryEntity.getY();
			float[][] blockedSegments = buildLaserSegments();

			float cellSize = 16f;
			// With 16-unit cells, the width is ceil(750/16)+1 = 48 and the height is
			// ceil(510/16)+1 = 33, giving 1584 cells, well under the 80000 cap.
			int width = (int) Math.ceil((maxX - minX) / cellSize) + 1;
			int height = (int) Math.ceil((maxY - minY) / cellSize) + 1;
			if (width <= 0 || height <= 0 || width * height > 80000) {
				return Collections.emptyList();
			}

			// The icon is snapped to the nearest cell and clamped into the grid, so a start just
			// outside the area begins at an edge cell. The start cell itself is never tested
			// against the lasers.
			int startIndexX = clampIndex(Math.round((startX - minX) / cellSize), width);
			int startIndexY = clampIndex(Math.round((startY - minY) / cellSize), height);
			// The goal is any cell within reachRadius of the jewelry, at least 36 units, so the
			// path does not need to land exactly on the jewelry.
			float reachRadius = Math.max(safeRadius, 36f);
			// Values mean -1 unvisited, -2 start, -3 blocked, and otherwise the parent cell index.
			// Any value other than -1 skips the cell, so each cell is queued at most once.
			int[] previous = new int[width * height];
			Arrays.fill(previous, -1);

			ArrayDeque<Integer> queue = new ArrayDeque<>();
			int startIndex = startIndexY * width + startIndexX;
			previous[startIndex] = -2;
			queue.add(startIndex);

			int[] dirX = {1, -1, 0, 0};
			int[] dirY = {0, 0, 1, -1};
			int foundIndex = -1;

			while (!queue.isEmpty()) {
				int current = queue.poll();
				int cx = current % width;
				int cy = current / width;
				float currentX = minX + cx * cellSize;
				float currentY = minY + cy * cellSize;
				// The start cell is checked on dequeue and the other cells on discovery. The first
				// goal found in breadth order is therefore a shortest path in grid steps.
				if (Vector2.dst(currentX, currentY, endX, endY) <= reachRadius) {
					foundIndex = current;
					break;
				}

				for (int i = 0; i < 4; i++) {
					int nx = cx + dirX[i];
					int ny = cy + dirY[i];
					if (nx < 0 || nx >= width || ny < 0 || ny >= height) {
						continue;
					}
					int nextIndex = ny * width + nx;
					if (previous[nextIndex] != -1) {
						continue;
					}
					float nextX = minX + nx * cellSize;
					float nextY = minY + ny * cellSize;
					if (Vector2.dst(nextX, nextY, endX, endY) <= reachRadius) {
						previous[nextIndex] = current;
						// Clearing the queue and breaking out of the direction loop also ends the
						// outer while loop.
						queue.clear();
						foundIndex = nextIndex;
						break;
					}
					boolean blocked = isBlocked(nextX, nextY, safeRadius, blockedSegments);
					if (blocked) {
						// A blocked cell is marked so it is not tested again, and it is never
						// expanded.
						previous[nextIndex] = -3;
						continue;
					}
					previous[nextIndex] = current;
					queue.add(nextIndex);
				}
			}

			if (foundIndex < 0) {
				return Collections.emptyList();
			}

			List<Vector2> path = new ArrayList<>();
			int backtrack = foundIndex;
			// Walks the parent links back from the goal. The start cell is added before its -2
			// marker stops the loop.
			while (backtrack >= 0) {
				int cx = backtrack % width;
				int cy = backtrack / width;
				path.add(new Vector2(minX + cx * cellSize, minY + cy * cellSize));
				backtrack = previous[backtrack];
				if (backtrack == -2) {
					break;
				}
			}
			Collections.reverse(path);
			// The last point becomes the exact jewelry position. If the start was already within
			// reach, the path is that single point.
			path.set(path.size() - 1, new Vector2(endX, endY));
			return path;
		}

		private boolean isBlocked(float x, float y, float safeRadius, float[][] segments) {
			// A cell is blocked within safeRadius plus 12 units of any laser. With safeRadius 51,
			// a cell 60 units from a laser is blocked, since 60 < 63.
			float requiredDistance = safeRadius + 12f;
			for (float[] segment : segments) {
				if (distanceToSegment(x, y, segment[0], segment[1], segment[2], segment[3]) < requiredDistance) {
					return true;
				}
			}
			return false;
		}

		/**
		 * The hide helpers all call world3.dragToEntity and the show helper calls
		 * world3.pressEntity. autoPlay posts these calls through Plugins.threadExecutor instead of
		 * making them from its own thread.
		 */
		private void hideEntity(BoneSlotEntity entity) {
			world3.dragToEntity(entity);
		}

		private void showEntity(BoneSlotEntity entity) {
			world3.pressEntity(entity);
		}

		private void hideEntityAfterDrag(BoneSlotEntity entity) {
			world3.dragToEntity(entity);
		}

		private void hideEntityAfterStop(BoneSlotEntity entity) {
			world3.dragToEntity(entity);
		}

		private Action getTutorialAction() {
			return playEffectNamed("j_game194_6_yangyang");
		}

		/**
		 * Only an enabled icon collides, so after the first hit or the jewelry reach disables it,
		 * no further hits are reported.
		 */
		private boolean isCollidingWith(SpineAnimationEntity3 laser) {
			return iconEntity.isEnabled() && ShapeIntersections.intersects(laser.getShape(), iconCircle);
		}

		private void onLaserHit(SpineAnimationEntity3 laser) {
			iconEntity.disable();
			over = true;
			createSoundNamed("over");
			SpineAnimationEntity3 vfxFail = new SpineAnimationEntity3(asset.getSpine3("vfx_fail"));
			// The failure effect is placed at the point on the laser segment nearest the icon.
			vfxFail.setPosition(
					ShapeUtils.nearestPointOnSegment(iconEntity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(laser.findBone("point_start")), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(laser.findBone("point_end")))
			);
			vfxFail.setZOrder(10);
			addEntity(vfxFail);
			vfxFail.setAnimation("effect").loop();
			placeEntity(btnUp);
			placeEntity(btnDown);
			placeEntity(btnLeft);
			placeEntity(btnRight);
		}

		private void onUpdateMove(GameWorld gameWorld, float deltaTime) {
			// Uses the same bounds as findPath. At 600 units/s and a 1/60 s frame, the icon moves
			// 10 units per frame.
			float targetX = MathUtil.clamp(iconEntity.getX() + moveDirection.x * deltaTime, getWorldWidth() / 2 - 230, getWorldWidth() / 2 + 520);
			float targetY = MathUtil.clamp(iconEntity.getY() + moveDirection.y * deltaTime, getWorldHeight() / 2 - 190, getWorldHeight() / 2 + 320);
			iconEntity.setX(targetX);
			iconEntity.setY(targetY);
			iconCircle.setPosition(iconEntity.getX(), iconEntity.getY());
			// Only the first colliding laser is handled. onLaserHit disables the icon, so the
			// jewelry check below is skipped in that frame.
			laserEntities.stream().filter(laser -> isCollidingWith(laser)).findFirst().ifPresent(laser -> onLaserHit(laser));
			if (iconEntity.isEnabled() && jewelryEntity.intersects(iconCircle)) {
				iconEntity.disable();
				placeEntity(btnUp);
				placeEntity(btnDown);
				placeEntity(btnLeft);
				placeEntity(btnRight);
			}
		}

		/**
		 * Correct action for a button: sets the released attachment back on its slot.
		 */
		private Action createPressAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ButtonController.this.playReleaseAnim(entity);
				}
			};
		}

		private Action createReleaseAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Stops all Audio actions, then disables the world and clears its update
					// listeners, so the icon stops moving during the result.
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
					ReviewGame194World.this.disable();
					ReviewGame194World.this.clearUpdateListeners();
					if (over) {
						// The lasers were hidden on the first press. The failure branch shows them
						// again and restarts the electric hum.
						if (dragging) {
							for (SpineAnimationEntity3 laser : laserEntities) {
								laser.setAnimation("show");
							}
							dragging = false;
							electricSound.play();
						}
						// On failure, the stage stops only after the fairy's wrong-answer audio
						// ends, through onFlyFinished.
						playTalkAudio(fairyEntity, "j_game194_game1_wrong$_z").setTask(() -> onFlyFinished());
					} else {
						// On success, the star effect, jewelry match, fairy "get" animation and
						// praise voice each end by calling setDelay(0.25f).
						createSoundNamed("get");
						SpineEffectFactory.createSpineEffect(ReviewGame194World.this, "vfx_star", jewelryEntity.getPosition()).setScale(0.3f).build().setTask(() -> afterStarShown());
						jewelryEntity.setAnimation("match").setTask(() -> afterMatchShown());
						fairyEntity.setAnimation("get").setTask(() -> afterGetShown());
						playEffectNames("jewelry_en_$", RandomUtil.pickFrom("right_bingo_$", "right_excellent_$", "right_well_done_$", "right_great_$", "right_yay_$")).setTask(() -> afterVoicePlayed());
					}
					removeEntities(btnUp, btnDown, btnLeft, btnRight);
				}

				private void afterStarShown() {
					setDelay(0.25f);
				}

				private void afterMatchShown() {
					setDelay(0.25f);
				}

				private void afterGetShown() {
					setDelay(0.25f);
				}

				private void afterVoicePlayed() {
					setDelay(0.25f);
				}

				private void onFlyFinished() {
					electricSound.stop();
					stopSoundNamed("z_fly");
					stop();
				}
			};
		}

		private BoneSlotEntity chooseTargetButton() {
			// Tries a wider clearance first (radius + 8). Fewer than two points means no usable
			// path, so it retries with radius + 2.
			List<Vector2> path = findPath(iconCircle.radius + 8f);
			if (path.size() < 2) {
				path = findPath(iconCircle.radius + 2f);
			}
			// The default target is the jewelry position when no path exists, and otherwise the
			// path's last point.
			Vector2 target = path.isEmpty() ? jewelryEntity.getPosition().cpy() : path.get(path.size() - 1);
			Vector2 currentPosition = iconEntity.getPosition();
			for (Vector2 point : path) {
				// Takes the first path point more than 28 units from the icon, so the hint points
				// at a cell ahead of the icon rather than the one it is on.
				if (point.dst(currentPosition) > 28f) {
					target = point;
					break;
				}
			}

			float deltaX = target.x - iconEntity.getX();
			float deltaY = target.y - iconEntity.getY();
			// If the target is within 6 units on both axes, it falls back to the straight
			// direction to the jewelry.
			if (Math.abs(deltaX) < 6f && Math.abs(deltaY) < 6f) {
				deltaX = jewelryEntity.getX() - iconEntity.getX();
				deltaY = jewelryEntity.getY() - iconEntity.getY();
			}

			// The larger axis wins, and ties go to vertical. A delta of (40, -20) gives right, and
			// (10, -30) gives up, because negative y matches the up button.
			if (Math.abs(deltaX) > Math.abs(deltaY)) {
				return deltaX > 0 ? btnRight : btnLeft;
			}
			return deltaY > 0 ? btnDown : btnUp;
		}

		private float[][] buildLaserSegments() {
			// No lasers gives an empty array, so isBlocked never blocks a cell.
			if (laserEntities == null || laserEntities.isEmpty()) {
				return new float[0][0];
			}
			float[][] segments = new float[laserEntities.size()][4];
			int index = 0;
			for (SpineAnimationEntity3 laser : laserEntities) {
				// Lasers missing either bone are skipped, and the array is then trimmed to the
				// number of segments actually filled.
				if (laser.findBone("point_start") == null || laser.findBone("point_end") == null) {
					continue;
				}
				Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(laser.findBone("point_start"));
				Vector2 end = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(laser.findBone("point_end"));
				segments[index][0] = start.x;
				segments[index][1] = start.y;
				segments[index][2] = end.x;
				segments[index][3] = end.y;
				index++;
			}
			if (index == segments.length) {
				return segments;
			}
			float[][] trimmed = new float[index][4];
			System.arraycopy(segments, 0, trimmed, 0, index);
			return trimmed;
		}

		@Override
		public void onStart() {
			// Skips the level entirely after an earlier laser hit.
			if (over) {
				finish();
				return;
			}
			super.onStart();
		}

		@Override
		public void defineActions() {
			// Background music starts only in the first level's controller.
			if (stage == 1) {
				playMusicNamed("bgm_v1_5");
			}
			setPreAction(() -> getTutorialAction());
			// The electric hum loops from the start of the stage until the first press.
			electricSound = getMediaByName("electric_idle");
			electricSound.setLooping(true);
			electricSound.play();
			btnUp = sceneEntity.getBoneSlot("btn_up");
			btnDown = sceneEntity.getBoneSlot("btn_down");
			btnLeft = sceneEntity.getBoneSlot("btn_left");
			btnRight = sceneEntity.getBoneSlot("btn_right");
			// Each button's touch area is a 50-unit circle at its slot position.
			for (BoneSlotEntity entity : List.of(btnUp, btnDown, btnLeft, btnRight)) {
				entity.setShape(new Circle(entity.getPosition(), 50));
			}
			setEntityList(List.of(btnUp, btnDown, btnLeft, btnRight));
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
					createSoundNamed("button_in_2");
					playPressAnim(entity);
					// Up and down move along y and left and right along x, at 600 units/s. Left
					// and right also call setWidthAnchored on the fairy with the icon radius,
					// negated for left.
					if (entity.equals(btnUp)) {
						moveDirection.set(0f, -600);
					} else if (entity.equals(btnDown)) {
						moveDirection.set(0f, 600);
					} else if (entity.equals(btnLeft)) {
						moveDirection.set(-600, 0f);
						fairyEntity.setWidthAnchored(iconEntity.getRadius() * -1);
					} else if (entity.equals(btnRight)) {
						moveDirection.set(600, 0f);
						fairyEntity.setWidthAnchored(iconEntity.getRadius() * 1);
					}
					createSoundNamed("z_fly");
					// On the first press only, the lasers hide, the hum stops, and the fairy
					// replaces the icon.
					if (!dragging) {
						for (SpineAnimationEntity3 laser : laserEntities) {
							laser.setAnimation("hide");
						}
						dragging = true;
						electricSound.stop();
						iconEntity.hide();
						fairyEntity.show();
						fairyEntity.resetSkeleton();
					}
				}

				@Override
				public void onRelease(BoneSlotEntity entity, float worldX, float worldY) {
					// Releasing any button stops the icon, because movement comes only from
					// moveDirection.
					playReleaseAnim(entity);
					moveDirection.set(0f, 0f);
				}
			});
			// Runs movement, collision and goal checks every frame until the complete action
			// clears the listeners.
			addUpdateListener((gw, dt) -> onUpdateMove(gw, dt));
			setCorrectAction(entity -> createPressAction(entity));
			setCompleteAction(() -> createReleaseAction());
		}

		// Keeps the hint on the button that leads the icon toward the jewelry
		@Override
		public void autoPlay() throws Exception {
			// This loop sleeps and polls, so show and hide calls are posted to Plugins.threadExecutor
			// rather than made here. Waits until world3 reports enabled.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			// current is the button now hinted, so each change of target posts exactly one hide
			// and one show.
			BoneSlotEntity current = null;
			try {
				while (!isFinished()) {
					// When world3 is disabled or there is no jewelry, any hint on screen is hidden
					// and no new one is chosen.
					boolean gameEnabled = world3.isEnabled();
					if (gameEnabled && jewelryEntity != null) {
						BoneSlotEntity target = chooseTargetButton();
						if (target != current) {
							if (current != null) {
								BoneSlotEntity previous = current;
								Plugins.threadExecutor.post(() -> hideEntity(previous));
								current = null;
								Thread.sleep(50);
							}
							// A disabled target is not shown and current stays null, so the next
							// pass tries again.
							if (target != null && target.isEnabled()) {
								Plugins.threadExecutor.post(() -> showEntity(target));
								current = target;
								Thread.sleep(50);
							}
						}
					} else if (current != null) {
						BoneSlotEntity previous = current;
						Plugins.threadExecutor.post(() -> hideEntityAfterDrag(previous));
						current = null;
						Thread.sleep(50);
					}
					// Polls about every 50 ms, plus 50 ms more after each posted change.
					Thread.sleep(50);
				}
			} finally {
				// Hides the last hint even if the loop ends with an exception, such as an
				// interrupted sleep.
				if (current != null) {
					BoneSlotEntity last = current;
					Plugins.threadExecutor.post(() -> hideEntityAfterStop(last));
				}
			}
		}

		private ButtonController(int stage) {
			this.stage = stage;
		}
	}
}

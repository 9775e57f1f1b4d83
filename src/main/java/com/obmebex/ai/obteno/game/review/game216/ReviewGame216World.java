/*
 * Runs a review mini-game in which the player drags or taps to walk a character along road areas
 * to a target spot. onPrepare fetches the scene, map, character and fairy animation entities, and
 * markGameStarted hands a hint cutscene, the walking stage and a ribbon overlay to startStages. In
 * the walking stage, the touch listener writes the shared fields dragTarget, dragStart and
 * dragging. After an opening camera tween, a per-frame update reads those fields to move the
 * character, its fairy, the map and the camera, then checks for the target and the wrong spots.
 * autoPlay drives the same update by tapping waypoints that a breadth-first search finds over
 * overlapping road polygons.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame216World extends BaseReviewWorld<ReviewGame216Game, ReviewGame216Asset> {

	private SpineAnimationEntity3 sceneEntity, mapEntity;
	private SpineAnimationEntity3 yangyangEntity, fairyEntity;
	private Bone posBone;
	
	public ReviewGame216World(ReviewGame216Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The Vsync frame manager is installed only when the cloud service reports a non-desktop
		// platform.
		if (!Plugins.cloudService.isDesktop()) {// 设置虚拟同步机制VsyncFrameManager
			setFrameManager(new JadeWorld.VsyncFrameManager());
		}
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		mapEntity = (SpineAnimationEntity3) getEntity("map");
		yangyangEntity = (SpineAnimationEntity3) getEntity("yy");
		// Each direction gets a 0.25 second blend from its walk clip to its idle clip, so stopping
		// eases into the idle pose.
		yangyangEntity.setMixDuration("game_45_walk", "game_45_idle", 0.25f);
		yangyangEntity.setMixDuration("game_-45_walk", "game_-45_idle", 0.25f);
		yangyangEntity.setMixDuration("game_180_walk", "game_180_idle", 0.25f);
		yangyangEntity.setMixDuration("game_0_walk", "game_0_idle", 0.25f);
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
		stopAnimations("cutscene_1");
		createAudio("bg_idle_forest_2");
    }
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
		playCutscene();
	}
	
	private void playCutscene() {
		// Hands the hint cutscene, the walking game and a ribbon stage with overlay to startStages
		// together.
		startStages(
				new CutsceneStage().withName("cutscene_1"),
				new WalkGameStage(),
				new RibbonStage().withOverlay());
	}

	private class CutsceneStage extends MarkedStep {
		private CutsceneStage() {
			super();
		}

		@Override
		protected void buildSteps() {
			// The hint entity is added only when the cutscene's start action runs, not during
			// preparation.
			setStartActionSupplier(this::createHintAction);
		}
		
		private Action createHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ReviewGame216World.this.addEntity(ReviewGame216World.this.getEntity("cutscene_hint"));
				}
			};
		}
	}
	
	/**
	 * Player-controlled walking stage: touch input sets a target point and a per-frame update
	 * steps the character toward it inside the road polygons, ending on the target slot.
	 */
	private class WalkGameStage extends AreaStage {
		/**
		 * World units per second, so at 60 frames per second one step moves at most 5 units.
		 */
		private static final float SPEED = 300;
		private float playerX, playerY;
		private Bone controlTween;
		private Vector2 centerPos, controlOffset, dragStart, dragTarget;
		private BoneSlotEntity yyControl, targetSlot;
		private Map<BoneSlotEntity, Boolean> wrongTargetStates;
		private List<BoneSlotEntity> wrongTargets;
		private List<Polygon> roadPolygons;
		private String walkAnim = "game_45_walk", idleAnim = "game_45_idle";
		private Audio walkSound;
		private boolean dragging;

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_19");
			playTalkAudio(yangyangEntity, "m_game216_5_yangyang");
			addAction(createYangyangAction());
			
			Vector2 leftTop = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("touch_top_left"));
	        Vector2 rightBottom = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("touch_bottom_right"));
	        // The touch rectangle spans from the top-left bone to the bottom-right bone, with
	        // their signed differences as width and height.
	        Rectangle handleTouchRect = new Rectangle(leftTop.x, leftTop.y, rightBottom.x - leftTop.x, rightBottom.y - leftTop.y);
	        Rectangle boundary = new Rectangle(leftTop.x + 50, leftTop.y + 170, rightBottom.x - leftTop.x - 50, rightBottom.y - leftTop.y - 10);
	        // Insets the touch rectangle by half the world size on each side, so a world-sized
	        // view centred anywhere in it stays inside the touch rectangle; for example, a
	        // 3000-wide area and a 1280-wide world give a span of 1720 starting 640 in.
	        Rectangle clampArea = new Rectangle(leftTop.x + getWorldWidth() / 2f, leftTop.y + getWorldHeight() / 2f,
	        		rightBottom.x - leftTop.x - getWorldWidth(), rightBottom.y - leftTop.y - getWorldHeight());
	        
	        centerPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_center"));
			targetSlot = sceneEntity.getBoneSlot("target");
			wrongTargets = sceneEntity.findBoneSlots("wrong_$_target");
			wrongTargetStates = new HashMap<>();
			for (BoneSlotEntity go : wrongTargets) {
				wrongTargetStates.put(go, false);
			}
			sceneEntity.setBoundAutoUpdate(false);
            roadPolygons = new ArrayList<>();
            // Collects slots road_1 to road_42 as world-space polygons; these are both the
            // walkable areas and the graph that findRoadPath searches.
            for (int i = 0; i < 42; i++) {//42条路面
            	roadPolygons.add((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("road_" + (i + 1))));
			}
            setValidAreas(roadPolygons);
            setBoundary(boundary);
            setClampArea(clampArea);

			yyControl = yangyangEntity.getBoneSlot("yy_control");
			yangyangEntity.setAnimation("game_45_idle");
			
	        // Truncates the start position to whole units, which the integer comparison in
	        // moveStep relies on.
	        playerX = (int) yyControl.getX();//取整，比较方便
	        playerY = (int) yyControl.getY();
	        dragTarget = null;
	        controlTween = fairyEntity.findBone("control");
	        // Offset from the character's control point to its sz_pos bone; moveStep keeps the
	        // fairy's control bone at this offset from the player.
	        controlOffset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyangEntity.findBone("sz_pos")).sub(yyControl.getPosition());

			mapEntity.setSlotKeyword(1, "idle_1");
			addEntity(mapEntity);
			
			// 确保地图在yy下面
			moveToBack(mapEntity);
			posBone = mapEntity.findBone("pos");
			// The movement update is not running yet; createMoveAction registers it only after the
			// opening camera tween ends.
			addParallelAction(() -> createMoveAction(clampArea));
			sceneEntity.setAreaShape(handleTouchRect);
	        sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
	        	float pressTime;
	        	
	        	@Override
				public void onAnyTouch(SpineAnimationEntity3 entity, int pointer, float x, float y, float worldX,
						float worldY) {
					// Pointer value 1 starts a drag and sets the walk target to the touched world
					// point, value 2 updates the finger position, and value 3 ends the drag.
					if (pointer == 1) {
						pressTime = getElapsedTime();
                        dragging = true;
                    	dragStart = new Vector2(worldX, worldY);
                    	dragTarget = CoordinateUtil.screenToWorldInGameVec(world3, dragStart);
                    } else if (pointer == 2) {
                    	dragStart.set(worldX, worldY);
                    } else if (pointer == 3) {
                    	float duration = getElapsedTime() - pressTime;
						// A press shorter than 0.25 seconds keeps dragTarget, so a tap sends the
						// character walking to the tapped point, while a longer hold stops it on
						// release.
						if (duration > 0.25f) {
                    		dragTarget = null;
                    	}
                    	dragging = false;
                    	dragStart = null;

						if (walkSound != null && walkSound.isRunning()) {
							walkSound.fadeOut(getFadeOutTime());
						}
                    }
				}
	        });
		}
		
		/**
		 * Puts the entity behind every other entity of the world's content: its z order becomes
		 * one below the lowest of theirs.
		 */
		private void moveToBack(com.obmebex.gdx.entity.Entity entity) {
			// Starting from the entity's own z order means it keeps that value when nothing else
			// is lower; with others at 3 and 7 it becomes 2.
			int bottom = entity.getZOrder();
			for (com.obmebex.gdx.entity.Entity other : getContent().getChildren()) {
				if (other != entity) {
					bottom = Math.min(bottom, other.getZOrder() - 1);
				}
			}
			entity.setZOrder(bottom);
		}

		/**
		 * Starts the given action beside the stage's play, so both run together.
		 */
		private void addParallelAction(functional.SupplierEx<Action> action) {
			action.get().startIn(world3);
		}

		/**
		 * The walk sound fades out over one cycle of yangyang's walk animation.
		 */
		private float getFadeOutTime() {
			return yangyangEntity.findAnimation(walkAnim).getDuration();
		}

		private void updateHint() {
	        // Does nothing until buildActions has filled the target slot and the road list.
	        if (targetSlot != null && roadPolygons != null && !roadPolygons.isEmpty()) {
                Vector2 nextPoint = computeNextPoint();
                world3.tapAt(nextPoint);
	        }
		}
		
		private Action createYangyangAction() {
			return playTalkAudio(yangyangEntity, "m_game216_6_yangyang");
		}

		/**
		 * Returns a timed action that first tweens the camera to the character, with its position
		 * clamped into the camera area, and then switches on per-frame movement.
		 */
		private Action createMoveAction(Rectangle clampArea) {
			return new TimedFunctionAction() {
				
				private void moveOnUpdate(GameWorld gameWorld, float deltaTime) {
					moveStep(deltaTime);
				}
				
				private void registerUpdate() {
					ReviewGame216World.this.addUpdateListener((gameWorld, deltaTime) -> moveOnUpdate(gameWorld, deltaTime));
					
					// Once the update listener is added, this action's work is done; movement
					// continues through the listener until onReachTarget clears it.
					stop();
				}
				
				@Override
				public void execute() {
					float x = MathUtil.clamp(yyControl.getX(), 
							clampArea.x, clampArea.x + clampArea.width);
                    float y = MathUtil.clamp(yyControl.getY(), 
                    		clampArea.y, clampArea.y + clampArea.height);
					ReviewGame216World.this.tweenCamera(x, y, 1f, 0.5f).setTask(() -> registerUpdate());
				}
			};
		}

		/**
		 * Per-frame update: advances toward dragTarget by at most SPEED times deltaTime, keeps the
		 * result inside the road areas, and then tests for the target and the wrong spots.
		 */
		private void moveStep(float deltaTime) {
			if (dragTarget != null) {
				// 拖拽时目标点跟随手指
				if (dragging) {
					dragTarget.set(CoordinateUtil.screenToWorldInGameVec(world3, dragStart));
				}
				
				Vector2 direction = dragTarget.cpy().sub(playerX, playerY);
	            float distance = direction.len();
	            float force = deltaTime * SPEED;
	            Vector2 step;
				if (distance >= force) {
					// With force 5 and distance 12, the step is shortened to length 5; with
					// distance 3, the whole remaining vector is used and the step lands on the
					// target.
					step = direction.cpy().setLength(force);
		        } else {
					step = direction.cpy();
		        }
				
	            Vector2 constrained = constrainToAreas(new Vector2(playerX + step.x, playerY + step.y));
	            // An unchanged integer position means the step was blocked by the areas or was too
	            // small; the target is dropped only when the finger is up.
	            if ((int) constrained.x == (int) playerX && (int) constrained.y == (int) playerY) {
	            	// 停下之后取消寻路
	            	if (!dragging) {
						dragTarget = null;
					}
	            } else {
					updateWalkAnimName(direction);
	            	updateControlDirection(direction);
	            	playerX = constrained.x;
		            playerY = constrained.y;
		            yyControl.setPosition(playerX, playerY);
		            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(controlTween, playerX + controlOffset.x, playerY + controlOffset.y);
		            fairyEntity.getSkeleton().setLoop(true);
					
					// 根据yy移动坐标改变地图
					float x = (playerX - centerPos.x) / 5.2f;
					if(x < -230){
						x = -230;
					}
					float y = (playerY - centerPos.y) / 5.2f;
					posBone.setPosition(x, - y);
					
					mapEntity.getSkeleton().setLoop(true);
					yangyangEntity.updateBones();
					fairyEntity.updateBones();
					mapEntity.updateBones();
						
					moveCamera(new Vector2(playerX, playerY));		
					// Within 1 unit of a tap target, the target is cleared so the idle clip takes
					// over.
					if (!dragging && dragTarget.dst(playerX, playerY) < 1) {
						dragTarget = null;
					}
				}
			}
			// Runs on every frame, moving or not, so the clip and sound always follow the current
			// state.
			refreshWalkAnim();
			// 游戏成功判断
            if (targetSlot.containsPoint(playerX, playerY)) {
            	onReachTarget();
            }
            // 游戏失败判断
            wrongTargets.stream().filter(go -> isTouchingEntity(go)).findFirst()
            	.ifPresentOrElse(go -> onWrongAnswer(go), () -> clearWrongStates());
            
		}

		private void refreshWalkAnim() {
			// Idle is chosen only when there is no target and no drag; a held finger keeps the
			// walk clip even when the character is blocked.
			if (dragTarget == null && !dragging) {
                if (!yangyangEntity.isAnimationPlaying(0, idleAnim)) {
                    yangyangEntity.setTrackAnimation(0, idleAnim).loop();
                    if (walkSound != null && walkSound.isRunning()) {
                        walkSound.fadeOut(getFadeOutTime());
                    }
                }
            } else if (!yangyangEntity.isAnimationPlaying(0, walkAnim)) {
            	yangyangEntity.setTrackAnimation(0, walkAnim).loop();

				if (walkSound != null && walkSound.isRunning()) {
					walkSound.fadeOut(getFadeOutTime());
				}
				switch (walkAnim) {
					case "game_45_walk":
						walkSound = createSoundNamed("10walking_right").loop();
						break;
					case "game_180_walk":
						walkSound = createSoundNamed("7walking_up").loop();
						break;
					case "game_-45_walk":
						walkSound = createSoundNamed("9walking_left").loop();
						break;
					case "game_0_walk":
						walkSound = createSoundNamed("8walking_down").loop();
						break;
					default:
						break;
				}
            }
		}
		
		private void updateWalkAnimName(Vector2 vector) {
			// Gets the angle in degrees from 0 to 360; the sector bounds below are exclusive for
			// the 45–135 and 225–315 bands, so for example exactly 45 degrees falls to the 45
			// clips and 180 picks the -45 clips.
			float degrees = vector.angle();
			if (degrees > 45 && degrees < 135) {//正下
				walkAnim = "game_0_walk";
				idleAnim = "game_0_idle";
			} else if (degrees > 225 && degrees < 315) {//正上
				walkAnim = "game_180_walk";
				idleAnim = "game_180_idle";
			} else if (degrees >= 135 && degrees <= 225){//左
				walkAnim = "game_-45_walk";
				idleAnim = "game_-45_idle";
			} else {//右
				walkAnim = "game_45_walk";
				idleAnim = "game_45_idle";
			}
		}
		
		private void updateControlDirection(Vector2 vector) {
			// In the two vertical bands the fairy's horizontal flip is left as it was, so it keeps
			// its last side-facing.
			if ((vector.angle() > 45 && vector.angle() < 135) || (vector.angle() > 225 && vector.angle() < 315)) {//正上或正下

            } else {
				if (vector.angle() >= 135 && vector.angle() <= 225) {//左边
					fairyEntity.findBone("control").setScaleX(-0.5f);
				} else {//右边
					fairyEntity.findBone("control").setScaleX(0.5f);
				}
            }
		}

		/**
		 * When roads overlap, the last matching polygon in list order wins; null means the point
		 * lies on no road.
		 */
		private Polygon findRoadAt(float x, float y) {
			Polygon area = null;
		    for (Polygon road : roadPolygons) {
		    	if (road.contains(x, y)) {
		    		area = road;
				}
			}
		    return area;
		}

		private Vector2 computeNextPoint() {
			Vector2 targetPos = targetSlot.getPosition().cpy();
		    Polygon startArea = findRoadAt(playerX, playerY);
		    Polygon endArea = findRoadAt(targetPos.x, targetPos.y);
		    // Falls back to heading straight for the target when either point is off-road or both
		    // share a road.
		    if (startArea == null || endArea == null || startArea == endArea) {
		        return targetPos;
		    }
		    // BFS to find path
		    List<Polygon> path = findRoadPath(startArea, endArea);
		    if (path == null || path.size() < 2) {
		        return targetPos;
		    }
		    // Find current area index on path
		    int currentIndex = 0;
		    // Takes the last path area holding the player; if none holds it, index 0 is used.
		    for (int i = 0; i < path.size(); i++) {
		        if (path.get(i).contains(playerX, playerY)) {
		            currentIndex = i;
		        }
		    }
		    if (currentIndex >= path.size() - 1) return targetPos;
		    // 朝向下一个区域之间的交界点
		    Polygon current = path.get(currentIndex);
		    Polygon next = path.get(currentIndex + 1);
		    Vector2 bridgePoint = computeBridgePoint(current, next);
		    // Head for the shared edge while it is still far, otherwise for the centre of the next area
		    if (!next.contains(playerX, playerY) && bridgePoint.dst(playerX, playerY) > 20) {
				return bridgePoint;
			}
		    return getPolygonCentroid(next);
		}

		private List<Polygon> findRoadPath(Polygon start, Polygon end) {
			Map<Polygon, Polygon> cameFrom = new HashMap<>();
			List<Polygon> queue = new ArrayList<>();
			queue.add(start);
			cameFrom.put(start, start);
			int idx = 0;
			// Breadth-first search in which roads are neighbours when their polygons intersect;
			// the start maps to itself to mark it visited, and the loop stops once the end has
			// been reached.
			while (idx < queue.size() && !cameFrom.containsKey(end)) {
				Polygon current = queue.get(idx);
				for (Polygon neighbor : roadPolygons) {
					if (!cameFrom.containsKey(neighbor) && ShapeIntersections.polygonIntersectsPolygon(current, neighbor)) {
						cameFrom.put(neighbor, current);
						queue.add(neighbor);
					}
				}
				idx++;
			}
		    if (!cameFrom.containsKey(end)) return null;
		    // Reconstruct path
		    List<Polygon> path = new ArrayList<>();
		    Polygon node = end;
		    // Walks the parent links back from the end, giving a list that runs from start to end.
		    while (node != start) {
		        path.add(0, node);
		        node = cameFrom.get(node);
		    }
		    path.add(0, start);
		    return path;
		}

		private Vector2 computeBridgePoint(Polygon current, Polygon next) {
			float centerX = 0;
		    float centerY = 0;
		    int count = 0;
		    // Find vertices of 'current' that are inside 'next'
		    float[] polygonVerts = current.getTransformedVertices();
			// Averages every vertex of either polygon that lies inside the other, which
			// approximates the middle of their overlap; two overlapping squares each with one
			// corner inside the other give the midpoint of those two corners.
			for (int i = 0; i < polygonVerts.length; i += 2) {
				if (next.contains(polygonVerts[i], polygonVerts[i + 1])) {
					centerX += polygonVerts[i];
					centerY += polygonVerts[i + 1];
					count++;
				}
			}
		    // Find vertices of 'next' that are inside 'current'
			polygonVerts = next.getTransformedVertices();
			for (int i = 0; i < polygonVerts.length; i += 2) {
				if (current.contains(polygonVerts[i], polygonVerts[i + 1])) {
					centerX += polygonVerts[i];
					centerY += polygonVerts[i + 1];
					count++;
				}
			}
		    if (count > 0) {
		        return new Vector2(centerX / count, centerY / count);
		    }
		    // Fallback: use nearest points
		    Vector2 nextCenter = getPolygonCentroid(next);
		    Vector2 currentCenter = getPolygonCentroid(current);
		    Vector2 nearOnCurrent = ShapeUtils.nearestPointOnPolygon(nextCenter, current);
		    Vector2 nearOnNext = ShapeUtils.nearestPointOnPolygon(currentCenter, next);
		    return new Vector2((nearOnCurrent.x + nearOnNext.x) / 2, (nearOnCurrent.y + nearOnNext.y) / 2);
		}
		
		/**
		 * Plain vertex average, not the area centroid; a square at (0,0),(10,0),(10,10),(0,10)
		 * gives (5,5).
		 */
		private Vector2 getPolygonCentroid(Polygon poly) {
			float sumX = 0;
			float sumY = 0;
			float[] vertices = poly.getTransformedVertices();
			for (int i = 0; i < vertices.length; i += 2) {
				sumX += vertices[i];
				sumY += vertices[i + 1];
			}
			int count = vertices.length / 2;
		    return new Vector2(sumX / count, sumY / count);
		}

		private boolean isTouchingEntity(BoneSlotEntity go) {
			return go.containsVector(yyControl.getPosition());
		}

		private void onReachTarget() {
			// Clearing the update listeners stops moveStep, so this success handling runs once.
			Plugins.gameLauncher.stopAllOfClass(Audio.class);
			ReviewGame216World.this.disable();
			ReviewGame216World.this.clearUpdateListeners();
			WalkGameStage self = this;
			sceneEntity.setAnimation("finish").setTask(() -> self.onFinishAnimDone());
			yangyangEntity.setAnimation("game_0_match").setTask(() -> self.onMatchAnimDone());
			walkSound.fadeOut(getFadeOutTime());
			createSoundNamed("11arrive");
			playTalkAudio(fairyEntity, "m_game216_7_z").setTask(() -> self.onFairyAnimDone());
		}

		private void onWrongAnswer(BoneSlotEntity go) {
			Boolean wrong = wrongTargetStates.get(go);
	        // buildActions stores false for every wrong spot, so the lookup yields a flag and the
	        // feedback plays once per stay.
	        if (!wrong) {
	        	createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_20"}));
	        	playTalkAudio(yangyangEntity, "m_game216_game1_wrong$_yangyang");
	            wrongTargetStates.put(go, true);
	        }
		}

		private void clearWrongStates() {
			for (BoneSlotEntity go : wrongTargets) {
				wrongTargetStates.put(go, false);
			}
		}
		
	    private void onFinishAnimDone() {//sceneEntity的finish结束回调
	        // Both this callback and onFairyAnimDone request finishing after 0.5 seconds.
	        finishAfter(0.5f);
	    }

	    private void onMatchAnimDone() {
	        yangyangEntity.setAnimation("game_0_idle").loop();
	    }

	    private void onFairyAnimDone() {
	        finishAfter(0.5f);
	    }

		/**
		 * Loops until the stage is finished.
		 */
        @Override
        public void autoPlay() throws Exception {
        	// Wait for game to start
        	while (!world3.isEnabled()) {
        		// Polls every 50 ms until the world is enabled.
        		Thread.sleep(50);
        	}
        	
        	// Then keep updating the hint while the game is running
        	while (!isFinished()) {
        		if (world3.isEnabled()) {
                	// The hint is computed through Plugins.threadExecutor rather than on this
                	// thread, and only while the world is enabled, which onReachTarget ends.
                	Plugins.threadExecutor.post(() -> updateHint());
                }
        		Thread.sleep(50);
        	}
        }

	}
}

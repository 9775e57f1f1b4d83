/*
 * Builds a forest scene and runs a walk-and-match game inside it. onPrepare dresses the scene
 * skeleton, attaches 26 tree skeletons and 18 stool skeletons to bone slots, and tags each stool
 * slot with its index and whether its letter is "v". start plays the intro cutscene, then
 * BottleMatchGame, then a cutscene that recentres the camera. Inside the game, a touch listener
 * writes press, drag and release into shared fields (dragging, touchStart, moveTarget,
 * targetBottle), and a per-frame listener reads them to resolve the touched bottle and step the
 * character toward its target. Each match advances the progress track by one fifth, and the fifth
 * match ends the game.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class VScene29World extends BaseSceneWorld<VScene29Game, VScene29Asset> {
	private static final int FINISH_COUNT = 5;
	/**
	 * Speed cap in world units per second; with delta 0.02 the character moves at most 6 units
	 * that frame.
	 */
	private static final float MAX_SPEED = 300.0f;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity;
	private SpineAnimationEntity3 yangYang;
	private SpineAnimationEntity3 gemGrid; //yy
	/**
	 * Stool slots in creation order; a slot is removed once its bottle has been carried, so hints
	 * and autoplay stop seeing it.
	 */
	private List<BoneSlotEntity> matchableGems;

	public VScene29World(VScene29Asset asset) {
		super(asset);
	}

	/**
	 * Derives draw order from vertical position, truncated to int: y 250.7 gives 1250. Entities
	 * whose y truncates to the same integer tie.
	 */
	private int computeZOrder(Entity entity) {
		return (int) entity.getY() + 1000;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setRegionWithPremultiply("ground_1", asset.getTextureRegion("ground_1"), true);
		sceneEntity.setRegionWithPremultiply("ground_2", asset.getTextureRegion("ground_2"), true);
		sceneEntity.setSlotKeyword(1, "idle_1");

		gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		// A fixed order of 10000 stays above every y-based order for y below 9000.
		gameEntity.setZOrder(10000);
		catEntity = (SpineAnimationEntity3) getEntity("progress");
		catEntity.queueAnimation(1, "progress");
		// One below the cover's Integer.MAX_VALUE, so the progress entity and the cover sit at the
		// extreme of the ordering with the cover beyond it.
		catEntity.setZOrder(Integer.MAX_VALUE - 1);
		fairyEntity = (SpineAnimationEntity3) getEntity("farmer");
		fairyEntity.setSlotKeyword(0, "idle");

		yangYang = (SpineAnimationEntity3) getEntity("sz_fairy");
		yangYang.setSlotKeyword(0, "idle");
		yangYang.setSlotKeyword(1, "site_star");

		gemGrid = (SpineAnimationEntity3) getEntity("yy");
		Entity cover = getEntity("cover");
		cover.setZOrder(Integer.MAX_VALUE);

		// The two bones span one rectangle: top-left is the origin and the bone differences give
		// the size; every tree, grass and stool slot gets these bounds.
		Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_top_left"));
		Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_bottom_right"));
		Rectangle treeBounds = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);

		// Tree i goes into slot "tree_i_control" under the attachment "tree_i_facade".
		for (int i = 1; i <= 26; i++) {
			SpineAnimationEntity3 tree = new SpineAnimationEntity3(asset.getSpine3("tree"));
			tree.setSlotKeyword(1, "idle_1");

			BoneSlotEntity slotEntity1 = sceneEntity.getBoneSlot("tree_" + i + "_control");
			slotEntity1.attachChild(tree, "tree_" + i + "_facade");
			slotEntity1.setBounds(treeBounds);

			// Only these five trees are suspended and ordered by y; the rest keep their default
			// order.
			if (i == 1 || i == 2 || i == 5 || i == 6 || i == 17) {
				slotEntity1.suspendBoneSlots();
				slotEntity1.setZOrder(computeZOrder(slotEntity1));
			}

			// The link makes the tree follow its slot; rotation is reset after the link is
			// replaced.
			tree.replaceLink(new EntityLink(slotEntity1, 210, 300, 301));
			tree.setRotation(0f);
		}

		// Each id is appended to "grass", so "1_1" names the slot "grass1_1".
		String[] grassIds = new String[]{
			"1_1", "1_2", "4_1", "4_2", "5", "6", "7", "8", "9_1", "9_2",
			"10_1", "10_2", "11_1", "11_2", "16", "17", "18", "19", "20", "21", "29",
			"30", "31_1", "31_2", "31_3", "32", "33", "34", "41_1", "41_2", "45",
			"55_1", "55_2", "55_3", "60_1", "60_2", "60_3", "60_4"
		};

		for (String grassId : grassIds) {
			BoneSlotEntity slotEntity3 = sceneEntity.getBoneSlot("grass" + grassId);
			slotEntity3.setBounds(treeBounds);
			slotEntity3.suspendBoneSlots();
			slotEntity3.setZOrder(computeZOrder(slotEntity3));
		}

		// Stool i shows letters[i - 1]. "v" sits at positions 2, 3, 7, 8, 10, 13, 15 and 17; five
		// of them (2, 3, 7, 8, 10) fall within the first 12, matching FINISH_COUNT.
		String[] letters = new String[]{"f", "v", "v", "e", "d", "g", "v", "v", "b", "v", "a", "c", "v", "i", "v", "j", "v", "h"};
		matchableGems = new ArrayList<>();

		for (int i = 1; i <= 18; i++) {
			String letter = letters[i - 1];
			SpineAnimationEntity3 stool = new SpineAnimationEntity3(asset.getSpine3("stool"));
			stool.setAttachment("stool_letter", "stool_letter_" + letter);

			BoneSlotEntity slotEntity2 = sceneEntity.getBoneSlot("stool_" + i + "_control");
			slotEntity2.attachChild(stool, "stool_" + i + "_facade");
			slotEntity2.setBounds(treeBounds);
			// INDEX and FLAG are read back, cast to Integer and Boolean, by isFlagged,
			// isAvailableBottle and updateTargetBottle.
			slotEntity2.put(ViewState.INDEX, i);
			slotEntity2.put(ViewState.FLAG, letter.equals("v"));

			// The first 12 stools are y-ordered; these are also the only ones the hint and
			// autoplay consider.
			if (i <= 12) {
				slotEntity2.suspendBoneSlots();
				slotEntity2.setZOrder(computeZOrder(slotEntity2));
			}

			matchableGems.add(slotEntity2);
		}
	}

	@Override
	public synchronized void update(float delta) {
		super.update(delta);
		// Keeps the progress entity centred on the camera every frame.
		catEntity.setPosition(getCamera().position.x, getCamera().position.y);
		catEntity.isAnimating();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets to the first cutscene and starts the ambient loop before the stage sequence
		// begins.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		this.startCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void startCutscenes() {
		// Intro cutscene, the bottle game, then the closing cutscene
		this.startStages(new FluentSpineStage()
						.withName("cutscene_1"),
				new BottleMatchGame(),
				new VScene29World.CameraResetCutscene()
						.withName("cutscene_2")
		);
	}

	/**
	 * prepare puts the cover at the current camera centre and binds the event
	 * "trigger_reset_camera" to resetCamera. resetCamera centres both camera and cover on the
	 * world and reorders the three characters using their control bones' y plus 1000, the same
	 * formula as computeZOrder.
	 */
	private class CameraResetCutscene extends FluentSpineStage {
		private void resetCamera() {
			VScene29World.this.getMainCamera().position.x = VScene29World.this.getWorldWidth() / 2.0F;
			VScene29World.this.getMainCamera().position.y = VScene29World.this.getWorldHeight() / 2.0F;
			final Entity cover = VScene29World.this.getEntity("cover");
			cover.setPosition(VScene29World.this.getWorldWidth() / 2.0f, VScene29World.this.getWorldHeight() / 2.0f);
			fairyEntity.setZOrder((int) fairyEntity.findBone("control").getWorldY() + 1000);
			yangYang.setZOrder((int) yangYang.findBone("control").getWorldY() + 1000);
			gemGrid.setZOrder((int) gemGrid.findBone("yy_control").getWorldY() + 1000);
		}

		@Override
		public void prepare() {
			Entity cover = VScene29World.this.getEntity("cover");
			cover.setPosition(VScene29World.this.getMainCamera().position.x, VScene29World.this.getMainCamera().position.y);
			this.putRunnable("trigger_reset_camera", true, () -> CameraResetCutscene.this.resetCamera());
		}
	}

	/**
	 * The matching stage. The character walks toward touch points inside the valid areas, and
	 * reaching a touched stool resolves it as a match or a miss.
	 */
	private class BottleMatchGame extends AreaStage {

		private com.esotericsoftware.spine.Bone bone;
		private Vector2 startPoint;
		/**
		 * Twelve land polygons; the one the next position falls in decides which footstep loop
		 * plays.
		 */
		private List<Polygon> landPolygons;

		/**
		 * True from press until release; while true, moveYangYang rereads the target from
		 * touchStart every frame.
		 */
		private boolean dragging;
		/**
		 * Slot under the last press; cleared once resolved.
		 */
		private BoneSlotEntity targetBottle;
		private int matchCount;
		/**
		 * Screen position of the current touch, updated on drag and null after release.
		 */
		private Vector2 touchStart;
		private BoneSlotEntity yangYangSlot;//yangyang骨骼
		/**
		 * World point the character walks toward; null means standing idle.
		 */
		private Vector2 moveTarget;//移动指标

		/**
		 * The character's logical position, seeded from the slot's truncated position in
		 * buildActions and copied to the slot after each step.
		 */
		private float currentX;
		private float currentY;

		/**
		 * Direction-specific animation pair, switched by moveYangYang when the dominant axis of
		 * movement changes.
		 */
		private String walkAnim = "tool_45_walk";
		private String idleAnim = "tool_45_idle";

		/**
		 * Aims the hint 45 units below the bottle; when the bottle lies outside the visible area,
		 * it aims at the nearest point on that area's edge. The world point is converted to screen
		 * coordinates through the main camera.
		 */
		private void showPointerAt(Rectangle area, BoneSlotEntity bottle) {
			if (area.contains(bottle.getPosition())) {
				VScene29World.this.hintEntity.playClick(CoordinateUtil.worldToScreenVec(VScene29World.this.getMainCamera(), bottle.getPosition().add(0.0F, -45.0F)));
			} else {
				VScene29World.this.hintEntity.playClick(CoordinateUtil.worldToScreenVec(VScene29World.this.getMainCamera(), ShapeUtils.nearestPointOnRect(bottle.getPosition().add(0.0F, -45.0F), area)));
			}

		}

		private void pointNearestBottle() {
			// Visible area inset 50 units on each side: for a 1280x720 world with the camera at
			// (640, 360), it spans (50, 50) with size 1180x620.
			Rectangle area = new Rectangle(VScene29World.this.getMainCamera().position.x - VScene29World.this.getWorldWidth() / 2.0F + 50.0F, VScene29World.this.getMainCamera().position.y - VScene29World.this.getWorldHeight() / 2.0F + 50.0F, (float) (VScene29World.this.getWorldWidth() - 100), (float) (VScene29World.this.getWorldHeight() - 100));
			// Picks the flagged bottle among the first 12 that lies closest to the character.
			VScene29World.this.matchableGems.stream().filter(BottleMatchGame::isFlagged).sorted(Comparator.comparing(this::distanceFromYangYang)).findFirst().ifPresent((bottle) -> {
				this.showPointerAt(area, bottle);
			});
		}

		private Action createPointerAction() {
			// The hint appears 2 seconds after the stage is entered.
			return VScene29World.this.delayRun(this::pointNearestBottle, 2.0F);
		}

		private Action createFairyAction() {
			return VScene29World.this.playTalkAudio(VScene29World.this.gemGrid, "v_scene29_3_yangyang");
		}

		/**
		 * On execute, clamps the character's position into the given area and tweens the camera
		 * there. Only when that tween completes does scheduleStop register updateTargetBottle as a
		 * per-frame listener and stop the action, so gameplay starts once the camera arrives.
		 */
		private Action createMoveAction(Rectangle area) {
			return new TimedFunctionAction() {
				private void onCameraUpdate(GameWorld world, float delta) {
					BottleMatchGame.this.updateTargetBottle(delta);
				}

				private void scheduleStop() {
					VScene29World.this.addUpdateListener(this::onCameraUpdate);
					this.stop();
				}

				@Override
				public void execute() {
					float cameraX = MathUtil.clamp(BottleMatchGame.this.yangYangSlot.getX(), area.x, area.x + area.width);
					float cameraY = MathUtil.clamp(BottleMatchGame.this.yangYangSlot.getY(), area.y, area.y + area.height);
					VScene29World.this.tweenCamera(cameraX, cameraY, 1.0F, 0.5F).setTask(this::scheduleStop);
				}
			};
		}

		private static boolean polygonContains(Vector2 point, Polygon polygon) {
			return polygon.contains(point);
		}

		/**
		 * Stops the grass loop and starts the land loop; the null check keeps an already playing
		 * loop from being created again every frame.
		 */
		private void onGrassFoot(Polygon polygon) {
			VScene29World.this.stopSoundNamed("walk_grassfoot");

			if (VScene29World.this.findSoundByName("walk_landfoot") == null) {
				VScene29World.this.createSoundNamed("walk_landfoot");
			}

		}

		/**
		 * Mirror of onGrassFoot: stops the land loop and starts the grass loop only if it isn't
		 * already present.
		 */
		private void onLandFoot() {
			VScene29World.this.stopSoundNamed("walk_landfoot");

			if (VScene29World.this.findSoundByName("walk_grassfoot") == null) {
				VScene29World.this.createSoundNamed("walk_grassfoot");
			}

		}

		private void finishBottleMove(SpineAnimationEntity3 bottle) {
			VScene29World.this.removeEntity(bottle);
			// Re-enables the world that updateTargetBottle disabled when the match began.
			VScene29World.this.enable();
		}

		/**
		 * Hides the stool and drops it from matchableGems. The bottle shows again playing "full",
		 * slides to 50 units below the character and shrinks to 0.2 over 0.25 s. The progress
		 * track moves to matchCount / FINISH_COUNT, e.g. 2 / 5 = 0.4.
		 */
		private void onBottleCarried(BoneSlotEntity slot, SpineAnimationEntity3 bottle) {
			slot.hide();
			VScene29World.this.matchableGems.remove(slot);
			bottle.show();
			bottle.setAnimation("full");
			EntityTweens.slideTo(bottle, yangYangSlot.getPosition().add(0.0F, -50.0F), 0.25F).start().setTask(() -> this.finishBottleMove(bottle));
			bottle.tweenScale(0.2F, 0.25F);
			++this.matchCount;
			VScene29World.this.catEntity.stopOwnTweens();
			VScene29World.this.catEntity.createTrackMoveTween(1, (float) this.matchCount / (float) FINISH_COUNT, 0.25F);
			if (this.matchCount >= FINISH_COUNT) {
				this.finishGame();
			}

		}

		private void onBottleMatched(SpineAnimationEntity3 bottle, BoneSlotEntity slot, int labelNumber) {
			bottle.hide();
			// The two label attachments take the tens and units digits: 12 gives "bottle_label_1"
			// and "bottle_label_2", and 3 gives "bottle_label_0" and "bottle_label_3".
			slot.getChild().setAttachment("bottle_label_10", "bottle_label_" + labelNumber / 10);
			slot.getChild().setAttachment("bottle_label_1", "bottle_label_" + labelNumber % 10);
			slot.getChild().setAnimation("match").setTask(() -> this.onBottleCarried(slot, bottle));
			VScene29World.this.playEffectNamed("vv_v_$");
		}

		private static void enableAfterFail(BoneSlotEntity slot) {
			slot.enable();
		}

		private static void enableAfterShake(BoneSlotEntity slot) {
			slot.enable();
		}

		private void updateAnimation() {//动画播放
			// Idle only when there is no target and no drag; otherwise the walk animation loops.
			// The playing check avoids restarting the loop every frame.
			if (moveTarget == null && dragging == false) {
				if (VScene29World.this.gemGrid.isAnimationPlaying(0, idleAnim) == false) {
					VScene29World.this.gemGrid.setTrackAnimation(0, idleAnim).loop();
				}
			} else {
				if (VScene29World.this.gemGrid.isAnimationPlaying(0, walkAnim) == false) {
					VScene29World.this.gemGrid.setTrackAnimation(0, walkAnim).loop();
				}
			}

		}

		private void moveYangYang(float delta) {
			// No movement while "throw" plays or without a target; in both cases the else branch
			// stops the footstep loops.
			if (this.moveTarget != null && VScene29World.this.gemGrid.isAnimationPlaying("throw") == false) {
				if (dragging == true) {
					this.moveTarget.set(CoordinateUtil.screenToWorldInGameVec(world3, touchStart));
				}

				// Step toward the target capped at MAX_SPEED * delta: with delta 0.02 the cap is
				// 6, so offset (30, 40), length 50, becomes step (3.6, 4.8); a remaining distance
				// of 4 is covered in one step.
				Vector2 offset = moveTarget.cpy().sub(currentX, currentY);
				float distance = offset.len();
				float maxStep = delta * MAX_SPEED;
				Vector2 step;
				if (distance >= maxStep) {
					step = offset.cpy().setLength(maxStep);
				} else {
					step = offset.cpy();
				}

				// The candidate position passes through constrainToAreas, and the land polygons
				// containing it pick the footstep sound.
				Vector2 nextPosition = this.constrainToAreas(new Vector2(this.currentX + step.x, this.currentY + step.y));
				this.landPolygons.stream().filter((polygon) -> {
					return polygonContains(nextPosition, polygon);
				}).findAny().ifPresentOrElse(this::onGrassFoot, this::onLandFoot);
				// Positions are compared as truncated ints, so moving less than one unit on both
				// axes counts as no move; a non-drag target is then dropped, so the character
				// stops instead of pressing against the boundary.
				if ((int) nextPosition.x != (int) this.currentX || (int) nextPosition.y != (int) this.currentY) {
					// The dominant axis picks the animation, with a 1-unit dead zone that keeps
					// the previous pair: offset (-10, 4) selects "tool_-45", and (2, -8) selects
					// "tool_180".
					if (Math.abs(offset.x) >= Math.abs(offset.y)) {
						if (offset.x < -1.0F) {
							walkAnim = "tool_-45_walk";
							idleAnim = "tool_-45_idle";
						} else if (offset.x > 1.0F) {
							walkAnim = "tool_45_walk";
							idleAnim = "tool_45_idle";
						}
					} else if (offset.y < -1.0F) {
						walkAnim = "tool_180_walk";
						idleAnim = "tool_180_idle";
					} else if (offset.y > 1.0F) {
						walkAnim = "tool_0_walk";
						idleAnim = "tool_0_idle";
					}

					this.currentX = nextPosition.x;
					this.currentY = nextPosition.y;
					this.yangYangSlot.setPosition(currentX, currentY);
					// Draw order is refreshed on every step so the character layers correctly
					// against y-ordered trees and stools.
					VScene29World.this.gemGrid.setZOrder(VScene29World.this.computeZOrder(yangYangSlot));
					VScene29World.this.gemGrid.isAnimating();
					VScene29World.this.yangYang.isAnimating();
					moveCamera(new Vector2(currentX, currentY));
					// Arriving within 1 unit ends a tap-driven walk; a drag keeps its target until
					// release.
					if (dragging == false && moveTarget.dst(this.currentX, this.currentY) < 1.0F) {
						this.moveTarget = null;
					}

				} else {
					if (dragging == false) {
						this.moveTarget = null;
					}

				}
			} else {
				VScene29World.this.stopSoundNamed("walk_grassfoot");
				VScene29World.this.stopSoundNamed("walk_landfoot");
			}

			this.updateAnimation();
		}

		/**
		 * Runs every frame after the camera tween. Within 100 units of the touched enabled bottle,
		 * the press is resolved as a match or a miss. Farther away, the bottle shakes and stays
		 * disabled until the shake ends, which pauses the check and then repeats it while the
		 * character approaches.
		 */
		private void updateTargetBottle(float delta) {
			if (this.targetBottle != null && this.targetBottle.isEnabled()) {
				BoneSlotEntity bottle = this.targetBottle;
				if (bottle.getPosition().dst(this.currentX, this.currentY) < 100.0F) {
					Plugins.touchHandler.playFeedback();
					moveTarget = null;
					bottle.disable();
					if ((Boolean) bottle.get(ViewState.FLAG)) {
						// The world is disabled for the whole match sequence and re-enabled in
						// finishBottleMove.
						VScene29World.this.disable();
						VScene29World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2", "match_3", "match_4", "match_5", "match_6"}));
						// matchCount rises only in onBottleCarried, so the label numbers the
						// current match: the first match is labelled 1.
						int labelNumber = this.matchCount + 1;
						// The bottle bone is mirrored to face the character: scaleX -1 when the
						// character is left of or level with it.
						if (this.yangYangSlot.getX() <= bottle.getX()) {
							bottle.getChild().findBone("bottle").setScaleX(-1.0F);
						} else {
							bottle.getChild().findBone("bottle").setScaleX(1.0F);
						}

						bottle.getChild().stopTweens();
						// A new bottle spawns 50 units below the character at scale 0.2 and grows
						// to full size while sliding over 0.25 s to the stool's "bottle_body"
						// bone.
						SpineAnimationEntity3 newBottle = new SpineAnimationEntity3(VScene29World.this.asset.getSpine3("bottle"));
						newBottle.setPosition(this.yangYangSlot.getPosition().add(0.0F, -50.0F));
						newBottle.setAttachment("bottle_label_10", "bottle_label_" + labelNumber / 10);
						newBottle.setAttachment("bottle_label_1", "bottle_label_" + labelNumber % 10);
						VScene29World.this.addEntity(newBottle);
						newBottle.withScale(0.2F).tweenScale(1.0F, 0.25F);
						EntityTweens.slideTo(newBottle, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bottle.getChild().findBone("bottle_body")), 0.25F).start().setTask(() -> this.onBottleMatched(newBottle, bottle, labelNumber));
					} else {
						VScene29World.this.playTalkAudio(VScene29World.this.gemGrid, "v_scene29_game1_wrong$_yangyang");
						VScene29World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_11", "wrong_answer_20", "wrong_answer_24", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"}));
						// A wrong stool plays "fail" and is re-enabled when the animation ends.
						bottle.getChild().setAnimation("fail").setTask(() -> enableAfterFail(bottle));
					}

					// Clearing the target makes each press resolve once.
					targetBottle = null;
				} else {
					bottle.disable();
					bottle.getChild().setAnimation("shake").setTask(() -> enableAfterShake(bottle));
				}
			}

			this.moveYangYang(delta);
		}

		/**
		 * Clearing the touch and update listeners halts input, movement and matching; the stage
		 * finishes once the world is idle.
		 */
		private void finishGame() {
			Plugins.touchHandler.playFeedback();
			VScene29World.this.sceneEntity.clearTouchListeners();
			VScene29World.this.clearUpdateListeners();
			VScene29World.this.fadeOut(3.0F);
			VScene29World.this.endTitle();
			VScene29World.this.runWhenIdle(this::finishWhenIdle);
		}

		/**
		 * Polls every 50 ms until the world is enabled. Then, every 500 ms until the stage
		 * finishes, it posts pollTarget while the world is enabled.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (true) {
				if (this.world3.isEnabled()) {
					while (!this.hasFinished()) {
						if (this.world3.isEnabled()) {
							Plugins.threadExecutor.post(this::pollTarget);
						}

						Thread.sleep(500L);
					}

					return;
				}

				Thread.sleep(50L);
			}
		}

		private void pollTarget() {
			// Picks the enabled flagged bottle among the first 12 that lies closest to the
			// character, presses 45 units below it, and drags to the same point 0.1 s later.
			BoneSlotEntity bottle = VScene29World.this.matchableGems.stream().filter(BottleMatchGame::isAvailableBottle).sorted(this::compareByDistance).findFirst().orElse(null);
			if (bottle != null) {
				this.world3.pressAt(bottle.getPosition().add(0.0F, -45.0F));
				VScene29World.this.delayRun(() -> this.moveToBottle(bottle), 0.1F);
			}
		}

		private static boolean isAvailableBottle(BoneSlotEntity bottle) {
			return bottle.isEnabled() && (Integer) bottle.get(ViewState.INDEX) <= 12 && (Boolean) bottle.get(ViewState.FLAG);
		}

		private int compareByDistance(BoneSlotEntity first, BoneSlotEntity second) {
			// A new order anchored at the character's current position is built for each
			// comparison.
			return (new EntityVectorOrder(this.yangYangSlot.getPosition())).compare(first, second);
		}

		private void moveToBottle(BoneSlotEntity bottle) {
			this.world3.dragTo(bottle.getPosition().add(0.0F, -45.0F));
		}

		private void finishWhenIdle() {
			this.finish();
		}

		private static boolean isFlagged(BoneSlotEntity bottle) {
			// Same test as isAvailableBottle without the enabled check.
			return (Boolean) bottle.get(ViewState.FLAG) && (Integer) bottle.get(ViewState.INDEX) <= 12;
		}

		private Float distanceFromYangYang(BoneSlotEntity bottle) {
			return this.yangYangSlot.getPosition().dst(bottle.getPosition());
		}

		/**
		 * Starts music, guidance and talk audio, then sets the enter hint, exit talk and camera
		 * move actions. It builds the movement areas from scene bones and slots, seeds the
		 * character's state and installs the touch listener.
		 */
		@Override
		public void buildActions() {
			VScene29World.this.playMusicNamed("bgm_v1_479");
			VScene29World.this.scheduleGuideSequence(ObtenoWordBank.virusObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			VScene29World.this.playTalkAudio(VScene29World.this.gemGrid, "v_scene29_2_yangyang");
			this.setEnterAction(this::createPointerAction);
			this.setExitAction(this::createFairyAction);
			Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(VScene29World.this.sceneEntity.findBone("pos_top_left"));
			Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(VScene29World.this.sceneEntity.findBone("pos_bottom_right"));
			Rectangle sceneArea = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);
			// The boundary is offset 50 units in x and 150 in y from the scene's top-left, with
			// the width reduced by 50 and the height by 10.
			Rectangle boundary = new Rectangle(topLeft.x + 50.0F, topLeft.y + 150.0F, bottomRight.x - topLeft.x - 50.0F, bottomRight.y - topLeft.y - 10.0F);
			// Inset by half the world size so that a camera centred inside keeps the view within
			// the scene: a 3000x2000 scene with a 1280x720 world gives origin top-left plus (640,
			// 360) and size 1720x1280.
			Rectangle clampArea = new Rectangle(topLeft.x + VScene29World.this.getWorldWidth() / 2.0F, topLeft.y + VScene29World.this.getWorldHeight() / 2.0F, bottomRight.x - topLeft.x - VScene29World.this.getWorldWidth(), bottomRight.y - topLeft.y - VScene29World.this.getWorldHeight());
			VScene29World.this.sceneEntity.setBoundAutoUpdate(false);
			// The valid walking area is the polygon of the "bound" slot.
			this.setValidAreas(Scene29Lists.wrapList((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("bound"))));
			this.setBoundary(boundary);
			this.setClampArea(clampArea);
			this.landPolygons = ImmutableListFactory.unmodifiableListOf(new Polygon[]{(Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_1")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_2")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_3")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_4")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_5")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_6")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_7")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_8")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_9")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_10")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_11")), (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(VScene29World.this.sceneEntity.findSlotByName("land_12"))});
			this.yangYangSlot = VScene29World.this.gemGrid.getBoneSlot("yy_control");
			yangYangSlot.setZOrder(VScene29World.this.computeZOrder(yangYangSlot));
			VScene29World.this.gemGrid.setAnimationName("tool_45_idle");
			// Seeded as truncated ints so the first integer comparison in moveYangYang starts from
			// whole units.
			this.currentX = (int) this.yangYangSlot.getX();
			this.currentY = (int) this.yangYangSlot.getY();
			moveTarget = null;
			this.setPlayAction(() -> this.createMoveAction(clampArea));
			VScene29World.this.sceneEntity.setShape(sceneArea);
			// Action 1 is a press, 2 a drag and 3 a release. A press sets the walk target and the
			// first enabled stool containing it. A release more than 0.25 s after the press clears
			// the target, so the character stops; a quicker tap keeps it, and the character walks
			// there.
			VScene29World.this.sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
				private float pressTime;

				private boolean isTouchedBy(BoneSlotEntity bottle) {
					// Reads moveTarget, which the press branch assigns just before this filter
					// runs.
					return bottle.isEnabled() && bottle.containsVector(BottleMatchGame.this.moveTarget);
				}

				@Override
				public void onAnyTouch(SpineAnimationEntity3 entity, int action, float x, float y, float screenX, float screenY) {
					if (action == 1) {
						this.pressTime = VScene29World.this.getElapsedTime();
						BottleMatchGame.this.dragging = true;
						BottleMatchGame.this.touchStart = new Vector2(screenX, screenY);
						BottleMatchGame.this.moveTarget = CoordinateUtil.screenToWorldInGameVec(BottleMatchGame.this.world3, BottleMatchGame.this.touchStart);
						BottleMatchGame.this.targetBottle = VScene29World.this.matchableGems.stream().filter(bottle -> this.isTouchedBy(bottle)).findFirst().orElse(null);
					} else if (action == 2) {
						BottleMatchGame.this.touchStart.set(screenX, screenY);
					} else if (action == 3) {
						if (VScene29World.this.getElapsedTime() - this.pressTime > 0.25F) {
							BottleMatchGame.this.moveTarget = null;
						}

						BottleMatchGame.this.dragging = false;
						BottleMatchGame.this.touchStart = null;
					}

				}
			});
		}
	}
}

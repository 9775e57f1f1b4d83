/*
 * Runs one scene as a fixed chain of stages: spine cutscenes, a find-the-bottle game, a
 * drag-the-bottle-to-the-pot game, a spirit game that counts taps on "w" seeds, three letter-block
 * spelling rounds, a speech round and a final masked cutscene. onPrepare looks up the spine
 * entities and builds the mask polygon and its depth-mask renderer. start plays the looping sounds
 * and queues the stages in play order. Each frame, update copies the bubble's clipping outline
 * into that shared polygon and pins the family entities to one of its bones. The stages share the
 * words list, which the WordStage constructors consume, and the seeds list, which the
 * "trigger_init" runnable of cutscene_3 fills before the spirit game and the camera-reset cutscene
 * read it.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ShortArray;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;

import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class WScene12World extends BaseSceneWorld<WScene12Game, WScene12Asset> {

	/**
	 * World units per second for the spirit's move in dragSeed, which divides the distance by this
	 * value: a 600-unit move takes 600 / 300 = 2 seconds.
	 */
	private static final float MOVE_SPEED = 300f;



	/**
	 * Correct "w" seeds needed to end the spirit game; the progress bar is tweened to matches /
	 * TARGET_MATCHES, so 3 matches gives 0.3 and the tenth match ends the game in nextRound.
	 */
	private static final int TARGET_MATCHES = 10;
	/**
	 * Letter tint for seeds at rest, set in initSeeds and again when a wrongly tapped seed
	 * returns; YELLOW_COLOR replaces it while a tapped seed is being judged.
	 */
	private static final Color BROWN_COLOR = Color.valueOf("978b7f");
	private static final Color YELLOW_COLOR = Color.valueOf("ffe34b");
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 scene4Entity, scene41Entity, scene42Entity;
	private SpineAnimationEntity3 birdEntity, witchEntity, fairyEntity;
	private SpineAnimationEntity3 potEntity, progressEntity, gemEntity;
	/**
	 * Null until the "trigger_init" runnable of InitCutscene runs, so CameraResetCutscene and
	 * SpiritGameStage depend on being queued after that cutscene. dragSeed removes correctly
	 * matched seeds from it, which keeps them out of later taps and out of autoplay.
	 */
	private List<Seed> seeds;
	private SpineAnimationEntity3 clipEntity;
	/**
	 * The same instance is held by maskTransform, so setVertices in update moves the mask that
	 * MaskDrawer draws.
	 */
	private Polygon maskPolygon;

	/**
	 * Three shuffled words, one per WordStage; each WordStage constructor takes the head of the
	 * list, so the list length must equal the number of WordStage instances built in
	 * registerCutscenes.
	 */
	private List<String> words;

	private WScene12World.MaskDrawer maskTransform;

	public WScene12World (WScene12Asset asset) {
		super(asset);
		// The shuffle on the next line means the pairing of words to round numbers 1 to 3 changes
		// from run to run.
		words = new ArrayList<>(ObjectLists.asList("wolf", "wine", "watch"));
		words = ListUtils.shuffle(words);
	}

	/**
	 * Stages run in argument order. The three WordStage constructors run here, in argument order,
	 * so round 1 gets the first shuffled word, round 2 the second and round 3 the third.
	 */
	private void registerCutscenes () {
		startStages(new FluentSpineStage()
				.withName("cutscene_1"),
			new BirdStage(),
			new FluentSpineStage()
				.withName("cutscene_2"),
			new BottleStage(),
			new InitCutscene()
				.withName("cutscene_3"),
			new ReadyGoScene(),
			new ProgressCutscene(),
			new SpiritGameStage(),
			new CameraResetCutscene()
				.withName("cutscene_4"),
			new WordStage(1),
			new WordStage(2),
			new WordStage(3),
			new FluentSpineStage()
				.withName("cutscene_4a"),
			new AsrStage(),
			new FamilyMaskCutscene()
				.withName("cutscene_5"));
	}

	@Override
	public void onPrepare () {
		super.onPrepare();
		sceneEntity = getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		potEntity = getEntity("scene_1");
		potEntity.setSlotKeyword(1, "magic_pot_fire_idle");
		potEntity.setSlotKeyword(2, "magic_pot_spoon_idle");
		potEntity.setSlotKeyword(3, "magic_pot_water_idle");

		scene2Entity = getEntity("scene_2");
		scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		scene2Entity.setSlotKeyword(11, "idle_1");
		scene2Entity.setSlotKeyword(12, "idle_2");

		progressEntity = getEntity("scene_2_progress");
		// Drawn above lower z-orders and hidden until ProgressCutscene shows it and plays
		// "progress_in".
		progressEntity.setZOrder(10);
		progressEntity.hide();

		gemEntity = getEntity("scene_3");
		gemEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
		gemEntity.setSlotKeyword(1, "gem_idle");
		gemEntity.setSlotKeyword(11, "idle_1");
		gemEntity.setSlotKeyword(12, "idle_2");

		// Track 21 holds the gem's progress animation; each finished word moves it to index / 3 in
		// blockDisappearAction, so it reaches 1 after the third word.
		gemEntity.queueAnimation(21, "progress");

		scene4Entity = getEntity("scene_4");
		scene4Entity.setRegion("sky", asset.getTextureRegion("scene_4_sky"));
		scene4Entity.setRegion("beach", asset.getTextureRegion("scene_4_beach"));
		scene4Entity.setSlotKeyword(1, "idle_1");
		scene4Entity.setSlotKeyword(2, "idle_2");

		scene41Entity = getEntity("scene_4_1");
		scene41Entity.setSlotKeyword(1, "idle_1");
		scene42Entity = getEntity("scene_4_2");
		scene42Entity.setSlotKeyword(1, "idle_1");
		birdEntity = getEntity("bird");
		birdEntity.setSlotKeyword(0, "idle");
		witchEntity = getEntity("witch");
		witchEntity.setSlotKeyword(0, "idle");
		fairyEntity = getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
		{
			Entity cover = getEntity("cover");
			// Z-order 1000 draws the cover above every entity with a lower z-order, including the
			// default-order entities of this scene.
			cover.setZOrder(1000);
		}
		// Hidden here and removed from the world by the start action of InitCutscene.
		getEntity("cutscene_hint").hide();

		clipEntity = getEntity("bubble_2");
		// update does nothing to the mask or the family entities until this entity is animating.
		clipEntity.hide();

		// Every entity in this list is hidden below, repositioned each frame by update while the
		// bubble animates, and given the mask renderer in FamilyMaskCutscene.
		familyEntities = ImmutableListFactory.unmodifiableListOf(new SpineAnimationEntity3[]{
			scene4Entity,
			getEntity("scene_4_wm_1"),
			getEntity("actor_1"),
			getEntity("actor_2"),
			scene41Entity,
			getEntity("actor_3"),
			getEntity("actor_4"),
			getEntity("actor_5"),
			getEntity("actor_6"),
			getEntity("actor_9"),
			getEntity("actor_7"),
			getEntity("actor_8"),
			getEntity("scene_4_wm_2"),
			getEntity("fairy_bw"),
			getEntity("fairy_sw"),
			getEntity("sz_fairy"),
			getEntity("yy"),
			getEntity("scene_4_wm_3"),
			scene42Entity});

		// Kept hidden until the bubble animates, when update shows them every frame.
		for (SpineAnimationEntity3 e: familyEntities) {
			e.hide();
		}

		// the mask polygon follows the world vertices of the bubble's clipping attachment
		com.esotericsoftware.spine.attachments.VertexAttachment clipA = (com.esotericsoftware.spine.attachments.ClippingAttachment) clipEntity.findSlotByName("clip_p").getAttachment();
		// Each vertex takes an x,y pair; the stride argument of 2 makes computeWorldVertices write
		// the pairs back to back, as Polygon expects.
		float[] vertices = new float[clipA.getVertices().length];
		clipA.computeWorldVertices(clipEntity.findSlotByName("clip_p"), 0, clipA.getWorldVerticesLength(), vertices, 0, 2);

		// MaskDrawer wraps this same polygon instance, so the setVertices call in update moves
		// the mask without rebuilding the drawer.
		maskPolygon = new Polygon(vertices);

		// The single-shape constructor wraps the polygon in a one-element list.
		maskTransform = new MaskDrawer(maskPolygon);
		// Add mode makes drawMask end with GL_EQUAL, so the family entities draw only inside the
		// bubble outline.
		maskTransform.setMode(DepthMaskTransform.MaskMode.Add);
	}
	private List<SpineAnimationEntity3> familyEntities;

	@Override
	public synchronized void update (float delta) {
		super.update(delta);

		if (clipEntity.isAnimating()) {
			com.esotericsoftware.spine.attachments.VertexAttachment clipA = (com.esotericsoftware.spine.attachments.ClippingAttachment) clipEntity.findSlotByName("clip_p").getAttachment();
			float[] vertices = new float[clipA.getVertices().length];
			clipA.computeWorldVertices(clipEntity.findSlotByName("clip_p"), 0, clipA.getWorldVerticesLength(), vertices, 0, 2);
			maskPolygon.setVertices(vertices);
			com.esotericsoftware.spine.Bone bone = clipEntity.findBone("s1_");
			for (SpineAnimationEntity3 e : familyEntities) {
				e.show();
				e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
				e.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
				e.updateBones();
			}
		}
	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();

		// The first cutscene is reset before the stages are queued, so it starts from its first
		// frame.
		resetAnimation("cutscene_1");
		// loop
		ManagedSound bowlSound = getMediaByName("bowl_idle");
		// Both sounds loop until stopped.
		bowlSound.setLooping(true);
		bowlSound.play();

		ManagedSound fireSound = getMediaByName("fire_idle_7");
		fireSound.setLooping(true);
		fireSound.play();

		registerCutscenes();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	/**
	 * Clips later drawing to a set of shapes by means of the depth buffer. apply redraws the mask
	 * for each entity it is attached to, just before that entity draws.
	 */
	private static class MaskDrawer extends DepthMaskTransform {
		private List<Shape2D> shapes;
		private EarClippingTriangulator triangulator;

		public MaskDrawer (List<Shape2D> shapes) {
			super(shapes);
			this.shapes = shapes;
			triangulator = new EarClippingTriangulator();
		}

		// writes the shapes into the depth buffer so later drawing is clipped to them
		private void drawMask (List<Shape2D> list, com.badlogic.gdx.graphics.g2d.Batch batch) {
			// 3042 = GL_BLEND, left alone on the K1 / K2 Android devices
			if ((Gdx.app.getType() != Application.ApplicationType.Android || Plugins.cloudService.getModel() == null
				|| !Plugins.cloudService.getModel().equals("K1") && !Plugins.cloudService.getModel().equals("K2"))
				&& !Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
				Gdx.gl.glEnable(GL20.GL_BLEND);
			}
			if (Gdx.gl.glIsEnabled(GL20.GL_BLEND)) {
				Gdx.gl.glDepthMask(true);
			}
			// A clear depth of 1.0 is the far end of the range, so the shape fragments drawn next
			// pass the GL_LESS test and leave nearer depth values.
			Gdx.gl.glClearDepthf(1.0f);
			// 256 = GL_DEPTH_BUFFER_BIT
			Gdx.gl.glClear(GL20.GL_DEPTH_BUFFER_BIT);
			// The cast requires the renderer to be handed a ShapeSpriteBatch; any other Batch
			// throws ClassCastException.
			ShapeSpriteBatch shapeBatch = (ShapeSpriteBatch) batch;
			ShapeRenderer renderer = shapeBatch.beginShapes(ShapeRenderer.ShapeType.Filled);
			// 513 = GL_LESS, 2929 = GL_DEPTH_TEST
			Gdx.gl.glDepthFunc(GL20.GL_LESS);
			Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
			Gdx.gl.glDepthMask(true);
			// Color writes are off, so the shapes change only depth values and never show on
			// screen, whatever color the renderer is given.
			Gdx.gl.glColorMask(false, false, false, false);
			renderer.setColor(1.0f, 0.0f, 0.0f, 0.5f);
			for (Shape2D shape : list) {
				if (shape instanceof Polygon) {
					// Transformed vertices include the polygon's position, rotation and scale.
					// They are flat x,y pairs, so a vertex index i reads x at i*2 and y at i*2+1.
					float[] vertices = ((Polygon) shape).getTransformedVertices();
					// The triangulator returns vertex indices in triples; a four-corner polygon
					// gives 6 indices, or two triangles, and the loop steps by 3. This lets
					// concave outlines fill correctly.
					ShortArray triangles = triangulator.computeTriangles(vertices);
					for (int i = 0; i < triangles.size; i += 3) {
						float x1 = vertices[triangles.get(i) * 2];
						float y1 = vertices[triangles.get(i) * 2 + 1];
						float x2 = vertices[triangles.get(i + 1) * 2];
						float y2 = vertices[triangles.get(i + 1) * 2 + 1];
						renderer.triangle(x1, y1, x2, y2, vertices[triangles.get(i + 2) * 2], vertices[triangles.get(i + 2) * 2 + 1]);
					}
					continue;
				}
				// Shapes other than Polygon go to ShapeUtils.drawShape.
				ShapeUtils.drawShape(renderer, shape);
			}
			// The shapes are flushed here, while color writes are still off, before the color and
			// depth masks are restored.
			shapeBatch.endShapes();
			Gdx.gl.glColorMask(true, true, true, true);
			// Depth writes stay off for the entity that follows, so drawing it does not change the
			// mask for the next entity.
			Gdx.gl.glDepthMask(false);
			Gdx.gl.glEnable(GL20.GL_DEPTH_TEST);
			// 517 = GL_NOTEQUAL, 514 = GL_EQUAL
			Gdx.gl.glDepthFunc(getMode() == DepthMaskTransform.MaskMode.Remove ? GL20.GL_NOTEQUAL : GL20.GL_EQUAL);
		}

		@Override
		public void apply (com.badlogic.gdx.graphics.g2d.Batch batch, Entity entity) {
			// An invisible entity gets no mask pass, so no depth clear is paid for it.
			if (entity.getAlpha() == 0.0f) {
				return;
			}
			drawMask(shapes, batch);
		}

		/**
		 * Wraps one shape in an immutable single-element list for the list constructor.
		 */
		public MaskDrawer (Shape2D shape) {
			this(Collections.singletonList(shape));
		}
	}

	/**
	 * At its "trigger_reset_camera" event, it centers the camera on the world, undoing the spirit
	 * game's camera moves, and hands seeds back through addEntityList. It depends on seeds having
	 * been filled by InitCutscene.
	 */
	private class CameraResetCutscene extends FluentSpineStage {
		@Override
		public void prepare () {
			putRunnable("trigger_reset_camera", true, () -> {
				getCamera().position.x = getWorldWidth() / 2f;
				getCamera().position.y = getWorldHeight() / 2f;

				swipeEntities(scene2Entity, progressEntity);
				addEntityList(seeds);
			});

		}
	}

	/**
	 * A single spelling round. Eight letter blocks are placed on the gem's block bones. Blocks
	 * whose letter is in the word are the targets; the rest are guards. Dragging a target block
	 * sends it to the nearest free letter position and lights that letter on the gem.
	 */
	private class WordStage extends BaseFindEntityStage<SpineAnimationEntity3> {
		private final int index;
		private final String word;

		private Action birdAction () {
			return playEffectNamed("w_scene12_12b_bird");
		}

		/**
		 * Raises the block's z-order to 1000 so the dragged block draws above the others, then
		 * straightens it and scales it to 1.2 over 0.25 s.
		 */
		private Action pressAction (SpineAnimationEntity3 block, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					block.setZOrder(1000);
					block.tweenRotation(0, 0.25f);
					block.tweenScale(1.2f, 0.25f);
					createSoundNamed("touch_down_metal_5");
				}
			};
		}

		/**
		 * Each block sets origin Y to 0 and scales to 1 with Back.OUT easing after its own random
		 * delay of 0 to 0.25 s, so the blocks appear out of step. The action stops when the gem's
		 * "word_<word>_start" animation ends, not when the last block tween ends.
		 */
		private Action blockAppearAction (List<SpineAnimationEntity3> blocks) {
			return new TimedFunctionAction() {
				private void onBlocksShown () {
					stop();
				}

				@Override
				public void execute () {
					createSoundNamed("block_appear");
					for (SpineAnimationEntity3 entity : blocks) {
						entity.setOriginY(0);
						delayRun(() -> showBlock(entity), RandomUtil.nextFloatRange(0, 0.25f));
					}
					gemEntity.setAnimation("word_" + word + "_start").setTask(this::onBlocksShown);
				}

				private static void showBlock (SpineAnimationEntity3 block) {
					block.tweenScale(1, 0.25f).ease(aurelienribon.tweenengine.equations.Back.OUT);
				}
			};
		}

		/**
		 * Takes the free position nearest to the dropped block and removes it from the shared
		 * list, so each position is used once: for a four-letter word the first match picks from 4
		 * positions and the next from 3. The slot number is 1-based: for "wolf" and letter "o",
		 * indexOf gives 1, so slot "word_wolf_2" lights. The three words have no repeated letter,
		 * so indexOf always finds a distinct slot.
		 */
		private Action matchAction (List<Vector2> targetPositions, List<String> letters, SpineAnimationEntity3 block) {
			return new TimedFunctionAction() {
				private void onLetterSpoken () {
					setDelay(0.5f);
				}

				@Override
				public void execute () {
					String value = block.get(ViewState.VALUE);
					playEffectNamed(value + "_$").setTask(this::onLetterSpoken);
					createSoundNamed(RandomUtil.pickFrom(new String[]{"gem_match_1", "gem_match_2", "gem_match_3", "gem_match_4"}));
					Vector2 gemPos = targetPositions.stream().sorted(Comparator.comparing(this::distanceTo))
						.collect(Collectors.toList()).get(0);
					targetPositions.remove(gemPos);
					block.tweenPosition(gemPos, 0.5f).setTask(() -> hideSlot(block));
					int letterIndex = letters.indexOf(value) + 1;
					Tween.to(gemEntity.findSlotByName("word_" + word + "_" + (letterIndex)), 2, 0.5f).target(1f)
						.startIn(getActionTarget());
					Tween.to(gemEntity.findTrack("word_" + word + "_" + (letterIndex) + "_shine"), 102, 0.5f).target(2f)
						.startIn(getActionTarget());
					com.esotericsoftware.spine.Slot shine = gemEntity.findSlotByName("word_" + word + "_" + (letterIndex) + "_shine");
					// Alpha is set to 1 first so the tween to 0 on the next line flashes the shine
					// slot.
					com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(shine, 1);
					Tween.to(shine, 2, 0.5f).target(0f)
						.startIn(getActionTarget());
				}

				// Runs after hideSlot as the last step of the settle: a random tilt of -45 to 45
				// degrees, scale back to 1 and a looping idle.
				private void moveToSlot (SpineAnimationEntity3 block) {
					block.tweenRotation(RandomUtil.nextFloatRange(-45, 45), 0.25f);
					block.tweenScale(1, 0.25f).setTask(() -> {
						setDelay(0.5f);
					});
					block.setAnimation("idle").loop();
				}

				// Runs once the block reaches its position: z-order 0 puts it back under blocks
				// still being dragged, and it shrinks to 0.9 before moveToSlot.
				private void hideSlot (SpineAnimationEntity3 block) {
					block.setZOrder(0);
					block.tweenScale(0.9f, 0.25f).setTask(() -> moveToSlot(block));
				}

				private Float distanceTo (Vector2 target) {
					return target.dst(block.getPosition());
				}
			};
		}

		/**
		 * Plays one of five voice lines and one of two sounds, wobbles the block, and re-enables
		 * it only after the wobble so it can be dragged again.
		 */
		private Action wrongAnswerAction (SpineAnimationEntity3 block) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
					createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_13", "wrong_answer_16"}));
					RotationWobble.wobble(block).setTask(this::onWobbleDone);
				}

				private void onWobbleDone () {
					block.enable();
					stop();
				}
			};
		}

		/**
		 * Runs when a touch begins on a block; it restores the rotation saved as ORG_ROTATION in
		 * setupStage and resets the scale to 1.
		 */
		private Action rotateBackAction (SpineAnimationEntity3 block, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					float initialAngle = block.get(ViewState.ORG_ROTATION);
					block.tweenRotation(initialAngle, 0.25f);
					block.tweenScale(1, 0.25f);
				}
			};
		}

		private Action hideAction (SpineAnimationEntity3 block) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					block.setZOrder(0);
				}
			};
		}

		/**
		 * Correct blocks shrink to 0 over 0.25 s and are each removed when their tween ends. The
		 * gem plays "word_finish" and moves track 21 to index / 3, so round 2 lands at about 0.67.
		 * Guard blocks start their staggered shrink at 3 s, and the delay is set at 4 s.
		 */
		private Action blockDisappearAction (List<SpineAnimationEntity3> blocks, List<SpineAnimationEntity3> wrongBlocks) {
			return new TimedFunctionAction() {
				private void onBlockHidden (SpineAnimationEntity3 entity) {
					removeEntity(entity);
				}

				private void onAllBlocksGone () {
					setDelay(0.5f);
				}

				@Override
				public void execute () {
					createSoundNamed("block_disappear");
					for (SpineAnimationEntity3 entity : blocks) {
						entity.tweenScale(0, 0.25f).setTask(() -> onBlockHidden(entity));
					}
					playEffectNamed("w_scene12_game4_" + word + "_all").setTask(this::onDisappearDone);
					gemEntity.setAnimation("word_finish");
					gemEntity.createTrackMoveTween(21, index / 3f, 0.5f);
					delayRun(() -> hideWrongBlocks(wrongBlocks), 3f);
					delayRun(this::onAllBlocksGone, 4f);
				}

				private void onDisappearDone () {
					setDelay(0.5f);
				}

				private void hideWrongBlocks (List<SpineAnimationEntity3> wrongBlocks) {
					for (SpineAnimationEntity3 entity : wrongBlocks) {
						delayRun(() -> fadeOutBlock(entity), RandomUtil.nextFloatRange(0, 0.25f));
					}
				}

				private void fadeOutBlock (SpineAnimationEntity3 entity) {
					entity.tweenScale(0, 0.25f).setTask(() -> removeBlock(entity));
				}

				private void removeBlock (SpineAnimationEntity3 entity) {
					removeEntity(entity);
				}
			};
		}

		@Override
		public void setupStage () {
			if (index == 1) {
				playEffectNamed("w_scene12_12a_witch");
			}
			setIdleActionSupplier(this::birdAction);
			List<Vector2> positions = new ArrayList<>();
			// One target position per letter, from bones "pos_1" to "pos_n". Each is moved by a
			// random vector up to 10 units long at a random angle: "wine" uses pos_1 to pos_4.
			for (int i = 1; i <= word.length(); i++) {
				Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gemEntity.findBone("pos_" + i));
				pos.add(new Vector2(RandomUtil.nextFloatRange(0, 10), 0).setAngle(RandomUtil.nextFloatRange(0, 360)));
				positions.add(pos);
			}

			List<String> letters = new ArrayList<>();
			// Letters 'a' through 'w', 23 in all, form the pool that sampleInto draws from.
			for (char i = 'a'; i <= 'w'; i++) {
				letters.add(String.valueOf(i));
			}
			// The lookbehind splits after every character: "wolf" becomes [w, o, l, f].
			List<String> current = new ArrayList<>(Arrays.asList(word.split("(?<=.)")));
			// The loop below reads indices 0 to 7, so this list must hold at least eight letters.
			letters = ListUtils.sampleInto(letters, 8, current);
			letters = ListUtils.shuffle(letters);

			List<SpineAnimationEntity3> allBlocks = new ArrayList<>();
			List<SpineAnimationEntity3> blocks = new ArrayList<>();
			List<SpineAnimationEntity3> guards = new ArrayList<>();

			// Blocks go on bones "block_1" to "block_8" with a random skin; VALUE keeps the letter
			// for matchAction, and ORG_ROTATION keeps the angle for rotateBackAction.
			for (int i = 0; i < 8; i++) {
				String letter = letters.get(i);
				// create blocks
				com.esotericsoftware.spine.Bone bone = gemEntity.findBone("block_" + (i + 1));
				SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
				block.setSkinName(RandomUtil.pickFrom(new String[]{"blue", "green", "orange"}));
				block.setAttachment("block_letter", "block_letter_" + letter);
				block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
				block.setRotation(bone.getRotation());
				addEntity(block);
				block.put(ViewState.VALUE, letter);
				block.put(ViewState.ORG_POSITION, block.getPosition());
				block.put(ViewState.ORG_ROTATION, block.getRotation());
				allBlocks.add(block);

				// Only membership in the word decides the role: a letter in current makes a target
				// block, any other letter a guard.
				if (current.contains(letter)) {
					blocks.add(block);
				} else {
					guards.add(block);
				}
			}

			setEntities(blocks);
			setExtraEntities(guards);

			setTouchMode(TouchMode.Drag);
			setPressAction((block, position) -> pressAction(block, position));
			setStartActionSupplier(() -> blockAppearAction(allBlocks));
			setSuccessAction((block) -> matchAction(positions, current, block));
			setFailAction((block) -> wrongAnswerAction(block));
			setTouchBeginAction((block, position) -> rotateBackAction(block, position));
			setEntityStartAction((block) -> hideAction(block));
			// Both lists are captured here: blocks shrink in the finishing action, and guards fade
			// 3 s later.
			setCompleteActionSupplier(() -> blockDisappearAction(blocks, guards));
		}

		private WordStage (int i) {
			// Each construction removes the current head of words, so rounds 1 to 3 take the
			// shuffled words in order.
			index = i;
			word = words.remove(0);
		}
	}

	/**
	 * Speech round with "watermelon" as the keyword. The witch talks at start, the prompt title is
	 * shown and spoken before listening, the "asr_finish" animation plays when speech is accepted,
	 * and the title is closed at the end.
	 */
	private class AsrStage extends SpeechShootStage {
		private Action witchAction () {
			return playTalkAudio(witchEntity, "w_scene12_13_witch");
		}

		private Action showHintAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					showTitleAndSpeak(ObtenoWordBank.ASR_PROMPT);
				}
			};
		}

		/**
		 * The action stops only when the "asr_finish" animation on entity "asr_effect" completes.
		 */
		private Action asrFinishAction () {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					((SpineAnimationEntity3)getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onTweenDone);
				}
				private void onTweenDone () {
					stop();
				}
			};
		}

		private Action finishAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					endTitle();
				}
			};
		}

		@Override
		public void preConfigure () {
			setAnimation((SpineAnimationEntity3)getEntity("asr"));
			setKeywords("watermelon");
			setStartAction(() -> witchAction());
			setPrepareAction(() -> showHintAction());
			setFireAction(() -> asrFinishAction());
			setFinishAction(() -> finishAction());
		}
	}

	/**
	 * From this cutscene on, every family entity draws through the one shared MaskDrawer, so each
	 * is clipped to the bubble outline that update keeps current.
	 */
	private class FamilyMaskCutscene extends FluentSpineStage {
		@Override
		public void prepare () {
			for (SpineAnimationEntity3 entity : familyEntities) {
				entity.addRenderer(maskTransform);
			}
		}
	}

	/**
	 * Find game over the scene's "bottle_$" bone slots. The first slot in the list is the only
	 * correct pick; the others are extras that trigger wrongAction.
	 */
	private class BirdStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage () {
			scheduleGuideSequence(ObtenoWordBank.GUIDE_TITLE, ObtenoWordBank.GUIDE_VOICE);
			playEffectNamed("w_scene12_3_bird");
			setIdleActionSupplier(this::birdAction);
			List<BoneSlotEntity> bottles = sceneEntity.findBoneSlots("bottle_$");
			setSingleEntity(bottles.get(0));
			setExtraEntities(ListUtils.without(bottles, bottles.get(0)));
			setPressAction((entity, pos) -> pressAction(entity, pos));
			setSuccessAction((p) -> matchAction(p));
			setFailAction((p) -> wrongAction(p));
			setCompleteActionSupplier(() -> finishAction(bottles));
		}

		private Action birdAction () {
			return playEffectNamed("w_scene12_4_bird");
		}

		private Action pressAction (BoneSlotEntity bottle, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					createSoundNamed("touch_down_metal_5");
				}
			};
		}

		/**
		 * Plays the spoken word and the "bottle_1_match" animation on track 1 together.
		 */
		private Action matchAction (BoneSlotEntity bottle) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					playEffectNamed("watermelon_en_$").setTask(this::onWatermelonDone);
					sceneEntity.setTrackAnimation(1, "bottle_1_match").setTask(this::onBottleDone);
				}

				private void onWatermelonDone () {
					setDelay(0.5f);
				}

				private void onBottleDone () {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * Only the voice line and the wobble play; the action stops when the wobble ends.
		 */
		private Action wrongAction (BoneSlotEntity bottle) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
					RotationWobble.wobble(bottle).setTask(this::onWobbleDone);
				}

				private void onWobbleDone () {
					stop();
				}
			};
		}

		/**
		 * Hands the bottle slots back through addEntityList and closes the guide title.
		 */
		private Action finishAction (List<BoneSlotEntity> bottles) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					addEntityList(bottles);
					endTitle();
				}
			};
		}
	}

	/**
	 * Drag game with one bottle and the pot. Pressing detaches the bottle from its skeleton
	 * animation and hides its shadow. Releasing it over the pot places it; releasing anywhere else
	 * rejects it, which tweens it home.
	 */
	private class BottleStage extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity bottleEntity;
		private BoneSlotEntity potSlot;

		@Override
		public void defineActions () {
			scheduleGuideSequence(ObtenoWordBank.GUIDE_TITLE, ObtenoWordBank.GUIDE_VOICE);
			playTalkAudio(witchEntity, "w_scene12_6_witch");
			setPreAction(() -> birdAction());
			bottleEntity = potEntity.getBoneSlot("bottle_1");
			// The position is saved before any drag, so bottleMismatchAction can tween the bottle
			// back here.
			bottleEntity.put(ViewState.ORG_POSITION, bottleEntity.getPosition());
			setEntity(bottleEntity);
			potSlot = potEntity.getBoneSlot("pot");
			setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {
				@Override
				public void onPress (BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					// Suspending the bone slots stops the skeleton from moving the bottle while
					// the finger drags it. Both match and mismatch resume them later.
					entity.suspendBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(potEntity
						.findSlotByName(entity.getSlotName() + "_shadow"), false);
					createSoundNamed("touch_down_metal_5");
				}

				@Override
				public boolean isHoldActive (BoneSlotEntity bottle) {
					// A hold counts as active only while the dragged bottle overlaps the pot slot.
					return bottle.intersectsEntity(potSlot);
				}

				@Override
				public void onDragEnd (BoneSlotEntity bottle, float x, float y, float originX, float originY, float stageX, float stageY) {
					super.onDragEnd(bottle, x, y, originX, originY, stageX, stageY);
					// The overlap is checked again on release, because the bottle may have left
					// the pot after the hold became active.
					if (bottle.intersectsEntity(potSlot)) {
						placeEntity(bottle);
					} else {
						rejectEntity(bottle);
					}
				}
			});

			setCorrectAction((b) -> bottleMatchAction(b));
			setWrongAction((b) -> bottleMismatchAction(b));
			setCompleteAction(() -> finishBottleStage());
		}

		private Action birdAction () {
			return playTalkAudio(birdEntity, "w_scene12_7_bird");
		}

		private Action bottleMatchAction (BoneSlotEntity b) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					playEffectNamed("watermelon_en_$").setTask(this::onWatermelonDone);
					// The "seed_match" animation is offset to the bottle's current bone position
					// so it plays from where the bottle was dropped. The bone slots resume after
					// 0.7 / 3, about 0.23 s.
					potEntity.applyBoneOffset("seed_match", b.getBone(), 0, b.getPosition());
					potEntity.setAnimation("seed_match").setTask(this::onSeedMatchDone);

					delayRun(() -> resumeBottle(b), 0.7f / 3f);
				}

				private void onWatermelonDone () {
					setDelay(0.5f);
				}

				private void onSeedMatchDone () {
					setDelay(0.5f);
				}

				private static void resumeBottle (BoneSlotEntity b) {
					b.resumeBoneSlots();
				}
			};
		}

		private Action bottleMismatchAction (BoneSlotEntity b) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					// Tweens the bottle back over 0.5 s to the position saved in defineActions. It
					// then resumes the bone slots and shows the shadow again, and only then does
					// the action stop.
					Vector2 pos = b.get(ViewState.ORG_POSITION);
					b.tweenPosition(pos, 0.5f).setTask(() -> returnBottle(b));
				}

				private void returnBottle (BoneSlotEntity b) {
					b.resumeBoneSlots();
					com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(potEntity
						.findSlotByName(b.getSlotName() + "_shadow"), true);
					stop();
				}
			};
		}

		private Action finishBottleStage () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					swipeEntities(bottleEntity, potSlot);
					endTitle();
				}
			};
		}

		@Override
		public void autoPlay () throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> showDragGuide());
				}
				Thread.sleep(50);
			}
		}

		private void showDragGuide () {
			world3.swipeEntities(bottleEntity, potSlot);
		}
	}

	/**
	 * At its events, it shows and speaks the game title and creates the seeds; its start action
	 * removes the hint entity.
	 */
	private class InitCutscene extends FluentSpineStage {

		@Override
		public void prepare () {
			putRunnable("trigger_show_game_title", true, () -> {
				showGameTitle();
			});
			putRunnable("trigger_init", true, () -> {
				initSeeds();
			});
			setStartActionSupplier(() -> showCutsceneHint());
		}

		private void showGameTitle () {
			showTitleAndSpeak(ObtenoWordBank.GAME_TITLE);
		}

		private void initSeeds () {
			// Builds 22 seeds on bones "seed_1" to "seed_22". Each seed alternates between "w" and
			// one random letter. The random letter's list has no "w", so every swap changes the
			// shown letter. The starting value is "w" or that letter with equal chance.
			seeds = new ArrayList<>();

			for (int i = 1; i <= 22; i++) {
				com.esotericsoftware.spine.Bone bone = scene2Entity.findBone("seed_" + i);
				String letter = RandomUtil.pickFrom(new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "n", "o", "p", "q", "r", "s", "t", "u", "v"});
				boolean uppercase = RandomUtil.nextBoolean();
				Seed seed = new Seed(asset.getSpine3("seed"), "w", letter, uppercase);
				seed.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
				seed.setRotation(bone.getRotation());
				addEntity(seed);
				// The origin and rotation are saved before the drift tween starts; returnSeed
				// reads ORG_ROTATION later.
				seed.put(ViewState.ORG_POSITION, seed.getPosition());
				seed.put(ViewState.ORG_ROTATION, seed.getRotation());
				String value = RandomUtil.pickFrom(new String[]{"w", letter});
				// The attachment name is a case prefix plus the value: an uppercase seed showing
				// "k" uses "letter_bk".
				seed.setAttachment("letter", (uppercase? "letter_b" : "letter_s") + value);
				seed.put(ViewState.VALUE, value);
				seed.findSlotByName("letter").getColor().set(BROWN_COLOR);
				seed.scheduleChange();
				// The drift is a yoyo tween to a point up to 10 units away, lasting 1.5 to 2.5 s,
				// so the seeds do not bob in step.
				seed.tweenPosition(seed.getPosition().add(new Vector2(RandomUtil.nextFloatRange(0, 10), 0).setAngle(RandomUtil.nextFloatRange(0, 360))), RandomUtil.nextFloatRange(1.5f, 2.5f)).yoyo();
				seed.setAnimation("idle").loop();
				seeds.add(seed);
			}
		}

		private Action showCutsceneHint () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					removeEntity(getEntity("cutscene_hint"));
				}
			};
		}
	}

	/**
	 * A seed whose shown letter swaps between letter1 and letter2 on a repeating schedule; VALUE
	 * always holds the letter on display. Three fields track the schedule, the running chain and
	 * its current tween, so cancelChanges can stop a change at any point.
	 */
	private class Seed extends SpineAnimationEntity3 {
		private DelayedAction seedChangeSchedule;
		private ChainedSequenceAction seedChangeAction;
		private Tween seedChangeTween;
		private final String letter1;
		private final String letter2;
		private final boolean isUpperCase;

		private Seed (SpineAssets3 spineAsset, String letter1, String letter2, boolean isUpperCase) {
			super(spineAsset);
			this.letter1 = letter1;
			this.letter2 = letter2;
			this.isUpperCase = isUpperCase;
		}

		// fades the letter out, swaps it between the two letters and fades it back in
		private void runChangeCycle (com.esotericsoftware.spine.Slot letterSlot) {
			seedChangeAction = new ChainedSequenceAction()
				.append(new TimedFunctionAction() {
					@Override
					public void execute () {
						seedChangeTween = Tween.to(letterSlot, 2, 0.5f).target(0).yoyo(4).onComplete(this::onTweenDone).startIn(WScene12World.this.getActionTarget());
					}

					private void onTweenDone () {
						stop();
					}
				}).append(new InstantFunctionAction() {
					@Override
					public void execute () {
						ViewState key = ViewState.VALUE;
						// Whichever letter VALUE holds now, the other one is shown and stored; the
						// case prefix comes from isUpperCase.
						if (get(key).equals(letter1)) {
							setAttachment("letter", isUpperCase? "letter_b" + letter2: "letter_s" + letter2);
							put(key, letter2);
						} else {
							setAttachment("letter", isUpperCase? "letter_b" + letter1: "letter_s" + letter1);
							put(key, letter1);
						}
					}
				}).append(new TimedFunctionAction() {
					@Override
					public void execute () {
						seedChangeTween = Tween.to(letterSlot, 2, 0.5f).target(1).onComplete(this::onTweenDone).startIn(WScene12World.this.getActionTarget());
					}

					private void onTweenDone () {
						stop();
					}
				}).onComplete(() -> clearSeedChangeTween()).startIn(WScene12World.this.getActionTarget());
		}

		private void clearSeedChangeTween () {
			seedChangeTween = null;
		}

		/**
		 * Each seed's first change comes after a random 3 to 7 s and the repeats use 8 s, so seeds
		 * change at different times.
		 */
		private void scheduleChange () {
			com.esotericsoftware.spine.Slot letterSlot = findSlotByName("letter");
			seedChangeSchedule = WScene12World.this.scheduleRepeat(() -> runChangeCycle(letterSlot), RandomUtil.nextFloatRange(-2f, 2f) + 5f, 8f);
		}

		/**
		 * Stops the schedule, the running chain and the tween, and clears each reference, so a
		 * second call does nothing. The tap handler calls this so the letter judged in dragSeed is
		 * the one on display.
		 */
		private void cancelChanges () {
			if (seedChangeSchedule != null) {
				seedChangeSchedule.cancel();
				seedChangeSchedule = null;
			}
			if (seedChangeAction != null) {
				seedChangeAction.stopIn(WScene12World.this.getActionTarget());
				seedChangeAction = null;
			}
			if (seedChangeTween != null) {
				seedChangeTween.cancel();
				seedChangeTween = null;
			}
		}
	}

	/**
	 * Tapping the scene moves the spirit to the tap point, or to just below a tapped seed. A
	 * tapped seed showing "w" counts as a match, and any other letter bounces back. After each
	 * move, nextRound either re-enables input or, at TARGET_MATCHES, ends the game. While play
	 * runs, an update listener keeps the camera and progress bar on the spirit.
	 */
	private class SpiritGameStage extends AreaStage {
		private BoneSlotEntity spiritEntity;
		private Vector2 lastPosition;
		private int matches;

		/**
		 * Input is cleared and the world disabled before finish, so no tap can start another move.
		 * Clearing the update listeners stops the camera follow. The cutscene_4 offset uses the
		 * spirit's position 60 units up, read before the spirit is removed.
		 */
		private void finishGame () {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			scene2Entity.clearTouchListeners();
			WScene12World.this.disable();
			WScene12World.this.clearUpdateListeners();
			scene2Entity.applyBoneOffset("cutscene_4", scene2Entity.findBone("seed_finish"), 1, spiritEntity.getPosition().add(0, 60));
			removeEntity(spiritEntity);
			endTitle();
			finish();
		}

		/**
		 * A seed counts only while enabled and showing "w".
		 */
		private static boolean isWSeed (Seed seed) {
			return seed.isEnabled() && seed.get(ViewState.VALUE).equals("w");
		}

		/**
		 * Autoplay sends a simulated tap at the seed's center through world3, so it goes through
		 * the same touch handler as a real tap.
		 */
		private void speakSeed (Seed seed) {
			world3.tapAt(seed.getCenter());
		}

		/**
		 * Picks the first match in list order, not the nearest one.
		 */
		private void speakFirstWSeed () {
			seeds.stream()
				.filter((seed) -> isWSeed(seed))
				.findFirst().ifPresent(this::speakSeed);
		}

		/**
		 * The >= check ends the game on the tenth match. Below that, the world is re-enabled
		 * because dragSeed disabled it for the move.
		 */
		private void nextRound () {
			if (matches >= TARGET_MATCHES) {
				finishGame();
			} else {
				WScene12World.this.enable();
			}
		}

		private int compareByDistance (Seed first, Seed second) {
			return new EntityVectorOrder(spiritEntity.getPosition()).compare(first, second);
		}

		/**
		 * Clamps the seed's position into the area: a seed past the right edge moves to the
		 * nearest point on that edge. The point is then converted from main-camera world space to
		 * screen space and into top-camera world space, so hintEntity is drawn at the matching
		 * spot.
		 */
		private void snapSeedIntoRect (Rectangle area, Seed seed) {
			Vector2 pPos = seed.getPosition().cpy();
			if (!area.contains(pPos)) {
				pPos = ShapeUtils.nearestPointOnRect(pPos, area);
			}
			Vector2 v;
			v = CoordinateUtil.screenToWorldVec(getTopCamera(), CoordinateUtil.worldToScreenVec(getMainCamera(), pPos));
			hintEntity.setPosition(v);
		}

		private void pullNearestSeed () {
			// The area is the main camera's view inset 50 units on each side: with a 1280 by 720
			// world it is 1180 by 620. Of the seeds ordered by compareByDistance, the first one
			// places the hint.
			Rectangle area = new Rectangle(getMainCamera().position.x - getWorldWidth() / 2f + 50, getMainCamera().position.y - getWorldHeight() / 2f + 50, getWorldWidth() - 100, getWorldHeight() - 100);
			seeds.stream()
				.sorted((first, second) -> compareByDistance(first, second))
				.findFirst().ifPresent((seed) -> snapSeedIntoRect(area, seed));
		}

		private Action delayedPullAction () {
			return delayRun(() -> pullNearestSeed(), 2f);
		}

		private Action birdAction () {
			return playEffectNamed("w_scene12_10_bird");
		}
		private Action cameraFollowAction (Rectangle area) {
			// The first target is the spirit's position clamped into the area. The camera and
			// progress bar tween there over 0.5 s, and only after that tween is the per-frame
			// follow listener added. This keeps the camera from jumping at the start.
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					float toX = MathUtil.clamp(spiritEntity.getX(), area.x, area.x + area.width);
					float toY = MathUtil.clamp(spiritEntity.getY(), area.y, area.y + area.height);
					tweenCamera(toX, toY, 1, 0.5f).setTask(this::startFollowing);
					progressEntity.tweenPosition(toX, toY, 0.5f);
				}

				private void startFollowing () {
					WScene12World.this.addUpdateListener((m, d) -> onCameraUpdate(m, d));
					progressEntity.setAnimationName("progress");
					stop();
				}

				private void onCameraUpdate (GameWorld m, float d) {
					updateSpiritFromCamera(d);
				}
			};
		}

		/**
		 * Three chained steps. First input is disabled, the spirit vanishes and its start point is
		 * saved for the wave trail. Then the spirit moves linearly at MOVE_SPEED. Last the tapped
		 * seed, if any, is judged. nextRound runs after the whole chain.
		 */
		private void dragSeed (Vector2 target, Seed clickedSeed) {
			new ChainedSequenceAction()
				.append(new TimedFunctionAction() {
					@Override
					public void execute () {
						WScene12World.this.disable();
						scene2Entity.setAnimation("spirit_disappear").setTask(this::onTweenDone);
						lastPosition = spiritEntity.getPosition();
					}

					private void onTweenDone () {
						stop();
					}
				}).append(new TimedFunctionAction() {
					@Override
					public void execute () {
						spiritEntity.tweenPosition(target.x, target.y, target
								.dst(spiritEntity.getPosition()) / MOVE_SPEED)
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT)
							.setTask(this::onTweenDone);
					}

					private void onTweenDone () {
						stop();
					}
				}).append(new TimedFunctionAction() {
					@Override
					public void execute () {
						Seed seed = clickedSeed;
						if (seed != null) {
							// A match disables the seed and takes it out of seeds. The seed dips
							// 175 units and back over 1/6 s each way, turns 90 degrees and shrinks
							// to 0.77 over 1/3 s, and is removed at 1/3 s. The progress bar then
							// moves to matches / 10.
							if (seed.get(ViewState.VALUE).equals("w")) {
								seed.disable();
								seeds.remove(clickedSeed);
								scene2Entity.setAnimation("spirit_appear_match").setTask(this::onMatchAnimationDone);
								Seed target = clickedSeed;
								target.stopOwnTweens();
								float dur = 0.5f / 3f;
								target.tweenY(target.getY() - 175, dur).ease(aurelienribon.tweenengine.equations.Linear.INOUT).yoyo(1);
								seed.tweenRotation(90, 0.5f / 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
								seed.tweenScale(0.77f, 0.5f / 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
								delayRun(() -> removeSeed(seed), 0.5f / 1.5f);
								playEffectNamed("ww_w_$");
								matches++;
								progressEntity.createMoveTween(matches / (float)TARGET_MATCHES, 0.25f);
							} else {
								// A mismatch plays the same dip and turn, but the seed is hidden
								// at 1/3 s and brought back by returnSeed at about 0.93 s instead
								// of being removed.
								Seed target = clickedSeed;
								target.stopOwnTweens();
								float dur = 0.5f / 3f;
								target.tweenY(target.getY() - 175, dur).ease(aurelienribon.tweenengine.equations.Linear.INOUT).yoyo(1);
								seed.tweenRotation(90, 0.5f / 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
								seed.tweenScale(0.77f, 0.5f / 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
								delayRun(() -> hideSeed(seed), 0.5f / 1.5f);
								delayRun(() -> returnSeed(seed), 0.93333334f);
								playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"}));
								scene2Entity.setAnimation("spirit_appear_fail").setTask(this::onMismatchDone);
							}
						} else {
							// A tap on empty ground only plays the spirit's reappear animation.
							scene2Entity.setAnimation("spirit_appear").setTask(this::onNoSpiritDone);
						}
					}

					private void onMatchAnimationDone () {
						stop();
					}

					private void onMismatchDone () {
						stop();
					}

					private void onNoSpiritDone () {
						stop();
					}

					private void removeSeed (Seed target) {
						removeEntity(target);
					}

					private static void hideSeed (Seed seed) {
						seed.hide();
					}

					// Restores the seed to rest: its saved rotation, a scale growing from 0.42 to
					// 1, the brown tint, a fresh change schedule and a new drift of 5 to 15 units.
					// The spirit also drops 80 units.
					private void returnSeed (Seed seed) {
						seed.show();
						float initialAngle = seed.get(ViewState.ORG_ROTATION);
						seed.tweenRotation(initialAngle, 0.5f / 3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
						seed.withScale(0.42f).tweenScale(1, 0.5f / 3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
						spiritEntity.tweenY(spiritEntity.getY() - 80, 0.5f / 3f);
						seed.findSlotByName("letter").getColor().set(BROWN_COLOR);
						seed.scheduleChange();
						Vector2 pos = seed.getPosition();
						pos.add(new Vector2(RandomUtil.nextFloatRange(5, 15), 0)
							.setAngle(RandomUtil.nextFloatRange(0, 360)));
						seed.tweenPosition(pos, RandomUtil.nextFloatRange(1.5f, 2.5f)).yoyo();
						seed.setAnimation("idle").loop();
					}
				})
				.setTask(this::nextRound)
				.startIn(getActionTarget());
		}

		private void updateSpiritFromCamera (float d) {
			// Runs every frame once the follow listener is added: the camera centers on the spirit
			// and the progress bar stays at the camera center.
			moveCamera(spiritEntity.getPosition());
			progressEntity.setCenter(getMainCamera().position.x, getMainCamera().position.y);
			progressEntity.updateBones();
			// leave a wave behind every 100 units the spirit travels
			if (lastPosition != null && spiritEntity.getPosition().dst(lastPosition) >= 100) {
				SpineEffectFactory.playSpineEffect(WScene12World.this, "wave", spiritEntity.getPosition());
				lastPosition = spiritEntity.getPosition();
			}

		}

		@Override
		public void autoPlay () throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> {
						speakFirstWSeed();
					});
				}
				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions () {
			setEnterAction(() -> delayedPullAction());
			setExitAction(() -> birdAction());
			Vector2 bottomLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("pos_top_left"));
			Vector2 topRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone("pos_bottom_right"));
			Rectangle inactiveRegion = new Rectangle(
				bottomLeft.x, bottomLeft.y,
				topRight.x - bottomLeft.x,
				topRight.y - bottomLeft.y
			);
			Rectangle clampArea = new Rectangle(
				bottomLeft.x + 120,
				bottomLeft.y + 120,
				topRight.x - bottomLeft.x - 240,
				topRight.y - bottomLeft.y - 240
			);
			Rectangle validArea = new Rectangle(
				bottomLeft.x + getWorldWidth() / 2f,
				bottomLeft.y + getWorldHeight() / 2f,
				topRight.x - bottomLeft.x - getWorldWidth(),
				topRight.y - bottomLeft.y - getWorldHeight()
			);
			scene2Entity.setBounds(inactiveRegion);
			// Auto-update is off, so the bounds set here remain the scene's touch area.
			scene2Entity.setBoundAutoUpdate(false);
			setInvalidAreas(new ArrayList<>());
			setBoundary(clampArea);
			setClampArea(validArea);
			spiritEntity = scene2Entity.getBoneSlot("spirit_control");
			scene2Entity.setSlotKeyword(0, "spirit_idle");

			scene2Entity.setShape(inactiveRegion);
			scene2Entity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress (SpineAnimationEntity3 entity, float x, float y) {
					createSoundNamed("touch_down_32");
					Vector2 pos = new Vector2();
					// findAny can choose either seed when two overlap the tap point.
					Seed clickedSeed = seeds.stream().filter((seed) -> isTouching(x, y, seed)).findAny().orElse(null);
					if (clickedSeed != null) {
						// The letter freezes before it is judged. The spirit aims 60 units below
						// the seed, and the yellow tint marks the selection until returnSeed
						// restores brown or the seed is removed.
						clickedSeed.cancelChanges();
						pos.set(clickedSeed.getX(), clickedSeed.getY() - 60);
						clickedSeed.findSlotByName("letter").getColor().set(YELLOW_COLOR);
						clickedSeed.setAnimation("touch");
					} else {
						pos.set(x, y);
					}
					// Every target, tap point or seed, passes through constrainToAreas before the
					// move starts.
					pos = constrainToAreas(pos);
					dragSeed(pos, clickedSeed);
				}

				private static boolean isTouching (float x, float y, Seed seed) {
					return seed.containsPoint(x, y);
				}
			});

			setPlayAction(() -> cameraFollowAction(validArea));
		}
	}

	/**
	 * Shows the progress bar, plays its "progress_in" animation and finishes the stage when that
	 * animation ends.
	 */
	private class ProgressCutscene extends JadeStage {
		@Override
		public void onStart () {
			createSoundNamed("progress_in_4");
			progressEntity.show();
			progressEntity.setAnimation("progress_in").setTask(this::onProgressDone);
		}

		private void onProgressDone () {
			finish();
		}

	}

}

/*
 * Runs a scripted construction scene as a fixed series of stages: cutscenes alternate with a
 * jack-holding game, a rebar pairing game, a mask pairing game and two drawing games in which a
 * welding handle is dragged over mirror pieces. onPrepare looks up the named spine entities, sets
 * their backgrounds and hides the entities used by later stages; start then queues the whole
 * series in one startStages call. Nested stages reach the world's entities through static
 * accessors that take the world instance. Weld spark entities pile up in a shared list while the
 * player draws and are removed when a camera-move cutscene receives its trigger event.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.shape.ThickLine;
import com.obmebex.gdx.shape.UnionShape;
import com.obmebex.gdx.touch.EntityTouchListener;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import render.RenderStep;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Scene entities are resolved once in onPrepare; every nested stage reads them afterwards, so
 * onPrepare must run before any stage starts.
 */
public class PScene36World extends BaseSceneWorld<PScene36Game, PScene36Asset> {
   static final int SCENE_ID_A = 301;
   static final int SCENE_ID_B = 302;
   /**
    * Same value as the z-order given to each weld spark in emitWeldEffect.
    */
   private static final int WELD_DEPTH = 10;
   /**
    * Same value as the z-order given to the handle bone slot; it is one above the sparks.
    */
   private static final int HANDLE_DEPTH = 11;
   /**
    * Seven matches both the rebar_7 to rebar_1 loop in RebarMatchGame and the seven control bones
    * that HandleDrawGame initialises.
    */
   private static final int REBAR_COUNT = 7;
   private SpineAnimationEntity3 fairyBp;
   private SpineAnimationEntity3 fairySp;
   private SpineAnimationEntity3 researcher;
   /**
    * Filled by emitWeldEffect during drawing and emptied by CameraMoveCutscene when its
    * trigger_move_camera event arrives.
    */
   private List<SpineAnimationEntity3> effectEntities;
   private SpineAnimationEntity3 scene0Entity;
   private SpineAnimationEntity3 rebarScene;
   private SpineAnimationEntity3 scene2Entity;
   private SpineAnimationEntity3 scene3Entity;
   private SpineAnimationEntity3 weldHandle;
   private SpineAnimationEntity3 maskEntity;
   private SpineAnimationEntity3 fairyEntity;
   /**
    * Wrapper around the "yy" spine entity; onPrepare swaps it into the world in place of that
    * entity.
    */
   private YangYangEntity yangYangEntity;

   public PScene36World(PScene36Asset asset) {
      super(asset);
   }

   /**
    * Static accessors like this let the nested stage classes read world fields through an explicit
    * world argument.
    */
   static List getEffectEntities(PScene36World world) {
      return world.effectEntities;
   }

   static YangYangEntity getYangYangEntity(PScene36World world) {
      return world.yangYangEntity;
   }

   /**
    * Eleven stages run in this order; the number given to each HandleDrawGame chooses scene_2 or
    * scene_3 as its mirror source and picks its voice lines and ending.
    */
   private void playCutscenes() {
      this.startStages((new FluentSpineStage()).withName("cutscene_1"), new JackTapGame(), (new FluentSpineStage()).withName("cutscene_2"), new PScene36World.RebarMatchGame(), (new FluentSpineStage()).withName("cutscene_3"), new PScene36World.MaskMatchGame(), (new FluentSpineStage()).withName("cutscene_4"), new PScene36World.HandleDrawGame(1), (new PScene36World.CameraMoveCutscene()).withName("cutscene_4a"), new PScene36World.HandleDrawGame(2), (new PScene36World.CameraMoveCutscene()).withName("cutscene_5"));
   }

   static SpineAnimationEntity3 getFairyBp(PScene36World world) {
      return world.fairyBp;
   }

   static SpineAnimationEntity3 getMaskEntity(PScene36World world) {
      return world.maskEntity;
   }

   static SpineAnimationEntity3 getRebarScene(PScene36World world) {
      return world.rebarScene;
   }

   static SpineAnimationEntity3 getScene2Entity(PScene36World world) {
      return world.scene2Entity;
   }

   static SpineAnimationEntity3 getScene3Entity(PScene36World world) {
      return world.scene3Entity;
   }

   static SpineAnimationEntity3 getFairyEntity(PScene36World world) {
      return world.fairyEntity;
   }

   static SpineAnimationEntity3 getWeldHandle(PScene36World world) {
      return world.weldHandle;
   }

   @Override
   public void onPrepare() {
      // Runs before the named lookups below, which cast each result to its spine type.
      super.onPrepare();
      // scene_1 holds the jacks, the rebars and their targets, so both the tapping game and the
      // rebar game work on it.
      this.rebarScene = (SpineAnimationEntity3)this.findEntityByName("scene_1");
      this.rebarScene.setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
      this.scene2Entity = (SpineAnimationEntity3)this.findEntityByName("scene_2");
      this.scene2Entity.setRegion("bg", this.asset.getTextureRegion("scene_2_bg"));
      this.scene2Entity.hide();
      this.scene3Entity = (SpineAnimationEntity3)this.findEntityByName("scene_3");
      this.scene3Entity.setRegion("bg", this.asset.getTextureRegion("scene_3_bg"));
      this.scene3Entity.hide();
      SpineAnimationEntity3 snow = (SpineAnimationEntity3)this.findEntityByName("snow");
      snow.setSlotKeyword(1, "idle_1");
      // Hidden until the first HandleDrawGame start action shows it and plays its "in" animation.
      this.weldHandle = (SpineAnimationEntity3)this.findEntityByName("weld_handle");
      this.weldHandle.hide();
      // Hidden at first; MaskMatchGame drags this entity's mask_control bone slot and its exit
      // action plays "out" on it.
      this.maskEntity = (SpineAnimationEntity3)this.findEntityByName("mask");
      this.maskEntity.hide();
      this.fairyEntity = (SpineAnimationEntity3)this.findEntityByName("sz_fairy");
      this.fairyEntity.setSlotKeyword(0, "idle");
      this.fairyEntity.setSlotKeyword(1, "site_star");
      // Both lookups of "yy" happen before replaceEntity runs, so both return the original spine
      // entity that the wrapper takes over.
      this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)this.findEntityByName("yy"));
      this.replaceEntity(this.findEntityByName("yy"), this.yangYangEntity);
      this.fairyBp = (SpineAnimationEntity3)this.findEntityByName("fairy_bp");
      this.fairyBp.setSlotKeyword(0, "idle");
      this.fairySp = (SpineAnimationEntity3)this.findEntityByName("fairy_sp");
      this.fairySp.setSlotKeyword(0, "idle");
      this.researcher = (SpineAnimationEntity3)this.findEntityByName("researcher");
      this.researcher.setSlotKeyword(0, "idle");
      // Same animation that RebarMatchGame's begin action plays again with setAnimation.
      this.rebarScene.setAnimationName("rebar_in");
      // A new list on each prepare, so effects from an earlier run are not carried over.
      this.effectEntities = new ArrayList<>();
   }

   @Override
   public void init() {
      super.init();
   }

   @Override
   public void start() {
      super.start();
      // Resets the first cutscene's animation before the stage series is queued.
      this.resetAnimation("cutscene_1");
      this.createAudio("bg_idle_snow");
      this.playCutscenes();
   }

   @Override
   public void markGameStarted() {
      super.markGameStarted();
      // Marks the world dirty as soon as the game is flagged as started.
      this.setDirty(true);
   }

   /**
    * Keys stored on jack and rebar bone slots through put/get.
    */
   static enum GameState {
      /**
       * Boolean value: set to false for every jack in defineActions, true on press and false again
       * on release.
       */
      IS_TAPPING,
      /**
       * Holds the Slot named rebar_<tag>_shadow; its alpha goes to 0 when the rebar is pressed and
       * back to 1 when it is let go.
       */
      SHADOW;
   }

   /**
    * Keys stored on control bones through put/get. setupStage sets IS_MATCHED and ALL_POINTS on
    * them.
    */
   static enum MirrorState {
      TRACK_INDEX,
      /**
       * List of grid points assigned to one mirror piece; each point goes to at most one piece.
       */
      ALL_POINTS,
      /**
       * Boolean value: starts false and becomes true once checkCoverage finds the piece covered
       * enough.
       */
      IS_MATCHED,
      DRIPPING_INK_ANIMATION,
      DRIPPING_INKS,
      NEAREST_POINT;
   }

   /**
    * Drawing stage: the player drags the weld handle, and its tip point leaves round and
    * thick-line stroke shapes that erase mirror pieces through a depth mask. A piece counts as
    * done when at least 60% of its sampled grid points lie under strokes. A trigger ends the stage
    * once every piece is done.
    */
   class HandleDrawGame extends EntityStage<PlaceholderEntity> {
      private SpineAnimationEntity3 rootEntity;
      private List<BoneSlotEntity> controlBones;
      private BoneSlotEntity handleEntity;
      private com.esotericsoftware.spine.Bone boneCheck;
      private PlaceholderEntity targetPoint;
      private PScene36World.CompositeMirrorMask maskGroup;
      private DepthMaskTransform.MaskMode maskMode;
      private DepthMaskTransform depthMask;
      /**
       * Points on the 5-unit sampling grid that fall inside at least one mirror piece.
       */
      protected List<Vector2> gridPoints;
      /**
       * Starts as a copy of gridPoints; addMaskShape removes each point that a new stroke shape
       * covers.
       */
      protected List<Vector2> uncoveredPoints;
      /**
       * Last accepted stroke point; null between presses, so the drag handler depends on onPress
       * having set it first.
       */
      private Vector2 lastPoint;
      /**
       * The list given to depthMask's constructor; every stroke shape is appended here.
       */
      private List<Shape2D> maskShapes;
      /**
       * Set false on each press and true once any spark is emitted, so release can tell whether
       * the stroke ever touched a mirror piece.
       */
      private boolean drawing;
      /**
       * Same value as the thick-line stroke width; the end-cap circles use half of it, 7.5.
       */
      private final float hitRadius = 15.0F;
      /**
       * Same threshold as the literal used in checkCoverage.
       */
      private final float matchRatio = 0.6F;
      private final float strokeWidth = 0.8F;
      /**
       * Same spacing as the sampling grid and as the minimum drag distance that adds a stroke
       * segment.
       */
      private final float gridStep = 5.0F;
      /**
       * 1 for the scene_2 round and 2 for the final scene_3 round; several actions branch on it.
       */
      private int stage;

      public HandleDrawGame(int stage) {
         this.stage = stage;
      }

      /**
       * Static entry point that forwards its arguments unchanged to addHatchLine.
       */
      public static void drawLinePoints(HandleDrawGame game, int index, int lineCount, float startY, float step, float height, float startX, float width) {
         game.addHatchLine(index, lineCount, startY, step, height, startX, width);
      }

      static com.esotericsoftware.spine.Bone getBoneCheck(HandleDrawGame game) {
         return game.boneCheck;
      }

      static BoneSlotEntity getHandle(HandleDrawGame game) {
         return game.handleEntity;
      }

      static boolean isDrawing(HandleDrawGame game) {
         return game.drawing;
      }

      static PScene36World.CompositeMirrorMask getMaskGroup(HandleDrawGame game) {
         return game.maskGroup;
      }

      static DepthMaskTransform getDepthMask(HandleDrawGame game) {
         return game.depthMask;
      }

      static PlaceholderEntity getTargetPoint(HandleDrawGame game) {
         return game.targetPoint;
      }

      static Vector2 getLastPoint(HandleDrawGame game) {
         return game.lastPoint;
      }

      static int getStage(HandleDrawGame game) {
         return game.stage;
      }

      static void setDrawing(HandleDrawGame game, boolean drawing) {
         game.drawing = drawing;
      }

      static void setLastPoint(HandleDrawGame game, Vector2 point) {
         game.lastPoint = point;
      }

      // Simulates one horizontal stroke, alternating direction on every line.
      private void addHatchLine(int index, int lineCount, float startY, float step, float height, float startX, float width) {
         float y;
         // Every line but the last is spaced by step; the last is pinned to startY + height so the
         // top edge is always swept. With startY 100, step 1, height 40 and lineCount 40, indexes
         // 0 to 38 give y from 100 to 138 and index 39 gives 140.
         if (index < lineCount - 1) {
            y = startY + step * (float)index;
         } else {
            y = startY + height;
         }

         // Even indexes sweep left to right and odd indexes right to left, so consecutive lines
         // join at alternating ends; each sweep lasts 0.8 seconds.
         if (index % 2 == 0) {
            this.world3.tweenAlong(new Vector2(startX, y), new Vector2(startX + width, y), 0.8F);
         } else {
            this.world3.tweenAlong(new Vector2(width + startX, y), new Vector2(startX, y), 0.8F);
         }

      }

      /**
       * Ends the simulated press at the far corner of the hatched area, unless the stage has
       * already completed.
       */
      private void finishStroke(float x, float width, float y, float height) {
         if (!this.isComplete()) {
            this.world3.releaseAt(x + width, y + height);
         }

      }

      /**
       * Presses at the handle's tip, jumps there to the start corner with a zero-length tween,
       * then schedules one hatch line per second and the release half a second after the last line
       * begins. With lineCount 40, lines start at 0 to 39 seconds and the release comes at 40.5
       * seconds, so each 0.8-second sweep ends before the next one starts.
       */
      private void animateHatch(Vector2 offset, float startX, float startY, int lineCount, float step, float height, float width) {
         this.world3.pressAt(this.handleEntity.getPosition().add(offset));
         this.world3.tweenAlong(this.handleEntity.getPosition().add(offset), new Vector2(startX, startY), 0.0F);

         for(int i = 0; i < lineCount; ++i) {
            this.world3.delayRun(new HatchLineAction(this, i, lineCount, startY, step, height, startX, width), (float)i * 1.0F);
         }

         this.world3.delayRun(() -> {
            this.finishStroke(startX, width, startY, height);
         }, (float)lineCount * 1.0F + 0.5F);
      }

      /**
       * Unboxes the stored flag, so IS_MATCHED must already have been put on the bone, as
       * defineActions does.
       */
      private static boolean isMatched(BoneSlotEntity bone) {
         return (Boolean)bone.get(PScene36World.MirrorState.IS_MATCHED);
      }

      private static boolean isActive(BoneSlotEntity bone) {
         return bone.isEnabled();
      }

      /**
       * Coverage is one minus the share of this piece's points that are still uncovered. With 200
       * points of which 70 are uncovered, 1 - 0.35 = 0.65 reaches 0.6, so the piece is disabled
       * and marked matched. Disabling it keeps updateCoverage from checking it again. With no
       * points, 0/0 gives NaN, the comparison is false, and the piece is never marked.
       */
      private void checkCoverage(BoneSlotEntity bone) {
         List points = (List)bone.get(PScene36World.MirrorState.ALL_POINTS);
         int uncoveredCount = ListUtils.intersect(this.uncoveredPoints, points).size();
         float coverage = 1.0F - (float)uncoveredCount / (float)points.size();
         if (coverage >= 0.6F) {
            bone.disable();
            bone.put(PScene36World.MirrorState.IS_MATCHED, true);
         }

      }

      /**
       * Pre-action voice line for stage 1; createHintActionB is the stage 2 counterpart.
       */
      private Action createHintAction() {
         return PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_11_yangyang");
      }

      private Action createHintActionB() {
         return PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_11b_yangyang");
      }

      /**
       * Reuses one Circle and moves it to the target's current position on each call, so the touch
       * area follows the target as the handle drags it.
       */
      private Shape2D getBoundCircle(Circle circle) {
         circle.setPosition(this.targetPoint.getX(), this.targetPoint.getY());
         return circle;
      }

      private static boolean isUnmatched(BoneSlotEntity bone) {
         return !(Boolean)bone.get(PScene36World.MirrorState.IS_MATCHED);
      }

      /**
       * Chooses the first unmatched piece in controlBones order and shows a hint drag from the
       * handle to that piece's center; it does nothing once every piece is matched.
       */
      private void moveHandleToTarget() {
         BoneSlotEntity target = this.controlBones.stream().filter((entity) -> {
            return isUnmatched(entity);
         }).findFirst().orElse(null);
         if (target != null) {
            PScene36World.this.hintEntity.playDrag(this.handleEntity.getPosition(), target.getCenter());
         }

      }

      /**
       * Hint factory result: the drag hint appears after a 2-second delay.
       */
      private Action scheduleHandleMove(PlaceholderEntity entity) {
         return PScene36World.this.delayRun(() -> {
            this.moveHandleToTarget();
         }, 2.0F);
      }

      /**
       * In stage 1 the action lasts until the handle's "in" animation finishes its task; in stage
       * 2 it stops at once.
       */
      private Action createStepCutscene() {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               if (HandleDrawGame.getStage(HandleDrawGame.this) == 1) {
                  PScene36World.getWeldHandle(PScene36World.this).show();
                  PScene36World.getWeldHandle(PScene36World.this).setAnimation("in").setTask(() -> {
                     this.stop();
                  });
               } else {
                  this.stop();
               }

            }
         };
      }

      /**
       * Stops the weld loop, detaches the handle's touch listeners, stops every running Audio
       * action, and then empties the stroke shapes before taking the depth mask off every piece.
       * Only stage 2 also fades out over 3 seconds and shows the end title.
       */
      private Action createCompletionAction() {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               PScene36World.this.stopSoundNamed("handle_vfx");
               PScene36World.this.createSoundNamed("right_answer_30");
               HandleDrawGame.getHandle(HandleDrawGame.this).clearTouchListeners();
               Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
               HandleDrawGame.getDepthMask(HandleDrawGame.this).getShapes().clear();
               HandleDrawGame.getMaskGroup(HandleDrawGame.this).removeRenderer(HandleDrawGame.getDepthMask(HandleDrawGame.this));
               if (HandleDrawGame.getStage(HandleDrawGame.this) == 2) {
                  PScene36World.this.fadeOut(3.0F);
                  PScene36World.this.endTitle();
               }

            }
         };
      }

      private boolean isAllMatched() {
         return this.allMatched();
      }

      /**
       * Run by the trigger set in defineActions once allMatched is true; it disables the target
       * point before passing it to placeEntity.
       */
      private void onComplete() {
         this.targetPoint.disable();
         Plugins.touchHandler.playFeedback();
         this.placeEntity(this.targetPoint);
      }

      private static boolean containsPoint(Shape2D shape, Vector2 point) {
         return shape.contains(point);
      }

      /**
       * Only strokes whose last point lies inside some mirror piece produce sparks, so lastPoint
       * must be non-null here. The weld loop sound is created only when none with that name
       * exists, which avoids stacking loops during a drag. Each spark is also recorded in
       * effectEntities so the camera cutscene can remove it later.
       */
      void emitWeldEffect() {
         if (this.maskGroup.containsVector(this.lastPoint)) {
            if (PScene36World.this.findSoundByName("handle_vfx") == null) {
               PScene36World.this.createSoundNamed("handle_vfx");
            }

            this.drawing = true;
            SpineAnimationEntity3 effect = new SpineAnimationEntity3(PScene36World.this.asset.getSpine3("weld_point"));
            effect.setPosition(this.lastPoint);
            effect.setZOrder(10);
            this.world3.addEntity(effect);
            effect.setAnimation("effect");
            PScene36World.getEffectEntities(PScene36World.this).add(effect);
         }

      }

      /**
       * Polled through isAllMatched by the completion trigger.
       */
      boolean allMatched() {
         return this.controlBones.stream().allMatch((entity) -> {
            return isMatched(entity);
         });
      }

      /**
       * Only pieces that are still enabled get checked, because matched pieces are disabled. This
       * runs after each accepted drag segment but not on press, so a single tap counts only once a
       * drag follows it.
       */
      void updateCoverage() {
         this.controlBones.stream().filter((entity) -> {
            return isActive(entity);
         }).forEach((entity) -> {
            this.checkCoverage(entity);
         });
      }

      @Override
      public void prepareAutoPlay() {
         throw new UnsupportedOperationException();
      }

      /**
       * Each new shape removes every remaining uncovered point it contains, so coverage can only
       * grow and a point is never counted twice.
       */
      void addMaskShape(Shape2D shape) {
         this.maskShapes.add(shape);
         this.uncoveredPoints.removeIf((point) -> {
            return containsPoint(shape, point);
         });
      }

      @Override
      public void defineActions() {
         // The stage number picks both the opening fairy line and the hint voice used as the
         // pre-action.
         if (this.stage == 1) {
            PScene36World.this.playTalkAudio(PScene36World.getFairyBp(PScene36World.this), "p_scene36_10f_bigp");
            this.setPreAction(() -> {
               return this.createHintAction();
            });
         } else {
            PScene36World.this.playTalkAudio(PScene36World.getFairyBp(PScene36World.this), "p_scene36_11aa_bigp");
            this.setPreAction(() -> {
               return this.createHintActionB();
            });
         }

         // Stage 1 takes its mirror pieces from scene_2 and stage 2 from scene_3.
         if (this.stage == 1) {
            this.rootEntity = PScene36World.getScene2Entity(PScene36World.this);
         } else {
            this.rootEntity = PScene36World.getScene3Entity(PScene36World.this);
         }

         // An invisible target point stands in for the handle tip. It is the stage's entity and
         // receives the forwarded press, drag and release events; its touch area is a radius-20
         // circle kept on its position.
         this.targetPoint = new PlaceholderEntity();
         PScene36World.this.addEntity(this.targetPoint);
         Circle bounds = new Circle(this.targetPoint.getX(), this.targetPoint.getY(), 20.0F);
         this.targetPoint.setAreaProvider(() -> {
            return this.getBoundCircle(bounds);
         });
         this.setEntity(this.targetPoint);
         // Every bone slot matching the "$_control" pattern becomes one mirror piece.
         this.controlBones = this.rootEntity.findBoneSlots("$_control");

         // Assumes seven pieces: get(i) throws if there are fewer, and isMatched and isUnmatched
         // unbox IS_MATCHED for every bone in the list.
         for(int i = 0; i < 7; ++i) {
            BoneSlotEntity bone = this.controlBones.get(i);
            bone.put(PScene36World.MirrorState.IS_MATCHED, false);
            // Each piece's shape is set to its bounds, and containsPoint and containsVector test
            // against that shape later.
            bone.setShape(bone.getShapeBounds());
            bone.suspendBoneSlots();
         }

         // Groups all pieces so that hit tests, the union shape and renderer changes apply to
         // every piece at once.
         this.maskGroup = new PScene36World.CompositeMirrorMask(this.controlBones);
         this.maskMode = DepthMaskTransform.MaskMode.Remove;
         this.gridPoints = new ArrayList<>();
         // The world bounds of the all_points_bound slot limit the sampling area.
         Rectangle bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(this.rootEntity.findSlotByName("all_points_bound"));
         // Bounds are cut to integers, and each step also truncates, so every sample has integer
         // coordinates. With bound.x 12.7 and width 20, x takes the values 12, 17, 22 and 27,
         // since 32 is not below 12 + 20.
         int left = (int)bound.x;
         int bottom = (int)bound.y;

         // Sample the mirror area on a 5-pixel grid.
         for(float x = (float)left; x < (float)left + bound.width; x = (float)((int)(x + 5.0F))) {
            for(float y = (float)bottom; y < (float)bottom + bound.height; y = (float)((int)(y + 5.0F))) {
               // Only samples inside a piece are kept, so gaps between pieces never count toward
               // coverage.
               if (this.maskGroup.containsPoint(x, y)) {
                  this.gridPoints.add(new Vector2(x, y));
               }
            }
         }

         this.uncoveredPoints = new ArrayList<>(this.gridPoints);
         this.maskShapes = new ArrayList<>();
         // One depth mask built from the stroke shape list, in Remove mode, is added as a renderer
         // to every piece.
         this.depthMask = new DepthMaskTransform(this.maskShapes);
         this.depthMask.setMode(this.maskMode);
         this.maskGroup.addRenderer(this.depthMask);
         // The handle is the weld handle's handle_control bone slot. Its starting position is
         // stored so that release can tween it back there.
         this.handleEntity = PScene36World.getWeldHandle(PScene36World.this).getBoneSlot("handle_control");
         this.handleEntity.suspendBoneSlots();
         this.handleEntity.setZOrder(11);
         this.handleEntity.put(ViewState.ORG_POSITION, this.handleEntity.getPosition());
         // The world position of bone_check is the tool tip, and both the target point and
         // autoPlay use it.
         this.boneCheck = PScene36World.getWeldHandle(PScene36World.this).findBone("bone_check");
         this.handleEntity.enable();
         this.handleEntity.clearTouchListeners();
         // Press and drag move the target point to the tool tip and forward the event to every
         // touch listener on the target, at the target's own coordinates rather than the finger's,
         // so strokes follow the tip. Each listener is cast to AbstractTouchHandler.
         this.handleEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
            @Override
            public void onPress(BoneSlotEntity entity, float x, float y) {
               super.onPress(entity, x, y);
               HandleDrawGame.getTargetPoint(HandleDrawGame.this).setAnchoredPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(HandleDrawGame.getBoneCheck(HandleDrawGame.this)));
               Iterator iterator = HandleDrawGame.getTargetPoint(HandleDrawGame.this).getTouchListeners().iterator();

               while(iterator.hasNext()) {
                  EntityTouchListener listener = (EntityTouchListener)iterator.next();
                  ((AbstractTouchHandler)listener).onPress(HandleDrawGame.getTargetPoint(HandleDrawGame.this), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getX(), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getY());
               }

            }

            @Override
            public void onDrag(BoneSlotEntity entity, float x, float y) {
               super.onDrag(entity, x, y);
               HandleDrawGame.getTargetPoint(HandleDrawGame.this).setAnchoredPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(HandleDrawGame.getBoneCheck(HandleDrawGame.this)));
               Iterator iterator = HandleDrawGame.getTargetPoint(HandleDrawGame.this).getTouchListeners().iterator();

               while(iterator.hasNext()) {
                  EntityTouchListener listener = (EntityTouchListener)iterator.next();
                  ((AbstractTouchHandler)listener).onDrag(HandleDrawGame.getTargetPoint(HandleDrawGame.this), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getX(), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getY());
               }

            }

            // The handle tweens back to its stored start over 0.5 seconds while the release is
            // forwarded to the target's listeners.
            @Override
            public void onRelease(BoneSlotEntity entity, float x, float y) {
               super.onRelease(entity, x, y);
               entity.tweenPosition((Vector2)entity.get(ViewState.ORG_POSITION), 0.5F);
               Iterator iterator = HandleDrawGame.getTargetPoint(HandleDrawGame.this).getTouchListeners().iterator();

               while(iterator.hasNext()) {
                  EntityTouchListener listener = (EntityTouchListener)iterator.next();
                  ((AbstractTouchHandler)listener).onRelease(HandleDrawGame.getTargetPoint(HandleDrawGame.this), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getX(), HandleDrawGame.getTargetPoint(HandleDrawGame.this).getY());
               }

            }
         });
         this.setHintFactory((entity) -> {
            return this.scheduleHandleMove(entity);
         });
         // Every piece gets an empty point list before the assignment loop below adds to these
         // lists.
         Iterator iterator = this.controlBones.iterator();

         while(iterator.hasNext()) {
            BoneSlotEntity bone = (BoneSlotEntity)iterator.next();
            bone.put(PScene36World.MirrorState.ALL_POINTS, new ArrayList<>());
         }

         // Assign each grid point to the first mirror piece that contains it.
         iterator = this.gridPoints.iterator();

         while(iterator.hasNext()) {
            Vector2 point = (Vector2)iterator.next();
            Iterator boneIterator = this.controlBones.iterator();

            while(boneIterator.hasNext()) {
               BoneSlotEntity bone = (BoneSlotEntity)boneIterator.next();
               // The break gives a point that lies in overlapping pieces only to the first piece
               // in list order, so shared points count toward one piece only.
               if (bone.containsVector(point)) {
                  ((List)bone.get(PScene36World.MirrorState.ALL_POINTS)).add(point);
                  break;
               }
            }
         }

         // Stroke handling for the forwarded events: press leaves a circle of radius 7.5, and each
         // drag segment leaves a 15-wide thick line plus a circle at its end, so the segments join
         // with rounded ends.
         this.setExtraHandler(new AbstractTouchHandler() {
            @Override
            public void onPress(Entity entity, float x, float y) {
               PScene36World.this.createSoundNamed("touch_down_5");
               Circle circle = new Circle(x, y, 7.5F);
               HandleDrawGame.this.addMaskShape(circle);
               HandleDrawGame.setLastPoint(HandleDrawGame.this, new Vector2(x, y));
               // drawing is cleared before emitWeldEffect, so it becomes true only if this press
               // lands inside a piece.
               HandleDrawGame.setDrawing(HandleDrawGame.this, false);
               HandleDrawGame.this.emitWeldEffect();
            }

            @Override
            public void onDrag(Entity entity, float x, float y) {
               // Moves shorter than 5 units from the last accepted point are ignored without
               // moving lastPoint, so small moves add up until they pass the threshold.
               if (HandleDrawGame.getLastPoint(HandleDrawGame.this).dst(x, y) < 5.0F) {
                  return;
               }

               ThickLine line = new ThickLine(HandleDrawGame.getLastPoint(HandleDrawGame.this).x, HandleDrawGame.getLastPoint(HandleDrawGame.this).y, x, y, 15.0F);
               HandleDrawGame.this.addMaskShape(line);
               Circle circle = new Circle(x, y, 7.5F);
               HandleDrawGame.this.addMaskShape(circle);
               HandleDrawGame.setLastPoint(HandleDrawGame.this, new Vector2(x, y));
               HandleDrawGame.this.emitWeldEffect();
               HandleDrawGame.this.updateCoverage();
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
               // Clears lastPoint and stops the weld loop. If the whole press never touched a
               // piece, a stage-specific wrong line plays.
               PScene36World.this.stopSoundNamed("handle_vfx");
               HandleDrawGame.setLastPoint(HandleDrawGame.this, (Vector2)null);
               if (!HandleDrawGame.isDrawing(HandleDrawGame.this)) {
                  if (HandleDrawGame.getStage(HandleDrawGame.this) == 1) {
                     PScene36World.this.playEffectNamed("p_scene36_game4_wrong$_bigp");
                  } else {
                     PScene36World.this.playEffectNamed("p_scene36_game5_wrong$_yangyang");
                  }
               }

            }
         });
         this.setStartAction(() -> {
            return this.createStepCutscene();
         });
         this.setCompleteAction(() -> {
            return this.createCompletionAction();
         });
         // The trigger polls allMatched and calls onComplete once it holds.
         PScene36World.this.createTrigger(() -> {
            return this.isAllMatched();
         }, () -> {
            this.onComplete();
         });
      }

      /**
       * Runs off the game thread. It polls with sleeps and posts the world-changing work through
       * Plugins.threadExecutor.
       */
      @Override
      public void autoPlay() throws Exception {
         while(!this.world3.isEnabled()) {
            Thread.sleep(50L);
         }

         // Sweeps the bounding box of the union shape, inset by 0.5 on each side, with one line
         // per unit of height. A bound height of 60.3 gives height 59.3 and lineCount 60.
         Rectangle bound = ShapeUtils.getBoundingRect(this.maskGroup.getShape());
         float startX = bound.x + 0.5F;
         float startY = bound.y + 0.5F;
         float width = bound.width - 1.0F;
         float height = bound.height - 1.0F;
         int lineCount = (int)Math.ceil((double)(height / 1.0F));
         // Offset from the handle's position to its tip, so the simulated press lands where the
         // tip would be.
         Vector2 offset = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.boneCheck).sub(this.handleEntity.getPosition());
         Plugins.threadExecutor.post(() -> {
            this.animateHatch(offset, startX, startY, lineCount, 1.0F, height, width);
         });

         // Keeps the autoplay thread alive until the stage reports completion.
         while(!this.isComplete()) {
            Thread.sleep(50L);
         }

      }
   }

   /**
    * Group of mirror pieces whose hit tests, union shape and renderer changes cover every member;
    * null entries are skipped throughout.
    */
   private class CompositeMirrorMask extends EntitySet {
      private UnionShape mTouchBound;

      public CompositeMirrorMask(Object entities) {
         super(entities);
      }

      @Override
      public void addRenderer(RenderStep renderer) {
         for(int i = 0; i < this.getEntities().size(); ++i) {
            Entity entity = this.getEntities().get(i);
            if (entity != null) {
               entity.addRenderer(renderer);
            }
         }

      }

      @Override
      public void removeRenderer(RenderStep renderer) {
         for(int i = 0; i < this.getEntities().size(); ++i) {
            Entity entity = this.getEntities().get(i);
            if (entity != null) {
               entity.removeRenderer(renderer);
            }
         }

      }

      @Override
      public Shape2D getShape() {
         // The union is built on the first call from each member's shape at that moment, and every
         // later call returns the same union.
         if (this.mTouchBound == null) {
            ArrayList shapes = new ArrayList();
            Iterator iterator = this.getEntities().iterator();

            while(iterator.hasNext()) {
               Entity entity = (Entity)iterator.next();
               if (entity != null) {
                  shapes.add(entity.getShape());
               }
            }

            this.mTouchBound = new UnionShape(shapes);
         }

         return this.mTouchBound;
      }

      /**
       * True when any piece contains the point; false for an empty group.
       */
      @Override
      public boolean containsPoint(float x, float y) {
         for(int i = 0; i < this.getEntities().size(); ++i) {
            Entity entity = this.getEntities().get(i);
            if (entity != null && entity.containsPoint(x, y)) {
               return true;
            }
         }

         return false;
      }
   }

   private class CameraMoveCutscene extends FluentSpineStage {
      /**
       * Builds one action per spine event name. Only trigger_move_camera does anything: it takes
       * every weld spark out of the world through the helper, which removes rather than adds, and
       * then empties the shared list.
       */
      private Action buildCameraMoveAction(String eventName) {
         return new InstantFunctionAction() {
            private void addEffectToWorld(SpineAnimationEntity3 effect) {
               PScene36World.this.removeEntity(effect);
            }

            @Override
            public void execute() {
               if (StringUtil.equal(eventName, "trigger_move_camera")) {
                  PScene36World.getEffectEntities(PScene36World.this).stream().forEach((effect) -> {
                     this.addEffectToWorld((SpineAnimationEntity3)effect);
                  });
                  PScene36World.getEffectEntities(PScene36World.this).clear();
               }

            }
         };
      }

      @Override
      public void prepare() {
         this.setActionFactory((eventName) -> {
            return this.buildCameraMoveAction(eventName);
         });
      }
   }

   /**
    * Rebar pairing stage: all seven rebars share one drop target, and each accepted rebar moves to
    * the next free slot in rebarTargets.
    */
   private class RebarMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
      List<BoneSlotEntity> rebars;
      List<BoneSlotEntity> rebarTargets;
      BoneSlotEntity rebarTarget;
      /**
       * Number of rebars placed so far, which also serves as the index of the next slot. Rebars
       * fill the slots in the order findBoneSlots returned them, whichever rebar is dropped.
       */
      int matchCount;

      private Action createIntroAction() {
         return PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_8_yangyang");
      }

      /**
       * The tag set in startLevel builds the shadow slot name; the starting rotation is stored for
       * the pre-drag action.
       */
      private void applyShadow(BoneSlotEntity rebar) {
         rebar.put(PScene36World.GameState.SHADOW, PScene36World.getRebarScene(PScene36World.this).findSlotByName("rebar_" + rebar.getTag() + "_shadow"));
         rebar.put(ViewState.ORG_ROTATION, rebar.getRotation());
      }

      private Action createSlideInAction() {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               PScene36World.getRebarScene(PScene36World.this).setAnimation("rebar_in").setTask(() -> {
                  this.stop();
               });
            }
         };
      }

      /**
       * On press the rebar's shadow is hidden and the rebar turns to rotation 0 over 0.2 seconds.
       */
      private Action createTouchAction(BoneSlotEntity rebar, Vector2 point) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               PScene36World.this.createSoundNamed("touch_down_metal_4");
               rebar.suspendBoneSlots();
               com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((com.esotericsoftware.spine.Slot)rebar.get(PScene36World.GameState.SHADOW), 0.0F);
               rebar.tweenRotation(0.0F, 0.2F);
            }
         };
      }

      private Action createMatchAction(final BoneSlotEntity rebar, BoneSlotEntity target) {
         return new TimedFunctionAction() {
            private void onMatchDone(BoneSlotEntity entity) {
               entity.resumeBoneSlots();
               this.stop();
            }

            @Override
            public void execute() {
               PScene36World.this.createSoundNamed("rebar_match");
               // The count goes up before it is used as an index, so the first match goes to slot
               // 0. The action stops when the 0.5-second position tween finishes and the rebar's
               // bone slots resume.
               ++RebarMatchGame.this.matchCount;
               Vector2 position = RebarMatchGame.this.rebarTargets.get(RebarMatchGame.this.matchCount - 1).getPosition();
               rebar.tweenRotation(-0.0F, 0.5F);
               rebar.tweenPosition(position, 0.5F).setTask(() -> {
                  this.onMatchDone(rebar);
               });
            }
         };
      }

      /**
       * Wrong-drop feedback: a sound, a fairy line and a wobble; the action ends when the wobble's
       * task runs.
       */
      private Action createWrongAction(final BoneSlotEntity rebar, BoneSlotEntity target) {
         return new TimedFunctionAction() {
            private void onTweenDone() {
               this.stop();
            }

            @Override
            public void execute() {
               PScene36World.this.createSoundNamed("wrong_answer_5");
               PScene36World.this.playTalkAudio(PScene36World.getFairyBp(PScene36World.this), "p_scene36_game2_wrong$_bigp");
               RotationWobble.wobble(rebar).setTask(() -> {
                  this.onTweenDone();
               });
            }
         };
      }

      /**
       * Turns the rebar back to the rotation stored by applyShadow over 0.5 seconds.
       */
      private Action createRotateBackAction(BoneSlotEntity rebar, Vector2 point) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               float rotation = (Float)rebar.get(ViewState.ORG_ROTATION);
               rebar.tweenRotation(rotation, 0.5F);
            }
         };
      }

      /**
       * Resumes the rebar's bone slots and shows its shadow again.
       */
      private Action createFadeOutAction(BoneSlotEntity rebar) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               rebar.resumeBoneSlots();
               com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((com.esotericsoftware.spine.Slot)rebar.get(PScene36World.GameState.SHADOW), 1.0F);
            }
         };
      }

      @Override
      public void startLevel() {
         PScene36World.this.playTalkAudio(PScene36World.getFairyBp(PScene36World.this), "p_scene36_7_bigp");
         this.setPrimaryAction(() -> {
            return this.createIntroAction();
         });
         this.rebars = new ArrayList<>();

         // Counts down, so the list holds rebar_7 first and rebar_1 last; each tag equals its
         // number, which the shadow slot name uses.
         for(int i = 7; i > 0; --i) {
            BoneSlotEntity rebar = PScene36World.getRebarScene(PScene36World.this).getBoneSlot("rebar_" + i + "_control");
            rebar.setTag(i);
            this.rebars.add(rebar);
         }

         this.rebars.stream().forEach((rebar) -> {
            this.applyShadow(rebar);
         });
         this.rebarTargets = PScene36World.getRebarScene(PScene36World.this).findBoneSlots("rebar_$_target");
         this.rebarTarget = PScene36World.getRebarScene(PScene36World.this).getBoneSlot("rebar_target");
         // A SingleMatcher on rebar_target gives every rebar the same drop target.
         this.setEntities(this.rebars, new SingleMatcher(this.rebarTarget));
         this.setBeginAction(() -> {
            return this.createSlideInAction();
         });
         this.setPressAction((rebar, point) -> {
            return this.createTouchAction(rebar, point);
         });
         this.setMatchAction(null);
         this.setPairAction((rebar, target) -> {
            return this.createMatchAction(rebar, target);
         });
         this.setPairFinishAction((rebar, target) -> {
            return this.createWrongAction(rebar, target);
         });
         this.setPreDragAction((rebar, point) -> {
            return this.createRotateBackAction(rebar, point);
         });
         this.setLeaveAction((rebar) -> {
            return this.createFadeOutAction(rebar);
         });
      }
   }

   /**
    * Mask stage: one draggable mask with one target on the yy entity. A correct drop hides the
    * mask and plays yy's mask_match animation; a wrong drop plays a line from a shuffled set of
    * three.
    */
   private class MaskMatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
      private Action createIntroAction() {
         return PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_10c_yangyang");
      }

      private Action createTouchDownAction(final BoneSlotEntity mask, Vector2 point) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               mask.suspendBoneSlots();
               PScene36World.this.createSoundNamed("touch_down_5");
            }
         };
      }

      private Action createRightMatchAction(final BoneSlotEntity mask, final BoneSlotEntity target) {
         return new TimedFunctionAction() {
            private void pauseAfterFairy() {
               this.setDelay(0.5F);
            }

            private void pauseAfterMatch() {
               this.setDelay(0.5F);
            }

            @Override
            public void execute() {
               PScene36World.this.createSoundNamed("mask_effect");
               PScene36World.this.playTalkAudio(PScene36World.getFairyEntity(PScene36World.this), "p_scene36_game3_right1_z").setTask(() -> {
                  this.pauseAfterFairy();
               });
               mask.hide();
               // The mask bone of yy's mask_match animation is offset to where the mask was
               // dropped before the animation starts.
               PScene36World.getYangYangEntity(PScene36World.this).applyBoneOffsetByName("mask_match", "mask", 0, mask.getPosition());
               PScene36World.getYangYangEntity(PScene36World.this).setAnimation("mask_match").setTask(() -> {
                  this.pauseAfterMatch();
               });
            }
         };
      }

      private Action createWrongMatchAction(final ShuffleBag<String> wrongLines, final BoneSlotEntity mask, BoneSlotEntity target) {
         return new TimedFunctionAction() {
            private void onTweenDone() {
               this.stop();
            }

            @Override
            public void execute() {
               PScene36World.this.createSoundNamed("wrong_answer_5");
               PScene36World.this.playTalkAudio(PScene36World.getFairyEntity(PScene36World.this), wrongLines.next());
               RotationWobble.wobble(mask).setTask(() -> {
                  this.onTweenDone();
               });
            }
         };
      }

      private Action createTouchUpAction(BoneSlotEntity mask) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               mask.resumeBoneSlots();
            }
         };
      }

      /**
       * Plays the mask entity's "out" animation; this action is registered as the intro action.
       */
      private Action createExitAction() {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               PScene36World.getMaskEntity(PScene36World.this).setAnimation("out");
            }
         };
      }

      @Override
      public void startLevel() {
         PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_10b_yangyang");
         this.setPrimaryAction(() -> {
            return this.createIntroAction();
         });
         // Wrong drops draw their voice line from these three through next().
         ShuffleBag<String> wrongLines = new ShuffleBag<>(new String[]{"p_scene36_game3_wrong1_z", "p_scene36_game3_wrong2_z", "p_scene36_game3_wrong3_z"});
         BoneSlotEntity mask = PScene36World.getMaskEntity(PScene36World.this).getBoneSlot("mask_control");
         BoneSlotEntity target = PScene36World.getYangYangEntity(PScene36World.this).getBoneSlot("yy_mask_target");
         // The matcher gets a one-element target list holding yy_mask_target.
         this.setSingleEntity(mask, new IndexedMatcher(Collections.singletonList(target)));
         this.setPressAction((entity, point) -> {
            return this.createTouchDownAction(entity, point);
         });
         this.setMatchAction(null);
         this.setPairAction((entity, matched) -> {
            return this.createRightMatchAction(entity, matched);
         });
         this.setPairFinishAction((entity, matched) -> {
            return this.createWrongMatchAction(wrongLines, entity, matched);
         });
         this.setLeaveAction((entity) -> {
            return this.createTouchUpAction(entity);
         });
         this.setIntroAction(() -> {
            return this.createExitAction();
         });
      }
   }

   /**
    * Holding stage: the rebar scene advances only while every jack is held at once. When its time
    * reaches 1.0 the jacks are placed and the stage can finish. A release that made no progress
    * triggers a wrong line.
    */
   private class JackTapGame extends EntityStage<BoneSlotEntity> {
      private List<BoneSlotEntity> jacks;
      /**
       * Rebar scene time recorded when a press starts with no jack held. If the time is unchanged
       * at release, nothing advanced: a press at 0.4 released while still at 0.4 plays a wrong
       * line.
       */
      private float progress;
      private ShuffleBag<String> wrongLines = new ShuffleBag<>(new String[]{"p_scene36_game1_wrong1_yangyang", "p_scene36_game1_wrong3_yangyang"});

      static List getJacks(JackTapGame game) {
         return game.jacks;
      }

      static ShuffleBag getWrongLines(JackTapGame game) {
         return game.wrongLines;
      }

      static float getProgress(JackTapGame game) {
         return game.progress;
      }

      static void setProgress(JackTapGame game, float progress) {
         game.progress = progress;
      }

      /**
       * Autoplay taps only the first two jacks, so this needs at least two in the list.
       */
      private void pulseJacks() {
         this.world3.tapEntity(this.jacks.get(0));
         this.world3.tapEntity(this.jacks.get(1));
      }

      private Action createHintAction() {
         return PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_4_yangyang");
      }

      /**
       * The IS_TAPPING value must exist before isTapping unboxes it, so defineActions sets it on
       * every jack before any input is handled.
       */
      private static void setNotTapping(BoneSlotEntity jack) {
         jack.put(PScene36World.GameState.IS_TAPPING, false);
      }

      private static boolean isTapping(BoneSlotEntity jack) {
         return (Boolean)jack.get(PScene36World.GameState.IS_TAPPING);
      }

      private void removeJack(BoneSlotEntity jack) {
         this.placeEntity(jack);
      }

      // Advances the rebar animation only while every jack is held down.
      private void onProgress(GameWorld gameWorld, float delta) {
         if (this.jacks.stream().allMatch((entity) -> {
            return isTapping(entity);
         })) {
            // The new value is the animation time plus delta, capped at the current getSpeed value
            // and written back with setSpeed.
            float time = PScene36World.getRebarScene(PScene36World.this).getAnimationTime() + delta;
            time = Math.min(time, PScene36World.getRebarScene(PScene36World.this).getSpeed());
            PScene36World.getRebarScene(PScene36World.this).setSpeed(time);
            // From the moment the scene time reaches 1.0, success feedback plays, the progress
            // loop stops, and each jack goes to placeEntity.
            if (PScene36World.getRebarScene(PScene36World.this).getTime() >= 1.0F) {
               Plugins.touchHandler.playFeedback();
               PScene36World.this.stopSoundNamed("tap_progress");
               PScene36World.this.createSoundNamed("right_answer_1");
               this.jacks.stream().forEach((entity) -> {
                  this.removeJack(entity);
               });
            }
         }

      }

      /**
       * Miss action for taps that hit no jack: a fixed yang yang line.
       */
      private Action createWrongAction(Vector2 point) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), "p_scene36_game1_wrong2_yangyang");
            }
         };
      }

      /**
       * Clears every update listener on the world, which also ends the onProgress listener
       * registered in defineActions.
       */
      private Action createFinishAction(BoneSlotEntity jack) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               PScene36World.this.clearUpdateListeners();
            }
         };
      }

      @Override
      public void defineActions() {
         PScene36World.this.playMusicNamed("bgm_v1_321");
         PScene36World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
         PScene36World.this.playTalkAudio(PScene36World.getFairyBp(PScene36World.this), "p_scene36_3_bigp");
         this.setPreAction(() -> {
            return this.createHintAction();
         });
         // Jacks come from the "jack_$_control" pattern on scene_1 and all start as not held.
         this.jacks = PScene36World.getRebarScene(PScene36World.this).findBoneSlots("jack_$_control");
         this.jacks.stream().forEach((entity) -> {
            setNotTapping(entity);
         });
         this.setEntityList(this.jacks);
         this.setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
            private static boolean notTapping(BoneSlotEntity jack) {
               return !(Boolean)jack.get(PScene36World.GameState.IS_TAPPING);
            }

            @Override
            public void onPress(BoneSlotEntity entity, float x, float y) {
               super.onPress(entity, x, y);
               PScene36World.this.createSoundNamed("touch_down_26");
               // The progress sound loops while a jack is held and stops on any release.
               PScene36World.this.createSoundNamed("tap_progress").loop();
               // The snapshot is taken only when no jack is held yet, so it records the time at
               // the start of the hold.
               if (JackTapGame.getJacks(JackTapGame.this).stream().allMatch((jack) -> {
                  return notTapping((BoneSlotEntity)jack);
               })) {
                  JackTapGame.setProgress(JackTapGame.this, PScene36World.getRebarScene(JackTapGame.this.outerWorld()).getTime());
               }

               entity.put(PScene36World.GameState.IS_TAPPING, true);
            }

            @Override
            public void onRelease(BoneSlotEntity entity, float x, float y) {
               super.onRelease(entity, x, y);
               PScene36World.this.stopSoundNamed("tap_progress");
               if (PScene36World.getRebarScene(PScene36World.this).getTime() == JackTapGame.getProgress(JackTapGame.this)) {
                  PScene36World.this.playTalkAudio(PScene36World.getYangYangEntity(PScene36World.this), (String)JackTapGame.getWrongLines(JackTapGame.this).next());
               }

               entity.put(PScene36World.GameState.IS_TAPPING, false);
            }
         });
         // Switches scene_1 to the tap_progress animation that onProgress advances.
         PScene36World.getRebarScene(PScene36World.this).setAnimationName("tap_progress");
         // onProgress runs on every world update until the finish action clears all listeners.
         PScene36World.this.addUpdateListener((gameWorld, delta) -> {
            this.onProgress(gameWorld, delta);
         });
         this.setMissAction((point) -> {
            return this.createWrongAction(point);
         });
         this.setCorrectAction((entity) -> {
            return this.createFinishAction(entity);
         });
      }

      @Override
      public void autoPlay() throws Exception {
         while(!this.world3.isEnabled()) {
            Thread.sleep(50L);
         }

         // Each round posts a tap on the first two jacks to the game thread, then waits 5 seconds
         // divided by FrameTiming.timeScale. A time scale of 2 gives 2500 ms, plus the 50 ms poll.
         while(!this.isComplete()) {
            if (this.world3.isEnabled()) {
               Plugins.threadExecutor.post(() -> {
                  this.pulseJacks();
               });
               Thread.sleep((int)(5.0F / FrameTiming.timeScale * 1000.0F));
            }

            Thread.sleep(50L);
         }

      }

      /**
       * Lets the anonymous touch handler reach the enclosing world explicitly.
       */
      final PScene36World outerWorld() {
         return PScene36World.this;
      }
   }
}

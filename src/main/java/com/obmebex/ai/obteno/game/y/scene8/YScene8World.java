/*
 * Runs the yoga scene: a cutscene, three rounds in which the player taps the animal picture
 * matching a yoga pose, then a closing stage that ends the title. onPrepare binds backgrounds,
 * sets idle keywords, wraps the yy skeleton in a YangYangEntity and loads round 1's three slots
 * from scene_2. Each LevelChoiceStage wires its actions through suppliers and handlers in
 * setupStage and shares boneSlots and scene2Entity with the outer world, with slot 0 always taken
 * as the right answer. Several timed actions end by calling stop from the callback of the voice or
 * animation they start.
 */
package com.obmebex.ai.obteno.game.y.scene8;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class YScene8World extends BaseSceneWorld<YScene8Game, YScene8Asset> {
   /**
    * Holds scene_2, whose tracks play each round's start, match and fail animations and whose
    * bones supply the choice slots.
    */
   private SpineAnimationEntity3 scene2Entity;
   private SpineAnimationEntity3 fairyEntity;
   private YangYangEntity yangYangEntity;
   /**
    * Current round's choice slots; index 0 is the right answer and 1 and 2 the wrong ones, so the
    * list needs at least three entries or get throws IndexOutOfBoundsException.
    */
   private List<BoneSlotEntity> boneSlots;

   public YScene8World(YScene8Asset asset) {
      super(asset);
   }

   /**
    * Runs the stages in order: cutscene_1, rounds 1, 2 and 3, then cutscene_2, which ends the
    * title.
    */
   private void startCutsceneSequence() {
      startStages(
         new FluentSpineStage().withName("cutscene_1"),
         new YScene8World.LevelChoiceStage(1),
         new YScene8World.LevelChoiceStage(2),
         new YScene8World.LevelChoiceStage(3),
         new YScene8World.CutsceneTwoStage().withName("cutscene_2")
      );
   }

   @Override
   public void onPrepare() {
      super.onPrepare();
      ((SpineAnimationEntity3)this.getEntity("scene_1")).setRegion("bg", this.asset.getTextureRegion("scene_1_bg"));
      // Both background images go into a "bg" region, scene_1_bg on scene_1 and scene_2_bg on
      // scene_2.
      this.scene2Entity = (SpineAnimationEntity3)this.getEntity("scene_2");
      this.scene2Entity.setRegion("bg", this.asset.getTextureRegion("scene_2_bg"));
      ((SpineAnimationEntity3)this.getEntity("green")).setSlotKeyword(0, "idle");
      ((SpineAnimationEntity3)this.getEntity("pink")).setSlotKeyword(0, "idle");
      ((SpineAnimationEntity3)this.getEntity("yellow")).setSlotKeyword(0, "idle");
      ((SpineAnimationEntity3)this.getEntity("blue")).setSlotKeyword(0, "idle");
      // The fairy gets "idle" at index 0 and "site_star" at index 1, while the four colored
      // skeletons only get "idle" at index 0.
      this.fairyEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
      this.fairyEntity.setSlotKeyword(0, "idle");
      this.fairyEntity.setSlotKeyword(1, "site_star");
      // The raw yy skeleton is wrapped, then replaceEntity puts the wrapper in its place in the
      // world.
      this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
      this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
      // Round 1 slots come from bones matching "1_$_control" and are shuffled here under the
      // cutscene_1 key, because round 1's start action shuffles nothing.
      this.boneSlots = this.scene2Entity.findBoneSlots("1_$_control");
      EntityLayoutUtil.shuffleSlotPositions(this.boneSlots, "cutscene_1");
   }

   @Override
   public void init() {
      super.init();
   }

   @Override
   public void start() {
      super.start();
      // Resets the cutscene_1 animation before the stages are queued.
      this.resetAnimation("cutscene_1");
      this.startCutsceneSequence();
   }

   @Override
   public void markGameStarted() {
      super.markGameStarted();
   }

   /**
    * Closing stage whose only action is instant and calls endTitle on the world.
    */
   private class CutsceneTwoStage extends FluentSpineStage {
      @Override
      public void prepare() {
         YScene8World.CutsceneTwoStage stage = this;
         addAction(stage.createCutsceneAction());
      }

      private Action createCutsceneAction() {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               YScene8World.this.endTitle();
            }
         };
      }
   }

   // One round of matching a yoga pose to an animal picture; the level selects prompts and slots.
   private class LevelChoiceStage extends BaseFindEntityStage<BoneSlotEntity> {
      /**
       * Round number from 1 to 3; the branches test only 1 and 2, so any other value runs round
       * 3's voices.
       */
      private final int level;

      /**
       * Each prompt builder backs its round's idle action supplier and plays that round's hint
       * voice, 6, 9 or 12.
       */
      private Action createFirstPrompt() {
         return YScene8World.this.playEffectNamed("y_scene8_6_yangyang");
      }

      private Action createSecondPrompt() {
         return YScene8World.this.playEffectNamed("y_scene8_9_yangyang");
      }

      private Action createThirdPrompt() {
         return YScene8World.this.playEffectNamed("y_scene8_12_yangyang");
      }

      /**
       * Plays the tap sound on every press.
       */
      private Action createTouchDownAction(BoneSlotEntity entity, Vector2 position) {
         return new InstantFunctionAction() {
            @Override
            public void execute() {
               YScene8World.this.createSoundNamed("touch_down_11");
            }
         };
      }

      /**
       * Round 1 stops at once, its slots having been shuffled in onPrepare. Rounds 2 and 3 shuffle
       * boneSlots under "start_2" or "start_3", play that animation on scene_2 and stop when it
       * finishes; the shuffle acts on whatever list boneSlots holds at that moment.
       */
      private Action createStartSequenceAction() {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               if (YScene8World.LevelChoiceStage.this.level != 2 && YScene8World.LevelChoiceStage.this.level != 3) {
                  this.stop();
               } else {
                  EntityLayoutUtil.shuffleSlotPositions(YScene8World.this.boneSlots, "start_" + YScene8World.LevelChoiceStage.this.level);
                  TimedFunctionAction self = this;
                  YScene8World.this.scene2Entity.setAnimation("start_" + YScene8World.LevelChoiceStage.this.level).setTask(() -> onStepDone());
               }
            }

            private void onStepDone() {
               this.stop();
            }
         };
      }

      /**
       * Plays the round's answer word, one of eight celebration sounds at random, and the slot's
       * match animation on the track equal to its tag. For round 2 and a slot tagged 1 the track
       * is 1 and the animation is "2_1_match". Each completion callback sets a 0.5 delay instead
       * of calling stop.
       */
      private Action createRightAnswerAction(BoneSlotEntity entity) {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               if (YScene8World.LevelChoiceStage.this.level == 1) {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("dog_en_$").setTask(() -> afterDogVoice());
               } else if (YScene8World.LevelChoiceStage.this.level == 2) {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("y_scene8_game2_right1").setTask(() -> afterSnakeVoice());
               } else {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("frog_en_$").setTask(() -> afterFrogVoice());
               }

               YScene8World.this.createSoundNamed(
                  RandomUtil.pickFrom(
                     new String[]{"right_answer_1", "right_answer_18", "right_answer_23", "vfx_great", "vfx_perfect", "effect_1", "effect_2", "effect_6"}
                  )
               );
               // The tag must be an Integer; a null tag or another type fails at this cast.
               int slotIndex = (Integer)entity.getTag();
               TimedFunctionAction self = this;
               YScene8World.this.scene2Entity
                  .setTrackAnimation(slotIndex, YScene8World.LevelChoiceStage.this.level + "_" + slotIndex + "_match")
                  .setTask(() -> afterMatch());
            }

            private void afterFrogVoice() {
               this.setDelay(0.5F);
            }

            private void afterMatch() {
               this.setDelay(0.5F);
            }

            private void afterDogVoice() {
               this.setDelay(0.5F);
            }

            private void afterSnakeVoice() {
               this.setDelay(0.5F);
            }
         };
      }

      /**
       * Plays one of five wrong-answer voices at random and the slot's "<level>_<tag>_fail"
       * animation on the tag's track, stopping when that animation ends.
       */
      private Action createWrongAnswerAction(BoneSlotEntity entity) {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               YScene8World.this
                  .playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
               int slotIndex = (Integer)entity.getTag();
               TimedFunctionAction self = this;
               YScene8World.this.scene2Entity
                  .setTrackAnimation(slotIndex, YScene8World.LevelChoiceStage.this.level + "_" + slotIndex + "_fail")
                  .setTask(() -> onFailDone());
            }

            private void onFailDone() {
               this.stop();
            }
         };
      }

      /**
       * Plays the round's closing explanation, 7, 10 or 13, and stops when that voice ends.
       */
      private Action createYogaTeacherAction() {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               if (YScene8World.LevelChoiceStage.this.level == 1) {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("y_scene8_7_yogateacher").setTask(() -> afterTeacherOne());
               } else if (YScene8World.LevelChoiceStage.this.level == 2) {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("y_scene8_10_yogateacher").setTask(() -> afterTeacherTwo());
               } else {
                  TimedFunctionAction self = this;
                  YScene8World.this.playEffectNamed("y_scene8_13_yogateacher").setTask(() -> afterTeacherThree());
               }

               // All current slots are disabled right away, without waiting for the voice.
               YScene8World.this.boneSlots.forEach(e -> e.disable());
            }

            private void afterTeacherOne() {
               this.stop();
            }

            private void afterTeacherTwo() {
               this.stop();
            }

            private void afterTeacherThree() {
               this.stop();
            }
         };
      }

      /**
       * Plays the round's opening voice, sets its idle prompt, loads its slots and wires every
       * handler; only round 1 schedules the guide sequence for the yoga word.
       */
      @Override
      public void setupStage() {
         if (this.level == 1) {
            YScene8World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.yogaObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            YScene8World.this.playEffectNamed("y_scene8_5_yangyang");
            YScene8World.LevelChoiceStage stage = this;
            this.setIdleActionSupplier(() -> stage.createFirstPrompt());
         } else if (this.level == 2) {
            YScene8World.this.playEffectNamed("y_scene8_8_yogateacher");
            YScene8World.LevelChoiceStage stage = this;
            this.setIdleActionSupplier(() -> stage.createSecondPrompt());
         } else {
            YScene8World.this.playEffectNamed("y_scene8_11_yogateacher");
            YScene8World.LevelChoiceStage stage = this;
            this.setIdleActionSupplier(() -> stage.createThirdPrompt());
         }

         // Rounds 2 and 3 replace the shared list with their own "2_$_control" or "3_$_control"
         // bones; round 1 keeps the list from onPrepare.
         if (this.level == 2 || this.level == 3) {
            YScene8World.this.boneSlots = YScene8World.this.scene2Entity.findBoneSlots(this.level + "_$_control");
         }

         // The first slot holds the right answer, the other two are the wrong choices.
         this.setSingleEntity(YScene8World.this.boneSlots.get(0));
         this.setExtraEntities(ObjectPairLists.pairToList(YScene8World.this.boneSlots.get(1), YScene8World.this.boneSlots.get(2)));
         YScene8World.LevelChoiceStage stage = this;
         // Each handler or supplier calls a builder, so every press, start, success, fail or
         // completion gets a fresh action object.
         this.setPressAction((entity, position) -> stage.createTouchDownAction(entity, position));
         this.setStartActionSupplier(() -> stage.createStartSequenceAction());
         this.setSuccessAction(entity -> stage.createRightAnswerAction(entity));
         this.setFailAction(entity -> stage.createWrongAnswerAction(entity));
         this.setCompleteActionSupplier(() -> stage.createYogaTeacherAction());
      }

      /**
       * Private, so only YScene8World creates rounds, in startCutsceneSequence.
       */
      private LevelChoiceStage(int level) {
         this.level = level;
      }
   }
}

/*
 * Runs a three-round spot-the-difference game on a single Spine scene. Once the game is marked
 * started, buildCutscenes queues the stages in order: an intro cutscene, round 1, a transition
 * playing next_2, round 2, a transition playing next_3, round 3 and a ribbon stage. Each
 * QuestionRound reads its differences from bone slots named after its round number and pairs left
 * and right slots through their Integer tags. All stages use sceneEntity, which onPrepare sets, so
 * they rely on onPrepare having run before they start.
 */
package com.obmebex.ai.obteno.game.review.game208;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import listener.ClickListener;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;

/**
 * 世界
 */
public class ReviewGame208World extends BaseReviewWorld<ReviewGame208Game, ReviewGame208Asset> {

    /** 场景实体 */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Fairy Spine entity; only its slot keyword is set, in onPrepare.
     */
    private SpineAnimationEntity3 fairyEntity;

    public ReviewGame208World(ReviewGame208Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume these keys load as SpineAnimationEntity3, which fits their SPINE type
        // in AssetInfo; the bg texture is then put into the scene's bg region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // After the base start, stops any animation named cutscene_1, the name also given to the
        // first CutsceneStep.
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        buildCutscenes();
    }

    private void buildCutscenes() {
        // Stages are passed in play order; each transition stage calls finish() from the task
        // attached to its next_N animation, so the next round starts only once that task runs.
        startStages(
                // 过场动画
                new CutsceneStep()
                        .withName("cutscene_1"),

        new QuestionRound(1),
        new JadeStage() {private void continueCutscene() {finish();}
            @Override public void onStart() {
                // Plays the picture-change sound as the scene switches to the next_2 pictures used
                // by round 2.
                ReviewGame208World.this.createSoundNamed("5picture_change");
                sceneEntity.setAnimation("next_2").setTask(() -> continueCutscene());}
        }, new QuestionRound(2),
        new JadeStage() {private void continueCutscene() {finish();}
            @Override public void onStart() {
                // The same transition as before round 2, with next_3 for round 3.
                ReviewGame208World.this.createSoundNamed("5picture_change");
                sceneEntity.setAnimation("next_3").setTask(() -> continueCutscene());}
        }, new QuestionRound(3),
        new RibbonStage()

        );
    }

    // @formatter:off

    private class QuestionRound extends EntityStage<BoneSlotEntity> {
        /**
         * Round number, 1 to 3; every slot and voice name in this stage is built from it, as in
         * question_2_left_$ for round 2.
         */
        private final int roundIndex;
        /**
         * Difference slots of the left and right pictures; they are filled in defineActions and
         * are null until then.
         */
        private List<BoneSlotEntity> leftEntities;
        private List<BoneSlotEntity> rightEntities;
        /**
         * Correct clicks in this round; each round is a new instance, so it starts at 0, and it
         * picks the heart_N animation and bone.
         */
        private int matchCount;

        private QuestionRound(int index) {
            this.roundIndex = index;
        }

        /**
         * Returns every left and right slot whose tag equals index, so both halves of one
         * difference are found together. Every slot needs an Integer tag: a null tag throws on
         * unboxing, and a tag of another type throws ClassCastException.
         */
        private List<BoneSlotEntity> collectMatchingEntities(int index) {
            List<BoneSlotEntity> matched = new ArrayList<>();
            for (BoneSlotEntity entity : leftEntities) {
                if ((Integer) entity.getTag() == index) {
                    matched.add(entity);
                }
            }
            for (BoneSlotEntity entity : rightEntities) {
                if ((Integer) entity.getTag() == index) {
                    matched.add(entity);
                }
            }
            return matched;
        }

        private static boolean isEntityEnabled(BoneSlotEntity entity) { return entity.isEnabled(); }

        private void selectEntity(BoneSlotEntity entity) { ReviewGame208World.this.tapEntity(entity); }

        /**
         * Autoplay helper: taps the first right-hand slot that is still enabled, if any; left
         * slots are never chosen here.
         */
        private void selectFirstEnabled() {
            QuestionRound round = this;
            rightEntities.stream().filter(entity -> isEntityEnabled(entity)).findFirst().ifPresent(entity -> round.selectEntity(entity));
        }

        /**
         * Pre-action for each round; it plays the hint voice l_game208_8_yangyang, whatever the
         * round.
         */
        private Action createHintAction() { return ReviewGame208World.this.playEffectNamed("l_game208_8_yangyang"); }

        /**
         * Miss handler: feedback comes only when the missed point lies inside one of
         * selectedEntities, here the two whole-picture slots, so a tap outside both pictures plays
         * nothing.
         */
        private Action createWrongClickAction(List<BoneSlotEntity> selectedEntities, Vector2 point) {
            return new InstantFunctionAction() {private static boolean isNearPoint(Vector2 vector, BoneSlotEntity entity) { return entity.containsVector(vector); }

                @Override public void execute() {
                    selectedEntities.stream().filter(entity -> isNearPoint(point, entity)).findFirst().ifPresent(entity -> playWrongFeedback(point, entity));
                }

                private void playWrongFeedback(Vector2 vector, BoneSlotEntity entity) {
                    SpineEffectFactory.playSpineEffect(ReviewGame208World.this, "vfx_wrong", vector);
                    // Each miss picks one of the three wrong-click sounds at random.
                    ReviewGame208World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {"4false_click_1", "4false_click_2", "4false_click_3"}));
                    ReviewGame208World.this.playEffectNamed("l_game208_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * Completion action: when the world is idle it plays lake_en_$ and then the round's
         * closing voice (9, 12 or 15), and the task on that playback calls stop() to end this
         * timed action. Any roundIndex other than 1 or 2 takes the round 3 branch.
         */
        private Action createLakeAction() {
            return new TimedFunctionAction() {private void finishRoundThree() {stop();}

                @Override public void execute() {
                    ReviewGame208World.this.runWhenIdle(() -> playLakeVoiceForRound());
                }

                private void playLakeVoiceForRound() {
                    if (QuestionRound.this.roundIndex == 1) {
                        ReviewGame208World.this.playEffectNames("lake_en_$", "l_game208_9_z").setTask(() -> finishRoundOne());
                    } else if (QuestionRound.this.roundIndex == 2) {
                        ReviewGame208World.this.playEffectNames("lake_en_$", "l_game208_12_z").setTask(() -> finishRoundTwo());
                    } else {
                        ReviewGame208World.this.playEffectNames("lake_en_$", "l_game208_15_z").setTask(() -> finishRoundThree());
                    }
                }

                private void finishRoundOne() {stop();}
                private void finishRoundTwo() {stop();}
            };
        }

        @Override
        public void defineActions() {
            // Background music starts with round 1 only; later rounds do not start it again.
            if (roundIndex == 1) {
                ReviewGame208World.this.playMusicNamed("bgm_v1_280");
            }
            // Round intro voice: 7 for round 1, 10 for round 2 and 13 for any other round.
            if (roundIndex == 1) {
                ReviewGame208World.this.playEffectNamed("l_game208_7_yangyang");
            } else if (roundIndex == 2) {
                ReviewGame208World.this.playEffectNamed("l_game208_10_yangyang");
            } else {
                ReviewGame208World.this.playEffectNamed("l_game208_13_yangyang");
            }
            QuestionRound questionRound = this;
            setPreAction(() -> questionRound.createHintAction());
            leftEntities = sceneEntity.findBoneSlots("question_" + roundIndex + "_left_$");
            rightEntities = sceneEntity.findBoneSlots("question_" + roundIndex + "_right_$");
            // The difference slots of both pictures become the stage's clickable entities.
            setEntityList(ListUtils.concatAll(leftEntities, rightEntities));
            // The two whole-picture slots are kept out of the entity list; they only decide
            // whether a miss landed on a picture.
            List<BoneSlotEntity> clickPool = new ArrayList<>();
            clickPool.add(sceneEntity.getBoneSlot("question_" + roundIndex + "_left"));
            clickPool.add(sceneEntity.getBoneSlot("question_" + roundIndex + "_right"));
            // Correct click. Example: the third match in round 2, on a slot tagged 4, sets track 4
            // to question_2_match_4 and adds heart_3 on track 14 with 0.7f. The +10 offset keeps
            // heart tracks apart from match tracks while tags stay below 10.
            setExtraHandler(new ClickListener<BoneSlotEntity>() {@Override public void onClick(BoneSlotEntity entity) {
                QuestionRound questionRound = QuestionRound.this;
                questionRound.matchCount = questionRound.matchCount + 1;
                int index = (Integer) entity.getTag();
                sceneEntity.setTrackAnimation(index, "question_" + QuestionRound.this.roundIndex + "_match_" + index);
                sceneEntity.addTrackAnimation(index + 10, "heart_" + QuestionRound.this.matchCount, 0.7f);
                // Places the clicked slot and its same-tag partner, so the difference counts as
                // found on both pictures.
                for (Object matchEntity : QuestionRound.this.collectMatchingEntities(index)) {
                    QuestionRound.this.placeEntity((BoneSlotEntity) matchEntity);
                }
                ReviewGame208World.this.playEffectNamed(RandomUtil.pickFrom(new String[] {"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$", "right_got_it_$", "right_yay_$", "right_super_$", "right_right_$", "right_thats_right_$", "right_hooray_$", "right_you_did_it_$"}));
                SpineEffectFactory.createSpineEffect(ReviewGame208World.this, "vfx_star", entity.getPosition()).setScale(0.3f).build();
                // Spawns an effect between the clicked slot's position and the world position of
                // bone heart_N, so a heart_N bone has to exist for every match count reached.
                EffectSpawner.spawn(ReviewGame208World.this, entity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("heart_" + QuestionRound.this.matchCount))).startIn(ReviewGame208World.this);
                ReviewGame208World.this.createSoundNamed(RandomUtil.pickFrom(new String[] {"3correct_click_1", "3correct_click_2", "3correct_click_3", "3correct_click_4"}));
            }});
            // Only the miss point changes between calls; clickPool is fixed once per round.
            setMissAction(vector -> questionRound.createWrongClickAction(clickPool, vector));
            setCompleteAction(() -> questionRound.createLakeAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls world3.isEnabled() in 50 ms steps before autoplay begins.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Keeps selecting the remaining differences on the main thread until the stage is finished.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    QuestionRound questionRound = this; com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> questionRound.selectFirstEnabled());
                    // Sets the gap between taps to one second of game time: with timeScale 2 it
                    // sleeps 500 ms, plus the 50 ms below; the int cast drops any fraction.
                    Thread.sleep((int) (1000f / FrameTiming.timeScale));
                }
                Thread.sleep(50L);
            }
        }

    }

    /**
     * Named step used as the intro stage; its class body is empty, so its behaviour is
     * MarkedStep's.
     */
    private class CutsceneStep extends MarkedStep {
    }

}

/*
 * Runs scene 15, a picture matching game placed between two cutscenes. initEntities caches four
 * Spine entities and sets their keywords, and start resets "cutscene_1". markGameStarted, not
 * start, passes the stages: cutscene_1, then the MatchPlacementStep pairing game, then cutscene_2
 * with duration 1.3. In the game, control slots from the foreground skeleton are paired with
 * target slots from the background skeleton. A slot's integer tag picks the track and the "_match"
 * or "_fail" animation.
 */
package com.obmebex.ai.obteno.game.b.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class BScene15World extends BaseSceneWorld<BScene15Game, BScene15Asset> {

    /**
     * Filled in initEntities; MatchPlacementStep reads sceneBg and sceneFg, so initEntities must
     * have run before its level starts.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 policeSb;
    private SpineAnimationEntity3 policeBb;

    public BScene15World(BScene15Asset asset) {
        super(asset);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.playIntroCutscene();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initEntities() {
        super.initEntities();
        sceneBg = ((SpineAnimationEntity3) getEntity("scene_bg"));
        // The scene_bg_1 image goes into the background skeleton's "att_bg" region.
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        sceneBg.setSlotKeyword(4, "bg_idle");

        sceneFg = ((SpineAnimationEntity3) getEntity("scene_fg"));
        sceneFg.setSlotKeyword(4, "light_idle");

        policeBb = ((SpineAnimationEntity3) getEntity("police_bb"));
        policeBb.setSlotKeyword(0, "idle");

        policeSb = ((SpineAnimationEntity3) getEntity("police_sb"));
        policeSb.setSlotKeyword(0, "idle");
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
    }

    /**
     * The three stages are passed in this order: opening cutscene, matching game, closing
     * cutscene.
     */
    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchPlacementStep(),
                new FluentSpineStage().withName("cutscene_2").withDuration(1.3f)
        );
    }

    /**
     * Pairing stage whose entities are foreground "_control" slots and whose matcher holds
     * background "_target" slots. startLevel wires each callback to one of the private builders
     * below.
     */
    private class MatchPlacementStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Replays the hint voice line; startLevel registers it as the primary action.
         */
        private Action hintVoice() {
            return playEffectNamed("b_scene15_4_yangyang");
        }

        /**
         * Ignores both arguments and returns the same touch sound for every press.
         */
        private Action touchDownSound(BoneSlotEntity selected, Vector2 point) {
            return createSoundNamed("touch_down_5");
        }

        /**
         * Built for each pair through setPairAction, which passes (selected, target), so bb is the
         * selected control slot and track is the target.
         */
        private Action correctMatchAction(BoneSlotEntity bb, BoneSlotEntity track) {

            return new TimedFunctionAction() {

                // stop is reached only through the task set on the sceneBg track, and runWhenIdle
                // defers it.
                private void scheduleFinish() {
                    runWhenIdle(() -> onFinish());
                }

                private void onFinish() {
                    stop();
                }

                @Override
                public void execute() {

                    // The tag must be an Integer, or the cast throws. It serves as both track
                    // index and animation prefix: tag 2 speaks "b_scene15_bees" and plays
                    // "2_match" on track 2 of both skeletons.
                    int animationId = (Integer) bb.getTag();

                    // Tags other than 1 to 3 speak no name but still play the match animations.
                    switch (animationId) {
                        case 1:
                            playEffectNamed("b_scene15_bear");
                            break;
                        case 2:
                            playEffectNamed("b_scene15_bees");
                            break;
                        case 3:
                            playEffectNamed("b_scene15_big_b_fairy");
                            break;
                    }

                    // Only the background animation carries the finishing task, so the foreground
                    // animation's length does not decide when the action ends.
                    sceneBg.setTrackAnimation(animationId, animationId + "_match")
                            .setTask(() -> scheduleFinish());
                    sceneFg.setTrackAnimation(animationId, animationId + "_match");
                }
            };
        }

        /**
         * Registered through setPairFinishAction; sb is the selected control slot, and bb is not
         * read.
         */
        private Action wrongAnswerAction(BoneSlotEntity sb, BoneSlotEntity bb) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // RandomUtil.pickFrom chooses one of the three wrong-answer voice keys.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"b_scene15_game1_wrong1_yangyang", "b_scene15_game1_wrong2_yangyang", "b_scene15_game1_wrong3_yangyang"}));

                    int animationId = (Integer) sb.getTag();
                    // For a slot tagged 3 this plays "3_fail" on foreground track 3; the
                    // background skeleton is left unchanged.
                    sceneFg.setTrackAnimation(animationId, animationId + "_fail");
                }
            };
        }

        /**
         * Does nothing; startLevel uses it as the begin action.
         */
        private Action emptyAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                }
            };
        }

        @Override
        public void startLevel() {
            // Spoken once when the level starts; the hint line is the one that can be replayed.
            playEffectNamed("b_scene15_3_yangyang");

            // The lambdas below reach the private builders through this local.
            MatchPlacementStep stage = this;
            setPrimaryAction(() -> stage.hintVoice());

            // Controls come from sceneFg and targets from sceneBg; both calls pass the same
            // argument 1.
            List<BoneSlotEntity> sbBones = sceneFg.collectBoneSlots("_control", 1);
            List<BoneSlotEntity> bbBones = sceneBg.collectBoneSlots("_target", 1);
            // The selected slots are sbBones, and the matcher is built over bbBones.
            setEntities(sbBones, new PairingStage.IndexedMatcher(bbBones));

            setPressAction((selected, point) -> stage.touchDownSound(selected, point));
            // Touched slots are handled with a scale factor of 1.2.
            setTouchHandlers(new ScaleTouchHandler<>(1.2f));

            setPairAction((selected, target) -> stage.correctMatchAction(selected, target));
            setPairFinishAction((selected, target) -> stage.wrongAnswerAction(selected, target));

            setBeginAction(() -> stage.emptyAction());
        }
    }
}

/*
 * Runs scene j.scene17 as three stages in order: an intro cutscene, a tap game on the scene_1
 * skeleton, then a closing cutscene. Tapping a right_ slot plays a match animation and sends a
 * drop bone up; when it reaches the water_level bone, the water track moves one step. A wrong_
 * slot plays a fail animation and can then be tapped again. Once right taps equal the number of
 * targets, audio stops and the world fades. The stage ends when the water track completes. An
 * auto-play loop can tap targets by itself.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.tween.Tween;

import java.util.List;

public class JScene17World extends BaseSceneWorld<JScene17Game, JScene17Asset> {
    private SpineAnimationEntity3 sceneBgEntity;
    /**
     * The skeleton that holds the game's slots, water bones and animation tracks; most game steps
     * act on it.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairySjEntity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wrapper around the "yy" skeleton, set in onPrepare; the game plays its lines through talk().
     */
    private YangYangEntity yangYangEntity;

    public JScene17World(JScene17Asset asset) {
        super(asset);
    }

    /**
     * Runs the intro cutscene, the drop game, and a closing cutscene given a 0.5 second duration,
     * in that order.
     */
    private void playCutscenes() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new DropGame(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5F)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
        this.sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        this.scene1Entity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.scene1Entity.setSlotKeyword(1, "idle_1");
        this.fairySjEntity = (SpineAnimationEntity3) this.getEntity("fairy_sj");
        this.fairySjEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.szFairyEntity.setSlotKeyword(0, "idle");
        this.szFairyEntity.setSlotKeyword(1, "site_star");
        // Both getEntity calls have to come before replaceEntity, because they fetch the raw
        // skeleton the wrapper is built around.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);
        this.getEntity("word_card_jasmine").hide();
        // Hidden at first; onRightDrop shows it with the jasmine voice.
        this.getEntity("bubble_response").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Rewinds cutscene_1 before the stages start it; the forest loop begins here, before any
        // stage runs.
        this.resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_forest_1").loop();
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stage for the tap game. dropIndex counts right taps and also names the next drop bone and
     * animations, so it starts at 0 and the first match uses drop_1.
     */
    private class DropGame extends AutoPlayStage {

        /**
         * The right_ slots; a press counts as right only if its slot is in this list.
         */
        private List<BoneSlotEntity> targets;
        /**
         * Fixed height line: a drop's water rise fires once the drop bone's world Y reaches this
         * bone's world Y.
         */
        private Bone waterLevel;
        /**
         * Last tween on water track 2, kept so that a new rise can cancel one still running.
         */
        private Tween waterTween;

        /**
         * The current jasmine voice effect; a new one plays only when none is running.
         */
        private AudioGroup jasmineAudio;

        private int dropIndex = 0;

        @Override
        public void autoPlay() throws Exception {
            // Waits, polling every 50 ms, until auto play is first enabled. Taps are posted to
            // Plugins.threadExecutor rather than made from this loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // while auto play is on, keep tapping the first target that can still be chosen
            while (!isFinished()) {
                // Auto play is checked again on every pass because it can be switched off. A right
                // tap disables its slot, so once a tap has taken effect, the next pass picks the
                // next enabled target.
                if (world3.isEnabled()) {
                    this.targets.stream()
                            .filter(entity -> entity.isEnabled())
                            .findFirst()
                            .ifPresent(entity -> this.scheduleReset(entity));
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Sets up the stage. The title and opening line start at once, the hint runs on enter and
         * the voice cue on exit. Every slot gets a touch handler, the music runs on play, and a
         * trigger ends the game once every target is hit.
         */
        @Override
        public void buildActions() {
            JScene17World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.J_SCENE17);
            JScene17World.this.yangYangEntity.talk("j_scene17_9_yangyang");
            this.setEnterAction(() -> {
                return this.scheduleHint();
            });

            this.setExitAction(() -> {
                return this.playVoiceCue();
            });

            // Slots are found by name pattern; each slot's tag is later cast to an int and picks
            // its track and animation names.
            this.targets = JScene17World.this.scene1Entity.findBoneSlots("right_$");
            List<BoneSlotEntity> wrongs = JScene17World.this.scene1Entity.findBoneSlots("wrong_$");
            List<BoneSlotEntity> entities = ListUtils.concatAll(this.targets, wrongs);
            this.waterLevel = JScene17World.this.scene1Entity.findBone("water_level");

            // Wrong slots get the same handler; targets.contains decides which branch each press
            // takes.
            for (BoneSlotEntity entity : entities) {
                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        JScene17World.this.createSoundNamed("touch_down_19");

                        if (DropGame.this.targets.contains(entity)) {
                            DropGame.this.onRightDrop(entity);
                        } else {
                            DropGame.this.onWrongDrop(entity);
                        }
                    }
                });
            }

            this.setPlayAction(() -> {
                return this.createBgmAction();
            });

            // Fires onGameComplete once dropIndex reaches the target count; for example, with
            // three right_ slots it fires after the third right tap.
            JScene17World.this.createTrigger(() -> this.allDropsDone(), () -> this.onGameComplete());
        }

        private boolean allDropsDone() {
            return this.dropIndex >= this.targets.size();
        }

        private Action playVoiceCue() {
            return JScene17World.this.yangYangEntity.talk("j_scene17_10_yangyang");
        }

        /**
         * True once track 2, the water_progress track that showWaterRise moves, reaches 0.99 and
         * no world action is running.
         */
        private boolean isWaterRisen() {
            return JScene17World.this.scene1Entity.getTrackDuration(2) >= 0.99F && !JScene17World.this.hasRunningAction();
        }

        /**
         * Stops every Audio, disables the world, fades out over 3 seconds and ends the title. It
         * then waits for isWaterRisen before finishing the stage.
         */
        private void onGameComplete() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            JScene17World.this.disable();
            JScene17World.this.fadeOut(3.0F);
            JScene17World.this.endTitle();
            JScene17World.this.addTriggerIf(() -> this.isWaterRisen(),
                    () -> this.finishGame());
        }

        private void finishGame() {
            this.finish();
        }

        /**
         * Disables the slot while its fail animation plays on track tag+10. For example, tag 2
         * plays wrong_2_fail on track 12, and clearEntity re-enables the slot when that
         * animation's task runs.
         */
        private void onWrongDrop(BoneSlotEntity wrong) {
            wrong.disable();

            JScene17World.this.yangYangEntity.talk("j_scene17_game2_wrong$_yangyang");

            int wrongIndex = (int) wrong.getTag();
            JScene17World.this.scene1Entity
                    .setTrackAnimation(wrongIndex + 10, "wrong_" + wrongIndex + "_fail")
                    .setTask(() -> clearEntity(wrong));
        }

        private void clearEntity(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * Counts the hit first so the number matches the drop bone: starting from dropIndex 0, the
         * first right tap uses drop_1 and drop_disappear_1. The slot stays disabled after that.
         */
        private void onRightDrop(BoneSlotEntity target) {
            this.dropIndex++;
            target.disable();

            // The match animation runs on track tag+20, for example right_3_match on track 23; its
            // task starts the drop.
            int targetIndex = (int) target.getTag();
            // Copied into a local so the lambda keeps this hit's number and not a later increment.
            int index = this.dropIndex;
            // This local holds the drop bone, not the water_level field of the same name.
            final Bone waterLevel = JScene17World.this.scene1Entity.findBone("drop_" + index);
            JScene17World.this.scene1Entity
                    .setTrackAnimation(targetIndex + 20, "right_" + targetIndex + "_match")
                    .setTask(() -> scheduleWaterRise(targetIndex, "drop_" + index,
                            waterLevel, "drop_disappear_" + index, index));
            // Prevents jasmine voice effects from overlapping when right taps come close together;
            // each new voice also replays the response bubble's effect animation.
            if (this.jasmineAudio == null || !this.jasmineAudio.isRunning()) {
                this.jasmineAudio = JScene17World.this.playEffectNamed("jasmine_en_$");
                ((SpineAnimationEntity3) JScene17World.this.getEntity("bubble_response").show()).setAnimation("effect");
            }
        }

        /**
         * Plays the drop animation on track tag+40; a trigger then waits for that drop bone to
         * reach the water_level bone.
         */
        private void scheduleWaterRise(int targetIndex, String dropAnimation,
                                       final Bone waterLevel, String disappearAnimation, int index) {
            JScene17World.this.scene1Entity.setTrackAnimation(targetIndex + 40, dropAnimation);

            JScene17World.this.createTrigger(() -> this.isWaterLevelReached(waterLevel),
                    () -> this.showWaterRise(targetIndex, disappearAnimation, index));
        }

        /**
         * Shakes the water on track 3 and swaps the drop animation on track tag+40 for its
         * disappear animation. It then moves track 2 to index/11 over 0.2 seconds; for example,
         * the fourth hit moves it to about 0.364.
         */
        private void showWaterRise(int targetIndex, String disappearAnimation, int index) {
            JScene17World.this.scene1Entity
                    .setTrackAnimation(3, "water_shake");
            JScene17World.this.scene1Entity
                    .setTrackAnimation(targetIndex + 40, disappearAnimation);
            // An earlier rise may still be running when hits land close together; cancelling it
            // leaves one tween on track 2.
            if (this.waterTween != null && this.waterTween.isRunning()) {
                this.waterTween.cancel();
            }

            this.waterTween = JScene17World.this.scene1Entity
                    .createTrackMoveTween(2, (float) index / 11.0F, 0.2F);
        }

        /**
         * Uses >=, so a drop that passes the line between frames still counts.
         */
        private boolean isWaterLevelReached(Bone water) {
            return water.getWorldY() >= DropGame.this.waterLevel.getWorldY();
        }

        private void resetEntity(BoneSlotEntity entity) {
            // Runs on Plugins.threadExecutor, posted by scheduleReset.
            world3.tapEntity(entity);
        }

        /**
         * Posts the tap to Plugins.threadExecutor instead of tapping from the auto-play thread.
         */
        private void scheduleReset(final BoneSlotEntity entity) {
            Plugins.threadExecutor.post(() -> {
                resetEntity(entity);
            });
        }

        /**
         * Two seconds after the stage enters, shows a click hint on the first enabled target; if
         * every target is disabled, no hint appears.
         */
        private Action scheduleHint() {
            return JScene17World.this.delayRun(() -> this.showHint(), 2.0F);
        }

        private void showHint() {
            this.targets.stream()
                    .filter(entity -> entity.isEnabled())
                    .findFirst()
                    .ifPresent(entity -> this.showDrop(entity));
        }

        private void showDrop(BoneSlotEntity entity) {
            JScene17World.this.hintEntity.playClickOnEntity(entity);
        }

        /**
         * execute starts "start" on track 1, queues water_progress on track 2 and begins the
         * music. The action stops itself when the start animation's task runs.
         */
        private Action createBgmAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    JScene17World.this.scene1Entity.setTrackAnimation(1, "start").setTask(() -> {
                        this.stop();
                    });
                    // Track 2 is the track showWaterRise tweens and isWaterRisen reads.
                    JScene17World.this.scene1Entity.queueAnimation(2, "water_progress");
                    JScene17World.this.playMusicNamed("bgm_v1_271");
                }
            };
        }
    }

}

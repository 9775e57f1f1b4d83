/*
 * Runs scene 27, a tracing and speech game built as a chain of stages. onPrepare binds the loaded
 * Spine entities to fields and sets their textures and idle keywords. start resets cutscene_1 and
 * loops two ambient sounds. markGameStarted queues cutscene_1, three PathCutscene tracing levels
 * on the paper skeleton, cutscene_2, one AsrCutscene speech stage and cutscene_3. Both inner stage
 * classes read the paper and asrEffect fields, so onPrepare must have run before they do.
 */
package com.obmebex.ai.obteno.game.d.scene27;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

/** 负责游戏操作与逻辑 */
public class DScene27World extends BaseSceneWorld<DScene27Game, DScene27Asset> {

    /**
     * Assigned once in onPrepare and read by the inner stage classes, which reach them through the
     * enclosing world.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 paper;
    private SpineAnimationEntity3 asrEffect;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairySide;
    private SpineAnimationEntity3 dog;

    public DScene27World(DScene27Asset asset) {
        super(asset);
    }

    /**
     * Level numbers 1 to 3 pick each PathCutscene's path bone and animations, path_1 to path_3,
     * and decide which level adds the opening title, the delayed music and the finale.
     */
    private void playCutscenes() {
        startStages(
            // 场景
            new FluentSpineStage().withName("cutscene_1"),
            // 临摹
            new PathCutscene(1),
            new PathCutscene(2),
            new PathCutscene(3),
            // 语音识别
            new FluentSpineStage().withName("cutscene_2"),
            new AsrCutscene(),
            new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        paper = (SpineAnimationEntity3) this.getEntity("paper");
        // All tracing levels and the speech stage animate this one paper entity, which shows bg2
        // in its bg2 attachment.
        paper.setRegion("bg2", asset.getTextureRegion("bg2"));

        // No setup here; only AsrCutscene animates it, playing asr_finish alongside paper.
        asrEffect = (SpineAnimationEntity3) this.getEntity("asr_effect");

        szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        sdFairySide = (SpineAnimationEntity3) this.getEntity("sd_fairy_side");
        sdFairySide.setSlotKeyword(0, "idle");

        dog = (SpineAnimationEntity3) this.getEntity("dog");
        dog.setSlotKeyword(0, "idle");
    }

    /**
     * Adds nothing to the base init; scene setup is done in onPrepare and start.
     */
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start () {
        super.start();

        // cutscene_1 is reset ahead of markGameStarted, which queues it as the first stage.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_water").loop();
        // AsrCutscene looks both loops up again by these names to fade them out and back in, so
        // the names must stay equal in both places.
        createSoundNamed("bg_idle_bird_1").loop();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
        playCutscenes();
    }

    /** 临摹动画 */
    private class PathCutscene extends SpineDragController {

        /**
         * Tracing level, 1 to 3 as created in playCutscenes; level 1 adds the title, a voice line
         * and delayed music, and level 3 adds the finale.
         */
        private final int level;

        /**
         * Built as "path_" + level, so level 2 gives path_2; it names the paper bone, slot and
         * animations such as path_2_in that this level uses.
         */
        private final String pathName;

        private PathCutscene (int level) {
            this.level = level;
            this.pathName = "path_" + level;
        }

        /**
         * Returned by the end action factory set in prepare; it plays the d_scene27_6_yangyang
         * voice line.
         */
        private Action createYangYangIntro() {
            return playEffectNamed("d_scene27_6_yangyang");
        }

        /**
         * Cancel action: moves the direction marker onto this level's path bone, plays
         * path_<level>_in on paper, then tweens the marker's scale to 1 over 0.5 seconds and only
         * then calls stop, so the timed action lasts through both steps.
         */
        private Action createDirectionAction(final BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    entity.setX(paper.findBone(pathName).getX());
                    entity.setY(paper.findBone(pathName).getY());

                    paper.setAnimation(pathName + "_in").onComplete(() -> fadeEntity(entity));

                    // 第一关，延时播放音乐
                    if (level == 1) {
                        // Only level 1 schedules bgm_v1_209, 1.2 seconds after this action starts;
                        // levels 2 and 3 leave the music as it is.
                        delayRun(() -> playBgm(), 1.2f);
                    }
                }

                private void fadeEntity(BoneSlotEntity entity) {
                    // Runs after path_<level>_in completes; finishAnimation then ends the timed
                    // action.
                    entity.tweenScale(1, 0.5f).onComplete(() -> finishAnimation());
                }

                private void finishAnimation() {
                    stop();
                }

                private void playBgm() {
                    playMusicNamed("bgm_v1_209");
                }
            };
        }

        /**
         * Event factory: for an event name x it plays x once on paper without a track, then loops
         * x_idle. Inside the anonymous class the inner playIdleLoop(String) shadows the outer
         * method, so the onComplete callback starts the loop instead of building a new Action.
         */
        private Action playIdleLoop(String animName) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    paper.playWithoutTrack(animName).onComplete(() -> playIdleLoop(animName));
                }

                private void playIdleLoop (String animName) {
                    paper.playWithoutTrack(animName + "_idle").loop();
                }

            };
        }

        /**
         * Move factory: creates the paint sound only when no sound of that name is found, so
         * repeated moves during a drag do not stack copies.
         */
        private Action createPaintStart(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    if (findSoundByName("paint") == null) {
                        createSoundNamed("paint");
                    }
                }
            };
        }

        /**
         * Drag-end factory: stops the paint sound that createPaintStart created during the moves.
         */
        private Action createPaintEnd(Vector2 end) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    stopSoundNamed("paint");
                }
            };
        }

        /**
         * Start action for the direction marker: plays right_answer_1, then tweens the marker's
         * scale to 0 over 0.5 seconds before addAndContinue. On level 3 it also plays b_$, sets
         * stopMusic as the task of a 3-second fadeOut, and ends the title.
         */
        private Action createPathAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    createSoundNamed("right_answer_1");

                    // 第三关，停止背景循环，播放游戏结束音效
                    if (level == 3) {
                        playEffectNamed("b_$");
                        fadeOut(3).setTask(() -> stopMusicStep());
                        endTitle();
                    }

                    entity.tweenScale(0, .5f).onComplete(() -> addAndContinue(entity));
                }

                // Runs once the marker has shrunk to 0; levels 1 and 2 stop here, while level 3
                // keeps the action running until paper's path_finish completes.
                private void addAndContinue(BoneSlotEntity entity) {
                    addEntity(entity);
                    if (level == 3) {
                        paper.setAnimation("path_finish").onComplete(() -> resetTracksAndStop());
                    } else {
                        stop();
                    }
                }

                private void resetTracksAndStop() {
                    for (int i = 1; i <= 11; ++i) {
                        paper.getTrack(i);
                    }
                    stop();
                }

                private void stopMusicStep() {
                    stopMusic();
                }
            };
        }

        /**
         * Configures this level before it runs. The same direction marker object is captured by
         * the cancel and start factories and passed to initSpine, so all three act on one entity.
         */
        @Override
        public void prepare() {
            // Only level 1 shows the writeLetterBTitle title and plays the d_scene27_5_yangyang
            // line, before any tracing.
            if (level == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterBTitle);
                playEffectNamed("d_scene27_5_yangyang");
            }

            this.setEndActionFactory(() -> createYangYangIntro());

            final BoneSlotEntity direction = paper.getBoneSlot("direction");
            // Sets the marker's y origin to 0 before the scale tweens in createDirectionAction and
            // createPathAction act on it.
            direction.setOriginY(0);
            direction.suspendBoneSlots();
            this.setCancelActionFactory(() -> createDirectionAction(direction));
            this.setEventFactory(s -> playIdleLoop(s));

            // initSpine receives paper, this level's path name, and the bone and slot of that same
            // name, with direction as the marker; level 3, for example, passes path_3, its bone
            // and its slot.
            this.initSpine(paper, pathName, paper.findBone(pathName), paper.findSlotByName(pathName), direction);
            this.setMoveFactory((start, end) -> createPaintStart(start, end));
            this.setDragEndFactory(end -> createPaintEnd(end));
            this.setSoundName("funny_bbb_$");
            this.setStartActionFactory(() -> createPathAction(direction));
        }
    }

    /**
     * Speech round. preConfigure gives it the asr animation, the keyword boat and four action
     * factories: the start plays d_scene27_8_yangyang, the prepare step fades both ambient loops
     * to 0 and plays asr_in, the fire step plays asr_finish on paper and asrEffect, and the finish
     * step fades the loops back to 1 and ends the title.
     */
    private class AsrCutscene extends SpeechShootStage {

        private Action createYangYangLine() {
            return playEffectNamed("d_scene27_8_yangyang");
        }

        private Action createBackgroundFadeOut() {
            return new InstantFunctionAction() {

                // Both loops were started in start(), and the casts assume their audible objects
                // are ManagedMusic; fading to 0 over 0.5 seconds lets createBackgroundFadeIn raise
                // them back to 1 later.
                @Override
                public void execute () {
                    ((ManagedMusic) findSoundByName("bg_idle_water").getAudible()).fadeTo(0, .5f, asActionRoot());
                    ((ManagedMusic) findSoundByName("bg_idle_bird_1").getAudible()).fadeTo(0, .5f, asActionRoot());

                    createSoundNamed("asr_in");
                }

            };
        }

        /**
         * Plays asr_finish on paper and asrEffect at the same time; as each of the two animations
         * completes, it sets this timed action's delay to 0.5 seconds.
         */
        private Action createAsrFinishWait() {
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    paper.setAnimation("asr_finish").onComplete(() -> finishFirst());
                    asrEffect.setAnimation("asr_finish").onComplete(() -> finishSecond());
                }

                private void finishFirst() {
                    setDelay(.5f);
                }

                private void finishSecond() {
                    setDelay(.5f);
                }

            };
        }

        private Action createBackgroundFadeIn() {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    ((ManagedMusic) findSoundByName("bg_idle_water").getAudible()).fadeTo(1, .5f, asActionRoot());
                    ((ManagedMusic) findSoundByName("bg_idle_bird_1").getAudible()).fadeTo(1, .5f, asActionRoot());

                    // Ends the title that preConfigure showed with showTitleAndSpeak, after the
                    // loops start fading back in.
                    endTitle();
                }
            };
        }

        @Override
        public void preConfigure() {
            this.setAnimation((SpineAnimationEntity3) getEntity("asr"));
            // The player's speech is matched against the single keyword boat.
            this.setKeywords("boat");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.reviewNaturalObtenoTitle);

            // Each setter takes a supplier, so each call from the stage builds a fresh Action
            // rather than reusing one shared instance.
            this.setStartAction(() -> createYangYangLine());
            this.setPrepareAction(() -> createBackgroundFadeOut());
            this.setFireAction(() -> createAsrFinishWait());
            this.setFinishAction(() -> createBackgroundFadeIn());
        }
    }
}

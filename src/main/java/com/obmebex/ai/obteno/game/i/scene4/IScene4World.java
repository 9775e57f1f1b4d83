/*
 * Runs one scene as a fixed chain of seven stages: four cutscenes alternating with three
 * mini-games on the shared Spine entity `scene_1`. `onPrepare` caches entities and randomises the
 * control layouts of games 1 and 3 before `start` launches the chain, so it must run first. Both
 * drag-sort games sort their controls by a stored number to build the indexer they bind. The tap
 * game counts presses in a limited window and spends each one as a loop of the fly animation,
 * driven by a per-frame listener. Each game and cutscene plays its animations and cues on
 * `scene1Entity` tracks, using the numeric track ids declared at the top.
 */
package com.obmebex.ai.obteno.game.i.scene4;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;
import app.config.FrameTiming;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class IScene4World extends BaseSceneWorld<IScene4Game, IScene4Asset> {

    /**
     * Track id for the game 1 finish animation; the 1xx/2xx/3xx groups keep each game's tracks
     * apart on `scene1Entity`.
     */
    private static final int GAME_1_FINISH_ID = 101;

    private static final int FAIRY_BI_ACTION_ID = 201;
    /**
     * Game 2 uses separate tracks for touch feedback, the looping fly, the progress bar and the
     * dragonfly idle, so these can play at once without replacing one another.
     */
    private static final int GAME_2_TOUCH_ID = 210;
    private static final int GAME_2_FLY_ID = 211;
    private static final int GAME_2_PROGRESS_ID = 212;
    private static final int DRAGONFLY_IDLE_ID = 220;

    private static final int GAME_3_FINISH_ID = 301;

    /**
     * Filled in `onPrepare` and read by the handlers' `prepare`, so the stages depend on
     * `onPrepare` having run.
     */
    private List<BoneSlotEntity> game1Controls;
    private List<BoneSlotEntity> game3Controls;

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity144;
    private SpineAnimationEntity3 fairyBiSideEntity;
    private SpineAnimationEntity3 fairySiSideEntity;

    private SpineAnimationEntity3 speakerEntity;
    private SpineAnimationEntity3 spareEntity;

    private YangYangEntity yangYangEntity;

    public IScene4World(IScene4Asset asset) {
        super(asset);
    }

    /**
     * Runs as a task on a speaker audio group, after `playSpeakerAudio` has set the looping
     * `speaker_idle` animation.
     */
    private void resetSpeaker() {
        speakerEntity.getTrack(0);
    }

    /**
     * Starts the effect, loops the speaker animation while it plays, then attaches `resetSpeaker`
     * to the group. The group is returned so callers can chain more work on it.
     */
    private AudioGroup playSpeakerAudio(String audioKey) {
        AudioGroup group = super.playEffectNamed(audioKey);
        speakerEntity.setAnimation("speaker_idle").loop();
        group.addTask(this::resetSpeaker);
        return group;
    }

    private void startCutscenes() {
        // Passes the stages in story order: cutscene 1, drag game 1, cutscene 2, tap game 2,
        // cutscene 3, drag game 3, cutscene 4.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Game1Handler(),
                (new Cutscene2()).withName("cutscene_2"),
                new Game2Handler(),
                (new Cutscene3()).withName("cutscene_3"),
                new Game3Handler(),
                (new Cutscene4()).withName("cutscene_4")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("scene_fg");
        entity.setSlotKeyword(1, "light_idle");
        entity.hide();

        speakerEntity = (SpineAnimationEntity3) getEntity("speaker");
        fairyEntity144 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity144.setSlotKeyword(0, "idle");
        fairyEntity144.setSlotKeyword(1, "site_star");
        // The raw `yy` entity is wrapped, and the wrapper replaces it in the world, so later
        // lookups and talk audio act on the `YangYangEntity`.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        fairyBiSideEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");
        fairyBiSideEntity.setSlotKeyword(0, "idle");
        fairySiSideEntity = (SpineAnimationEntity3) getEntity("fairy_si_side");
        fairySiSideEntity.setSlotKeyword(0, "idle");

        game1Controls = scene1Entity.findBoneSlots("game_1_$_control");
        // Builds the indexes 0..n-1, shuffles them and lays the game 1 controls out in that order.
        // The handler later rebuilds the solved order from each control's tag.
        List<Integer> r = ListUtils.range(0, game1Controls.size());
        ListUtils.shuffleChecked(r, true);
        EntityLayoutUtil.layoutEntities(game1Controls, r);

        game3Controls = scene1Entity.findBoneSlots("game_3_$_control");
        List<Integer> indexes = ListUtils.range(0, game3Controls.size());
        ListUtils.shuffleChecked(indexes, true);
        // swap in a shuffled attachment for each control and remember its order
        for (int i = 0; i < indexes.size(); i++) {
            // Tags are 1-based. For example, if the shuffled indexes are [2, 0, 1], control 0 gets
            // attachment `v2_game_3_3_control` and ASSOCIATE 3. `Game3Handler` sorts by that value
            // to know the target order.
            int tag = indexes.get(i) + 1;
            BoneSlotEntity control = game3Controls.get(i);
            scene1Entity.setAttachment("game_3_" + control.getTag() + "_control", "v2_game_3_" + tag + "_control");
            control.put(ViewState.ASSOCIATE, tag);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets `cutscene_1` before the chain starts, so the first stage begins from its initial
        // pose.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Second cutscene: loops the fairy and dragonfly idle tracks and ties title show and hide to
     * two audio cues.
     */
    private class Cutscene2 extends FluentSpineStage {

        @Override
        public void prepare() {
            // These two loops keep running into game 2, which later replaces the dragonfly track
            // on the first tap.
            scene1Entity.setTrackAnimation(FAIRY_BI_ACTION_ID, "game_2_idle_1").loop();
            scene1Entity.setTrackAnimation(DRAGONFLY_IDLE_ID, "dragonfly_idle_wait").loop();

            putRunnable("audio/i_scene4_6_speaker", false, this::showSpeakerSpeech);
            putRunnable("audio/i_scene4_7_z", true, this::endCutsceneZ);
        }

        private void showSpeakerSpeech() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

        private void endCutsceneZ() {
            endTitle();
        }

    }

    /**
     * First drag-sort game. Controls are bound to an indexer ordered by their tags, and drag,
     * drop, settle and finish each map to an action factory.
     */
    private class Game1Handler extends DragSortStage<BoneSlotEntity> {

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.spellWordsTitle);

            playTalkAudio(fairyBiSideEntity, "i_scene4_3_bigi").withCallback(this::onSpeakerAudioDone);
            setHintSupplier(this::createYangYangHint);

            // Sorts a copy so the shared `game1Controls` list keeps its layout order. The sorted
            // copy, ascending by tag, gives the indexer its expected sequence.
            List<BoneSlotEntity> controls = (new ArrayList<>(game1Controls)).stream()
                    .sorted(Comparator.comparingInt(Game1Handler::getOrderValue)).collect(Collectors.toList());

            bindEntities(game1Controls, new ListEntityIndexer(controls));
            setDragActionFactory(this::hideEntityAction);
            setDropActionFactory(this::showEntityAction);
            setSettleActionFactory(this::rotateAction);
            setFinishActionFactory(this::createGame1FinishAction);
        }

        private static int getOrderValue(BoneSlotEntity e) {
            // Assumes every game 1 control's tag is an `Integer`; any other type throws when cast.
            return (Integer) e.getTag();
        }

        /**
         * Runs on drag start and suspends the control's bone slots; `showEntityAction` resumes
         * them on drop.
         */
        private Action hideEntityAction(BoneSlotEntity target, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.suspendBoneSlots();
                }
            };
        }

        private Action showEntityAction(BoneSlotEntity target, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action rotateAction(BoneSlotEntity target, Float deg) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("rotate_1");
                }
            };
        }

        private Action createGame1FinishAction() {
            // Plays the success sound, fades the music out and stops it, closes the title, and
            // starts the finish animation. The action's `stop` is called only when that
            // animation's task fires, so the stage ends after the animation.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("star_9");
                    fadeOut(3).setTask(IScene4World.this::stopMusic);
                    endTitle();
                    scene1Entity.setTrackAnimation(GAME_1_FINISH_ID, "game_1_finish").setTask(this::onFinishAnimationDone);
                }

                private void onFinishAnimationDone() {
                    stop();
                }

            };
        }

        /**
         * If the fairy's intro audio is not complete, only the background music is restarted.
         * Otherwise YangYang's follow-up line plays, music resumes when it ends, and a second
         * resume is scheduled with a delay of 1.
         */
        private void onSpeakerAudioDone(final AudioGroup e) {
            if (!e.isComplete()) {
                playMusicNamed("bgm_v1_62");
                return;
            }
            playTalkAudio(yangYangEntity, "i_scene4_3a_yangyang").setTask(this::resumeBgm);
            delayRun(this::resumeBgmAfterHint, 1);
        }

        private void resumeBgm() {
            playMusicNamed("bgm_v1_62");
        }

        private void resumeBgmAfterHint() {
            playMusicNamed("bgm_v1_62");
        }

        /**
         * Hint action supplied to the drag-sort stage: a YangYang talk clip.
         */
        private Action createYangYangHint() {
            return playTalkAudio(yangYangEntity, "i_scene4_4_yangyang");
        }

    }

    /**
     * Tap game. The first press opens a timed round; each press during it adds a point and one
     * pending fly loop, which the update listener plays back.
     */
    private class Game2Handler extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity control;
        /**
         * `score` is shown as two digits. `remainingFlies` counts pending fly loops and is
         * decremented by `updateDragonflyFly`.
         */
        private int score;
        private int remainingFlies;
        private float flyDuration;
        private ValueModifier flyModifier;
        /**
         * `progressRunning` is true only between `startFlyRound` and `resetAnswering`.
         * `touchHandled` is never reset here, so each stage run starts only one round.
         */
        private boolean progressRunning;
        private boolean touchHandled;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.tapGameTitle);
            playSpeakerAudio("i_scene4_9_speaker");

            setPreAction(this::createYangYangPraise);
            score = 0;
            remainingFlies = 0;
            // The fly animation's length is cached; the fly updater uses it to detect one full
            // loop.
            flyDuration = scene1Entity.findAnimation("game_2_fly").getDuration();
            progressRunning = false;
            touchHandled = false;
            control = scene1Entity.getBoneSlot("game_2_1_control");
            setEntity(control);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // the first touch starts the round
                    if (!touchHandled) {
                        touchHandled = true;
                        startFlyRound();
                        scene1Entity.setTrackAnimation(DRAGONFLY_IDLE_ID, "dragonfly_fly_start").setTask(this::loopDragonflyFly);
                    }

                    // Presses before the round starts or after it ends give no sound and no score.
                    if (!progressRunning) {
                        return;
                    }

                    createSoundNamed("button_match_4");
                    scene1Entity.getTrack(GAME_2_TOUCH_ID);
                    scene1Entity.setTrackAnimation(GAME_2_TOUCH_ID, "game_2_touch_down");
                    // One press raises both counters. For example, three quick presses give score
                    // 3 and three pending fly loops.
                    score += 1;
                    remainingFlies += 1;
                    updateScoreDisplay();
                }

                private void loopDragonflyFly() {
                    scene1Entity.setTrackAnimation(DRAGONFLY_IDLE_ID, "dragonfly_idle_fly").loop();
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Release feedback is limited to the running window, matching `onPress`.
                    if (!progressRunning) {
                        return;
                    }

                    scene1Entity.getTrack(GAME_2_TOUCH_ID);
                    scene1Entity.setTrackAnimation(GAME_2_TOUCH_ID, "game_2_touch_up");
                }
            });

            setCompleteAction(this::createRightAnswerAction);
            scene1Entity.queueAnimation(GAME_2_FLY_ID, "game_2_fly");
            // The modifier is kept in a field so that `createRightAnswerAction` can remove the
            // same instance.
            flyModifier = (target, deltaTime) -> updateDragonflyFly(target, deltaTime);
            addUpdateListener(flyModifier);

            // Replaces the complete action set a few lines above, so the stage ends with
            // `createReturnToCutsceneAction`.
            setCompleteAction(this::createReturnToCutsceneAction);
        }

        /**
         * Posted from `autoPlay` to press the control automatically.
         */
        private void updateControlFrame() {
            world3.pressEntity(control);
        }

        private Action createYangYangPraise() {
            return playTalkAudio(yangYangEntity, "i_scene4_10_yangyang");
        }

        /**
         * Removes the fly listener, rewinds the fly track to 0 and plays the success sound.
         */
        private Action createRightAnswerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    removeUpdateListener(flyModifier);
                    scene1Entity.setTrackTime(GAME_2_FLY_ID, 0.0F);
                    scene1Entity.getTrack(GAME_2_FLY_ID);
                    scene1Entity.getTrack(DRAGONFLY_IDLE_ID);
                }
            };
        }

        // advances the fly track faster the more taps are pending, one pending tap per full loop
        private void updateDragonflyFly(Object target, float deltaTime) {
            // The looping fly sound is created only once while fly loops are pending, and stopped
            // when none remain.
            if (this.remainingFlies > 0) {
                if (findSoundByName("dragonfly_fly_idle") == null) {
                    createSoundNamed("dragonfly_fly_idle");
                }

                float trackSpeed = scene1Entity.getTrackSpeed(GAME_2_FLY_ID);
                int flyCount = this.remainingFlies;
                float nextTrackTime = trackSpeed + deltaTime * flyCount;
                float duration = this.flyDuration;
                // When the computed time passes the cached duration, it wraps and one pending loop
                // is spent. For example, with duration 2.0 and a value of 2.3, the time becomes
                // 0.3 and remainingFlies drops from 3 to 2.
                if (nextTrackTime > duration) {
                    nextTrackTime -= duration;
                    flyCount -= 1;
                    this.remainingFlies = flyCount;
                }

                scene1Entity.setTrackTime(GAME_2_FLY_ID, nextTrackTime);
            } else {
                stopSoundNamed("dragonfly_fly_idle");
            }
        }

        private Action createReturnToCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the game world is enabled, then presses the control until
            // the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The recentre is handed to Plugins.threadExecutor instead of being run on this
                    // background thread.
                    Plugins.threadExecutor.post(this::updateControlFrame);
                    // The extra sleep is 0.1 s divided by `FrameTiming.timeScale`, in
                    // milliseconds. For example, timeScale 2 gives 50 ms, plus the fixed 50 ms
                    // below.
                    Thread.sleep((int) (0.1F / FrameTiming.timeScale * 1000.0F));
                }

                Thread.sleep(50L);
            }
        }

        /**
         * Runs when the progress tween's task fires. It closes the tap window and puts the control
         * back in its place.
         */
        private void resetAnswering() {
            this.progressRunning = false;
            placeEntity(this.control);
        }

        void updateScoreDisplay() {
            // Splits the score into two digit attachments. For example, 27 sets "2" and "7"; a
            // score of 100 or more makes the tens part "10" or higher.
            int tens = this.score / 10;
            int ones = this.score % 10;
            scene1Entity.setAttachment("game_2_number_1", String.valueOf(tens));
            scene1Entity.setAttachment("game_2_number_2", String.valueOf(ones));
        }

        /**
         * Opens the tap window, queues the progress animation and moves its track.
         * `resetAnswering` is tied to the end of that move.
         */
        void startFlyRound() {
            progressRunning = true;
            scene1Entity.queueAnimation(GAME_2_PROGRESS_ID, "game_2_progress");
            scene1Entity.createTrackMoveTween(GAME_2_PROGRESS_ID, 1.0F, 5.0F).setTask(this::resetAnswering);
        }

    }

    /**
     * Drag-sort game 3. It differs from game 1 by ordering on the shuffled ASSOCIATE values set in
     * `onPrepare` and by calling `setSortByX(false)`.
     */
    private class Game3Handler extends DragSortStage<BoneSlotEntity> {

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.spellWordsTitle);

            playTalkAudio(fairyBiSideEntity, "i_scene4_12aa_bigi").withCallback(this::onSpeakerAudioDone);
            setHintSupplier(this::createYangYangHint);
            setSortByX(false);

            // Sorts a copy ascending by ASSOCIATE, so the indexer's sequence is attachment 1..n
            // whatever the on-screen order.
            List<BoneSlotEntity> controls = (new ArrayList<>(game3Controls)).stream()
                    .sorted(Comparator.comparingInt(Game3Handler::getAssociateValue)).collect(Collectors.toList());

            bindEntities(game3Controls, new ListEntityIndexer(controls));
            setDragActionFactory(this::hideEntityAction);
            setDropActionFactory(this::showEntityAction);
            setSettleActionFactory(this::rotateAction);
            setFinishActionFactory(this::createGame3FinishAction);
        }

        private static int getAssociateValue(BoneSlotEntity e) {
            // Relies on `onPrepare` having stored an `Integer` ASSOCIATE on every game 3 control.
            return (Integer) e.get(ViewState.ASSOCIATE);
        }

        private Action hideEntityAction(BoneSlotEntity target, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.suspendBoneSlots();
                }
            };
        }

        private Action showEntityAction(BoneSlotEntity target, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        private Action rotateAction(BoneSlotEntity target, Float deg) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("rotate_1");
                }
            };
        }

        private Action createGame3FinishAction() {
            // Unlike game 1, this keeps the music running. It plays the answer sound and the
            // finish animation, and stops when that animation's task fires.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("right_answer_1");
                    scene1Entity.setTrackAnimation(GAME_3_FINISH_ID, "game_3_finish").setTask(this::onFinishAnimationDone);
                    endTitle();
                }

                private void onFinishAnimationDone() {
                    stop();
                }

            };
        }

        /**
         * Same flow as game 1's intro callback: an incomplete fairy clip only restarts the music,
         * and a complete one chains YangYang's clip first.
         */
        private void onSpeakerAudioDone(final AudioGroup e) {
            if (!e.isComplete()) {
                playMusicNamed("bgm_v1_62");
                return;
            }
            playTalkAudio(yangYangEntity, "i_scene4_12a_yangyang").setTask(this::resumeBgm);
            delayRun(this::resumeBgmAfterHint, 1);
        }

        private void resumeBgm() {
            playMusicNamed("bgm_v1_62");
        }

        private void resumeBgmAfterHint() {
            playMusicNamed("bgm_v1_62");
        }

        private Action createYangYangHint() {
            return playTalkAudio(yangYangEntity, "i_scene4_12b_yangyang");
        }

    }

    /**
     * Final cutscene: fades out on the first cue, then shows the title for the speaker and closes
     * it on YangYang's line.
     */
    private class Cutscene4 extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/i_scene4_13_bigi", true, this::waitThreeSeconds);
            putRunnable("audio/i_scene4_14_speaker", false, this::showSpeakerTalk);
            putRunnable("audio/i_scene4_14a_yangyang", true, this::endCutscene7);
        }

        private void waitThreeSeconds() {
            fadeOut(3);
        }

        private void showSpeakerTalk() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

        private void endCutscene7() {
            endTitle();
        }

    }

    /**
     * Third cutscene: binds title show and hide to the narration and curtain cues.
     */
    private class Cutscene3 extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("audio/i_scene4_11_z", false, this::showCurtainSpeech);
            putRunnable("audio/curtain_close", true, this::endCutsceneCurtain);

            // The finish action is supplied here and read when the cutscene ends; it reads the
            // fairy track used since cutscene 2.
            setFinishActionSupplier(this::createFairyBiAction);
        }

        private void showCurtainSpeech() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

        private void endCutsceneCurtain() {
            endTitle();
        }

        private Action createFairyBiAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1Entity.getTrack(FAIRY_BI_ACTION_ID);
                }
            };
        }

    }

}

/*
 * Runs scene 34. onPrepare looks up the Spine entities listed in AssetInfo, and start plays the
 * opening cutscene followed by a chain of stages. Each of the four MatchStage rounds brings the
 * panda in on track 120, then lets the player hold a full-screen touch area to grow a charge that
 * scales the control bone slot. The charge is judged on release, and the round either replays the
 * panda or plays the next match animation. Finished rounds leave idle loops on tracks 101 to 105,
 * which Cutscene3 later walks, and autoPlay can drive the same press and release path without a
 * player.
 */
package com.obmebex.ai.obteno.game.p.scene34;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class PScene34World extends BaseSceneWorld<PScene34Game, PScene34Asset> {

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene2;

    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 fairyBp;

    private SpineAnimationEntity3 fairySp;

    private SpineAnimationEntity3 phoenix;

    /**
     * Bone slot "1_control" inside scene_2: its scale shows the current charge, its position
     * places the hint click, and its bone and radius feed the match bone shift.
     */
    private BoneSlotEntity control;

    /**
     * Base for the looping idle tracks: Cutscene2 loops on TRACK_OFFSET + 1 and round k on
     * TRACK_OFFSET + k + 1, giving tracks 101 to 105.
     */
    private static final int TRACK_OFFSET = 100;
    /**
     * A single track shared by panda_in, the retry after a failure and every n_match animation.
     */
    private static final int TRACK_PANDA_IN = 120;

    /**
     * Charge grows by CHARGE_STEP per update from CHARGE_START, and a release passes only inside
     * [CHARGE_MIN, CHARGE_MAX]: from the 15th update (0.55) to about the 38th (1.01), with float
     * rounding deciding the upper edge.
     */
    private static final float CHARGE_STEP = 0.02f;
    private static final float CHARGE_MIN = 0.54f;
    private static final float CHARGE_MAX = 1.01f;
    private static final float CHARGE_START = 0.25f;

    public PScene34World(PScene34Asset asset) {
        super(asset);
    }

    /**
     * Stages are handed to startStages in this order: the opening cutscene, Cutscene2, the four
     * match rounds, then Cutscene3; the name cutscene_1 matches the animation reset in start().
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new Cutscene2().withName("cutscene_2"),
                new MatchStage(1),
                new MatchStage(2),
                new MatchStage(3),
                new MatchStage(4),
                new Cutscene3().withName("cutscene_3")
        );
    }

    private class Cutscene2 extends FluentSpineStage {

        @Override
        public void prepare() {
            scene2.setSlotKeyword(1, "idle_1");
            // On finish, 1_match_idle loops on track 101, the first of the idle tracks that the
            // match rounds continue from 102.
            setFinishActionSupplier(this::createPandaIdleAction);
        }

        private Action createPandaIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.setTrackAnimation(TRACK_OFFSET + 1, "1_match_idle").loop();
                }
            };
        }
    }

    private class MatchStage extends AutoPlayStage {

        private PlaceholderEntity placeholder;
        /**
         * Per-round state: charge restarts at CHARGE_START; charging is true only between an
         * accepted press and its release; released is true while a new press may start charging,
         * is set when the panda arrives or returns after a failure, and is cleared on each judged
         * release.
         */
        private float charge = CHARGE_START;
        private boolean charging = false;
        private boolean released = false;

        /**
         * Round number, 1 to 4; round k plays the (k+1)_match animation and loops its idle on
         * track 100 + k + 1.
         */
        private int stageIndex;

        public MatchStage(int index) {
            this.stageIndex = index;
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 reports enabled, before simulating any touch.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Simulates a press in the middle of the screen held for a random time
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Vector2 target = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f);
                    float delay = RandomUtil.nextFloatRange(0.2f, 0.8f);
                    // The press runs on Plugins.threadExecutor rather than on this auto-play
                    // thread.
                    Plugins.threadExecutor.post(() -> pulseDelayed(target, delay));
                    // Waits out the hold in real milliseconds scaled by FrameTiming.timeScale,
                    // e.g. a 0.5 s hold at timeScale 2 waits 250 ms, plus the 50 ms below before
                    // the next press.
                    Thread.sleep((int) ((delay / FrameTiming.timeScale) * 1000f));
                }
                Thread.sleep(50L);
            }
        }

        /**
         * Presses at the target now and schedules the matching release after the given seconds, so
         * the hold length decides the charge just as it would for a player.
         */
        private void pulseDelayed(Vector2 target, float seconds) {
            world3.pressAt(target);
            delayRun(() -> pulseAt(target), seconds);
        }

        private void pulseAt(Vector2 target) {
            world3.releaseAt(target);
        }

        @Override
        public void buildActions() {
            // Only the first round starts the music, the guide sequence and the opening voice
            // line, so they play once across the four rounds.
            if (stageIndex == 1) {
                playMusicNamed("bgm_v1_320");
                scheduleGuideSequence(ObtenoWordBank.pandaObtenoWord,
                                      ObtenoWordBank.learnObtenoWordsTitle);
                playTalkAudio(yangYang, "p_scene34_8_yangyang");
            }

            // Entering the round shows a click hint on the control after 2 s; leaving it plays
            // voice line p_scene34_9_yangyang.
            setExitAction(this::createYangYangHint);
            setEnterAction(this::createFollowAction);

            // The bone slots stay suspended until onMatchComplete resumes them.
            control.suspendBoneSlots();

            setPlayAction(this::createPandaInAction);

            // A full-world touch area. It is added to the world but kept disabled until the
            // panda arrives, then taken out when the round ends.
            placeholder = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(placeholder);
            placeholder.disable();

            placeholder.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    // A press is refused before the panda arrives, after a judged release, and
                    // during the fail and retry animations; the player only gets touch feedback.
                    if (!released) {
                        Plugins.touchHandler.playFeedback();
                        return;
                    }
                    // The charge_up loop keeps running until the release stops it.
                    createSoundNamed("charge_up").loop();
                    charging = true;
                }

                @Override
                public void onRelease(Entity entity, float worldX, float worldY) {
                    // A press refused above charged nothing, so its release judges nothing.
                    if (!charging) {
                        return;
                    }
                    // Clearing released blocks new presses until the retry reset, or for the rest
                    // of the round on success.
                    charging = false;
                    released = false;
                    stopSoundNamed("charge_up");
                    // Outside the window the attempt fails, e.g. 0.53 after 14 updates or 1.03
                    // after 39: too high plays wrong1 and too low plays wrong2, then fail runs,
                    // panda_in plays again and the charge resets to CHARGE_START.
                    if (charge < CHARGE_MIN || charge > CHARGE_MAX) {
                        if (charge > CHARGE_MAX) {
                            playTalkAudio(yangYang, "p_scene34_game1_wrong1_yangyang");
                        } else {
                            playTalkAudio(yangYang, "p_scene34_game1_wrong2_yangyang");
                        }
                        scene2.setAnimation("fail").setTask(this::retryPanda);
                        return;
                    }
                    // In range, the match animation starts 0.3 s later.
                    startMatchDelay();
                }

                private void retryPanda() {
                    scene2.setTrackAnimation(TRACK_PANDA_IN, "panda_in").setTask(this::resetCharge);
                }

                private void resetCharge() {
                    released = true;
                    charge = CHARGE_START;
                }
            });

            // Charge advances by a fixed step on every world update while charging; delta is not
            // used.
            addUpdateListener(this::updateCharge);
        }

        private com.obmebex.gdx.action.Action createYangYangHint() {
            return playTalkAudio(yangYang, "p_scene34_9_yangyang");
        }

        private Action createFollowAction() {
            return delayRun(this::followTarget, 2f);
        }

        private void followTarget() {
            hintEntity.playClick(control.getPosition());
        }

        private com.obmebex.gdx.action.Action createPandaInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene2.setTrackAnimation(TRACK_PANDA_IN, "panda_in").setTask(this::onPandaArrived);
                }

                // The panda's arrival allows presses and enables the touch area; stop() then ends
                // this timed action.
                private void onPandaArrived() {
                    released = true;
                    placeholder.enable();
                    stop();
                }
            };
        }

        private void updateCharge(GameWorld gameWorld, float delta) {
            if (charging) {
                // Charge is written into the control scale each update, so the bone follows it.
                // The overcharge sound repeats every update past 1.2, which takes about 48
                // updates.
                charge += CHARGE_STEP;
                control.setScale(charge);
                if (charge > 1.2f) {
                    Plugins.touchHandler.playFeedback();
                }
            }
        }

        private void startMatchDelay() {
            delayRun(this::showMatch, 0.3f);
        }

        private void showMatch() {
            // Round k plays (k+1)_match, e.g. round 1 plays 2_match; the control bone, index 0 and
            // the radius as both vector components go to applyBoneShift before the animation
            // starts on track 120.
            int stage = stageIndex + 1;
            String animationName = stage + "_match";
            scene2.applyBoneShift(animationName, control.getBone(), 0,
                                  new Vector2(control.getRadius(), control.getRadius()));
            scene2.setTrackAnimation(TRACK_PANDA_IN, animationName)
                    .setTask(this::onMatchComplete);
        }

        private void onMatchComplete() {
            int stage = stageIndex + 1;
            // Loops the finished round's idle, e.g. round 4 loops 5_match_idle on track 105, then
            // undoes the setup from buildActions: the bone slots resume, and the touch area loses
            // its listeners and leaves the world.
            scene2.setTrackAnimation(TRACK_OFFSET + stage, stage + "_match_idle").loop();
            control.resumeBoneSlots();
            placeholder.clearTouchListeners();
            removeEntity(placeholder);
            // Only the fourth round fades out over 3 s and ends the title, before the shared
            // effect and finish.
            if (stageIndex == 4) {
                fadeOut(3f);
                endTitle();
            }
            playEffectNamed("panda_en_$");
            finish();
        }
    }

    private class Cutscene3 extends FluentSpineStage {

        @Override
        public void prepare() {
            // Clears slot keyword 1 on scene_bg and walks tracks 101 to 105, the idle loops left
            // by Cutscene2 and the four rounds.
            sceneBg.setSlotKeyword(1, null);
            for (int i = 0; i < 5; i++) {
                scene2.getTrack(TRACK_OFFSET + 1 + i);
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Both scene_bg and scene_2 take the separate bg image as their "bg" region.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg"));
        // scene_2, tp, cutscene_hint and word_card_panda all start hidden.
        scene2.hide();

        SpineAnimationEntity3 tp = (SpineAnimationEntity3) getEntity("tp");
        tp.hide();
        getEntity("cutscene_hint").hide();

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // yy is wrapped in YangYangEntity, and the wrapper takes its place in the world, so talk
        // audio goes through yangYang.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        fairyBp = (SpineAnimationEntity3) getEntity("fairy_bp");
        fairyBp.setSlotKeyword(0, "idle");
        fairySp = (SpineAnimationEntity3) getEntity("fairy_sp");
        fairySp.setSlotKeyword(0, "idle");
        phoenix = (SpineAnimationEntity3) getEntity("phoenix");
        phoenix.setSlotKeyword(0, "idle");

        getEntity("word_card_panda").hide();

        // Every round reuses this one bone slot, looked up after scene_2 has been fetched.
        control = scene2.getBoneSlot("1_control");

        final List<Entity> entities = getContent().getChildren();
        // Gives child i the z-order i * 10, e.g. the fourth child gets 30, leaving gaps of 9 for
        // entities placed in between.
        for (int i = entities.size() - 1; i >= 0; i--) {
            entities.get(i).setZOrder(i * 10);
        }
        // tp's z-order is read after the renumbering, and phoenix gets that value plus 1, above tp
        // and below the next child at +10; tp's slots are split around layer_phoenix into two
        // AnimationTrack ranges.
        int zOrder = tp.getZOrder();
        tp.setZOrderRanges(new AnimationTrack(0, 0, tp.indexOfSlotByName("layer_phoenix")),
                           new AnimationTrack(2, tp.indexOfSlotByName("layer_phoenix") + 1));

        phoenix.setZOrder(zOrder + 1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The bg_idle audio is created and the cutscene_1 animation reset before the stage chain
        // starts.
        createAudio("bg_idle");
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    // 声明游戏状态
    enum GameState {

    }
}

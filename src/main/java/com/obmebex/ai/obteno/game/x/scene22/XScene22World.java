/*
 * Runs scene 22 as three stages that start() queues in order: an intro cutscene, a nail-hammering
 * game on the scene_2 spine, and a reset. onPrepare must run first, because it binds the spines
 * and the YangYang wrapper that the stages reach through the private getters. NailStage plays each
 * round as a three-step chained action: drop nails, take hammer presses while the box moves, then
 * judge the result. It loops through nextRound until light_8 is lit. Its counters are shared by
 * those steps, the touch handler and autoPlay.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class XScene22World extends BaseSceneWorld<XScene22Game, XScene22Asset> {

    private SpineAnimationEntity3 scene_1;
    private SpineAnimationEntity3 scene_2;
    private SpineAnimationEntity3 fairy_bx;
    private SpineAnimationEntity3 fairy_sx;
    private SpineAnimationEntity3 sz_fairy;
    private YangYangEntity yy;

    public XScene22World(XScene22Asset asset) {
        super(asset);
    }

    /**
     * Binds the entities after super.onPrepare. Each fairy gets the idle keyword on slot 0, which
     * ResetStage later clears. The site_star keyword on sz_fairy's slot 1 stays in place.
     */
    @Override
    public void onPrepare() {

        super.onPrepare();

        scene_1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene_1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene_2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene_2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairy_bx = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairy_bx.setSlotKeyword(0, "idle");

        fairy_sx = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairy_sx.setSlotKeyword(0, "idle");

        sz_fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        sz_fairy.setSlotKeyword(0, "idle");
        sz_fairy.setSlotKeyword(1, "site_star");

        // 杨杨
        yy = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yy);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets cutscene_1 and starts the forest loop before queuing the stages, so the first stage,
     * also named cutscene_1, begins with both in place.
     */
    @Override
    public void start() {

        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        startIntroCutscene();
    }

    private void startIntroCutscene() {

        // 启动引导
        startStages(new BoxIntroStage().withName("cutscene_1"), new NailStage(), new ResetStage().withName("cutscene_2"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Its finish action adds the cutscene box and hammer spines to the world.
     */
    private class BoxIntroStage extends FluentSpineStage {

        private Action createBoxIntroAction() {

            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    addEntities(getEntity("cutscene_box"), getEntity("cutscene_hammer"));
                }
            };
        }

        @Override
        public void prepare() {

            setFinishActionSupplier(() -> createBoxIntroAction());
        }
    }

    /**
     * Each round drops nails on the box, and the player must press exactly once per nail before
     * box_move ends. nailCount starts at 2, names the light to turn on and rises by one on each
     * success. Seven successes light light_2 through light_8, with 2, 2, 3, 3, 4, 4 and 5 nails
     * per round.
     */
    private class NailStage extends AutoPlayStage {

        private BoneSlotEntity box;
        /**
         * Nail indices for this round in ascending order; press k uses entry k-1. The list starts
         * as [1, 2].
         */
        private List<Integer> nailIndices;
        /**
         * Presses this round. Equal to the nail count is a success, above it is an over-hit, and
         * below it when box_move ends is a timeout.
         */
        private int hitCount;
        /**
         * While this is below 3, a hint click is shown on the box. Three timeouts in a row reset
         * it to 0.
         */
        private int completedRounds;
        private int timeoutCount;
        private int nailCount = 2;

        /**
         * Run by autoPlay: calls world3.tapEntity on the box once per nail, for example three
         * times for three nails.
         */
        private void shakeBox() {

            for (int i = 0; i < nailIndices.size(); i++) {
                world3.tapEntity(box);
            }
        }

        private void runNailSequence() {
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // A non-empty list here happens only in the first round, which uses
                            // the preset [1, 2]. The step then stops at once, with no box_in and
                            // no drop.
                            if (nailIndices.isEmpty()) {
                                // nailCount is 2..8 here, since nextRound finishes the stage once
                                // it passes 8. Pairs of counts share a size; for example,
                                // nailCount 6 asks ListUtils.sample for 4 of 1..8.
                                switch (nailCount) {
                                    case 2: case 3:
                                        nailIndices = ListUtils.sample(ListUtils.<Integer>rangeInclusive(1, 8, true), 2);
                                        break;
                                    case 4: case 5:
                                        nailIndices = ListUtils.sample(ListUtils.<Integer>rangeInclusive(1, 8, true), 3);
                                        break;
                                    case 6: case 7:
                                        nailIndices = ListUtils.sample(ListUtils.<Integer>rangeInclusive(1, 8, true), 4);
                                        break;
                                    case 8:
                                        nailIndices = ListUtils.sample(ListUtils.<Integer>rangeInclusive(1, 8, true), 5);
                                        break;
                                }

                                // Sorting fixes the hit order: indices [7, 2, 5] are matched as 2,
                                // 5, then 7.
                                ListUtils.<Integer>sortNatural(nailIndices);
                                getScene2Spine().setAnimation("box_in").setTask(() -> dropAllNails());
                            } else {
                                stop();
                                return;
                            }
                        }

                        private void dropNail(final int nailIndex) {
                            // Each nail plays on the track numbered by its index, so several drops
                            // can overlap without replacing each other.
                            getScene2Spine().setTrackAnimation(nailIndex, "nail_" + nailIndex + "_in");
                        }

                        private void dropAllNails() {
                            for (Integer nailIndex : nailIndices) {
                                final int i = nailIndex;
                                // A random delay of 0 to 2/30 s (about 0.067 s) staggers the
                                // drops.
                                delayRun(() -> dropNail(i), RandomUtil.nextFloatRange(0, 2 / 30f));
                            }
                            createSoundNamed("nail_in");
                            // The step ends 0.3 s after the drops are scheduled, not when their
                            // animations finish.
                            delayRun(() -> finishNails(), 0.3f);
                        }

                        private void finishNails() {
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            if (completedRounds < 3) {
                                hintEntity.playClickOnEntity(box);
                            }

                            // box_move is the time limit. If it completes, onBoxMoveDone ends the
                            // step whatever hitCount is.
                            final SpineTrackAction moveAction = getScene2Spine().setAnimation("box_move").onComplete(() -> onBoxMoveDone());
                            box.enable();
                            box.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                @Override
                                public void onPress(BoneSlotEntity obj, float x, float y) {
                                    hitCount = hitCount + 1;
                                    final Vector2 effectPosition;
                                    SpineTrackAction a;
                                    // Over-hit is one press past the nail count, such as a fourth
                                    // press with three nails. The step then ends through
                                    // finishHit, after box_crash plays on track 0.
                                    if (hitCount > nailIndices.size()) {
                                        moveAction.cancel();
                                        box.disable();
                                        effectPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2Spine().findBone("box_pos"));
                                        a = SpineTrackAction.play(getScene2Spine(), "box_crash").trackIndex(0).setTask(() -> this.finishHit());

                                        playEffectNamed("x_scene22_game1_wrong$_yangyang");
                                    } else {
                                        // Press k matches the k-th sorted nail; the second press
                                        // with [2, 5, 7] plays nail_5_match on track 5.
                                        final int nailIndex = nailIndices.get(hitCount - 1);
                                        effectPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getScene2Spine().findBone("nail_" + nailIndex + "_pos"));
                                        a = SpineTrackAction.play(getScene2Spine(), "nail_" + nailIndex + "_match").trackIndex(nailIndex);
                                    }

                                    final SpineTrackAction action = a;

                                    // The prepared animation is not started yet. It starts when
                                    // the hammer effect at that position reports "trigger_hit", so
                                    // the nail or crash reacts on impact.
                                    SpineEffectFactory.playSpineEffect(XScene22World.this, "hammer", effectPosition)
                                            .setValueCallback(value -> this.onTriggerEvent(action, value));
                                }

                                private void onTriggerEvent(final SpineTrackAction action, final String value) {
                                    if (value.equals("trigger_hit")) {
                                        action.startIn(asActionRoot());
                                    }
                                }

                                private void finishHit() {
                                    box.clearTouchListeners();
                                    stop();
                                }
                            });
                        }

                        private void onBoxMoveDone() {
                            box.clearTouchListeners();
                            stop();
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            box.disable();

                            // On success, box_match plays and light_<nailCount> switches to its _2
                            // attachment (for example light_4 to light_4_2). Then nailCount and
                            // completedRounds advance and timeoutCount resets.
                            if (hitCount == nailIndices.size()) {
                                getScene2Spine().setAnimation("box_match").setTask(() -> onBoxMatchDone());
                                getScene2Spine().setAttachment("light_" + nailCount, "light_" + nailCount + "_2");
                                createSoundNamed("light_open");

                                nailCount = nailCount + 1;
                                completedRounds = completedRounds + 1;
                                timeoutCount = 0;
                            } else if (hitCount > nailIndices.size()) {
                                stop();
                                return;
                            } else {
                                // Too few presses. From the third timeout in a row until a
                                // success, every timeout zeroes completedRounds, which brings the
                                // hint back.
                                getScene2Spine().setAnimation("box_timeout").setTask(() -> onTimeout());
                                timeoutCount = timeoutCount + 1;
                                if (timeoutCount >= 3) {
                                    completedRounds = 0;
                                }
                            }
                        }

                        private void onBoxMatchDone() {
                            stop();
                        }

                        private void onTimeout() {
                            stop();
                        }
                    })
                    .setTask(() -> nextRound())
                    .startIn(asActionRoot());
        }

        private void finishStage() {
            finish();
        }

        /**
         * Emptying the list makes the next round's first step sample new nails.
         */
        private void nextRound() {
            nailIndices.clear();
            hitCount = 0;

            // This is true only after the round that lit light_8 succeeds. The end title shows,
            // and the stage finishes 0.5 s later.
            if (nailCount > 8) {
                endTitle();

                NailStage stage = this;
                delayRun(() -> stage.finishStage(), 0.5f);
                return;
            }

            runNailSequence();
        }

        /**
         * Plays hint voice x_scene22_8; buildActions uses it as the exit action.
         */
        private Action playHint() {

            return playEffectNamed("x_scene22_8_yangyang");
        }

        /**
         * Polls every 50 ms until the world is enabled. Then, until the stage finishes, it posts
         * shakeBox each 500 ms, but only while the world stays enabled.
         */
        @Override
        public void autoPlay() throws Exception {

            // 等待世界启用
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 开始循环
            while (!hasFinished()) {
                // 检测世界状态
                if (!world3.isEnabled()) {
                    continue;
                }

                // Every 500 ms, hands shakeBox to Plugins.threadExecutor instead of running it on this
                // loop's thread.
                Plugins.threadExecutor.post(this::shakeBox);
                Thread.sleep(500);
            }
        }

        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.boxObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNames("x_scene22_6_yangyang", "x_scene22_7_yangyang");

            setExitAction(() -> playHint());
            box = getScene2Spine().getBoneSlot("box");
            // Sets the box's touch shape to the full world rectangle, starting at (0, 0).
            box.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // The first round's preset nails, copied into a new ArrayList so that nextRound can
            // clear it.
            nailIndices = new ArrayList<>(ListFactory.of(1, 2));

            runNailSequence();
        }
    }

    private SpineAnimationEntity3 getScene2Spine() {
        return this.scene_2;
    }

    private SpineAnimationEntity3 getFairyBxSpine() {
        return this.fairy_bx;
    }

    private SpineAnimationEntity3 getFairySxSpine() {
        return this.fairy_sx;
    }

    private SpineAnimationEntity3 getSzFairySpine() {
        return this.sz_fairy;
    }

    private YangYangEntity getYangYangEntity() {
        return this.yy;
    }

    /**
     * Clears the slot 0 keyword on the three fairies and YangYang, removing the idle keywords set
     * in onPrepare. sz_fairy's slot 1 is left untouched.
     */
    private class ResetStage extends FluentSpineStage {

        @Override
        public void prepare() {
            getFairyBxSpine().setSlotKeyword(0, null);
            getFairySxSpine().setSlotKeyword(0, null);
            getSzFairySpine().setSlotKeyword(0, null);
            getYangYangEntity().setSlotKeyword(0, null);
        }
    }
}

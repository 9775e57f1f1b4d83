/*
 * Sets up the scene's Spine entities, textures and slot keywords in onPrepare, then in start loops
 * an ambient sound and runs a fixed chain of stages. Four cutscenes each lead into an interactive
 * stage: tapping the correct slots, dragging one shuffled piece to its match, a speech stage keyed
 * on "clock", and turning a clock hand. A final cutscene switches the horse to idle. The inner
 * stage classes read the world fields assigned in onPrepare (scene1, scene2, yangyang,
 * controlSlots), so those fields must be set before start runs the stages. Each stage ends with
 * endTitle in its completion action.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import aurelienribon.tweenengine.equations.Expo;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class HScene31World extends BaseSceneWorld<HScene31Game, HScene31Asset> {

    /**
     * Slots of scene2 whose names match "$_control", found and shuffled once in onPrepare.
     * MatchStage reads index 5 as its target, so the list needs at least six entries or get(5)
     * throws.
     */
    private List<BoneSlotEntity> controlSlots;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 book;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairyBh;
    private SpineAnimationEntity3 fairySh;
    private SpineAnimationEntity3 hedgehog;
    /**
     * Wrapper around the "yy" Spine entity. Every stage voices its lines through its talk method,
     * which returns an Action.
     */
    private YangYangEntity yangyang;

    public HScene31World(HScene31Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException here, before start.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Both gate slots take the same "gate" texture region.
        scene1.setRegion("gate", asset.getTextureRegion("gate"));
        scene1.setRegion("gate2", asset.getTextureRegion("gate"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");


        book = (SpineAnimationEntity3) getEntity("book");
        book.setRegion("bg", asset.getTextureRegion("bg2"));

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairyBh = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBh.setSlotKeyword(0, "idle");
        fairySh = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");

        hedgehog = (SpineAnimationEntity3) getEntity("hedgehog");
        hedgehog.setSlotKeyword(0, "idle");

        // getEntity("yy") is called twice, both times before replaceEntity, so both calls see the
        // raw entity that the wrapper then replaces.
        yangyang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangyang);

        controlSlots = scene2.findBoneSlots("$_control");
        // Runs after the slots are found and before MatchStage picks index 5, so the target is
        // taken from the list as it stands after shufflePositions.
        EntityLayoutUtil.shufflePositions(controlSlots);

        getEntity("word_card_horse").hide();
        // The bubble stays hidden until AsrSpeechStage's audio listener shows it.
        getEntity("bubble").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the scene on cutscene_1 before the stage chain starts, and the chain's first stage
        // is that same cutscene.
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages run in the order listed, each interactive stage right after the cutscene that
        // introduces it; the last stage is the HorseIdleCutscene subclass rather than a plain
        // FluentSpineStage.
        startStages(
                new FluentSpineStage().withName("cutscene_1"), new HedgehogDragStage(),
                new FluentSpineStage().withName("cutscene_2"), new MatchStage(),
                new FluentSpineStage().withName("cutscene_3"), new AsrSpeechStage(),
                new FluentSpineStage().withName("cutscene_4"), new ClockHandStage(),
                new HorseIdleCutscene().withName("cutscene_5")
        );
    }

    private class HorseIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Sets scene2's slot keyword 0 to horse_idle in prepare, before cutscene_5 plays.
            scene2.setSlotKeyword(0, "horse_idle");
        }
    }

    /**
     * Find stage whose targets are scene1's "right_$" slots and whose distractors are its
     * "wrong_$" slots. Each correct tap lights one numbered light line.
     */
    private class HedgehogDragStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * 点对的次数，用于选择点亮的光线
         */
        private int count;

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterHhTitle);

            playTalkAudio(hedgehog, "h_scene31_1b_hedgehog").onComplete(this::playLine5);
            setIdleActionSupplier(this::createLine6Action);

            List<BoneSlotEntity> e = scene1.findBoneSlots("right_$");
            setEntities(e);
            setExtraEntities(scene1.findBoneSlots("wrong_$"));
            // The lambda captures the target list e so each success action can compare its tap
            // number with the list size in onLastLine.
            setSuccessAction(f -> createRightAction(e, f));
            setFailAction(e1 -> createWrongAction(e1));
            setCompleteActionSupplier(this::createEndAction);
        }

        private void playLine5() {
            yangyang.talk("h_scene31_5_yangyang");
        }

        private Action createLine6Action() {
            return yangyang.talk("h_scene31_6_yangyang");
        }

        // END 场景
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        // 点错了
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Hides the wrong slot, then runs a 400-length alpha timeline whose task stops
                    // the action, so the action stays active until the timeline ends.
                    e.withAlpha(0).createTimeline(
                            400, new float[]{1, 1, 0}, new float[]{0.2f, 0.166f, 0.333f})
                            .setTask(this::onWrongDone);
                    // Plays the wrong-click effect at the tapped slot's position, at the same time
                    // as the alpha timeline.
                    SpineEffectFactory.playSpineEffect(HedgehogDragStage.this.getJadeWorld(), "vfx_click_wrong", e.getPosition());
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        // 点对了
        private Action createRightAction(List<BoneSlotEntity> e, BoneSlotEntity f) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // count rises before it is read, so the first correct tap gets 1 and lights
                    // light_1, the second light_2, and so on; it is never reset inside the stage.
                    count++;
                    // Copies the current count so the callbacks below keep this tap's number even
                    // if another correct tap increments count before they run.
                    final int i = count;
                    playEffectNamed("h_$").setTask(() -> onLastLine(i, e));
                    // The shine slot name comes from the tapped slot's tag; for tag 2 it looks up
                    // "right_2_shine" and sets its alpha to 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName("right_" + f.getTag() + "_shine"), 1);
                    // The slot fades from 0 to full alpha over 0.266; only when that tween's task
                    // fires does the flight to the light begin.
                    f.withAlpha(0).tweenAlpha(1, 0.266f).setTask(() -> onTweenStart(i, f));
                    SpineEffectFactory.playSpineEffect(HedgehogDragStage.this.getJadeWorld(), "vfx_click_right", f.getPosition());
                }

                /**
                 * 补间结束后飞向光线位置并淡出
                 * @param i 第i条线
                 */
                private void onTweenStart(int i, BoneSlotEntity f) {
                    // Target is the world position of bone "light_i"; on the third correct tap it
                    // reads bone light_3.
                    Vector2 p = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("light_" + i));
                    f.suspendBoneSlots();
                    // Position and scale tween together over 0.5, but only the position tween's
                    // task continues the chain to onLightReady.
                    f.tweenPosition(p, 0.5f).setTask(() -> onLightReady(i));
                    f.tweenScale(0, 0.5f).ease(Expo.IN);
                }

                /**
                 * 移动结束后播放光线动画
                 * @param i 第i条线
                 */
                private void onLightReady(int i) {
                    // Plays animation light_i on track i, so each light has its own track and
                    // earlier lights are not replaced. The action stops when that animation's task
                    // fires.
                    scene1.setTrackAnimation(i, "light_" + i).setTask(this::onRightDone);
                }

                private void onLastLine(int i, List<BoneSlotEntity> e) {
                    // Fires when the tap number equals size minus one; with four right slots the
                    // last-line talk plays on the third correct tap.
                    if (i == e.size() - 1) {
                        yangyang.talk("h_scene31_game1_last_yangyang");
                    }
                }

                private void onRightDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Drag stage with one target, controlSlots.get(5), while the other control slots act as
     * distractors. Pressing suspends the slot, a correct drop plays "<tag>_match" on scene2, a
     * wrong drop plays "<tag>_fail", and the entity end action resumes the slot.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangyang.talk("h_scene31_10a_yangyang", "h_scene31_11_yangyang");

            setIdleActionSupplier(this::createHandAction);

            BoneSlotEntity f = controlSlots.get(5);
            setSingleEntity(f);
            // ListUtils.without supplies every other control slot as a distractor, leaving the
            // target out of the extra list.
            setExtraEntities(ListUtils.without(controlSlots, f));
            setTouchMode(TouchMode.Drag);
            setPressAction((c, v) -> createTouchDownAction(c, v));
            // The extra handler is built with a 1.1f factor.
            setExtraTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setSuccessAction(e -> createMatchAction(e));
            setFailAction(e -> createWrongAction(e));
            setEntityEndAction(e -> createResetAction(e));
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createHandAction() {
            return yangyang.talk("h_scene31_12_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspends bone-slot updates for the dragged slot; createResetAction and
                    // onMatchDone call resumeBoneSlots on it later.
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_20");
                }
            };
        }

        // END 场景
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        // 匹配正确
        private Action createMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.stopOwnTweensOfType(303);
                    // The tag must be an Integer or this cast throws. Tag 3 gives animation
                    // "3_match", played on track 3.
                    int i = (Integer) e.getTag();
                    String s = i + "_match";
                    // Offset and scale for the match animation's bone come from the slot's current
                    // position and radius, applied at frame 0, before that animation is started.
                    scene2.applyBoneOffsetByName(s, e.getBoneName(), 0, e.getPosition());
                    scene2.applyBoneScaleByName(s, e.getBoneName(), 0, e.getRadius());
                    // The action stays active until the match animation's task resumes the slot
                    // and stops it.
                    scene2.setTrackAnimation(i, i + "_match").setTask(() -> onMatchDone(e));
                }

                private void onMatchDone(BoneSlotEntity e) {
                    e.resumeBoneSlots();
                    stop();
                }
            };
        }

        // 匹配错误
        private Action createWrongAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    yangyang.talk("h_scene31_game2_wrong$_yangyang");
                    final int i = (Integer) e.getTag();
                    // A wrong drop plays "<tag>_fail" on the track numbered by the tag, and the
                    // action stops when that animation ends.
                    scene2.setTrackAnimation(i, i + "_fail").setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        // 重置
        private Action createResetAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }
    }

    /**
     * Turning stage for scene2's "minute_branch" slot. Track 1 holds clock_progress pinned at time
     * 0, and each drag step converts the pointer's angle change around the slot into a new track
     * time. Pushing the value to 1 or past places the entity, and the correct action then resets
     * track 1.
     */
    private class ClockHandStage extends EntityStage<BoneSlotEntity> {
        private BoneSlotEntity minuteHand;
        private ManagedSound clockSound;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            yangyang.talk("h_scene31_19aa_yangyang");
            setHintFactory(this::hintAfterDelay);
            setPreAction(this::playYangyangIntro);
            setEntity(minuteHand = scene2.getBoneSlot("minute_branch"));
            // Queues clock_progress on track 1 and sets its time to 0, so the drag handler can set
            // the time directly.
            scene2.queueAnimation(1, "clock_progress");
            scene2.setTrackTime(1, 0);
            clockSound = getMediaByName("clock");
            clockSound.setLooping(true);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private float lastX;
                private float lastY;

                // Compares the pointer's angle around the slot now and at the last event.
                // Vector2.angle gives degrees in 0 to 360, so the difference falls between -360
                // and 360.
                public float getAngleDelta(BoneSlotEntity e, float x, float y) {
                    Vector2 v = new Vector2(x - e.getX(), y - e.getY());
                    Vector2 v2 = new Vector2(lastX - e.getX(), lastY - e.getY());
                    return v.angle() - v2.angle();
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    lastX = x;
                    lastY = y;
                }

                @Override
                public void onDrag(BoneSlotEntity e, float x, float y) {
                    float a = getAngleDelta(e, x, y);
                    // Negated so a clockwise turn, where the angle shrinks, gives a positive
                    // change.
                    a = -a;
                    // 跨过0度/360度时修正角度差
                    if (Math.abs(a) > 350) {
                        // Corrects jumps across 0/360. Moving from 2 to 357 degrees gives 355,
                        // negated to -355, which becomes 360 - 355 = 5, a small clockwise step. A
                        // jump of exactly 350 is left as is.
                        if (a>0){
                            a = a - 360;
                        }else {
                            a = 360 + a;
                        }
                    }
                    // The stored point moves on every drag event, so each delta covers only one
                    // step.
                    lastX = x;
                    lastY = y;
                    // Adds a/360 to the value from getTrackDuration(1); a 36 degree step adds 0.1.
                    float f = scene2.getTrackDuration(1) + a / 360;
                    if (f >= 1) {
                        // Holds the time just under 1 and places the hand. The clock sound is not
                        // started on this branch.
                        scene2.setTrackTime(1, 0.9999f);
                        placeEntity(minuteHand);
                    } else if (f <= 0) {
                        // Holds the time just above 0 when turning backward past the start.
                        scene2.setTrackTime(1, 0.0001f);
                    } else {
                        // Starts the looping sound only if it is silent, so repeated drag events
                        // don't restart it; onRelease stops it.
                        if (!clockSound.isPlaying()) {
                            clockSound.play();
                        }
                        scene2.setTrackTime(1, f);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    clockSound.stop();
                }
            });
            setCorrectAction(e -> createFinishClockAction(e));
            setCompleteAction(() -> createEndSceneAction());
        }

        private Action hintAfterDelay(BoneSlotEntity e) {
            // Builds a delayed hint that, after 2, plays a drag from bone hint_1 to bone hint_2.
            return delayRun(this::updateHintLine, 2);
        }

        private void updateHintLine() {
            Vector2 v1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("hint_1"));
            Vector2 v2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone("hint_2"));
            hintEntity.playDrag(v1, v2);
        }

        private Action playYangyangIntro() {
            return yangyang.talk("h_scene31_19ab_yangyang");
        }

        private Action createFinishClockAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays touch feedback, then resets track 1 so the clock animation no longer
                    // sits at the scrubbed time.
                    Plugins.touchHandler.playFeedback();
                    scene2.resetTrack(1);
                }
            };
        }

        private Action createEndSceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // This method blocks its thread by polling every 50 ms, first until the hand is
            // enabled and then until the stage finishes. Each move is posted to Plugins.threadExecutor
            // instead of running on this sleeping thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Vector2 v = minuteHand.getCenter();
                    // The target is the hand's center rotated 90 degrees clockwise around its
                    // position; cpy keeps v unchanged so the swipe still starts at the center.
                    Vector2 t = v.cpy().rotateAround(minuteHand.getPosition(), -90f);
                    Plugins.threadExecutor.post(() -> moveHand(v, t, 1f));
                    // The wait shrinks as the time scale grows: a timeScale of 2 waits 750 ms. At
                    // 0 the float division gives infinity, which casts to Long.MAX_VALUE.
                    Thread.sleep((long) (1500f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }

        private void moveHand(Vector2 pre, Vector2 target, float t) {
            // Swipes from pre to target over the given time; autoPlay always passes 1f.
            world3.swipeTimed(pre, target, t);
        }
    }

    // 朗读
    private class AsrSpeechStage extends SpeechShootStage {
        /**
         * Binds the "asr" animation and the keyword "clock", then sets the actions run at the
         * stage's start, prepare, fire and finish points.
         */
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("clock");

            showTitleAndSpeak(ObtenoWordBank.reviewNaturalObtenoTitle);

            setStartAction(() -> createListenAction());
            setPrepareAction(() -> createAsrInAction());
            setFireAction(() -> createAsrEndAction());
            setFinishAction(() -> createSceneEndAction());
        }

        private Action createListenAction() {
            // The casts assume the talk's audio has a MusicSequence first child whose first
            // component is a ManagedMusic, or they throw. The listener goes on that first clip,
            // while the talk's own task stops the action.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((ManagedMusic) ((MusicSequence) yangyang.talk("h_scene31_18_yangyang")
                            .setTask(this::onWordDone)
                            .getAudio()
                            .getChildren()
                            .get(0)
                            .getAudible())
                            .getComponents()
                            .get(0))
                            .setListener(this::onBubbleReady);
                }

                private void onWordDone() {
                    stop();
                }

                private void onBubbleReady(PlayableSound s) {
                    getEntity("bubble").show();
                    ((SpineAnimationEntity3) getEntity("bubble")).setAnimation("h_scene31_18_yangyang_p1");
                    // Clears the listener after the first call, so the bubble is shown and
                    // animated only once.
                    s.setListener(null);
                }
            };
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_end");
                    delayRun(this::onTalkDone, 8 / 3f).setTask(this::onFinalDelay);
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onAsrFinishDelay);
                    scene2.setAnimation("asr_finish").setTask(this::onEffectFinish);
                }

                private void onTalkDone() {
                    yangyang.talk("h_scene31_18a_yangyang");
                }

                private void onFinalDelay() {
                    setDelay(0.5f);
                }

                private void onAsrFinishDelay() {
                    setDelay(0.25f);
                }

                private void onEffectFinish() {
                    setDelay(0.25f);
                }
            };
        }

        private Action createSceneEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

}

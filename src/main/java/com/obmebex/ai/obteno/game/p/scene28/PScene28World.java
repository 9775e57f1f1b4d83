/*
 * Runs scene 28, a steering game in which the snowmobile follows the "path_progress" animation of
 * the background skeleton and must be answered at each of twenty turn events. onPrepare must run
 * first, because it caches the skeletons, the control button slots and the looping engine sound
 * that TurnSequence reads. start creates the snow audio and passes cutscene_1, TurnSequence and
 * cutscene_2 to startStages. Inside TurnSequence the touch handler, the per-frame path listener
 * and the turn triggers share the turnActive, leftAnswered, rightAnswered and currentDirection
 * fields.
 */
package com.obmebex.ai.obteno.game.p.scene28;

import com.badlogic.gdx.Input;
import com.esotericsoftware.spine.Animation;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class PScene28World extends BaseSceneWorld<PScene28Game, PScene28Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private YangYangEntity yangYang;

    public PScene28World(PScene28Asset asset) {
        super(asset);
    }

    /**
     * The three stages go to startStages in this order: intro cutscene, the interactive turn game,
     * then the closing cutscene.
     */
    private void playOpeningCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new TurnSequence(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Engine loop that onPrepare sets to loop; TurnSequence plays it while the vehicle moves and
     * stops it at each turn and when the path ends.
     */
    private ManagedSound snowmobileSound;

    /**
     * Returns the time of the named event in the named animation by scanning every event timeline,
     * where frames[i] holds the time of events[i]. A missing animation or event gives 0, and if
     * the name occurs more than once the last match wins. Example: an event "trigger_turn_3" keyed
     * at 4.2 s yields 4.2.
     */
    private static float getEventTime(SpineAnimationEntity3 entity, String animationName, String eventName) {
        Animation animation = entity.findAnimation(animationName);
        float result = 0;

        if (animation != null) {
            for (Animation.EventTimeline timeline : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
                for (int i = 0; i < timeline.getEvents().length; i++) {
                    if (timeline.getEvents()[i].getData().getName().equals(eventName)) {
                        result = timeline.getFrames()[i];
                    }
                }
            }
        }

        return result;
    }

    /**
     * The "$_control" bone slots of scene_1. In debug mode index 0 is bound to Q and index 1 to E,
     * and TurnSequence uses the list as its touchable entities and as autoPlay's pick pool.
     */
    private List<BoneSlotEntity> boneSlots;

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));
        sceneBg.setRegion("bg_p2", asset.getTextureRegion("bg_p2"));
        sceneBg.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // This lookup happens before any stage starts, because TurnSequence.defineActions hands
        // the list to setEntityList.
        boneSlots = scene1.findBoneSlots("$_control");

        // 调试用：为两个按钮绑定按键
        if (DebugUnlock.debugMode) {
            // The debug keys need at least two control slots: Q drives the first and E the second.
            addKeyListener(new EntityKeyListener(Input.Keys.Q, boneSlots.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.E, boneSlots.get(1)));
        }

        // Looping is set once here, so each later play() in TurnSequence repeats until stop() is
        // called.
        snowmobileSound = asset.getSound("snowmobile");
        snowmobileSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_snow");
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    /**
     * Turn directions. The touch handler treats the button with tag 1 as L and any other tag as R.
     */
    enum Direction {
        L,
        R
    }

    /**
     * Separate animation tracks on scene_1 for the two buttons' idle loops, so both can play at
     * once.
     */
    private static final int BUTTON_1_SLOT = 102;
    private static final int BUTTON_2_SLOT = 103;

    /**
     * Interactive stage over the control buttons. defineActions sets up the whole game: it resets
     * the flags, wires the touch handlers, starts the engine sound and path animation, and
     * registers a per-frame path listener plus one trigger per turn. A press sets leftAnswered or
     * rightAnswered and a release clears it. When the path reaches a turn, a new trigger fires
     * onRightAnswer once the flag for that turn's direction is set.
     */
    private class TurnSequence extends EntityStage<BoneSlotEntity> {

        /**
         * 雪地车是否正在前进
         */
        boolean turnActive;

        /**
         * 左边按钮被点击
         */
        boolean leftAnswered;

        /**
         * 右边按钮被点击
         */
        boolean rightAnswered;

        /**
         * 当前角落方向
         */
        Direction currentDirection;

        /**
         * 每个转弯处的正确方向
         */
        private Direction[] directions = new Direction[] {
                Direction.R, Direction.R, Direction.L, Direction.L, Direction.L,
                Direction.R, Direction.R, Direction.R, Direction.L, Direction.L,
                Direction.R, Direction.R, Direction.L, Direction.L, Direction.R,
                Direction.R, Direction.R, Direction.R, Direction.R, Direction.R
        };

        /**
         * The flags follow the live press state, so this is true only between a press of that
         * side's button and its release.
         */
        private boolean isTurnAnswered(Direction direction) {
            return direction == Direction.L ? leftAnswered : rightAnswered;
        }

        /**
         * Called by showThenHideEntity 0.5 s after world3.pressEntity, with the same entity, for
         * autoPlay's simulated touch.
         */
        private void hideEntity(BoneSlotEntity e) {
            world3.dragToEntity(e);
        }

        /**
         * Simulates a press for autoPlay through world3, then after 0.5 s hands the same entity to
         * hideEntity.
         */
        private void showThenHideEntity(final BoneSlotEntity e) {
            world3.pressEntity(e);
            delayRun(() -> hideEntity(e), 0.5f);
        }

        /**
         * Pre-action of the stage, supplied through setPreAction; it plays the
         * "p_scene28_4_yangyang" effect.
         */
        private Action createPromptAction() {
            return playEffectNamed("p_scene28_4_yangyang");
        }

        /**
         * Start action: loops both buttons' idle animations on their own tracks and sets
         * turnActive so updatePathProgress starts working. It calls stop() inside execute so the
         * action ends after this single run.
         */
        private Action createButtonLoopAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene1.setTrackAnimation(BUTTON_1_SLOT, "button_1_idle").loop();
                    scene1.setTrackAnimation(BUTTON_2_SLOT, "button_2_idle").loop();
                    turnActive = true;
                    stop();
                }
            };
        }

        /**
         * Called for every control slot once the path is done; it hands the slot to placeEntity.
         */
        private void removeEntity(BoneSlotEntity e) {
            placeEntity(e);
        }

        /**
         * Per-frame listener registered in defineActions. It does nothing while turnActive is
         * false, which holds between a turn trigger and its right answer. Otherwise it sets the
         * background speed to the smaller of animation time plus delta and the current speed; with
         * time 0.5, delta 0.02 and speed 1 the speed becomes 0.52. Once getTime() reaches 1 the
         * engine loop and all Audio actions stop and every control slot goes to removeEntity. This
         * end check keeps running each frame while turnActive stays true.
         */
        private void updatePathProgress(GameWorld gameWorld, float delta) {
            if (turnActive) {
                sceneBg.setSpeed(Math.min(sceneBg.getAnimationTime() + delta, sceneBg.getSpeed()));

                // 路径播放完毕
                if (sceneBg.getTime() >= 1) {
                    // 音效
                    snowmobileSound.stop();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    boneSlots.stream().forEach(e -> removeEntity(e));
                }
            }
        }

        /**
         * True once the path is within one 30 fps frame of the given time, so the trigger can fire
         * up to one frame early. Example: a turn at 3.0 s counts as reached from about 2.9667 s.
         */
        private boolean isProgressReached(float progress) {
            return sceneBg.getAnimationTime() >= progress - 1f / 30f;
        }

        /**
         * Correct action, supplied through setCorrectAction: plays celebrate_2, then calls
         * clearUpdateListeners.
         */
        private Action createCelebrateAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("celebrate_2");

                    clearUpdateListeners();
                }
            };
        }

        /**
         * Runs when the pressed button matches the pending turn: turnActive resumes path updates,
         * right_answer_1 plays and the looping engine sound restarts.
         */
        private void onRightAnswer() {
            turnActive = true;
            createSoundNamed("right_answer_1");
            snowmobileSound.play();
        }

        /**
         * Runs when the path reaches a turn. It clears turnActive so updatePathProgress skips its
         * work, stops the engine sound, and records the direction the touch handler compares
         * presses against. It then registers a trigger that fires onRightAnswer once that side is
         * pressed. Example: at turn 3 directions[2] is L, so only a press on the tag-1 button
         * resumes the ride, and the other button plays the wrong sound with the wrongright voice.
         */
        private void onTurnTriggered(Direction direction) {
            turnActive = false;
            snowmobileSound.stop();
            currentDirection = direction;
            createTrigger(() -> isTurnAnswered(direction), () -> onRightAnswer());
        }

        /**
         * Complete action, supplied through setCompleteAction; endTitle pairs with the
         * showTitleAndSpeak call at the start of defineActions.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_319");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed("p_scene28_3_yangyang");

            setPreAction(() -> createPromptAction());

            // Start with path updates paused and neither button counted as pressed;
            // createButtonLoopAction sets turnActive later.
            turnActive = false;
            leftAnswered = false;
            rightAnswered = false;

            setEntityList(boneSlots);
            setStartAction(() -> createButtonLoopAction());

            // These generic handlers get 0.8f and "button_match"; the game logic lives in the
            // extra handler below.
            setHandlers(
                    new ScaleTouchHandler<>(0.8f),
                    new AnimationTouchHandler<>("button_match"));

            // Tag 1 is the left button and any other tag the right one. A press sets that side's
            // flag and, when the pending turn goes the other way, plays wrong_answer_8 and a
            // side-specific voice. Before the first turn currentDirection is null, so a press only
            // sets its flag.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    int tag = (int) entity.getTag();

                    if (tag == 1) {
                        leftAnswered = true;

                        if (currentDirection == Direction.R) {
                            createSoundNamed("wrong_answer_8");
                            playEffectNamed("p_scene28_game1_wrongleft_yangyang");
                        }
                    } else {
                        rightAnswered = true;

                        if (currentDirection == Direction.L) {
                            createSoundNamed("wrong_answer_8");
                            playEffectNamed("p_scene28_game1_wrongright_yangyang");
                        }
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Clearing the flag on release means a turn's trigger sees an answer only
                    // while the button is held down.
                    super.onRelease(entity, x, y);

                    int tag = (int) entity.getTag();

                    if (tag == 1) {
                        leftAnswered = false;
                    } else {
                        rightAnswered = false;
                    }
                }
            });

            // The engine sound and the path animation start together; the first turn's trigger
            // stops the sound again.
            snowmobileSound.play();

            sceneBg.setAnimationName("path_progress");
            addUpdateListener((gameWorld, delta) -> updatePathProgress(gameWorld, delta));

            // 到达每个转弯处时停下，等待按下正确方向的按钮
            for (int i = 0; i < directions.length; i++) {
                // j and direction are copied into finals so each lambda captures this iteration's
                // values rather than the loop variable.
                final int j = i;
                // Each turn's time comes from the event trigger_turn_N, with N from 1 to 20, and
                // is read once here. A missing event gives 0, which isProgressReached treats as
                // reached at once.
                final float p = getEventTime(sceneBg, "path_progress", "trigger_turn_" + (j + 1));
                final Direction direction = directions[j];
                createTrigger(() -> isProgressReached(p), () -> onTurnTriggered(direction));
            }

            setCorrectAction(entity -> createCelebrateAction(entity));
            setCompleteAction(() -> createEndAction());
        }

        /**
         * Blocking automated play: it waits until world3 is enabled, then, until the stage
         * finishes, taps a random control slot on the thread executor each round. Because the
         * slots are picked at random, a tap can land on the wrong side and trigger the
         * wrong-answer feedback.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    final BoneSlotEntity e = RandomUtil.pickFromList(boneSlots);
                    if (e != null) {
                        Plugins.threadExecutor.submit(() -> showThenHideEntity(e));
                        // The pause shrinks as the time scale grows: 500 ms at timeScale 1 and 250
                        // ms at 2, followed by the loop's own 50 ms sleep.
                        Thread.sleep((int) (0.5f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

    }

}

/*
 * Runs one clock-themed scene as a fixed sequence of stages: onPrepare looks up the Spine entities
 * by name and sets their regions, slot keywords and visibility, and start resets cutscene_1 and
 * then plays the stages in order. The two inner game classes, MatchController and HandController,
 * read the world's scene1 entity directly. They use its bone slots, slots and animation tracks, so
 * both games share that one entity's state. In the matching game the player drags numbered pieces
 * and hands onto targets; in the rotation game dragging the minute hand moves a progress track
 * until it reaches either end.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;
import java.util.stream.Collectors;

public class CScene48World extends BaseSceneWorld<CScene48Game, CScene48Asset>
{
    /**
     * Track index that HandController queues "game_2_progress" on and then moves by dragging;
     * createCorrectAction resets the same track by its literal index 1.
     */
    private static final int INITIAL_STATE = 1;

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public CScene48World(CScene48Asset data)
    {
        super(data);
    }

    /**
     * Stages are listed in play order: cutscene 1, the matching game, cutscene 2, the
     * hand-rotation game, then cutscenes 3 and 4.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchController(),
                new FluentSpineStage().withName("cutscene_2"),
                new HandController(),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume each named entity is a Spine animation; both inner games later use
        // scene1 without checking it again.
        sceneBg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1.setRegion("bg2", asset.getTextureRegion("bg2"));

        cat = (SpineAnimationEntity3) findEntityByName("cat");
        cat.setSlotKeyword(0, "idle");
        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // "yy" is looked up twice: once to build the wrapper and once as the entity that
        // replaceEntity swaps out.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYang);
        // EffectInfo lists entries that refer to word_card_clock in cutscene_3 and to
        // word_card_cat in cutscene_4.
        findEntityByName("word_card_cat").hide();
        findEntityByName("word_card_clock").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stage sequence starts, because the first stage plays that
        // animation.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Rotation game: the minute hand is the main entity the player turns, and the hour hand is an
     * extra entity that is rejected as soon as it is pressed.
     */
    private class HandController extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity minuteHand;
        private BoneSlotEntity hourHand;

        /**
         * Only autoPlay calls this, to simulate a 0.1-second swipe between two points.
         */
        private void moveHintLine(Vector2 start, Vector2 end) {
            world3.swipeTimed(start, end, 0.1f);
        }

        /**
         * The hint drags between bones hint_1 and hint_2 of scene1, both converted to world
         * coordinates first.
         */
        private void showHintLine() {
            Vector2 from = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("hint_1"));
            Vector2 to = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("hint_2"));
            hintEntity.playDrag(from, to);
        }

        /**
         * Each hint appears 2 seconds after it is requested.
         */
        private Action scheduleHintAfterDelay(BoneSlotEntity input) {
            return delayRun(this::showHintLine, 2f);
        }

        private Action createYangYangNudgeAction() {
            return playEffectNamed("c_scene48_9_yangyang");
        }

        /**
         * Track 1 is the INITIAL_STATE track, so the progress animation is set to time 1 and then
         * reset, after all running Audio is stopped.
         */
        private Action createCorrectAction(BoneSlotEntity input) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    scene1.setTrackTime(1, 1f);
                    scene1.resetTrack(1);
                }
            };
        }

        /**
         * The voice line depends on which hand was touched, and the action stops only when the
         * wobble's task fires, so its length follows the wobble.
         */
        private Action createWrongAction(BoneSlotEntity input) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    if(input == hourHand) {
                        playEffectNamed("c_scene48_game2_wrong2_yangyang");
                    } else {
                        playEffectNamed("c_scene48_game2_wrong1_yangyang");
                    }
                    createSoundNamed("clock_shake");
                    RotationWobble.wobble(input).setTask(this::stopAction);
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);
            playEffectNamed("c_scene48_8_yangyang");

            setHintFactory((input) -> scheduleHintAfterDelay(input));
            setPreAction(() -> createYangYangNudgeAction());

            // Assigning inside the call keeps both hands in fields, which onPress,
            // createWrongAction and autoPlay compare against by reference.
            setEntity(minuteHand = scene1.getBoneSlot("branch_minute"));
            setExtraEntity(hourHand = scene1.getBoneSlot("branch_hour"));
            // The track starts at 0.0001 rather than 0, the same value onDrag clamps to at the
            // lower end.
            scene1.queueAnimation(INITIAL_STATE, "game_2_progress");
            scene1.setTrackTime(INITIAL_STATE, 0.0001f);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private float lastX;
                private float lastY;

                @Override
                public void onPress(BoneSlotEntity input, float dx, float dy) {
                    if(input == hourHand) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        rejectEntity(input);
                    }
                    createSoundNamed("touch_down_metal_1");
                    lastX = dx;
                    lastY = dy;
                }

                @Override
                public void onDrag(BoneSlotEntity input, float dx, float dy) {
                    // Both vectors are measured from the entity's x/y. libGDX angle() gives
                    // degrees from 0 to 360 counterclockwise, so a clockwise move yields a
                    // positive angle: last at 20° and current at 10° gives -10 + 20 = 10.
                    Vector2 last = new Vector2(lastX - input.getX(), lastY - input.getY());
                    Vector2 current = new Vector2(dx - input.getX(), dy - input.getY());
                    float angle = -current.angle() + last.angle();
                    // Keep the step small when the angle crosses the 0/360 boundary
                    if (Math.abs(angle) > 270) {
                        if (angle > 0) {
                            angle = 360 - angle;
                        } else {
                            angle = angle + 360;
                        }
                    }
                    // The looping rotation sound is created only while none is playing, so
                    // repeated drag events do not stack copies; onRelease stops it.
                    if (findSoundByName("rotate_14") == null) {
                        createSoundNamed("rotate_14");
                    }
                    // The stored point advances on every event, so each drag step measures only
                    // the angle since the previous event.
                    lastX = dx;
                    lastY = dy;
                    // Three full turns move the track from start to end
                    float track = scene1.getTrackDuration(INITIAL_STATE) + angle / 1080;
                    // At 1 or above the hand counts as placed, and at 0 or below it is rejected;
                    // in both cases the track time is clamped just inside the 0 to 1 range.
                    if (track >= 1) {
                        scene1.setTrackTime(INITIAL_STATE, 0.9999f);
                        placeEntity(input);
                    } else if (track <= 0){
                        scene1.setTrackTime(INITIAL_STATE, 0.0001f);
                        rejectEntity(input);
                    } else {
                        scene1.setTrackTime(INITIAL_STATE, track);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity input, float dx, float dy) {
                    stopSoundNamed("rotate_14");
                }
            });
            setCorrectAction((input) -> createCorrectAction(input));

            setWrongAction((input) -> createWrongAction(input));

            setCompleteAction(() -> createFinishAction());
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the autoplay thread in 50 ms polls until the world is enabled.
            while(world3.isEnabled() == false)
                Thread.sleep(50L);

            while (hasFinished() == false) {
                if(world3.isEnabled()) {
                    Vector2 start = minuteHand.getCenter();
                    // The end point is the center rotated 30° clockwise (a negative angle) around
                    // the hand's position. cpy keeps start unchanged, and a new swipe is posted
                    // every 50 ms until the stage finishes.
                    Vector2 end = start.cpy().rotateAround(minuteHand.getPosition(), -30f);
                    Plugins.threadExecutor.post(() -> moveHintLine(start, end));
                }
                Thread.sleep(50L);
            }
        }
    }

    /**
     * Matching game: bone slots found by the "$_control" pattern are dragged onto "$_target"
     * slots. Each piece's tag chooses its target, sounds and voice lines: tags 1 to 3 are treated
     * as numbers, and 4 and 5 as the hour and minute hands.
     */
    private class MatchController extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createIntroAction() {
            return playEffectNamed("c_scene48_5_yangyang");
        }

        private Action createPieceDropAction(List<BoneSlotEntity> targets, BoneSlotEntity input, Vector2 targetPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Bone slot updates are suspended and the shadow is hidden while the piece
                    // sits on a target; createShowShadowAction undoes both when the piece leaves.
                    input.suspendBoneSlots();
                    // Hide shadow
                    String shadowSlot = input.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowSlot), false);

                    // The tag is a 1-based index into targets, so it must be between 1 and
                    // targets.size() or get throws. The piece then turns to the target's rotation
                    // over 0.15 s.
                    BoneSlotEntity target = targets.get((int)input.getTag() - 1);
                    input.tweenRotation(target.getRotation(),0.15f);

                    int number = (int)input.getTag();
                    if(number == 1 || number == 2 || number == 3) {
                        createSoundNamed("touch_down_7");
                    } else {
                        createSoundNamed("touch_down_metal_1");
                    }
                }
            };
        }

        private Action createCorrectAnswerAction(BoneSlotEntity input, BoneSlotEntity pair) {
            return new TimedFunctionAction() {

                // Every callback sets the same 0.5 s delay when its effect or animation task
                // fires.
                private void afterMatch() {
                    setDelay(0.5f);
                }

                private void afterMinuteHand() {
                    setDelay(0.5f);
                }

                private void afterHourHand() {
                    setDelay(0.5f);
                }

                private void afterTwo() {
                    setDelay(0.5f);
                }

                private void afterFour() {
                    setDelay(0.5f);
                }

                private void afterNine() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The tag chooses the voice clip and also the track and animation: tag 4 plays
                    // the hour-hand voice and "4_match" on track 4. Tags outside 1 to 5 play no
                    // voice but still set "<tag>_match".
                    int number = (int)input.getTag();
                    switch (number) {
                        case 1: {
                            playEffectNamed("9_en2_$").setTask(this::afterNine);
                            break;
                        }
                        case 2: {
                            playEffectNamed("4_en2_$").setTask(this::afterFour);
                            break;
                        }
                        case 3: {
                            playEffectNamed("2_en2_$").setTask(this::afterTwo);
                            break;
                        }
                        case 4: {
                            playEffectNamed("c_scene48_game1_hourhand_all").setTask(this::afterHourHand);
                            break;
                        }
                        case 5: {
                            playEffectNamed("c_scene48_game1_minutehand_all").setTask(this::afterMinuteHand);
                            break;
                        }
                    }
                    scene1.setTrackAnimation(number, (String.valueOf(number) + "_match")).setTask(this::afterMatch);
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity input, BoneSlotEntity pair) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    // Tags 1 to 3 get number feedback and the rest get hand feedback, both as
                    // voice and sound; the action ends when the wobble's task fires.
                    int number = (int)input.getTag();
                    if(number == 1 || number == 2 || number == 3) {
                        playEffectNamed("c_scene48_game1_wrongnumber_yangyang");
                    } else {
                        playEffectNamed("c_scene48_game1_wronghand_yangyang");
                    }

                    if(number == 1 || number == 2 || number == 3) {
                        createSoundNamed("wrong_answer_8");
                    } else {
                        createSoundNamed("clock_wrong");
                    }

                    RotationWobble.wobble(input).setTask(this::stopAction);
                }
            };
        }

        private Action createResetRotationAction(BoneSlotEntity input, Vector2 last) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Before each drag the piece turns back to rotation 0 over 0.5 s, undoing the
                    // target rotation set in createPieceDropAction.
                    input.tweenRotation(0F, 0.5F);
                }
            };
        }

        private Action createShowShadowAction(BoneSlotEntity input) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    input.resumeBoneSlots();
                    // Show shadow
                    String shadowSlot = input.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene1.findSlotByName(shadowSlot), true);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.matchingAbilityTitle);
            playEffectNames("c_scene48_3_cat", "c_scene48_4_yangyang");

            setPrimaryAction(() -> createIntroAction());

            // The same targets list is captured by the pair-start lambda, so its order must match
            // the pieces' tags.
            List<BoneSlotEntity> draggables = scene1.findBoneSlots("$_control");
            List<BoneSlotEntity> targets = scene1.findBoneSlots("$_target");
            setEntities(draggables, new IndexedMatcher(targets) {
                @Override
                public MatchResult<BoneSlotEntity> match(BoneSlotEntity input) {
                    BoneSlotEntity pair = findMatch(input);
                    List<BoneSlotEntity> possiblePairs = findMatches(input);

                    if (possiblePairs != null) {
                        if (possiblePairs.contains(pair)) {
                            return new MatchResult<>(true, pair);
                        } else {
                            return new MatchResult<>(false, null);
                        }
                    } else {
                        return new MatchResult<>(false, null);
                    }
                }

                private List<BoneSlotEntity> findMatches(BoneSlotEntity input) {
                    // Collects every enabled item whose bounds intersect the input; the list is
                    // empty when nothing overlaps.
                    return getItems().stream()
                            .filter(e -> {
                                return isMatch(input, e);
                            })
                            .collect(Collectors.toList());
                }

                private boolean isMatch(BoneSlotEntity a, BoneSlotEntity b) {
                    return b.isEnabled() && b.intersectsEntity(a);
                }
            });
            setPairStartAction((input, target) -> createPieceDropAction(targets, input, target.getAnchoredPosition()));

            setPairAction((input, pair)  -> createCorrectAnswerAction(input, pair));

            setPairFinishAction((input, pair) -> createWrongAnswerAction(input, pair));

            setPreDragAction((input, pair) -> createResetRotationAction(input, pair));

            setLeaveAction((input) -> createShowShadowAction(input));

            setIntroAction(() -> createEndAction());
        }
    }
}

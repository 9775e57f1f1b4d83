/*
 * Runs a scene of cutscenes and drag stages over four Spine scene entities plus a shared collect
 * entity. onPrepare looks up those entities and sets their backgrounds. start then resets the
 * first cutscene and hands the stage list to startStages. Zipper and path stages drag a control
 * bone along a named Spine path, with an idle sound while it moves. Piece stages drag puzzle
 * pieces onto numbered targets in the collect entity, and the letter stage turns letter wheels
 * until each shows z. The stages are inner classes, so they share the world's scene fields, sounds
 * and title calls, and they need onPrepare to have filled those fields first.
 */
package com.obmebex.ai.obteno.game.z.scene2;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZScene2World extends BaseSceneWorld<ZScene2Game, ZScene2Asset> {
    /**
     * These fields stay null until onPrepare runs. Every stage built in buildCutscenes reads them,
     * so buildCutscenes must come after onPrepare.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 sceneCollect;

    public ZScene2World(ZScene2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so an entity of another type under these
        // names fails here with a ClassCastException. Each scene entity gets its bg slot region
        // from the matching scene_N_bg texture.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        // sceneCollect gets no background region. It holds the target slots that the piece stages
        // drag into, and it plays their N_match tracks.
        sceneCollect = (SpineAnimationEntity3) getEntity("scene_collect");

        // 隐藏单词卡片
        getEntity("word_card_zipper").hide();
    }


    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first stage passed to startStages is the cutscene_1 spine stage, so that animation
        // is reset before the stage list is built.
        resetAnimation("cutscene_1");
        buildCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void buildCutscenes() {
        // Lists the stages in sequence: cutscenes alternate with zipper pairs, piece matching, the
        // letter wheels, path pairs and the final piece. The anonymous stage between the two piece
        // rounds plays the next animation on scene2 and on sceneCollect.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ZipperStage(1),
                new ZipperStage(2),
                new FluentSpineStage().withName("cutscene_2"),
                new PieceMatchStage(1),
                new JadeStage() {

                    // Each of the two next animations calls this once with 0.5 through its task,
                    // so the stage gets 1.0 of added elapsed time in total.
                    private void delayFinish(float delay) {
                        addElapsed(delay);
                    }

                    @Override
                    public void onStart() {
                        scene2.setAnimation("next").setTask(() -> delayFinish(0.5f));
                        sceneCollect.setAnimation("next").setTask(() -> delayFinish(0.5f));
                    }


                },
                new ZipperStage(3),
                new ZipperStage(4),
                new FluentSpineStage().withName("cutscene_3"),
                new PieceMatchStage(2),
                new FluentSpineStage().withName("cutscene_4"),
                new LetterDragStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new PathStage(1),
                new PathStage(2),
                new FluentSpineStage().withName("cutscene_6"),
                new PieceFiveStage()
        );
    }

    /**
     * Final stage: one draggable piece on scene4, tagged 5, is dropped onto piece_5_target in
     * sceneCollect. It uses the same press, match and complete flow as PieceMatchStage, with a
     * single entity instead of a list.
     */
    private class PieceFiveStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.zeppelinObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("z_scene2_22_yangyang");
            setIdleActionSupplier(this::yangyangCue23);

            BoneSlotEntity control = scene4.getBoneSlot("piece_5_control");
            // Tag 5 picks both the sceneCollect track number and the 5_match animation in
            // onEntityMatched.
            control.setTag(5);
            BoneSlotEntity target = sceneCollect.getBoneSlot("piece_5_target");

            setSingleEntity(control);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);
            setSuccessAction(m -> matchAction(target, m));
            // The complete supplier hands both the control and its target back through
            // addEntities, then ends the title scheduled above.
            setCompleteActionSupplier(() -> completeMatch(control, target));
        }

        private Action yangyangCue23() {
            return playEffectNamed("z_scene2_23_yangyang");
        }

        private Action matchAction(BoneSlotEntity target, BoneSlotEntity m) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Unlike PieceMatchStage, the piece is also scaled back to 1 while it moves to
                    // the target over the same 0.5 s.
                    m.tweenScale(1, 0.5f);
                    m.tweenPosition(target.getPosition(), 0.5f)
                            .setTask(() -> onEntityMatched(m));
                    playEffectNamed("zeppelin_en_$").setTask(() -> waitForCue());
                }

                // Restores the bone slots suspended on press, hides the dragged piece and plays
                // its tag's match animation on the track of the same number; tag 5 plays 5_match
                // on track 5.
                private void onEntityMatched(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    entity.hide();
                    int t = (int) entity.getTag();
                    sceneCollect.setTrackAnimation(t, t + "_match").setTask(this::waitThenNext);
                    createSoundNamed("right_answer_52");
                }

                // Both callbacks set the same 0.5 s delay on this action, one after the spoken
                // word and one after the match animation.
                private void waitForCue() {
                    setDelay(0.5F);
                }

                private void waitThenNext() {
                    setDelay(0.5F);
                }
            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Bone slots are suspended while the piece is held and resumed in
                    // onEntityMatched once it reaches the target.
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_27");
                }

            };
        }

        private Action completeMatch(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(control, target);
                    endTitle();
                }

            };
        }
    }

    /**
     * Drags scene4's N_control bone along the path_N slot path. Index 1 opens the guide title in
     * prepare and index 2 closes it in pathCompleteAction.
     */
    private class PathStage extends SpineDragController {
        private final String path;
        private final int index;

        private PathStage(int index) {
            this.index = index;
            // path names both the Spine path given to initSpine and the slot looked up by name;
            // index 1 gives path_1.
            this.path = "path_" + index;
        }

        @Override
        public void prepare() {
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.zipperObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("z_scene2_19_yangyang");
            }
            // Both path stages use the same end cue, unlike ZipperStage, which picks one per
            // index.
            setEndActionFactory(this::yangyangCue20);

            // Control slots on scene4 have no prefix; index 2 looks up 2_control.
            BoneSlotEntity control = scene4.getBoneSlot(index + "_control");

            setTouchDownFactory((e, point) -> touchDownAction(e, point));
            setTouchUpFactory((e, point) -> touchUpAction(e, point));

            // initSpine takes the scene entity, the path name, the control's bone, the path slot
            // and the control. The link factory then builds a BoneLink on the dragged bone with
            // the same 210 value that ZipperStage uses.
            initSpine(scene4, path, control.getBone(), scene4.findSlotByName(path), control);
            setLinkFactory(PathStage::createLink);

            setMoveFactory(this::idleZipperCheck);
            setDragEndFactory(this::stopZipperIdle);

            // Only the path stages set a cancel action. It replays path_N_start and stops the
            // action from that animation's task.
            setCancelActionFactory(this::startPathAnimation);
            setStartActionFactory(() -> pathCompleteAction(control));
        }

        private Action yangyangCue20() {
            return playEffectNamed("z_scene2_20_yangyang");
        }

        private Action touchDownAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("click");
                    // Touch feedback plays on its own track 11, which touchUpAction later switches
                    // to N_touch_up.
                    scene4.setTrackAnimation(11, index + "_touch_down");
                }

            };
        }

        private Action touchUpAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    scene4.setTrackAnimation(11, index + "_touch_up");
                }

            };
        }

        private static BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action startPathAnimation() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    scene4.setAnimation("path_" + index + "_start").setTask(this::stopOnFinish);
                }

                private void stopOnFinish() {
                    stop();
                }

            };
        }

        private Action idleZipperCheck(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Runs on every move event. The lookup keeps repeated moves from starting a
                    // second zipper_idle sound while one exists, and stopZipperIdle ends it on
                    // drag end.
                    if (findSoundByName("zipper_idle") == null) {
                        createSoundNamed("zipper_idle");
                    }
                }

            };
        }

        private Action stopZipperIdle(Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("zipper_idle");
                }

            };
        }

        private Action pathCompleteAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The control is handed back with addEntity before any sound plays. Index 1
                    // plays effect_2 and every other index plays right_answer_1.
                    addEntity(target);
                    if (index == 1) {
                        createSoundNamed("effect_2");
                    } else {
                        createSoundNamed("right_answer_1");
                    }
                    playEffectNamed("zipper_en_$").setTask(this::stopOnFinish);
                    // Only the second path ends the title that index 1 scheduled in prepare.
                    if (index == 2) {
                        endTitle();
                    }
                }

                private void stopOnFinish() {
                    stop();
                }

            };
        }
    }

    /**
     * Each letter wheel is dragged vertically to step through a to z. When every wheel rests on z,
     * the trigger binds them and the stage completes.
     */
    private class LetterDragStage extends EntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> letters;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterZzTitle);
            playEffectNamed("z_scene2_16_yangyang");
            setHintFactory(this::delayedFocus);
            setPreAction(this::yangyangCue17);

            // Maps 1 to 26 onto a to z (1 to a, 10 to j, 26 to z), so wheel INDEX values run from
            // 1 to 26.
            Map<Integer, String> letterMap = new HashMap<>();
            for (int i = 1; i <= 26; i++) {
                char c = (char) ('a' + i - 1);
                letterMap.put(i, String.valueOf(c));
            }

            letters = scene3.findBoneSlots("$_control");
            // The first three wheels start on index 10, the letter j, which needs at least three
            // matches. onDragMove and isNotZ unbox INDEX, so any wheel that is dragged needs a
            // value here.
            letters.get(0).put(ViewState.INDEX, 10);
            letters.get(1).put(ViewState.INDEX, 10);
            letters.get(2).put(ViewState.INDEX, 10);
            setEntityList(letters);
            // Every wheel starts unflagged. isFlagged and isUnflagged unbox FLAG, so it must be
            // set before hints or the trigger check run.
            letters.forEach(l -> l.put(ViewState.FLAG, false));

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // Holds the y of the press. It is kept as a field because the sy parameter of
                // onDragMove is the current y and shadows it.
                private float sy;
                @Override
                public void onPress(BoneSlotEntity entity, float sx, float sy) {
                    super.onPress(entity, sx, sy);
                    this.sy = sy;
                    createSoundNamed("rotate_6");
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float sx, float sy, float dx, float dy, float tx, float ty) {
                    // The tag picks the animation track and the slot names; tag 1 drives track 1
                    // and slots 1_middle, 1_top and 1_bottom.
                    int t = (Integer) entity.getTag();

                    int i = (Integer) entity.get(ViewState.INDEX);
                    // Neighbours wrap around the alphabet: index 1 gives p = 26 and n = 2, and
                    // index 26 gives p = 25 and n = 1.
                    int p = i - 1;
                    if (p < 1) {
                        p = 26;
                    }
                    int n = i + 1;
                    if (n > 26) {
                        n = 1;
                    }
                    // Wheel 2 uses the letter_s attachments and the other wheels use letter_b.
                    // Each shows the current letter in the middle and its neighbours above and
                    // below.
                    if (t == 2) {
                        scene3.setAttachment(t + "_middle", "letter_s" + letterMap.get(i));
                        scene3.setAttachment(t + "_top", "letter_s" + letterMap.get(p));
                        scene3.setAttachment(t + "_bottom", "letter_s" + letterMap.get(n));
                    } else {
                        scene3.setAttachment(t + "_middle", "letter_b" + letterMap.get(i));
                        scene3.setAttachment(t + "_top", "letter_b" + letterMap.get(p));
                        scene3.setAttachment(t + "_bottom", "letter_b" + letterMap.get(n));
                    }

                    int letterIndex;
                    String anim;
                    // When the current y is above the press y, the wheel steps to the previous
                    // letter with N_down. Otherwise it steps to the next letter with N_up.
                    if (sy > this.sy) {
                        letterIndex = p;
                        anim = t + "_down";
                    } else {
                        letterIndex = n;
                        anim = t + "_up";
                    }

                    scene3.queueAnimation(t, anim);
                    // 60 units of drag turn the wheel by one letter
                    float progress = Math.abs(sy - this.sy) / 60.0F;
                    // The animation is scrubbed by hand at 0.26666668 of track time per full step.
                    // A 30 unit drag gives progress 0.5 and a track time of about 0.133.
                    scene3.setTrackTime(t, 0.26666668F * progress);
                    // Past 0.95, that is more than 57 units, the step commits: the new index is
                    // stored, and the wheel is disabled so onDragEnd skips its rollback.
                    // settleLetter re-enables it after the 0.2 s tween, and feedback plays at
                    // once.
                    if (progress > 0.95f) {
                        entity.put(ViewState.INDEX, letterIndex);
                        entity.disable();

                        scene3.createTrackMoveTween(t, 1, 0.2f)
                                .setTask(() -> settleLetter(letterIndex, entity));
                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float sx, float sy, float dx, float dy, float tx, float ty) {
                    int t = (Integer) entity.getTag();
                    // A drag that never committed, so the wheel is still enabled and the track has
                    // an entry, rolls the track back to 0 over about 0.33 s. resetLetter then
                    // clears the track and re-enables the wheel.
                    if (entity.isEnabled() && scene3.getCurrentEntry(t) != null) {
                        entity.disable();
                        scene3.createTrackMoveTween(t, 0, 0.33333334f)
                                .setTask(() -> resetLetter(t, entity));
                    }
                }

                private void resetLetter(int t, BoneSlotEntity entity) {
                    scene3.resetTrack(t);
                    entity.enable();
                }

                private void settleLetter(int letterIndex, BoneSlotEntity entity) {
                    // Only landing on 26, which is z, flags the wheel and plays z_$. Stepping away
                    // from z clears the flag again, so allFlagged needs every wheel on z at the
                    // same time.
                    if (letterIndex != 26) {
                        entity.put(ViewState.FLAG, false);
                    } else {
                        entity.put(ViewState.FLAG, true);
                        playEffectNamed("z_$");
                    }

                    entity.enable();
                }
            });
            // Once allFlagged holds, bindLetters places each wheel and the complete action can
            // follow.
            createTrigger(this::allFlagged, this::bindLetters);
            setCompleteAction(this::finishAction);
        }

        private Action delayedFocus(BoneSlotEntity entity) {
            // Two units after a hint request, the first unflagged wheel gets a drag hint running
            // 150 units up from its position.
            return delayRun(this::focusFirstUnflagged, 2);
        }

        private void focusFirstUnflagged() {
            letters.stream().filter(LetterDragStage::isUnflagged).findFirst().ifPresent(this::focusLetter);
        }

        private void focusLetter(BoneSlotEntity target) {
            hintEntity.playDrag(target.getPosition(), target.getPosition().add(0, 150));
        }

        private static boolean isUnflagged(BoneSlotEntity l) {
            return !(Boolean) l.get(ViewState.FLAG);
        }

        private boolean allFlagged() {
            return letters.stream().allMatch(LetterDragStage::isFlagged);
        }

        private static boolean isFlagged(BoneSlotEntity l) {
            return (Boolean) l.get(ViewState.FLAG);
        }

        private void bindLetters() {
            for (BoneSlotEntity l : letters) {
                placeEntity(l);
            }
        }

        private Action finishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Ends the title at once and stops this action from the task of the z_$
                    // effect.
                    playEffectNamed("z_$").setTask(this::stopOnFinish);
                    endTitle();
                }

                private void stopOnFinish() {
                    stop();
                }

            };

        }

        private Action yangyangCue17() {
            return playEffectNamed("z_scene2_17_yangyang");
        }

        // Until the stage ends, keeps panning to the first letter wheel not yet set to z
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before driving any wheel.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    letters.stream().filter(LetterDragStage::isNotZ).findFirst().ifPresent(this::panToLetter);
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        private static boolean isNotZ(BoneSlotEntity l) {
            return (Integer) l.get(ViewState.INDEX) != 26;
        }

        /**
         * Swipes 250 units up in y from the wheel, more than the 57 units a step needs. cpy keeps
         * from unchanged, and the swipe is posted to threadExecutor instead of run on this polling
         * thread.
         */
        private void panToLetter(BoneSlotEntity l) {
            Vector2 from = l.getPosition();
            Vector2 to = from.cpy().add(0, 250);
            Plugins.threadExecutor.post(() -> panCamera(from, to));
        }

        private void panCamera(Vector2 from, Vector2 to) {
            world3.swipeTimed(from, to, 0.1f);
        }

    }

    /**
     * Round 1 drags pieces 1 and 2 from scene2 and round 2 drags pieces 3 and 4, each onto the
     * target of the same number in sceneCollect.
     */
    private class PieceMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;
        private final int index;

        private PieceMatchStage(int index) {
            this.index = index;
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.comprehensionAbilityTitle);

            if (index == 1) {
                playEffectNamed("z_scene2_6_yangyang");
                // Only round 1 gets the remaining-pieces hint; round 2 repeats cue 13 when idle.
                setIdleActionSupplier(this::checkRemainingPieces);
            } else {
                playEffectNamed("z_scene2_12_yangyang");
                setIdleActionSupplier(this::yangyangCue13);
            }

            controls = new ArrayList<>();
            targets = new ArrayList<>();
            // controls and targets are filled in the same order, so matchAction finds a piece's
            // target by its position in controls. Piece 4 in round 2 is at index 1 in both lists.
            List<Integer> group = index == 1 ? List.of(1, 2) : List.of(3, 4);
            for (int t : group) {
                BoneSlotEntity control = scene2.getBoneSlot("piece_" + t + "_control");
                control.setTag(t);
                controls.add(control);

                BoneSlotEntity target = sceneCollect.getBoneSlot("piece_" + t + "_target");
                target.setTag(t);
                targets.add(target);
            }

            setEntities(controls);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);
            setSuccessAction(m -> matchAction(m));
            setCompleteActionSupplier(this::finishMatching);
        }

        private Action yangyangCue13() {
            return playEffectNamed("z_scene2_13_yangyang");
        }

        private Action finishMatching() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hands both lists back and ends the title shown in setupStage.
                    addEntityList(controls);
                    addEntityList(targets);
                    endTitle();
                }

            };
        }

        private Action checkRemainingPieces() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // If more than one piece is still enabled, for example both unmatched, cue 7
                    // plays. With one or none left, cue 8 plays.
                    if (controls.stream().filter(BoneSlotEntity::isEnabled).count() > 1) {
                        playEffectNamed("z_scene2_7_yangyang");
                    } else {
                        playEffectNamed("z_scene2_8_yangyang");
                    }
                }

            };
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.suspendBoneSlots();
                    createSoundNamed("touch_down_27");
                }

            };
        }

        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    BoneSlotEntity target = targets.get(controls.indexOf(entity));
                    entity.tweenPosition(target.getPosition(), 0.5F).setTask(() -> onEntityMatched(entity));
                    // The praise voice is picked at random from five names. Its task and the match
                    // animation's task each set a 0.5 s delay on this action.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$", "right_correct_$", "right_great_$"})).setTask(this::waitForCue);
                }

                private void onEntityMatched(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                    entity.hide();
                    int t = (int) entity.getTag();
                    sceneCollect.setTrackAnimation(t, t + "_match").setTask(this::waitThenNext);
                    // Each piece number has its own sound, and a tag outside 1 to 4 plays none.
                    switch (t) {
                        case 1:
                            createSoundNamed("right_answer_4");
                            break;
                        case 2:
                            createSoundNamed("right_answer_2");
                            break;
                        case 3:
                            createSoundNamed("right_answer_8");
                            break;
                        case 4:
                            createSoundNamed("right_answer_9");
                            break;
                    }
                }

                private void waitForCue() {
                    setDelay(0.5F);
                }

                private void waitThenNext() {
                    setDelay(0.5F);
                }
            };
        }
    }

    /**
     * Drags scene2's zipper_N_control bone along zipper_N_path. Stages 1 and 3 each open a guide
     * title, and 2 and 4 close it.
     */
    private class ZipperStage extends SpineDragController {
        private final String path;
        private final int index;

        private ZipperStage(int index) {
            this.index = index;
            this.path = "zipper_" + index + "_path";
        }

        @Override
        public void prepare() {
            // Indices 1 and 3 start a pair with the guide and an intro voice. Any index other than
            // 1, 2 or 3 falls to the last branch, so 3 and 4 share cue 10.
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.zipperObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("z_scene2_2_yangyang");
                setEndActionFactory(this::introCue);
            } else if (index == 2) {
                setEndActionFactory(this::secondCue);
            } else if (index == 3) {
                scheduleGuideSequence(ObtenoWordBank.zipperObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("z_scene2_9_yangyang");
                setEndActionFactory(this::thirdCue);
            } else {
                setEndActionFactory(this::fourthCue);
            }

            BoneSlotEntity control = scene2.getBoneSlot("zipper_" + index + "_control");

            setTouchDownFactory((e, point) -> touchDownAction(e, point));
            setTouchUpFactory((e, point) -> touchUpAction(e, point));

            initSpine(scene2, path, control.getBone(), scene2.findSlotByName(path), control);
            // Same BoneLink value of 210 as PathStage.
            setLinkFactory(ZipperStage::createLink);

            setMoveFactory(this::idleZipperCheck);

            setDragEndFactory(this::stopZipperIdle);

            // Unlike PathStage, no cancel action is set here.
            setStartActionFactory(() -> pathCompleteAction(control));
        }

        private Action introCue() {
            return playEffectNamed("z_scene2_3_yangyang");
        }

        private Action secondCue() {
            return playEffectNamed("z_scene2_4_yangyang");
        }

        private Action thirdCue() {
            return playEffectNamed("z_scene2_10_yangyang");
        }

        private Action fourthCue() {
            return playEffectNamed("z_scene2_10_yangyang");
        }

        private Action idleZipperCheck(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (findSoundByName("zipper_idle") == null) {
                        createSoundNamed("zipper_idle");
                    }
                }

            };
        }

        private Action stopZipperIdle(Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("zipper_idle");
                }

            };
        }

        private Action touchDownAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("click");
                    // Same track 11 pattern as PathStage, with animation names prefixed zipper_N_.
                    scene2.setTrackAnimation(11, "zipper_" + index + "_touch_down");
                }

            };
        }

        private Action touchUpAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    scene2.setTrackAnimation(11, "zipper_" + index + "_touch_up");
                }

            };
        }

        private static BoneLink createLink(Bone bone) {
            return new BoneLink(bone, 210);
        }

        private Action pathCompleteAction(BoneSlotEntity target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    addEntity(target);
                    // Each index plays its own sound, and an index outside 1 to 4 plays none.
                    switch (index) {
                        case 1:
                            createSoundNamed("effect_2");
                            break;
                        case 2:
                            createSoundNamed("right_answer_1");
                            break;
                        case 3:
                            createSoundNamed("effect_6");
                            break;
                        case 4:
                            createSoundNamed("right_answer_49");
                            break;
                    }
                    playEffectNamed("zipper_en_$").setTask(this::stopOnFinish);
                    // Ending the title on 2 and 4 closes the pair opened by the guide sequence
                    // scheduled at 1 and 3.
                    if (index == 2 || index == 4) {
                        endTitle();
                    }
                }

                private void stopOnFinish() {
                    stop();
                }

            };
        }
    }
}

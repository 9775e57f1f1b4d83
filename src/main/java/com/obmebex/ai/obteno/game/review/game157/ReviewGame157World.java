/*
 * Runs a review game as one fixed sequence of stages: an intro step, a cutscene that adds the
 * fairy, "yy" and hint entities, three pairing rounds of rising level, and a ribbon stage.
 * onPrepare caches the scene and fairy spine entities, and the rounds read the scene's "shelf"
 * bone and play its round animations. Each round picks a layout number from its level, builds
 * blocks under every control slot from roundWords, and brings controls onto the shelf one at a
 * time in the order of a per-round queue. A correct pairing moves the next queued control in or
 * ends the stage, and a wrong one wobbles the control. A background autoPlay loop keeps gesturing
 * from the pending control to a target.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.tween2.Easings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ReviewGame157World extends BaseReviewWorld<ReviewGame157Game, ReviewGame157Asset> {

    /**
     * Keyed by layout number 1 to 5. Entry i holds the skin names for the blocks under control i,
     * and its length sets how many numbered sub-slots are looked up, so each list must have at
     * least as many entries as controls found for that layout. The entry counts (3, 5, 6, 7, 9)
     * match the queue lengths built in startLevel. Layout 1's arrays are empty, so its controls
     * get no blocks and an empty attachment list.
     */
    private static final Map<Integer, List<String[]>> roundWords = FivePairMap.of(
            1, ThreeItemList.of(
                    new String[]{},
                    new String[]{},
                    new String[]{}),
            2, FiveItemList.of(
                    new String[]{"", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", ""},
                    new String[]{"", "", ""},
                    new String[]{"", "", "", ""}),
            3, SixItemList.of(
                    new String[]{"", "", ""},
                    new String[]{"", "", ""},
                    new String[]{"", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", "", ""}),
            4, SevenItemList.of(
                    new String[]{"", "", "", ""},
                    new String[]{"", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", ""},
                    new String[]{"", "", "", ""}),
            5, NineItemList.of(
                    new String[]{"", "", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", ""},
                    new String[]{"", "", ""},
                    new String[]{"", "", "", ""},
                    new String[]{"", "", ""},
                    new String[]{"", "", ""})
    );

    /**
     * Set in onPrepare; rounds read its "shelf" bone and round animations, so no round may start
     * before onPrepare has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;

    public ReviewGame157World(ReviewGame157Asset asset) {
        super(asset);
    }

    /**
     * Only levels 1 to 3 are created; layouts 4 and 5 are reached only through level 3's random
     * pick in startLevel.
     */
    private void playCutscenes() {
        startStages(
                new IntroStep()
                        .withName("cutscene_0"),

                new IntroCutscene()
                        .withName("cutscene_1"),

                new RoundController(1),
                new RoundController(2),
                new RoundController(3),
                new RibbonStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Cast throws ClassCastException if the "scene" entity is not a SpineAnimationEntity3; the
        // same holds for "sz_fairy" below.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the "cutscene_1" animations before the stage sequence is handed to startStages.
        stopAnimations("cutscene_1");
        playCutscenes();
    }

    /**
     * Has no steps of its own beyond a start action that adds three entities to the world when it
     * executes.
     */
    private class IntroCutscene extends MarkedStep {

        @Override
        public void buildSteps() {
            setStartActionSupplier(this::createFairyAction);
        }

        private Action createFairyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The outer instance must be named explicitly because this code sits in an
                    // anonymous class inside an inner class.
                    ReviewGame157World world = ReviewGame157World.this;
                    world.addEntities(world.getEntity("sz_fairy"), world.getEntity("yy"),
                            world.getEntity("cutscene_hint"));
                }
            };
        }

        private IntroCutscene() {
            super();
        }
    }

    /**
     * One pairing stage per level; controls are dragged onto targets, and the outcome is handled
     * by the pair, pair-finish, leave and intro actions wired in startLevel.
     */
    private class RoundController extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Layout number 1 to 5, picked in startLevel from level; it selects the queue, the bone
         * slot names and the roundWords entry.
         */
        private int round;
        /**
         * Tags of controls not yet brought onto the shelf, consumed from the front, so its order
         * decides which control appears next.
         */
        private List<Integer> roundQueue;

        private List<BoneSlotEntity> controls;
        private List<BoneSlotEntity> targets;

        /**
         * Holds the control most recently moved onto the shelf; hintNext and autoPlay use it as
         * the control to point from.
         */
        private BoneSlotEntity lastTarget;
        /**
         * Looping sound started when a control is pressed and stopped once a pairing is judged
         * right or wrong.
         */
        private ManagedSound moveSound;

        private final int level;

        /**
         * The tag must be an Integer; a null or other tag makes the cast throw. Comparing the
         * unboxed value with n compares numbers, not references.
         */
        private boolean isControlsMatchedNumber(int n, BoneSlotEntity e) {
            return ((Integer) e.getTag()) == n;
        }

        /**
         * Shows the control at 0.35 scale on the shelf bone's x, bottom-aligned 30 units above the
         * shelf, then fades it to 0.7 alpha over 0.2 s while dropping it onto the shelf over 1/3
         * s. The action runs when the fade ends, at 0.2 s, before the drop has finished.
         */
        private void moveToShelf(Runnable action, BoneSlotEntity e) {
            float h = 0.2f;
            float d = 1 / 3f;
            e.show();
            e.withScale(0.35f);
            e.setX(sceneEntity.findBone("shelf").getWorldX());

            e.setAlignedY(sceneEntity.findBone("shelf").getWorldY() + 30, Entity.BOTTOM);
            e.tweenAlpha(0.7f, h).ease(aurelienribon.tweenengine.equations.Cubic.OUT).setTask(action);
            e.tweenYAligned(sceneEntity.findBone("shelf").getWorldY(), Entity.BOTTOM, d).ease(Easings.EXPO_OUT);
            lastTarget = e;
        }

        private void moveNextToShelf(Runnable action) {
            // remove(0) throws on an empty queue, so callers must check first. If no control
            // carries the tag, nothing moves and the action never runs, so stop() is never called.
            Integer n = roundQueue.remove(0);
            controls.stream().filter(i -> isControlsMatchedNumber(n, i)).findFirst()
                    .ifPresent(i -> moveToShelf(action, i));
        }

        private Action createStartAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Level 1 moves the first control in at once; other levels wait for the
                    // round's start animation to finish.
                    if (level == 1) {
                        createSoundNamed("touch_down_metal_1");
                        moveNextToShelf(() -> stop());
                    } else {
                        sceneEntity.setAnimation("round_" + round + "_start").setTask(() -> {
                            createSoundNamed("touch_down_metal_1");
                            moveNextToShelf(() -> stop());
                        });
                    }
                }
            };
        }

        /**
         * Matches by tag, not by list position, and returns null when no target carries the same
         * number.
         */
        private BoneSlotEntity findTargetFor(BoneSlotEntity target) {
            int number = (Integer) target.getTag();
            return targets.stream().filter(i -> isTargetIndexableBy(number, i)).findFirst().orElse(null);
        }

        /**
         * Mutates and returns the same Circle on every call, a 200-unit radius centred on the
         * entity's current position, so the shape follows the entity as it moves.
         */
        private Shape2D setControlShape(Circle circle, BoneSlotEntity b) {
            float r = 200f;
            circle.set(b.getX(), b.getY(), r);
            return circle;
        }

        private void highlightPair(BoneSlotEntity from, BoneSlotEntity to) {
            // Acts only while world3 is enabled and the control is both enabled and hidden;
            // otherwise the call does nothing.
            if (world3.isEnabled() && from.isEnabled() && from.isHidden()) {
                Circle c = new Circle();
                // Replaces the control's shape provider with the 200-unit circle, widening its
                // touch area.
                from.setShapeProvider(() -> setControlShape(c, from));

                Vector2 start = new Vector2(from.getX(), from.getY());
                Vector2 end = new Vector2(to.getX(), to.getY());

                world3.swipeTimed(start, end, 0.3f);
            }
        }

        private boolean isTargetIndexableBy(int n, BoneSlotEntity e) {
            return ((Integer) e.getTag()) == n;
        }

        /**
         * Does nothing until a control has been moved to the shelf; target may be null if no
         * target shares lastTarget's tag.
         */
        private void hintNext() {
            if (lastTarget != null) {
                BoneSlotEntity target = findTargetFor(lastTarget);
                hintEntity.playDragBetween(lastTarget, target);
            }
        }

        private Action createHintAction(BoneSlotEntity control, BoneSlotEntity target) {
            // The control and target passed in are not consulted; the hint always works from
            // lastTarget, 2 units after the action starts.
            return delayRun(this::hintNext, 2);
        }

        private Action createIntroAction() {
            return playEffectNamed("c_game157_7_yangyang");
        }

        /**
         * On press, suspends the control's bone slots so it can be dragged, and starts the looping
         * move sound.
         */
        private Action createDragAction(BoneSlotEntity b, Vector2 start) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    b.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_2");
                    moveSound.play();
                }
            };
        }

        /**
         * On release, resumes the bone slots that the press suspended.
         */
        private Action createTouchAction(BoneSlotEntity b) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    b.resumeBoneSlots();
                    createSoundNamed("touch_down_metal_1");
                }
            };
        }

        /**
         * Plays one random sound and a centred spine effect at 0.75 scale. When the effect ends,
         * levels 1 and 2 first play the layout's finish animation; level 3 skips it. The random
         * voice line also calls setDelay(0.5f) when it ends, so setDelay can run twice.
         */
        private Action createPraiseAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "effect_1", "effect_2", "effect_3",
                            "star_2", "right_answer_1"}));
                    SpineEffectFactory.createSpineEffect(ReviewGame157World.this, "",
                                    new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                            .setScale(0.75f).build().setTask(() -> {
                        if (level < 3) {
                            sceneEntity.setAnimation("round_" + round + "_finish").setTask(() -> setDelay(0.5f));
                        } else {
                            setDelay(0.5f);
                        }
                    });

                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_great_job_$",
                            "right_well_done_$",
                            "right_fantastic_$",
                            "right_super_$",
                            "right_bingo_$"})).setTask(() -> setDelay(0.5f));
                }
            };
        }

        /**
         * Plays a wrong-answer voice and a random sound, wobbles the dragged control, and stops
         * the stage once the wobble ends.
         */
        private Action createWrongAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("c_game157_game1_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_13", "wrong_answer_16"}));
                    RotationWobble.wobble(control).setTask(() -> stop());
                    moveSound.stop();
                }
            };
        }

        /**
         * The index string is the entry name added in the correct-answer action ("0", "1", ...),
         * so it is parsed back into a position in blocks.
         */
        private void shine(List<BoneSlotEntity> blocks, Audio audio, String index) {
            blocks.get(Integer.parseInt(index)).getChild().setAnimation("shine");
        }

        /**
         * Runs once the whole audio group ends, leaving every block with its "shine" attachment.
         */
        private void shineAll(List<BoneSlotEntity> blocks) {
            blocks.forEach(t -> t.getChild().setAttachment("shine", "shine"));
        }

        /**
         * Reads voice names from the blocks stored on the control, plays them in sequence with
         * each block shining on its cue, then brings the next control in or ends the stage.
         */
        private Action createCorrectAnswerAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "right_answer_7",
                            "right_answer_29",
                            "right_answer_10",
                            "right_answer_15",
                            "right_answer_37",
                            "right_answer_38"
                    }));

                    // Each name is the block's stored skin value without its first character, plus
                    // "_$"; a value of "abc" gives "bc_$".
                    List<String> a = new ArrayList<>();
                    // Unchecked cast that relies on startLevel having stored a
                    // List<BoneSlotEntity> under ATTACHMENT for this control.
                    List<BoneSlotEntity> s = (List<BoneSlotEntity>) control.get(ViewState.ATTACHMENT);
                    s.forEach(i -> a.add(((String) i.get(ViewState.VALUE)).substring(1) + "_$"));

                    AudioGroup audioGroup = playEffectNames(a.toArray(new String[0])).setTask(() -> shineAll(s));
                    // Gives audio i an entry named "i" at 0.1; the listener receives that name and
                    // shines block i, which relies on the group keeping the order of the names
                    // passed in.
                    for (int i = 0; i < s.size(); i++) {
                        audioGroup.getAudio(i).addEntry(String.valueOf(i), 0.1f);
                    }
                    audioGroup.addListener((audio, index) -> {
                        shine(s, audio, index);
                    });

                    // The stage stops only after the last queued control has been paired; until
                    // then each correct pair feeds the next control.
                    if (!roundQueue.isEmpty()) {
                        moveNextToShelf(() -> stop());
                    } else {
                        runWhenIdle(() -> stop());
                    }
                    moveSound.stop();
                }
            };
        }

        /**
         * Receives level 1, 2 or 3 from playCutscenes.
         */
        private RoundController(int level) {
            super();
            this.level = level;
        }

        @Override
        public void startLevel() {
            // Background music starts only with the first level, so later levels keep it running
            // rather than restarting it.
            if (level == 1) {
                playMusicNamed("");
            }

            switch (level) {
                case 2:
                    playEffectNamed("c_game157_8_yangyang");
                    break;

                case 3:
                    playEffectNamed("c_game157_14_yangyang");
                    break;

            }
            // Level 1 always uses layout 1; level 2 picks 2 or 3 and level 3 picks 4 or 5 at
            // random.
            if (level == 1) {
                round = 1;
            } else if (level == 2) {
                round = RandomUtil.pickFrom(new Integer[]{2, 3});
            } else {
                round = RandomUtil.pickFrom(new Integer[]{4, 5});
            }

            setHintAction(this::createHintAction);
            setPrimaryAction(this::createIntroAction);

            // Fetched fresh for each level and set to loop until a pairing result stops it.
            moveSound = getMediaByName("move");
            moveSound.setLooping(true);

            // Each queue is a fixed prefix followed by a shuffled tail; layout 3 gives 2, 5, then
            // 1, 3, 4 and 6 in random order, so its first two controls are always the same.
            roundQueue = new ArrayList<>();
            switch (round) {
                case 1:
                    roundQueue.addAll(ListUtils.shuffle(Arrays.asList(2, 3, 4)));
                    break;

                case 2:
                    roundQueue.add(1);
                    roundQueue.addAll(ListUtils.shuffle(Arrays.asList(2, 3, 4, 5)));
                    break;

                case 3:
                    roundQueue.add(2);
                    roundQueue.add(5);
                    roundQueue.addAll(ListUtils.shuffle(Arrays.asList(1, 3, 4, 6)));
                    break;

                case 4:
                    roundQueue.add(3);
                    roundQueue.add(7);
                    roundQueue.add(1);
                    roundQueue.addAll(ListUtils.shuffle(Arrays.asList(2, 4, 5, 6)));
                    break;

                case 5:
                    roundQueue.add(7);
                    roundQueue.add(1);
                    roundQueue.add(2);
                    roundQueue.add(8);
                    roundQueue.add(4);
                    roundQueue.add(5);
                    roundQueue.addAll(ListUtils.shuffle(Arrays.asList(3, 6, 9)));
                    break;
            }

            // Layout 1 gathers slots with collectBoneSlots and an extra argument of 2, while other
            // layouts use findBoneSlots; both use the same name pattern.
            if (round == 1) {
                controls = sceneEntity.collectBoneSlots("round_" + round + "_$_control", 2);
                targets = sceneEntity.collectBoneSlots("round_" + round + "_$_target", 2);
            } else {
                controls = sceneEntity.findBoneSlots("round_" + round + "_$_control");
                targets = sceneEntity.findBoneSlots("round_" + round + "_$_target");
            }

            // Control i takes roundWords entry i, so a layout with more controls than entries
            // throws IndexOutOfBoundsException.
            for (int i = 0; i < controls.size(); i++) {
                BoneSlotEntity e = controls.get(i);
                String[] skins = roundWords.get(round).get(i);
                List<BoneSlotEntity> attachments = new ArrayList<>();
                for (int j = 0; j < skins.length; j++) {
                    SpineAnimationEntity3 f = new SpineAnimationEntity3(asset.getSpine3("block"));
                    f.setSkinName(skins[j]);
                    // Block j's slot name is built by replacing "_control" with "_(j+1)_control",
                    // so for j = 1 a slot "x_control" gives "x_2_control"; the facade name is
                    // built the same way. replaceAll changes every occurrence.
                    BoneSlotEntity b = sceneEntity.getBoneSlot(e.getSlotName().replaceAll("_control", "_" + (j + 1) + "_control"));
                    b.attachChild(f, e.getSlotName().replaceAll("_control", "_" + (j + 1) + "_facade"));
                    // Stores the skin name on the slot so the correct-answer action can build
                    // voice names from it.
                    b.put(ViewState.VALUE, skins[j]);
                    attachments.add(b);
                }
                // Controls start hidden and come into view only when moveToShelf shows them.
                e.hide();
                e.put(ViewState.ATTACHMENT, attachments);
            }

            // Controls are the draggable side and targets the drop side of each pair.
            setEntities(controls, new IndexedMatcher(targets));

            setPressAction(this::createDragAction);
            setTouchHandlers(new ScaleTouchHandler<>(1 / 0.7f));

            // The begin action brings the first queued control onto the shelf.
            setBeginAction(this::createStartAction);

            setPairAction(this::createCorrectAnswerAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTouchAction);

            // The praise action is registered through setIntroAction.
            setIntroAction(this::createPraiseAction);
        }

        // Background loop: repeatedly points from a pending control to its target until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before any gesture is attempted.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            long t = 0;
            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    // Prefers the first ready control and falls back to lastTarget when that is
                    // hidden and enabled.
                    BoneSlotEntity control = controls.stream().filter(RoundController.this::isReady).findFirst().orElse(null);
                    if (control == null && lastTarget != null && lastTarget.isHidden() && lastTarget.isEnabled()) {
                        control = lastTarget;
                    }

                    if (control != null) {
                        // Pairs control and target by list position here, whereas findTargetFor
                        // matches them by tag.
                        int index = controls.indexOf(control);
                        BoneSlotEntity target = null;
                        if (index >= 0 && index < targets.size()) {
                            target = targets.get(index);
                        }

                        if (target != null) {
                            BoneSlotEntity from = control;
                            BoneSlotEntity to = target;
                            // highlightPair is posted to the thread executor, not run on this
                            // sleeping loop thread.
                            Plugins.threadExecutor.post(() -> highlightPair(from, to));

                            // Delays are divided by the time scale: at 1 this waits 1500 ms, at 2
                            // it waits 750 ms.
                            Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));

                            // Deadline 5 s away, scaled the same way.
                            t = System.currentTimeMillis() + (int) (5.0f / FrameTiming.timeScale * 1000);
                            // Waits until the stage finishes, the control is disabled or the
                            // deadline passes, checking every 50 ms.
                            while (!hasFinished() && control.isEnabled()) {
                                if (System.currentTimeMillis() >= t) {
                                    break;
                                }

                                Thread.sleep(50);
                            }

                            Thread.sleep((int) (1.0f / FrameTiming.timeScale * 1000));
                        }
                    }

                }

                Thread.sleep(50);
            }
        }

        /**
         * Ready means hidden, enabled and with at least one touch listener attached.
         */
        private boolean isReady(BoneSlotEntity e) {
            return e.isHidden() && e.isEnabled() && e.getTouchListeners().size() > 0;
        }
    }


}

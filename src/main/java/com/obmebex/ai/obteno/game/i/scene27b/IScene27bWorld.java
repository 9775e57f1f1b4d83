/*
 * Runs scene27b by handing four named cutscene stages and a drag-and-drop shape game to
 * startStages, with the game placed between the third and fourth cutscene. onPrepare caches and
 * configures the Spine entities by their AssetInfo ids, and the game's startLevel reads those
 * fields, so it depends on onPrepare having run first. The game uses six ice blocks, three
 * triangles and three squares, which are bone slots of the scene_1 or scene_2 skeleton. Each block
 * keeps its own values in its entity's key-value store under GameState keys, and BoneSlotMatcher
 * reads them to decide whether a dropped block lands on its own target, a wrong one, or none.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.Tween;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class IScene27bWorld extends BaseSceneWorld<IScene27bGame, IScene27bAsset> {

    /**
     * Offset added to each block's track number, so the triangles 1 to 3 use tracks 11 to 13 and
     * the squares 1 to 3 use tracks 14 to 16.
     */
    private static final int TRACK_INDEX_BASE = 10;

    /**
     * Entities cached by onPrepare; scene1Entity and scene2Entity hold the ice-block bones, and
     * only scene1Entity is searched for targets.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 szFairyEntity;
    /**
     * Wraps the yy Spine entity and is the entity passed to playTalkAudio for every yangyang line.
     */
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyBiEntity;

    public IScene27bWorld(IScene27bAsset asset) {
        super(asset);
    }

    /**
     * Builds new stages on each call; each cutscene stage is identified only by its name, and the
     * game is fourth of the five passed to startStages.
     */
    private void runCutscenes() {
        var cutscene1 = new FluentSpineStage()
                .withName("cutscene_1");
        var cutscene2 = new FluentSpineStage()
                .withName("cutscene_2");
        var cutscene3 = new FluentSpineStage()
                .withName("cutscene_3");
        var cutscene4 = new FluentSpineStage()
                .withName("cutscene_4");

        var game = new CutsceneSequence();

        startStages(cutscene1, cutscene2, cutscene3, game, cutscene4);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");
        // getEntity("yy") is read twice, first to build the wrapper and then to name the entity
        // that replaceEntity swaps for it; the cast relies on yy being a SPINE entry.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
        fairyBiEntity = (SpineAnimationEntity3) getEntity("fairy_bi");
        fairyBiEntity.setDefaultSlotKeyword("idle");
        // bubble1 starts hidden, and nothing in this class shows it again.
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Only the first cutscene's animation is reset here; the stages themselves are built
        // later, in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        runCutscenes();
    }

    /**
     * Keys for the per-block values stored with put and read back with get. TOUCH_DOWN_TWEEN holds
     * the running press tween or null. ICE_IS_MATCHED starts false and becomes true in
     * createMatchAction.
     */
    enum GameState {
        TOUCH_DOWN_TWEEN,
        TRACK_INDEX,
        ICE_PREFIX,
        ICE_NUMBER,
        ICE_SHADOW,
        ICE_SHAPE,
        ICE_IS_MATCHED
    }

    /**
     * Game stage that wires the ice blocks to their targets through PairingStage callbacks;
     * iceBlocks and targets stay null until startLevel runs.
     */
    private class CutsceneSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        List<BoneSlotEntity> iceBlocks;
        List<BoneSlotEntity> targets;

        /**
         * Two shapes of three blocks each give six blocks; the first shape name also selects the
         * lower track range in startLevel.
         */
        final int trackCount = 3;
        final String[] shapeNames = new String[]{"triangle", "square"};

        @Override
        public void startLevel() {
            var game = this;

            showTitleAndSpeak(ObtenoWordBank.shapeClassificationTitle);
            // The yangyang intro and the background music are chained as tasks on bigi's talk
            // action rather than started directly.
            playTalkAudio(fairyBiEntity, "i_scene27b_30_bigi")
                    .setTask(() -> game.playYangYangIntro())
                    .addTask(() -> game.playBgm());

            // Each time PairingStage asks for the primary action, the lambda builds a fresh talk
            // action.
            setPrimaryAction(() -> game.createYangYangAction());

            // Maps a block number, 1 to 3, to the effect played when that block matches; both
            // shapes share it, so triangle_2 and square_2 both play 2_en2_$.
            var trackNumberHashMap = new HashMap<Integer, String>() {
                {
                    put(1, "1_en2_$");
                    put(2, "2_en2_$");
                    put(3, "3_en2_$");
                }
            };

            iceBlocks = new ArrayList<>();
            // Blocks are added triangle 1 to 3 and then square 1 to 3, so iceBlocks indexes 0 to 5
            // run from triangle_1_control to square_3_control.
            for (String shape : shapeNames) {
                for (int i = 0; i < trackCount; i++) {
                    String name = shape + "_" + (i + 1) + "_control";

                    SpineAnimationEntity3 owner;
                    // A block's bone may sit in either skeleton: scene_2 is checked first and
                    // scene_1 is used otherwise. The chosen owner also supplies the shadow slot.
                    if (scene2Entity.findBone(name) != null) {
                        owner = scene2Entity;
                    } else {
                        owner = scene1Entity;
                    }

                    var iceBlockEntity = owner.getBoneSlot(name);

                    // The original rotation is saved because a press turns the block to 0, and
                    // createRotateAction turns it back to this value.
                    var rotation = iceBlockEntity.getRotation();
                    iceBlockEntity.put(ViewState.ORG_ROTATION, rotation);

                    // Example: a triangle with i = 1 gives 1 + 1 + 10 = 12, and a square with i =
                    // 1 gives 1 + 1 + 10 + 3 = 15.
                    var trackIndex = shape.equals(shapeNames[0]) ? (i + 1 + TRACK_INDEX_BASE) : (i + 1 + TRACK_INDEX_BASE + trackCount);
                    iceBlockEntity.put(GameState.TRACK_INDEX, trackIndex);

                    var number = i + 1;
                    iceBlockEntity.put(GameState.ICE_NUMBER, number);

                    // Dropping the _control suffix turns square_2_control into square_2. This
                    // prefix names the shadow slot here and the square_2_match animation later.
                    var prefix = iceBlockEntity.getBoneName().replace("_control", "");
                    iceBlockEntity.put(GameState.ICE_PREFIX, prefix);

                    var shadow = owner.findSlotByName(prefix + "_shadow");
                    iceBlockEntity.put(GameState.ICE_SHADOW, shadow);

                    iceBlockEntity.put(GameState.ICE_SHAPE, shape);
                    iceBlockEntity.put(GameState.ICE_IS_MATCHED, false);

                    iceBlocks.add(iceBlockEntity);
                }
            }

            // Targets are gathered triangles first, then squares, so target index i is the correct
            // target of iceBlocks index i. findMatch needs this, and it also needs each pattern's
            // targets to come back in number order.
            targets = new ArrayList<>();
            targets.addAll(scene1Entity.findBoneSlots("triangle_$_target"));
            targets.addAll(scene1Entity.findBoneSlots("square_$_target"));

            // The matcher receives this same targets list, so both see one order.
            setEntities(iceBlocks, new BoneSlotMatcher(targets));
            // A press lifts the block and hides its shadow. Pre-drag eases the scale and rotation
            // back. Leave restores the shadow and lets the block follow its bone slots again.
            setPressAction((iceEntity, mousePosition) -> game.createTouchDownAction(iceEntity, mousePosition));
            setMatchAction(null);
            // The number map is captured by the lambda so that createMatchAction can look up the
            // effect name.
            setPairAction((iceEntity, target) -> game.createMatchAction(trackNumberHashMap, iceEntity, target));
            // A pair finish plays the wrong-drop feedback: the sound, a fail line and a wobble.
            setPairFinishAction((iceEntity, target) -> game.createFailAction(iceEntity, target));
            setPreDragAction((iceEntity, mousePosition) -> game.createRotateAction(iceEntity, mousePosition));
            setLeaveAction((iceEntity) -> game.createShowShadowAction(iceEntity));
            // The intro action slot carries the ending, a fade-out and the title end.
            setIntroAction(() -> game.createGameOverAction());
        }


        private void playYangYangIntro() {
            playTalkAudio(yangYangEntity, "i_scene27b_31_yangyang");
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_70");
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYangEntity, "i_scene27b_31a_yangyang");
        }

        /**
         * Runs once on a press. The block stops following its bone slots, is drawn above the
         * others at z-order 1000, scales up, and turns flat to rotation 0 in 0.1 s. Its shadow
         * stays hidden until createShowShadowAction restores it.
         */
        private Action createTouchDownAction(BoneSlotEntity iceEntity, Vector2 mousePosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal");

                    iceEntity.suspendBoneSlots();
                    iceEntity.setZOrder(1000);
                    pressIceBlock(iceEntity);

                    iceEntity.tweenRotation(0, 0.1f);
                    Slot shadow = iceEntity.get(GameState.ICE_SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, false);
                }
            };
        }

        private Action createMatchAction(Map numberMap, BoneSlotEntity iceEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Marking the block matched is what lets match() accept the next number of the
                    // same shape.
                    iceEntity.put(GameState.ICE_IS_MATCHED, true);

                    var number = iceEntity.get(GameState.ICE_NUMBER);
                    playEffectNamed((String) numberMap.get(number));

                    // Example for square_2: number 2 plays 2_en2_$, and the animation
                    // square_2_match runs on track 15.
                    var animationToPlay = iceEntity.get(GameState.ICE_PREFIX) + "_match";
                    var trackIndex = (int) iceEntity.get(GameState.TRACK_INDEX);

                    // Applies the match animation's offset for this bone from the block's current
                    // anchored position, before the animation starts on the tracks.
                    iceEntity.getOwnerEntity().applyBoneOffsetByName(animationToPlay, iceEntity.getBoneName(), 0, iceEntity.getAnchoredPosition());
                    var self = this;
                    // The same animation name starts on the same track of both skeletons, because
                    // the block's owner is not consulted here. Each completion sets a 0.5 s delay
                    // on this action.
                    scene1Entity.setTrackAnimation(trackIndex, animationToPlay).setTask(() -> self.onScene1AnimationEnd());
                    scene2Entity.setTrackAnimation(trackIndex, animationToPlay).setTask(() -> self.onScene2AnimationEnd());
                }

                private void onScene1AnimationEnd() {
                    setDelay(0.5f);
                }

                private void onScene2AnimationEnd() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFailAction(BoneSlotEntity iceEntity, BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_2");
                    playTalkAudio(yangYangEntity, "i_scene27b_game2_fail$_yangyang");
                    // The wobble's completion calls stop(), so this timed action lasts as long as
                    // the wobble does.
                    RotationWobble.wobble(iceEntity).setTask(() -> this.onWobbleEnd());
                }

                private void onWobbleEnd() {
                    stop();
                }
            };
        }

        /**
         * Undoes the press pose over 0.5 s. Scale returns to 1 through resetIceBlock, which waits
         * for an unfinished press tween, and rotation returns to the value saved under
         * ORG_ROTATION.
         */
        private Action createRotateAction(BoneSlotEntity iceEntity, Vector2 mousePosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    resetIceBlock(iceEntity, 0.5f);
                    iceEntity.tweenRotation((Float) iceEntity.get(ViewState.ORG_ROTATION), 0.5f);
                }
            };
        }

        /**
         * Reverses the press: the shadow slot is shown again and the block resumes following its
         * bone slots.
         */
        private Action createShowShadowAction(BoneSlotEntity iceEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Slot shadow = iceEntity.get(GameState.ICE_SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, true);
                    iceEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Fades out over 3 s and ends the title in the same instant step.
         */
        private Action createGameOverAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        /**
         * Scales to 1.25 over 0.1 s. The tween is stored under TOUCH_DOWN_TWEEN and cleared when it
         * finishes, so resetIceBlock can tell whether it is still running.
         */
        void pressIceBlock(BoneSlotEntity iceBlockEntity) {
            var tweenAction = iceBlockEntity.tweenScale(1.25f, 0.1f);
            tweenAction.addTask(() -> clearTouchDownTween(iceBlockEntity));
            iceBlockEntity.put(GameState.TOUCH_DOWN_TWEEN, tweenAction);
        }

        /**
         * If the press tween is still stored, the scale back to 1 is queued after it so the two
         * tweens never overlap; otherwise it starts at once.
         */
        void resetIceBlock(BoneSlotEntity iceBlockEntity, float transitionDuration) {
            // Example: a drag that starts 0.05 s after a press finds the 0.1 s tween still stored,
            // so the 0.5 s scale back starts when that tween ends.
            Action tweenAction = (Tween) iceBlockEntity.get(GameState.TOUCH_DOWN_TWEEN);
            if (tweenAction != null) {
                tweenAction.addTask(() -> applyTouchDownTween(iceBlockEntity, transitionDuration));
            } else {
                iceBlockEntity.tweenScale(1, transitionDuration);
            }
        }

        /**
         * Completion task of the press tween; storing null tells resetIceBlock that the press has
         * finished.
         */
        private static void clearTouchDownTween(BoneSlotEntity iceBlockEntity) {
            iceBlockEntity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * Queued completion task that performs the deferred scale back to 1.
         */
        private static void applyTouchDownTween(BoneSlotEntity iceBlockEntity, float transitionDuration) {
            iceBlockEntity.tweenScale(1, transitionDuration);
        }

        /**
         * Decides where a dropped block belongs. The expected target is fixed by list position,
         * while the actual target is the nearest enabled target the block overlaps.
         */
        public class BoneSlotMatcher implements Matcher2<BoneSlotEntity, BoneSlotEntity> {

            /**
             * The same list instance as CutsceneSequence.targets, passed in from startLevel.
             */
            private List<BoneSlotEntity> targets;

            public BoneSlotMatcher(List<BoneSlotEntity> targets) {
                this.targets = targets;
            }

            /**
             * Distance between anchored positions, used only to rank overlapping targets.
             */
            private static Float distanceTo(BoneSlotEntity from, BoneSlotEntity to) {
                return from.getAnchoredPosition().dst(to.getAnchoredPosition());
            }

            @Override
            public List<BoneSlotEntity> getCandidates() {
                // Offers only enabled targets, building a new list on each call.
                return targets.stream()
                        .filter((target) -> isEnabledBlock(target))
                        .collect(Collectors.toList());
            }

            private BoneSlotEntity findMatchingTarget(BoneSlotEntity iceEntity) {
                // Example: a block overlapping enabled targets 30 and 80 units away picks the
                // 30-unit one. With no enabled target overlapped, the result is null.
                return targets.stream()
                        .filter((target) -> isCandidate(iceEntity, target))
                        .sorted(Comparator.comparing((c) -> distanceTo(iceEntity, c)))
                        .findFirst()
                        .orElse(null);
            }

            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity iceEntity) {
                // Looks for the block of the same shape numbered one lower. Number 1 has none, so
                // the first block of each shape passes this check.
                var preceding = iceBlocks.stream()
                        .filter((target) -> isPrecedingMatch(iceEntity, target))
                        .findFirst()
                        .orElse(null);

                // blocks of one shape can only be placed once the previous number is matched
                var canReleaseIceBlock = preceding != null ? (boolean) preceding.get(GameState.ICE_IS_MATCHED) : true;
                if (!canReleaseIceBlock) {
                    return new MatchResult<>(false, null);
                }

                // The expected target comes from list position; the actual target comes from
                // overlap and distance.
                var iceTarget = findMatch(iceEntity);
                var currentTarget = findMatchingTarget(iceEntity);

                if (currentTarget != null) {
                    // A reference comparison is enough because both values come from the same
                    // targets list.
                    if (currentTarget == iceTarget) {
                        return new MatchResult<>(true, currentTarget);
                    } else {
                        // A wrong target is still returned, with false, so a wrong drop differs
                        // from a drop on empty space, which returns null below.
                        return new MatchResult<>(false, currentTarget);
                    }

                } else {
                    return new MatchResult<>(false, null);
                }
            }

            /**
             * Returns the shared list itself, so changes to it affect the matcher.
             */
            public List<BoneSlotEntity> getTargets() {
                return targets;
            }

            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity entity) {
                // Index i of iceBlocks maps to index i of targets; for example, square_1 at index
                // 3 maps to the fourth target. Any entity not in iceBlocks yields null.
                if (iceBlocks.contains(entity)) {
                    return targets.get(iceBlocks.indexOf(entity));
                }
                return null;
            }

            private static boolean isPrecedingMatch(BoneSlotEntity iceBlock, BoneSlotEntity another) {
                // Example: for square_3 only square_2 qualifies. A block never matches itself,
                // because its number cannot equal itself minus one.
                return another.get(GameState.ICE_SHAPE).equals(iceBlock.get(GameState.ICE_SHAPE)) && (int) another.get(GameState.ICE_NUMBER) == (int) iceBlock.get(GameState.ICE_NUMBER) - 1;
            }

            private static boolean isCandidate(BoneSlotEntity from, BoneSlotEntity to) {
                // Disabled targets are skipped even when the dropped block overlaps them.
                return to.isEnabled() && from.intersectsEntity(to);
            }

            private static boolean isEnabledBlock(BoneSlotEntity entity) {
                return entity.isEnabled();
            }

        }
    }
}

/*
 * Runs the seed-planting scene. onPrepare binds background textures, idle keywords and the bubble
 * bone slots of scene_1, and start then queues cutscene_1, three GameStage levels and cutscene_2.
 * In each level the player drags the bottle slot onto a bubble. A pair fills that bubble with the
 * level's seed and removes it from the shared bubble list, so later levels offer fewer targets.
 */
package com.obmebex.ai.obteno.game.s.scene22a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 游戏主界面
 */
public class SScene22aWorld extends BaseSceneWorld<SScene22aGame, SScene22aAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyBsEntity;
    private SpineAnimationEntity3 fairySsEntity;
    /**
     * The bone slot the player drags; it is the single entity of every GameStage and the only
     * entity findMatch answers for.
     */
    private BoneSlotEntity bottleControl;
    /**
     * Bubbles still free. The same list object is handed to each EntityChooser, so removals in
     * pairAction show up in its candidates.
     */
    private List<BoneSlotEntity> bubbleEntities;
    /**
     * Reference point for findNearest, which ranks overlapping bubbles by their distance from this
     * bone's world position, not from the dragged slot.
     */
    private Bone bottleCenter;
    private ShuffleBag<String> wrongPhrases;

    public SScene22aWorld(SScene22aAsset asset) {
        super(asset);
    }

    /**
     * Indexed by level - 1, so level 1 puts strawberry art into a bubble and level 3 spinach; a
     * level outside 1 to 3 would throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] SEED_TYPES = new String[] { "strawberry", "potato", "spinach" };

    private static final int BOTTLE_TRACK = 101;
    private static final int BUBBLE_TRACK_BASE = 200;
    private static final int SPARE_TRACK_1 = 301;
    private static final int SPARE_TRACK_2 = 401;
    private static final int DROP_TRACK_BASE = 500;

    /**
     * Keys for the per-bubble track numbers, stored with put and read with get.
     */
    static enum GameState {
        BUBBLE_TRACK_INDEX,
        DROP_TRACK_INDEX
    }

    /**
     * Stores per-bubble track numbers as base plus the slot's tag, which must be an Integer or the
     * cast throws. A bubble tagged 3 gets bubble track 203 and drop track 503.
     */
    private static void setupBubbleTracks(BoneSlotEntity entity) {
        entity.put(GameState.BUBBLE_TRACK_INDEX, BUBBLE_TRACK_BASE + (Integer)entity.getTag());
        entity.put(GameState.DROP_TRACK_INDEX, DROP_TRACK_BASE + (Integer)entity.getTag());
    }

    private void playCutscenes()
    {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new GameStage(1), new GameStage(2), new GameStage(3),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * start and the stages read the fields filled here, so this has to have run first; getEntity
     * looks up skeletons by their AssetInfo keys.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg", asset.getTextureRegion("scene_bg_bg"));

        sceneEntity = (SpineAnimationEntity3)getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairySsEntity = (SpineAnimationEntity3)getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");

        fairyBsEntity = (SpineAnimationEntity3)getEntity("fairy_bs");
        fairyBsEntity.setSlotKeyword(0, "idle");

        // Bone slots found by the "$_target" pattern are the bubbles, and each gets its track
        // numbers here. This local collection shadows the field until it is copied below.
        Collection<BoneSlotEntity> bubbleEntities = sceneEntity.findBoneSlots("$_target");
        bubbleEntities.stream().forEach(entity -> setupBubbleTracks(entity));

        bottleControl = sceneEntity.getBoneSlot("bottle_control");
        // Copied into an ArrayList because pairAction removes matched bubbles from this list.
        this.bubbleEntities = new ArrayList<BoneSlotEntity>(bubbleEntities);

        bottleCenter = sceneEntity.findBone("bone_bottle_center");

        // Wrong-drop voice keys handed out by next in pairFinishAction; their base names match the
        // wrong_ response voices in VoiceInfo.
        wrongPhrases = new ShuffleBag<String>(new String[] {"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"});

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        playCutscenes();

    }

    /**
     * One level of the drag-to-pair game. The level number picks the start, match and finish
     * animation names and the seed art, and startLevel wires the callbacks the PairingStage
     * invokes.
     */
    private class GameStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        int level;

        public GameStage(int level) {
            this.level = level;
        }

        public class EntityChooser implements Matcher2<BoneSlotEntity, BoneSlotEntity> {

            private List<BoneSlotEntity> entities;

            public EntityChooser(List<BoneSlotEntity> entities) {
                this.entities = entities;
            }

            private static boolean isEnabledEntity(BoneSlotEntity entity) {
                return entity.isEnabled();
            }

            @Override
            public List<BoneSlotEntity> getCandidates() {
                return entities.stream().filter(entity -> isEnabledEntity(entity))
                        .collect(Collectors.toList());
            }

            private Float distanceBetween(BoneSlotEntity e1, BoneSlotEntity e2) {
                return e2.getAnchoredPosition().dst(e1.getAnchoredPosition());
            }

            private Float distanceFrom(BoneSlotEntity c) {
                return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bottleCenter).dst(c.getAnchoredPosition());
            }

            private static boolean isCandidate(BoneSlotEntity lookup, BoneSlotEntity c) {
                return c.isEnabled() && lookup.intersectsEntity(c);
            }

            /**
             * Returns the enabled, overlapping bubble nearest the bottle centre bone, or null if
             * none overlaps. With overlaps at distances 30 and 12 from that bone, the one at 12
             * wins.
             */
            private BoneSlotEntity findNearest(BoneSlotEntity lookup) {
                return entities.stream().filter(e2 -> isCandidate(lookup, e2))
                        .sorted(Comparator.comparing(se -> this.distanceFrom(se)))
                        .findFirst().orElse(null);
            }

            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity lookup) {
                BoneSlotEntity match = findNearest(lookup);
                if (match != null)
                    return new MatchResult<BoneSlotEntity>(true, match);
                return new MatchResult<BoneSlotEntity>(false, null);
            }

            /**
             * Answers only for the bottle slot and returns the enabled bubble nearest to it,
             * overlapping or not. get cannot fail because the list is checked to be non-empty; any
             * other entity, or no candidate, gives null.
             */
            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity entity) {
                if (entity == bottleControl) {
                    List<BoneSlotEntity> candidates = getCandidates();
                    if (candidates.size() > 0) {
                        return candidates.stream()
                                .sorted(Comparator.comparing(se -> this.distanceBetween(entity, se)))
                                .findFirst().get();
                    }
                }

                return null;
            }
        }

        private Action primaryAction() {
            return playEffectNamed("s_scene22a_14_yangyang");
        }

        /**
         * Plays the level's start animation and then loops bottle_idle on BOTTLE_TRACK. stop is
         * called from that task, so the action lasts until the start animation completes.
         */
        private Action beginAction() {
            // play start and go into idle loop
            return new TimedFunctionAction() {
                private void loopBottleIdle() {
                    sceneEntity.setTrackAnimation(BOTTLE_TRACK, "bottle_idle")
                            .loop();
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game" + level + "_start").setTask(() -> loopBottleIdle());
                }
            };
        }

        /**
         * Start dragging the bottle control
         */
        private Action pressAction(BoneSlotEntity c, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_1");

                    // Suspends the pressed slot's bones and resets BOTTLE_TRACK, ending the
                    // bottle_idle loop; leaveAction restores both.
                    c.suspendBoneSlots();
                    sceneEntity.resetTrack(BOTTLE_TRACK);
                }
            };
        }

        /**
         * Plays the seeds voice and the level's match animation. When that animation ends, the
         * bubble gets the seed art and an in animation on its own track, which then loops the
         * bubble's idle.
         */
        private Action pairAction(BoneSlotEntity e, BoneSlotEntity bubble) {
            return new TimedFunctionAction() {

                private void startBubbleDelay() {
                    setDelay(0.5f);
                }

                private void playBubbleIdle(int track, BoneSlotEntity bubble) {
                    sceneEntity.setTrackAnimation(track, "bubble" + bubble.getTag() + "_idle").loop();
                }

                private void showBubbleIn(BoneSlotEntity bubble) {
                    sceneEntity.setAttachment("bubble" + bubble.getTag() + "_item", "bubble_" + SEED_TYPES[level - 1]);

                    // Reads the track stored by setupBubbleTracks, e.g. 201 for bubble 1, so each
                    // filled bubble keeps its idle loop on a separate track.
                    int track = (Integer)bubble.get(GameState.BUBBLE_TRACK_INDEX);
                    sceneEntity.setTrackAnimation(track, "bubble" + bubble.getTag() + "_in").setTask(() -> playBubbleIdle(track, bubble));

                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("seeds_en_$").setTask(() -> startBubbleDelay());

                    e.resumeBoneSlots();
                    // Removing bubble from the shared list keeps it out of every later match.
                    bubbleEntities.remove(bubble);

                    String animationName = "game" + level + "_match_" + bubble.getTag();
                    // Level 2 with bubble tag 4 gives game2_match_4. The bone offset is taken from
                    // the slot's current anchored position before that animation is set.
                    sceneEntity.applyBoneOffsetByName(animationName, e.getBoneName(), 0, e.getAnchoredPosition());
                    sceneEntity.setAnimation(animationName).setTask(() -> showBubbleIn(bubble));
                }
            };
        }

        /**
         * Gives wrong-drop feedback: the error sound, the next wrong phrase and a wobble of the
         * dragged slot. The action ends when the wobble completes.
         */
        private Action pairFinishAction(BoneSlotEntity e, BoneSlotEntity bubble) {
            return new TimedFunctionAction() {
                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_13");
                    playEffectNamed(wrongPhrases.next());

                    RotationWobble.wobble(e).setTask(() -> finishWrong());
                }
            };
        }

        /**
         * Returns bone control to the slot and restarts the bottle_idle loop that pressAction
         * reset.
         */
        private Action leaveAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();

                    sceneEntity.setTrackAnimation(BOTTLE_TRACK, "bottle_idle").loop();
                }
            };
        }

        /**
         * Plays the level's finish animation and ends when it completes; on level 3, endTitle is
         * called at once, without waiting for that animation.
         */
        private Action introAction() {
            return new TimedFunctionAction() {
                private void finishLevel() {
                    stop();
                }

                @Override
                public void execute() {
                    sceneEntity.setAnimation("game" + level + "_finish").setTask(() -> finishLevel());

                    if (level == 3) {
                        endTitle();
                    }
                }
            };
        }

        /**
         * Level 1 also schedules the guide sequence and the opening voice line. Each setter
         * receives a factory, so a fresh action can be built on every call.
         */
        @Override
        public void startLevel() {
            if (level == 1) {
                scheduleGuideSequence(ObtenoWordBank.seedsObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNamed("s_scene22a_13_smalls");
            }

            setPrimaryAction(() -> primaryAction());
            setSingleEntity(bottleControl,
                    new EntityChooser(bubbleEntities));
            setBeginAction(() -> beginAction());
            setPressAction((e, p) -> pressAction(e, p));

            setMatchAction(null);

            setPairAction((e, f) -> pairAction(e, f));
            setPairFinishAction((e, f) -> pairFinishAction(e, f));
            setLeaveAction(c -> leaveAction(c));
            setIntroAction(() -> introAction());
        }
    }
}

/*
 * Runs scene 19. onPrepare binds the background texture, slot keywords, the YangYang wrapper, the
 * draw order and the stone control slots, and start launches the ambient audio plus a chain of
 * four stages. The central stage is a pairing game between stone slots and door targets, whose
 * press, pair, pair-finish, drop and intro hooks are filled with actions built by inner factory
 * methods. Stones share per-entity state through two keys: ViewState.FLAG, set once pressed, and
 * G19ViewState.TRACK_INDEX, the stone's scene animation track. startLevel must seed both keys
 * before any of those actions run.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;
import java.util.stream.Collectors;

public class GScene19World extends BaseSceneWorld<GScene19Game, GScene19Asset> {

    /**
     * Key for the per-stone scene animation track, which resetStone stores on each BoneSlotEntity.
     */
    enum G19ViewState {
        TRACK_INDEX;
    }

    /**
     * Added to a stone's integer tag to pick its track, so tag 3 animates on track 13.
     */
    private static final int TRACK_OFFSET = 10;
    private SpineAnimationEntity3 sceneSpine;
    private SpineAnimationEntity3 fairySpine;
    private YangYangEntity yangYangEntity;
    /**
     * Stone slots found by the "$_control" pattern starting at index 1. They are filled in
     * onPrepare and read by the hint action, the reset and the pairing setup.
     */
    private List<BoneSlotEntity> controlSlots;

    public GScene19World(GScene19Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        SpineAnimationEntity3 sceneBgSpine = (SpineAnimationEntity3) getEntity("scene_bg");
        // The scene_bg skeleton's bg_hill region is replaced with the separately loaded bg_hill
        // image.
        sceneBgSpine.setRegion("bg_hill", asset.getTextureRegion("bg_hill"));

        sceneSpine = (SpineAnimationEntity3) getEntity("scene");
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");

        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the raw yy skeleton for its wrapper; the wrapper is the object later handed to
        // playTalkAudio.
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("word_card_goat").hide();

        controlSlots = sceneSpine.collectBoneSlots("$_control", 1);
        // The scene's slots are split at layer_actor: the first range ends at its index and the
        // second starts one past it. The ranges take 0 and 2 as their first arguments, and
        // YangYang is given 1 just below.
        sceneSpine.setZOrderRanges(
                new AnimationTrack(0, 0,
                        sceneSpine.indexOfSlotByName("layer_actor")),
                new AnimationTrack(2, sceneSpine.indexOfSlotByName("layer_actor") + 1)
        );
        yangYangEntity.setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The ambient bird loop from EffectInfo starts before any cutscene.
        createAudio("bg_idle_bird_1");

        // Resets cutscene_1 before the stage that plays it is started.
        resetAnimation("cutscene_1");
        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playOpeningCutscenes() {
        // Stages are given in this order: cutscene_1, the stone-pairing game, cutscene_2, then
        // cutscene_3 with the goat idles.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new GoatMatchCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new GoatIdleCutscene().withName("cutscene_3")
        );
    }

    /**
     * Stage named cutscene_3 by its caller. Its prepare assigns idle keywords for four goats,
     * grass and leaves to scene_bg slot indices 1 to 6.
     */
    private class GoatIdleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene_bg");
            scene.setSlotKeyword(1, "goat1_idle");
            scene.setSlotKeyword(2, "goat2_idle");
            scene.setSlotKeyword(3, "goat3_idle");
            scene.setSlotKeyword(4, "goat4_idle");
            scene.setSlotKeyword(5, "idle_grass");
            scene.setSlotKeyword(6, "idle_leaf");
        }

    }

    /**
     * Stone-pairing stage whose startLevel wires every hook. The press hook picks a stone up, the
     * pair hook plays the body-part word and match animation, the pair-finish hook plays a
     * wrong-answer line and fail animation, and the drop hook tweens the stone home.
     */
    private class GoatMatchCutscene
            extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Chained after the fairy's opening line in startLevel.
         */
        private void playIntroLine() {
            playTalkAudio(yangYangEntity, "g_scene19_1_yangyang");
        }

        private Action createHintAction() {
            // The hint plays YangYang's hint line and stops when it ends, while at the same time
            // flashing one random stone not yet pressed.
            return new TimedFunctionAction() {

                private void finishHint() {
                    stop();
                }

                private boolean isUnflagged(BoneSlotEntity entity) {
                    // Unboxes FLAG directly, so it relies on resetStone having stored false for
                    // every stone; a missing value would throw NullPointerException on unboxing.
                    return !(Boolean) entity.get(ViewState.FLAG);
                }

                @Override
                public void execute() {
                    playTalkAudio(yangYangEntity, "g_scene19_2_yangyang")
                            .addTask(this::finishHint);

                    // 随机闪一个石头
                    BoneSlotEntity latest = RandomUtil.pickFromList(controlSlots.stream()
                            .filter(this::isUnflagged).collect(Collectors.toList()));
                    // Guard for when pickFromList yields null, in which case only the spoken hint
                    // plays.
                    if (latest != null) {
                        int track = latest.get(G19ViewState.TRACK_INDEX);
                        // The hint animation is named from the tag: tag 2 plays 2_hint on track
                        // 12.
                        sceneSpine.setTrackAnimation(track, latest.getTag() + "_hint");
                    }
                }
            };
        }

        private void resetStone(BoneSlotEntity entity) {
            // 石头重置
            entity.put(ViewState.FLAG, false);
            // The track for tag t is t + TRACK_OFFSET, so tag 1 gets 11; the cast assumes every
            // tag is an Integer.
            entity.put(G19ViewState.TRACK_INDEX, ((Integer) entity.getTag()) + TRACK_OFFSET);
        }

        /**
         * Press hook: the stone plays the touch sound, stops following its bones, jumps to z-order
         * 1000 above the rest, hides its <tag>_shadow slot and is flagged so hints skip it.
         */
        private Action createStoneDropAction(
                BoneSlotEntity stone, Vector2 point) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone");

                    stone.suspendBoneSlots();
                    stone.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneSpine.findSlotByName(stone.getTag() + "_shadow"), false);
                    stone.put(ViewState.FLAG, true);
                }
            };
        }

        /**
         * Pair hook: speaks the body-part word for the stone's tag (1 feet, 2 tail, 3 horns,
         * anything else beard), re-attaches the stone to its bones and plays a match animation
         * named from its bone.
         */
        private Action createMatchAction(
                BoneSlotEntity stone, BoneSlotEntity other) {
            return new TimedFunctionAction() {

                // Each cue callback only sets a half-second delay on this action.
                private void playFeetCue() {
                    setDelay(0.5f);
                }

                private void playBeardCue() {
                    setDelay(0.5f);
                }

                private void playHornCue() {
                    setDelay(0.5f);
                }

                private void playTailCue() {
                    setDelay(0.5f);
                }

                private void playMatchedCue() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int tag = (Integer) stone.getTag();
                    if (tag == 1) {
                        playEffectNamed("g_scene19_game1_feet_all").setTask(this::playFeetCue);
                    } else if (tag == 2) {
                        playEffectNamed("g_scene19_game1_tail_all").setTask(this::playTailCue);
                    } else if (tag == 3) {
                        playEffectNamed("g_scene19_game1_horn_all").setTask(this::playHornCue);
                    } else {
                        playEffectNamed("g_scene19_game1_beard_all").setTask(this::playBeardCue);
                    }

                    stone.resumeBoneSlots();

                    // Derives the match animation from the bone name, so a bone named 2_control
                    // gives 2_match. It plays on the owner's track 0 and on the stone's own scene
                    // track.
                    String target = stone.getBoneName()
                            .replace("control", "match");
                    stone.getOwnerEntity().setTrackAnimation(0, target);

                    int track = stone.get(G19ViewState.TRACK_INDEX);
                    sceneSpine.setTrackAnimation(track, target)
                            .setTask(this::playMatchedCue);
                }
            };
        }

        /**
         * Pair-finish hook: plays a YangYang wrong-answer line and the stone's <tag>_fail
         * animation, and stops once that animation ends.
         */
        private Action createWrongAction(
                BoneSlotEntity stone, BoneSlotEntity other) {
            return new TimedFunctionAction() {

                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    // The key holds a literal $, while the voice table defines wrong1, wrong2 and
                    // wrong3 rows.
                    playTalkAudio(yangYangEntity,
                            "g_scene19_game1_wrong$_yangyang");

                    String target = stone.getTag() + "_fail";
                    int track = stone.get(G19ViewState.TRACK_INDEX);
                    sceneSpine.setTrackAnimation(track, target)
                            .setTask(this::finishWrong);
                }
            };
        }

        /**
         * Drop hook: tweens the stone for 0.5 seconds back to the world position of bone
         * game_1_<tag>_target, then shows its shadow again and stops.
         */
        private Action createReturnAction(
                BoneSlotEntity stone, Vector2 point) {
            return new TimedFunctionAction() {

                private void restoreShadow(BoneSlotEntity entity) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneSpine.findSlotByName(entity.getTag() + "_shadow"), true);
                    stop();
                }

                @Override
                public void execute() {
                    Vector2 origin = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine
                            .findBone("game_1_" + stone.getTag() + "_target"));

                    stone.tweenPosition(origin, .5f).setTask(() -> restoreShadow(stone));
                }
            };
        }

        /**
         * Intro hook that ends the title as soon as it runs.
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
        public void startLevel() {
            // Queues the guide for the goat word and the learn-words title from the shared word
            // bank.
            scheduleGuideSequence(
                    app.garvivio.ObtenoWordBank.goatObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // The fairy's line runs first, and YangYang's intro follows when it finishes.
            playTalkAudio(fairySpine, "g_scene19_0b_z").setTask(this::playIntroLine);

            // Passed as a factory, so each hint action is built later, after the reset below has
            // seeded every FLAG.
            setPrimaryAction(this::createHintAction);

            List<BoneSlotEntity> targets = sceneSpine
                    .collectBoneSlots("game_2_$_target", 1);
            // Must run before setEntities and any hook, since the hint, press, pair and
            // pair-finish actions all read FLAG or TRACK_INDEX.
            controlSlots.stream().forEach(this::resetStone);
            // Targets come from game_2_<n>_target bones starting at 1 and are matched to stones by
            // index.
            setEntities(controlSlots, new PairingStage.IndexedMatcher(targets));
            setPressAction(this::createStoneDropAction);
            // No match hook is set; feedback for a pairing comes from the pair hook instead.
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setDropAction(this::createReturnAction);
            setIntroAction(this::createEndAction);
        }

    }

}

/*
 * Runs scene 21 as a sequence of stages over one shared set of spine entities. initEntities finds
 * those entities by name, installs texture regions and default slot keywords, hides scene_2 and
 * wraps the "yy" entity as a YangYangEntity. start resets the "cutscene_1" animation and passes
 * twelve stages to startStages: named spine cutscenes alternating with five interactive stages
 * built from four inner classes. Each inner stage configures its base stage by registering
 * factories for press, success, fail and completion actions. Timed actions finish from task
 * callbacks set on an animation or effect; most of those callbacks call stop, and the pairing
 * match calls setDelay instead.
 */
package com.obmebex.ai.obteno.game.h.scene21;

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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * Scene world whose fields are set once in initEntities and then read by every inner stage class,
 * so initEntities must run before any stage's setup method.
 */
public class HScene21World extends BaseSceneWorld<HScene21Game, HScene21Asset> {

    /**
     * Background entity; BigHedgehogStage also drags its slots and plays per-tag touch tracks on
     * it.
     */
    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 scene1;

    /**
     * Door scene, hidden at init; Game1Stage and Game2Stage read their controller and target slots
     * from it and play match and fail tracks on it.
     */
    private SpineAnimationEntity3 scene2;

    /**
     * Holds the spoon_control slot and the soup_match animations used by both SoupSpoonStage
     * rounds.
     */
    private SpineAnimationEntity3 hedgehog;

    private SpineAnimationEntity3 szFairy;

    private SpineAnimationEntity3 fairyBh;

    /**
     * Supplies the dragged 1_control slot and plays the 1_match animation in BigHedgehogStage, and
     * voices the intros of the last two games.
     */
    private SpineAnimationEntity3 fairySh;

    private YangYangEntity yangYang;

    public HScene21World(HScene21Asset assets) {
        super(assets);
    }

    /**
     * SoupSpoonStage is built twice, with index 1 and 2, so both spoon rounds share one class; the
     * stages are passed to startStages in this fixed order.
     */
    private void setupCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new SoupSpoonStage(1),
                new SoupSpoonStage(2),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4"),
                new BigHedgehogStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new Game1Stage(),
                new FluentSpineStage().withName("cutscene_6"),
                new Game2Stage(),
                new FluentSpineStage().withName("cutscene_7")
        );
    }

    @Override
    public void initEntities() {
        super.initEntities();
        // Each lookup is cast, so an entity with one of these names that is not a
        // SpineAnimationEntity3 throws ClassCastException here.
        sceneBg = (SpineAnimationEntity3) findEntityByName("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2.setRegion("door_big_close_door", asset.getTextureRegion("door_big_close_door"));
        // Both door slots receive the same texture region, door_big_close_door.
        scene2.setRegion("door_big_close_door2", asset.getTextureRegion("door_big_close_door"));
        scene2.setRegion("door_1", asset.getTextureRegion("door_1"));
        scene2.setRegion("door_3", asset.getTextureRegion("door_3"));
        scene2.setRegion("door_tp1", asset.getTextureRegion("door_tp1"));
        scene2.hide();
        hedgehog = (SpineAnimationEntity3) findEntityByName("hedgehog");
        hedgehog.setSlotKeyword(0, "idle_1");
        hedgehog.setSlotKeyword(1, "bed_idle");
        szFairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        fairyBh = (SpineAnimationEntity3) findEntityByName("fairy_bh");
        fairyBh.setSlotKeyword(0, "idle");
        fairySh = (SpineAnimationEntity3) findEntityByName("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");
        // The wrapper is built from the lookup before replaceEntity runs, so the second
        // findEntityByName("yy") on the next line still returns the plain entity that is to be
        // replaced.
        yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        // the plain "yy" entity is swapped for the YangYang wrapper
        replaceEntity(findEntityByName("yy"), yangYang);
        findEntityByName("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The first cutscene animation is reset before the stage list starts, and that list opens
        // with the cutscene_1 stage.
        resetAnimation("cutscene_1");
        setupCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /*
     *  游戏部分
     */

    //游戏一
    private class SoupSpoonStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Round number, 1 or 2; it picks the voice lines, the reset delay, whether a second bone
         * offset is applied, the idle_2 keyword and whether the title ends.
         */
        private final int index;

        private SoupSpoonStage(int index) {
            this.index = index;
        }

        private Action yangYangIntro() {
            return yangYang.talk("h_scene21_4_yangyang");
        }

        private Action yangYangIntroAlt() {
            return yangYang.talk("h_scene21_4b_yangyang");
        }

        /**
         * On press, the spoon's bone slots are suspended; a delayed callback in matchAction
         * resumes them, on the matched slot.
         */
        private Action touchDownAction(final BoneSlotEntity spoon, Vector2 worldCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    spoon.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action matchAction(final BoneSlotEntity spoon, BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                private void waitSpoonEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    // Round 1 resumes the slot after 2 * 8 / 15 ≈ 1.07, round 2 after 27 / 30 =
                    // 0.9; both delays are measured from when the match action starts.
                    if (index == 1) {
                        delayRun(() -> resetSpoon(slot), 2 * 8f / 15f);
                    } else {
                        delayRun(() -> resetSpoonAlt(slot), 27f / 30f);
                    }
                    String name = "soup_match_" + index;
                    // The offset places the spoon bone of "soup_match_1" or "soup_match_2" at the
                    // spoon's drop position, so the animation starts where the player released it;
                    // round 1 applies the same offset with 1 as well as 0.
                    hedgehog.applyBoneOffsetByName(name, spoon.getBoneName(), 0, spoon.getPosition());
                    if (index == 1) {
                        hedgehog.applyBoneOffsetByName(name, spoon.getBoneName(), 1, spoon.getPosition());
                    }
                    // The timed action stays active until this animation's task calls stop.
                    hedgehog.setAnimation(name)
                            .setTask(() -> waitSpoonEnd());
                    if (index == 2) {
                        // Only round 2 switches slot keyword 0 to idle_2, replacing the idle_1 set
                        // in initEntities.
                        hedgehog.setSlotKeyword(0, "idle_2");
                    }

                }

                // The two reset helpers do the same thing; the rounds differ only in the delay
                // chosen above.
                private static void resetSpoon(BoneSlotEntity slot) {
                    slot.resumeBoneSlots();
                }

                private static void resetSpoonAlt(BoneSlotEntity slot) {
                    slot.resumeBoneSlots();
                }

            };
        }

        private Action touchUpAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only round 2 ends the title, so the title shown in round 1 stays up through
                    // both rounds.
                    if (index == 2) {
                        endTitle();
                    }
                }
            };
        }

        @Override
        public void setupStage() {
            // Round 1 shows the title and plays two intro lines; round 2 plays one line and has a
            // different idle prompt.
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
                yangYang.talk("h_scene21_2a_yangyang", "h_scene21_3_yangyang");

                setIdleActionSupplier(this::yangYangIntro);
            } else {
                yangYang.talk("h_scene21_4a_yangyang");
                setIdleActionSupplier(this::yangYangIntroAlt);
            }

            // The hedgehog's spoon slot is the single draggable entity in both rounds.
            BoneSlotEntity spoon = hedgehog.getBoneSlot("spoon_control");
            setSingleEntity(spoon);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);
            setSuccessAction((slot) -> matchAction(spoon, slot));
            setCompleteActionSupplier(this::touchUpAction);
        }
    }


    //游戏二
    private class BigHedgehogStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action introAction() {
            return yangYang.talk("h_scene21_18_yangyang");
        }

        private Action touchDownAction(final BoneSlotEntity key, Vector2 worldCoordinates) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag must be an Integer: 1 for the fairySh source slot set in setupStage,
                    // others from the background slots. For example, tag 2 gets haptic feedback
                    // without suspending, touch_down_8, and track 2 "2_touch_down"; tag 1 is
                    // suspended, plays touch_down_tree_05 and gets no background track.
                    final int index = (Integer) key.getTag();
                    switch (index) {
                        case 2:
                            Plugins.touchHandler.playFeedback();
                            break;
                        default:
                            key.suspendBoneSlots();
                    }

                    switch (index) {
                        case 1:
                            createSoundNamed("touch_down_tree_05");
                            break;
                        default:
                            createSoundNamed("touch_down_8");
                            break;
                    }

                    switch (index) {
                        case 1:
                            break;
                        default:
                            // The background track index equals the tag, so each slot animates on
                            // its own track.
                            sceneBg.setTrackAnimation(index, index + "_touch_down");
                            break;
                    }
                }
            };
        }

        private Action matchAction(final BoneSlotEntity src, final BoneSlotEntity key) {
            return new TimedFunctionAction() {

                // One string serves as both the sound name and the animation name.
                private static final String KEY_4_MATCH = "1_match";

                private void waitMatchEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed(KEY_4_MATCH);

                    // Offset and scale come from the source slot's position and radius, so the
                    // animation starts from where the key was dropped.
                    fairySh.applyBoneOffsetByName(KEY_4_MATCH, src.getBoneName(), 0, src.getPosition());
                    fairySh.applyBoneScaleByName(KEY_4_MATCH, src.getBoneName(), 0, src.getRadius());

                    fairySh.setTrackAnimation(1, KEY_4_MATCH)
                            .setTask(() -> waitMatchEnd());
                }
            };
        }

        private Action wrongAction(final BoneSlotEntity srcKey) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The sound name is built from the tag, e.g. tag 1 gives "1_fail".
                    createSoundNamed(srcKey.getTag() + "_fail");
                    yangYang.talk("h_scene21_game2_wrong$_yangyang");
                    // The action stops once the wobble's task fires.
                    RotationWobble.wobble(srcKey).setTask(() -> waitWrongEnd());
                }

                private void waitWrongEnd() {
                    stop();
                }
            };
        }

        private Action touchUpAction(final BoneSlotEntity key) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Mirrors touchDownAction: tag 2 was never suspended, so it is not resumed,
                    // and tag 1 has no background track to reset.
                    final int index = (Integer) key.getTag();
                    switch (index) {
                        case 2:
                            break;
                        default:
                            key.resumeBoneSlots();
                    }
                    switch (index) {
                        case 1:
                            break;
                        default:
                            sceneBg.setTrackAnimation((Integer) key.getTag(), key.getTag() + "_touch_up");
                            break;
                    }
                }
            };
        }

        private Action endAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }

            };

        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(fairyBh, "h_scene21_17_bigh");

            setIdleActionSupplier(this::introAction);

            final BoneSlotEntity srcKey = fairySh.getBoneSlot("1_control");
            srcKey.setTag(1);
            setSingleEntity(srcKey);
            // The background slots become extra entities next to the single source key.
            setExtraEntities(sceneBg.collectBoneSlots("$_control", 2));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);
            setSuccessAction((entity) -> matchAction(srcKey, entity));
            setFailAction((param) -> wrongAction(param));
            // The factory named touchUpAction is registered here as the entity start action.
            setEntityStartAction((param) -> touchUpAction(param));
            setCompleteActionSupplier(this::endAction);
        }

    }


    //游戏三
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action introAction() {
            return yangYang.talk("h_scene21_24_yangyang");
        }

        private Action touchDownAction(final BoneSlotEntity controller, Vector2 worldCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action wrongAction(final BoneSlotEntity boneName) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    yangYang.talk("h_scene21_game3_wrong$_yangyang");
                    // The tag selects both the track and the animation; tag 3 plays
                    // "game_1_3_fail" on track 3, and the action stops when it ends.
                    final int index = (Integer) boneName.getTag();
                    scene2.setTrackAnimation(index, "game_1_" + index + "_fail")
                            .setTask(() -> waitWrongEnd());
                }

                private void waitWrongEnd() {
                    stop();
                }
            };
        }

        private Action doorIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slot keywords 11 to 13 get door idle names at stage start; resetDoorsAction
                    // clears them to null when the stage completes.
                    scene2.setSlotKeyword(11, "door_1_idle");
                    scene2.setSlotKeyword(12, "door_2_idle");
                    scene2.setSlotKeyword(13, "door_3_idle");
                }
            };
        }

        private Action resetDoorsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.setSlotKeyword(11, null);
                    scene2.setSlotKeyword(12, null);
                    scene2.setSlotKeyword(13, null);

                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            playTalkAudio(fairySh, "h_scene21_23_smallh");

            setIdleActionSupplier(this::introAction);

            List<BoneSlotEntity> controllers = scene2.findBoneSlots("game_1_$_control");

            // The first controller is the single entity and the rest become extras; an empty list
            // throws at get(0).
            setSingleEntity(controllers.get(0));
            setExtraEntities(ListUtils.without(controllers, controllers.get(0)));

            setPressAction(this::touchDownAction);
            setStartActionSupplier(this::doorIdleAction);

            setFailAction((e) -> wrongAction(e));
            setCompleteActionSupplier(this::resetDoorsAction);
        }
    }


    //游戏四
    private class Game2Stage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action yangYangIntro() {
            return yangYang.talk("h_scene21_27_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity src, Vector2 worldCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        private Action doorIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Unlike Game1Stage, only slot 11 is given an idle keyword here.
                    scene2.setSlotKeyword(11, "door_1_idle2");
                }

            };
        }

        private Action matchAction(final BoneSlotEntity src, BoneSlotEntity key) {
            return new TimedFunctionAction() {

                private void waitMatchEnd() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int index = (Integer) src.getTag();
                    // Tag 1 plays the c_all effect; any other tag plays h_all. Both highlight
                    // callbacks, like waitMatchEnd, only call setDelay(0.5f).
                    if (index == 1) {
                        playEffectNamed("h_scene21_game4_c_all").addTask(this::playHighlightC);
                    } else {
                        playEffectNamed("h_scene21_game4_h_all").addTask(this::playHighlightH);
                    }

                    // E.g. tag 2 gives "game_2_2_match" on track 2, offset to the source's drop
                    // position.
                    String animationName = "game_2_" + index + "_match";
                    scene2.applyBoneOffsetByName(animationName, src.getBoneName(), 0, src.getPosition());
                    scene2.setTrackAnimation(index, animationName)
                            .setTask(this::waitMatchEnd);
                }

                private void playHighlightH() {
                    setDelay(0.5f);
                }

                private void playHighlightC() {
                    setDelay(0.5f);
                }


            };
        }

        private Action wrongMatchAction(final List<BoneSlotEntity> srcPairs, BoneSlotEntity src, BoneSlotEntity key) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // A source from the first two controllers gets the fail line; any other
                    // source, such as controllers 2 and 3, gets the wrong line.
                    if (srcPairs.contains(src)) {
                        yangYang.talk("h_scene21_game4_fail$_yangyang");
                    } else {
                        yangYang.talk("h_scene21_game4_wrong$_yangyang");
                    }

                    final int index = (Integer) src.getTag();
                    // The fail animation plays on the source's own track, and the action stops
                    // when it ends.
                    scene2.setTrackAnimation(index, "game_2_" + index + "_fail")
                            .setTask(() -> waitWrongEnd());
                }

                private void waitWrongEnd() {
                    stop();
                }
            };
        }

        private Action castleHillAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("h_scene21_game4_castlehill_all").setTask(() -> waitCastleHillEnd());
                    // endTitle runs at once, not after the effect; only the action itself waits
                    // for the effect's task to stop it.
                    endTitle();
                }

                private void waitCastleHillEnd() {
                    stop();
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
            playTalkAudio(fairySh, "h_scene21_26_smallh");

            setPrimaryAction(this::yangYangIntro);

            // sources come from "game_2_$_control", targets from "game_2_$_target"; $ being the index
            List<BoneSlotEntity> controllers = scene2.findBoneSlots("game_2_$_control");
            // Controllers 0 and 1 form the source pair and 2 and 3 the extra pair, so at least
            // four controller slots are needed or get throws.
            List<BoneSlotEntity> srcPairs = ObjectPairs.pairOf(controllers.get(0), controllers.get(1));
            List<BoneSlotEntity> targets = scene2.findBoneSlots("game_2_$_target");

            setEntities(srcPairs, new IndexedMatcher(targets));
            setExtraEntities(ObjectPairLists.pairOf(controllers.get(2), controllers.get(3)));

            setPressAction(this::touchDownAction);
            setBeginAction(this::doorIdleAction);

            setPairAction((src, key) -> matchAction(src, key));
            // The pair finish action uses wrongMatchAction, which keeps srcPairs to choose the
            // voice line.
            setPairFinishAction((src, key) -> wrongMatchAction(srcPairs, src, key));

            setIntroAction(this::castleHillAction);
        }

    }
}

/*
 * Runs scene 29. onPrepare looks up the Spine entities named in AssetInfo, loads the two
 * background textures, sets slot keywords, wraps both yy skeletons in YangYangEntity and attaches
 * the characters to control bones of scene_1. start resets to cutscene_1, loops the water sound
 * and hands startStages a fixed list: cutscenes, two find-the-item games on the phone skeleton,
 * four matching levels on the cloth skeleton and a closing cutscene. The inner stage classes share
 * the entity fields through private getters, and some stages depend on their order, such as the
 * final cutscene setting the idle that level 4 leaves behind.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;

import java.util.List;

public class DScene29World extends BaseSceneWorld<DScene29Game, DScene29Asset> {

    /**
     * yangYang speaks in the first two games; gameYangYang is hidden at first and takes over in
     * the later stages.
     */
    private YangYangEntity yangYang;
    private YangYangEntity gameYangYang;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 cloth;
    private SpineAnimationEntity3 phone;

    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 dog;
    private SpineAnimationEntity3 szFairy;

    public DScene29World(DScene29Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_bg_1 goes into scene_bg's att_bg attachment; phone receives scene_bg_2 in the same
        // attachment below.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_bg", asset.getTextureRegion("scene_bg_1"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        cloth = (SpineAnimationEntity3) getEntity("cloth");

        phone = (SpineAnimationEntity3) getEntity("phone");
        phone.setRegion("att_bg", asset.getTextureRegion("scene_bg_2"));
        phone.setSlotKeyword(0, "beaver_idle");
        phone.setSlotKeyword(41, "idle_1");
        phone.setSlotKeyword(42, "idle_2");
        // phone is set up fully here but hidden after setup.
        phone.hide();

        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");
        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "dance");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Java evaluates both getEntity("yy") calls before replaceEntity runs, so the wrapper and
        // the entity being replaced are the same raw skeleton. The game_yy pair below works the
        // same way.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        gameYangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("game_yy"));
        replaceEntity(getEntity("game_yy"), gameYangYang);
        // Hidden until the match stages need it; YangYangControlStage later attaches it to the
        // same yy_control slot used for yangYang.
        gameYangYang.hide();

        // Each character is attached under a control bone of scene_1 through a matching facade
        // name, for example sd_fairy under sd_fairy_control.
        scene1.getBoneSlot("sd_fairy_control").attachChild(sdFairy, "sd_fairy_facade");
        scene1.getBoneSlot("sz_fairy_control").attachChild(szFairy, "sz_fairy_facade");
        scene1.getBoneSlot("dog_control").attachChild(dog, "dog_facade");
        scene1.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // "cutscene_1" is also the name of the first stage passed to startStages.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_water").loop();

        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void initStages() {
        // The order here is the scene order. YangYangControlStage is named cutscene_5, which is
        // the animation that Game2Stage's complete action offsets, and there is one MatchStage for
        // each level from 1 to 4.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new Game1Stage(),
                new FluentSpineStage().withName("cutscene_3"),
                new Game2Stage(),
                new FluentSpineStage().withName("cutscene_4"),
                new YangYangControlStage().withName("cutscene_5"),
                new MatchStage(1),
                new MatchStage(2),
                new MatchStage(3),
                new MatchStage(4),
                new Cutscene6Stage().withName("cutscene_6")
        );
    }

    /**
     * Find game on the phone skeleton. Of the slots matching "game_1_$_control", the first is the
     * correct target and the rest are extras. Each slot's tag is an int that selects both the
     * track and the animation name.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            getYangYangEntity().talk("d_scene29_9_yangyang");

            // While the stage is idle, the supplier repeats the d_scene29_10 prompt.
            setIdleActionSupplier(this::startAction);

            // Needs at least one matching slot, because get(0) throws on an empty list. The list
            // order decides which slot is correct.
            List<BoneSlotEntity> game1Entities = getPhone().findBoneSlots("game_1_$_control");
            setSingleEntity(game1Entities.get(0));
            setExtraEntities(ListUtils.without(game1Entities, game1Entities.get(0)));
            setPressAction(this::touchDownAction);
            setSuccessAction(this::matchAction);
            setFailAction(this::failAction);
        }

        private Action startAction() {
            return getYangYangEntity().talk("d_scene29_10_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * The tag serves as both track and name part. For example, tag 1 plays "game_1_1_match" on
         * track 1.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return getPhone()
                    .setTrackAnimation((Integer) entity.getTag(), "game_1_" + entity.getTag() + "_match");
        }

        /**
         * Tags 2 and 3 also trigger a spoken line; any other tag only plays its fail animation.
         * For tag 2 that is the ant line plus "game_1_2_fail" on track 2. As a TimedFunctionAction
         * it lasts until the animation's task calls stopSelf.
         */
        private Action failAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = (int) entity.getTag();

                    switch (index) {
                        case 2:
                            getYangYangEntity().talk("d_scene29_game1_ant_yangyang");
                            break;
                        case 3:
                            getYangYangEntity().talk("d_scene29_game1_butterfly_yangyang");
                            break;
                    }

                    getPhone()
                            .setTrackAnimation(index, "game_1_" + index + "_fail")
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Second find game, using the phone's "item_$" slots. The target is the element at list
     * position 11, not a tag, so it needs at least 12 slots and depends on their order. setupStage
     * plays the beaver line first and then chains the d_scene29_15 line.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // setTask hands playIntro to the action returned by playTalkAudio, the same chaining
            // used with animations elsewhere in this class.
            DScene29World.this.playTalkAudio(getPhone(), "d_scene29_14a_beaver")
                    .setTask(this::playIntro);

            setIdleActionSupplier(this::hintAction);

            List<BoneSlotEntity> game2Entities = getPhone().findBoneSlots("item_$");
            BoneSlotEntity magnifier = game2Entities.get(11);
            setSingleEntity(magnifier);
            setExtraEntities(ListUtils.without(game2Entities, magnifier));
            setPressAction(this::touchDownAction);
            setReleaseAction(this::touchUpAction);
            setFailAction(this::wrongAnswerAction);
            setCompleteActionSupplier(() -> cutsceneAction(magnifier));
        }

        private void playIntro() {
            getYangYangEntity().talk("d_scene29_15_yangyang");
        }

        private Action hintAction() {
            return getYangYangEntity().talk("d_scene29_16_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");

                    int index = (int) entity.getTag();
                    // Tags 12 and 28 use a "touch_down" animation and every other tag uses
                    // "click". For example, tag 5 plays "item_5_click" on track 5.
                    if (index == 12 || index == 28) {
                        getPhone().setTrackAnimation(index, "item_" + index + "_touch_down");
                    } else {
                        getPhone().setTrackAnimation(index, "item_" + index + "_click");
                    }
                }
            };
        }

        private Action touchUpAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int index = (int) entity.getTag();
                    // Only tag 28 has a release animation; tag 12 gets a touch-down animation but
                    // none on release.
                    if (index == 28) {
                        getPhone().setTrackAnimation(index, "item_" + index + "_touch_up");
                    }
                }
            };
        }

        private Action wrongAnswerAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Picks one of three wrong-answer lines at random on each wrong tap.
                    getYangYangEntity().talk(RandomUtil.pickFrom(new String[]{"d_scene29_game2_wrong1_yangyang", "d_scene29_game2_wrong2_yangyang", "d_scene29_game2_wrong3_yangyang"}));
                }
            };
        }

        /**
         * Copies the magnifier's current position as an offset onto its bone in the cutscene_5
         * animation, at indices 0 and 1, before that cutscene stage runs.
         */
        private Action cutsceneAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getPhone().applyBoneOffsetByName("cutscene_5", entity.getBoneName(), 0, entity.getPosition());
                    getPhone().applyBoneOffsetByName("cutscene_5", entity.getBoneName(), 1, entity.getPosition());
                }
            };
        }
    }

    /**
     * Named cutscene_5 in startStages. Before it plays, it moves gameYangYang into scene_1's
     * yy_control slot.
     */
    private class YangYangControlStage extends FluentSpineStage {

        @Override
        public void prepare() {
            getScene1().getBoneSlot("yy_control").attachChild(getGameYangYang(), "yy_facade");
        }
    }

    /**
     * One dress-up level on the cloth skeleton. Slots matching "game_<level>_$_control" are the
     * items; the first is the one that pairs with gameYangYang and the rest are extras. The level
     * number picks the voice lines and the cloth and character animation names.
     */
    private class MatchStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {

        /**
         * Set from 1 to 4 in initStages. Any other value gets no case in startLevel, and the else
         * branches in matchAction and wrongAction treat it like level 4.
         */
        private final int level;

        private MatchStage(int level) {
            this.level = level;
        }

        @Override
        public void startLevel() {
            // Each level first plays its intro line, then sets the primary action that repeats its
            // follow-up line, for example d_scene29_26 followed by d_scene29_27 for level 1.
            switch (level) {
                case 1:
                    getGameYangYang().talk("d_scene29_26_yangyang");
                    setPrimaryAction(this::level1Action);
                    break;
                case 2:
                    getGameYangYang().talk("d_scene29_28_yangyang");
                    setPrimaryAction(this::level2Action);
                    break;
                case 3:
                    getGameYangYang().talk("d_scene29_30_yangyang");
                    setPrimaryAction(this::level3Action);
                    break;
                case 4:
                    getGameYangYang().talk("d_scene29_32_yangyang");
                    setPrimaryAction(this::level4Action);
                    break;
            }

            // The target area is the whole world rectangle starting at the origin.
            getGameYangYang().setAreaShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));

            // For level 2 the pattern is "game_2_$_control". get(0) below needs at least one
            // match.
            List<BoneSlotEntity> slots = getCloth().findBoneSlots("game_" + level + "_$_control");
            setSingleEntity(slots.get(0), new SingleMatcher(getGameYangYang()));
            setExtraEntities(ListUtils.without(slots, slots.get(0)));
            setPressAction(this::touchDownAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(1.0f), new ScaleTouchHandler<>(1.1f));

            // Uses the same "<level>_prepare" and "<level>_finish" names that prepareAction and
            // finishAction play on the cloth skeleton.
            EntityLayoutUtil.shuffleSlotPositions(slots, level + "_prepare", level + "_finish");

            setBeginAction(this::prepareAction);
            setMatchAction(null);
            setPairAction(this::matchAction);
            // The lambda captures slots so that wrongAction can compare the dragged slot against
            // slots.get(0).
            setPairFinishAction((BoneSlotEntity other, SpineAnimationEntity3 me) -> wrongAction(slots, other, me));
            setIntroAction(this::finishAction);
        }

        private Action level1Action() {
            return getGameYangYang().talk("d_scene29_27_yangyang");
        }

        private Action level2Action() {
            return getGameYangYang().talk("d_scene29_29_yangyang");
        }

        private Action level3Action() {
            return getGameYangYang().talk("d_scene29_31_yangyang");
        }

        private Action level4Action() {
            return getGameYangYang().talk("d_scene29_33_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity slot, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action prepareAction() {
            return getCloth().setAnimation(level + "_prepare");
        }

        /**
         * Runs setScale(0.0f, 0.5f) on the slot, plays the level's line and then "<level>_match",
         * and after that loops "<level>_match_idle". For level 3 those are "3_match" and
         * "3_match_idle". The action stops once runWhenIdle calls stopSelf.
         */
        private Action matchAction(BoneSlotEntity slot, SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    slot.setScale(0.0f, 0.5f);
                    if (level == 1) {
                        gameYangYang.talk("d_scene29_game4_suit_yangyang");
                    } else if (level == 2) {
                        gameYangYang.talk("d_scene29_game5_goggles_yangyang");
                    } else if (level == 3) {
                        gameYangYang.talk("d_scene29_game6_fins_yangyang");
                    } else {
                        gameYangYang.talk("d_scene29_game7_tank_yangyang");
                    }

                    getGameYangYang().setAnimation(level + "_match")
                            .setTask(this::playMatchIdle);
                }

                private void playMatchIdle() {
                    getGameYangYang().setAnimation(level + "_match_idle").loop();
                    runWhenIdle(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * The wrong-answer sound always plays, and the wobble always runs and ends the action
         * through stopSelf. Slots is a raw List, and the check against it compares references.
         * Levels above 3 use the game7 lines.
         */
        private Action wrongAction(List slots, BoneSlotEntity slot, SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // A spoken hint only when the dragged item is not the correct one
                    if (slot != slots.get(0)) {
                        if (level == 1) {
                            gameYangYang.talk(RandomUtil.pickFrom(new String[]{"d_scene29_game4_wrong1_yangyang",
                                    "d_scene29_game4_wrong2_yangyang"}));
                        } else if (level == 2) {
                            gameYangYang.talk(RandomUtil.pickFrom(new String[]{"d_scene29_game5_wrong1_yangyang",
                                    "d_scene29_game5_wrong2_yangyang"}));
                        } else if (level == 3) {
                            gameYangYang.talk(RandomUtil.pickFrom(new String[]{"d_scene29_game6_wrong1_yangyang",
                                    "d_scene29_game6_wrong2_yangyang"}));
                        } else {
                            gameYangYang.talk(RandomUtil.pickFrom(new String[]{"d_scene29_game7_wrong1_yangyang",
                                    "d_scene29_game7_wrong2_yangyang"}));
                        }
                    }

                    RotationWobble.wobble(slot)
                            .setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Plays "<level>_finish" on the cloth skeleton, the same name passed to
         * shuffleSlotPositions.
         */
        private Action finishAction() {
            return getCloth().setAnimation(level + "_finish");
        }
    }

    /**
     * Gives gameYangYang the "4_match_idle" keyword at index 0, the loop that level 4's match ends
     * on, so the final cutscene starts from that state.
     */
    private class Cutscene6Stage extends FluentSpineStage {

        @Override
        public void prepare() {
            getGameYangYang().setSlotKeyword(0, "4_match_idle");
        }
    }

    /**
     * The inner stages reach the shared entities through these getters. The fields are set in
     * onPrepare and stay null until it runs.
     */
    private YangYangEntity getYangYangEntity() {
        return yangYang;
    }

    private SpineAnimationEntity3 getScene1() {
        return scene1;
    }

    private SpineAnimationEntity3 getCloth() {
        return cloth;
    }

    private SpineAnimationEntity3 getPhone() {
        return phone;
    }

    private YangYangEntity getGameYangYang() {
        return gameYangYang;
    }

}

/*
 * Runs scene 20 as a fixed chain of cutscenes and interactive rounds in which each medical item,
 * tourniquet, iodine, needle and cotton, is applied first to the bear and then to the fairy, with
 * spoken prompts throughout. onPrepare caches the Spine entities, start plays the first cutscene
 * animation and loops the background sound, and markGameStarted queues the stages. Every stage
 * drives the shared "scene" skeleton and builds animation and bone-slot names by joining its
 * character and item strings. Slot keyword 0 of that skeleton acts as shared state: stages switch
 * it between idle labels as the treatment goes on.
 */
package com.obmebex.ai.obteno.game.b.scene20;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class BScene20World extends BaseSceneWorld<BScene20Game, BScene20Asset> {
    /**
     * The "scene" skeleton that all stages animate. onPrepare must set it before any stage runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Holds the entity keyed "sz_fairy", which gets the idle and site_star keywords in onPrepare.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Holds the entity keyed "bb_nurse"; every nurse line is played through it with playTalkAudio.
     */
    private SpineAnimationEntity3 catEntity;
    /**
     * Holds the entity keyed "police_bb", which is hidden once prepared.
     */
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYang;

    public BScene20World(BScene20Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        // The "bg" IMAGE asset fills the "bg" region of the scene skeleton.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Keyword 0 starts at "bear_idle". Stages later set it to "fairy_idle",
        // "<character>_idle_needle" or "<character>_idle", and EndCutscene clears it to null.
        sceneEntity.setSlotKeyword(0, "bear_idle");
        gameEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");
        catEntity = (SpineAnimationEntity3) this.getEntity("bb_nurse");
        catEntity.setSlotKeyword(0, "idle");
        fairyEntity = (SpineAnimationEntity3) this.getEntity("police_bb");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.hide();
        // The raw "yy" entity is wrapped, and replaceEntity then receives that same raw entity
        // together with the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(this.getEntity("yy"), this.yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird").loop();
    }

    @Override
    public void markGameStarted() {
        // The base class marks the game as started before the stages are queued.
        super.markGameStarted();
        buildCutscenes();
    }

    /**
     * Last stage: once it finishes, it clears keyword 0, calls fadeOut with 3.0 and shows the end
     * title.
     */
    private class EndCutscene extends FluentSpineStage {
        @Override
        public void onFinish() {
            sceneEntity.setSlotKeyword(0, null);
            fadeOut(3.0F);
            endTitle();
        }
    }

    /**
     * Runs cutscene_3 between the bear rounds and the fairy rounds, then sets keyword 0 to
     * "fairy_idle".
     */
    private class FairyIdleCutscene extends FluentSpineStage {
        @Override
        public void onFinish() {
            sceneEntity.setSlotKeyword(0, "fairy_idle");
        }
    }

    /**
     * One pairing round for a character ("bear" or "fairy") and an item. Both strings are joined
     * into skeleton names, so they must match names in the scene skeleton; for example "iodine"
     * with "bear" gives "iodine_control", "iodine_in" and "iodine_effect_bear".
     */
    private class ItemPairStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private String character;
        private String item;

        private ItemPairStage(String character, String item) {
            this.character = character;
            this.item = item;
        }

        @Override
        public void startLevel() {
            if (character.equals("bear")) {
                switch (item) {
                    case "tourniquet":
                        // For the tourniquet and cotton rounds, the nurse line is followed by a
                        // yangYang line when it completes, so two lines play in sequence. The
                        // iodine and needle rounds play the nurse line alone.
                        playTalkAudio(catEntity, "b_scene20_3_nursebigb").onComplete(() -> talk4());
                        this.setPrimaryAction(() -> talk5Action());
                        break;
                    case "iodine":
                        playTalkAudio(catEntity, "b_scene20_6_nursebigb");
                        setPrimaryAction(() -> talk7Action());
                        break;
                    case "needle":
                        playTalkAudio(catEntity, "b_scene20_8_nursebigb");
                        setPrimaryAction(() -> talk9Action());
                        break;
                    case "cotton":
                        playTalkAudio(catEntity, "b_scene20_12_nursebigb").onComplete(() -> talk13());
                        setPrimaryAction(() -> talk14Action());
                        break;
                    default:
                        break;
                }
            } else if (character.equals("fairy")) {
                switch (item) {
                    case "tourniquet":
                        yangYang.talk("b_scene20_16_yangyang");
                        setPrimaryAction(() -> talk17Action());
                        break;
                    case "iodine":
                        yangYang.talk("b_scene20_18_yangyang");
                        setPrimaryAction(() -> talk19Action());
                        break;
                    case "needle":
                        yangYang.talk("b_scene20_20_yangyang");
                        setPrimaryAction(() -> talk21Action());
                        break;
                    case "cotton":
                        yangYang.talk("b_scene20_22_yangyang");
                        setPrimaryAction(() -> talk23Action());
                        break;
                    default:
                        break;
                }
            }
            // For example, item "needle" binds the "needle_control" bone slot with an empty
            // matcher as its only entity.
            setSingleEntity(sceneEntity.getBoneSlot(item + "_control"), new PairingStage.EmptyMatcher());

            this.setPressAction((child, pos) -> touchDownAction(child, pos));
            setTouchHandlers(new BoneSlotTouchHandler<>(0.5F), new LayerRestoreHandler<>(0.5F));
            // pressAction runs when a touch begins, which plays the item's entry animation.
            this.setBeginAction(() -> pressAction());
            this.setPairAction((from, to) -> dragAction(from, to));
            this.setEmptyTapAction(pos -> invalidItemAction(pos));
        }

        private void talk4() {
            yangYang.talk("b_scene20_4_yangyang");
        }

        private Action talk5Action() {
            return yangYang.talk("b_scene20_5_yangyang");
        }

        private Action talk7Action() {
            return yangYang.talk("b_scene20_7_yangyang");
        }

        private Action talk9Action() {
            return yangYang.talk("b_scene20_9_yangyang");
        }

        private void talk13() {
            yangYang.talk("b_scene20_13_yangyang");
        }

        private Action talk14Action() {
            return yangYang.talk("b_scene20_14_yangyang");
        }

        private Action talk17Action() {
            return yangYang.talk("b_scene20_17_yangyang");
        }

        private Action talk19Action() {
            return yangYang.talk("b_scene20_19_yangyang");
        }

        private Action talk21Action() {
            return yangYang.talk("b_scene20_21_yangyang");
        }

        private Action talk23Action() {
            return yangYang.talk("b_scene20_23_yangyang");
        }

        /**
         * Plays one of two touch sounds, picked at random, and sets track 2 to
         * "<item>_touch_down", for example "cotton_touch_down".
         */
        private Action touchDownAction(BoneSlotEntity child, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_3", "touch_down_5"}));
                    sceneEntity.setTrackAnimation(2, item + "_touch_down");
                }
            };
        }

        /**
         * Plays "<item>_in" on track 1 and stops the timed action when that animation completes.
         * Only the bear's tourniquet round, which is the first item round in the chain, also
         * starts the bgm_v1_122 music and shows and speaks the medical title.
         */
        private Action pressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(1, item + "_in").onComplete(() -> {
                        finish();
                    });
                    if (character.equals("bear") && item.equals("tourniquet")) {
                        playMusicNamed("bgm_v1_122");
                        showTitleAndSpeak(app.garvivio.ObtenoWordBank.medicalCommonSenseTitle);
                    }
                }

                private void finish() {
                    stop();
                }
            };
        }

        /**
         * Runs after a pairing. For the needle, keyword 0 becomes "<character>_idle_needle". The
         * bear's needle round then stops at once, with cutscene_2 next in the stage list, while
         * the fairy's waits for "needle_effect_fairy" on track 0. Any other item plays
         * "<item>_effect_<character>", then the box-out step.
         */
        private Action dragAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (item.equals("needle")) {
                        sceneEntity.setSlotKeyword(0, character + "_idle_needle");
                        if (character.equals("bear")) {
                            this.stop();
                        } else {
                            sceneEntity.setTrackAnimation(0, item + "_effect_" + character).onComplete(() -> {
                                this.finishNeedleEffect();
                            });
                        }
                    } else {
                        sceneEntity.setTrackAnimation(0, item + "_effect_" + character).onComplete(() -> {
                            this.playBoxOut();
                        });
                    }
                }

                private void finishNeedleEffect() {
                    this.stop();
                }

                // Plays "box_out" on track 1 and stops when it completes. For iodine, "iodine_out"
                // also plays outside the tracks at the same moment, and the action does not wait
                // for it.
                private void playBoxOut() {
                    sceneEntity.setTrackAnimation(1, "box_out").onComplete(() -> {
                        this.finishBox();
                    });
                    if (item.equals("iodine")) {
                        sceneEntity.playWithoutTrack("iodine_out");
                    }
                }

                private void finishBox() {
                    this.stop();
                }
            };
        }

        /**
         * A tap that hits no item makes yangYang speak the hint for the current item: game1 to
         * game4 in round order, tourniquet, iodine, needle, cotton. Any other item says nothing.
         */
        private Action invalidItemAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    switch (item) {
                        case "tourniquet":
                            yangYang.talk("b_scene20_game1_invalid$_yangyang");
                            break;
                        case "iodine":
                            yangYang.talk("b_scene20_game2_invalid$_yangyang");
                            break;
                        case "needle":
                            yangYang.talk("b_scene20_game3_invalid$_yangyang");
                            break;
                        case "cotton":
                            yangYang.talk("b_scene20_game4_invalid$_yangyang");
                            break;
                    }
                }
            };
        }
    }

    private class NeedleStage extends BaseFindEntityStage<BoneSlotEntity> {
        private String character;

        private NeedleStage(String character) {
            this.character = character;
        }

        @Override
        public void setupStage() {
            if (character.equals("bear")) {
                playTalkAudio(catEntity, "b_scene20_11a_nursebigb");
                this.setIdleActionSupplier(() -> this.bearTalkAction());
            } else {
                yangYang.talk("b_scene20_21b_yangyang");
                this.setIdleActionSupplier(() -> this.fairyTalkAction());
            }
            setSingleEntity(sceneEntity.getBoneSlot("needle_out_control"));
            this.setSuccessAction(child -> needleOutAction(child));
            this.setMissAction(pos -> invalidAction(pos));
        }

        private Action bearTalkAction() {
            return yangYang.talk("b_scene20_11b_yangyang");
        }

        private Action fairyTalkAction() {
            return yangYang.talk("b_scene20_21c_yangyang");
        }

        /**
         * Plays "needle_out_<character>" on track 0. Its task resets keyword 0 from
         * "<character>_idle_needle" to "<character>_idle" and then stops the action; this action
         * uses setTask where the other actions use onComplete.
         */
        private Action needleOutAction(BoneSlotEntity child) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(0, "needle_out_" + character).setTask(() -> {
                        this.finishNeedle();
                    });
                }

                private void finishNeedle() {
                    sceneEntity.setSlotKeyword(0, character + "_idle");
                    this.stop();
                }
            };
        }

        /**
         * A miss makes yangYang speak the 3a hint, whichever character the round is for.
         */
        private Action invalidAction(Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("b_scene20_game3a_invalid$_yangyang");
                }
            };
        }
    }

    /**
     * Queues fourteen stages in order: cutscene_1; the bear's tourniquet, iodine and needle
     * rounds; cutscene_2; the bear's needle removal; the bear's cotton round; cutscene_3; the same
     * four rounds and needle removal for the fairy; then cutscene_4. The cutscene stage names
     * match the cutscene_N entries in EffectInfo.
     */
    private void buildCutscenes() {
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ItemPairStage("bear", "tourniquet"),
                new ItemPairStage("bear", "iodine"),
                new ItemPairStage("bear", "needle"),
                new FluentSpineStage().withName("cutscene_2"),
                new NeedleStage("bear"),
                new ItemPairStage("bear", "cotton"),
                new FairyIdleCutscene().withName("cutscene_3"),
                new ItemPairStage("fairy", "tourniquet"),
                new ItemPairStage("fairy", "iodine"),
                new ItemPairStage("fairy", "needle"),
                new NeedleStage("fairy"),
                new ItemPairStage("fairy", "cotton"),
                new EndCutscene().withName("cutscene_4")
        );
    }

}

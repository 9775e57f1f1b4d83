/*
 * Runs scene 17. onPrepare fetches the spine entities into fields and sets their starting slot
 * keywords, start loops the forest ambience, and markGameStarted launches the stage chain. The
 * inner stages read those fields, so onPrepare must run before any stage does. Two PairingStage
 * puzzles each have one draggable bone slot paired with one target slot. Their press, drop, pair,
 * leave and intro actions drive the tree, fairy and elf animations, and each timed action stops
 * only when its animation or audio task calls back.
 */
package com.obmebex.ai.obteno.game.e.scene17;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class EScene17World extends BaseSceneWorld<EScene17Game, EScene17Asset> {
    /**
     * Wraps the "yy" skeleton and replaces it in onPrepare. Both puzzles read it for their hint
     * lines through talk().
     */
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneBgEffect;
    /**
     * Owns the gem_control and gem_target bone slots used by the gem puzzle, and its slot 0
     * keyword switches between idle and idle_gem.
     */
    private SpineAnimationEntity3 elf;
    /**
     * The "scene_1" skeleton. It owns the egg_control and egg_target slots, and the gem match
     * animation also plays on it.
     */
    private SpineAnimationEntity3 tree;
    /**
     * Slot 0 switches between idle and idle_egg as the egg is picked up and dropped.
     */
    private SpineAnimationEntity3 fairy;

    public EScene17World(EScene17Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // sceneBg
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // The IMAGE asset "bg" is shown by injecting its texture region into the skeleton's "bg"
        // region instead of drawing it as a separate entity.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        sceneBgEffect = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEffect.setSlotKeyword(1, "idle_1");

        tree = (SpineAnimationEntity3) getEntity("scene_1");
        tree.setSlotKeyword(11, "tree_idle");

        elf = (SpineAnimationEntity3) getEntity("elf");
        elf.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        // Slot index 0 is the one the egg stage changes later. Index 1 keeps site_star for the
        // whole scene.
        fairy.setSlotKeyword(1, "site_star");

        // yangyang
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The word card starts hidden and is shown by no code in this world.
        getEntity("word_card_elf").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // "cutscene_1" is also the name given to the first stage in startCutscenes, so the scene
        // rests on that animation until the stages begin.
        resetAnimation("cutscene_1");
        // The loop is not stored, so it runs on its own, apart from the stage sequence.
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stage chain starts here, once the game is marked started, rather than in start().
        startCutscenes();
    }

    /**
     * 开始关卡流程
     */
    private void startCutscenes() {
        // The list is: the idle egg stage named cutscene_1, the egg puzzle, the gem puzzle, then
        // three plain FluentSpineStage instances named cutscene_2 to cutscene_4 with no custom
        // behaviour.
        startStages(new EggIdleCutscene().withName("cutscene_1"),
                new EggPuzzleCutscene(),
                new GemPuzzleCutscene(),
                new FluentSpineStage().withName("cutscene_2"),
                new FluentSpineStage().withName("cutscene_3"),
                new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * Before this stage plays, the fairy's slot 0 switches to idle_egg, the same state that
     * eggTouchUpAction restores after a failed drop.
     */
    private class EggIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            fairy.setSlotKeyword(0, "idle_egg");
        }
    }
    /**
     * Puzzle where the tree's egg_control slot is dragged onto its egg_target slot. Pressing
     * freezes the slot and animates the fairy and tree, a drop replays the touch-up animation, a
     * pair plays egg_match, and the intro plays the elf's short praise line.
     */
    private class EggPuzzleCutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private void playEggPutSound() {
            createSoundNamed("1put");
        }

        private Action yangYangEggHintAction() {
            return yangYang.talk("e_scene17_2_yangyang");
        }

        /**
         * Instant action, so the stage does not wait. The fairy drops to idle for the
         * egg_touch_down pose while the egg is held.
         */
        private Action eggTouchDownAction(final BoneSlotEntity eggLargeStage, final Vector2 eggPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The bone slots are frozen while the egg is held. Only eggMatchAction and
                    // eggReleaseAction call resumeBoneSlots again.
                    eggLargeStage.suspendBoneSlots();
                    createSoundNamed("touch_down_5");

                    fairy.setSlotKeyword(0, "idle");
                    fairy.setAnimation("egg_touch_down");

                    tree.setAnimation("egg_touch_down");
                }
            };
        }

        /**
         * Timed action that stays running until the tree's egg_match animation task calls
         * finish(), which calls stop().
         */
        private Action eggMatchAction(final BoneSlotEntity eggLargeStage, final BoneSlotEntity eggTargetStage) {
            TimedFunctionAction action = new TimedFunctionAction() {
                private void finish() {
                    // 完成
                    stop();
                }

                @Override
                public void execute() {
                    eggLargeStage.resumeBoneSlots();

                    // The egg bone's current position is applied to egg_match on track 0 before
                    // the animation is set, so the offset is already in place when it starts
                    // playing.
                    tree.applyBoneOffsetByName("egg_match", eggLargeStage.getBoneName(), 0, eggLargeStage.getPosition());
                    tree.setAnimation("egg_match")
                            .setTask(() -> finish());
                }
            };

            return action;
        }

        /**
         * Stops when the tree's egg_touch_up animation ends. The fairy's animation runs alongside
         * it but is not waited on.
         */
        private Action eggTouchUpAction(final BoneSlotEntity eggLargeStage, final Vector2 eggPosition) {
            return new TimedFunctionAction() {
                private void finish() {
                    // 完成
                    stop();
                }

                @Override
                public void execute() {
                    // As in the match, the offset is applied before setAnimation so the touch-up
                    // starts from the dropped position.
                    tree.applyBoneOffsetByName("egg_touch_up", eggLargeStage.getBoneName(), 0, eggLargeStage.getPosition());
                    tree.setAnimation("egg_touch_up")
                            .setTask(() -> finish());

                    fairy.setSlotKeyword(0, "idle_egg");
                    fairy.setAnimation("egg_touch_up");
                }
            };
        }

        /**
         * Only undoes the freeze from eggTouchDownAction, with no animation.
         */
        private Action eggReleaseAction(final BoneSlotEntity eggLargeStage) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    eggLargeStage.resumeBoneSlots();
                }
            };
        }

        /**
         * Stops when the elf's talk audio task fires. The fairy is set to idle as the line begins.
         */
        private Action eggStoryAction() {
            TimedFunctionAction action = new TimedFunctionAction() {
                private void finish() {
                    // 完成
                    stop();
                }

                @Override
                public void execute() {
                    playTalkAudio(elf, "e_scene17_2aa_elf")
                            .addTask(() -> finish());

                    fairy.setSlotKeyword(0, "idle");
                }
            };

            return action;
        }

        @Override
        public void startLevel() {
            // The title appears here and is only ended by gemStoryAction in the next puzzle, so it
            // spans both puzzles.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(elf, "e_scene17_1_elf");

            // The 1put effect starts 2 seconds into the elf's prompt, the timing its note in
            // EffectInfo describes.
            delayRun(() -> playEggPutSound(), 2.0f);

            // The primary action replays YangYang's hint line for the egg.
            this.setPrimaryAction(() -> yangYangEggHintAction());

            BoneSlotEntity eggLargeStage = tree.getBoneSlot("egg_control");
            BoneSlotEntity eggTargetStage = tree.getBoneSlot("egg_target");
            // There is one draggable entity, and its matcher is built on the egg_target slot.
            setSingleEntity(eggLargeStage, new SingleMatcher(eggTargetStage));

            setPressAction((BoneSlotEntity e, Vector2 v) -> eggTouchDownAction(e, v));
            // No separate match action is set. The pair action plays the match animation instead.
            setMatchAction(null);
            setPairAction((BoneSlotEntity egg, BoneSlotEntity eggTarget) -> eggMatchAction(egg, eggTarget));
            setDropAction((BoneSlotEntity e, Vector2 v) -> eggTouchUpAction(e, v));
            setLeaveAction((BoneSlotEntity e) -> eggReleaseAction(e));
            setIntroAction(() -> eggStoryAction());
        }
    }

    /**
     * The gem version of the egg puzzle, driven on the elf's gem_control and gem_target slots. It
     * adds a begin action that shows the gem, and its intro ends the title opened by the egg
     * puzzle.
     */
    private class GemPuzzleCutscene extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private Action yangYangHintAction() {
            return yangYang.talk("e_scene17_2b_yangyang");
        }

        /**
         * Timed action that puts the elf in idle_gem and stops when show_gem finishes.
         */
        private Action gemIdleAction() {
            TimedFunctionAction action = new TimedFunctionAction() {
                private void finish() {
                    // 完成
                    stop();
                }

                @Override
                public void execute() {
                    elf.setSlotKeyword(0, "idle_gem");
                    elf.setAnimation("show_gem")
                            .setTask(() -> finish());
                }
            };

            return action;
        }

        /**
         * Instant action: it freezes the gem slot, plays the metal touch sound and returns the elf
         * to idle for gem_touch_down.
         */
        private Action gemTouchDownAction(final BoneSlotEntity gemLargeStage, final Vector2 gemPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gemLargeStage.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_2");

                    elf.setSlotKeyword(0, "idle");
                    elf.setAnimation("gem_touch_down");
                }

            };
        }

        /**
         * Both the elf and the tree play gem_match on track 1, leaving track 0 as it is. Each
         * animation's task sets a 0.5-second delay on this action.
         */
        private Action gemMatchAction(final BoneSlotEntity gemLargeStage, final BoneSlotEntity gemTargetStage) {
            TimedFunctionAction action = new TimedFunctionAction() {
                private void finishElf() {
                    // 完成
                    setDelay(0.5f);
                }

                private void finishTree() {
                    // 完成
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    gemLargeStage.resumeBoneSlots();

                    elf
                            .setTrackAnimation(1, "gem_match")
                            .setTask(() -> finishElf());

                    tree
                            .setTrackAnimation(1, "gem_match")
                            .setTask(() -> finishTree());
                }
            };

            return action;
        }

        /**
         * The elf returns to idle_gem, the gem bone's current position is applied to gem_touch_up,
         * and the action stops when that animation's task fires.
         */
        private Action gemTouchUpAction(final BoneSlotEntity gemLargeStage, final Vector2 gemPosition) {
            return new TimedFunctionAction() {
                private void finish() {
                    // 完成
                    stop();
                }

                @Override
                public void execute() {
                    elf.setSlotKeyword(0, "idle_gem");
                    elf.applyBoneOffsetByName("gem_touch_up", gemLargeStage.getBoneName(), 0, gemLargeStage.getPosition());
                    elf.setAnimation("gem_touch_up")
                            .setTask(() -> finish());
                }
            };
        }

        /**
         * Only undoes the freeze from gemTouchDownAction.
         */
        private Action gemReleaseAction(final BoneSlotEntity gemLargeStage) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gemLargeStage.resumeBoneSlots();
                }
            };
        }

        /**
         * The intro of the gem puzzle only ends the title shown in EggPuzzleCutscene.startLevel.
         */
        private Action gemStoryAction() {
            InstantFunctionAction action = new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };

            return action;
        }

        @Override
        public void startLevel() {
            playTalkAudio(elf, "e_scene17_2a_elf");

            // The hint here is YangYang's gem line.
            setPrimaryAction(() -> yangYangHintAction());

            // Unlike the egg puzzle, both slots belong to the elf skeleton, not the tree.
            BoneSlotEntity gemLargeStage = elf.getBoneSlot("gem_control");
            BoneSlotEntity gemTargetStage = elf.getBoneSlot("gem_target");
            setSingleEntity(gemLargeStage, new SingleMatcher(gemTargetStage));

            // The begin action runs the show_gem reveal before any drag.
            setBeginAction(() -> gemIdleAction());
            setPressAction((BoneSlotEntity e, Vector2 v) -> gemTouchDownAction(e, v));
            setPairAction((BoneSlotEntity gem, BoneSlotEntity gemTarget) -> gemMatchAction(gem, gemTarget));
            setDropAction((BoneSlotEntity e, Vector2 v) -> gemTouchUpAction(e, v));
            setLeaveAction((BoneSlotEntity e) -> gemReleaseAction(e));
            setIntroAction(() -> gemStoryAction());
        }
    }

}

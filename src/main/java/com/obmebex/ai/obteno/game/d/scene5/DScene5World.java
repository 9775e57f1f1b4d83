/*
 * Drives scene 5. onPrepare fetches the Spine entities, applies texture regions and starts the
 * idle tracks. It also turns every bd and sd puzzle piece on the book to a random quarter turn.
 * start rewinds to cutscene_1, and markGameStarted passes cutscene_1, the PuzzleRules stage and
 * cutscene_2 to startStages. In PuzzleRules each tap turns a piece 90 degrees. A trigger fires
 * once every piece of one list reads 0, and the correct action plays that side's book animation.
 * The bdSlots and sdSlots fields are set in onPrepare, and PuzzleRules reads them.
 */
package com.obmebex.ai.obteno.game.d.scene5;

import aurelienribon.tweenengine.equations.Linear;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;

import java.util.List;

/**
 * 游戏驱动 <br>
 */
public class DScene5World extends BaseSceneWorld<DScene5Game, DScene5Asset> {

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 fairy;

    private SpineAnimationEntity3 dog;

    private SpineAnimationEntity3 book;

    private SpineAnimationEntity3 paper;

    private YangYangEntity yangYang;

    /**
     * Holds the book's slots matching "bd_$_control". It is filled in onPrepare and used for the
     * solve checks, the alignment and the reveal branch.
     */
    private List<BoneSlotEntity> bdSlots;

    /**
     * Holds the sd counterpart of bdSlots, matching "sd_$_control" and used in the same way.
     */
    private List<BoneSlotEntity> sdSlots;

    /**
     * Tags a piece with "bd" and picks one of 90, 180 or 270, so the piece never starts at 0
     * (solved).
     */
    private static void randomizeBdRotation(BoneSlotEntity slot) {
        slot.put(ViewState.VALUE, "bd");
        int rotation = RandomUtil.pickFrom(90, 180, 270);
        slot.setRotation(rotation);
    }

    /**
     * Works like randomizeBdRotation but tags the piece "sd".
     */
    private static void randomizeSdRotation(BoneSlotEntity slot) {
        slot.put(ViewState.VALUE, "sd");
        int rotation = RandomUtil.pickFrom(90, 180, 270);
        slot.setRotation(rotation);
    }

    public DScene5World(DScene5Asset asset) {
        super(asset);
    }
    
    /**
     * The book entity must be fetched before findBoneSlots runs. Both slot lists must exist before
     * PuzzleRules.defineActions concatenates them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setAttachmentRegion(sceneBg.getAttachment("bg"), asset.getTextureRegion("bg"));
        sceneBg.setTrackAnimation(1, "idle_1");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle");
        fairy.setTrackAnimation(1, "site_star");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setTrackAnimation(0, "idle");

        book = (SpineAnimationEntity3) getEntity("book");
        book.setTrackAnimation(1, "bd_idle");
        book.setTrackAnimation(2, "sd_idle");

        paper = (SpineAnimationEntity3) getEntity("paper");
        paper.setAttachmentRegion(paper.getAttachment("cut_water"), asset.getTextureRegion("cut_water"));
        paper.hide();

        // Wraps the yy Spine entity and puts the wrapper in its place; createYangYangHint later
        // calls talk on it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        bdSlots = book.findBoneSlots("bd_$_control");
        // Gives each matched slot its tag and a random starting angle.
        bdSlots.stream().forEach(DScene5World::randomizeBdRotation);

        sdSlots = book.findBoneSlots("sd_$_control");
        sdSlots.stream().forEach(DScene5World::randomizeSdRotation);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    /**
     * Builds a fresh PuzzleRules each time it is called. That stage reads the outer class's slot
     * lists and entities.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PuzzleRules(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    // 拼图逻辑
    public class PuzzleRules extends EntityStage<BoneSlotEntity> {

        /**
         * Holds the bd pieces followed by the sd pieces, joined in defineActions. The hint factory
         * and autoPlay search this list, and it stays null until defineActions runs.
         */
        private List<BoneSlotEntity> slots;

        /**
         * Returns true when every bd piece rounds to 0. An empty list also yields true.
         */
        private boolean allBdUpright() {
            return bdSlots.stream().allMatch(PuzzleRules::isBdSlotUpright);
        }

        private boolean allSdUpright() {
            return sdSlots.stream().allMatch(PuzzleRules::isSdSlotUpright);
        }

        /**
         * Used by autoPlay to find a piece to turn. A piece qualifies only if it is enabled and
         * not upright. onClick disables a piece for the length of its turn tween, so pieces in
         * mid-turn are skipped.
         */
        private static boolean isRotated(BoneSlotEntity slot) {
            return slot.isEnabled() && Math.round(slot.getRotation()) != 0;
        }

        private void alignSlot(BoneSlotEntity slot) {
            tapEntity(slot);
        }

        /**
         * Hands tapEntity to Plugins.threadExecutor instead of running it on the polling thread of
         * runBackground.
         */
        private void scheduleAlign(BoneSlotEntity slot) {
            Plugins.threadExecutor.post(() -> alignSlot(slot));
        }

        /**
         * Rounds the angle before comparing, so drift from tweening is ignored. For example, 0.4
         * counts as upright, while 359.6 rounds to 360 and does not.
         */
        private static boolean isBdSlotUpright(BoneSlotEntity e) {
            return Math.round(e.getRotation()) == 0;
        }

        private static boolean isSdSlotUpright(BoneSlotEntity e) {
            return Math.round(e.getRotation()) == 0;
        }

        /**
         * Builds the hint factory's action. On each run it finds the first turned piece in slots
         * (bd before sd). It then asks the world to play the "hint" entity's click at that piece's
         * position after a delay of 2. If no piece is turned, nothing is scheduled.
         */
        private Action createRotateHint(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                private static boolean isTurned(BoneSlotEntity s) {
                    return Math.round(s.getRotation()) != 0;
                }

                private void showHint(BoneSlotEntity s) {
                    HintEntity hintEntity = (HintEntity) world3.findEntityByName("hint");
                    hintEntity.playClick(s.getPosition());
                }

                private void scheduleHint(BoneSlotEntity s) {
                    world3.delayRun(() -> showHint(s), 2);
                }

                @Override
                public void execute() {
                    slots.stream()
                            .filter(s -> isTurned(s))
                            .findFirst()
                            .ifPresent(this::scheduleHint);
                }
            };
        }

        private Action createYangYangHint() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (allBdUpright() || allSdUpright()) {
                        yangYang.talk("d_scene5_4a_yangyang");
                    } else {
                        yangYang.talk("d_scene5_4_yangyang");
                    }
                }
            };
        }

        /**
         * Builds the start action: it plays the "1yes" effect and starts the bgm_v1_196 music,
         * both listed in EffectInfo.
         */
        private Action createPuzzleIntro() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("1yes");
                    playMusicNamed("bgm_v1_196");
                }
            };
        }

        private boolean isBdPuzzleSolved() {
            return allBdUpright();
        }

        /**
         * Trigger effect for the bd side: it passes every bd piece to placeEntity.
         */
        private void alignBdSlots() {
            for (BoneSlotEntity b : bdSlots) {
                placeEntity(b);
            }
        }

        private boolean isSdPuzzleSolved() {
            return allSdUpright();
        }

        private void alignSdSlots() {
            for (BoneSlotEntity b : sdSlots) {
                placeEntity(b);
            }
        }

        /**
         * Builds the correct action for the piece that raised it. Only the first element of
         * bdSlots or sdSlots selects a branch; any other piece stops the action immediately.
         */
        private Action createBookReveal(BoneSlotEntity triggered) {
            return new TimedFunctionAction() {
                private void onBdFinish() {
                    book.setTrackAnimation(1, "bd_finish_idle");
                    enableIdleHint();
                    setDelay(0.5f);
                }

                private void onBdDelayDone() {
                    setDelay(0.5f);
                }

                private void scheduleBdDelay() {
                    playEffectNamed("d_$").setTask(this::onBdDelayDone);
                }

                private void onSdFinish() {
                    book.setTrackAnimation(2, "sd_finish_idle");
                    enableIdleHint();
                    setDelay(0.5f);
                }

                private void onSdDelayDone() {
                    setDelay(0.5f);
                }

                private void scheduleSdDelay() {
                    playEffectNamed("d_$").setTask(this::onSdDelayDone);
                }

                @Override
                public void execute() {
                    if (triggered == bdSlots.get(0)) {
                        // Queues bd_match then bd_finish on track 1. When the queue ends,
                        // onBdFinish loops bd_finish_idle and re-enables the idle hint.
                        // Independently, after 128/30 ≈ 4.27 the "d_$" effect plays, and its end
                        // sets a further 0.5 delay.
                        book.setTrackAnimationQueue(1, "bd_match", "bd_finish").setTask(this::onBdFinish);
                        delayRun(this::scheduleBdDelay, 128 / 30f);
                    } else if (triggered == sdSlots.get(0)) {
                        // Mirrors the bd branch on track 2, but its effect delay is 109/30 ≈ 3.63.
                        book.setTrackAnimationQueue(2, "sd_match", "sd_finish").setTask(this::onSdFinish);
                        delayRun(this::scheduleSdDelay, 109 / 30f);
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * Builds the complete action: it fades out over 3 and then calls endTitle.
         */
        private Action createEndingAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.spellLetterDdTitle);
            playTalkAudio(dog, "d_scene5_2_dog", "d_scene5_3_dog");

            setHintFactory(this::createRotateHint);
            setPreAction(this::createYangYangHint);

            // Relies on onPrepare having filled both lists. Putting bd first means hints and
            // autoplay reach bd pieces before sd pieces.
            setEntityList(slots = ListUtils.concatAll(bdSlots, sdSlots));

            setExtraHandler(new ClickListener<BoneSlotEntity>() {
                private static void enableEntity(BoneSlotEntity e) {
                    e.enable();
                }

                @Override
                public void onClick(BoneSlotEntity entity) {
                    createSoundNamed("rotate_2");

                    // Shrinks the piece to 1/√2 ≈ 0.707 over 0.15 and restores it over the next
                    // 0.15, which spans the 0.3 turn.
                    entity.tweenScale((float) (1 / Math.sqrt(2)), 0.15f);
                    entity.tweenScale(1, 0.15f).delay(0.15f);

                    // Blocks further taps on this piece until the rotation tween's end task
                    // re-enables it.
                    entity.disable();

                    // Sets the target to the old angle plus 90, rounded and taken mod 360, so 270
                    // goes to 360 and then to 0. A piece starting at 90 needs three taps, 180
                    // needs two, and 270 needs one.
                    entity.tweenRotation(Math.round(entity.getRotation() + 90) % 360, 0.3f)
                            .ease(Linear.INOUT)
                            .setTask(() -> enableEntity(entity));
                }
            });

            setStartAction(this::createPuzzleIntro);

            // Registers one trigger per side, each pairing a solve check with the alignment of
            // that side's pieces.
            createTrigger(this::isBdPuzzleSolved, this::alignBdSlots);
            createTrigger(this::isSdPuzzleSolved, this::alignSdSlots);

            setCorrectAction(this::createBookReveal);

            setCompleteAction(this::createEndingAction);
        }

        /**
         * Runs as a polling loop for automatic play. It first waits, in 50 ms sleeps, until the
         * world is enabled. Then, until the stage reports complete, each 50 ms pass posts an align
         * for the first enabled, turned piece, but only while the world is enabled.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isComplete()) {
                if (world3.isEnabled()) {
                    slots.stream()
                            .filter(PuzzleRules::isRotated)
                            .findFirst()
                            .ifPresent(this::scheduleAlign);
                }
                Thread.sleep(50);
            }
        }
    }
}

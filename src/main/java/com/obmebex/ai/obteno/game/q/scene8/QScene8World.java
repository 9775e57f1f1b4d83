/*
 * Runs the eighth scene of a children's learning game as a fixed chain of Spine cutscenes and five
 * mini-games. The mini-games are a folder pick, a print button, a right/wrong answer sort, a
 * number tap-in-order game and a letter stroke-tracing game. onPrepare binds the named Spine
 * entities and gives them textures or idle slot keywords. start then hands every stage to
 * startStages, and each inner stage class reads and animates the scene1, scene2 or scene3 entity
 * held by the outer world. Each game stage registers its touch and outcome actions and ends by
 * fading out, ending the title and handing control to the next stage.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class QScene8World extends BaseSceneWorld<QScene8Game, QScene8Asset> {

    /**
     * Character entities; yangYang wraps the Spine entity named "yy" and takes its place in the
     * world.
     */
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    /**
     * Backdrop Spine entities, each given its "bg" region in onPrepare; scene1 serves the folder
     * and print stages, scene2 the answer sort and scene3 the number and letter stages.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;

    /**
     * Side characters that onPrepare sets to the "idle" keyword on slot index 0.
     */
    private SpineAnimationEntity3 fairyBq;
    private SpineAnimationEntity3 fairySq;
    private SpineAnimationEntity3 curator;
    private SpineAnimationEntity3 quail;

    public QScene8World(QScene8Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // getEntity returns a base type, so each lookup is cast; a name bound to a different
        // entity type throws ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        fairyBq = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBq.setSlotKeyword(0, "idle");
        fairySq = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySq.setSlotKeyword(0, "idle");
        curator = (SpineAnimationEntity3) getEntity("curator");
        curator.setSlotKeyword(0, "idle");
        quail = (SpineAnimationEntity3) getEntity("quail");
        quail.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // szFairy is the only entity given a second slot keyword, at index 1.
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built from the original "yy" entity, so the lookup must come before
        // replaceEntity swaps it out.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Both speech bubbles start hidden.
        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the first cutscene's animation before startStages queues it, together with the
        // looping forest background audio.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    private void playCutscenes() {
        // Six cutscenes and five games, passed to startStages in alternating order: cutscene,
        // game, cutscene, ending on cutscene_6.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FolderPickStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new PrintButtonStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new AnswerSortStage(),
                new FluentSpineStage().withName("cutscene_4"),
                new NumberMatchStage(),
                new FluentSpineStage().withName("cutscene_5"),
                new LetterSequenceStage(),
                new FluentSpineStage().withName("cutscene_6"));
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Find-one game on scene1: exactly one folder is correct and every other folder bone slot
     * counts as a wrong pick.
     */
    private class FolderPickStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Supplied as the idle action, replaying the hint speech when the player does nothing.
         */
        private Action createIntroSpeech() {
            return playEffectNamed("q_scene8_1b_yangyang");
        }

        /**
         * Runs on every press, right or wrong, and only plays the touch sound; the entity and
         * position arguments exist to match the press callback signature.
         */
        private Action createFolderTouchAction(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_29");
                }
            };
        }

        /**
         * The action stays running until the wobble tween reports completion, so the next input
         * waits for the shake animation to end.
         */
        private Action createWrongFolderAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Picks one of five wrong-answer voice lines and one of two error sounds at
                    // random on each miss.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_9", "wrong_answer_26"}));
                    app.tween3.RotationWobble.wobble(entity).setTask(this::onWobbleDone);
                }

                private void onWobbleDone() {
                    stop();
                }
            };
        }

        /**
         * Receives every folder slot, so all of them, the decoys included, are handed to
         * addEntityList when the round ends.
         */
        private Action createFolderFinishAction(List entities) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    addEntityList(entities);
                    // The voice, the sound and the game_1_finish animation start together; the
                    // voice and the animation each call setDelay(0.5F) when they end.
                    playEffectNamed("queen_en_$").setTask(this::onVoiceDone);
                    createSoundNamed("right_answer_8");
                    scene1.setAnimation("game_1_finish").setTask(this::onAnimationDone);

                    endTitle();
                }

                private void onVoiceDone() {
                    setDelay(0.5F);
                }

                private void onAnimationDone() {
                    setDelay(0.5F);
                }
            };
        }

        // Scene: 1
        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_436");
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.queenObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("q_scene8_1a_curator");

            setIdleActionSupplier(this::createIntroSpeech);

            // Folder slots are taken in the order findBoneSlots returns them; the first is the
            // answer, so at least one folder must exist or get(0) throws.
            List<BoneSlotEntity> group = scene1.findBoneSlots("folder_$");
            setSingleEntity(group.get(0));
            // Every folder except the answer becomes an extra entity, which triggers the fail
            // action when touched.
            setExtraEntities(ListUtils.without(group, group.get(0)));
            setPressAction(this::createFolderTouchAction);
            setFailAction(this::createWrongFolderAction);
            setCompleteActionSupplier(() -> createFolderFinishAction(group));
        }
    }

    /**
     * Single-target game on scene1: the player only has to press the print button.
     */
    private class PrintButtonStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createIntroSpeech() {
            return playEffectNamed("q_scene8_1f_yangyang");
        }

        /**
         * The success action lasts as long as print_match plays, then stop() releases the stage;
         * one of five praise lines plays alongside it.
         */
        private Action createPrintMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_30");
                    scene1.setAnimation("print_match").setTask(this::onAnimationDone);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "right_bingo_$",
                            "right_well_done_$",
                            "right_thats_right_$",
                            "right_you_did_it_$",
                            "right_great_job_$"
                    }));
                }

                private void onAnimationDone() {
                    stop();
                }
            };
        }

        /**
         * Adds the button to addEntity, plays game_2_finish and starts a 3-second fade; the action
         * ends when the animation finishes.
         */
        private Action createPrintFinishAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    addEntity(entity);
                    scene1.setAnimation("game_2_finish").setTask(this::onAnimationDone);

                    fadeOut(3.0F);
                    endTitle();
                }

                private void onAnimationDone() {
                    stop();
                }
            };
        }

        // Scene: 1
        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            playEffectNamed("q_scene8_1e_yangyang");

            setIdleActionSupplier(this::createIntroSpeech);

            // The one target; this stage registers no extra entities or fail action.
            BoneSlotEntity entity = scene1.getBoneSlot("btn_print");
            setSingleEntity(entity);
            setSuccessAction(this::createPrintMatchAction);
            setCompleteActionSupplier(() -> createPrintFinishAction(entity));
        }
    }

    /**
     * Answer sort on scene2: every "right_$" slot must be found, while "wrong_$" slots are
     * distractors.
     */
    private class AnswerSortStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createIntroSpeech() {
            return playEffectNamed("q_scene8_2c_yangyang");
        }

        /**
         * Each slot's integer tag selects both its animation track and its voice line; tags 1 to 8
         * each map to one letter sound.
         */
        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag must hold an Integer; any other object throws ClassCastException on
                    // the cast.
                    int key = (int) entity.getTag();
                    createSoundNamed("touch_down_30");
                    // Right answers animate on the track equal to their tag, so tag 3 plays
                    // "right_3" on track 3 and right answers do not replace one another's
                    // animations.
                    scene2.setTrackAnimation(key, "right_" + key).setTask(this::onRightAnimationDone);
                    switch (key) {
                        case 1:
                            // The voice and the track animation each call setDelay(0.5F) when they
                            // end.
                            playEffectNamed("d_$").setTask(this::onDVoiceDone);
                            break;
                        case 2:
                            playEffectNamed("b_$").setTask(this::onBVoiceDone);
                            break;
                        case 3:
                            playEffectNamed("k_$").setTask(this::onKVoiceDone);
                            break;
                        case 4:
                            playEffectNamed("e_$").setTask(this::onEVoiceDone);
                            break;
                        case 5:
                            playEffectNamed("c_$").setTask(this::onCVoiceDone);
                            break;
                        case 6:
                            playEffectNamed("g_$").setTask(this::onGVoiceDone);
                            break;
                        case 7:
                            playEffectNamed("h_$").setTask(this::onHVoiceDone);
                            break;
                        case 8:
                            playEffectNamed("l_$").setTask(this::onLVoiceDone);
                            break;
                        // A tag outside 1 to 8 plays no voice and calls setDelay(0.5F) straight
                        // away.
                        default:
                            setDelay(0.5F);
                    }
                }

                private void onRightAnimationDone() {
                    setDelay(0.5F);
                }

                private void onBVoiceDone() {
                    setDelay(0.5F);
                }

                private void onKVoiceDone() {
                    setDelay(0.5F);
                }

                private void onEVoiceDone() {
                    setDelay(0.5F);
                }

                private void onCVoiceDone() {
                    setDelay(0.5F);
                }

                private void onGVoiceDone() {
                    setDelay(0.5F);
                }

                private void onHVoiceDone() {
                    setDelay(0.5F);
                }

                private void onLVoiceDone() {
                    setDelay(0.5F);
                }

                private void onDVoiceDone() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * Wrong picks play a fixed voice and sound plus a "wrong_" animation, and the action stops
         * when that animation ends.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("q_scene8_game3_wrong$_yangyang");
                    createSoundNamed("wrong_answer_2");
                    int key = (int) entity.getTag();
                    // Offsetting by 20 keeps wrong animations off the right-answer tracks: tag 3
                    // plays "wrong_3" on track 23, leaving track 3 to "right_3".
                    scene2.setTrackAnimation(key + 20, "wrong_" + key).setTask(this::onAnimationDone);
                }

                private void onAnimationDone() {
                    stop();
                }
            };
        }

        /**
         * Instant completion: hands both slot lists to addEntityList, then starts the 3-second
         * fade and ends the title.
         */
        private Action createRoundEndAction(List rightSlots, List wrongSlots) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntityList(rightSlots);
                    addEntityList(wrongSlots);
                    fadeOut(3.0F);
                    endTitle();
                }
            };
        }

        // Scene: 2
        @Override
        public void setupStage() {
            playMusicNamed("bgm_v1_437");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            playEffectNamed("q_scene8_2b_yangyang");

            setIdleActionSupplier(this::createIntroSpeech);

            // All right-answer slots are targets; which one the player picks first does not
            // matter.
            List<BoneSlotEntity> rightAnswer = scene2.findBoneSlots("right_$");
            setEntities(rightAnswer);
            List<BoneSlotEntity> wrongAnswer = scene2.findBoneSlots("wrong_$");
            setExtraEntities(wrongAnswer);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setCompleteActionSupplier(() -> createRoundEndAction(rightAnswer, wrongAnswer));
        }
    }

    /**
     * Tap-in-order game on scene3: the four number controls must be pressed in the sequence held
     * in order, and one mistake resets all progress.
     */
    private class NumberMatchStage extends AutoPlayStage {
        private List<BoneSlotEntity> entities;

        /**
         * order is the required tag sequence; index counts the correct taps so far and always
         * points at the next expected tag.
         */
        private int[] order;
        private int index;

        NumberMatchStage() {
            // Required sequence: the control tagged 1, then 3, then 2, then 4.
            order = new int[]{1, 3, 2, 4};
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_438");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
            playEffectNames("q_scene8_10_curator", "q_scene8_11_yangyang");

            setEnterAction(this::createHintAction);
            setExitAction(this::createYangYangSpeech);
            index = 0;
            // Controls are found by the "$_control" pattern, and each one's integer tag is
            // compared against order.
            entities = scene3.findBoneSlots("$_control");
            for (BoneSlotEntity entity : entities) {
                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                        createSoundNamed("touch_down_30");
                        // The pressed control is disabled on both right and wrong taps, so it
                        // cannot be pressed twice before a reset.
                        entity.disable();
                        int key = (int) entity.getTag();
                        // Example: after tapping 1 (index becomes 1), tapping 3 matches order[1];
                        // tapping 2 instead would take the else branch.
                        if (key == order[index]) {
                            // Plays "<key>_match" on the track equal to the tag, for example
                            // "3_match" on track 3.
                            scene3.setTrackAnimation(key, key + "_match");
                            switch (key) {
                                case 1:
                                    playEffectNamed("q_$");
                                    break;
                                case 2:
                                    playEffectNamed("g_$");
                                    break;
                                case 3:
                                    playEffectNamed("g_$");
                                    break;
                                case 4:
                                    playEffectNamed("a_$");
                                    break;
                            }
                            // Finishing the round needs all four matches: the fourth correct tap
                            // raises index to 4, which equals order.length.
                            index += 1;
                            if (index == order.length) {
                                completeRound();
                            }
                        } else {
                            // The whole world is disabled while the fail animation and wrong voice
                            // play, blocking further taps until the voice ends.
                            createSoundNamed("wrong_answer_2");
                            QScene8World.this.disable();
                            scene3.setTrackAnimation(key, key + "_fail");
                            playEffectNamed("q_scene8_game4_wrong$_yangyang").setTask(this::onWrongVoiceDone);
                        }
                    }

                    private void onWrongVoiceDone() {
                        // Progress is cleared before input is enabled again, so the next tap is
                        // checked against order[0].
                        resetRound();
                        QScene8World.this.enable();
                    }
                });
            }
            setPlayAction(this::createHintResetAction);
        }

        /**
         * The hint animates on track 11, clear of tracks 1 to 4 used by the number controls.
         */
        private Action createHintAction() {
            return scene3.addTrackAnimation(11, "game_1_hint", 1.0F);
        }

        private Action createYangYangSpeech() {
            return playEffectNamed("q_scene8_12_yangyang");
        }

        /**
         * Used as the play action; sets "game_1_hint" on track 11 again in one instant step.
         */
        private Action createHintResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene3.setTrackAnimation(11, "game_1_hint");
                }
            };
        }

        /**
         * Runs after the fourth correct tap: silences every running Audio action, locks input,
         * passes the controls to addEntityList and fades out.
         */
        private void completeRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene8World.this.disable();
            addEntityList(entities);
            fadeOut(3.0F);
            endTitle();
            // The stage only finishes once the world is idle, so the fade and the queued effects
            // get to play first.
            runWhenIdle(this::onWorldIdle);
        }

        private void onWorldIdle() {
            finish();
        }

        private void resetRound() {
            index = 0;
            // Reverts every disabled control, including the one just tapped wrongly; each plays
            // "<key>_revert" and becomes enabled again when that animation ends.
            entities.stream().filter(entity -> entity.isDisabled()).forEach(entity -> revertEntity(entity));
        }

        /**
         * Waits until world3 is enabled, then keeps tapping the expected slot while the
         * stage runs.
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world accepts input.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // keep showing the guide hand on the next expected number until the stage ends
            while (!this.hasFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to the thread executor so it runs there, not on this
                    // polling thread; while input is on, the loop repeats about every 250 ms (200
                    // ms plus 50 ms).
                    Plugins.threadExecutor.post(this::highlightExpected);
                    Thread.sleep(200L);
                }

                Thread.sleep(50L);
            }
        }

        private void highlightExpected() {
            // Guards against index reaching order.length after the last match, where order[index]
            // would be out of bounds.
            if (index >= order.length) {
                return;
            }
            entities.stream().filter(entity -> isExpected(entity)).findFirst().ifPresent(entity -> resetEntity(entity));
        }

        private boolean isExpected(BoneSlotEntity boneSlotEntity) {
            // Unboxes the tag and compares it with the tag expected next.
            return ((Integer) boneSlotEntity.getTag()) == order[index];
        }

        private void resetEntity(BoneSlotEntity entity) {
            // Taps the expected control, which runs the same onPress logic as a player's touch.
            world3.tapEntity(entity);
        }

        private void revertEntity(BoneSlotEntity entity) {
            int key = (int) entity.getTag();
            // The control stays disabled until its revert animation completes, so it cannot be
            // tapped mid-revert.
            scene3.setTrackAnimation(key, key + "_revert").setTask(() -> entity.enable());
        }
    }

    /**
     * Letter tracing on scene3: each letter key has a chain of control points that the player
     * drags through; once all of a letter's points are lit, the letter is placed and voiced.
     */
    private class LetterSequenceStage extends EntityStage<BoneSlotEntity> {

        /**
         * Each key prefixes the slot names of one letter's control points, and the point groups
         * are processed in this order.
         */
        private final String[] letterKeys = {"bd", "bf", "bh", "bj", "bk", "bq", "se", "sg", "sm", "sq"};

        private List<BoneSlotEntity> slots;

        /**
         * The control point most recently lit during a drag; it is cleared on release.
         */
        private BoneSlotEntity selected;

        // Demonstrates the stroke path of each letter with the guide hand, one letter after another
        private void animateLetters() {
            float delay = 0;
            for (String key : letterKeys) {
                // Gathers the control points of one letter by the VALUE tag written in
                // defineActions.
                List<BoneSlotEntity> pair = slots.stream().filter(slotEntity -> slotEntity.get(ViewState.VALUE).equals(key)).collect(Collectors.toList());
                List<BoneSlotEntity> group = new ArrayList<>();
                BoneSlotEntity candidate = null;
                // The point with the fewest neighbours is taken as the chain's start, so tracing
                // starts at an end of the stroke; on a tie the first found wins.
                int size = Integer.MAX_VALUE;
                for (BoneSlotEntity e : pair) {
                    int count = ((List) e.get(ViewState.ASSOCIATE)).size();
                    if (count < size) {
                        candidate = e;
                        size = count;
                    }
                }
                group.add(candidate);
                // Walks the chain: each step takes an unused point whose neighbour list holds the
                // previous point, so a letter's points must form a connected chain or get() throws
                // NoSuchElementException.
                while (group.size() < pair.size()) {
                    BoneSlotEntity previous = candidate;
                    candidate = pair.stream().filter(entity -> !group.contains(entity) && ((List) entity.get(ViewState.ASSOCIATE)).contains(previous)).findFirst().get();
                    group.add(candidate);
                }

                // Schedules a press on the first point, then one 0.2 s move per segment spaced 0.3
                // s apart, for example at 0.3, 0.6 and 0.9 s for four points.
                world3.delayRun(() -> focusFirst(group), delay);
                for (int i = 1; i < group.size(); i++) {
                    final int index = i;
                    world3.delayRun(() -> moveBetween(group, index), delay + i * 0.3F);
                }
                // The release comes 0.2 s after the last 0.3 s slot: with four points at 1.4 s
                // after this letter started.
                world3.delayRun(() -> focusLast(group), delay + group.size() * 0.3F + 0.2F);
                // The next letter starts 0.5 s after this release, so four points advance the
                // delay by 4 × 0.3 + 0.2 + 0.5 = 1.9 s.
                delay += group.size() * 0.3F + 0.2F + 0.5F;
            }
        }

        private boolean isNearby(BoneSlotEntity entity, BoneSlotEntity other) {
            // Two points are neighbours when they are distinct and closer than 90 units; distance
            // is symmetric, so neighbour lists agree both ways.
            return other != entity && other.getPosition().dst(entity.getPosition()) < 90.0F;
        }

        private void focusFirst(List<BoneSlotEntity> group) {
            world3.pressAt(group.get(0).getPosition());
        }

        private void moveBetween(List<BoneSlotEntity> group, int index) {
            world3.tweenAlong(group.get(index - 1).getPosition(), group.get(index).getPosition(), 0.2F);
        }

        private void focusLast(List<BoneSlotEntity> group) {
            world3.releaseAt(group.get(group.size() - 1).getPosition());
        }

        private Action createSpeechAction() {
            return playEffectNamed("q_scene8_16_yangyang");
        }

        private Action createTapAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.clearTouchListeners();
                }
            };
        }

        private Action createColorAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Maps the control slot to its colour slot by name (for example "bd_2_control"
                    // to "bd_2_color") and tweens it with tween type 2 toward 0 over 0.5 s.
                    Tween.to(scene3.findSlotByName(entity.getSlotName().replace("control", "color")), 2, 0.5F).target(0.0F).setTask(() -> onFadeDone(entity)).startIn(QScene8World.this.getActionTarget());
                }

                // The point is re-enabled only after the fade, so it can be traced again, and
                // stop() then ends the action.
                private void onFadeDone(BoneSlotEntity entity) {
                    entity.enable();
                    stop();
                }
            };
        }

        /**
         * Ends the stage by fading out and ending the title; the action stops only once the world
         * goes idle.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    fadeOut(3.0F);
                    endTitle();
                    runWhenIdle(() -> onWorldIdle());
                }

                private void onWorldIdle() {
                    stop();
                }
            };
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_439");
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
            playEffectNames("q_scene8_14_curator", "q_scene8_15_yangyang");

            // Used as the pre-action, playing the tracing instruction speech.
            setPreAction(this::createSpeechAction);
            slots = new ArrayList<>();
            for (String key : letterKeys) {
                // Every point is tagged with its letter key and the list of same-letter points
                // within 90 units, which the drag and demo logic both depend on.
                List<BoneSlotEntity> pair = scene3.findBoneSlots(key + "_$_control");
                for (BoneSlotEntity e : pair) {
                    e.put(ViewState.VALUE, key);
                    List<BoneSlotEntity> neighboringEntities = pair.stream().filter(entity -> isNearby(e, entity)).collect(Collectors.toList());
                    e.put(ViewState.ASSOCIATE, neighboringEntities);
                }
                slots.addAll(pair);
            }
            setEntityList(slots);
            // Drag handler: a press lights a start point, a drag extends the path only to
            // neighbours of the last lit point, and a release judges the letter.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onPress(entity, stageX, stageY);
                    createSoundNamed("touch_down_32");
                    // Disabling marks the point as lit; the release check counts disabled points
                    // to decide whether the letter is complete.
                    entity.disable();
                    selected = entity;
                    // Shows the point's colour slot at full opacity as the trace reaches it.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene3.findSlotByName(selected.getSlotName().replace("control", "color")), 1.0F);
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onDrag(entity, stageX, stageY);
                    // Only neighbours of the last lit point can extend the path, so jumps across
                    // the letter are ignored.
                    List<BoneSlotEntity> candidates = (List) selected.get(ViewState.ASSOCIATE);
                    // A candidate must be enabled, not the current point and under the finger, so
                    // already-lit points are never picked again.
                    BoneSlotEntity target = slots.stream().filter(e -> isDragTarget(stageX, stageY, e)).findFirst().orElse(null);
                    if (target != null && candidates.contains(target)) {
                        target.disable();
                        selected = target;
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene3.findSlotByName(selected.getSlotName().replace("control", "color")), 1.0F);
                    }
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float stageX, float stageY) {
                    super.onRelease(entity, stageX, stageY);
                    // The letter is judged from the point where the drag ended, not where it
                    // started.
                    String key = (String) selected.get(ViewState.VALUE);
                    // Complete only when every point of this letter is disabled, that is lit
                    // during this drag or earlier.
                    if (slots.stream().filter(e -> e.get(ViewState.VALUE).equals(key)).allMatch(e -> e.isDisabled())) {
                        // Places all points of the letter, then plays its letter sound; "bq" and
                        // "sq" share the same sound.
                        slots.stream().filter(e -> e.get(ViewState.VALUE).equals(key)).forEach(e -> placeEntity(e));
                        switch (key) {
                            case "bd":
                                playEffectNamed("d_$");
                                break;
                            case "bf":
                                playEffectNamed("f_$");
                                break;
                            case "bh":
                                playEffectNamed("h_$");
                                break;
                            case "bj":
                                playEffectNamed("j_$");
                                break;
                            case "bk":
                                playEffectNamed("k_$");
                                break;
                            case "bq":
                            case "sq":
                                playEffectNamed("q_$");
                                break;
                            case "se":
                                playEffectNamed("e_$");
                                break;
                            case "sg":
                                playEffectNamed("g_$");
                                break;
                            case "sm":
                                playEffectNamed("m_$");
                                break;
                        }
                    } else {
                        // An incomplete trace rejects every point of the letter, including ones
                        // lit on this drag.
                        slots.stream().filter(e -> e.get(ViewState.VALUE).equals(key)).forEach(e -> rejectEntity(e));
                    }
                    // Cleared so each new drag starts from the pressed point.
                    selected = null;
                }

                private boolean isDragTarget(float stageX, float stageY, BoneSlotEntity e) {
                    // Excludes the current point so a drag that stays on it does not select it
                    // again.
                    return e != selected && e.isEnabled() && e.containsPoint(stageX, stageY);
                }
            });
            // The correct action only clears the point's touch listeners, so placed points take no
            // more touches.
            setCorrectAction(this::createTapAction);
            // The wrong action fades the colour slot and re-enables the point for another try.
            setWrongAction(this::createColorAction);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            // Posts the demonstration only once, after world3 becomes enabled; the loop then
            // just waits for the stage to finish.
            Plugins.threadExecutor.post(this::animateLetters);

            while (!this.hasFinished()) {
                Thread.sleep(50L);
            }
        }
    }
}

/*
 * Runs a space-station scene as a sequence of stages: two Spine cutscenes, two drag-to-find games
 * played on the scene_2 skeleton, and a closing cutscene. onPrepare must run first, because it
 * fetches and configures the entities that the stages reach through fields such as scene2Entity
 * and yangYangEntity, and it also fills wrongSoundList. Each GameStage collects control bone slots
 * from scene_2 and stores a track index and a shadow slot on each one. It then hands the base find
 * stage action factories for entry, press, match, wrong drop, release and exit.
 */
package com.obmebex.ai.obteno.game.s.scene20;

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
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class SScene20World extends BaseSceneWorld<SScene20Game, SScene20Asset> {

    /**
     * Added to a slot's tag to give its animation track in game 1, so a slot tagged 3 plays on
     * track 203.
     */
    private static final int OFFSET_SMALL = 200;

    /**
     * Does the same for game 2, so tag 3 plays on track 303, apart from game 1's track for the
     * same tag.
     */
    private static final int OFFSET_LARGE = 300;

    /**
     * Wrapper built in onPrepare around the yy skeleton; the hint lines are played through it.
     */
    private YangYangEntity yangYangEntity;

    private SpineAnimationEntity3 fairySsEntity;
    private SpineAnimationEntity3 fairyBsEntity;

    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 szFairyEntity;

    public SScene20World(SScene20Asset asset) {
        super(asset);
    }

    /**
     * Fetches the skeletons listed in AssetInfo and sets their regions and slot keywords. The game
     * stages dereference scene2Entity, fairySsEntity and yangYangEntity, so this must have run
     * before them.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1Entity.setSlotKeyword(1, "idle_1");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");

        SpineAnimationEntity3 cutsceneTableEntity = (SpineAnimationEntity3) getEntity("cutscene_table");
        cutsceneTableEntity.setRegion("bg", asset.getTextureRegion("table_bg"));

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice: once to wrap the skeleton, and once to name the entity
        // that replaceEntity swaps for the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        fairySsEntity = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySsEntity.setSlotKeyword(0, "idle");

        fairyBsEntity = (SpineAnimationEntity3) getEntity("fairy_bs");
        fairyBsEntity.setSlotKeyword(0, "idle");

        getEntity("bubble").hide();
        getEntity("cutscene_table").hide();

        // Holds five wrong-answer reply names ending in "_$". createWrongAction takes the next one
        // from the bag each time a drop fails.
        wrongSoundList = new ShuffleBag<>(new String[]{"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"});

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
     * Passes the stages in the order cutscene_1, cutscene_2, game 1, game 2, cutscene_3. Only the
     * first two register event triggers; cutscene_3 is a plain FluentSpineStage.
     */
    private void playCutscenes() {
        startStages(
                new Cutscene1().withName("cutscene_1"),
                new Cutscene2().withName("cutscene_2"),
                new GameStage(1),
                new GameStage(2),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Keys for the per-slot values that setupSlot stores with slot.put and the actions read back
     * with slot.get.
     */
    enum GameState {
        TRACK_INDEX,
        SHADOW
    }

    /**
     * Drag-to-find stage over scene_2 slots named game<N>_<tag>_control, where N is gameIndex (1
     * or 2). N selects the names, prompts, track offsets and how the slots are split.
     */
    private class GameStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Holds the first two slots in game 1 and the first one in game 2; these are passed to
         * setEntities.
         */
        List<BoneSlotEntity> firstSlots;

        /**
         * Holds every other slot from the same lookup; these are passed to setExtraEntities.
         */
        List<BoneSlotEntity> restSlots;

        int gameIndex;

        public GameStage(int gameIndex) {

            this.gameIndex = gameIndex;

        }

        /**
         * Both hint factories go to setIdleActionSupplier: game 1 uses this one, and game 2 uses
         * the 13b line.
         */
        private Action yangYangHintAction() {
            return playTalkAudio(yangYangEntity, "s_scene20_13_yangyang");
        }

        private Action yangYangHintAction2() {
            return playTalkAudio(yangYangEntity, "s_scene20_13b_yangyang");
        }

        /**
         * Stores the slot's track and its shadow slot. The tag must be an Integer or the casts
         * fail. In game 1, a slot tagged 2 gets track 202 and shadow slot game1_2_shadow.
         */
        private void setupSlot(BoneSlotEntity slot) {

            if (gameIndex == 1) {

                slot.put(GameState.TRACK_INDEX, (int) slot.getTag() + OFFSET_SMALL);

            } else {

                slot.put(GameState.TRACK_INDEX, (int) slot.getTag() + OFFSET_LARGE);

            }

            slot.put(GameState.SHADOW, scene2Entity.findSlotByName("game" + gameIndex  + "_" + slot.getTag() +"_shadow"));

        }

        /**
         * The timed action keeps running until the game<N>_in animation calls finish, so the
         * stage's start lasts as long as that animation.
         */
        private Action createInAction() {

            return new TimedFunctionAction() {

                private void finish() {

                    stop();

                }

                @Override
                public void execute() {

                    scene2Entity.setAnimation("game" + gameIndex + "_in").setTask(this::finish);

                }

            };

        }

        /**
         * Runs once on press: plays click, suspends the slot's bone slots, tweens its scale and
         * hides its shadow. createReleaseAction reverses the suspension and the hidden shadow.
         */
        private Action createClickAction(BoneSlotEntity slot, Vector2 position) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    createSoundNamed("click");

                    slot.suspendBoneSlots();
                    slot.tweenScale(1.1f, 0.1f);
                    Slot shadow = (Slot) slot.get(GameState.SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, false);

                }

            };

        }

        /**
         * On a correct drop, plays the soup reply and the slot's match animation on its own track,
         * then loops the idle animation on that track. In game 2, tag 1 plays game2_1_match and
         * then game2_1_idle on track 301.
         */
        private Action createMatchAction(BoneSlotEntity slot) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    playEffectNamed("soup_en_$").setTask(this::afterSoundPlayed);

                    int index = (int) slot.getTag();

                    String trackName = "game" + gameIndex + "_" + index + "_match";

                    String idleTrackName = "game" + gameIndex + "_" + index + "_idle";

                    // Writes the slot's anchored position and radius into the slot's bone in the
                    // match animation before setTrackAnimation runs, so the track carries them
                    // from its start.
                    scene2Entity.applyBoneOffsetByName(trackName, slot.getBoneName(), 0, slot.getAnchoredPosition());

                    scene2Entity.applyBoneScaleByName(trackName, slot.getBoneName(), 0, slot.getRadius());

                    int trackIndex = (Integer) slot.get(GameState.TRACK_INDEX);

                    // The idle animation takes over the same track only after the match animation
                    // completes.
                    scene2Entity.setTrackAnimation(trackIndex, trackName).setTask(() -> playIdleTrack(trackIndex, idleTrackName));

                }

                // Both this callback and playIdleTrack call setDelay(0.5f), one after the reply
                // sound ends and one after the match animation ends.
                private void afterSoundPlayed() {

                    setDelay(0.5f);

                }

                private void playIdleTrack(int trackIndex, String idleTrackName) {

                    scene2Entity.setTrackAnimation(trackIndex, idleTrackName).loop();

                    setDelay(0.5f);

                }

            };

        }

        /**
         * On a wrong drop, plays the wrong sound and the next reply from wrongSoundList, then
         * disables the slot and wobbles it. The action stops when the wobble finishes.
         */
        private Action createWrongAction(BoneSlotEntity slot) {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    createSoundNamed("wrong_answer_3");
                    playEffectNamed(wrongSoundList.next());
                    slot.disable();
                    RotationWobble.wobble(slot).setTask(this::finish);

                }

                private void finish() {

                    stop();

                }

            };

        }

        /**
         * Given to setEntityStartAction. It resumes the bone slots and shows the shadow again,
         * undoing what the press action turned off.
         */
        private Action createReleaseAction(BoneSlotEntity slot) {

            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    slot.resumeBoneSlots();

                    Slot shadow = (Slot) slot.get(GameState.SHADOW);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(shadow, true);

                }

            };

        }

        /**
         * Plays game<N>_out and stops when it ends. In game 2 it also calls endTitle as the out
         * animation begins.
         */
        private Action createOutAction() {

            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    scene2Entity.setAnimation("game" + gameIndex + "_out").setTask(this::finish);
                    if (gameIndex == 2) {
                        endTitle();
                    }

                }

                private void finish() {

                    stop();

                }

            };

        }

        /**
         * Game 1 also schedules the guide sequence with the soup word and the learn-words title.
         * Each game plays its own prompt from fairySsEntity and sets its own hint supplier. Every
         * control slot gets its track and shadow before the split into setEntities and
         * setExtraEntities.
         */
        @Override
        public void setupStage() {

            if (gameIndex == 1) {

                scheduleGuideSequence(ObtenoWordBank.soupObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

                playTalkAudio(fairySsEntity, "s_scene20_12_smalls");

                setIdleActionSupplier(this::yangYangHintAction);

            } else {

                playTalkAudio(fairySsEntity, "s_scene20_13a_smalls");

                setIdleActionSupplier(this::yangYangHintAction2);
            }

            setTouchMode(TouchMode.Drag);

            List<BoneSlotEntity> allSlots = scene2Entity.findBoneSlots("game" + gameIndex + "_$_control");

            allSlots.stream().forEach(slot -> setupSlot(slot));

            // subList is a view of allSlots. It needs at least two slots in game 1 and one in game
            // 2, or it throws IndexOutOfBoundsException.
            firstSlots = allSlots.subList(0, gameIndex == 1 ? 2 : 1);

            restSlots = ListUtils.withoutAll(allSlots, firstSlots);

            setEntities(firstSlots);

            setExtraEntities(restSlots);

            setStartActionSupplier(this::createInAction);

            setPressAction((slot, position) -> createClickAction(slot, position));

            setSuccessAction(slot -> createMatchAction(slot));

            setFailAction(slot -> createWrongAction(slot));

            setEntityStartAction(slot -> createReleaseAction(slot));

            setCompleteActionSupplier(this::createOutAction);

        }

    }

    /**
     * Filled in onPrepare and read by GameStage.createWrongAction.
     */
    private ShuffleBag<String> wrongSoundList;

    /**
     * Registers one trigger, trigger_show_game_title_1, which shows and speaks natureScienceTitle.
     */
    private class Cutscene1 extends FluentSpineStage {

        @Override
        public void prepare() {

            putRunnable("trigger_show_game_title_1", false, this::showGameTitle);

        }

        private void showGameTitle() {

            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);

        }

    }


    /**
     * Registers three named triggers: hide the title left by cutscene_1, show the same
     * natureScienceTitle again, then hide it once more. Both hide handlers only call endTitle.
     */
    private class Cutscene2 extends FluentSpineStage {

        @Override
        public void prepare() {

            putRunnable("trigger_hide_game_title_1", true, this::hideGameTitle);

            putRunnable("trigger_show_game_title_2", false, this::showGameTitle);

            putRunnable("trigger_hide_game_title_2", true, this::hideGameTitleAgain);

        }

        private void hideGameTitle() {

            endTitle();

        }

        private void showGameTitle() {

            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);

        }

        private void hideGameTitleAgain() {

            endTitle();

        }


    }


}

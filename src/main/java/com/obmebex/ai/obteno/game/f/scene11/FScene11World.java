/*
 * Builds and runs a scene made of spine cutscenes and three touch games. onPrepare caches the
 * scene, card, fairy and yy entities, wraps yy in a YangYangEntity, scatters the stairs' x
 * positions and shuffles the card's control slots. start then runs seven stages in a fixed order:
 * two cutscenes, a stair drag-sort, a letter-to-target pairing, an audio-cued cutscene, a card
 * find game and a closing letter animation. The stages share state. Pairing disables each matched
 * letter target, and the card game and the last stage then act on the first target still enabled.
 * The ViewState.FLAG on each card slot records which wrong slots were already tapped.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Fields are filled in onPrepare and read by the inner stage classes, so onPrepare has to run
 * before start launches any stage.
 */
public class FScene11World extends BaseSceneWorld<FScene11Game, FScene11Asset> {

    private SpineAnimationEntity3 sceneAnimation;
    private List<BoneSlotEntity> stairControls;
    /**
     * A second list of the same stair entities, in the order findBoneSlots returned them. The
     * intro stage's indexer is built from it.
     */
    private List<BoneSlotEntity> stairControlsCopy;
    private SpineAnimationEntity3 cardAnimation;
    private List<BoneSlotEntity> controlSlots;
    private List<BoneSlotEntity> letterControls;
    private List<BoneSlotEntity> letterTargets;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangYang;

    public FScene11World(FScene11Asset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        sceneAnimation.setRegion("stair", asset.getTextureRegion("stair"));
        sceneAnimation.setRegion("stair_end", asset.getTextureRegion("stair_end"));
        cardAnimation = (SpineAnimationEntity3) getEntity("card");
        cardAnimation.hide();
        fairyAnimation = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the raw spine entity registered under yy, and every stage
        // talks through it.
        replaceEntity(getEntity("yy"), yangYang);
        stairControls = sceneAnimation.findBoneSlots("stair_$_control");
        stairControlsCopy = new ArrayList<>(stairControls);
        // Shuffle the stairs' x positions; the last stair takes the first stair's position
        List<Integer> positionOrder = ListUtils.shuffleChecked(ListUtils.range(1, stairControls.size()), true);
        positionOrder.add(0);
        List<Vector2> positions = new ArrayList<>();
        // Every source position is collected before any setX call. Only x is moved, so each stair
        // keeps its own y.
        for (int i = 0; i < positionOrder.size(); i++) {
            positions.add(stairControls.get(positionOrder.get(i)).getPosition());
        }
        for (int i = 0; i < stairControls.size(); i++) {
            stairControls.get(i).setX(positions.get(i).x);
        }

        letterControls = sceneAnimation.findBoneSlots("letter_$_control");
        letterTargets = sceneAnimation.findBoneSlots("letter_$_target");
        controlSlots = cardAnimation.findBoneSlots("$_control");
        // Every card slot starts with FLAG false. trunkGrassAction sets it to true, and
        // failRemainingAction unboxes it with a (boolean) cast, which would throw on a slot that
        // had no value.
        for (BoneSlotEntity boneSlotEntity : controlSlots) {
            boneSlotEntity.put(ViewState.FLAG, false);
        }
        EntityLayoutUtil.shuffleSlotPositions(controlSlots, "cutscene_3");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The scene is put back to the first cutscene's animation before the stage chain starts
        // with cutscene_1.
        resetAnimation("cutscene_1");
        playMusicNamed("bgm_v1_92");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes() {
        // Stages are listed in order. The pairing stage must run before the card game and the
        // closing stage, because those pick the first letter target that pairing left enabled.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new IntroStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new DragMatchStage(),
                new AudioCueStage().withName("cutscene_3"),
                new MarieCurieStage(),
                new MatchLetterStage().withName("cutscene_4")
        );
    }

    /**
     * Stair drag-sort. Stairs are bound with an indexer built from the found-order list, each drag
     * plays a stone sound, the hint is a YangYang line and finishing ends the title.
     */
    private class IntroStage extends DragSortStage<BoneSlotEntity> {

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
            yangYang.talk("f_scene11_3_yangyang");
            setHintSupplier(this::showFourYangYang);
            // Each stair is indexed by its position in the unshuffled found-order list, not by
            // where its x was moved.
            bindEntities(stairControls, new ListEntityIndexer(stairControlsCopy));
            setDragActionFactory(this::introTouchAction);
            setTouchHandlers(new BoneSlotTouchHandler<>(0.25f));
            setFinishActionFactory(this::endIntro);
        }

        private Action showFourYangYang() {
            return yangYang.talk("f_scene11_4_yangyang");
        }

        private Action introTouchAction(BoneSlotEntity boneSlotEntity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_1");
                }
            };
        }

        private Action endIntro() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    private class DragMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterFTitle);
            // The fairy's line plays first. Its completion task starts YangYang's ninth line.
            playTalkAudio(fairyAnimation, "f_scene11_7_z")
                    .setTask(this::showNineYangYang);
            setPrimaryAction(this::showTenYangYang);
            // Only letter controls 0 and 2 are draggable, so letterControls needs at least three
            // entries.
            List<BoneSlotEntity> letters = new ArrayList<>();
            letters.add(letterControls.get(0));
            letters.add(letterControls.get(2));
            for (BoneSlotEntity letter : letters) {
                // The starting rotation is stored here for dragEndAction to restore. Drag start
                // tweens the letter to 0 meanwhile.
                letter.put(ViewState.ORG_ROTATION, letter.getRotation());
            }
            // Targets are taken once, at level start. Only those enabled then can be paired.
            List<BoneSlotEntity> targets = letterTargets.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList());
            setEntities(letters, new ListMatcher(targets));
            setPressAction(this::dragStartAction);
            setMatchPredicate(this::canDropOn);
            setPairAction(this::correctDropAction);
            setPairFinishAction(this::wrongDropAction);
            setPreDragAction(this::dragEndAction);
            setLeaveAction(this::dragCancelAction);
            setIntroAction(this::finishDragAction);
        }

        private void showNineYangYang() {
            yangYang.talk("f_scene11_9_yangyang");
        }

        private Action showTenYangYang() {
            return yangYang.talk("f_scene11_10_yangyang");
        }

        private Action dragStartAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                    entity.suspendBoneSlots();
                    entity.tweenRotation(0, 0.1f);
                }
            };
        }

        /**
         * Besides overlap, the target must still be enabled. correctDropAction disables a target
         * once it is matched, so a second letter can't land on it.
         */
        private Boolean canDropOn(BoneSlotEntity from, BoneSlotEntity to) {
            return to.isEnabled() && from.intersectsEntity(to);
        }

        /**
         * Plays the matched state on the target and, once the letter's voice group completes, a
         * per-actor effect.
         */
        private Action correctDropAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    from.tweenAlpha(0, 0.2f);
                    // The dragged letter's tag selects the follow-up. Tag 1 adds the napoleon line
                    // and tag 3 the victorhugo line, and every tag plays "actor_<tag>_effect" on
                    // track 4.
                    int tag = (int) from.getTag();
                    AudioGroup dialog = playEffectNamed("f_$");
                    // The task checks isComplete. The follow-up lines and the effect start only
                    // when the group has finished; otherwise setDelay(0.5f) is called.
                    dialog.setTask(() -> {
                        if (dialog.isComplete()) {
                            if (tag == 1) {
                                playEffectNamed("f_scene11_12_napoleon").setTask(this::onNapoleonDone);
                            } else if (tag == 3) {
                                playEffectNamed("f_scene11_14_victorhugo").setTask(this::onVictorHugoDone);
                            }
                            sceneAnimation.setTrackAnimation(4, "actor_" + tag + "_effect").setTask(this::onEffectDone);
                        } else {
                            setDelay(0.5f);
                        }
                    });
                    // Track 4 is reset now, before the dialog task later sets the actor effect on
                    // that same track.
                    sceneAnimation.resetTrack(4);
                    // Disabling the target blocks it for later drops and for the first-enabled
                    // scans in the card game and the closing stage.
                    to.disable();
                    int match = (int) to.getTag();
                    // The target's tag names both the attachment and the track. For tag 2,
                    // "letter_2" gets the "bf" attachment and track 2 plays "letter_2_match".
                    sceneAnimation.setAttachment("letter_" + match, "bf");
                    sceneAnimation.setTrackAnimation(match, "letter_" + match + "_match").setTask(this::onLetterMatchDone);
                    createSoundNamed("letter_1_match");
                    SpineEffectFactory.playSpineEffect(FScene11World.this, "vfx_right", to.getPosition()).setTask(this::onVfxDone);
                }

                private void onNapoleonDone() {
                    setDelay(0.25f);
                }

                private void onVictorHugoDone() {
                    setDelay(0.25f);
                }

                private void onEffectDone() {
                    setDelay(0.25f);
                }

                private void onLetterMatchDone() {
                    setDelay(0.25f);
                }

                private void onVfxDone() {
                    setDelay(0.25f);
                }
            };
        }

        private Action wrongDropAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    // The action stops only after the wobble tween's completion task runs.
                    RotationWobble.wobble(from).setTask(this::stopAfterWrong);
                }

                private void stopAfterWrong() {
                    stop();
                }
            };
        }

        private Action dragEndAction(BoneSlotEntity boneSlotEntity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The (Float) cast relies on the value stored at level start, and only letters
                    // 0 and 2 store it.
                    boneSlotEntity.tweenRotation((Float) boneSlotEntity.get(ViewState.ORG_ROTATION), 0.5f);
                }
            };
        }

        private Action dragCancelAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Restores the bone slots that dragStartAction suspended on press.
                    entity.resumeBoneSlots();
                }
            };
        }

        private Action finishDragAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

    }

    /**
     * Runs a cutscene with callbacks keyed by trigger or audio name. They start the second music
     * track and show or end the titles at those cues.
     */
    private class AudioCueStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_start_bgm", true, AudioCueStage.this::playBgmV104);
            putRunnable("audio/f_scene11_10b_mariecurie", false, AudioCueStage.this::playMarieCurieAudioB);
            putRunnable("audio/f_scene11_10c_z", true, AudioCueStage.this::endAudioCue);
            putRunnable("audio/f_scene11_10d_mariecurie", true, AudioCueStage.this::playMarieCurieAudioD);
        }

        private void playBgmV104() {
            playMusicNamed("bgm_v1_104");
        }

        private void playMarieCurieAudioB() {
            showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void endAudioCue() {
            endTitle();
        }

        private void playMarieCurieAudioD() {
            showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
        }

    }

    /**
     * Card find game. Slot 0 is the one correct pick and every other control slot is a distractor.
     * A correct pick places parts into cutscene_4, each wrong pick plays that slot's fail
     * animation, and completion fails the distractors not yet tapped.
     */
    private class MarieCurieStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // The talk animation loops while the opening dialog plays. Its two tasks start
            // YangYang's prompt and look up the talk track.
            sceneAnimation.playWithoutTrack("mariecurie_talk").loop();
            AudioGroup dialog = playEffectNamed("f_scene11_10e_mariecurie");
            dialog.setTask(this::showYangYangTouch);
            dialog.addTask(this::playMarieCurieTalk);
            setHintProvider(null);
            setIdleActionSupplier(this::showYangYangAction);
            // controlSlots was shuffled in onPrepare, so slot 0 is whichever card entity was found
            // first, whatever its position on screen.
            BoneSlotEntity source = controlSlots.get(0);
            setSingleEntity(source);
            List<BoneSlotEntity> targetList = ListUtils.without(controlSlots, source);
            setExtraEntities(targetList);
            setPressAction(this::touchDownAction);
            setSuccessAction(this::letterPickAction);
            setFailAction(this::trunkGrassAction);
            // A supplier is used so the completion action is built at completion time. The
            // distractor list itself is fixed here.
            setCompleteActionSupplier(() -> failRemainingAction(targetList));
        }

        private void showYangYangTouch() {
            yangYang.talk("f_scene11_10ea_yangyang");
        }

        private void playMarieCurieTalk() {
            sceneAnimation.findTrack("mariecurie_talk");
        }

        private Action showYangYangAction() {
            return yangYang.talk("f_scene11_10f_yangyang");
        }

        private Action touchDownAction(BoneSlotEntity selectStage, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        // Places the first enabled letter target and the picked card into cutscene_4
        private Action letterPickAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Needs at least one letter target still enabled after pairing, because getTag
                    // is called on the result without a null check. The target's attachment and
                    // position come from that target.
                    Entity target = letterTargets.stream().filter(BoneSlotEntity::isEnabled).findFirst().orElse(null);
                    sceneAnimation.setAttachment("letter_" + target.getTag(), "sf");
                    // Offsets are applied for cutscene_4. Bone letter_2_control in the scene is
                    // moved to the target, and the picked card bone is moved to its own slot
                    // position under indices 0 and 1.
                    sceneAnimation.applyBoneOffsetByName("cutscene_4", "letter_2_control", 5, target.getPosition());
                    cardAnimation.applyBoneOffsetByName("cutscene_4", slot.getBoneName(), 0, slot.getPosition());
                    cardAnimation.applyBoneOffsetByName("cutscene_4", slot.getBoneName(), 1, slot.getPosition());
                }
            };
        }

        private Action failRemainingAction(List<BoneSlotEntity> targetList) {
            return new InstantFunctionAction() {
                private static boolean isIncomplete(BoneSlotEntity boneSlotEntity) {
                    // A slot is incomplete while its FLAG is still the false set in onPrepare,
                    // which means it was never tapped as a wrong pick.
                    return !(boolean) boneSlotEntity.get(ViewState.FLAG);
                }

                @Override
                public void execute() {
                    // Distractors already tapped are skipped because their fail animation has
                    // already played.
                    List<BoneSlotEntity> remain = targetList.stream().filter(entity -> isIncomplete(entity)).collect(Collectors.toList());
                    for (int i = 0; i < remain.size(); i++) {
                        int match = (int) remain.get(i).getTag();
                        // Fail animations are staggered by 4/30 each. Example: remaining slots at
                        // i=0,1,2 start at 31/30 ≈ 1.03, 35/30 ≈ 1.17 and 39/30 = 1.3. match is a
                        // fresh local each pass, so each lambda keeps its own tag.
                        delayRun(() -> cardAnimation.setTrackAnimation(match, match + "_fail"), (31f + i * 4) / 30f);
                    }
                    endTitle();
                }
            };
        }

        private Action trunkGrassAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Marks the slot so failRemainingAction won't replay its fail animation.
                    entity.put(ViewState.FLAG, true);
                    int match = (int) entity.getTag();
                    sceneAnimation.playWithoutTrack("mariecurie_talk").loop();
                    // The slot tagged 2 gets the trunk line and any other wrong slot gets the
                    // grass line.
                    if (match == 2) {
                        playEffectNamed("f_scene11_game3_trunk_mariecurie").setTask(this::playTrunkTalk);
                    } else {
                        playEffectNamed("f_scene11_game3_grass_mariecurie").setTask(this::playGrassTalk);
                    }
                    // The fail animation plays on the track numbered by the slot's tag, and the
                    // action stops when it completes.
                    cardAnimation.setTrackAnimation(match, match + "_fail").setTask(this::stopAction);
                }

                private void playTrunkTalk() {
                    sceneAnimation.findTrack("mariecurie_talk");
                }

                private void playGrassTalk() {
                    sceneAnimation.findTrack("mariecurie_talk");
                }


                private void stopAction() {
                    stop();
                }
            };
        }

    }

    /**
     * Closing stage. It picks the first still-enabled letter target and, after a fixed delay,
     * plays that target's match animation on the track of the same number.
     */
    private class MatchLetterStage extends FluentSpineStage {

        private boolean isActive(BoneSlotEntity boneSlotEntity) {
            return boneSlotEntity.isEnabled();
        }

        @Override
        public void prepare() {
            // ifPresent leaves the stage with no delayed animation when every target was disabled.
            letterTargets.stream().filter(this::isActive).findFirst().ifPresent(this::matchLetter);
        }

        private void matchLetter(BoneSlotEntity slot) {
            // The tag is read now and copied into a local, so the delayed call uses this value.
            int tag = (int) slot.getTag();
            delayRun(() -> showLetterMatch(tag), 26.533333f);
        }

        private void showLetterMatch(int tag) {
            sceneAnimation.setTrackAnimation(tag, "letter_" + tag + "_match");
        }

    }

}

/*
 * Runs scene 24 as a fixed sequence of stages over Spine entities looked up by asset id. onPrepare
 * has to run before the stages, because they read the entity fields it caches: the archive, the
 * door with its three letter slots, and the yy skeleton wrapped so it can speak lines. Once the
 * game is marked started, play goes through an opening cutscene, a paper pairing game on the
 * archive, a second cutscene, three letter-finding rounds on the door that spell the word bee, and
 * a closing cutscene. The stages share the cached entities and the list of letter slots.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 场景24
 */
public class BScene24World extends BaseSceneWorld<BScene24Game, BScene24Asset> {

    /**
     * Each FindStage takes the letter at position index minus one, so rounds 1, 2 and 3 look for
     * b, e and e.
     */
    private static final String WORD = "bee";

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;

    /**
     * Wraps the yy skeleton; every talk call in both stage classes goes through it.
     */
    private YangYangEntity matchableGems;

    /**
     * Letter slots of the door entity, tagged a, b and e; each find round targets one and hands
     * the other two over as extras.
     */
    private List<BoneSlotEntity> bullets;

    public BScene24World(BScene24Asset asset) {
        super(asset);
    }

    /**
     * New stage objects are built on each call, so the pairing counter starts at zero for this
     * run.
     */
    private void startCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PaperPairingStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FindStage(1),
                new FindStage(2),
                new FindStage(3),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        gameEntity = (SpineAnimationEntity3) getEntity("archive");

        catEntity = (SpineAnimationEntity3) getEntity("door");
        // Hidden at preparation, although the find rounds later animate this entity and use its
        // letter slots.
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("police_sb");
        fairyEntity.setSlotKeyword(0, "idle");

        yangYang = (SpineAnimationEntity3) getEntity("police_bb");
        yangYang.setSlotKeyword(0, "idle");

        gemGrid = (SpineAnimationEntity3) getEntity("sz_fairy");
        gemGrid.setSlotKeyword(0, "idle");
        gemGrid.setSlotKeyword(1, "site_star");

        matchableGems = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The world then holds the wrapper in place of the raw yy entity.
        replaceEntity(getEntity("yy"), matchableGems);

        String[] letters = {"a", "b", "e"};
        bullets = new ArrayList<BoneSlotEntity>();
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            BoneSlotEntity bullet = catEntity.getBoneSlot("letter_" + letter + "_control");
            bullet.setTag(letter);
            bullets.add(bullet);
        }

        EntityLayoutUtil.randomizeSlotEntities(bullets, "cutscene_2", "cutscene_3");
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

        startCutscenes();
    }

    /**
     * One letter-finding round; index is 1, 2 or 3 and picks the letter, the door's animation
     * tracks, and whether the intro or ending work runs.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {

        private final int index;

        private FindStage(int index) {
            this.index = index;
        }

        private void talkCutscene() {
            matchableGems.talk("b_scene24_8_yangyang", "b_scene24_8_a_yangyang");
        }

        /**
         * Registered as the idle action: it repeats the hint line and plays the door's hint
         * animation.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    matchableGems.talk("b_scene24_9_yangyang");
                    catEntity.playWithoutTrack("hint");
                }
            };
        }

        private Action createLoopAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only round 1 starts the base idle loop; rounds 2 and 3 only set their own
                    // dash track, e.g. round 2 loops dash_2_idle on track 2.
                    if (index == 1) {
                        catEntity.playWithoutTrack("idle").loop();
                    }
                    catEntity.setTrackAnimation(index, "dash_" + index + "_idle").loop();
                }
            };
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                    // Effect tracks sit 3 above the dash tracks, so round 1 uses tracks 1 and 4
                    // and round 3 uses tracks 3 and 6; the tapped slot's tag picks the effect,
                    // e.g. letter_e_effect.
                    catEntity.setTrackAnimation(index + 3, "letter_" + entity.getTag() + "_effect");
                }
            };
        }

        private Action createMatchAction(String word, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The dash track holds while the match animation plays, and the action stops
                    // only after that animation completes and the world is idle.
                    catEntity.setTrackAnimation(index, "dash_" + index + "_hold");
                    catEntity.playWithoutTrack("answer_" + index + "_match").onComplete(() -> finishLater());

                    // The effect name is the round's letter plus _$, e.g. b_$ in round 1.
                    playEffectNamed(word + "_$");
                }

                private void finishLater() {
                    runWhenIdle(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createFailAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // disable here and enable in finish bracket the fail animation, so the stage
                    // stays disabled until it completes.
                    disable();
                    catEntity.setTrackAnimation(index, "dash_" + index + "_hold");
                    catEntity.playWithoutTrack("answer_" + index + "_fail").onComplete(() -> finish());
                    matchableGems.talk("b_scene24_game2_wrong$_yangyang");
                }

                private void finish() {
                    enable();
                    catEntity.setTrackAnimation(index, "dash_" + index + "_idle").loop();
                    stop();
                }
            };
        }

        private Action createCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last round ends the title; rounds 1 and 2 complete with no extra
                    // work.
                    if (index == 3) {
                        endTitle();
                    }
                }
            };
        }

        private static boolean matchesSlot(String letter, BoneSlotEntity slot) {
            return slot.getTag().equals(letter);
        }

        @Override
        public void setupStage() {
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.FIND_TITLE, ObtenoWordBank.FIND_GUIDE);
                playTalkAudio(yangYang, "b_scene24_6_a_policebigb").onComplete(() -> talkCutscene());
            }

            setIdleActionSupplier(() -> createHintAction());

            // The stage number picks the letter of the word to find
            String letter = WORD.substring(index - 1, index);
            // Rounds 2 and 3 both select the single slot tagged e; get(0) finds a match for every
            // letter of bee, because the slots carry a, b and e.
            BoneSlotEntity entity = bullets.stream().filter(each -> matchesSlot(letter, each)).collect(Collectors.toList()).get(0);
            setSingleEntity(entity);
            // The other two letter slots become extras, e.g. a and e in round 1.
            setExtraEntities(ListUtils.without(bullets, entity));
            setStartActionSupplier(() -> createLoopAction());
            setPressAction((player, point) -> createTouchDownAction(player, point));
            setSuccessAction(target -> createMatchAction(letter, target));
            setFailAction(target -> createFailAction(target));
            setCompleteActionSupplier(() -> createCompleteAction());
        }
    }

    /**
     * Paper pairing game on the archive skeleton: paper slots are matched against the
     * target_control slot, then moved to numbered target bones and linked there.
     */
    private class PaperPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Count of papers handled so far; it starts at zero and is raised before use, so papers
         * are numbered 1, 2, 3 in the order they are paired.
         */
        private int count;

        private Action createIntroAction() {
            return matchableGems.talk("b_scene24_4_yangyang");
        }

        private static void prepareSlot(BoneSlotEntity slot) {
            slot.suspendBoneSlots();
            // The voice key uses the tag as it stands now, before createPairAction overwrites that
            // tag with the pair count.
            slot.put("voice", "b_scene24_game1_right" + slot.getTag() + "_yangyang");
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action createPairAction(BoneSlotEntity slot, BoneSlotEntity pairedSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // First pair: count goes from 0 to 1, the tag becomes the Integer 1 and the
                    // slot tweens to bone target_1 in half a second.
                    count++;
                    slot.setTag(count);
                    Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(gameEntity.findBone("target_" + count));
                    // Tweens of this type on the slot are stopped first, so the new position tween
                    // does not run alongside them.
                    slot.stopOwnTweensOfType(210);

                    slot.tweenPosition(target, 0.5f).setTask(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity pairedSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The cast relies on createPairAction having already stored the Integer count
                    // in this slot's tag; that number sets the z order, the bone link and the
                    // track, e.g. tag 2 plays 2_match on track 2.
                    int tag = (Integer) slot.getTag();
                    slot.setZOrder(tag);
                    slot.addLink(new BoneLink(gameEntity.findBone("target_" + tag), 232));

                    gameEntity.setTrackAnimation(tag, tag + "_match").onComplete(() -> finishLater());
                    matchableGems.talk((String) slot.get("voice"));
                }

                private void finishLater() {
                    runWhenIdle(() -> finish());
                }

                private void finish() {
                    stop();
                }
            };
        }

        private Action createWrongAction(BoneSlotEntity entity, BoneSlotEntity pairedEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    matchableGems.talk("b_scene24_game1_wrong$_yangyang");
                }
            };
        }

        private Action createExitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {

            showTitleAndSpeak(ObtenoWordBank.pairingTitle);

            matchableGems.talk("b_scene24_3_yangyang");
            setPrimaryAction(() -> createIntroAction());

            // The range bounds are slot indices looked up by name, so they follow the archive
            // skeleton's layer_paper slot order.
            gameEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, gameEntity.indexOfSlotByName("layer_paper_1")),
                    new AnimationTrack(4, gameEntity.indexOfSlotByName("layer_paper_3") + 1)
            );

            List<BoneSlotEntity> paperSlots = gameEntity.findBoneSlots("$_control");
            // Every paper is prepared before setEntities, so each one carries its voice key before
            // any pairing happens.
            paperSlots.stream().forEach(paperSlot -> prepareSlot(paperSlot));

            BoneSlotEntity targetSlot = gameEntity.getBoneSlot("target_control");
            setEntities(paperSlots, new PairingStage.SingleMatcher(targetSlot));
            setPressAction((slot, point) -> createPressAction(slot, point));
            setTouchHandlers(new ScaleTouchHandler<>(1.1f), new LayerRestoreHandler<>(0.5f));
            // setMatchAction receives the builder that numbers and moves a paper, and
            // setPairAction receives the one that reads that number back, so createMatchAction
            // depends on createPairAction having run for the same slot.
            setMatchAction((slot, pairedSlot) -> createPairAction(slot, pairedSlot));
            setPairAction((slot, pairedSlot) -> createMatchAction(slot, pairedSlot));
            setPairFinishAction((slot, pairedSlot) -> createWrongAction(slot, pairedSlot));
            setIntroAction(() -> createExitAction());
        }
    }
}

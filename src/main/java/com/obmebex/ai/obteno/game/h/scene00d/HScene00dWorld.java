/*
 * Builds and runs one scene. onPrepare looks up the Spine entities by name, sets their texture
 * regions and slot keywords, and swaps the "yy" entity for a YangYangEntity wrapper. start resets
 * to cutscene_1, loops background bird audio and passes five stages to startStages. Two inner
 * stages hold the interaction: SlotStage is a drag-to-pair game that matches foreground "_control"
 * slots to yangYang or the fairy, and AsrStage is a speech stage keyed on "hungary". Both stages
 * read the entity fields that onPrepare assigns, and those fields are null until it runs.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class HScene00dWorld extends BaseSceneWorld<HScene00dGame, HScene00dAsset> {

    /**
     * Wraps the scene's "yy" Spine entity. Inner stages compare entities against this reference
     * with ==, so it must be the same object that replaceEntity puts into the world.
     */
    private YangYangEntity yangYang;

    public HScene00dWorld(HScene00dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The super call runs first, before any getEntity lookup.
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
        // Slot keywords 1 to 3 on the background are bound to the idle_1, idle_2 and idle_3
        // animations.
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        scene2.setSlotKeyword(1, "idle");
        // The second scene starts hidden. AsrStage later drives it through playTalkAudio and its
        // asr_finish animation.
        scene2.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper replaces the raw entity in the world, so later getEntity("yy") lookups and
        // the pairing matcher see the YangYangEntity and not the bare Spine entity.
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        // The bird ambience loops and nothing shown here stops it, so it plays under every stage.
        createSoundNamed("bg_idle_bird_1").loop();

        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are passed in play order: cutscene_1, the helmet pairing game, cutscene_2, the
        // speech prompt and then cutscene_3.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new SlotStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new AsrStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * These four fields are assigned only in onPrepare.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;

    /**
     * Pairs draggable bone slots (BoneSlotEntity) with target characters (SpineAnimationEntity3).
     * Every behaviour is supplied as an action factory registered in startLevel.
     */
    private class SlotStage extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);

            yangYang.talk("h_scene00d_2_yangyang");

            setHintAction(this::createBoneTouchAction);
            setPrimaryAction(this::createHintAction);
            // Candidates are the foreground slots matching "$_control". The matcher is built over
            // the two-element list [yangYang, fairy], in that order.
            setEntities(sceneFg.findBoneSlots("$_control"), new ListMatcher(FamilyPairs.toPairList(yangYang, fairy)));
            setPressAction(this::createTouchDownAction);
            // No match action is registered. A successful pairing is handled by the pair action,
            // and the wrong-answer sound is registered as the pair-finish action.
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(this::createEndAction);
        }

        /**
         * Registered as the hint action. It plays a drag hint from the slot's position to a bone
         * on the target: bone13 for yangYang. Any other entity falls through to the fairy's bone2.
         */
        private Action createBoneTouchAction(final BoneSlotEntity boneSlotEntity, final SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (entity == yangYang) {
                        hintEntity.playDrag(boneSlotEntity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangYang.findBone("bone13")));
                    } else {
                        hintEntity.playDrag(boneSlotEntity.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fairy.findBone("bone2")));
                    }
                }
            };
        }

        private Action createHintAction() {
            return yangYang.talk("h_scene00d_3_yangyang");
        }

        /**
         * Registered as the press action, and mirrored by createTouchUpAction. It suspends the
         * slot's bones and hides the paired shadow slot. For example, "a_control" becomes
         * "a_shadow". replace changes every "_control" in the name, not only the suffix.
         */
        private Action createTouchDownAction(final BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.suspendBoneSlots();
                    String slotName = boneSlotEntity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneFg.findSlotByName(slotName), false);
                    createSoundNamed("touch_down_5");
                }
            };

        }

        /**
         * Registered as the pair action. The slot's integer tag i is used both as the track index
         * and as the name prefix. For example, tag 2 dropped on yangYang plays "2_match_yy" on
         * track 2, and the same drop on the fairy plays "2_match_sz".
         */
        private Action createMatchAction(final BoneSlotEntity boneSlotEntity, final SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    // The tag must hold an integer for this cast to succeed.
                    int i = (int) boneSlotEntity.getTag();
                    String name;
                    if (entity == yangYang) {
                        name = i + "_match_yy";
                        yangYang.talk("h_scene00d_game1_right1_yangyang").setTask(this::onYangYangTalkDone);
                        yangYang.setAnimation("match").setTask(this::onYangYangMatchDone);
                    } else {
                        name = i + "_match_sz";
                        playTalkAudio(fairy, "h_scene00d_game1_right2_z").setTask(this::onFairyTalkDone);
                        fairy.setAnimation("match").setTask(this::onFairyMatchDone);
                    }
                    // The bone offset is applied for the match animation before that animation
                    // starts on its track, using the slot's current position so the helmet
                    // animates from where it was dropped.
                    sceneFg.applyBoneOffsetByName(name, boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    sceneFg.setTrackAnimation(i, name).setTask(this::onSlotMatchDone);
                }

                private void onYangYangTalkDone() {
                    // Each character callback passes 0.25 s to setDelay. The slot-track callback
                    // passes 0.5 s.
                    setDelay(0.25f);
                }

                private void onYangYangMatchDone() {
                    setDelay(0.25f);
                }

                private void onFairyTalkDone() {
                    setDelay(0.25f);
                }

                private void onFairyMatchDone() {
                    setDelay(0.25f);
                }

                private void onSlotMatchDone() {
                    setDelay(0.5f);
                }
            };

        }

        private Action createWrongAction(final BoneSlotEntity boneSlotEntity, final SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };

        }

        /**
         * Registered as the leave action. It undoes createTouchDownAction: bones resume and the
         * same "_shadow" slot is shown again.
         */
        private Action createTouchUpAction(final BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    String slotName = boneSlotEntity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneFg.findSlotByName(slotName), true);
                }
            };

        }

        /**
         * Registered as the intro action, and it only calls endTitle.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * Speech stage: it plays the "asr" animation, listens for the keyword "hungary" and schedules
     * the guide word and title from ObtenoWordBank.
     */
    private class AsrStage extends SpeechShootStage {
        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("hungary");
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.hungaryObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            setStartAction(this::createWelcomeAction);
            setPrepareAction(this::createAsrInAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createEndAction);
        }

        private Action createWelcomeAction() {
            // The welcome prompt plays through scene2, the entity that onPrepare hid.
            return playTalkAudio(scene2, "h_scene00d_6_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        private Action createAsrFinishAction() {
            // Fire action: it plays asr_finish on both the asr_effect entity and scene2. Each
            // completion callback passes 0.5 s to setDelay.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3)getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onEffectFinished);
                    scene2.setAnimation("asr_finish").setTask(this::onSceneFinished);
                }

                private void onEffectFinished() {
                    setDelay(0.5f);
                }

                private void onSceneFinished() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}

/*
 * Sets up and runs the scene. onPrepare looks up the Spine entities by asset key and puts a
 * YangYangEntity wrapper in place of "yy". start resets the scene to the first cutscene, and
 * markGameStarted queues the stages. Two WordChoiceStage rounds pair "bd_" and then "sd_" control
 * slots with their targets. AsrPracticeStage then asks the player to say the keyword "d". The
 * inner stages read the entity fields set in onPrepare, so onPrepare must run before any stage
 * starts.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class DScene8World extends BaseSceneWorld<DScene8Game, DScene8Asset> {

    /**
     * Entity fields are null until onPrepare fills them, and the inner stage classes read them
     * from then on.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 dogEntity;
    /**
     * Wrapper around the loaded "yy" Spine entity; after onPrepare it takes that entity's place in
     * the world.
     */
    private YangYangEntity yangYangEntity;

    public DScene8World(DScene8Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg" image listed in AssetInfo into the skeleton's "bg" region, then chooses
        // the keyword for slot 1.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0, "idle");
        // 用羊羊实体替换原来的 yy 实体
        SpineAnimationEntity3 yangYangEntity3 = (SpineAnimationEntity3)getEntity("yy");
        yangYangEntity = new YangYangEntity(yangYangEntity3);
        // getEntity("yy") is called again before the replacement, so it returns the same entity
        // that was just wrapped.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // "cutscene_1" is also the name of the first stage queued in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        // The stages are listed in play order: cutscene, word choice levels 1 and 2, cutscene,
        // speech practice, closing cutscene.
        super.markGameStarted();

        // 开启关卡
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new WordChoiceStage(1),
                new WordChoiceStage(2),
                new FluentSpineStage().withName("cutscene_2"),
                new AsrPracticeStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * One pairing round. The level picks the slot set, the animation name and the one-off work:
     * level 1 shows the title and starts the music, and level 2 fades the music and ends the
     * title.
     */
    private class WordChoiceStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Only 1 and 2 are passed in; any value other than 1 takes the "sd_" slots.
         */
        private final int level;

        private WordChoiceStage(int level) {
            this.level = level;
        }

        @Override
        public void startLevel() {

            // Only the first round shows the title and plays the dog's line, so the second round
            // follows without repeating them.
            if (this.level == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.spellLetterDTitle);
                playTalkAudio(dogEntity, "d_scene8_2_dog");
            }

            // The primary action plays YangYang's hint line, which VoiceInfo tags "hint".
            setPrimaryAction(() -> {
                return yangYangEntity.talk("d_scene8_2a_yangyang");
            });

            // Level 1 finds slots with the "bd_$_control" and "bd_$_target" patterns; every other
            // level uses the "sd_" patterns.
            List<BoneSlotEntity> sources = this.level == 1 ? sceneEntity.findBoneSlots("bd_$_control") : sceneEntity.findBoneSlots("sd_$_control");
            List<BoneSlotEntity> targets = this.level ==  1 ? sceneEntity.findBoneSlots("bd_$_target") : sceneEntity.findBoneSlots("sd_$_target");

            setEntities(sources, new IndexedMatcher(targets));
            // Shuffles using the same "game_<level>_start" name that the begin action plays, e.g.
            // "game_1_start" for level 1.
            EntityLayoutUtil.shuffleSlotPositions(sources, "game_" + this.level + "_start");

            setPressAction((slot, position) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("touch_down_2");

                        // The slot stays suspended until the pair action or the leave action
                        // resumes it.
                        slot.suspendBoneSlots();

                        // The shadow is found by swapping the suffix, so a slot named "x_control"
                        // hides "x_shadow".
                        String shadowName = slot.getSlotName().replace("_control", "_shadow");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), false);
                    }
                };
            });

            setBeginAction(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Music starts only in level 1; level 2 does not restart it, and its intro
                        // action fades it out.
                        if (level == 1) {
                            playMusicNamed("bgm_v1_198");
                        }
                        // The action lasts until the start animation finishes and its task calls
                        // stop().
                        sceneEntity.setAnimation("game_" + level + "_start").setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            setPairAction((source, target) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        source.resumeBoneSlots();
                        createSoundNamed("right_answer_9");
                        // The count decides which effect plays: with 2 sources, a count of 1 plays
                        // "d_$", and a count of 2 plays "ddd_d_$".
                        if (getPlacedCount() < sources.size()) {
                            playEffectNamed("d_$").setTask(() -> {
                                stop();
                            });
                        } else {
                            playEffectNamed("ddd_d_$").setTask(() -> {
                                stop();
                            });
                        }
                    }
                };
            });

            setPairFinishAction((source, target) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        // Picks one of two wrong-answer sounds at random, then wobbles the source;
                        // the action ends when the wobble's task calls stop().
                        createSoundNamed(RandomUtil.pickFrom(
                                "wrong_answer_23",
                                "wrong_answer_18"
                        ));

                        app.tween3.RotationWobble.wobble(source).setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            setLeaveAction(slot -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Undoes the press action: the slot is resumed and its shadow is shown
                        // again.
                        slot.resumeBoneSlots();

                        String shadowName = slot.getSlotName().replace("_control", "_shadow");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneEntity.findSlotByName(shadowName), true);
                    }
                };
            });

            setIntroAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        // Level 1's intro does nothing; level 2's fades the music that level 1
                        // started and closes the title that level 1 showed.
                        if (level == 2) {
                            // stopMusic waits for the fade to finish, but endTitle runs at once.
                            fadeOut(3).setTask(() -> {
                                stopMusic();
                            });
                            endTitle();
                        }
                    }
                };
            });
        }
    }

    /**
     * Speech round on the "asr" entity with keyword "d". Its start, prepare, fire and finish hooks
     * run the dog's line, the cue sound, the finish animations and the title end.
     */
    private class AsrPracticeStage extends SpeechShootStage {

        @Override
        public void preConfigure() {

            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("d");

            // The title opened here is closed by endAction in the finish hook.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoDTitle);

            setStartAction(() -> {
                return dogAction();
            });

            setPrepareAction(() -> {
                return asrInAction();
            });

            setFireAction(() -> {
                return asrFinishAction();
            });

            setFinishAction(() -> {
                return endAction();
            });
        }

        private Action dogAction() {
            // Plays the dog's "d_scene8_4_dog" line, tagged "game" in VoiceInfo, as the start
            // action.
            return playTalkAudio(dogEntity, "d_scene8_4_dog");
        }

        private Action asrInAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // "asr_in" is listed in EffectInfo with an empty path.
                    createSoundNamed("asr_in");
                }
            };
        }

        private Action asrFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Plays "asr_finish" on both the scene and "asr_effect"; when each animation
                    // ends, its task calls setDelay(0.5f) on this action.
                    sceneEntity.setAnimation("asr_finish").setTask(() -> {
                        setDelay(0.5f);
                    });
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> {
                        setDelay(0.5f);
                    });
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
    }
}

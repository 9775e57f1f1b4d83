/*
 * Runs scene 29 as four cutscenes that alternate with four tap rounds, followed by a fifth
 * cutscene that fades the world out. onPrepare fills the entity fields, mounts the five characters
 * on jeep bone slots and collects the scene bone slots that each AuroraMatchStage uses as targets.
 * The stages read those fields, so onPrepare has to have run first. start resets cutscene_1, plays
 * bg_idle_snow and hands the nine stages to startStages. In a round, a correct tap disables the
 * world until the scene's match animation runs its task. Round 1 also sets the GAME state and
 * starts the music, and round 4 calls endTitle when it completes.
 */
package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import state.SceneState;

import java.util.List;

public class CScene29World extends BaseSceneWorld<CScene29Game, CScene29Asset> {

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 jeep;

    private SpineAnimationEntity3 maleFox;
    private SpineAnimationEntity3 femaleFox;
    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 fairy;

    private YangYangEntity yangYang;

    /**
     * Holds the scene bone slots whose names match $_control, in the order findBoneSlots returns
     * them. The rounds use indices 0 to 4, so at least five slots must be found.
     */
    private List<BoneSlotEntity> boneSlots;

    public CScene29World(CScene29Asset asset) {
        super(asset);
    }

    /**
     * Stage for the last cutscene. When it finishes, it calls fadeOut on the world with a duration
     * argument of 3.
     */
    private class CutsceneDelay extends FluentSpineStage {
        @Override
        public void onFinish() {
            CScene29World.this.fadeOut(3f);
        }
    }

    /**
     * Hands nine stages to startStages in this order: cutscene_1, round 1, cutscene_2, round 2,
     * cutscene_3, round 3, cutscene_4, round 4, and cutscene_5 with its fade-out.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new AuroraMatchStage(1),
                new FluentSpineStage().withName("cutscene_2"),
                new AuroraMatchStage(2),
                new FluentSpineStage().withName("cutscene_3"),
                new AuroraMatchStage(3),
                new FluentSpineStage().withName("cutscene_4"),
                new AuroraMatchStage(4),
                new CutsceneDelay().withName("cutscene_5")
        );
    }

    /**
     * One tap round. Its index, from 1 to 4, chooses the character line, the target slots and
     * whether the round starts music or ends the title. Any other index skips both switches, so
     * this code sets neither a line nor a target for it.
     */
    private class AuroraMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int index;

        /**
         * Idle action: every round gets the same hint line, c_scene29_3_yangyang.
         */
        private Action createYangYangHintAction() {
            return yangYang.talk("c_scene29_3_yangyang");
        }

        /**
         * Start action. Only round 1 starts bgm_v1_83; the other rounds get an action that does
         * nothing.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (index == 1) {
                        playMusicNamed("bgm_v1_83");
                    }
                }
            };
        }

        /**
         * Builds the success action for the matched slot. The local index here comes from the
         * slot's tag, not from the round number, and it hides the field. For example, a tag of 3
         * plays c_scene29_game1_right3_all and sets track 3 of the scene to 3_match. The tag must
         * hold an int.
         */
        private Action createMatchAction(BoneSlotEntity boneSlot) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The world is disabled here, before the effect and animation start, and only
                    // onMatchComplete enables it again.
                    CScene29World.this.disable();

                    int index = (int) boneSlot.getTag();
                    CScene29World.this.playEffectNamed("c_scene29_game1_right" + index + "_all");
                    // The callback is passed to setTask, so the world stays disabled and this
                    // timed action keeps running until that task calls onMatchComplete.
                    scene.setTrackAnimation(index, index + "_match")
                            .setTask(this::onMatchComplete);
                }

                private void onMatchComplete() {
                    CScene29World.this.enable();
                    stop();
                }
            };
        }

        /**
         * Completion action. Only round 4 calls endTitle; the earlier rounds get an action that
         * does nothing.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (index == 4) {
                        endTitle();
                    }
                }
            };
        }

        private AuroraMatchStage(int index) {
            this.index = index;
        }

        @Override
        public void setupStage() {
            // Play the stage's dialogue
            switch (index) {
                case 1:
                    // Only round 1 sets the scene state to GAME, and it does so before its line
                    // plays.
                    CScene29World.this.setSceneState(SceneState.GAME);
                    playTalkAudio(maleFox, "c_scene29_2_malefox");
                    break;
                case 2:
                    playTalkAudio(maleFox, "c_scene29_4_malefox");
                    break;
                case 3:
                    playTalkAudio(femaleFox, "c_scene29_5_femalefox");
                    break;
                case 4:
                    playTalkAudio(cat, "c_scene29_7_cat");
                    break;
                default:
                    break;
            }

            // Set idle action
            setIdleActionSupplier(this::createYangYangHintAction);

            // Set entities
            switch (index) {
                case 1:
                    setSingleEntity(boneSlots.get(0));
                    break;
                case 2:
                    setSingleEntity(boneSlots.get(1));
                    break;
                case 3:
                    // Round 3 is the only round with two targets: either slot 2 or slot 3 counts.
                    // Rounds 1, 2 and 4 take slots 0, 1 and 4.
                    setEntityArray(new BoneSlotEntity[]{
                            boneSlots.get(2),
                            boneSlots.get(3)
                    });
                    break;
                case 4:
                    setSingleEntity(boneSlots.get(4));
                    break;
                default:
                    break;
            }

            // Set start action
            setStartActionSupplier(this::createBgmAction);

            // Set success action
            setSuccessAction(this::createMatchAction);

            // Set completion action
            setCompleteActionSupplier(this::createEndAction);
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // Each region takes the texture of the AssetInfo image that has the same key.
        scene.setRegion("scene1_sky", asset.getTextureRegion("scene1_sky"));
        scene.setRegion("scene2_bg", asset.getTextureRegion("scene2_bg"));
        scene.setRegion("scene3_bg", asset.getTextureRegion("scene3_bg"));
        scene.setRegion("scene4_bg", asset.getTextureRegion("scene4_bg"));

        scene.setSlotKeyword(0, "car_idle");
        scene.setSlotKeyword(11, "idle_1");
        scene.setSlotKeyword(12, "idle_2");

        jeep = (SpineAnimationEntity3) getEntity("jeep");

        maleFox = (SpineAnimationEntity3) getEntity("fox_husband");
        maleFox.setSlotKeyword(0, "idle");

        femaleFox = (SpineAnimationEntity3) getEntity("fox_wife");
        femaleFox.setSlotKeyword(0, "idle");

        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is read twice, and both reads happen before replaceEntity runs, so both
        // see the original Spine entity. After the swap, the wrapper is the object attached to the
        // jeep and the one talk is called on.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Each character hangs from the jeep bone slot named after it with _control and gets a
        // facade name. yangYang is attached as the wrapper, not as the raw entity.
        jeep.getBoneSlot("fox_husband_control").attachChild(maleFox, "fox_husband_facade");
        jeep.getBoneSlot("fox_wife_control").attachChild(femaleFox, "fox_wife_facade");
        jeep.getBoneSlot("cat_control").attachChild(cat, "cat_facade");
        jeep.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        jeep.getBoneSlot("sz_control").attachChild(fairy, "sz_facade");

        // Collected last, after the regions, keywords and attachments are set. The rounds index
        // into this list.
        boneSlots = scene.findBoneSlots("$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_snow").play();

        // The stages start here in start, and markGameStarted below adds nothing beyond super.
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

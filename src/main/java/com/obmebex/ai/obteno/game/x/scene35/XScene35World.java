/*
 * Runs scene 35 as a chain of stages. onPrepare looks up the four scene skeletons, applies their
 * textures and hides the bubble and word card. start then resets cutscene_1, creates the
 * background audio and starts the stages in order. The chain is an opening cutscene, a cutscene
 * that shows and ends the game title, eight drag steps that move the tool_front slot along path_1
 * to path_8 on the scene_4 skeleton, and a closing cutscene. The inner stage classes read
 * sceneFourEntity directly, so onPrepare must have run before they prepare.
 */
package com.obmebex.ai.obteno.game.x.scene35;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class XScene35World extends BaseSceneWorld<XScene35Game, XScene35Asset> {
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 sceneTwoEntity;
    private SpineAnimationEntity3 sceneThreeEntity;
    /**
     * Filled in onPrepare. Every ToolPathStep reads its bones, slots and finish animations from
     * this field.
     */
    private SpineAnimationEntity3 sceneFourEntity;

    public XScene35World(XScene35Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each skeleton's named regions are replaced by IMAGE textures from AssetInfo. scene_1
        // takes three regions (bg_1, bg_2 and map), and scenes 2 to 4 each take one bg region.
        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("bg_1", asset.getTextureRegion("scene_1_bg_1"));
        sceneOneEntity.setRegion("bg_2", asset.getTextureRegion("scene_1_bg_2"));
        sceneOneEntity.setRegion("map", asset.getTextureRegion("scene_1_map"));

        sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        sceneThreeEntity = (SpineAnimationEntity3) getEntity("scene_3");
        sceneThreeEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));

        sceneFourEntity = (SpineAnimationEntity3) getEntity("scene_4");
        sceneFourEntity.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        getEntity("bubble_1").hide();
        getEntity("word_card_fix").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The reset and the audio come before playCutscenes, so cutscene_1 is rewound and
        // bg_idle_forest_1 exists when the first stage begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed in play order. The eight ToolPathStep instances differ only in their
     * index, which picks the path_N bone and slot and the finish_N animation. Only index 1 starts
     * the guide sequence, and only index 8 ends the title.
     */
    private void playCutscenes() {
        startStages(
                // 开场cutscene
                new FluentSpineStage().withName("cutscene_1"),
                // 游戏标题弹出
                new GameTitleCutscene().withName("cutscene_2"),
                // 拖动1
                new ToolPathStep(1),
                // 拖动2
                new ToolPathStep(2),
                // 拖动3
                new ToolPathStep(3),
                // 拖动4
                new ToolPathStep(4),
                // 拖动5
                new ToolPathStep(5),
                // 拖动6
                new ToolPathStep(6),
                // 拖动7
                new ToolPathStep(7),
                // 拖动8
                new ToolPathStep(8),
                // 结束cutscene
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    /**
     * Binds the show-title and hide-title actions to the trigger names trigger_show_game_title and
     * trigger_hide_game_title. Only the hide binding passes true as the second argument.
     */
    private class GameTitleCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void showGameTitle() {
            XScene35World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.safetyCommonSenseTitle);
        }

        private void hideGameTitle() {
            // The world's endTitle is called here and also by the finish action of drag step 8.
            XScene35World.this.endTitle();
        }
    }

    /**
     * One drag step. The index is fixed at construction, and pathName is derived from it to pick
     * this step's bone and slot on sceneFourEntity.
     */
    private class ToolPathStep extends SpineDragController {
        private final int index;
        private final String pathName;

        private ToolPathStep(int index) {
            this.index = index;
            // For example, index 3 gives path_3, which names the bone and slot passed to initSpine
            // and the bone that attachToTool targets.
            this.pathName = "path_" + index;
        }

        @Override
        public void prepare() {
            // Only the first step schedules the guide sequence with the fix word and the
            // learn-words title, and plays x_scene35_12_yangyang; steps 2 to 8 skip both.
            if (index == 1) {
                XScene35World.this.scheduleGuideSequence(
                        app.garvivio.ObtenoWordBank.fixObtenoWord,
                        app.garvivio.ObtenoWordBank.learnObtenoWordsTitle
                );
                XScene35World.this.playEffectNamed("x_scene35_12_yangyang");
            }

            // The end action factory yields the x_scene35_13_yangyang voice action through
            // createHintVoiceAction.
            setEndActionFactory(this::createHintVoiceAction);

            // The tool_front bone slot is the piece being dragged. The same entity is captured by
            // the cancel and start factories below.
            BoneSlotEntity entity = sceneFourEntity.getBoneSlot("tool_front");
            // initSpine receives the skeleton, the bone and the slot both named pathName (path_5
            // for index 5, for example), and the tool slot.
            initSpine(sceneFourEntity, pathName, sceneFourEntity.findBone(pathName), sceneFourEntity.findSlotByName(pathName), entity);

            setLinkFactory(ToolPathStep::createBoneLink);

            // Move actions come from ensureTapeIdle, which ignores both vectors and only makes
            // sure the tape sound exists.
            setMoveFactory(this::ensureTapeIdle);

            setSoundName("fix_en_$");

            // On cancel, the tool slot is moved back to the world position of this step's path
            // bone.
            setCancelActionFactory(() -> attachToTool(entity));

            setMinDistance(25.0F);
            setThreshold(25.0F);

            // The start action factory wraps finishTool, which adds the tool entity back and plays
            // this step's finish animation.
            setStartActionFactory(() -> finishTool(entity));
        }

        private Action createHintVoiceAction() {
            return XScene35World.this.playEffectNamed("x_scene35_13_yangyang");
        }

        /**
         * Every bone gets a BoneLink built with the fixed value 210.
         */
        private static BoneLink createBoneLink(com.esotericsoftware.spine.Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * The start and end vectors are unused. Each returned action checks for an
         * adhesive_tape_idle sound when it runs and creates one only if none is found.
         */
        private Action ensureTapeIdle(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 胶带音效只在没有播放时创建
                    if (XScene35World.this.findSoundByName("adhesive_tape_idle") == null) {
                        XScene35World.this.createSoundNamed("adhesive_tape_idle");
                    }
                }
            };
        }

        /**
         * The bone's world position is read when the action executes, not when it is built, so the
         * slot lands wherever the path bone is at that moment.
         */
        private Action attachToTool(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneFourEntity.findBone(pathName)));
                }
            };
        }

        /**
         * Builds a timed action that adds the tool entity back to the world, plays finish_N for
         * this step, and stops itself from the task attached to that animation.
         */
        private Action finishTool(BoneSlotEntity tool) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    XScene35World.this.addEntity(tool);
                    // For index 4 this plays finish_4. The task set on the returned animation
                    // calls continueAfterFinish, which calls stop.
                    sceneFourEntity.setAnimation("finish_" + index).setTask(() -> continueAfterFinish());
                    // Only the last step, index 8, ends the title when its finish action executes.
                    if (index == 8) {
                        XScene35World.this.endTitle();
                    }
                }

                private void continueAfterFinish() {
                    stop();
                }
            };
        }
    }
}

/*
 * Runs scene 39. onPrepare caches the Spine entities and binds the background textures. start then
 * queues the stages that play in turn: an opening cutscene, three tap games, a stage that waits
 * for an animation, five drag levels, a confirm tap and a closing cutscene. Every stage works on
 * the shared scene1Entity. Its "_control" bone slots are the touch targets, and the matching
 * "_frame", "_color" or "_shadow" slots, found by swapping the suffix, are shown or hidden as
 * feedback. Each stage's setupStage hooks Action factories (touch, start, success, fail, idle,
 * complete) into the BaseFindEntityStage callbacks.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.gdx.util.ListUtils;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class CScene39World extends BaseSceneWorld<CScene39Game, CScene39Asset> {

    /**
     * The "scene" skeleton; onPrepare puts the bg image into its "bg" region.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * The "scene_1" skeleton that every stage drives. Its animations play the stage intros and
     * finales, and its bone slots are the touch targets, so every stage depends on onPrepare
     * having set this field.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 catEntity;
    /**
     * The "sz_fairy" skeleton; onPrepare sets keywords on its slots 0 and 1.
     */
    private SpineAnimationEntity3 fairyEntity48;
    /**
     * Wrapper around the "yy" skeleton, swapped into the world in place of the raw entity.
     */
    private YangYangEntity yangYangEntity;

    public CScene39World(CScene39Asset asset) {
        super(asset);
    }

    /**
     * Fills every entity field used later. Each name passed to getEntity here has a matching entry
     * in AssetInfo, so a renamed asset must be renamed in both places.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // The bg2 texture goes onto scene_1's "bg2" region, the same way bg goes onto the scene
        // skeleton above.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg2", asset.getTextureRegion("bg2"));

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity48 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity48.setSlotKeyword(0, "idle");
        fairyEntity48.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice: once to build the wrapper, and once to name the entity
        // replaceEntity swaps out. Both calls run before the replacement takes place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // The magic skeleton is hidden at preparation, and nothing in this world shows it again.
        getEntity("magic").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Builds new stage objects on each call. Their order is the opening cutscene, the tap games 1
     * to 3, an anonymous stage, drag levels 1 to 5, the confirm stage and the closing cutscene.
     */
    private void addStageSequence() {
        startStages(new FluentSpineStage().withName("cutscene_1"), new Game1Stage(), new Game2Stage(), new Game3Stage(), new JadeStage() {
                    // Anonymous stage between the tap games and the drag levels. It ends only
                    // through the completion task of scene_1's "game_4_start" animation.
                    private void finishIntro() {
                        finish();
                    }

                    @Override
                    public void onStart() {

                        // finish is reached only from the animation's task, so this stage stays
                        // open for the whole game_4_start animation.
                        Runnable finishTask = () -> finishIntro();
                        getScene1Entity(CScene39World.this).setAnimation("game_4_start").setTask(finishTask);
                    }
                },
                new LevelStage(1), new LevelStage(2), new LevelStage(3), new LevelStage(4),
                new LevelStage(5), new ConfirmStage(), new FluentSpineStage().withName("cutscene_2"));
    }

    // Gives the inner stage classes access to the "scene_1" animation.
    static SpineAnimationEntity3 getScene1Entity(CScene39World world) {
        return world.scene1Entity;
    }

    /**
     * cutscene_1 is reset before addStageSequence creates fresh stage instances, so each start
     * begins the sequence again from its first stage.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        addStageSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First tap game. The first "game_1_..._control" slot found is passed to setSingleEntity and
     * the rest to setExtraEntities. A success lights the matching frame slot for good, while a
     * failure flashes it.
     */
    private class Game1Stage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Used as the idle action supplier, so each call starts a fresh playback of dialogue 5.
         */
        private Action createDialogue5Action() {
            return playEffectNamed("c_scene39_5_yangyang");
        }

        /**
         * Plays the same touch sound on every touch begin, whatever the slot or point.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * Used as the start action, so the background music begins when this first game starts.
         */
        private Action createPlayBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_87");
                }
            };
        }

        /**
         * Keeps the frame visible once shown; nothing in this stage sets its alpha back to 0.
         */
        private Action createSelectFrameAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The suffix swap turns "game_1_2_control" into "game_1_2_frame". replace
                    // changes every "_control" in the name, not only the last one.
                    String itemName = entity.getSlotName().replace("_control", "_frame");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);
                }
            };
        }

        /**
         * A timed action that lasts until stop runs. The frame is shown at once, and the delayed
         * task hides it and stops the action after a delay of 0.5, so a wrong tap gives a short
         * flash.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                // Setting alpha back to 0 before stop leaves the slot hidden again when the action
                // ends.
                private void resetColorAndStop(String itemName) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene1Entity(CScene39World.this).findSlotByName(itemName), 0.0F);
                    stop();
                }

                @Override
                public void execute() {
                    String itemName = entity.getSlotName().replace("_control", "_frame");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);
                    Runnable hideColorTask = () -> resetColorAndStop(itemName);

                    // The flash length is set only by this delay; the wrong-answer dialogue below
                    // is started at the same moment and is not waited for.
                    delayRun(hideColorTask, 0.5F);

                    playEffectNamed("c_scene39_game1_wrong$_yangyang");
                }
            };
        }

        /**
         * Shows the first game title, plays dialogue 4 and sets dialogue 5 as the idle prompt,
         * then wires the targets and actions.
         */
        @Override
        public void setupStage() {
            CScene39World.this.showTitleAndSpeak(ObtenoWordBank.firstGameTitle);
            CScene39World.this.playEffectNamed("c_scene39_4_yangyang");
            setIdleActionSupplier(() -> createDialogue5Action());

            // The pattern must match at least one slot, because List.get(0) on an empty list
            // throws IndexOutOfBoundsException.
            List<BoneSlotEntity> entityList = CScene39World.getScene1Entity(CScene39World.this).findBoneSlots("game_1_$_control");
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));

            setTouchBeginAction((entity, vector2) -> createTouchAction(entity, vector2));
            setStartActionSupplier(() -> createPlayBgmAction());
            setSuccessAction(entity -> createSelectFrameAction(entity));
            setFailAction(entity -> createWrongAnswerAction(entity));
        }
    }

    /**
     * Second tap game. It works like the first, but its feedback uses "_color" slots, and its
     * start action waits for scene_1's "game_2_start" animation.
     */
    private class Game2Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createDialogue7Action() {
            return playEffectNamed("c_scene39_7_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * The timed action stops only from the animation's completion task, so the start action
         * lasts exactly as long as game_2_start.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onSequenceEnd() {
                    stop();
                }

                @Override
                public void execute() {

                    Runnable finishTask = () -> onSequenceEnd();

                    CScene39World.getScene1Entity(CScene39World.this).setAnimation("game_2_start").setTask(finishTask);
                }
            };
        }

        /**
         * For example, "game_2_3_control" becomes "game_2_3_color", and that slot stays at alpha
         * 1.
         */
        private Action createSelectColorAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    String itemName = entity.getSlotName().replace("_control", "_color");

                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);
                }
            };
        }

        /**
         * Same flash as the first game, applied to the "_color" slot: alpha 1, then alpha 0 and
         * stop after a delay of 0.5.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void resetColorAndStop(String itemName) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 0.0F);
                    stop();
                }

                @Override
                public void execute() {
                    String itemName = entity.getSlotName().replace("_control", "_color");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);

                    Runnable hideColorTask = () -> resetColorAndStop(itemName);

                    delayRun(hideColorTask, 0.5F);
                    playEffectNamed("c_scene39_game2_wrong$_yangyang");
                }
            };
        }

        /**
         * Unlike the first game, this one shows no title and starts no music; it only plays
         * dialogue 6 and sets dialogue 7 as the idle prompt.
         */
        @Override
        public void setupStage() {
            CScene39World.this.playEffectNamed("c_scene39_6_yangyang");
            setIdleActionSupplier(() -> createDialogue7Action());

            // The same non-empty rule holds: get(0) needs at least one "game_2_..._control" match.
            List<BoneSlotEntity> entityList = CScene39World.getScene1Entity(CScene39World.this).findBoneSlots("game_2_$_control");
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));

            setTouchBeginAction((entity, vector2) -> createTouchAction(entity, vector2));
            setStartActionSupplier(() -> createStartAction());
            setSuccessAction(entity -> createSelectColorAction(entity));
            setFailAction(entity -> createWrongAnswerAction(entity));
        }
    }

    /**
     * Third tap game. It adds a complete action that plays "game_3_finish", and its success action
     * waits for an effect to finish instead of ending at once.
     */
    private class Game3Stage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createDialogue9Action() {
            return playEffectNamed("c_scene39_9_yangyang");
        }

        private Action createTouchAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * Ends when scene_1's "game_3_start" animation completes, the same way as the second
         * game's start action.
         */
        private Action createStartAction() {
            return new TimedFunctionAction() {

                private void onSequenceEnd() {
                    stop();
                }

                @Override
                public void execute() {

                    Runnable finishTask = () -> onSequenceEnd();

                    CScene39World.getScene1Entity(CScene39World.this).setAnimation("game_3_start").setTask(finishTask);
                }
            };
        }

        /**
         * Lights the "_color" slot, plays the match sound, and stops only when the
         * "c_scene39_game3_right1_all" effect reports completion. The slot stays lit afterwards.
         */
        private Action createRightAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onSequenceEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    String itemName = entity.getSlotName().replace("_control", "_color");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);

                    CScene39World.this.createSoundNamed("game_3_match");

                    Runnable finishTask = () -> onSequenceEnd();
                    playEffectNamed("c_scene39_game3_right1_all").setTask(finishTask);
                }
            };
        }

        /**
         * Flashes the "_color" slot for a delay of 0.5, the same way as the other tap games.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                private void resetColorAndStop(String itemName) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 0.0F);
                    stop();
                }

                @Override
                public void execute() {
                    String itemName = entity.getSlotName().replace("_control", "_color");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(CScene39World.getScene1Entity(CScene39World.this).findSlotByName(itemName), 1.0F);
                    Runnable hideColorTask = () -> resetColorAndStop(itemName);

                    delayRun(hideColorTask, 0.5F);
                    playEffectNamed("c_scene39_game3_wrong$_yangyang");
                }
            };
        }

        /**
         * endTitle runs right after game_3_finish starts, not when it ends. The action itself
         * stops only from the animation's task.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Runnable finishTask = () -> onSequenceEnd();
                    CScene39World.getScene1Entity(CScene39World.this).setAnimation("game_3_finish").setTask(finishTask);

                    CScene39World.this.endTitle();
                }

                private void onSequenceEnd() {
                    stop();
                }
            };
        }

        /**
         * Plays dialogue 8 and sets dialogue 9 as the idle prompt. The first "game_3_..._control"
         * match must exist for get(0).
         */
        @Override
        public void setupStage() {
            CScene39World.this.playEffectNamed("c_scene39_8_yangyang");
            setIdleActionSupplier(() -> createDialogue9Action());

            List<BoneSlotEntity> entityList = CScene39World.getScene1Entity(CScene39World.this).findBoneSlots("game_3_$_control");
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));

            setTouchBeginAction((entity, vector2) -> createTouchAction(entity, vector2));
            setStartActionSupplier(() -> createStartAction());
            setSuccessAction(entity -> createRightAnswerAction(entity));
            setFailAction(entity -> createWrongAnswerAction(entity));
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }

    /**
     * Drag level for level 1 to 5. Its targets match "game_4_<level>_..._control", so level 3
     * searches "game_4_3_..._control". Dragging hides the slot's shadow and dropping shows it
     * again, and the level number picks the title, dialogue, effects and animation names.
     */
    private class LevelStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Read by every switch in this class. None of those switches has a default, so a value
         * outside 1 to 5 would skip the title, the idle prompt and the per-level effects, while
         * the sounds and animations still run.
         */
        private final int level;

        /**
         * Idle prompts by level: 1 plays dialogue 12, 2 plays 14, 3 plays 16, 4 plays 19 and 5
         * plays 23.
         */
        private Action createDialogue12Action() {
            return playEffectNamed("c_scene39_12_yangyang");
        }

        private Action createDialogue14Action() {
            return playEffectNamed("c_scene39_14_yangyang");
        }

        private Action createDialogue16Action() {
            return CScene39World.this.playEffectNamed("c_scene39_16_yangyang");
        }

        private Action createDialogue19Action() {
            return CScene39World.this.playEffectNamed("c_scene39_19_yangyang");
        }

        private Action createDialogue23Action() {
            return CScene39World.this.playEffectNamed("c_scene39_23_yangyang");
        }

        /**
         * Touch-begin action in drag mode. It suspends the slot's bones, plays the touch sound and
         * hides the shadow slot, for example "game_4_2_1_control" to "game_4_2_1_shadow".
         * createDropAction reverses both steps.
         */
        private Action createDragAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.suspendBoneSlots();

                    CScene39World.this.createSoundNamed("touch_down_11");

                    String itemName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1Entity(CScene39World.this).findSlotByName(itemName), false);
                } };
        }

        /**
         * Used as the start action. It plays "game_4_<level>_start" (level 2 gives
         * "game_4_2_start") and stops when that animation completes.
         */
        private Action createCorrectAction() {
            return new TimedFunctionAction() {

                private void onSequenceEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    Runnable finishTask = () -> onSequenceEnd();
                    getScene1Entity(CScene39World.this).setAnimation("game_4_" + LevelStage.this.level + "_start").setTask(finishTask);
                }
            };
        }

        /**
         * Chooses a level-specific wrong-answer dialogue from the entity's tag, then plays the
         * wrong sound and wobbles the entity. The action stops when the wobble completes.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void onSequenceEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    // The tag must be an Integer: any other type throws ClassCastException, and
                    // null throws NullPointerException at intValue.
                    int answerId = ((Integer) entity.getTag()).intValue();
                    // Within each level, tag 2 and tag 3 pick their own effect, and any other tag
                    // falls through to the last one. For example, level 2 with tag 3 plays the
                    // dragonfruit line, while level 2 with tag 1 plays the mango line. Level 1
                    // only tells tag 2 apart from the rest.
                    switch (LevelStage.this.level) {
                        case 1:
                            if (answerId == 2) {
                                playEffectNamed("c_scene39_game4_heart_yangyang");
                                break;
                            }
                            playEffectNamed("c_scene39_game4_square_yangyang");
                            break;
                        case 2:
                            if (answerId == 2) {
                                playEffectNamed("c_scene39_game5_strawberry_yangyang");
                                break;
                            } else if (answerId == 3) {
                                playEffectNamed("c_scene39_game5_dragonfruit_yangyang");
                                break;
                            }
                            playEffectNamed("c_scene39_game5_mango_yangyang");
                            break;
                        case 3:
                            if (answerId == 2) {
                                playEffectNamed("c_scene39_game6_orange_yangyang");
                                break;
                            } else if (answerId == 3) {
                                playEffectNamed("c_scene39_game6_green_yangyang");
                                break;
                            }
                            playEffectNamed("c_scene39_game6_brown_yangyang");
                            break;
                        case 4:
                            if (answerId == 2) {
                                playEffectNamed("c_scene39_game7_tree_yangyang");
                                break;
                            } else if (answerId == 3) {
                                playEffectNamed("c_scene39_game7_bear_yangyang");
                                break;
                            }
                            playEffectNamed("c_scene39_game7_candy_yangyang");
                            break;
                        case 5:
                            if (answerId == 2) {
                                playEffectNamed("c_scene39_game8_blue_yangyang");
                                break;
                            } else if (answerId == 3) {
                                playEffectNamed("c_scene39_game8_yellow_yangyang");
                                break;
                            }
                            playEffectNamed("c_scene39_game8_green_yangyang");
                            break;
                    }


                    // The wrong sound and the wobble run for every level, even when no case above
                    // matched.
                    createSoundNamed("wrong_answer_8");

                    Runnable finishTask = () -> onSequenceEnd();
                    RotationWobble.wobble(entity).setTask(finishTask);
                }
            };
        }

        /**
         * Used as the entity end action. It resumes the bones and shows the shadow again, undoing
         * createDragAction, so every drag that begins is paired with this restore.
         */
        private Action createDropAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    entity.resumeBoneSlots();

                    String itemName = entity.getSlotName().replace("_control", "_shadow");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getScene1Entity(CScene39World.this).findSlotByName(itemName), true);
                }
            };
        }

        /**
         * Plays the level's right-answer effect and the "game_4_<level>_finish" animation side by
         * side. Each completion task only calls setDelay(.5f).
         */
        private Action createFinishLevelAction() {
            return new TimedFunctionAction() {

                private void finishRound() {
                    setDelay(.5f);
                }

                private void playGame4Right1(){
                    setDelay(.5f);
                }

                private void playGame5Right1(){
                    setDelay(.5f);
                }

                private void playGame6Right1(){
                    setDelay(.5f);
                }

                private void playGame7Right1(){
                    setDelay(.5f);
                }

                private void playGame8Right1(){
                    setDelay(.5f);
                }

                @Override
                public void execute() {
                    // The effect number is the level plus 3: level 1 plays
                    // "c_scene39_game4_right1_all", and level 5 plays
                    // "c_scene39_game8_right1_all".
                    switch (LevelStage.this.level) {
                        case 1:
                            Runnable finishTask1 = () -> playGame4Right1();
                            playEffectNamed("c_scene39_game4_right1_all").setTask(finishTask1);
                            break;
                        case 2:
                            Runnable finishTask2 = () -> playGame5Right1();
                            playEffectNamed("c_scene39_game5_right1_all").setTask(finishTask2);
                            break;
                        case 3:
                            Runnable finishTask3 = () -> playGame6Right1();
                            playEffectNamed("c_scene39_game6_right1_all").setTask(finishTask3);
                            break;
                        case 4:
                            Runnable finishTask4 = () -> playGame7Right1();
                            playEffectNamed("c_scene39_game7_right1_all").setTask(finishTask4);
                            break;
                        case 5:
                            Runnable finishTask5 = () -> playGame8Right1();
                            playEffectNamed("c_scene39_game8_right1_all").setTask(finishTask5);
                            break;
                    }

                    // The finish animation starts at once, together with the effect, and endTitle
                    // follows in the same step without waiting for either one.
                    Runnable finishTask = () -> finishRound();
                    getScene1Entity(CScene39World.this).setAnimation("game_4_" + LevelStage.this.level + "_finish").setTask(finishTask);

                    CScene39World.this.endTitle();
                }
            };
        }

        /**
         * Picks the title, the opening dialogue and the idle prompt for the level, then wires the
         * drag targets.
         */
        @Override
        public void setupStage() {
            switch (this.level) {
                case 1:
                    CScene39World.this.showTitleAndSpeak(ObtenoWordBank.shapeLevelTitle);
                    playEffectNames("c_scene39_10_yangyang", "c_scene39_11_boy");
                    setIdleActionSupplier(() -> createDialogue12Action());
                    break;
                case 2:
                    CScene39World.this.showTitleAndSpeak(ObtenoWordBank.fruitLevelTitle);
                    CScene39World.this.playEffectNamed("c_scene39_13_boy");
                    setIdleActionSupplier(() -> createDialogue14Action());
                    break;
                case 3:
                    CScene39World.this.showTitleAndSpeak(ObtenoWordBank.colorLevelTitle);
                    CScene39World.this.playEffectNamed("c_scene39_15_boy");
                    setIdleActionSupplier(() -> createDialogue16Action());
                    break;
                case 4:
                    // Level 4 is the only level that uses scheduleGuideSequence, which gets two
                    // titles instead of one.
                    CScene39World.this.scheduleGuideSequence(ObtenoWordBank.objectLevelTitle, ObtenoWordBank.objectLevelSecondTitle);
                    playEffectNames("c_scene39_17_boy", "c_scene39_18_yangyang");
                    setIdleActionSupplier(() -> createDialogue19Action());
                    break;
                case 5:
                    // Level 5 shows the same colorLevelTitle as level 3.
                    CScene39World.this.showTitleAndSpeak(ObtenoWordBank.colorLevelTitle);
                    playEffectNames("c_scene39_20_boy", "c_scene39_21_boy", "c_scene39_22_yangyang");
                    setIdleActionSupplier(() -> createDialogue23Action());
                    break;
            }

            // The first match is passed to setSingleEntity and the rest to setExtraEntities. At
            // least one slot must match, or get(0) throws.
            List<BoneSlotEntity> entityList = CScene39World.getScene1Entity(CScene39World.this).findBoneSlots("game_4_" + this.level + "_$_control");
            setSingleEntity(entityList.get(0));
            setExtraEntities(ListUtils.without(entityList, entityList.get(0)));
            // In drag mode the touch-begin action runs when a drag starts and the entity end
            // action runs when it is released, which pairs createDragAction with createDropAction.
            setTouchMode(TouchMode.Drag);

            setTouchBeginAction((entity, vector2) -> createDragAction(entity, vector2));
            setStartActionSupplier(() -> createCorrectAction());
            // No success action is set, unlike the three tap games; a wrong drop gets the fail
            // action, and the level's finale comes from the complete supplier.
            setFailAction(entity -> createWrongAction(entity));
            setEntityEndAction(entity -> createDropAction(entity));
            setCompleteActionSupplier(() -> createFinishLevelAction());
        }

        /**
         * Called with levels 1 to 5 from addStageSequence.
         */
        private LevelStage(int level2) {
            this.level = level2;
        }
    }

    /**
     * Final tap stage with the single target "confirm_control" and no extra entities. Its
     * completion fades the world out and ends the title before the closing cutscene stage.
     */
    private class ConfirmStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createPromptAction() {
            return CScene39World.this.playEffectNamed("c_scene39_25_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene39World.this.createSoundNamed("touch_down_11");
                }
            };
        }

        /**
         * fadeOut receives 3.0F, and endTitle is called straight after in the same instant action.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene39World.this.fadeOut(3.0F);
                    CScene39World.this.endTitle();
                }
            };
        }

        /**
         * Shows the observation title, plays dialogue 24 and repeats dialogue 25 as the idle
         * prompt.
         */
        @Override
        public void setupStage() {
            CScene39World.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            CScene39World.this.playEffectNamed("c_scene39_24_yangyang");

            setIdleActionSupplier(() -> createPromptAction());
            // getBoneSlot looks up the single slot by its exact name, not by pattern, so no list
            // or get(0) is involved here.
            setSingleEntity(CScene39World.getScene1Entity(CScene39World.this).getBoneSlot("confirm_control"));
            setTouchBeginAction((entity, vector2) -> createTouchDownAction(entity, vector2));
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }
}

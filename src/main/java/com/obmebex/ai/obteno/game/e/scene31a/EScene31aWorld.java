/*
 * Runs the scene. Once the assets are ready it looks up the animated entities, then plays two
 * cutscenes, a drag-to-sort game with coloured energy bars drawn in the book animation, and a
 * closing cutscene. The game stage is an inner class, so it reads the world's fields and helpers
 * through its outer instance. Each draggable bar is a bone slot whose name ends in _control, and
 * its select, match and correct layers are sibling slots found by swapping that suffix. A per-bar
 * flag records whether the bar's lit layers are showing, so a wrong move only hides what a correct
 * move lit.
 */
package com.obmebex.ai.obteno.game.e.scene31a;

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
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.DragSortStage;

import java.util.ArrayList;
import java.util.List;

public class EScene31aWorld extends BaseSceneWorld<EScene31aGame, EScene31aAsset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 book;
    private SpineAnimationEntity3 elephant;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    /**
     * Draggable bars found in the book; each starts with its flag cleared.
     */
    private List<BoneSlotEntity> controls;
    /**
     * Shallow copy of controls, handed to the stage's indexer so the indexer's list is a separate
     * object from the one the stage binds.
     */
    private List<BoneSlotEntity> controlCopies;

    public EScene31aWorld(EScene31aAsset asset) {
        super(asset);
    }

    /**
     * Fills the fields that start and the sort stage read, so it has to have run before them; each
     * cast assumes its id was loaded as a spine animation.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        this.sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        this.sceneBg.setSlotKeyword(1, "idle_1");
        this.sceneBg.setSlotKeyword(2, "idle_2");
        this.sceneBg.setSlotKeyword(3, "idle_3");
        this.sceneBg.setSlotKeyword(4, "idle_4");
        this.sceneBg.setSlotKeyword(5, "idle_5");
        this.sceneBg.setSlotKeyword(6, "idle_6");
        this.sceneBg.setSlotKeyword(7, "idle_7");
        this.sceneBg.setSlotKeyword(8, "idle_8");

        this.sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        this.book = (SpineAnimationEntity3) getEntity("book");

        this.elephant = (SpineAnimationEntity3) getEntity("elephant");
        this.elephant.setSlotKeyword(0, "idle");

        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        // Wraps the raw yy animation so that yangYang.talk can drive it, then replaceEntity puts
        // the wrapper in its place; both getEntity calls happen before the swap.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);

        // Clearing each flag here means the reset action's Boolean cast never unboxes a null for a
        // bar that has not yet been placed.
        this.controls = this.book.findBoneSlots("$_control");
        this.controls.stream().forEach(entity -> clearFlag(entity));
        this.controlCopies = new ArrayList<>(this.controls);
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

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed in play order: two cutscenes, the sorting game, then the closing cutscene.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new EnergyBarController(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * Drag-to-sort stage over the book's control slots; prepare wires each game event to one of
     * the action factories below.
     */
    private class EnergyBarController extends DragSortStage<BoneSlotEntity> {

        @Override
        public void prepare() {
            // Shows the title and plays the elephant's instruction, chaining the practice prompt
            // to its completion. It then sets the hint voice and binds the bars with an indexer
            // over controlCopies. Sorting by x is turned off, which matches the bottom-to-top
            // order the prompts ask for.
            EScene31aWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.colorSortingTitle);

            // 播放对话
            EScene31aWorld.this.playTalkAudio(elephant, "e_scene31a_2a_elephant")
                    .onComplete(this::playPracticePrompt);

            // 玩法提示
            setHintSupplier(this::createHintAction);

            // 设置标记点
            bindEntities(controls, new ListEntityIndexer(controlCopies));

            // 基础设置
            setSortByX(false);

            // 设置行为
            setDragActionFactory(this::createSelectAction);
            // Picking up a bar shows its select layer and dropping it hides that layer, so both
            // steps must derive the same slot name.
            setDropActionFactory(this::createRevealAction);
            setTouchHandlers(new ScaleTouchHandler<BoneSlotEntity>(1.1f));

            setSettleActionFactory(this::createRotateAction);
            // A correct placement lights the bar's match and correct layers and sets its flag; a
            // wrong one clears them only if the flag is set.
            setCorrectActionFactory(this::createCorrectAction);
            setWrongActionFactory(this::createResetAction);

            // 完成后点亮全部能量条
            setFinishActionFactory(this::createFinishAction);
        }

        private void playPracticePrompt() {
            // 显示玩法指导
            yangYang.talk("e_scene31a_3_yangyang");
        }

        /**
         * The supplier builds a new talk action each time it is called.
         */
        private Action createHintAction() {

            return yangYang.talk("e_scene31a_4_yangyang");
        }

        // 选择能量体
        private Action createSelectAction(BoneSlotEntity slot, Vector2 vec2) {

            // Pauses the held bar's frame animation; a slot named x_control reveals its sibling
            // x_select at full alpha.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 停止播放逐帧
                    slot.suspendBoneSlots();

                    // 显示 select 层
                    String selectName = slot.getSlotName().replace("_control", "_select");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(selectName), 1.0f);
                }

            };
        }

        // 放下能量体
        private Action createRevealAction(BoneSlotEntity slot, Vector2 vec2) {

            // The bar's frame animation resumes about a third of a second (0.33333334) after the
            // drop, while its select layer is hidden at once.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 等 0.33 秒恢复逐帧
                    EScene31aWorld.this.delayRun(() -> resumeSlot(slot), 0.33333334f);

                    // 隐藏 select 层
                    String selectName = slot.getSlotName().replace("_control", "_select");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(selectName), 0.0f);
                }

                private void resumeSlot(BoneSlotEntity entity) {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Plays rotate_1 on settle, which EffectInfo declares as a sound with a file path.
         */
        private Action createRotateAction(BoneSlotEntity entity, Float duration) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    EScene31aWorld.this.createSoundNamed("rotate_1");
                }
            };
        }

        /**
         * The tag picks the colour voice: 1 red, 2 orange, 3 yellow, 4 green, 5 blue. Any other
         * integer plays no voice, but the layers still light. Because the tag is unboxed from
         * Integer, each bound bar needs a non-null integer tag.
         */
        private Action createCorrectAction(BoneSlotEntity slot, Float duration) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Set first, so a later wrong move knows this bar's layers are lit.
                    slot.put(ViewState.FLAG, true);

                    switch ((Integer) slot.getTag()) {
                        case 1:
                            EScene31aWorld.this.playEffectNamed("e_scene31a_game1_red_all");
                            break;
                        case 2:
                            EScene31aWorld.this.playEffectNamed("e_scene31a_game1_orange_all");
                            break;
                        case 3:
                            EScene31aWorld.this.playEffectNamed("e_scene31a_game1_yellow_all");
                            break;
                        case 4:
                            EScene31aWorld.this.playEffectNamed("e_scene31a_game1_green_all");
                            break;
                        case 5:
                            EScene31aWorld.this.playEffectNamed("e_scene31a_game1_blue_all");
                            break;
                    }

                    EScene31aWorld.this.createSoundNamed("correct_location_1");

                    // 展开 match 层
                    String matchName = slot.getSlotName().replace("_control", "_match");
                    // For x_control these are x_match and x_correct, and both are made fully
                    // opaque.
                    String correctName = slot.getSlotName().replace("_control", "_correct");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(matchName), 1.0f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(correctName), 1.0f);
                }
            };
        }

        /**
         * Hides the layers only when the flag says they are lit, then clears the flag; a bar that
         * was never correct is left as it is.
         */
        private Action createResetAction(BoneSlotEntity slot, Float duration) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 隐藏 match 层
                    if ((Boolean) slot.get(ViewState.FLAG)) {
                        slot.put(ViewState.FLAG, false);
                        String matchName = slot.getSlotName().replace("_control", "_match");
                        String correctName = slot.getSlotName().replace("_control", "_correct");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(matchName), 0.0f);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(correctName), 0.0f);
                    }
                }
            };
        }

        /**
         * Lights the match and correct layers of every bar whatever its flag, ends the title, then
         * stops the stage once the world is idle; flags are not updated here.
         */
        private Action createFinishAction() {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity entity : controls) {
                        // 展开 match 层
                        String matchName = entity.getSlotName().replace("_control", "_match");
                        String correctName = entity.getSlotName().replace("_control", "_correct");
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(matchName), 1.0f);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(book.findSlotByName(correctName), 1.0f);
                    }

                    EScene31aWorld.this.endTitle();

                    EScene31aWorld.this.runWhenIdle(() -> stopSelf());
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * Called from onPrepare so that every control starts with a false flag.
     */
    private static void clearFlag(BoneSlotEntity entity) {
        entity.put(ViewState.FLAG, false);
    }
}

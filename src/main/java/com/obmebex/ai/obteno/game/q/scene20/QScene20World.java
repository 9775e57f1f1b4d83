/*
 * Runs one scene as a fixed sequence of stages: cutscenes alternate with three minigames and a
 * final bone-pairing stage. The minigames are pairing question blocks, a swinging claw that grabs
 * cards, and a four-in-a-row board against a scored computer opponent. onPrepare caches the Spine
 * entities that the stages read later, and start resets to the first cutscene and hands the stage
 * list to startStages. Each minigame disables the whole world while its animations or voice lines
 * run and enables it again afterwards. Each ends by disabling input, stopping audio, calling
 * endTitle and deferring entity cleanup and finish() through runWhenIdle. The auto-play stages
 * sleep on their own thread and post simulated taps through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.RotationWobble;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the scene-wide Spine entities as fields so that the inner stage classes, which are
 * non-static, can reach them through QScene20World.this.
 */
public class QScene20World extends BaseSceneWorld<QScene20Game, QScene20Asset> {
    public QScene20World(QScene20Asset asset) {
        super(asset);
    }

    /**
     * The cached fields must be filled here before start() runs, because the stages dereference
     * scene, scene1, scene2 and scene3 directly without null checks.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        // getEntity returns the base type, so each cast throws ClassCastException if the named
        // entity is not a SpineAnimationEntity3.
        scene = (SpineAnimationEntity3) getEntity("scene");
        // Each scene skeleton gets a region from the asset under its own name plus "_bg" as its
        // "bg" region, for example "scene_2" takes "scene_2_bg".
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("scene_4_bg"));
        curator = (SpineAnimationEntity3) getEntity("curator");
        // The characters all start on "idle" at index 0, and szFairy additionally gets "site_star"
        // at index 1.
        curator.setSlotKeyword(0, "idle");
        quail = (SpineAnimationEntity3) getEntity("quail");
        quail.setSlotKeyword(0, "idle");
        fairyBq = (SpineAnimationEntity3) getEntity("fairy_bq");
        fairyBq.setSlotKeyword(0, "idle");
        fairySq = (SpineAnimationEntity3) getEntity("fairy_sq");
        fairySq.setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");
        // The raw "yy" skeleton is wrapped, and the wrapper is then swapped into the world in its
        // place, so later lookups of the entity go through YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // A mix duration of 0 makes Spine switch from "45_idle" to "cutscene_5" immediately, with
        // no cross-fade between the two animations.
        yangYang.setMixDuration("45_idle", "cutscene_5", 0);
        replaceEntity(getEntity("yy"), yangYang);
        getEntity("word_card_question").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The world is put on "cutscene_1" before the stages are queued, so the first stage begins
        // from that animation.
        resetAnimation("cutscene_1");
        initCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * This is the full play order. A ReadyGoScene comes before the question and claw games only,
     * and the chess game and the bone stage follow their cutscenes directly.
     */
    private void initCutscenes(){
        startStages(
                // 过场动画1
                new Cutscene1Stage().withName("cutscene_1"),

                new ReadyGoScene(),
                // 问号匹配游戏
                new QuestionMatchStage(),

                // 过场动画2
                new Cutscene2Stage().withName("cutscene_2"),

                new ReadyGoScene(),
                // 机器爪爪
                new MachineGameStage(),

                // 过场动画3
                new Cutscene3Stage().withName("cutscene_3"),

                // 四子棋
                new ChessGameStage(),

                // 过场动画4
                new FluentSpineStage().withName("cutscene_4"),

                new BoneTouchStage(),
                // 过场动画5
                new FluentSpineStage().withName("cutscene_5")
        );
    }

    /**
     * 过场动画1
     */
    private class Cutscene1Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            // The callback is keyed by the cutscene event name "trigger_show_game_title", so the
            // title appears at that point in the animation and not when the stage starts.
            putRunnable("trigger_show_game_title", true, () -> {
                showGameTitle();
            });
            // The supplier is called when the cutscene finishes, and the action it returns removes
            // the cutscene's own entity from the world.
            setFinishActionSupplier(() -> {
                return removeCutsceneScene1Action();
            });
        }

        private void showGameTitle(){
            QScene20World.this.scheduleGuideSequence(ObtenoWordBank.questionObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action removeCutsceneScene1Action(){
            // The removal is wrapped as a single-step action so that it can run inside the stage's
            // action chain.
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    QScene20World.this.removeEntity(QScene20World.this.getEntity("cutscene_scene_1"));
                }
            };
        }
    }

    /**
     * 问号匹配游戏
     */
    private class QuestionMatchStage extends AutoPlayStage {
        /**
         * This runs on its own thread and returns only once isFinished() is true.
         */
        @Override
        public void autoPlay() throws Exception {
            // 自动演示：开启后循环提示一对可配对的方块
            while(!world3.isEnabled()){
                // Sleeps until auto-play is enabled. After that it posts a hint about every 350 ms
                // until the stage finishes, doing the entity work through Plugins.threadExecutor.
                Thread.sleep(50);
            }
            while(!isFinished()){
                // While the world is disabled, for example during a mismatch animation, only the
                // 50 ms poll runs, so hints pause until input is enabled again.
                if(world3.isEnabled()){
                    Plugins.threadExecutor.post(() -> {
                        showHint();
                    });
                    Thread.sleep(300);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Blocks are created and wired before the enter action is set, because hintAction reads
         * questionBlocks once it runs.
         */
        @Override
        public void buildActions() {
            setExitAction(() -> {
                return questionPrompt();
            });
            // questionBlocks has to be assigned before any press can arrive, since onPairMatched,
            // showHint and resetBlocks all iterate it.
            questionBlocks = createQuestionBlocks();
            for (QuestionBlock block : questionBlocks) {
                block.addTouchListener(new AbstractTouchHandler<QuestionBlock>() {
                    @Override
                    public void onPress(QuestionBlock entity, float worldX, float worldY) {
                        // First press: the block is remembered and plays "select". A second press
                        // on a block of a different type is a mismatch. A press on another block
                        // of the same type is a match. Pressing the already selected block again
                        // changes nothing and keeps it selected.
                        if (selectedBlock == null) {
                            selectedBlock = entity;
                            selectedBlock.question.setAnimation("select");
                        } else if (!isSameType(selectedBlock, entity)) {
                            onPairMismatched(selectedBlock, entity);
                        } else if (selectedBlock != entity) {
                            onPairMatched(selectedBlock, entity);
                        }

                        // The touch sound plays on every press, whichever branch ran.
                        QScene20World.this.createSoundNamed("touch_down_30");
                    }
                });
            }
            setEnterAction(() ->{
                return hintAction();
            });
        }
        /**
         * Builds all 6 x 8 = 48 cells from one randomly chosen grid. Cells marked "e" get type E
         * and no sprite. Coloured cells get a hidden "block" sprite and are sorted into per-colour
         * lists. Each colour list is then shuffled and split into consecutive pairs, and each pair
         * gets one variant from 1 to 3. For example, shuffled blue [A, B, C, D] with draws 2 then
         * 3 gives A and B skin "b_2" and type B_2, and C and D skin "b_3" and type B_3.
         */
        private List<QuestionBlock> createQuestionBlocks(){
            List<QuestionBlock> blocks = new ArrayList<>();
            List<QuestionBlock> blue = new ArrayList<>();
            List<QuestionBlock> green = new ArrayList<>();
            List<QuestionBlock> red = new ArrayList<>();
            List<QuestionBlock> pink = new ArrayList<>();
            List<QuestionBlock> yellow = new ArrayList<>();


            // The three grids are picked with equal weight by RandomUtil.pickFrom, and the chosen
            // grid is read as colors[row][column].
            String[][] colors = RandomUtil.pickFrom(new String[][][]{colorGridA, colorGridB, colorGridC});
            for(int x = 1; x <= 6; x++) {
                for(int y = 1; y <= 8; y++) {
                    QuestionBlock b = new QuestionBlock(x, y);
                    // Each block sits on the scene1 bone named after its 1-based coordinates, for
                    // example cell x = 2, y = 5 uses "block_2_5".
                    b.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("block_" + x + "_" + y)));
                    String colorType = colors[x - 1][y - 1];
                    if (colorType.equals("e")) {
                        b.setQuestion(null);
                        b.setType(QuestionType.E);
                    } else {
                        // The sprite is a separate world entity placed at the block's position on
                        // z-order 1. The block keeps a reference so that taps on the block can
                        // drive the sprite's animations.
                        SpineAnimationEntity3 question = new SpineAnimationEntity3(QScene20World.this.asset.getSpine3("block"));
                        question.setPosition(b.getPosition());
                        question.setZOrder(1);
                        // 刚打开要是看不到
                        question.setScale(0);
                        QScene20World.this.addEntity(question);
                        b.setQuestion(question);

                        switch (colorType) {
                            case "r":
                                red.add(b);
                                break;
                            case "p":
                                pink.add(b);
                                break;
                            case "b":
                                blue.add(b);
                                break;
                            case "y":
                                yellow.add(b);
                                break;
                            case "g":
                                green.add(b);
                                break;
                        }

                        // The square spans x - 53 to x + 53 around the bone.
                        b.setShape(new Rectangle((float) (b.getX() - QUESTION_BLOCK_SIZE / 2.0), (float) (b.getY() - QUESTION_BLOCK_SIZE / 2.0), QUESTION_BLOCK_SIZE, QUESTION_BLOCK_SIZE));
                    }
                    // Every cell is added, empty ones included, so the all-empty check in
                    // onPairMatched covers all 48 blocks.
                    QScene20World.this.addEntity(b);
                    blocks.add(b);
                }
            }
            // One bag serves all five colours, so its draw sequence continues from blue into
            // green, red, pink and yellow instead of restarting for each colour.
            ShuffleBag<Integer> bag = new ShuffleBag<>(new Integer[]{1, 2, 3});

            List<QuestionBlock> shuffled = ListUtils.shuffle(blue);
            // Pairs are taken as indices (0, 1), (2, 3) and so on. Matching compares only the enum
            // type, so if two pairs of one colour draw the same variant, any two of those four
            // blocks can be matched with each other.
            for(int i = 0; i < shuffled.size() / 2; i++) {
                int type = bag.next();
                QuestionBlock someone = shuffled.get(i * 2);
                QuestionBlock someone2 = shuffled.get(i * 2 + 1);
                someone.question.setSkinName("b_" + type);
                someone2.question.setSkinName("b_" + type);
                if(type == 1) {
                    someone.setType(QuestionType.B_1);
                    someone2.setType(QuestionType.B_1);
                } else if(type == 2) {
                    someone.setType(QuestionType.B_2);
                    someone2.setType(QuestionType.B_2);
                } else {
                    someone.setType(QuestionType.B_3);
                    someone2.setType(QuestionType.B_3);
                }
            }

            shuffled = ListUtils.shuffle(green);
            for(int i = 0; i < shuffled.size() / 2; i++) {
                int type = bag.next();
                QuestionBlock someone = shuffled.get(i * 2);
                QuestionBlock someone2 = shuffled.get(i * 2 + 1);

                someone.question.setSkinName("g_" + type);
                someone2.question.setSkinName("g_" + type);
                if(type == 1) {
                    someone.setType(QuestionType.G_1);
                    someone2.setType(QuestionType.G_1);
                } else if(type == 2) {
                    someone.setType(QuestionType.G_2);
                    someone2.setType(QuestionType.G_2);
                } else {
                    someone.setType(QuestionType.G_3);
                    someone2.setType(QuestionType.G_3);
                }
            }

            shuffled = ListUtils.shuffle(red);
            for(int i = 0; i < shuffled.size() / 2; i++) {
                int type = bag.next();
                QuestionBlock someone = shuffled.get(i * 2);
                QuestionBlock someone2 = shuffled.get(i * 2 + 1);

                someone.question.setSkinName("r_" + type);
                someone2.question.setSkinName("r_" + type);
                if(type == 1) {
                    someone.setType(QuestionType.R_1);
                    someone2.setType(QuestionType.R_1);
                } else if(type == 2) {
                    someone.setType(QuestionType.R_2);
                    someone2.setType(QuestionType.R_2);
                } else {
                    someone.setType(QuestionType.R_3);
                    someone2.setType(QuestionType.R_3);
                }
            }

            shuffled = ListUtils.shuffle(pink);
            for(int i = 0; i < shuffled.size() / 2; i++) {
                int type = bag.next();
                QuestionBlock someone = shuffled.get(i * 2);
                QuestionBlock someone2 = shuffled.get(i * 2 + 1);

                someone.question.setSkinName("p_" + type);
                someone2.question.setSkinName("p_" + type);
                if(type == 1) {
                    someone.setType(QuestionType.P_1);
                    someone2.setType(QuestionType.P_1);
                } else if(type == 2) {
                    someone.setType(QuestionType.P_2);
                    someone2.setType(QuestionType.P_2);
                } else {
                    someone.setType(QuestionType.P_3);
                    someone2.setType(QuestionType.P_3);
                }
            }

            shuffled = ListUtils.shuffle(yellow);
            for(int i = 0; i < shuffled.size() / 2; i++) {
                int type = bag.next();
                QuestionBlock someone = shuffled.get(i * 2);
                QuestionBlock someone2 = shuffled.get(i * 2 + 1);

                someone.question.setSkinName("y_" + type);
                someone2.question.setSkinName("y_" + type);
                if(type == 1) {
                    someone.setType(QuestionType.Y_1);
                    someone2.setType(QuestionType.Y_1);
                } else if(type == 2) {
                    someone.setType(QuestionType.Y_2);
                    someone2.setType(QuestionType.Y_2);
                } else {
                    someone.setType(QuestionType.Y_3);
                    someone2.setType(QuestionType.Y_3);
                }
            }

            return blocks;
        }

        /**
         * Both blocks are set to E before the completion check below, so they count as empty.
         * Their hit rectangles shrink to zero size at the block position.
         */
        private void onPairMatched(QuestionBlock one, QuestionBlock two) {
            one.setType(QuestionType.E);
            two.setType(QuestionType.E);

            one.setShape(new Rectangle(one.getX(), one.getY(), 0, 0));
            two.setShape(new Rectangle(two.getX(), two.getY(), 0, 0));
            // The sprites play "select" followed by "match". The blocks then drop their sprite
            // references, so later code that filters on question != null skips matched blocks.
            one.question.setAnimationQueue("select", "match");
            two.question.setAnimationQueue("select", "match");
            one.setQuestion(null);
            two.setQuestion(null);
            selectedBlock = null;
            QScene20World.this.playEffectNamed("question_mark_en_$");
            QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"effect_2", "effect_4", "effect_6",
                    "right_answer_1", "right_answer_18", "right_answer_23",
                    "right_answer_48", "right_answer_49", "right_answer_53",
                    "star_2", "vfx_great"}));

            // 全部配对即为游戏结束
            if (questionBlocks.stream().allMatch(e -> isEmptyBlock(e))) {
                finishQuestionGame();
            }
        }

        /**
         * Both blocks stay disabled while each one runs select, then a wobble, then unselect, and
         * each is re-enabled only at the end of its own chain. selectedBlock is cleared at once,
         * so the next press starts a new selection.
         */
        private void onPairMismatched(QuestionBlock one, QuestionBlock two) {
            one.disable();
            two.disable();
            one.question.setAnimation("select").setTask(() -> {
                unselectBlockFirst(one);
            });
            two.question.setAnimation("select").setTask(() -> {
                unselectBlockThird(two);
            });
            selectedBlock = null;
            QScene20World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_buduio_$", "wrong_no_no_$", "wrong_nope_$", "wrong_wrong_choice_$", "wrong_not_right_$"}));
            QScene20World.this.createSoundNamed("wrong_answer_28");
        }

        /**
         * This is the wobble step of the second block's chain, which leads to unselect and then
         * enable. It behaves exactly like the first block's chain.
         */
        private void unselectBlockThird(QuestionBlock two) {
            RotationWobble.wobble(two.question).setTask(() -> unselectBlockSecond(two));
        }

        private void unselectBlockSecond(QuestionBlock two) {
            two.question.setAnimation("unselect").setTask(() -> {
                resetBlock(two);
            });
        }

        private void resetBlock(QuestionBlock two) {
            two.enable();
        }

        /**
         * This is the wobble step of the first block's chain. The name of the following helper
         * does not match its action: hideBlock only re-enables the block.
         */
        private void unselectBlockFirst(QuestionBlock one) {
            RotationWobble.wobble(one.question).setTask(() -> hideBlockSelect(one));
        }

        private void hideBlockSelect(QuestionBlock one) {
            one.question.setAnimation("unselect").setTask(() -> {
                hideBlock(one);
            });
        }

        private void hideBlock(QuestionBlock one) {
            one.enable();
        }

        /**
         * Enum identity comparison, so two blocks of the same colour but different variants, such
         * as B_1 and B_2, do not match.
         */
        private boolean isSameType(QuestionBlock one, QuestionBlock two) {
            return one.type == two.type;
        }

        /**
         * The world is disabled before endTitle, so no tap can reach a block while the round
         * closes. Cleanup waits in runWhenIdle until the world is idle.
         */
        private void finishQuestionGame(){
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene20World.this.disable();

            QScene20World.this.endTitle();

            QScene20World.this.runWhenIdle(() -> {
                resetBlocks();
            });
        }

        /**
         * Removes each block and its sprite reference, then calls finish(), which lets the stage
         * sequence move on to the next cutscene.
         */
        private void resetBlocks() {
            for(QuestionBlock block : questionBlocks) {
                QScene20World.this.removeEntity(block.question);
                QScene20World.this.removeEntity(block);
            }
            finish();
        }

        private Action questionPrompt(){
            return QScene20World.this.playEffectNamed("q_scene20_10_yangyang");
        }

        /**
         * Every block that still holds a sprite grows from scale 0 to 1 over 0.5 s with a Back.OUT
         * overshoot, each after a random 0 to 0.5 s delay. The latest pop can therefore end at 0.5
         * + 0.5 = 1.0 s, which is when stop() ends this timed action.
         */
        private Action hintAction(){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    QScene20World.this.createSoundNamed("select_in_14");
                    questionBlocks.stream().filter(one -> one.question != null).forEach(one -> {
                        one.question.tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT).delay(RandomUtil.nextFloatRange(0, 0.5f));
                    });

                    QScene20World.this.delayRun(() ->{
                        stop();
                    }, 1);
                }
            };
        }

        /**
         * Takes the first non-empty block in creation order, scanning x = 1 first and y from 1 to
         * 8 within it. It taps that block and then the first other block of the same type. If the
         * player already has a block selected, the first simulated tap is judged against that
         * selection.
         */
        private void showHint() {
            questionBlocks.stream().filter(e -> isNotEmptyBlock(e)).findFirst().ifPresent(block ->{
                world3.tapEntity(block);
                questionBlocks.stream().filter(e -> isMatchingPair(block, e)).findFirst().ifPresent(pair -> {
                    world3.tapEntity(pair);
                });
            });
        }

        private boolean isNotEmptyBlock(QuestionBlock e) {
            return e.type != QuestionType.E;
        }

        private boolean isEmptyBlock(QuestionBlock e) {
            return e.type == QuestionType.E;
        }

        /**
         * The identity check keeps a block from being chosen as its own pair.
         */
        private boolean isMatchingPair(QuestionBlock one, QuestionBlock two) {
            return two.type == one.type && two != one;
        }

        /**
         * Filled once in buildActions and iterated by the match check, the hint and the cleanup.
         */
        private List<QuestionBlock> questionBlocks;
        /**
         * Null whenever no block is waiting for its partner.
         */
        private QuestionBlock selectedBlock;
        /**
         * Each inner array is one x row from 1 to 6, and each entry is a y column from 1 to 8. The
         * letters r, p, b, y and g map to colour lists in createQuestionBlocks, and "e" marks an
         * empty cell.
         */
        private final String[][] colorGridA = {
                {"e", "p", "g", "r", "y", "e", "e", "e"},
                {"e", "b", "e", "e", "p", "r", "g", "y"},
                {"y", "p", "y", "g", "b", "g", "p", "e"},
                {"e", "b", "r", "p", "y", "b", "r", "y"},
                {"g", "p", "g", "b", "e", "p", "e", "e"},
                {"e", "r", "p", "r", "b", "e", "e", "e"},
        };

        private final String[][] colorGridB = {
                {"r", "p", "e", "r", "p", "e", "p", "y"},
                {"b", "y", "e", "e", "e", "e", "b", "r"},
                {"g", "p", "g", "r", "g", "b", "g", "b"},
                {"b", "g", "e", "y", "p", "e", "b", "r"},
                {"r", "e", "e", "e", "e", "e", "e", "g"},
                {"g", "b", "r", "g", "p", "b", "y", "r"},
        };

        private final String[][] colorGridC = {
                {"e", "y", "e", "b", "p", "e", "r", "e"},
                {"b", "g", "e", "g", "y", "e", "g", "y"},
                {"p", "b", "r", "e", "e", "p", "b", "g"},
                {"g", "y", "p", "e", "e", "b", "y", "r"},
                {"r", "g", "e", "y", "r", "e", "p", "g"},
                {"e", "r", "e", "g", "p", "e", "b", "e"},
        };
    }

    /**
     * 机器爪爪
     */
    private class MachineGameStage extends AutoPlayStage {
        /**
         * Like the question game, this polls on its own thread. It taps the machine every 50 ms
         * while the world is enabled, and each tap disables the world until the claw returns.
         */
        @Override
        public void autoPlay() throws Exception {
            // 自动演示：开启后循环点击机器
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }
            // Posts a tap about every 50 ms until the stage finishes. The taps go through
            // Plugins.threadExecutor rather than being done in this sleeping loop.
            while(!isFinished()){
                if(world3.isEnabled()){

                    Plugins.threadExecutor.post(() -> {
                        tapMachine();
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * Looks up the card slots and the three control bones, starts the claw swing, makes the
         * whole screen the tap area, and registers a per-frame collision check.
         */
        @Override
        public void buildActions() {
            QScene20World.this.playMusicNamed("bgm_v1_457");
            setExitAction(() -> {
                return machinePrompt();
            });
            // The "$" patterns select the card slots whose names begin with "right_" or "wrong_".
            // Only the right cards count toward finishing the round.
            rightItems = scene2.findBoneSlots("right_$");
            wrongItems = scene2.findBoneSlots("wrong_$");
            rotateBone = scene2.findBone("bone_rotate");
            hookBone = scene2.findBone("bone_hook");
            checkBone = scene2.findBone("bone_check");
            // 开始机器摇摆
            FloatObject entityDeg = new FloatObject(0);
            entityDeg.setListener(value -> updateRotate(value));
            (armTween = Tween.to(entityDeg, 2001, 1.5f).target(-60.0f).onComplete(() -> {
                startArmTween(entityDeg);
            })).startIn(QScene20World.this.getActionTarget());
            // A rectangle covering the whole world lets a press anywhere on screen reach this
            // listener.
            scene2.setShape(new Rectangle(0, 0, QScene20World.this.getWorldWidth(), QScene20World.this.getWorldHeight()));

            scene2.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    QScene20World.this.createSoundNamed("touch_down_25");
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    // 暂停所有事件 暂停动画
                    QScene20World.this.disable();
                    armTween.pause();

                    // The claw may reach only inside a 1050 x 700 box centred on the world.
                    Rectangle targetArea = new Rectangle(QScene20World.this.getWorldWidth() / 2.0f - 525.0f, QScene20World.this.getWorldHeight() / 2.0f - 350.0f, 1050.0f, 700.0f);
                    // The hook's rest position is captured on each press. The return tween,
                    // reachItem and reactWrong all bring the hook back to this point.
                    targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);
                    // 沿爪子当前方向伸长，直到超出区域
                    float length = 0;
                    // The test point is the hook position minus (0, length) rotated by the bone
                    // angle in degrees, so at angle 0 it moves straight down. Rectangle.contains
                    // includes the edges. For example, a hook at the box centre with angle 0 is
                    // still inside at length 350, so the loop stops at 360. If the hook starts
                    // outside the box, length stays 0.
                    while(targetArea.contains(targetPoint.cpy().sub(new Vector2(0, length).rotate(rotateBone.getRotation())))) {
                        length += 10.0f;
                    }
                    QScene20World.this.createSoundNamed("reach_in");
                    // Continuing that example, 360 / 500 gives 0.72 s. The reach takes half of it,
                    // 0.36 s, and the return takes the full 0.72 s.
                    float time = length / MACHINE_SPEED;
                    Vector2 roadPoint = targetPoint.cpy().sub(new Vector2(0, length).rotate(rotateBone.getRotation()));
                    reachTween = Tween.to(hookBone, 103, time / 2.0f).target(roadPoint.x, roadPoint.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
                    returnTween = Tween.to(hookBone, 103, time).target(targetPoint.x, targetPoint.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                        releaseArm();
                    });
                    // The return tween is started only from the reach tween's completion, so the
                    // two never run at the same time. The return's task then resumes the swing and
                    // re-enables input.
                    reachTween.onComplete(() -> {
                        returnArm();
                    }).startIn(QScene20World.this.getActionTarget());
                }

                private void releaseArm() {
                    // 抓取失败->抓手回来了
                    armTween.resume();
                    QScene20World.this.enable();
                }

                private void returnArm(){
                    returnTween.startIn(QScene20World.this.getActionTarget());
                }
            });
            // 可抓取卡牌和爪爪的检测
            QScene20World.this.addUpdateListener((gameWorld, delta) -> updateMachine(gameWorld, delta));
            setEnterAction(() -> {
                return createIdleAction();
            });
        }

        /**
         * Runs every frame. The idle loop sound plays only while the swing tween runs unpaused,
         * and the findSoundByName check keeps a second copy from starting. During a reach, the
         * check bone is tested against enabled wrong cards first, then against right cards.
         */
        private void updateMachine(GameWorld gameWorld, float delta) {
            if(armTween.isRunning()){
                if (armTween.isPaused()) {
                    QScene20World.this.stopSoundNamed("machine_idle");
                } else {
                    if (QScene20World.this.findSoundByName("machine_idle") == null) {
                        QScene20World.this.createSoundNamed("machine_idle");
                    }
                }
            } else {
                QScene20World.this.stopSoundNamed("machine_idle");
            }

            if (reachTween != null && reachTween.isRunning()) {
                Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hookBone);
                wrongItems.stream().filter(e -> isWrongReachable(e)).findFirst().ifPresent(card -> {
                    reactWrong(start, card);
                });
                rightItems.stream().filter(e -> isRightReachable(e)).findFirst().ifPresent(card -> {
                    reachItem(start, card);
                });
            }
            scene2.stopTweens();
        }

        /**
         * The reach is cancelled first, so the hook stays where it touched the card. The card is
         * carried only after the "attach" animation completes.
         */
        private void reachItem(Vector2 start, BoneSlotEntity card){
            reachTween.cancel();
            QScene20World.this.createSoundNamed("attach");
            QScene20World.this.createSoundNamed("reach_out");
            scene2.setAnimation("attach").setTask(() -> {
                moveArmToTarget(card, start);
            });
        }

        /**
         * The card snaps to the check bone, and its offset from the hook is kept while both move.
         * The travel time is distance / MACHINE_SPEED, so a hook 250 away from the rest point
         * takes 0.5 s. Both tweens use the same time and linear easing, which keeps the card at
         * that offset.
         */
        private void moveArmToTarget(BoneSlotEntity card, Vector2 start){
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
            Vector2 offsetPoint = card.getPosition().sub(start);
            float pathLength = start.dst(targetPoint) / MACHINE_SPEED;
            Tween.to(hookBone, 103, pathLength).target(targetPoint.x, targetPoint.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                detachItem(card);
            }).startIn(QScene20World.this.getActionTarget());
            Tween.to(card, 210, pathLength).target(targetPoint.x + offsetPoint.x, targetPoint.y + offsetPoint.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT).startIn(QScene20World.this.getActionTarget());
            QScene20World.this.playEffectNamed("question_mark_en_$");
        }

        /**
         * The card is removed from rightItems at once, so the empty check sees the last card
         * before the "detach" animation finishes.
         */
        private void detachItem(BoneSlotEntity card){
            scene2.setAnimation("detach").setTask(() -> {
                onItemReturned(card);
            });
            rightItems.remove(card);
            if (rightItems.isEmpty()) {
                finishMachineRound();
            }
        }

        /**
         * Runs after "detach": the carried card is hidden, the swing resumes and input is
         * re-enabled.
         */
        private void onItemReturned(BoneSlotEntity card) {
            card.hide();
            armTween.resume();
            QScene20World.this.enable();
        }

        /**
         * Removing the scene's touch listeners and the world's update listeners stops both new
         * presses and the per-frame collision checks. The arm tween is cancelled and its idle
         * sound is stopped separately.
         */
        private void finishMachineRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene20World.this.disable();
            scene2.clearTouchListeners();
            QScene20World.this.clearUpdateListeners();
            armTween.cancel();
            QScene20World.this.stopSoundNamed("machine_idle");

            QScene20World.this.fadeOut(3);
            QScene20World.this.endTitle();

            QScene20World.this.runWhenIdle(() -> {
                finishRightItems();
            });
        }

        /**
         * At this point rightItems has already emptied through detachItem, so the removal mostly
         * takes away the remaining wrong cards before finish() advances the stage.
         */
        private void finishRightItems(){
            QScene20World.this.removeEntityList(rightItems);
            QScene20World.this.removeEntityList(wrongItems);
            finish();
        }

        /**
         * The wrong card is disabled for the length of its wobble, which makes isWrongReachable
         * false during that time, so the same card cannot fire again while the hook passes back
         * over it. The hook returns from its current position at MACHINE_SPEED, and the swing
         * resumes on arrival.
         */
        private void reactWrong(Vector2 start, BoneSlotEntity card){
            card.disable();
            RotationWobble.wobble(card).setTask(() -> {
                hideEntity(card);
            });
            reachTween.cancel();
            float pathLength = start.dst(targetPoint) / MACHINE_SPEED;
            Tween.to(hookBone, 103, pathLength).target(targetPoint.x, targetPoint.y).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(() -> {
                resumeArm();
            }).startIn(QScene20World.this.getActionTarget());
            QScene20World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_buduio_$", "wrong_no_no_$", "wrong_nope_$", "wrong_wrong_choice_$", "wrong_not_right_$"}));
            QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_11", "wrong_answer_20", "wrong_answer_22", "wrong_answer_25"}));
        }

        /**
         * Despite its name, this only re-enables the card after its wobble.
         */
        private void hideEntity(BoneSlotEntity card){
            card.enable();
        }
        private void resumeArm(){
            armTween.resume();
            QScene20World.this.enable();
        }
        private Action machinePrompt(){
            return QScene20World.this.playEffectNamed("q_scene20_19_yangyang");
        }
        /**
         * Every card becomes visible and grows from scale 0.4 to 1 over 0.5 s with Back.OUT, after
         * a random 0 to 0.5 s delay. stop() is called after 1 s, when the latest card can finish.
         */
        private Action createIdleAction(){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    QScene20World.this.createSoundNamed("select_in_14");
                    for (BoneSlotEntity bone : ListUtils.concatAll(rightItems, wrongItems)){
                        QScene20World.this.delayRun(() -> {
                            fadeInBone(bone);
                        }, RandomUtil.nextFloatRange(0, 0.5f));
                    }
                    QScene20World.this.delayRun(() ->{
                        stop();
                    }, 1);
                }

                private void fadeInBone(BoneSlotEntity bs) {
                    bs.setAlpha(1);
                    bs.setScale(0.4f);
                    bs.tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                }
            };
        }

        private void startArmTween(FloatObject entityDeg){
            (armTween = Tween.to(entityDeg, 2001, 3.0f).target(60.0f).yoyo()).startIn(QScene20World.this.getActionTarget());
        }

        private void updateRotate(float value){
            rotateBone.setRotation(value);
        }

        /**
         * Both tests are the same and differ only in which list is passed to them. A card counts
         * as hit when the check bone's world position lies inside its shape and the card is
         * enabled.
         */
        private boolean isRightReachable(BoneSlotEntity bone){
            return bone.isEnabled() && bone.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
        }

        private boolean isWrongReachable(BoneSlotEntity bone){
            return bone.isEnabled() && bone.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(checkBone));
        }

        private void tapMachine(){
            world3.tapEntity(scene2);
        }

        private List<BoneSlotEntity> rightItems;
        private List<BoneSlotEntity> wrongItems;
        private com.esotericsoftware.spine.Bone rotateBone;
        private com.esotericsoftware.spine.Bone hookBone;
        private com.esotericsoftware.spine.Bone checkBone;
        private Tween armTween;
        private Tween reachTween;
        private Tween returnTween;

        /**
         * Rewritten on every press and shared with the return paths of both the hit and the miss.
         */
        private Vector2 targetPoint;
        private int rightCount = 6;
    }

    /**
     * 过场动画2
     */
    private class Cutscene2Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Same trigger as the first cutscene: the title sequence starts at the cutscene's
            // "trigger_show_game_title" event.
            putRunnable("trigger_show_game_title", true, () -> {
                showGameTitle();
            });
            setFinishActionSupplier(() -> {
                return removeCutsceneScene2Action();
            });
        }

        private void showGameTitle(){
            QScene20World.this.scheduleGuideSequence(ObtenoWordBank.questionObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action removeCutsceneScene2Action(){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // This cutscene removes two entities when it finishes, "cutscene_scene_2" and
                    // "cutscene_hint".
                    QScene20World.this.removeEntities(QScene20World.this.getEntity("cutscene_scene_2"), QScene20World.this.getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * 四子棋游戏
     */
    private class ChessGameStage extends AutoPlayStage {

        /**
         * This poll waits 1.5 s plus 50 ms between posts, but each flashCenterCells schedules taps
         * up to 6 s later. While the world stays enabled, consecutive tap chains therefore
         * overlap.
         */
        @Override
        public void autoPlay() throws Exception {
            // 自动演示：开启后循环提示中间一行的格子
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }
            while(!isFinished()){
                if(world3.isEnabled()){
                    Plugins.threadExecutor.post(() -> {
                        flashCenterCells();
                    });
                    Thread.sleep(1500);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Builds a 6 x 6 board from scene3 bones plus two draggable tokens, precomputes every
         * four-in-a-row line, and installs a repeating trigger that resolves the round.
         */
        @Override
        public void buildActions() {
            QScene20World.this.playMusicNamed("bgm_v1_458");
            setExitAction(() -> {
                return aiIntroPrompt();
            });
            chessBlocks = new ArrayList<>();
            for(int x = 0; x < 6; x++) {
                for(int y = 0; y < 6; y++) {
                    // row is x + 1 and column is y + 1, so the blocks are 1-based while
                    // winningLines and computeAiMove use the 0-based x and y.
                    ChessBlock block = new ChessBlock(x + 1, y + 1);
                    block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_" + (x + 1) + "_" + (y + 1))));
                    block.setShape(new Rectangle(block.getX() - CHESS_BLOCK_SIZE / 2, block.getY() - CHESS_BLOCK_SIZE / 2, CHESS_BLOCK_SIZE, CHESS_BLOCK_SIZE));
                    block.setChess(null);
                    block.setType(ChessType.Empty);
                    QScene20World.this.addEntity(block);
                    chessBlocks.add(block);
                }
            }
            aiChess = new SpineAnimationEntity3(QScene20World.this.asset.getSpine3("chess_ai"));
            aiChess.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_chess_ai")));
            // Both tokens start invisible on their bones with a circle of radius 95 to touch.
            // Pressing one makes it visible and lifts it to z-order 1000.
            aiChess.setAlpha(0);
            aiChess.setShape(new Circle(aiChess.getX(), aiChess.getY(), 95.0f));
            QScene20World.this.addEntity(aiChess);
            playerChess = new SpineAnimationEntity3(QScene20World.this.asset.getSpine3("chess_player"));
            playerChess.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_chess_player")));
            playerChess.setAlpha(0);
            playerChess.setShape(new Circle(playerChess.getX(), playerChess.getY(), 95.0f));
            QScene20World.this.addEntity(playerChess);
            // winningLines[x][y][i] is true when cell (x, y) lies on line i.
            for(int x = 0; x < 6; x++) {
                for(int y = 0; y < 6; y++) {
                    for(int i = 0; i < 54; i++) {
                        winningLines[x][y][i] = false;
                    }
                }
            }

            // 标记同一行上的四连线 18
            for(int x = 0; x < 6; x++) {
                for(int y = 0; y < 3; y++) {
                    for(int i = 0; i < 4; i++) {
                        winningLines[x][y + i][lineCount] = true;
                    }
                    lineCount++;
                }
            }
            // 标记同一列上的四连线 18
            for(int y = 0; y < 6; y++) {
                for(int x = 0; x < 3; x++) {
                    for(int i = 0; i < 4; i++) {
                        winningLines[x + i][y][lineCount] = true;
                    }
                    lineCount++;
                }
            }
            // 标记行列同时递增的斜线 9
            for(int x = 0; x < 3; x++) {
                for(int y = 0; y < 3; y++) {
                    for(int i = 0; i < 4; i++) {
                        winningLines[x + i][y + i][lineCount] = true;
                    }
                    lineCount++;
                }
            }
            // 标记行递增、列递减的斜线 9
            for(int x = 0; x < 3; x++) {
                for(int y = 5; y > 2; y--) {
                    for(int i = 0; i < 4; i++) {
                        winningLines[x + i][y - i][lineCount] = true;
                    }
                    lineCount++;
                }
            }

            for(ChessBlock block : chessBlocks) {
                block.addTouchListener(new AbstractTouchHandler<ChessBlock>() {
                    @Override
                    public void onPress(ChessBlock entity, float worldX, float worldY) {
                        // Tapping an occupied cell does nothing. Only empty cells accept a player
                        // piece.
                        if(entity.type == ChessType.Empty) {
                            placePlayerChess(entity);
                        }
                    }
                });
            }

            // The computer's token can be dragged, but on release it always glides back to its
            // bone over 0.5 s and hides again, so it never places a piece.
            aiChess.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float x1, float y1, float x2, float y2) {
                    super.onDragEnd(entity, x, y, x1, y1, x2, y2);
                    entity.disable();
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_chess_ai")), 0.5f).setTask(() -> {
                        entity.setZOrder(0);
                        entity.setAlpha(0);
                        entity.enable();
                    });
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    entity.setZOrder(1000);
                    entity.setAlpha(1);
                    QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_metal_2", "touch_down_metal_5"}));
                }
            });
            playerChess.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float x1, float y1, float x2, float y2) {
                    super.onDragEnd(entity, x, y, x1, y1, x2, y2);
                    entity.disable();
                    // Among the cells that overlap the dropped token, the one EntityVectorOrder
                    // sorts first relative to the token's position is used. If no cell overlaps,
                    // the token glides back.
                    chessBlocks.stream().filter(e -> e.intersectsEntity(entity)).sorted((one, two) -> {
                        return new EntityVectorOrder(entity.getPosition()).compare(one, two);
                    }).findFirst().ifPresentOrElse(ch -> {
                        dropOnBlock(entity, ch);
                    }, () -> {
                        returnToStart(entity);
                    });
                }
                // On an empty cell a piece is placed and the token snaps home instantly. On an
                // occupied cell the token glides back over 0.5 s and nothing is placed.
                private void dropOnBlock(SpineAnimationEntity3 entity, ChessBlock ch) {
                    Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_chess_player"));
                    if(ch.type == ChessType.Empty) {
                        placePlayerChess(ch);
                        entity.setPosition(pos);
                        entity.setZOrder(0);
                        entity.setAlpha(0);
                        entity.enable();
                    } else {
                        entity.tweenPosition(pos, 0.5f).setTask(() -> {
                            entity.setZOrder(0);
                            entity.setAlpha(0);
                            entity.enable();
                        });
                    }
                }
                private void returnToStart(SpineAnimationEntity3 entity) {
                    entity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene3.findBone("pos_chess_player")), 0.5f).setTask(() -> {
                        entity.setZOrder(0);
                        entity.setAlpha(0);
                        entity.enable();
                    });
                }

                @Override
                public void onPress(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    entity.setZOrder(1000);
                    entity.setAlpha(1);
                    QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_metal_2", "touch_down_metal_5"}));
                }
            });
            // The trigger fires resolveTurn while aiReady is true, and enableRepeat lets it fire
            // again in later rounds after aiReady has been reset.
            turnTrigger = QScene20World.this.createTrigger(() -> isAiWinning(), () -> resolveTurn()).enableRepeat();
        }

        private boolean isAiWinning() {
            return aiReady;
        }

        /**
         * The flags set before aiReady decide the outcome. aiMoving true means computeAiMove found
         * no empty cell to play. playerMoving true means the player completed four. Both false
         * means the computer completed four.
         */
        private void resolveTurn() {
            if(aiMoving) {
                resetRoundLoseAfterWin();
            } else if(playerMoving) {
                cancelAndEnd();
            } else {
                resetRoundLose();
            }
        }
        /**
         * For every line through the cell, the player count goes up and the computer count is set
         * to 5. Once a line holds a piece from both sides, neither count can reach exactly 4 on it
         * or match the 1, 2 or 3 weights. A count of 4 flags a player win.
         */
        private void placePlayerChess(ChessBlock entity) {
            SpineAnimationEntity3 chess = new SpineAnimationEntity3(QScene20World.this.asset.getSpine3("chess_player"));
            chess.setPosition(entity.getPosition());
            QScene20World.this.addEntity(chess);
            entity.setChess(chess);
            entity.setType(ChessType.Player);
            QScene20World.this.playEffectNamed("question_mark_en_$");
            QScene20World.this.createSoundNamed("gem_match");
            for(int i = 0; i < lineCount; i++) {
                if(winningLines[entity.row - 1][entity.column - 1][i]) {
                    playerScores[i]++;
                    aiScores[i] = 5;
                    if(playerScores[i] == 4) {
                        aiReady = true;
                        aiMoving = false;
                        playerMoving = true;
                    }
                }
            }
            // The computer moves only if the player has not just won, after a random wait of 0.5
            // to 1.5 s.
            if(!aiReady) {
                QScene20World.this.delayRun(() -> {
                    aiTurn();
                }, RandomUtil.nextFloatRange(0.5f, 1.5f));
            }
        }

        /**
         * The repeating trigger is cancelled first, so it cannot fire again while the stage
         * closes.
         */
        private void cancelAndEnd() {
            turnTrigger.cancel();
            endGame();
        }

        /**
         * Flags and counts are cleared at once, so the trigger stops firing. The pieces stay on
         * the board until the voice line ends, and only then is input enabled again.
         */
        private void resetRoundLose() {
            QScene20World.this.disable();
            QScene20World.this.playEffectNamed("q_scene20_31_yangyang").setTask(() -> clearChessBlocks());
            aiReady = false;
            aiMoving = false;
            playerMoving = false;
            Arrays.fill(playerScores, 0);
            Arrays.fill(aiScores, 0);
        }

        /**
         * Same reset as resetRoundLose but with the "q_scene20_31a_yangyang" line. resolveTurn
         * takes this path when no empty cell was left for the computer.
         */
        private void resetRoundLoseAfterWin() {
            QScene20World.this.disable();
            QScene20World.this.playEffectNamed("q_scene20_31a_yangyang").setTask(() -> clearChessBlocksAfterWin());
            aiReady = false;
            aiMoving = false;
            playerMoving = false;
            Arrays.fill(playerScores, 0);
            Arrays.fill(aiScores, 0);
        }

        /**
         * Sets every cell, occupied or not, back to Empty and drops its sprite.
         */
        private void clearChessBlocks(){
            for(ChessBlock block : chessBlocks) {
                QScene20World.this.removeEntity(block.chess);
                block.setChess(null);
                block.setType(ChessType.Empty);
            }
            QScene20World.this.enable();
        }

        private void clearChessBlocksAfterWin(){
            for(ChessBlock block : chessBlocks) {
                QScene20World.this.removeEntity(block.chess);
                block.setChess(null);
                block.setType(ChessType.Empty);
            }
            QScene20World.this.enable();
        }

        private void flashCell4x3() {
            world3.tapEntity(findChessBlock(4, 3));
        }

        private void flashCell5x3() {
            world3.tapEntity(findChessBlock(5, 3));
        }

        private void flashCell6x3() {
            world3.tapEntity(findChessBlock(6, 3));
        }

        /**
         * Taps cells (3,3), (4,3), (5,3) and (6,3) at 0, 2, 4 and 6 s. Together these fill one
         * vertical line unless the computer places a piece on one of them first.
         */
        private void flashCenterCells() {

            world3.tapEntity(findChessBlock(3, 3));
            QScene20World.this.delayRun(() -> {
                flashCell4x3();
            }, 2);
            QScene20World.this.delayRun(() -> {
                flashCell5x3();
            }, 4);
            QScene20World.this.delayRun(() -> {
                flashCell6x3();
            }, 6);

        }

        /**
         * Reached only from cancelAndEnd, after the player completes a line.
         */
        private void endGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            QScene20World.this.disable();

            QScene20World.this.fadeOut(3);
            QScene20World.this.endTitle();

            QScene20World.this.runWhenIdle(() -> {
                finishRound();
            });
        }

        private void aiTurn() {
            computeAiMove();
        }

        private void resetChessPieces() {
            for(ChessBlock block : chessBlocks) {
                QScene20World.this.removeEntity(block.chess);
                QScene20World.this.removeEntity(block);
            }
            QScene20World.this.removeEntities(aiChess, playerChess);
        }

        /**
         * Returns null when no block has those 1-based coordinates.
         */
        private ChessBlock findChessBlock(int row, int col) {
            return chessBlocks.stream().filter(e -> matchesPosition(row, col, e)).findFirst().orElse(null);
        }

        private boolean matchesPosition(int row, int column, ChessBlock block) {
            return block.row == row && block.column == column;
        }

        /**
         * libGDX runs the posted runnable on the render thread on a later frame, so finish()
         * returns before the board is removed.
         */
        private void finishRound(){
            Gdx.app.postRunnable(() -> {
                resetChessPieces();
            });
            finish();
        }

        /**
         * For each empty cell, every line through it adds weight by how many pieces one side alone
         * has on that line: 200, 400 or 2000 for the player, and 220, 420 or 2200 for the
         * computer. Because the computer's weights are higher, a cell that completes its own four
         * (2200) beats a cell that blocks a player three (2000).
         */
        private void computeAiMove() {
            // 按双方在经过该空格的各连线上已有的棋子数打分，取得分最高的空格落子
            int[][] playerScore = new int[6][6];
            int[][] aiScore = new int[6][6];
            for(int x = 0; x < 6; x++) {
                for(int y = 0; y < 6; y++) {
                    playerScore[x][y] = 0;
                    aiScore[x][y] = 0;
                }
            }
            // resultS is the best single score seen, whichever side it came from. The cell search
            // starts from (0,0) as its default.
            int resultX = 0;
            int resultY = 0;
            int resultS = 0;

            for(int x = 0; x < 6; x++) {
                for(int y = 0; y < 6; y++) {
                    // Occupied cells keep a score of 0 and are never chosen.
                    if(findChessBlock(x + 1, y + 1).type != ChessType.Empty) {
                        continue;
                    }

                    for(int i = 0; i < 54; i++) {
                        if(winningLines[x][y][i]) {
                            if(playerScores[i] == 1) {
                                playerScore[x][y] += 200;
                            } else if(playerScores[i] == 2) {
                                playerScore[x][y] += 400;
                            } else if(playerScores[i] == 3) {
                                playerScore[x][y] += 2000;
                            }

                            if(aiScores[i] == 1) {
                                aiScore[x][y] += 220;
                            } else if(aiScores[i] == 2) {
                                aiScore[x][y] += 420;
                            } else if(aiScores[i] == 3) {
                                aiScore[x][y] += 2200;
                            }
                        }
                    }

                    // A strictly higher score wins. On a tie, the cell with the stronger score for
                    // the other side wins.
                    if(playerScore[x][y] > resultS) {
                        resultS = playerScore[x][y];
                        resultX = x;
                        resultY = y;
                    } else if(playerScore[x][y] == resultS) {
                        if(aiScore[x][y] > aiScore[resultX][resultY]) {
                            resultX = x;
                            resultY = y;
                        }
                    }

                    if(aiScore[x][y] > resultS) {
                        resultS = aiScore[x][y];
                        resultX = x;
                        resultY = y;
                    } else if(aiScore[x][y] == resultS) {
                        if(playerScore[x][y] > playerScore[resultX][resultY]) {
                            resultX = x;
                            resultY = y;
                        }
                    }
                }
            }

            // If no empty cell scored above 0 and (0,0) is occupied, the default cell is still
            // (0,0). Finding a piece there sets aiMoving, which resolveTurn reads as the board
            // having no move left.
            ChessBlock block = findChessBlock(resultX + 1, resultY + 1);
            if (block.chess != null) {
                aiReady = true;
                aiMoving = true;
                playerMoving = false;
            } else {
                SpineAnimationEntity3 chess = new SpineAnimationEntity3(QScene20World.this.asset.getSpine3("chess_ai"));
                chess.setPosition(block.getPosition());
                QScene20World.this.addEntity(chess);
                block.setChess(chess);
                block.setType(ChessType.Ai);
                QScene20World.this.createSoundNamed("gem_match");
                // This mirrors placePlayerChess: the computer count rises, and the player count on
                // those lines is set to 5.
                for (int i = 0; i < lineCount; i++) {
                    if (winningLines[resultX][resultY][i]) {
                        aiScores[i]++;
                        playerScores[i] = 5;
                        // A count of 4 flags a computer win, with both move flags false.
                        if (aiScores[i] == 4) {
                            aiReady = true;
                            aiMoving = false;
                            playerMoving = false;
                        }
                    }
                }
            }
        }

        private Action aiIntroPrompt(){
            return QScene20World.this.playEffectNamed("q_scene20_30_yangyang");
        }

        /**
         * Filled in buildActions in row-major order of x then y.
         */
        private List<ChessBlock> chessBlocks;
        /**
         * Indexed [x][y][line] with 0-based cells and 54 lines.
         */
        private final boolean[][][] winningLines = new boolean[6][6][54];
        /**
         * Advanced while the lines are built and then used as the loop bound in the scoring
         * updates.
         */
        private int lineCount = 0;

        /**
         * Per-line piece counts for each side. A value of 5 or more marks a line that the other
         * side has already entered.
         */
        private final int[] playerScores = new int[54];
        private final int[] aiScores = new int[54];
        /**
         * Cancelled only when the player wins. After a loss or a full board it keeps firing on
         * later rounds.
         */
        private ConditionTrigger turnTrigger;

        /**
         * Read each frame by the trigger and set only when a round ends.
         */
        private boolean aiReady;
        private boolean aiMoving;
        private boolean playerMoving;

        /**
         * These draggable tokens are separate from the pieces placed on the board, which are new
         * sprites created for each move.
         */
        private SpineAnimationEntity3 aiChess;
        private SpineAnimationEntity3 playerChess;
    }

    /**
     * 过场动画3
     */
    private class Cutscene3Stage extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, () -> {
                showGameTitle();
            });
            setFinishActionSupplier(() -> {
                return removeCutsceneScene3Action();
            });
        }

        private void showGameTitle(){
            QScene20World.this.scheduleGuideSequence(ObtenoWordBank.questionObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action removeCutsceneScene3Action(){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    // Removes the third cutscene's entity when the cutscene finishes, as the first
                    // cutscene does.
                    QScene20World.this.removeEntity(QScene20World.this.getEntity("cutscene_scene_3"));
                }
            };
        }
    }

    /**
     * 骨骼打击乐
     */
    private class BoneTouchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        @Override
        public void startLevel() {
            // Music and the title sequence start at once. The question effect's onComplete then
            // chains into the sound and the second hint effect.
            QScene20World.this.playMusicNamed("bgm_v1_459");
            QScene20World.this.scheduleGuideSequence(ObtenoWordBank.questionObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            QScene20World.this.playEffectNamed("q_scene20_36a_question").onComplete(() -> showQuestionHint());
            setPrimaryAction(() -> {
                return yangyangPrompt();
            });
            // Control and target slots come from the same scene skeleton. IndexedMatcher, built
            // from the target list, decides which target answers each control.
            List<BoneSlotEntity> controlBones = scene.findBoneSlots("$_control");
            List<BoneSlotEntity> targetBones = scene.findBoneSlots("$_target");
            setEntities(controlBones, new PairingStage.IndexedMatcher(targetBones));
            // The press, pair, pair-finish and leave hooks suspend and resume the pressed slot's
            // bone slots and play the matching feedback.
            setPressAction((boneSlotEntity, vector2) -> {
                return touchDownAction(boneSlotEntity, vector2);
            });
            setPairAction((one, two) -> {
                return matchAction(one, two);
            });
            setPairFinishAction((one, two) -> {
                return wrongAnswerAction(one, two);
            });
            setLeaveAction(one -> {
                return releaseAction(one);
            });
            setIntroAction(() -> {
                return finishAction(controlBones, targetBones);
            });
        }

        private void showQuestionHint(){
            QScene20World.this.createSoundNamed("25lai");
            QScene20World.this.playEffectNamed("q_scene20_37_question");
        }

        private Action yangyangPrompt(){
            return QScene20World.this.playEffectNamed("q_scene20_38_yangyang");
        }

        /**
         * Suspending the slots on press pairs with resumeBoneSlots in matchAction and
         * releaseAction.
         */
        private Action touchDownAction(BoneSlotEntity boneSlotEntity, Vector2 position){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    boneSlotEntity.suspendBoneSlots();
                    QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_metal", "touch_down_metal_1"}));
                }
            };
        }

        /**
         * The slot's tag has to be an int, and it selects both the track and the animation, so a
         * tag of 2 plays "2_match" on track 2. When either the track animation or the effect
         * completes, this action's delay is set to 0.5 s.
         */
        private Action matchAction(BoneSlotEntity one, BoneSlotEntity two){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    one.resumeBoneSlots();
                    int index = (int) one.getTag();
                    scene.setTrackAnimation(index, index + "_match").setTask(() -> {
                        delayFirstStep();
                    });
                    QScene20World.this.playEffectNamed("question_mark_en_$").setTask(() -> {
                        delayed();
                    });
                    QScene20World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_2_stone", "right_answer_6_stone", "right_answer_10", "right_answer_17_stone", "right_answer_21_stone", "right_answer_29", "right_answer_37", "right_answer_40_stone"}));
                }

                private void delayFirstStep() {
                    setDelay(0.5f);
                }

                private void delayed() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * This action stops only when the wobble of the dragged control completes.
         */
        private Action wrongAnswerAction(BoneSlotEntity one, BoneSlotEntity two){
            return new TimedFunctionAction(){
                @Override
                public void execute() {
                    RotationWobble.wobble(one).setTask(() -> {
                        stopAfterDelay();
                    });
                    QScene20World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_buduio_$", "wrong_no_no_$", "wrong_nope_$", "wrong_wrong_choice_$", "wrong_not_right_$"}));
                }

                private void stopAfterDelay() {
                    stop();
                }
            };
        }

        private Action releaseAction(BoneSlotEntity one){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    one.resumeBoneSlots();
                }
            };
        }

        /**
         * Removes both slot lists and starts a 3 s fade together with endTitle.
         */
        private Action finishAction(List<BoneSlotEntity> controlBones, List<BoneSlotEntity> targetBones){
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    QScene20World.this.removeEntityList(controlBones);
                    QScene20World.this.removeEntityList(targetBones);
                    QScene20World.this.fadeOut(3);
                    QScene20World.this.endTitle();
                }
            };
        }
    }

    /**
     * The state of one board cell.
     */
    private enum ChessType {
        Player,
        Ai,
        Empty
    }

    /**
     * The outer code reads chess and type directly. chess is null exactly when type is Empty.
     */
    private static class ChessBlock extends Block {
        private ChessBlock(int row, int column) {
            super(row, column);
        }
        public void setType(ChessType type) {
            this.type = type;
        }
        public void setChess(SpineAnimationEntity3 chess) {
            this.chess = chess;
        }

        private SpineAnimationEntity3 chess;
        private ChessType type;
    }

    /**
     * Five colours times three variants, plus E for a cell that is empty or already matched. The
     * colour letters follow the grid codes, for example "b" maps to B_1 to B_3.
     */
    private enum QuestionType {
        B_1,
        B_2,
        B_3,
        G_1,
        G_2,
        G_3,
        R_1,
        R_2,
        R_3,
        P_1,
        P_2,
        P_3,
        Y_1,
        Y_2,
        Y_3,
        E
    }

    /**
     * Both board games create these with 1-based row and column values, and the lookups compare
     * against those values.
     */
    private static class Block extends PlaceholderEntity {
        Block(int row, int column) {
            this.row = row;
            this.column = column;
        }

        final int row;
        final int column;
    }

    private static class QuestionBlock extends Block {
        private QuestionBlock(int row, int column) {
            super(row, column);
        }
        private void setType(QuestionType type) {
            this.type = type;
        }
        private void setQuestion(SpineAnimationEntity3 question) {
            this.question = question;
        }
        /**
         * Null for "e" cells and for blocks that have already been matched.
         */
        private SpineAnimationEntity3 question;
        private QuestionType type;
    }

    /**
     * Side of the square hit area of a question block, centred on its bone.
     */
    private static final float QUESTION_BLOCK_SIZE = 106f;
    /**
     * Claw travel speed in world units per second: a 250-unit trip takes 0.5 s.
     */
    private static final float MACHINE_SPEED = 500f;
    /**
     * Side of the square hit area of a chess cell, centred on its bone.
     */
    private static final float CHESS_BLOCK_SIZE = 97f;

    /**
     * Used by BoneTouchStage for its control and target slots and its match tracks.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 scene1;
    /**
     * Provides the claw bones and card slots and also serves as the full-screen tap target.
     */
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 scene3;
    private SpineAnimationEntity3 scene4;
    private SpineAnimationEntity3 curator;
    private SpineAnimationEntity3 quail;
    private SpineAnimationEntity3 fairyBq;
    private SpineAnimationEntity3 fairySq;
    private SpineAnimationEntity3 szFairy;

    /**
     * Holds the wrapper that onPrepare swaps into the world in place of the raw "yy" entity.
     */
    private YangYangEntity yangYang;
}

/*
 * Runs a timed tree-chopping review round: scene entities are set up once in onPrepare, then a
 * fixed sequence of stages plays, from the opening hint through gameplay to the score paper and
 * the rank. A column of five trees, each tagged Middle, Left or Right, stacks down from the screen
 * centre. Pressing the left or right button chops the front tree unless its tag equals the pressed
 * side. Each chop scores a point, throws the front tree away, slides the rest up one slot and
 * spawns a new tree at the back, whose tag follows a pattern driven by the shared treeCount
 * counter. When the 60-second timer runs out, gameplay ends, and the final score then picks the
 * paper digits and the rank.
 */
package com.obmebex.ai.obteno.game.review.game121;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween2.Easings;
import sceneEntity.EffectSpawner;
import motion.ProjectileMotion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The inner stage classes read and write the world's fields directly: score, trees, currentTree,
 * selectedPosition and the two boards. That shared state is what links one stage to the next.
 */
public class ReviewGame121World extends BaseReviewWorld<ReviewGame121Game, ReviewGame121Asset> {

    /**
     * Tree at list index i sits at y = worldHeight/2 + 158 - i*223, so index 0 has the largest y.
     * For index 4 that gives worldHeight/2 - 734. After a chop, every remaining tree moves by +223
     * into the slot before it.
     */
    private static final float TREE_BASE_OFFSET = 158f;
    private static final float TREE_SPACING = 223f;

    /**
     * Launch speed of a thrown tree is this value times a random 0.8 to 1.2 factor, so it ranges
     * from 1440 to 2160.
     */
    private static final float FLY_DISTANCE = 1800f;
    /**
     * Y component of the second vector given to ProjectileMotion for a thrown tree.
     */
    private static final float GRAVITY = 1500f;
    /**
     * Slide time of the remaining trees, and also the delay before checkAnswer runs.
     */
    private static final float SHIFT_DURATION = 0.1f;

    /**
     * Base rotation for a thrown tree. It is scaled by a random 0.75 to 1.5, so the tree turns by
     * 45 to 90, with the sign taken from the pressed side.
     */
    private static final int SWAY_DISTANCE = 60;

    public ReviewGame121World(ReviewGame121Asset data) {
        super(data);
    }

    /** 计数板 */
    private CountBoard countBoard;
    /** 分数 */
    private int score;

    /** 树木总数 */
    private int treeCount;
    /**
     * Sound names; chopTree takes one with next() on every chop.
     */
    private ShuffleBag<String> effectBag;

    /** 动画背景，包含天和地 */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 sceneTwo;
    /** 按钮 */
    private SpineAnimationEntity3 buttons;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 yangYang;
    /**
     * Bone slot that places the character: each button press moves it to the pos_yy_left or
     * pos_yy_right bone of sceneBg and sets its width anchor to 0.35 or -0.35.
     */
    private BoneSlotEntity yyControl;

    /**
     * Side of the last button press. It biases tree spawning and picks the splash animation and
     * the throw direction, and checkAnswer compares the new front tree against it.
     */
    private Position selectedPosition;
    /** 树的列表 */
    private List<SpineAnimationEntity3> trees;
    /** 当前斧头砍的树 */
    private SpineAnimationEntity3 currentTree;

    /** 计时器 */
    private TimerBoard timerBoard;

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_1_bg");
        sceneBg.setRegion("sky", asset.getTextureRegion("sky"));
        sceneBg.setRegion("ground", asset.getTextureRegion("ground"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_1_fg");
        buttons = (SpineAnimationEntity3) getEntity("scene_1_buttons");

        // 过场动画（finish paper那个）
        sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwo.setRegion("bg", asset.getTextureRegion("cut_bg"));
        sceneTwo.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        yangYang = (SpineAnimationEntity3) getEntity("yy");
        yyControl = yangYang.getBoneSlot("yy_control");
        // Starts the character with the same bone and anchor the left button uses, so the view
        // agrees with the initial Left side set below.
        yyControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBg.findBone("pos_yy_left")));
        yyControl.setWidthAnchored(0.35f);

        selectedPosition = Position.Left;
        score = 0;

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(50, Entity.TOP);
        countBoard.setIconRegion(asset.getTextureRegion("block_icon"));
        countBoard.setIconScale(0.75f);
        // Both boards stay hidden until the gameplay play action slides them in.
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed 50 to the left of the count board's left edge, so the count board has to be
        // positioned first.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(50, Entity.TOP);
        timerBoard.setTotalSeconds(60);
        addEntity(timerBoard);
        timerBoard.hide();

        // 倒序，下方的组件z更高
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
            Entity element = getContent().getChildren().get(i);
            // With four children, indexes 0 to 3 get z values 0, 10, 20 and 30.
            element.setZOrder(i * 10);
        }

        effectBag = new ShuffleBag<>(new String[]{
                "right_answer_1",
                "right_answer_18",
                "right_answer_23",
                "right_answer_32",
                "effect_1",
                "effect_2"
        });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // CreateBlocksStage carries the name cutscene_1, and its animations are stopped before the
        // stage sequence begins.
        stopAnimations("cutscene_1");

        startCutscenes();
    }

    /**
     * 依次开始各段：开场提示、建树、ready go、游戏、时间到、结算纸、评级
     */
    private void startCutscenes() {
        // Order matters: gameplay needs trees and currentTree, which are only filled by the create
        // stage, and the last two stages read the final score.
        startStages(
                new OpeningHintStage().withName("cutscene_0"),
                new CreateBlocksStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new TimesUpStage().withSound("a_game121_7_yangyang"),
                new FinishPaperStage().withName("cutscene_2"),
                new RankResultStage()
        );
    }

    /**
     * 结算纸：按分数显示砍树数量
     */
    private class FinishPaperStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Sorts every entity by z-order and takes the largest value, which is then given to
            // sceneTwo so the paper is lifted to the top layer's level.
            List<Entity> sortedEntities = world3.getAllEntities().stream().sorted(Comparator.comparingInt(Entity::getZOrder)).collect(Collectors.toList());
            int paperZOrder = sortedEntities.get(sortedEntities.size() - 1).getZOrder();
            sceneTwo.setZOrder(paperZOrder);
            // 按分数的位数显示个、十、百位
            if (score < 10) {

                // A single digit uses only the ones attachment; for example, score 7 sets
                // finish_paper_1 to finish_paper_7.
                sceneTwo.queueAnimation(1, "rank_1");
                sceneTwo.setAttachment("finish_paper_1", "finish_paper_" + score);
            } else if (score < 100) {
                // Score 42 gives ones 42 % 10 = 2 and tens 42 / 10 = 4.
                sceneTwo.queueAnimation(1, "rank_10");
                sceneTwo.setAttachment("finish_paper_1", "finish_paper_" + score % 10);
                sceneTwo.setAttachment("finish_paper_10", "finish_paper_" + score / 10);
            } else {
                // Score 305 gives ones 5, tens 305 / 10 % 10 = 0 and hundreds 305 / 100 = 3.
                sceneTwo.queueAnimation(1, "rank_100");

                sceneTwo.setAttachment("finish_paper_1", "finish_paper_" + score % 10);
                sceneTwo.setAttachment("finish_paper_10", "finish_paper_" + score / 10 % 10);

                sceneTwo.setAttachment("finish_paper_100", "finish_paper_" + score / 100);
            }
        }
    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds are checked from the highest down and the first match wins, so F remains
            // only for score 0. For example, 120 fails 250 and 180, then meets 100, so the rank is
            // B.
            Rank rank = Rank.F;

            if (score >= 250) {
                rank = Rank.S;
            } else if (score >= 180) {
                rank = Rank.A;
            } else if (score >= 100) {
                rank = Rank.B;
            } else if (score >= 50) {
                rank = Rank.C;
            } else if (score >= 10) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            }

            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Plays the forest ambience, builds the tree column, then sets the character's idle look.
     */
    private class CreateBlocksStage extends BaseReviewWorld<ReviewGame121Game, ReviewGame121Asset>.MarkedStep {
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_forest_1");

            // Registered under trigger_create_blocks. The trees must exist before gameplay starts,
            // because the button handlers dereference currentTree.
            putRunnable("trigger_create_blocks", true, this::createBlocks);
            addAction(buildIdleAction());
        }

        /**
         * 初始化所有树木
         */
        private void createBlocks() {
            initBlocks();
        }

        private void initBlocks() {
            // Fresh list of five trees at indexes 0 to 4. With treeCount at 0, counts 0 to 2 give
            // Middle, 3 is odd and gives a side, and 4 is even and gives Middle.
            trees = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                spawnTree(i);
            }
            // The front tree is index 0; button handlers and checkAnswer compare against it.
            currentTree = trees.get(0);
        }

        private Action buildIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Slot 0 is switched to the idle keyword once the trees are built.
                    yangYang.setSlotKeyword(0, "idle");
                }
            };
        }
    }

    private class OpeningHintStage extends BaseReviewWorld<ReviewGame121Game, ReviewGame121Asset>.MarkedStep {
        @Override
        protected void buildSteps() {
            // The start action only stops the sound named opining_hint.
            setStartActionSupplier(this::buildHintAction);
        }

        private Action buildHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }
    }

    /**
     * Picks the new tree's tag from treeCount, which counts every tree spawned so far, then
     * appends the tree at list position index. Counts 0 to 2 give Middle. Counts 3 to 12
     * alternate: odd counts give a side and even counts give Middle. From 13 on, the tag depends
     * on the tree before it.
     */
    private void spawnTree(int index) {
        Position position;

        if (treeCount < 3) {
            position = Position.Middle;
        } else if (treeCount < 13) {
            if (treeCount % 2 == 1) {
                // A roll under 0.75 keeps the side last pressed, so about three side trees in four
                // appear on the player's current side.
                if (RandomUtil.nextFloat(1) < 0.75f) {
                    position = selectedPosition;
                } else {
                    position = selectedPosition == Position.Left ? Position.Right : Position.Left;
                }
            } else {
                position = Position.Middle;
            }
        } else {
            // Reads the tree just before the new slot. After a chop, that is the last of the four
            // remaining trees, so this branch needs trees.size() == index. A side tree is followed
            // by the same side or by Middle, never directly by the opposite side.
            Position prevPosition = (Position) trees.get(index - 1).get(Block.Position);
            if (prevPosition == Position.Middle) {
                if (RandomUtil.nextFloat(1) < 0.75f) {
                    position = selectedPosition;
                } else {
                    position = selectedPosition == Position.Left ? Position.Right : Position.Left;
                }
            } else if (prevPosition == Position.Left) {
                position = RandomUtil.pickFrom(new Position[]{Position.Left, Position.Middle});
            } else {
                position = RandomUtil.pickFrom(new Position[]{Position.Right, Position.Middle});
            }
        }

        // The asset name comes from the lowercased tag: tree_middle, tree_left or tree_right.
        SpineAnimationEntity3 tree = new SpineAnimationEntity3(asset.getSpine3("tree_" + position.name().toLowerCase()));
        if (position != Position.Middle) {
            // Only side trees get a skin, named type followed by a random number in the 1 to 5
            // range.
            tree.setSkinName("type" + RandomUtil.nextIntRangeInclusive(1, 5, true));
        }
        // Index 4 lands worldHeight/2 - 734; this is also where chopTree spawns each replacement.
        tree.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 + TREE_BASE_OFFSET - index * TREE_SPACING);

        // Stores the tag under the Block.Position key, which the press handlers and checkAnswer
        // read back.
        tree.put(Block.Position, position);

        addEntity(tree);
        trees.add(tree);

        // Counts up on every spawn and is never reset here, so the spawn pattern keeps moving
        // through its phases.
        treeCount++;
    }

    /**
     * Wires the two buttons to chop or fail. The play action starts the timer, and the timer's end
     * leads to finish(). Input is disabled during each chop or failure and re-enabled afterwards.
     */
    private class GameplayStage extends AutoPlayStage {
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;

        private AudioGroup axeAudio;

        /**
         * 砍树 树飞出去
         */
        private void chopTree() {
            // Input stays off until checkAnswer or retryRound re-enables it.
            disable();

            createSoundNamed("cut_tree");

            // Only one axe effect plays at a time: the field stays set until its task clears it,
            // so a chop made while it is still playing starts no new one.
            if (axeAudio == null) {
                axeAudio = playEffectNamed("axe_en_$").setTask(this::clearAxeAudio);
            }

            score++;

            createSoundNamed(effectBag.next());

            // 星星光效
            Vector2 treePosition = currentTree.getPosition();

            SpineEffectFactory.createSpineEffect(
                    getJadeWorld(),
                    "vfx_star",
                    treePosition)
                    .setAnimationName("effect_less")
                    .setScale(0.4f)
                    .build();

            // spawn effect: star fly
            EffectSpawner.spawn(
                    getJadeWorld(),
                    treePosition,
                    countBoard.getPosition()
            );

            // Captured so the delayed update shows this chop's value; score may rise again before
            // the 0.7 s delay ends.
            int currentScore = score;

            delayRun(() -> updateCount(currentScore), 0.7f);

            yangYang.setAnimation("cut");

            // The splash lands within 25 of the screen centre in each axis.
            float x = getWorldWidth() / 2 + RandomUtil.nextFloatRange(-25, 25);
            float y = getWorldHeight() / 2 + RandomUtil.nextFloatRange(-25, 25);

            SpineEffectFactory.createSpineEffect(
                    getJadeWorld(),
                    "vfx_splash",
                    new Vector2(x, y))
                    .setAnimationName("effect_" + selectedPosition.name().toLowerCase())
                    .build();

            // 被砍中的树飞出去
            SpineAnimationEntity3 flyoutTree = currentTree;
            // Removed before the shift loop, so the thrown tree does not slide up and trees.get(0)
            // becomes the next tree.
            trees.remove(flyoutTree);

            float distance = RandomUtil.nextFloatRange(0.8f, 1.2f) * FLY_DISTANCE;
            float angle = RandomUtil.nextFloatRange(-10, -45);

            // Example: distance 1800 and angle -30 give vx ≈ 1559 and vy = -900. The angle range
            // keeps vx positive and vy negative.
            float vx = (float) Math.cos(Math.toRadians(angle)) * distance;
            float vy = distance * (float) Math.sin(Math.toRadians(angle));

            // Pressing Right throws the tree toward negative x; pressing Left throws it toward
            // positive x.
            flyoutTree.addUpdater(new ProjectileMotion(
                    new Vector2((selectedPosition == Position.Right ? -1 : 1) * vx, vy),
                    new Vector2(0, GRAVITY)
            ));

            // Runs on every update of the thrown tree and takes it out of the world once node
            // reports it is not updatable.
            flyoutTree.addUpdater((entity, a) -> reAddIfDetached(flyoutTree, entity, a));

            // Left gives a positive rotation and Right a negative one, lasting 0.5 to 0.75 s at a
            // constant rate.
            flyoutTree.tweenRotation((selectedPosition == Position.Left ? 1 : -1) * SWAY_DISTANCE * RandomUtil.nextFloatRange(0.75f, 1.5f), RandomUtil.nextFloatRange(0.5f, 0.75f)).ease(Easings.LINEAR);

            for (SpineAnimationEntity3 tree : trees) {
                // Each tree moves up one slot in 0.1 s, and side trees play shake while they move.
                tree.tweenY(tree.getY() + TREE_SPACING, SHIFT_DURATION);

                if (tree.get(Block.Position) != Position.Middle) {
                    tree.setAnimation("shake");
                }
            }

            // Runs after the slide, but currentTree is already the new front tree, because the two
            // lines below run before the delay ends.
            delayRun(this::checkAnswer, SHIFT_DURATION);

            // The list holds four trees here, so the new tree fills index 4 at the back.
            spawnTree(4);
            currentTree = trees.get(0);
        }

        /**
         * 结束游戏
         */
        private void cleanUp() {
            // Input is disabled and both button listeners are removed, so no chop can happen after
            // time is up.
            disable();
            leftButton.clearTouchListeners();
            rightButton.clearTouchListeners();

            // Fade lasts 3 s, while the stage finishes after 0.5 s and lets the sequence move on
            // to the times-up stage.
            fadeOut(3.0f);
            delayRun(this::completeRound, 0.5f);
        }

        /**
         * 错误答案
         */
        private void wrongAnswer() {
            // Score is left unchanged; input only returns once the dizzy animation's task calls
            // retryRound.
            disable();
            playTalkAudio(yangYang, "a_game121_game1_wrong$_yangyang");
            createSoundNamed("hit_tree");

            yangYang.setAnimation("dizzy").setTask(this::retryRound);

            currentTree.playWithoutTrack("shake");
        }

        private void focusItem(ShuffleBag cycler) {
            // Auto-play tap: taps whichever button the bag yields next.
            world3.tapEntity((Entity) cycler.next());
        }

        private void clearAxeAudio() {
            axeAudio = null;
        }

        private void updateCount(int currentScore) {
            countBoard.setCount(currentScore);
        }

        private void reAddIfDetached(SpineAnimationEntity3 node, Entity entity, float delta) {
            if (!node.isUpdatable()) {
                removeEntity(node);
            }
        }

        private void checkAnswer() {
            // After the slide, a front tree whose tag equals the side the player stands on fails
            // at once; otherwise input is enabled again.
            if (currentTree.get(Block.Position).equals(selectedPosition)) {
                wrongAnswer();
            } else {
                enable();
            }
        }

        private void completeRound() {
            finish();
        }

        private void retryRound() {
            enable();
        }

        private Action buildCutAction() {
            // Exit action: a talk line played as the stage ends.
            return playTalkAudio(yangYang, "a_game121_6_yangyang");
        }

        private Action buildProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("progress_in");
                    timerBoard.show();
                    // Slides up from one board height below its place over 0.3 s; the count board
                    // follows 0.05 s later.
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                    delayRun(this::showProgressBoard, 0.05f);

                    // When the countdown ends, cleanUp runs and ends the round.
                    timerBoard.startCountdown(this::onProgressHidden);
                }

                private void showProgressBoard() {
                    createSoundNamed("progress_in");
                    countBoard.show();
                    countBoard.tweenYFrom(-countBoard.getHeight(), 0.3f);
                }

                private void onProgressHidden() {
                    cleanUp();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs off the render loop, since it sleeps; it waits for input to be enabled first.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            ShuffleBag<BoneSlotEntity> cycler = new ShuffleBag<>(new BoneSlotEntity[]{
                    leftButton,
                    rightButton
            });

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted through Plugins.threadExecutor instead of being made from
                    // this loop's thread. It is followed by 150 ms of pauses before the next
                    // check.
                    Plugins.threadExecutor.post(() -> focusItem(cycler));
                    Thread.sleep(100);
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_233");

            // Both actions are given as method references and built when the stage uses them.
            setExitAction(this::buildCutAction);

            setPlayAction(this::buildProgressAction);

            // The two buttons are bone slots of the background spine, not separate entities.
            leftButton = sceneBg.getBoneSlot("1_control");
            rightButton = sceneBg.getBoneSlot("2_control");

            leftButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_in_2");
                    // Button 1 animates on track 1 and button 2 on track 2.
                    buttons.setTrackAnimation(1, "btn1");

                    yyControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBg.findBone("pos_yy_left")));
                    yyControl.setWidthAnchored(0.35f);

                    // Set before the check, so chopTree and wrongAnswer see the new side.
                    selectedPosition = Position.Left;

                    Position answer = (Position) currentTree.get(Block.Position);

                    // Left press chops Right and Middle trees; a Left tree gives wrongAnswer.
                    if (answer == Position.Right) {
                        chopTree();
                    } else if (answer == Position.Middle) {
                        chopTree();
                    } else {
                        wrongAnswer();
                    }
                }
            });

            rightButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_in_2");
                    buttons.setTrackAnimation(2, "btn2");

                    yyControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBg.findBone("pos_yy_right")));
                    // Negative anchor mirrors the left setup.
                    yyControl.setWidthAnchored(-0.35f);

                    selectedPosition = Position.Right;

                    Position answer = (Position) currentTree.get(Block.Position);

                    // Right press chops Left and Middle trees; a Right tree gives wrongAnswer.
                    if (answer == Position.Left) {
                        chopTree();
                    } else if (answer == Position.Middle) {
                        chopTree();
                    } else {
                        wrongAnswer();
                    }
                }
            });
        }
    }

    /**
     * Single key under which each tree stores its Position tag through put and get.
     */
    private enum Block {
        Position;
    }

    /**
     * Tag of each tree: Middle never fails a press, while Left or Right fails a press on that same
     * side.
     */
    private enum Position {
        Middle, Left, Right
    }

}

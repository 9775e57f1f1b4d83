/*
 * A timed review mini-game. After an idle forest intro and a ready-go scene, each order shows a
 * bottle color, a plant and a stone, and the player drags the matching plant and stone controls
 * from the shelf onto the bottle of that color. Each finished order raises the score on the count
 * board while the timer board counts down. Rounds chain through one action sequence: intro
 * animation, drag action, exit animation, then endRound rolls the next order, until the countdown
 * sets finished. The nested stages share the score, the boards, and the scene and shelf entities
 * fetched in onPrepare; FinalRankStage turns the final score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game336;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame336World extends BaseReviewWorld<ReviewGame336Game, ReviewGame336Asset> {
    public ReviewGame336World(ReviewGame336Asset data) {
        super(data);
    }

    /**
     * Number of completed orders; raised in matchBottle and read by FinalRankStage to pick the
     * rank.
     */
    private CountBoard countBoard;
    private TimerBoard timerBoard;
    private int score;

    /**
     * Each color names a scene bone slot "bottle_<color>" and becomes that slot's tag, which is
     * compared against targetColor.
     */
    private static final String[] COLOR_NAMES = {"blue", "green", "pink"};
    /**
     * Each name selects the shelf bone slot "<name>_control" and becomes its tag; the strings
     * equal BUD, FLOWER, GRASS, GEM and ROUND, so tag checks against plant and stone line up.
     */
    private static final String[] TARGET_NAMES = {"bud", "flower", "grass", "gem", "round"}; //control name

    private SpineAnimationEntity3 scene; //背景
    private SpineAnimationEntity3 shelf; //架子

    //初始化
    @Override
    public void onPrepare() {
        super.onPrepare();

        //获取替换用的皮肤
        scene = (SpineAnimationEntity3) getEntity("scene_1"); //场景
        shelf = (SpineAnimationEntity3) getEntity("shelf"); //架子

        countBoard = new CountBoard(asset.getSpine3("countboard"));
        // Right edge sits 50 units in from the world's right edge, top edge 20 units from the top.
        countBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        countBoard.setAlignedY(20, Entity.TOP);
        countBoard.setZOrder(10000);
        countBoard.setIconRegion(asset.getTextureRegion("jinx_icon"));
        countBoard.setIconScale(0.8f);
        countBoard.hide();
        addEntity(countBoard);

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Placed from the count board's left edge, so the count board must be positioned before
        // this line.
        timerBoard.setXAligned(countBoard.getAlignedX(Entity.LEFT) - 50, Entity.RIGHT);
        timerBoard.setAlignedY(0, Entity.TOP);
        timerBoard.setZOrder(10000);
        // Countdown length comes from GameplayStage.TIMER_SECONDS, which is 60.
        timerBoard.setTotalSeconds(GameplayStage.TIMER_SECONDS);
        // Both boards stay hidden until GameplayStage slides them in from below the screen.
        timerBoard.hide();
        addEntity(timerBoard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        runIntroStages();
    }

    private void runIntroStages() {
        // Stages run in the listed order; the score built up in GameplayStage is only read later
        // by FinalRankStage.
        startStages(
                new ForestIdleStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new TimesUpStage().withSound("x_game336_5_yangyang"), //“时间到”语音
                new FinalRankStage());
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro stage whose only step is the forest background audio.
     */
    private class ForestIdleStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // 森林背景音
            createAudio("bg_idle_forest_1");
        }
    }

    /**
     * Main play stage: builds the shelf controls and bottles once, then loops rounds until the
     * timer calls onTimeUp.
     */
    private class GameplayStage extends AutoPlayStage {

        /**
         * 随机闭包
         */
        private ShuffleBag<String> plantPool, colorPool, stonePool, animalPool, actorPool;

        /**
         * The prev* values hold the last order, so the next intro can play the last color's "_in"
         * animation and bring back the controls hidden in the last round.
         */
        private String targetColor, plant, stone, prevColor, prevPlant, prevStone;

        private SpineAnimationEntity3 animalEntity, actorEntity;

        private List<BoneSlotEntity> controls; //指令
        private List<BoneSlotEntity> bottles; //烧杯方位

        /**
         * 错误反馈闭包
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{"wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_wrong_choice_$"});

        private ShuffleBag<String> wrongAnswers = new ShuffleBag<>
                (new String[]{"wrong_answer_3",
                        "wrong_answer_14"});

        private ShuffleBag<String> effectPool = new ShuffleBag<>
                (new String[]{"effect_1",
                        "effect_2",
                        "effect_6",
                        "right_answer_1",
                        "right_answer_18",
                        "right_answer_23",
                        "right_answer_49",
                        "star_2",
                        "vfx_great",
                        "vfx_perfect",
                        "right_answer_48"
                });

        /**
         * Set only by finishRound; playSequence stops chaining rounds once it is true, and
         * scheduleThankYou skips the thank-you line.
         */
        private boolean finished;




        /**
         * loadControls has to run before playSequence, because rollOrder draws from the pools it
         * creates and the intro walks its controls list.
         */
        @Override
        public void buildActions() {

            //播放场景音
            playMusicNamed("bgm_35");

            //介绍
            setPlayAction(this::startIntroAction);

            //初始化 controls
            loadControls();

            //显示计数器
            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), .3f);

            //开始倒计时
            delayRun(this::showCountBoard, .05f);
            timerBoard.startCountdown(this::onTimeUp);

            //进入第一个 order
            playSequence();
        }

        private static final String FLOWER = "flower", GRASS = "grass";
        private static final int ONE_VALUE = 1, TWO_VALUE = 2, FIVE_VALUE = 5, TEN_VALUE = 10;
        private static final int TIMER_MAX = 10000, TIMER_SECONDS = 60;

        private Action startIntroAction() {
            return playEffectNamed("x_game336_4_yangyang");
        }

        //显示计数板
        private void showCountBoard() {
            countBoard.show();
            countBoard.tweenYFrom(-countBoard.getHeight(), .3f);
        }

        private void onTimeUp() {
            finishRound();
        }

        /**
         * These strings match the COLOR_NAMES and TARGET_NAMES entries, so tags and order values
         * compare equal.
         */
        private static final String BLUE = "blue", GREEN = "green", PINK = "pink", GEM = "gem", ROUND = "round", BUD = "bud";

        //随机产生order
        private void rollOrder() {
            prevColor = targetColor == null ? PINK : targetColor;
            prevPlant = plant;
            prevStone = stone;

            //随机产生order
            targetColor = colorPool.next();
            plant = plantPool.next();
            stone = stonePool.next();

            // Panel slots show the new order, for example "order_bottle_green", "order_grass",
            // "order_gem"; the order_right slot is made fully transparent.
            scene.setAttachment("order_bottle", "order_bottle_" + targetColor);
            scene.setAttachment("order_plant", "order_" + plant);
            scene.setAttachment("order_stone", "order_" + stone);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("order_right"), 0);

            // A fresh animal and actor are created each round; endRound removes both.
            spawnAnimal();
            spawnActor();
        }

        //加载角色
        private void spawnActor() {
            // The actor draws above the animal (z 2 against 1); both draw below scene (5) and
            // shelf (10), and the actor stays hidden until finishMatchSequence shows it.
            String actorId = actorPool.next();

            actorEntity = new SpineAnimationEntity3(asset.getSpine3(actorId)); //角色
            addEntity(actorEntity); //放入
            actorEntity.setCenter(getWorldWidth() / 2, getWorldHeight() / 2); //居中显示
            actorEntity.setZOrder(2); //设置显示位置
            actorEntity.hide();
        }

        //加载动物
        private void spawnAnimal() {
            //随机抽取动物
            String animalId = animalPool.next();

            animalEntity = new SpineAnimationEntity3(asset.getSpine3(animalId)); //动物
            addEntity(animalEntity); //放入
            animalEntity.setCenter(getWorldWidth() / 2, getWorldHeight() / 2); //居中显示
            animalEntity.setZOrder(1); //设置显示位置
            animalEntity.hide(); //默认隐藏
        }

        //动画播放
        private void playSequence() {
            // Once time is up no new order is rolled, which ends the round chain.
            if (finished) { //完成退出
                return;
            }
            rollOrder(); //随机控制指令

            //动画
            Action afterIn = new TimedFunctionAction() {
                @Override
                public void execute() {
                    animalEntity.show();
                    animalEntity.setAnimation("in");
                    getOuterWorld().playTalkAudio(animalEntity, "x_game336_game1_start$");

                    scene.playParallel("order_in");
                    scene.playWithoutTrack(prevColor + "_in").setTask(this::onInAnimationDone); //结束动画

                    //复原panel后面的小物件
                    controls.stream()
                            .filter(this::isPrevPlantOrStone)
                            .collect(Collectors.toList())
                            .stream()
                            .forEach(this::restoreBone);
                }

                //恢复显示控制区域物件
                private void restoreBone(BoneSlotEntity control) {
                    control.setPosition((Vector2) control.get(ViewState.ORG_POSITION));
                    control.setOriginY(0);
                    control.show();
                    control.tweenScale(1, .5f);
                }

                private void onInAnimationDone() {
                    stop();
                }

                private boolean isPrevPlantOrStone(BoneSlotEntity bone) {
                    //判断是否找到上一个顺序的 plant 和 gem
                    return bone.getTag().equals(prevPlant) || bone.getTag().equals((prevStone));
                }
            };

            // Ends only when continueStage calls stop() after the actor's "change" animation, so
            // the exit animation waits for both matches.
            Action drag = new BottleDragAction();
            Action afterDrag = new TimedFunctionAction() {
                @Override
                public void execute() {
                    //播放退出动画
                    scene.playParallel("order_out").setTask(this::onOutAnimationDone);
                }
                private void onOutAnimationDone() {
                    stop();
                }
            };

            // Each round runs as intro, then drag, then exit. endRound then starts the next round,
            // chaining rounds until finished is set.
            Action.sequence()
                    .append(afterIn)
                    .append(drag)
                    .append(afterDrag)
                    .setTask(this::endRound)
                    .startIn(world3);

        }

        /**
         * Removes the drag handlers that enableDrag added; without this each round would add
         * another handler to the same control.
         */
        private void endRound() {
            //清除对应的动作
            controls.stream().forEach(this::resetBoneSlot);
            removeEntity(actorEntity);
            removeEntity(animalEntity);

            //重新进行弹出动画的播放
            playSequence();
        }

        /**
         * Each control's starting position is saved under ViewState.ORG_POSITION; restoreBone and
         * returnToPosition move controls back to it.
         */
        private void loadControls() {
            //随机闭包
            colorPool = new ShuffleBag<>(new String[]{BLUE, GREEN, PINK});
            plantPool = new ShuffleBag<>(new String[]{BUD, FLOWER, GRASS});
            stonePool = new ShuffleBag<>(new String[]{GEM, ROUND});
            animalPool = new ShuffleBag<>(new String[]{"goose", "sheep", "frog"});
            actorPool = new ShuffleBag<>(new String[]{"actor_1", "actor_2", "actor_3", "actor_4", "actor_5"});

            //设置浮动控件位置
            scene.setZOrder(5);
            shelf.setZOrder(10);

            //添加可选动作
            controls = new ArrayList<>();
            for (String control : TARGET_NAMES) {
                BoneSlotEntity controlEntity = shelf.getBoneSlot(control + "_control");
                controlEntity.setTag(control);
                controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());

                controls.add(controlEntity);
            }

            //加载容器
            bottles = new ArrayList<>();
            for (String bottle : COLOR_NAMES) {
                BoneSlotEntity bottleEntity = scene.getBoneSlot("bottle_" + bottle);
                bottleEntity.setTag(bottle);
                bottles.add(bottleEntity);
            }
        }



        //播放结束动画，禁用拖拽动作
        private void finishRound() {
            finished = true;
            controls.stream().forEach(this::resetBone);
            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && controls != null && bottles != null && targetColor != null) {
                    //判断容器位置符合顺序
                    BoneSlotEntity targetEntity = bottles.stream().filter(this::isBottleMatch).findFirst().orElse(null);

                    //判断拖拽位置是否符合 order 要求
                    BoneSlotEntity controlEntity = controls.stream().filter(this::isPlantOrStoneMatch).findFirst().orElse(null);

                    if (targetEntity != null && controlEntity != null) {
                        // The hand move is posted to Plugins.threadExecutor rather than run on this
                        // polling thread.
                        Plugins.threadExecutor.post(() -> animateMatch(controlEntity, targetEntity));
                        // The wait scales with FrameTiming.timeScale: at 1 it is 1200 ms, at 2 it
                        // is 600 ms. Because matchBottle disables the dropped control, the next
                        // poll picks the other control of the order.
                        Thread.sleep((int) (1.2f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * Simulates the drag as a 0.5 s swipe from the control's center to the bottle's center.
         */
        private void animateMatch(BoneSlotEntity controlEntity, BoneSlotEntity targetEntity) {
            Vector2 startPosition = controlEntity.getCenter();
            Vector2 targetPosition = targetEntity.getCenter();
            world3.swipeTimed(startPosition, targetPosition, 0.5f);
        }

        /**
         * Used when time runs out: disables the control as well, unlike resetBoneSlot, which only
         * clears handlers between rounds.
         */
        private void resetBone(BoneSlotEntity control) {
            control.disable();
            control.clearTouchListeners();
        }

        private void resetBoneSlot(BoneSlotEntity control) {
            control.clearTouchListeners();
        }

        private boolean isPlantOrStoneMatch(BoneSlotEntity bone) {
            // A non-empty listener list means the drag phase of the current round has started for
            // this control.
            return bone.isEnabled() && !bone.getTouchListeners().isEmpty() && (bone.getTag().equals(plant) || bone.getTag().equals(stone));

        }

        private boolean isBottleMatch(BoneSlotEntity bone) {
            return bone.isEnabled() && targetColor.equals(bone.getTag());
        }

        /**
         * 拖拽类
         */
        private class BottleDragAction extends TimedFunctionAction {

            private int matchCount;

            @Override
            public void execute() {
                matchCount = 0;
                //开始时设定拖拽事件
                controls.stream().forEach(this::enableDrag);
            }

            //开启拖拽事件
            private void enableDrag(BoneSlotEntity bone) {
                bone.enable();
                bone.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {


                    @Override
                    public void onDragEnd(BoneSlotEntity fromEntity,
                                          float inputX,
                                          float inputY,
                                          float touchOffsetX,
                                          float touchOffsetY,
                                          float velocityX,
                                          float velocityY) {
                        super.onDragEnd(fromEntity, inputX, inputY, touchOffsetX, touchOffsetY, velocityX, velocityY);

                        // A drop counts only on an enabled bottle of the target color that
                        // overlaps the dropped control. The right bottle with a control of the
                        // ordered plant or stone is a match; anything else gets the wrong-answer
                        // feedback.
                        BoneSlotEntity targetBottle = bottles.stream().filter(candidate -> canMatch(fromEntity, candidate)).findFirst().orElse(null);
                        if (targetBottle != null) {
                            if (fromEntity.getTag().equals(plant) || fromEntity.getTag().equals(stone)) {
                                matchBottle(fromEntity, targetBottle);
                            } else {
                                tapBottle(fromEntity); //错误的控制信号，给予提示
                            }
                        } else {
                            tapBottle(fromEntity); //错误的拖拽目标，给予提示
                        }
                    }

                    private boolean canMatch(BoneSlotEntity fromEntity, BoneSlotEntity candidate) {
                        return candidate.isEnabled() && //可拖拽
                                candidate.getTag().equals(targetColor) && //瓶子含颜色正确
                                candidate.intersectsEntity(fromEntity); //相交
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float inputX, float inputY) {
                        super.onPress(entity, inputX, inputY);
                        if (entity.getTag().equals(BUD) || //如果是花草有按压音
                                entity.getTag().equals(FLOWER) ||
                                entity.getTag().equals(GRASS)) {
                            createSoundNamed("touch_down_tree_02");
                        } else if (entity.getTag().equals(GEM) ||
                                entity.getTag().equals(ROUND)){ //宝石按压音
                            createSoundNamed("touch_down_metal_2");
                        }
                    }
                });
            }

            /**
             * Disabling here stops a second drag of the same control and makes autoPlay skip it.
             * The control flies to 210 units below the bottle in 1/6 s, shrinking and tilting,
             * then is hidden.
             */
            private void matchBottle(BoneSlotEntity fromEntity, BoneSlotEntity targetBottle) {
                fromEntity.disable();
                matchCount ++;
                fromEntity.tweenPosition(targetBottle.getPosition().sub(0, 210), .5f / 3f)
                        .setTask(() -> hideEntity(fromEntity));
                fromEntity.tweenScale(.66f, .5f / 3f);
                fromEntity.tweenRotation(-5, .5f / 3f);

                String skin, animation;
                // Example: targetColor "blue", plant "flower" sets slot "blue_bottle_plant" to
                // attachment "blue_bottle_flower" and plays "blue_match_plant"; otherwise the
                // stone branch fills "blue_bottle_stone".
                if (fromEntity.getTag().equals(plant)) {
                    //替换烧杯皮肤
                    skin = targetColor + "_bottle_plant";
                    animation = targetColor + "_match_plant";
                    scene.setAttachment(skin, targetColor + "_bottle_" + plant);
                } else {
                    skin = targetColor + "_bottle_stone";
                    animation = targetColor + "_match_stone";
                    scene.setAttachment(skin, targetColor + "_bottle_" + stone);
                }
                scene.playWithoutTrack(animation);

                //处理两个拖拽动作配对完成后的动作
                if (matchCount == 2) {
                    playEffectNamed("x_game336_game1_complete");
                    score ++;
                    // Copy of the score at this moment, used by the delayed count update.
                    int finalScore = score;

                    //闪光
                    Vector2 effectPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("bottle_" + targetColor)).sub(0, 100);
                    SpineEffectFactory.createSpineEffect(world3, "vfx_star", effectPosition)
                            .setAnimationName("effect_less")
                            .setScale(.4f)
                            .build();
                    EffectSpawner.spawn(world3,
                            effectPosition,
                            countBoard.getPosition());

                    //添加音效
                    createSoundNamed(effectPool.next());

                    //计数累加
                    delayRun(() -> updateCount(finalScore), .7f);

                    delayRun(this::playStarEffect, .5f);

                    //动画等待时间
                    delayRun(this::finishMatchSequence, .7f);
                }
            }
            private void hideEntity(BoneSlotEntity fromEntity) {
                fromEntity.hide();
            }

            /**
             * The control is disabled while it wobbles and returns, and enabled again only once it
             * is back at its origin. Stone controls always play "wrong_answer_13"; other controls
             * draw from wrongAnswers.
             */
            private void tapBottle(BoneSlotEntity fromEntity) {
                fromEntity.disable();

                //收回
                playEffectNamed(wrongSounds.next());
                if (fromEntity.getTag().equals(GEM) || fromEntity.getTag().equals(ROUND)) {
                    createSoundNamed("wrong_answer_13");
                } else {
                    createSoundNamed(wrongAnswers.next());
                }

                Action rotations = RotationWobble.wobble(fromEntity);

                //返回原位
                rotations.setTask(() -> returnToPosition(fromEntity));
            }

            private void returnToPosition(BoneSlotEntity fromEntity) {
                Vector2 position = (Vector2) fromEntity.get(ViewState.ORG_POSITION);
                fromEntity.tweenPosition(position, .5f).setTask(() -> enableBone(fromEntity));
            }

            private void enableBone(BoneSlotEntity fromEntity) {
                fromEntity.enable();
            }

            //更新分数
            private void updateCount(int finalScore) {
                countBoard.setCount(finalScore);
            }

            //播放星星效果
            private void playStarEffect() {
                SpineEffectFactory
                        .createSpineEffect(world3, "vfx_cure", getContent().getCenter())
                        .setZOrder(11)
                        .setAnimationName("effect_" + targetColor)
                        .build();
            }

            //进入下一阶段动画
            private void finishMatchSequence() {
                scene.playWithoutTrack("order_match");
                scene.playWithoutTrack(targetColor + "_finish");
                SpineEffectFactory
                        .createSpineEffect(world3, "vfx_smoke", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                        .setAnimationName("change")
                        .build();

                //动物播放告别动画
                animalEntity.setAnimation("change");

                //打开角色弹出动画
                actorEntity.show();
                actorEntity.setAnimation("change").setTask(this::scheduleContinue);

                //播放结束语音
                delayRun(this::scheduleThankYou, 10f/3f);
            }

            //恢复比赛，进行下一轮
            private void scheduleContinue() {
                // stop() is posted to Plugins.threadExecutor rather than called inside the
                // animation callback.
                Plugins.threadExecutor.post(this::continueStage);
            }

            private void continueStage() {
                stop();
            }

            //感谢玩家参与的语音
            private void scheduleThankYou() {
                if (!finished) {
                    Plugins.threadExecutor.post(this::playThankYou);
                }
            }

            private void playThankYou() {
                getOuterWorld().playTalkAudio(actorEntity, "x_game336_game1_thank$");
            }
        }

        /**
         * Lets the anonymous actions inside this stage call the world's playTalkAudio.
         */
        final ReviewGame336World getOuterWorld() {
            return ReviewGame336World.this;
        }
    }

    /**
     * Ranks the final score: 6 or more gives S, and each point less drops one grade (5 A, 4 B, 3
     * C, 2 D, 1 E), so 0 gives F.
     */
    private class FinalRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            if (score >= 6) {
                rank = Rank.S;
            } else if (score >= 5) {
                rank = Rank.A;
            } else if (score >= 4) {
                rank = Rank.B;
            } else if (score >= 3) {
                rank = Rank.C;
            } else if (score >= 2) {
                rank = Rank.D;
            } else if (score >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }
}

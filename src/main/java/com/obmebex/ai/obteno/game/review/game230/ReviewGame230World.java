/*
 * Runs a left-right memory review game and the stages around it. start() plays an intro that adds
 * the cutscene entities and shows the tower, then a ready-go, the question stage, a game-out stage
 * and a rank stage. Each question round flashes a row of left or right arrow cards, hides them,
 * then collects that many taps on the tower's two buttons. Monsters then walk in from each
 * answer's side while the tower fires toward each tapped side: a hit adds to correctCount and a
 * monster reaching the middle costs a life. Rounds repeat until lives reach zero, and RankStage
 * grades the shared correctCount. onPrepare must run before the stages, since they use the
 * entities it caches.
 */
package com.obmebex.ai.obteno.game.review.game230;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.graphics.TextureDrawable;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名 : com.obmebex.ai.obteno.game.review.game230
 * 类名 : ReviewGame230World
 */
public class ReviewGame230World extends BaseReviewWorld<ReviewGame230Game, ReviewGame230Asset> {

    /**
     * Horizontal gap between question cards, which are laid out 160 wide each; it also sets the
     * board width.
     */
    private final static float SLOT_SPACING = 30;
    private final static float SLOT_WIDTH = 30;
    /**
     * Used in two ways: as the distance the board and cards slide up or down, and as the monster
     * walking speed in pixels per second, since walk durations are a distance divided by it.
     */
    private final static float SCROLL_DISTANCE = 300;
    /**
     * A missed bullet flies one world height sideways and down in worldHeight / 900 seconds, so a
     * height of 1080 gives 1.2 s.
     */
    private final static float SCREEN_DISTANCE_SCALE = 900;
    /**
     * Serves as the one-second delay between successive monsters and as the floor for
     * shotInterval.
     */
    private final static float DEFAULT_SPEED = 1;
    /**
     * Starting lives; lives / MAX_LIVES is also the tower hp track position, so 4 lives gives 0.8.
     */
    private final static int MAX_LIVES = 5;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 towerEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Correct hits summed over every round by QuestionGameStage and read once by RankStage to pick
     * the rank and score.
     */
    private int correctCount;

    public ReviewGame230World(ReviewGame230Asset asset) {
        super(asset);
    }

    /**
     * Hands the stages to startStages in play order: intro, ready-go, the question game, the
     * game-out stage with its voice line, then the rank stage.
     */
    private void runOpeningSequence() {
        startStages(
                new IntroStage()
                        .withName("cutscene_1"),
                new ReadyGoScene(),


                new QuestionGameStage(),
                new GameOutStage()
                    .withSound("l_game230_9_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot keywords 1 and 2 pick the scene's idle animations.
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        towerEntity = (SpineAnimationEntity3)getEntity("tower");
        // 以 tower_mask 和 cannon_p3 插槽为界，把塔的插槽分为三个 z-order 区间
        towerEntity.setZOrderRanges(
            new AnimationTrack(0, 0, towerEntity.indexOfSlotByName("tower_mask")),
            new AnimationTrack(1, towerEntity.indexOfSlotByName("tower_mask"), towerEntity.indexOfSlotByName("cannon_p3")),
            new AnimationTrack(2, towerEntity.indexOfSlotByName("cannon_p3"))
        );
        // Kept hidden until IntroStage's start action shows it, so the tower does not appear
        // before the cutscene.
        towerEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Keyword slot 1 of the fairy is set to site_star here; IntroStage later adds this same
        // fairy entity to the cutscene.
        fairyEntity.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {

        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Stops the animations under the cutscene_1 name before the stage chain starts; the intro
        // stage carries that same name.
        stopAnimations("cutscene_1");

        // Background bird ambience is started before the stages so it runs under the intro.
        createAudio("bg_idle_bird_1");

        runOpeningSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro step whose start action adds the four cutscene entities in one instant call and
     * reveals the tower hidden in onPrepare.
     */
    private class IntroStage extends MarkedStep {
        @Override
        public void buildSteps() {
            setStartActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(
                            getEntity("cutscene_tower"),
                            getEntity("cutscene_hint"),
                            getEntity("yy"),
                            getEntity("sz_fairy")
                    );
                    // Without this the tower stays hidden from onPrepare, and the question stage's
                    // buttons, cannon and hp track would be invisible.
                    towerEntity.show();
                }
            };
        }
    }

    /**
     * 游戏阶段
     */
    private class QuestionGameStage extends AutoPlayStage {

        // 左右按钮
        private List<BoneSlotEntity> boneSlots;
        // 游戏轮次
        private int round = 1;
        // 答案列表
        private List<Direction> answerDirections;
        // 输入列表
        private List<Direction> inputDirections;
        // 问题板
        private SpriteEntity boardSprite;

        // 问题列表
        private List<SpineAnimationEntity3> questionEntities;

        // 发射炮筒
        private BoneSlotEntity cannonSlot;

        // 问题展示时长
        private float shotInterval = 2.5f;
        // 生命
        private int lives = MAX_LIVES;

        /**
         * Bullets fly to leftBound or rightBound (centre minus or plus 159), and monster shrink
         * times are measured from when a monster reaches the bound on its side.
         */
        private float leftBound;
        private float rightBound;

        /**
         * Bot player: it waits until world3 is enabled, then polls every 50 ms and posts one tap
         * each time fewer inputs than answers are recorded.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && inputDirections.size() < answerDirections.size()) {
                    BoneSlotEntity boneSlot = null;

                    // 20% 概率随机按下按钮，否则按下正确的按钮
                    if (RandomUtil.nextFloatRange(0, 1) < 0.2f) {
                        // The random pick can land on either button, enabled or not.
                        boneSlot = RandomUtil.pickFromList(boneSlots);
                    } else {
                        // Otherwise it takes the first enabled button whose stored Direction
                        // equals the next expected answer, or null when none qualifies.
                        boneSlot = boneSlots.stream()
                                .filter(this::isSlotEnabled)
                                .filter(this::matchesNextAnswer)
                                .findFirst()
                                .orElse(null);
                    }

                    // boneSlot is reassigned in two branches, so it is copied into an effectively
                    // final local for the lambda to capture.
                    BoneSlotEntity finalBoneSlot = boneSlot;
                    // The click is handed to Plugins.threadExecutor rather than made from this sleeping
                    // loop thread.
                    Plugins.threadExecutor.post(() -> pressSlot(finalBoneSlot));
                }

                Thread.sleep(50L);
            }
        }

        private boolean isSlotEnabled(BoneSlotEntity boneSlot) {
            return boneSlot.isEnabled();
        }

        /**
         * inputDirections.size() is the index of the next answer to enter, so this needs fewer
         * inputs than answers, which autoPlay checks first.
         */
        private boolean matchesNextAnswer(BoneSlotEntity boneSlot) {
            return boneSlot.get(ViewState.VALUE) == answerDirections.get(inputDirections.size());
        }

        /**
         * Goes through world3.tapEntity, so the tap reaches the same touch listener a player's tap
         * reaches.
         */
        private void pressSlot(BoneSlotEntity boneSlot) {
            world3.tapEntity(boneSlot);
        }

        /**
         * 游戏结束
         */
        private void onGameOver() {
            // In the shown code this is the only call to finish(), reached once lives run out.
            finish();
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_101");

            // The voice line from playBoardVoice is set as the action played when the stage exits.
            setExitAction(this::playBoardVoice);

            // 创建按钮骨骼
            BoneSlotEntity left = towerEntity.getBoneSlot("btn_left");
            // Each button stores its Direction under ViewState.VALUE; the touch handler, the bot
            // and the input list all read it back from there.
            left.put(ViewState.VALUE, Direction.Left);
            BoneSlotEntity right = towerEntity.getBoneSlot("btn_right");
            right.put(ViewState.VALUE, Direction.Right);
            boneSlots = List.of(left, right);
            for (BoneSlotEntity boneSlot : boneSlots) {
                // Buttons start disabled and are only enabled during a round's input step.
                boneSlot.disable();
                boneSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity boneSlot, float x, float y) {
                        // The pressed-look attachment is swapped on every press, even after the
                        // row is full.
                        onSlotSelected(boneSlot);
                        // 假如没有按满
                        if (inputDirections.size() < answerDirections.size()) {
                            // The card at the current input count is the one this tap fills in, so
                            // cards are revealed left to right.
                            SpineAnimationEntity3 questionEntity = questionEntities.get(inputDirections.size());
                            questionEntity.setAnimation("input");

                            if (boneSlot.get(ViewState.VALUE) == Direction.Left) {
                                playEffectNamed("left_en_$");
                                SpineEffectFactory.createSpineEffect(ReviewGame230World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"}))
                                        .build();

                                questionEntity.setAttachment("question_input", "question_show_left");
                            } else {
                                playEffectNamed("l_game230_game1_right$_all");
                                SpineEffectFactory.createSpineEffect(ReviewGame230World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_right_1", "effect_right_2", "effect_right_3", "effect_right_4"}))
                                        .build();

                                questionEntity.setAttachment("question_input", "question_show_right");
                            }

                            // The direction is appended last, so the card index above was taken
                            // before the count grew; once the count equals the answer count, the
                            // input trigger fires.
                            inputDirections.add((Direction) boneSlot.get(ViewState.VALUE));
                        }

                        // A random click sound plays on every press, counted or not.
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"6click_1", "6click_2", "6click_3", "6click_4"}));
                    }

                    @Override
                    public void onRelease(BoneSlotEntity entity, float x, float y) {
                        // The released-look attachment is swapped back on release.
                        onSlotReleased(entity);
                    }
                });
            }

            boardSprite = new SpriteEntity(new TextureDrawable(
                    asset.getTextureRegion("question_board"),
                    35
            ));
            // Starts 348.5 below centre, the lowered position that each round's slide-in resets
            // to.
            boardSprite.setPosition(getWorldWidth() / 2, getWorldHeight() / 2 - 348.5f);
            // Same z-order as the cards, which are also set to 10.
            boardSprite.setZOrder(10);
            addEntity(boardSprite);

            cannonSlot = towerEntity.getBoneSlot("cannon");

            // The hp bar is a track position: 1 means full, and damageTower moves it to lives /
            // MAX_LIVES.
            towerEntity.setAnimationName("tower_hp");

            towerEntity.setTrackTime(0, 1f);

            // Both bounds are fixed once here from the world width and read by every round's
            // bullet and monster timing.
            leftBound = getWorldWidth() / 2 - 159;
            rightBound = getWorldWidth() / 2 + 159;

            // 开始游戏
            startRound();
        }

        private void onSlotSelected(BoneSlotEntity clickBoneSlot) {
            // Pressed buttons show the slot's "_1" attachment, and onSlotReleased restores "_2".
            towerEntity.setAttachment(clickBoneSlot.getSlotName(), clickBoneSlot.getSlotName() + "_1");
        }

        private void onSlotReleased(BoneSlotEntity releaseBoneSlot) {
            towerEntity.setAttachment(releaseBoneSlot.getSlotName(), releaseBoneSlot.getSlotName() + "_2");
        }

        /**
         * Builds one round as a seven-step chain. Each timed step calls stop() when its delay or
         * condition is met, which lets the chain go on, and nextRoundOrEnd runs once the whole
         * chain ends.
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // 计算答案数
                            int answerCount = Math.min(round + 2, 6);

                            // 从第 5 轮起，每轮缩短问题展示时长
                            if (round >= 5) {
                                // shotInterval falls 0.3 s per round from round 5: 2.5 becomes
                                // 2.2, then 1.9, 1.6, 1.3, and it stays at 1.0 from round 9 on.
                                shotInterval = Math.max(shotInterval - 0.3f, DEFAULT_SPEED);
                            }

                            // 生成答案
                            answerDirections = new ArrayList<>();
                            for (int i = 0; i < answerCount; i++) {
                                answerDirections.add(RandomUtil.pickFrom(new Direction[]{Direction.Left, Direction.Right}));
                            }

                            // 生成问题
                            inputDirections = new ArrayList<>();
                            questionEntities = new ArrayList<>();
                            for (int i = 0; i < answerDirections.size(); i++) {
                                Direction direction = answerDirections.get(i);
                                SpineAnimationEntity3 questionEntity = new SpineAnimationEntity3(asset.getSpine3("question"));
                                // Cards are centred on the world: index i sits (i - (n-1)/2) * 190
                                // from centre, so for 3 cards the offsets are -190, 0 and 190.
                                questionEntity.setX(getWorldWidth() / 2 + (i - (answerDirections.size() - 1) / 2f) * (160 + SLOT_SPACING));
                                questionEntity.setY(getWorldHeight() / 2 - 305);
                                questionEntity.setZOrder(10);
                                // The hint attachment shows each card's arrow until the hide
                                // animation plays.
                                questionEntity.setAttachment("question_hint", "question_" + direction.name().toLowerCase());
                                addEntity(questionEntity);
                                questionEntities.add(questionEntity);
                            }

                            // Board width is n cards of 160, n-1 gaps of SLOT_SPACING, plus 60 of
                            // margin: 3 cards give 480 + 60 + 60 = 600.
                            float boardWidth = questionEntities.size() * 160f + (questionEntities.size() - 1) * SLOT_SPACING + 60;
                            boardSprite.setWidth(boardWidth);
                            boardSprite.getSprite().setSize(boardWidth, boardSprite.getHeight());
                            boardSprite.setScaledHeight(getWorldWidth() / 2);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("3chosen");

                            // The y is reset before the slide because the previous round slid the
                            // board down by the same distance.
                            boardSprite.setY(getWorldHeight() / 2 - 348.5f);
                            // Board and cards rise together by SCROLL_DISTANCE over 0.5 s, and the
                            // step stops when the slide ends.
                            boardSprite.tweenY(boardSprite.getY() + SCROLL_DISTANCE, 0.5f);

                            for (SpineAnimationEntity3 questionEntity : questionEntities) {
                                questionEntity.tweenY(questionEntity.getY() + SCROLL_DISTANCE, 0.5f);
                            }

                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 问题展示一段时间后隐藏
                            delayRun(() -> {
                                createSoundNamed("5wen");
                                for (SpineAnimationEntity3 entity3 : questionEntities) {
                                    entity3.setAnimation("hide");
                                }
                            }, shotInterval);

                            // The extra third of a second gives the hide animation time to run
                            // before input opens.
                            delayRun(() -> stop(), shotInterval + 1f / 3);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 启用左右按钮
                            for (BoneSlotEntity boneSlot : boneSlots) {
                                boneSlot.enable();
                            }

                            // 等到玩家输入完毕后禁用按钮
                            createTrigger(
                                    () -> {
                                        // The trigger condition holds once the player or bot has
                                        // tapped as many times as there are answers; extra taps
                                        // are not recorded because the press handler checks the
                                        // count.
                                        return inputDirections.size() == answerDirections.size();
                                    },
                                    () -> {
                                        for (BoneSlotEntity boneSlot : boneSlots) {
                                            boneSlot.disable();
                                        }

                                        delayRun(() -> stop(), 1f / 3);
                                    }
                            );
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Each loop pass rebuilds time from scratch; only the value from the
                            // last pass is used to schedule stop().
                            float time = 0;
                            for (int i = 0; i < answerDirections.size(); i++) {
                                Direction inputDir = inputDirections.get(i);
                                Direction answerDir = answerDirections.get(i);
                                SpineAnimationEntity3 questionEntity = questionEntities.get(i);

                                // 产生怪物实体
                                SpineAnimationEntity3 monsterEntity = new SpineAnimationEntity3(asset.getSpine3("monster"));
                                // Each monster spawns 50 off-screen on the side of its correct
                                // answer and faces inward through its anchored width.
                                monsterEntity.setX(answerDir == Direction.Left ? -50 : getWorldWidth() + 50);
                                monsterEntity.setY(getWorldHeight() / 2 + 229);
                                monsterEntity.setWidthAnchored(answerDir == Direction.Left ? 1 : -1);
                                addEntity(monsterEntity);
                                monsterEntity.setAnimation("idle").loop();

                                // 怪物走到塔下时扣除生命
                                monsterEntity.tweenX(getWorldWidth() / 2, Math.abs(monsterEntity.getX() - getWorldWidth() / 2) / SCROLL_DISTANCE)
                                        .ease(Linear.INOUT)
                                        .delay(i * DEFAULT_SPEED)
                                        .onComplete(() -> damageTower(monsterEntity));

                                // 怪物移动
                                time = i * DEFAULT_SPEED + (answerDir == Direction.Left ? (leftBound - monsterEntity.getX()) / SCROLL_DISTANCE :
                                        (monsterEntity.getX() - rightBound) / SCROLL_DISTANCE);

                                // The right-side scale is negative so the monster keeps facing
                                // inward while it shrinks.
                                float scaleDest = answerDir == Direction.Left ? 0.65f : -0.65f;

                                monsterEntity.tweenScaleX(scaleDest, 0.3f).ease(Linear.INOUT).delay(time);
                                monsterEntity.tweenScaleY(0.65f, 0.3f).ease(Linear.INOUT).delay(time);

                                // 塔发射子弹
                                float turnTime = time - 1f;
                                delayRun(() -> {
                                    towerAttack(inputDir);
                                }, turnTime);

                                // The bullet is fired 0.35 s before arrival and flies for 0.25 s,
                                // so it lands about 0.1 s before the monster reaches the bound.
                                time = time - 0.35f;
                                delayRun(() -> {
                                    towerCreateBullet(inputDir, monsterEntity, questionEntity, answerDir);
                                }, time);

                                // After the last pass this leaves the stop 0.65 s after the last
                                // monster reaches its bound.
                                time = time + 1;
                            }
                            delayRun(() -> {
                                stop();
                            }, time);
                        }

                        // Runs when a monster finishes its walk to the centre; lives floor at 0
                        // and the hp track follows in 0.1 s.
                        private void damageTower(SpineAnimationEntity3 monster) {
                            removeEntity(monster);
                            createSoundNamed("9lose_damage");
                            lives = Math.max(lives - 1, 0);
                            towerEntity.createTrackMoveTween(0, lives / (float) MAX_LIVES, 0.1f);
                        }

                        private void towerAttack(Direction inputDirection) {
                            // The cannon turns to -135 for a left shot and -45 for a right one.
                            // Duration is 0.25 s per 45 degrees of difference in absolute angle:
                            // -45 to -135 takes 0.5 s, and an unchanged side takes 0.
                            int currentRotation = Math.round(cannonSlot.getRotation());

                            int targetRotation = inputDirection == Direction.Left ? Math.round(-45 * 3) : Math.round(-45);

                            // 炮筒转向目标角度
                            float tweenTime = Math.abs((Math.abs(targetRotation) - Math.abs(currentRotation)) / 45f) * (0.25f);
                            cannonSlot.tweenRotation(targetRotation, tweenTime);
                        }

                        // The bullet goes toward the tapped side, but the monster comes from the
                        // answer side. Whether it counts as a hit is decided by the intersection
                        // test when the 0.25 s flight ends.
                        private void towerCreateBullet(Direction inputDirection, SpineAnimationEntity3 monster, SpineAnimationEntity3 questionEntity, Direction answer) {
                            // 塔生成子弹
                            SpineAnimationEntity3 magicBullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
                            magicBullet.setPosition(cannonSlot.getPosition());
                            magicBullet.setRotation(inputDirection == Direction.Left ? -45 : 45);
                            magicBullet.setZOrder(1);
                            addEntity(magicBullet);

                            magicBullet.tweenX(inputDirection == Direction.Left ? leftBound : rightBound, 0.25f)
                                    .ease(Linear.INOUT)
                                    .onComplete(() -> {
                                        // On a hit the monster's tweens are stopped, including the
                                        // walk whose completion would cost a life, and it is
                                        // removed when its die animation ends.
                                        if (magicBullet.intersectsEntity(monster)) {
                                            monster.stopOwnTweens();
                                            monster.setAnimation("die").setTask(() -> removeEntity(monster));
                                            // 显示问题结果
                                            questionEntity.setAttachment("question_result", "question_match");
                                            questionEntity.setAnimation("result");
                                            removeEntity(magicBullet);

                                            createSoundNamed("7right_shot");
                                            if (answer == Direction.Left) {
                                                playEffectNamed("left_en_$");
                                                SpineEffectFactory.createSpineEffect(ReviewGame230World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_left_1", "effect_left_2", "effect_left_3", "effect_left_4"}))
                                                        .build();
                                            } else {
                                                playEffectNamed("l_game230_game1_right$_all");
                                                SpineEffectFactory.createSpineEffect(ReviewGame230World.this, "vfx_word", new Vector2(getWorldWidth() / 2, getWorldHeight() / 2))
                                                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_right_1", "effect_right_2", "effect_right_3", "effect_right_4"}))
                                                        .build();
                                            }

                                            // Only hits add to correctCount, which carries across
                                            // rounds into the rank.
                                            correctCount++;
                                        } else {
                                            // 显示问题结果
                                            questionEntity.setAttachment("question_result", "question_fail");
                                            questionEntity.setAnimation("result");

                                            // 子弹飞出屏幕
                                            magicBullet.tweenX(inputDirection == Direction.Left ? magicBullet.getX() - getWorldHeight() : magicBullet.getX() + getWorldHeight(), getWorldHeight() / SCREEN_DISTANCE_SCALE)
                                                    .ease(Linear.INOUT)
                                                    .onComplete(() -> removeEntity(magicBullet));

                                            magicBullet.tweenY(magicBullet.getY() - getWorldHeight(), getWorldHeight() / SCREEN_DISTANCE_SCALE)
                                                    .ease(Linear.INOUT);

                                            createSoundNamed("8wrong_shot");
                                        }
                                    });

                            // Runs alongside the x tween so the bullet curves from the cannon down
                            // to the monster's height within the same 0.25 s.
                            magicBullet.tweenY(monster.getY(), 0.25f)
                                    .ease(Linear.INOUT);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 判断是否完全正确
                            if (ListUtils.sameElements(answerDirections, inputDirections)) {
                                queueEffectVariants(RandomUtil.pickFrom(new String[]{"right_excellent_$", "right_awesome_$", "right_hooray_$", "right_well_done_$", "right_fantastic_$"})).setTask(() -> stop());
                            } else {
                                stop();
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // 收起问题板并移除问题
                            boardSprite.tweenY(boardSprite.getY() - SCROLL_DISTANCE, 0.5f);

                            for (SpineAnimationEntity3 questionEntity : questionEntities) {
                                questionEntity.tweenY(questionEntity.getY() - SCROLL_DISTANCE, 0.5f).setTask(
                                        () -> removeEntity(questionEntity)
                                );
                            }

                            delayRun(() -> stop(), 0.5f);
                        }
                    })
                    .setTask(() -> nextRoundOrEnd())
                    .startIn(asActionRoot());
        }

        /**
         * Lives carry across rounds and reset only when a new stage instance is made. In this code
         * a round ends the game only when lives are 0; otherwise the round count rises, which
         * lengthens the row and shortens the display time.
         */
        private void nextRoundOrEnd() {
            // 假如玩家血量已经 0，结束游戏
            if (lives <= 0) {
                // onGameOver runs only once the stage is idle, not straight from the chain's end
                // task.
                runWhenIdle(() -> onGameOver());
            } else {
                round++;
                startRound();
            }
        }

        private Action playBoardVoice() {
            return playEffectNamed("l_game230_8_yangyang");
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds are checked from highest down. For example, 10 correct hits is under 12
            // but at least 8, so it gives rank C; fewer than 3 gives F.
            Rank rank = correctCount >= 30 ? Rank.S :
                    correctCount >= 20 ? Rank.A :
                            correctCount >= 12 ? Rank.B :
                                    correctCount >= 8 ? Rank.C :
                                            correctCount >= 5 ? Rank.D :
                                                    correctCount >= 3 ? Rank.E : Rank.F;

            // The score shown is the raw count of correct hits.
            setTotalScore(correctCount);

            setRank(rank);
        }
    }

    /**
     * Stored on each button and in both answer lists, and compared with ==, which is valid for
     * enum constants.
     */
    private enum Direction {
        Left, Right,
    }
}

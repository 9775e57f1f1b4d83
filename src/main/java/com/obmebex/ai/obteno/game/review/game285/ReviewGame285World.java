/*
 * Runs a timed seed-planting round in which seeds, some right and some wrong, ride a looping belt
 * rightward while a pot waits at the centre, and each tap swings chopsticks that grab the seed
 * under them. initEntities looks up the scene parts, builds the boards and the pot skin bag, and
 * start then queues the stages. ChopsticksStage creates the seeds, moves both belts every frame
 * and scores catches. A tap disables the world, and the catch, miss and wrong-seed paths each
 * re-enable it when their animation ends. The shared score sets belt speed during play and the
 * rank at the end.
 */
package com.obmebex.ai.obteno.game.review.game285;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.AppConfig;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏世界，负责该游戏的核心逻辑处理。
 */
public class ReviewGame285World extends BaseReviewWorld<ReviewGame285Game, ReviewGame285Asset> {

    private static final int TIMER_SECONDS = 60;       // 倒计时60秒
    private static final int SEED_COUNT    = 10;        // 初始种子数量

    /**
     * Used twice: as the recycle threshold past the right edge, and as how far the old pot leaves
     * past the edge and how far above the top the new pot starts.
     */
    private static final float EDGE_MARGIN    = 200f;   // 超出右边界多远后回收
    /**
     * Spacing for the scene's belt slots; unlike the seed spacing it is never changed when speed
     * rises.
     */
    private static final float BELT_LENGTH    = 1799f;  // 传送带循环间距
    /**
     * Also the starting potBelt spacing; playRightFeedback scales it with speed, giving 420 at 200
     * px/s and 630 at 300 px/s.
     */
    private static final float SEED_SPACING   = 420f;   // 种子中心间距
    private static final float MOVE_DURATION  = 0.3f;   // 移动 动画时长

    private Scoreboard scoreboard;                      // 积分展示
    private TimerBoard timerBoard;                      // 倒计时展示
    private SkeletonRendererDebug debugRenderer;                   // 调试绘制器
    private ManagedSound conveyorSound;                 // 传送带音效

    private ShuffleBag<String> seedBag;   // 正确种子袋
    private ShuffleBag<String> wrongBag;  // 错误种子袋
    /**
     * Built in initEntities, so createPot can only run after that.
     */
    private ShuffleBag<String> potBag;    // 花盆袋

    /**
     * Count of right seeds planted; it drives belt speed during play and the final rank.
     */
    private int score;
    
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 smokeVfx;
    private SpineAnimationEntity3 sceneThree;
    private YangYangEntity    yangYang;
    private BoneSlotEntity            chopsticks;          // 筷子骨骼控制点
    /**
     * Replaced by a fresh pot after every right catch; the old one is tweened away and removed.
     */
    private SpineAnimationEntity3     currentPot;          // 当前花盆实体（SpineAnimation3）
    private List<BoneSlotEntity>      beltSlots;           // 传送带插槽列表
    /**
     * Moves the scene's belt bone slots by the same distance as the seeds each frame.
     */
    private SeedBelt                  seedBelt;            // 传送带插槽控制器
    private List<Seed>                seeds;               // 所有种子实体
    /**
     * Moves the Seed entities; its listener re-rolls each seed's skin when the seed wraps around.
     */
    private SeedBelt                  potBelt;             // 种子传送带控制器
    
    public ReviewGame285World(ReviewGame285Asset assets) {
        super(assets);
    }

    /**
     * 创建所有种子实体（正确/错误）并放到传送带上
     */
    private void createSeeds() {
        // Six right skins, seed_1 to seed_6.
        List<String> seedSkins = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            seedSkins.add("seed_" + (i + 1));
        }
        seedBag = new ShuffleBag<>(seedSkins);

        List<String> wrongSkins = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            // Skips wrong_3, leaving ten wrong skins: wrong_1, wrong_2 and wrong_4 to wrong_11.
            if (i + 1 == 3) continue;
            wrongSkins.add("wrong_" + (i + 1));
        }
        wrongBag = new ShuffleBag<>(wrongSkins);

        seeds = new ArrayList<>();
        for (int i = 0; i < SEED_COUNT; i++) {
            // A coin flip picks the bag for each seed, so a row can hold any mix, even all wrong.
            String skin = RandomUtil.nextBoolean() ? seedBag.next() : wrongBag.next();
            Seed seed = new Seed(skin);

            // Seeds start left of the screen, 420 px apart: seed 0 at x -100, seed 9 at x -3880,
            // and scroll right into view.
            float baseX = -100f - i * SEED_SPACING;
            seed.setPosition(baseX, this.getWorldHeight() / 2f + 3f);
            // Tags run 1 to 10; SeedBelt's constructor turns them into INDEX 0 to 9, so the tag
            // must be set before the belt is built.
            seed.setTag(i + 1);
            // One rectangle per seed, re-centred on the seed each time the area is asked for,
            // gives a 50 by 50 hit box that follows it.
            Rectangle bounds = new Rectangle(0f, 0f, 50f, 50f);
            seed.setAreaProvider(() -> { bounds.setCenter(seed.getPosition()); return bounds; });
            seeds.add(seed);
        }

        // Seed 9, with the highest index and the leftmost start, is the first one that recycled
        // seeds are placed behind.
        potBelt = new SeedBelt(seeds, SEED_SPACING);
        potBelt.setListener((entity, lastIndex) -> onSeedRecycled(entity, lastIndex));
    }

    /**
     * 创建并初始化新的花盆实体
     */
    private SpineAnimationEntity3 createPot() {
        SpineAnimationEntity3 pot = new SpineAnimationEntity3(
            new SpineSkeleton3(asset.getSpine3("pot"), true));
        addEntity(pot);

        pot.setPosition(this.getWorldWidth() / 2f, this.getWorldHeight() / 2f);
        // Picks the pot's look from potBag, which must already exist.
        pot.setAttachment("pot", potBag.next());
        return pot;
    }

    private void onSeedRecycled(Entity seed, int lastIndex) {
        // Seeds grabbed in checkSeedMatch are hidden and disabled; recycling makes them visible
        // and catchable again.
        seed.setVisible(true);
        seed.enable();

        // Each trip round the belt re-rolls right or wrong, so a seed can change kind between
        // passes; the cast below holds because potBelt is built only from Seed entities.
        boolean asAnswer = RandomUtil.nextBoolean();
        String skin = asAnswer ? seedBag.next() : wrongBag.next();
        ((Seed)seed).setSeedName(skin);
    }

    /**
     * 初始化并启动游戏 Stage 序列
     */
    private void initStages() {
        // Stage order: the intro that creates the first pot, ready-go, the timed chopsticks round,
        // the times-up voice, the closing scene, then the rank screen.
        startStages(

            new IntroCutsceneStage()
                .withName("cutscene_1"),

            new ReadyGoScene(),
            
            new ChopsticksStage(),            
            
            new TimesUpStage().withSound("s_game285_5_yangyang"),
           
            new TimeUpStage().withName("cutscene_2"),
            
            new RankStage()

        );
    }

    @Override
    public void initEntities() {
        super.initEntities();
        // Scene parts are looked up by name and cast, so each name must exist in the loaded scene
        // as a Spine entity.
        scene1 = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1.setAttachmentRegion(scene1.getAttachment("bg"), asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) findEntityByName("scene_2");
        scene2.setAttachmentRegion(scene2.getAttachment("bg"), asset.getTextureRegion("scene_2_bg"));
        // Hidden here; TimeUpStage later raises it to the top z order.
        scene2.hide();
        smokeVfx = (SpineAnimationEntity3) findEntityByName("vfx_smoke");
        // The chopsticks control slot gets z 100 and the cover z 1000, the higher of the two.
        chopsticks = scene1.getBoneSlot("chopsticks_control");
        chopsticks.enable();
        chopsticks.setZOrder(100);
        ((SpineAnimationEntity3) findEntityByName("cover")).setZOrder(1000);
        // SeedBelt reads each matched slot's tag as an Integer, so every belt_$ slot needs an
        // integer tag.
        beltSlots = scene1.findBoneSlots("belt_$");
        seedBelt = new SeedBelt(beltSlots, BELT_LENGTH);

        conveyorSound = asset.getSound("conveyor_belt_4");
        // Looping, so the belt sound runs from buildActions until endGame stops it.
        conveyorSound.setLooping(true);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Scoreboard sits 100 px in from the right edge; the timer board is right-aligned 20 px
        // left of it and 10 px lower, and both stay hidden until the play action slides them in.
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();

        List<String> potSkins = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            potSkins.add("pot_" + (i + 1));
        }
        potBag = new ShuffleBag<>(potSkins);
    }

    @Override
    public void init() {
        super.init();
        // Only in debug mode does scene1 draw with a renderer that shows bounding boxes.
        if (com.obmebex.ai.obteno.DebugUnlock.debugMode) {
            debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            scene1.setDebugRenderer(debugRenderer);
        }
    }

    @Override
    public void start() {
        super.start();
        // Stops cutscene_1 first, then queues the stage sequence whose first stage carries that
        // name.
        stopAnimations("cutscene_1");
        initStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 种子实体，继承自 SpineAnimationEntity
     */
    private class Seed extends SpineAnimationEntity3 {
        private String seedName;     // 当前显示的种子皮肤
        private boolean isAnswer;    // 是否为正确答案（根据名称前缀判断）

        /**
         * 构造种子实体
         * @param skinName 初始皮肤名称
         */
        public Seed(String skinName) {
            super(new SpineSkeleton3(
                ReviewGame285World.this.asset.getSpine3("seed"), true));
            // Adds itself to the world on construction, so createSeeds needs no separate addEntity
            // call.
            ReviewGame285World.this.addEntity(this);
            setSeedName(skinName);
        }

        /**
         * 设置皮肤并更新正确/错误状态，同时更新对应的阴影
         * @param skinName 新皮肤名称
         */
        public void setSeedName(String skinName) {            
            this.seedName = skinName;
            // Any name starting with seed counts as right; wrong_ names do not.
            this.isAnswer = skinName.startsWith("seed");
            
            setAttachment("seed", skinName);
            // The shadow name comes from the first two underscore parts: seed_3 gives
            // seed_shadow_3 and wrong_11 gives wrong_shadow_11; a name with no underscore throws
            // ArrayIndexOutOfBoundsException.
            setAttachment("shadow", skinName.split("_")[0] + "_shadow_" + skinName.split("_")[1]);
        }
    }

    // 回调接口：当实体被回收至传送带起点时触发
    private interface RecycleListener {
        void onRecycled(Entity entity, int lastIndex);
    }

    /**
     * 传送带系统：管理一排 Entity 循环移动
     */
    private class SeedBelt {
        
        private List<? extends Entity> items;               // 参与传送的实体列表
        private RecycleListener listener;     // 回收监听器
        private float spacing;                              // 循环间距
        /**
         * Highest INDEX handed out so far; the item holding it is the anchor recycled items are
         * placed behind, and each recycle raises it, so it keeps growing past the item count.
         */
        public int lastIndex; // 最后一个索引

        /**
         * 构造传送带
         * @param items   实体列表
         * @param spacing 循环间距（移动到最右侧后重放到此左侧）
         */
        public SeedBelt(List<? extends Entity> items, float spacing) {
            this.items   = items;
            this.spacing = spacing;
            // Sets INDEX to tag minus 1 for every item, so tags must be Integers 1 to n for
            // lastIndex, n minus 1, to name an existing item.
            items.stream().forEach(e -> decrementIndex(e));
            this.lastIndex = items.size() - 1;
        }

        private boolean isLastSeed(Entity item) {
            // Unboxes INDEX and compares it with lastIndex; with distinct tags 1 to n exactly one
            // item matches.
            return (Integer) item.get(ViewState.INDEX) == lastIndex;
        }

        private void placeAfter(Entity target, Entity source) {
            // Places target one spacing to the left of source, which is behind it on a belt moving
            // right.
            target.setX(source.getX() - spacing);
        }

        private void shiftSeed(float delta, Entity seed) {
            seed.setX(seed.getX() + delta);
        }

        private void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, (Integer) entity.getTag() - 1);
        }

        /**
         * 更新所有实体位置，并处理回收逻辑
         * @param delta 移动距离
         */
        public void update(float delta) {
            
            // The recycle check runs before this frame's shift and compares each item's left edge
            // with the right edge plus EDGE_MARGIN.
            for (int i = 0; i < items.size(); i++) {
                Entity item = items.get(i);
                if (item.getAlignedX(Entity.LEFT) > getWorldWidth() + EDGE_MARGIN) {
                    
                    // Placement uses the current last item before lastIndex moves on, so if two
                    // items cross in one frame the second goes behind the first; for example, when
                    // seed 0 crosses and the seed with index 9 is at x, seed 0 moves to x - 420
                    // and gets index 10.
                    items.stream().filter(item2 -> isLastSeed(item2)).findFirst()
                         .ifPresent(item3 -> placeAfter(item, item3));
                                        
                    // Pre-increment gives the moved item the new highest index, making it the next
                    // anchor.
                    item.put(ViewState.INDEX, ++lastIndex);
                    if (listener != null)
                        listener.onRecycled(item, lastIndex);                  
                }
            }

            // 平移所有实体
            items.stream().forEach(item -> shiftSeed(delta, item));
        }

        /** 设置回收回调 */
        public void setListener(RecycleListener listener) {
            this.listener = listener;
        }

        /** 更新循环间距 */
        public void setSpacing(float spacing) {
            // Only affects later recycles; items already on the belt keep their gaps.
            this.spacing = spacing;
        }
    }

    /**
     * 开场 Stage：在触发点创建第一个花盆
     */
    private class IntroCutsceneStage extends BaseReviewWorld<ReviewGame285Game, ReviewGame285Asset>.MarkedStep {
        
        @Override
        protected void buildSteps() {
        	
            // Creates the first pot when trigger_init_game runs, so currentPot exists before taps
            // can reach it.
            putRunnable("trigger_init_game", true, () -> movePotIn());
        }
        
        // 创建第一个花盆
        private void movePotIn() {
        	currentPot = createPot();
        }
    }

    /**
     * 筷子 夹种子 Stage：处理筷子交互与游戏结束
     */
    private class ChopsticksStage extends AutoPlayStage {
        
        /**
         * Starts at 200 px/s and only rises once the score passes 5.
         */
        private float speed  = 200f;     // 传送带速度（px/s）
        /**
         * Set only by endGame; it stops belt movement and wrong-answer voices.
         */
        private boolean   ended;           // 游戏是否结束
        private PlaceholderEntity touchArea;          // 全屏点击区域
        
        // 随机播放对错音效
        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[] {
            "right_answer_1", "right_answer_23", "right_answer_42", "effect_2",
            "effect_1", "effect_6", "vfx_great"
        });
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[] {
            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
            "wrong_try_again_$", "wrong_wrong_choice_$"
        });

        // 触发筷子动画 → 检测种子匹配
        private void playChopsticksClick() {        	
        	
            // Plays the click sound and the chopsticks_click animation; seeds are tested only from
            // that animation's task.
            createSoundNamed("chopsticks_click");

            scene1.setAnimation("chopsticks_click").setTask(() -> {
                checkSeedMatch();
            });
        }

        // 游戏结束处理：停止音效、禁用交互、进入结束阶段
        private void endGame() {
        	
            conveyorSound.stop();
            ended = true;

            // Disables the world and drops the touch listener so no tap can start another catch
            // after time runs out, then finishes the stage.
            ReviewGame285World.this.disable();
            touchArea.clearTouchListeners();

            finish();
        }

        private boolean isAnswerInBounds(Shape2D bounds, Seed seed2) {
            // Used by autoPlay: only enabled, updatable right seeds count, so grabbed (disabled)
            // seeds and wrong seeds are ignored.
            return seed2.isEnabled() && seed2.isUpdatable()
                    && seed2.isAnswer
                    && seed2.intersects(bounds);
        }
        
        private void disableTouch() {
            // Asks world3 to tap the full-screen touch area, the same area a player presses.
            world3.tapEntity(touchArea);
        }
        
        private boolean isSeedInBounds(Shape2D bounds, Seed seed1) {
            // Used by real taps: any enabled, updatable seed counts, right or wrong.
            return seed1.isEnabled() && seed1.isUpdatable()
                    && seed1.intersects(bounds);
        }

        // 检查筷子范围内的种子，有则夹入花盆，否则播放失败动画
        private void checkSeedMatch() {
            // The check shape is the world-space shape of the chopsticks_seed_check_bound slot.
            Shape2D bounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("chopsticks_seed_check_bound"));
            // When several seeds overlap, the first in list order wins.
            Seed seed = seeds.stream().filter(seed1 -> isSeedInBounds(bounds, seed1))
                    .findFirst().orElse(null);
            if (seed != null) {
                // Disabled and hidden so later checks skip it until the belt recycles it.
                seed.disable();
                seed.setVisible(false);
                scene1.setAttachment("chopsticks_seed", seed.seedName);
                scene1.setAnimation("chopsticks_match");
                currentPot.setAttachment("seed", seed.seedName);
                // Scoring waits for the pot's chopsticks_match task, then onSeedDropped picks
                // right or wrong feedback.
                currentPot.setAnimation("chopsticks_match").setTask(() -> onSeedDropped(seed));
            } else {
                onNoMatch();
            }
        }
        
        // 后台循环：正确种子进入筷子范围时聚焦点击区域
        @Override
        public void autoPlay() throws Exception {
            
            // Runs on its own thread and first waits, polling every 50 ms, until the world is
            // enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
            	if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }
                // seeds stays null until buildActions calls createSeeds.
                if (ended || seeds == null) {
                    Thread.sleep(50);
                    continue;
                }

                Shape2D boundsd2 = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1.findSlotByName("chopsticks_seed_check_bound"));
                // Null bounds count as no right seed.
                boolean hasAnswerSeed = boundsd2 != null && seeds.stream().anyMatch(s -> isAnswerInBounds(boundsd2, s));

                if (hasAnswerSeed) {
                    // The tap is posted to threadExecutor rather than done on this thread, then
                    // the loop waits 1.2 s of game time so one seed gets one tap: 1200 ms at time
                    // scale 1, 600 ms at 2.
                    Plugins.threadExecutor.post(() -> disableTouch());
                    Thread.sleep((int)(1.2f / app.config.FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
        	
            playMusicNamed("bgm_v1_34");
            
            // 提示语音
            setExitAction(() -> playEffectNamed("s_game285_4_yangyang"));

            // 播放 传送带音效动作
            conveyorSound.play();

            // 游戏开始动作：显示得分/计时板，启动计时
            setPlayAction(() -> createProgressAction());

            // Seeds are created here, when the stage builds its actions, not in initEntities.
            createSeeds();

            // 每帧更新：驱动传送带移动
            addUpdateListener((world, delta) -> onBeltTick(world, delta));

            // 全屏透明区域，点击时触发筷子动作
            touchArea = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            addEntity(touchArea);
            touchArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    // The world stays disabled for the whole catch; the animation tasks that
                    // follow re-enable it.
                    ReviewGame285World.this.disable();
                    playChopsticksClick();
                }
            });
        }

        private Action createProgressAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                	
                    createSoundNamed("progress_in_4");

                    // The timer slides up from y equal to minus its height over 0.3 s, and the
                    // scoreboard follows 0.05 s later.
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    delayRun(() -> this.showScoreboard(), 0.05f);

                    // When the countdown ends, endGame stops play.
                    timerBoard.startCountdown(() -> finishGame());
                }
                
                private void showScoreboard() {
                	
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }
                
                private void finishGame() {
                	
                    ChopsticksStage.this.endGame();
                }
                
            };
        }

        private void onBeltTick(GameWorld world, float delta) {
            moveSeeds(delta);
        }

        private void resumeWorld() {
        	
            ReviewGame285World.this.enable();
        }

        private void clearSeedTrail() {
            // Sets the pot's seed slot alpha to 0, hiding the wrong seed 0.23333333 s into the
            // smoke.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(currentPot.findSlotByName("seed"), 0);
        }

        private void playWrongFeedback() {
            // No voice after the round has ended, but the smoke still plays and its task
            // re-enables the world.
            if (!ended) {
                playEffectNamed(wrongSounds.next());
            }
            
            smokeVfx.setZOrder(100);
            smokeVfx.setAnimation("effect").setTask(() -> resumeWorld());

            delayRun(() -> clearSeedTrail(), 0.23333333f);
        }

        private void onSeedDropped(Seed seed2) {
            if (seed2.isAnswer) {
                playRightFeedback();
            } else {
                playWrongFeedback();
            }
        }
        
        private void updateScoreboard(int score2) {
            scoreboard.setScore(score2);
        }

        private void removePot(SpineAnimationEntity3 pot2) {
        	
            removeEntity(pot2);
        }

        private void playRightFeedback() {
            if (!ended)
                playEffectNamed("ss_seed_$");

            // 答对超过5个后传送带加速
            score++;
            // After 5 catches, speed is 200 × (1 + (score - 5) / 10): score 6 gives 220, 10 gives
            // 300 and 15 gives 400; seed spacing scales with it, so spacing divided by speed stays
            // 2.1 s for newly recycled seeds.
            if (score > 5)
                speed = 200f * (1 + (score - 5) / 10f);
            potBelt.setSpacing(speed / 200f * SEED_SPACING);

            createSoundNamed(rightSounds.next());

            Vector2 seedPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(currentPot.findBone("seed"));
            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", seedPos)
                .setAnimationName("effect_less").setScale(0.4f).setZOrder(100).build();

            EffectSpawner.spawn(getJadeWorld(), seedPos, scoreboard.getPosition()).zOrder(100).startIn(getJadeWorld());

            // Copied so the update 0.7 s later shows this catch's score even if more catches
            // happen first.
            int currentScore = score;
            delayRun(() -> updateScoreboard(currentScore), 0.7f);

            // The old pot is kept in a local because currentPot is replaced below before its tween
            // ends.
            SpineAnimationEntity3 pot2 = currentPot;
            float targetX = getWorldWidth() + EDGE_MARGIN;

            createSoundNamed("pot_out");

            // The old pot slides to the right edge plus 200 px in 0.3 s and is then removed.
            pot2.tweenX(targetX, MOVE_DURATION)
                .setTask(() -> removePot(pot2));

            currentPot = createPot();
            createSoundNamed("pot_in");
            
            // The new pot drops from y equal to world height plus 200 over 0.3 s.
            currentPot.tweenYFrom(getWorldHeight() + EDGE_MARGIN, MOVE_DURATION)
                .setTask(() -> doNothing());

            // Input comes back only after chopsticks_reset finishes.
            scene1.setAnimation("chopsticks_reset").setTask(() -> {
            	onChopsticksReset();
            });
        }
        
        private void doNothing() {}

        
        private void onChopsticksReset() {
            ReviewGame285World.this.enable();
        }
        
        private void onNoMatch() {
        	// A miss plays chopsticks_fail and re-enables input when it ends; the score is
        	// unchanged.
        	scene1.setAnimation("chopsticks_fail").setTask(() -> {
        		onChopsticksFail();
            });
        }
        
        private void onChopsticksFail() {
            ReviewGame285World.this.enable();
        }       

        // 传送带移动：游戏结束后停止
        private void moveSeeds(float delta) {
            // After endGame, neither belt moves.
            if (ended)
                return;
            // Both belts move the same distance; at 200 px/s and a 1/60 s frame that is about 3.33
            // px.
            float moveDelta = speed * delta;
            seedBelt.update(moveDelta);
            potBelt.update(moveDelta);
        }
        
    }

    /**
     * 结尾 Stage：将第二个场景置顶并播放语音
     */
    private class TimeUpStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Raises scene2 above any other z order.
            scene2.setZOrder(Integer.MAX_VALUE);
            playEffectNamed("s_game285_6_yangyang");
        }
    }

    /**
     * 全局结算 Stage：根据总分设置 Rank
     */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            // Thresholds are inclusive: 15 or more gives S, 8 gives B, 0 gives F.
            if (score >= 15)
                rank = Rank.S;
            else if (score >= 10)
                rank = Rank.A;
            else if (score >= 7)
                rank = Rank.B;
            else if (score >= 5)
                rank = Rank.C;
            else if (score >= 3)
                rank = Rank.D;
            else if (score >= 1)
                rank = Rank.E;
            else
                rank = Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
}

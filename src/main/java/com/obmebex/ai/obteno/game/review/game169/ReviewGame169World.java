/*
 * Builds the game scene and runs its sequence of steps. onPrepare looks up entities by their asset
 * keys, sets their slots, wraps the yy entity and creates the MachineStage. start then plays the
 * bird loop, stops cutscene_1 and queues the intro, the init cutscene, ready-go, machine play,
 * times-up and rank steps. InitCutsceneStage calls machineStage.initStage at cutscene_1's
 * trigger_init event, and RankStage grades the player from that same stage's match count.
 */
package com.obmebex.ai.obteno.game.review.game169;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.MachineFindIconStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;

/**
 * 游戏的主场景
 */
public class ReviewGame169World extends BaseReviewWorld<ReviewGame169Game, ReviewGame169Asset> {
    /* 游戏世界中的实体 */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wraps the yy spine entity and takes its place in the world, so later lookups of yy reach
     * this wrapper.
     */
    private YangYangEntity yangYangEntity;
    /**
     * One instance is shared by three steps: it is queued as a step in playOpeningCutscenes,
     * initialised by InitCutsceneStage and read by RankStage. The match count that RankStage
     * grades is therefore the one this instance counted during play. It is null until onPrepare
     * runs.
     */
    private MachineStage machineStage;

    public ReviewGame169World(ReviewGame169Asset asset) {
        super(asset);
    }

    /**
     * Steps are passed in play order. machineStage is handed in as the object built in onPrepare,
     * so this must not be called before onPrepare. The times-up step is given the voice line
     * g_game169_7_yangyang.
     */
    private void playOpeningCutscenes() {
        startStages(
                // 开场动画
                new BaseReviewWorld.IntroStep().withName("cutscene_0"),
                new InitCutsceneStage().withName("cutscene_1"),

                // 公用的创建事件流程
                new ReadyGoScene(),
                machineStage,
                new TimesUpStage().withSound("g_game169_7_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 创建场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Swaps the scene skeleton's bg attachment for the bg.jpg texture that AssetInfo registers
        // under the key bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        // 初始化 machineStage
        SpineAnimationEntity3 machineEntity = (SpineAnimationEntity3) getEntity("machine");
        machineStage = new MachineStage(machineEntity);

        // 初始化 fairyEntity
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // 设置插槽关键字
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // 初始化 yangYangEntity
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is called twice here, and both calls come before the replacement, so
        // both return the raw spine entity that the wrapper is built from and then replaces.
        this.replaceEntity(getEntity("yy"), yangYangEntity);

        // 封面 top
        SpineAnimationEntity3 coverEntity = (SpineAnimationEntity3) getEntity("cover");
        coverEntity.setZOrder(100);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The base start runs first, then the world's own audio and steps are added on top.
        super.start();


        // 播放循环背景音乐
        this.createAudio("bg_idle_bird");

        // 隐藏入场动画
        stopAnimations("cutscene_1");

        // 播放开场动画
        this.playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 游戏事件流程插入步骤-初始化游戏关卡
     */
    private class InitCutsceneStage extends BaseReviewWorld<ReviewGame169Game, ReviewGame169Asset>.MarkedStep {

        @Override
        public void buildSteps() {
            // Machine setup waits for cutscene_1's trigger_init event, so it happens at that point
            // of the cutscene, before ReadyGoScene runs.
            putRunnable("trigger_init", true, () -> triggerInit());
        }

        // 触发初始化游戏业务
        private void triggerInit() {
            // Runs only when cutscene_1 fires trigger_init, so the machine is set up partway
            // through the cutscene.
            machineStage.initStage();
        }
    }

    /**
     * 游戏自定义主流程
     */
    private class MachineStage extends MachineFindIconStage {

        // 正确和错误的随机音效
        private ShuffleBag<String> correctSounds;
        /**
         * Both bags are null until buildActions fills them, so correctAction and wrongAction must
         * not execute before that.
         */
        private ShuffleBag<String> wrongSounds;

        public MachineStage(SpineAnimationEntity3 entity3) {
            super(entity3);
        }

        // 提示语音
        private Action createScrollAction() {
            // Used as the enter action, so the hint line g_game169_6_yangyang plays when the
            // choice area starts.
            return ReviewGame169World.this.playEffectNamed("g_game169_6_yangyang");
        }

        @Override
        public void buildActions() {
            // The base actions are built first; the bgm and the progress_in_3 sound are started
            // directly while the actions are built, not queued as actions.
            super.buildActions();

            // 背景音乐播放
            ReviewGame169World.this.playMusicNamed("bgm_v1_220");

            // 正确的随机音效
            correctSounds = new ShuffleBag<>(
                    new String[]{"star_2", "right_answer_18", "effect_1", "effect_2", "vfx_perfect", "vfx_great_2", "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44", "right_answer_45"}
            );

            // 错误的随机音效
            wrongSounds = new ShuffleBag<>(
                    new String[]{"wrong_answer_12", "wrong_answer_8", "wrong_answer_9", "wrong_answer_20"}
            );

            // 时间表出现音效
            ReviewGame169World.this.createSoundNamed("progress_in_3");

            // 选择区域-提示语音
            this.setEnterAction(() -> this.createScrollAction());

            // 选择图标-正确回调
            this.setMatchAction(() -> this.correctAction());

            // 选择图标-错误回调
            this.setFailAction(() -> this.wrongAction());

            // 游戏结束回调
            this.setEndAction(() -> this.delayAction());
        }


        // 点击正确选项卡委托回调函数
        private Action correctAction() {
            // Three sounds start together on each match: the voice line, click_right, and one key
            // drawn from correctSounds, so the companion sound varies between correct answers.
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // yy 念正确的单词
                    ReviewGame169World.this.playEffectNamed("grapes_en_$");

                    // 正确的1个音乐，
                    ReviewGame169World.this.createSoundNamed("click_right");

                    // 再一个正确音乐，
                    ReviewGame169World.this.createSoundNamed(correctSounds.next());
                }
            };
        }

        // 点击错误选项卡委托回调函数
        private Action wrongAction() {
            // Plays the same pattern as a match: click_wrong together with one key drawn from the
            // four in wrongSounds.
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // 错误的1个音乐，
                    ReviewGame169World.this.createSoundNamed("click_wrong");

                    // 再一个错误音乐，
                    ReviewGame169World.this.createSoundNamed(wrongSounds.next());

                }
            };
        }

        // 关 bgm
        private Action delayAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs as the end action and does only one thing, calling fadeOut(3.0f) on the
                    // world.
                    ReviewGame169World.this.fadeOut(3.0f);
                  }

            };
        }
    }

    /**
     * 游戏自定义排名统计表
     */
    private class RankStage extends BaseRankStage {


        /**
         * Grades by the first threshold met, checked from the top. For example, 9 matches fails 15
         * and 10 but meets 8, so it gets B; 15 or more gets S; 0 or a negative count falls through
         * to F. The raw count is also set as the total score.
         */
        @Override
        public void prepare() {
            // 根据匹配次数评定等级
            int matchCount = machineStage.getMatchCount();

            Rank rank;
            if (matchCount >= 15) {
                rank = Rank.S;
            } else if (matchCount >= 10) {
                rank = Rank.A;
            } else if (matchCount >= 8) {
                rank = Rank.B;
            } else if (matchCount >= 5) {
                rank = Rank.C;
            } else if (matchCount >= 3) {
                rank = Rank.D;
            } else if (matchCount >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            this.setTotalScore(matchCount);
            this.setRank(rank);
        }
    }

}

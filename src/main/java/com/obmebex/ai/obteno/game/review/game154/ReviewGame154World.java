/*
 * Runs the eggplant-picking review round. onPrepare looks up the scene, farmland, cutscene and
 * fairy entities and configures a CollectGameStage with eggplant as target, pepper and tomato as
 * distractors and peas as tutorial plant; it then hides the basket taken from that stage. start
 * plays ambience and queues five stages in order: opening cutscene, ready-go, collecting, times-up
 * and ranking. The inner stage classes read the world's entity fields and collectStage, so
 * onPrepare must run before start, and RankStage turns the collect stage's score into a letter
 * rank.
 */
package com.obmebex.ai.obteno.game.review.game154;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.CollectFruitStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ShuffleBag;

public class ReviewGame154World extends BaseReviewWorld<ReviewGame154Game, ReviewGame154Asset> {
    /**
     * The four plant names are used as stage target, distractor and tutorial names, as keys for
     * the choice pickers, and as the tag that tap feedback compares against.
     */
    private static final String tomatoName = "tomato";
    private static final String peasName = "peas";
    private static final String eggplantName = "eggplant";
    private static final String pepperName = "pepper";
    
    /**
     * Ten digit strings, five of two digits and five of three, each with its digits in ascending
     * order; onPrepare passes them to setChoicePicker under the eggplant name.
     */
    private static final String[] eggplantCombos = {
        "16", "25", "12", "35", "57",
        "126", "128", "357", "235", "578"
    };
    
    private static final String[] pepperCombos = {
        "23", "15", "13", "14", "35",
        "135", "123", "235", "134", "145"
    };
    
    private static final String[] tomatoCombos = {
        "12", "45", "24", "37", "46",
        "237", "156", "246", "368", "123"
    };
    
    /**
     * All entity fields are assigned in onPrepare; basketEntity comes from
     * collectStage.findTargetPlant rather than from a getEntity lookup.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 frontFarmland;
    private SpineAnimationEntity3 backFarmland;
    private SpineAnimationEntity3 eggplantCutscene;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 basketEntity;

    /**
     * Built and configured in onPrepare, then queued by startCutscene, and read for its score by
     * RankStage.prepare.
     */
    private CollectGameStage collectStage;

    public ReviewGame154World(ReviewGame154Asset assets) {
        super(assets);
    }

    /** 开头过场动画阶段 
     * 功能：完成放茄子过场动画
     */
    private class CutsceneSequence extends MarkedStep {
        @Override
        public void buildSteps() {
            // The supplier builds a fresh finish action each time it is asked for one.
            setFinishActionSupplier(() -> createCutsceneAction());
        }

        /** 过场结束：隐藏过场动画，显示篮子 */
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Hides the cutscene before showing the basket and starting its idle
                    // animation, so the two never appear together at the end of the cutscene.
                    eggplantCutscene.hide();
                    basketEntity.show();
                    basketEntity.setAnimation("idle");
                }
            };
        }
    }

    /** 收集果实主要游戏阶段 */
    private class CollectGameStage extends CollectFruitStage {
        public CollectGameStage() {
            // Reads the three entity fields when the stage is constructed, so onPrepare creates
            // this stage only after assigning them; built any earlier, the stage would receive
            // nulls.
            super(sceneEntity, frontFarmland, backFarmland);
        }

        /* Step Providers */
        /** 点击音效 */
        private Action createClickAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click");
                }
            };
        }

        /** 茄子点击回放 */
        private Action createEggplantAction(Entity plant) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays the same named effect whichever plant was picked.
                    playEffectNamed("eggplant_en_$");
                }
            };
        }

        /** 点选错误果实提示说不对音效 */
        private Action createTapFeedbackAction(Entity plant) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only a tomato tag selects the tomato line. Any other tag, including
                    // "pepper", falls through to the pepper line, so a new distractor type would
                    // also hear the pepper line.
                    if (plant.getTag().equals(tomatoName)) { //番茄
                        playTalkAudio(yangYang, "e_game154_game1_wrong1_yangyang");
                    } else { //辣椒
                        playTalkAudio(yangYang, "e_game154_game1_wrong2_yangyang");
                    }
                }
            };
        }

        /** 错误果实飞出去音效 */
        private Action createWrongAction(ShuffleBag<String> wrongFlyAway) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Plays the generic wrong sound first, then the next key drawn from the shared
                    // three-key bag.
                    createSoundNamed("wrong");
                    createSoundNamed(wrongFlyAway.next());
                }
            };
        }

        /** 正确收集果实音效 */
        private Action createRightAction(ShuffleBag<String> effectBag) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Each correct pick draws the next key from the eleven-entry bag shared by
                    // every right action.
                    createSoundNamed(effectBag.next());
                }
            };
        }

        /** 提示语音 */
        private Action createResetAction() {
            // The Action returned by playTalkAudio is handed back for use as the exit action. In
            // tap feedback, by contrast, the call is made inside execute and its return value is
            // dropped.
            return playTalkAudio(yangYang, "e_game154_6_yangyang");
        }

        /* Config */
        @Override
        public void buildActions() {
            // Runs the base stage setup before the overrides below are applied.
            super.buildActions();

            // Starts the background music as soon as buildActions runs, not when an action fires.
            playMusicNamed("bgm_v1_19");
            setExitAction(() -> createResetAction());
            // The click sound is given a voice key from VoiceInfo, the sunflower "wrong3" line,
            // not an EffectInfo key.
            setClickSound("e_game154_game1_wrong3_yangyang");
            setPromptSound("progress_in");

            setCorrectSound("into_basket");
            setBgMusic("run_idle");

            setGrowSound("grow");
            setPickAction(() -> createClickAction());

            // Both factories receive the plant involved and build a new action for each event.
            setRightFruitFactory(t -> createEggplantAction(t));
            // 点错弹出反馈
            setWrongFruitFactory(p -> createTapFeedbackAction(p));

            // 错误的果实飞出去音效 - 随机
            ShuffleBag<String> wrongFlyAway = new ShuffleBag<String>(
                    new String[] { "wrong_answer_11", "wrong_answer_5", "wrong_answer_8" });
            // The bag is created once here and captured by the supplier, so every miss action
            // draws from the same sequence rather than restarting it.
            setMissAction(() -> createWrongAction(wrongFlyAway));

            // 正确收集果实音效 - 随机
            ShuffleBag<String> effectBag = new ShuffleBag<String>(
                    new String[] { "effect_1", "effect_2", "right_answer_18", "right_answer_32", "vfx_great",
                            "vfx_great_1", "vfx_great_2", "vfx_perfect", "vfx_perfect_1", "star_2",
                            "right_answer_41" });
            // Like the miss bag, this single bag is shared by every right action.
            setRightAction(() -> createRightAction(effectBag));
            
        }
    }

    /** 结束界面排名 */
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds are inclusive and checked from highest to lowest. For example, 45 gives
            // S, 34 fails the 45 and 35 checks and gives B, and 4 falls through to F.
            int totalScore = collectStage.getScore();
            BaseRankStage.Rank rank;

            if (totalScore >= 45) {
                rank = BaseRankStage.Rank.S;
            } else if (totalScore >= 35) {
                rank = BaseRankStage.Rank.A;
            } else if (totalScore >= 20) {
                rank = BaseRankStage.Rank.B;
            } else if (totalScore >= 12) {
                rank = BaseRankStage.Rank.C;
            } else if (totalScore >= 8) {
                rank = BaseRankStage.Rank.D;
            } else if (totalScore >= 5) {
                rank = BaseRankStage.Rank.E;
            } else {
                rank = BaseRankStage.Rank.F;
            }

            this.setTotalScore(totalScore);
            this.setRank(rank);
        }

    }

    /* 初始化 API */

    /** 添加开场，主循环和结束过场 */
    private void startCutscene() {
        // Stage order matters: RankStage reads collectStage's score, so it has to come after the
        // collect stage. ReadyGo sits at half the world width and a quarter of its height, for
        // example (600, 200) in a 1200 by 800 world.
        startStages(
                new CutsceneSequence().withName("cutscene_1"),
                new ReadyGoScene().setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 4.0F),
                this.collectStage,
                new TimesUpStage().withSound("e_game154_7_yangyang"),
                new RankStage());
    }

    /* Life Cycle API */

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3)this.getEntity("scene_1");
        // Places the bg_sky texture region into the scene_1 Spine entity.
        sceneEntity.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        frontFarmland = (SpineAnimationEntity3)this.getEntity("farmland_front");
        backFarmland = (SpineAnimationEntity3)this.getEntity("farmland_back");
        eggplantCutscene = (SpineAnimationEntity3)this.getEntity("cutscene_eggplant");
        fairyEntity = (SpineAnimationEntity3)this.getEntity("sz_fairy");
        // Sets keyword slot 0 to "idle" and slot 1 to "site_star" on the fairy.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        
        
        // The stage must be built here, after the three entity fields it reads in its constructor
        // have been set.
        collectStage = new CollectGameStage();
        collectStage.setTargetNames(eggplantName);
        collectStage.setDistractorNames(
                pepperName, 
                tomatoName
        );
        collectStage.setTutorialPlantName(peasName);
        
        // Only the three fruit plants get choice pickers; peas, the tutorial plant, has none.
        collectStage.setChoicePicker(eggplantName, eggplantCombos);
        collectStage.setChoicePicker(pepperName, pepperCombos);
        collectStage.setChoicePicker(tomatoName, tomatoCombos);
        // Seven default choices: tomato, peas and pepper appear twice each and eggplant once.
        collectStage.setDefaultChoices(tomatoName, peasName, eggplantName, pepperName, tomatoName, peasName, pepperName);
        // initStage runs after every setter so that it sees the full configuration.
        collectStage.initStage();
        
        // The basket stays hidden until the cutscene's finish action shows it.
        basketEntity = collectStage.findTargetPlant();
        basketEntity.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Ambient birdsong starts before any stage is queued.
        createAudio("bg_idle_bird_1");

        // Stops animations under the same "cutscene_1" name that startCutscene gives the cutscene
        // step, then queues the stages.
        this.stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Runs review game 225. onPrepare looks up the scene and fairy skeletons, binds the background
 * texture and builds the shooting stage. start then runs a fixed chain: cutscene, ready-go,
 * shooting, times-up and rank. The shooting stage is held in a field because the rank stage reads
 * its hit count after play ends, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.review.game225;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.ShootItemStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;

public class ReviewGame225World extends BaseReviewWorld<ReviewGame225Game, ReviewGame225Asset> {

    /**
     * Background skeleton; its "bg" region is filled from the image asset, and it is handed to
     * ShootStage as the scene to play in.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private ShootStage shootStage;

    public ReviewGame225World(ReviewGame225Asset worldAssetDelegate) {
        super(worldAssetDelegate);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg",asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(101,"idle_1");
        sceneEntity.setSlotKeyword(102,"idle_2");
        sceneEntity.setSlotKeyword(103,"idle_3");

        // The cast assumes the entity registered under "sz_fairy" is a Spine 3 entity, as
        // AssetInfo declares it, and the same holds for "scene_1" above.
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1,"site_star");

        // Created once per prepare and reused by startCutscene and RankStage, so both see the same
        // hit count.
        shootStage = new ShootStage(sceneEntity);
    }

    @Override
    public void init() {
        super.init();
    }
    @Override
    public void start() {
        super.start();
        //bg音效
        createAudio("bg_idle_bird_1");

        // Stops the cutscene animations before the stage chain begins that cutscene again.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    private void startCutscene() {
        // Stages run in the order given. RankStage must come after the shooting stage because it
        // reads shootStage.getHitCount().
        startStages(
            new MarkedStep().withName("cutscene_1"),
            new ReadyGoScene(),
            shootStage,
            new TimesUpStage().withSound("j_game225_6_yangyang"),
            new RankStage()
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Configures the shared shooting gameplay with this game's sounds, voice lines and per-event
     * actions.
     */
    private class ShootStage extends ShootItemStage{

        public ShootStage(SpineAnimationEntity3 sceneEntity) {
            super(sceneEntity);
        }

        private Action createEndAction(){
            // Plays the voice line that AssetInfo's VoiceInfo marks as a hint.
            return playEffectNamed("j_game225_5_yangyang");
        }

        private Action createHitAction(){
            // Runs at the moment of a hit: the hit and point sounds, then the "jelly_en_$" voice
            // effect.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    //射中水果 /点
                    createSoundNamed("hit");
                    createSoundNamed("get_point");
                    playEffectNamed("jelly_en_$");
                }
            };
        }

        private Action createWrongAction(ShuffleBag wrongLabelRandomPool){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Each call takes the next label from the shared bag. The cast is needed
                    // because the parameter is a raw ShuffleBag.
                    playEffectNamed((String)wrongLabelRandomPool.next());
                }
            };
        }

        @Override
        public void buildActions() {
            super.buildActions();
            playMusicNamed("bgm_v1_166");
            // The exit, hit and pull actions are passed as suppliers, so a fresh Action is built
            // each time one is requested.
            setExitAction(()->createEndAction());

            //时间表
            createSoundNamed("progress_in_4");
            //拉弓
            setTensionSound("prepare_shot");
            //食物
            setFoodSounds("jelly_appear_1","jelly_appear_2","jelly_appear_3","jelly_appear_4");
            //飞/放手
            setReleaseSounds("shot_1","shot_2","shot_3");
            // The seven names match the "vfx" group in EffectInfo and are passed in that order.
            setPerformanceSounds("vfx_great","vfx_great_1","vfx_great_2","vfx_perfect","vfx_perfect_1","right_answer_23","effect_2");
            setHitAction(() -> createHitAction());
            // The pool is created on each buildActions, so its state starts over whenever the stage is
            // entered.
            ShuffleBag<String> wrongLabelRandomPool = new ShuffleBag<String>("wrong_sorry_$","wrong_oops_$","wrong_try_again_$");
            // The lambda captures this one bag, so every wrong action built during this stage run
            // draws from the same shuffled pool of three labels.
            setPullAction(()->createWrongAction(wrongLabelRandomPool));
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // The raw hit count is both the displayed score and the basis for the rank.
            int succeed = shootStage.getHitCount();

            Rank rank;
            // Thresholds are checked from the highest down, so the first match wins. For example,
            // 25 hits fails the 45 and 30 tests and passes 20, giving B; 0 hits falls through to
            // F.
            if (succeed >= 45) {
                rank = Rank.S;
            } else if (succeed >= 30) {
                rank = Rank.A;
            } else if (succeed >= 20) {
                rank = Rank.B;
            } else if (succeed >= 10) {
                rank = Rank.C;
            } else if (succeed >= 5) {
                rank = Rank.D;
            } else if (succeed >= 1) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(succeed);
            setRank(rank);
        }
    }
}

/*
 * Runs the game222 mushroom-picking review game. onPrepare looks up the Spine entities, builds the
 * collect stage with three mushrooms as targets and other plants as distractors, and hides the
 * character. start then runs a fixed chain of stages: cutscene, ready-go, collecting, times-up and
 * rank result. The collect stage's score is the state shared with RankResultStage, which turns it
 * into a letter rank. The inner stage classes read the world's entity fields, so onPrepare must
 * fill those fields before any stage is built or run.
 */
package com.obmebex.ai.obteno.game.review.game222;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.CollectFruitStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

public class ReviewGame222World extends BaseReviewWorld<ReviewGame222Game, ReviewGame222Asset> {

    /**
     * These entities are looked up by asset key in onPrepare and are null until it runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 farmlandFrontEntity;
    private SpineAnimationEntity3 farmlandBackEntity;
    private SpineAnimationEntity3 cutsceneMushroomEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * The collect stage's target plant; it is hidden in onPrepare and shown by the cutscene's
     * finish action.
     */
    private SpineAnimationEntity3 characterEntity;

    /**
     * Built once in onPrepare, then reused both in the stage chain and by RankResultStage to read
     * the score.
     */
    private MushroomCollectStage collectStage;

    public ReviewGame222World(ReviewGame222Asset data) {
        super(data);
    }
    @Override
    public void onPrepare(){
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the scene skeleton's bg_sky region with the bg_sky image from the asset table.
        sceneEntity.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        farmlandFrontEntity=(SpineAnimationEntity3) getEntity("farmland_front");
        farmlandBackEntity=(SpineAnimationEntity3) getEntity("farmland_back");
        cutsceneMushroomEntity=(SpineAnimationEntity3) getEntity("cutscene_mushroom");
        fairyEntity=(SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0,"idle");
        fairyEntity.setSlotKeyword(1,"site_star");

        // This must come after the lookups above. The MushroomCollectStage constructor passes
        // sceneEntity and both farmland fields to its parent, so building it earlier would hand
        // the parent nulls.
        collectStage = new MushroomCollectStage();
        collectStage.setTargetNames(mushroom1Name, mushroom2Name, mushroom3Name);
        collectStage.setDistractorNames(bambooName, honeymelonName, strawberryName, radishName);
        // Seven default names, with honeymelon and radish appearing twice each; mushroom1 is the
        // only target among them.
        collectStage.setDefaultChoices(honeymelonName, radishName, mushroom1Name, bambooName, honeymelonName, strawberryName, radishName);
        collectStage.initStage();

        // Taken from the stage only after initStage has run.
        characterEntity = collectStage.findTargetPlant();
        characterEntity.hide();
    }

    @Override
    public void init(){
        super.init();
    }

    @Override
    public void start(){
        super.start();
        // Starts the forest ambience and stops the cutscene_1 animations before the stage chain
        // begins.
        createAudio("bg_idle_forest_1");
        stopAnimations("cutscene_1");
        startCutscene();
    }

    /**
     * Static compile-time constants, so onPrepare can use them even though they are declared below
     * it.
     */
    private static final String honeymelonName = "honeymelon";
    private static final String strawberryName = "strawberry";
    private static final String radishName = "radish";
    private static final String mushroom1Name = "mushroom1";
    private static final String mushroom2Name = "mushroom2";
    private static final String mushroom3Name = "mushroom3";
    private static final String bambooName = "bamboo";

    private void startCutscene(){
        // Stages run in this order. collectStage is the instance configured in onPrepare, which is
        // how its score reaches RankResultStage. ReadyGo sits at half the world width and a
        // quarter of its height, e.g. (400, 150) in an 800 by 600 world.
        startStages(
                new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene().setPosition(getWorldWidth() / 2.0F, getWorldHeight() / 4.0F),
                collectStage,
                new TimesUpStage().withSound("m_game222_7_yangyang"),
                new RankResultStage()
        );
    }
    @Override
    public void markGameStarted(){
        super.markGameStarted();
    }

    /**
     * Cutscene step, named cutscene_1 in startCutscene, whose only configured behaviour is its
     * finish action.
     */
    private class CutsceneStage extends MarkedStep {

        @Override
        public void buildSteps() {
            setFinishActionSupplier(this::createCutsceneEndAction);
        }

        private Action createCutsceneEndAction() {
            // A new action is built on each supplier call. It hides the mushroom cutscene, then
            // shows the character and sets it to idle.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    cutsceneMushroomEntity.hide();
                    characterEntity.show();
                    characterEntity.setAnimation("idle");
                }
            };
        }
    }

    /**
     * Converts collectStage's score into a total and a rank once the chain reaches this stage.
     */
    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            int score = collectStage.getScore();
            // 按收集数量评级
            Rank rank;
            // Thresholds are checked from the highest down, so the first match wins: 32 and up
            // gives S, 25–31 A, 15–24 B, 10–14 C, 5–9 D, 3–4 E, and anything below 3, negatives
            // included, gives F. For example, 20 fails 32 and 25, passes 15, and gets B.
            if (score >= 32) {
                rank = Rank.S;
            }
            else if (score >= 25) {
                rank = Rank.A;
            }
            else if (score >= 15) {
                rank = Rank.B;
            }
            else if (score >= 10) {
                rank = Rank.C;
            }
            else if (score >= 5) {
                rank = Rank.D;
            }
            else if (score >= 3) {
                rank = Rank.E;
            }
            else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Configures the generic fruit-collecting stage with this game's sounds, effects and per-fruit
     * reactions. The scene and both farmland entities must already be set when it is constructed.
     */
    private class MushroomCollectStage extends CollectFruitStage {

        public MushroomCollectStage() {
            super(sceneEntity, farmlandFrontEntity, farmlandBackEntity);
        }

        /**
         * The bag is read when the action executes, not when it is built, so each pick takes the
         * next name.
         */
        private Action playScoreSound(ShuffleBag sounds) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed((String) sounds.next());
                }
            };
        }

        /**
         * For a correct fruit, plays the mushroom_en_$ effect and shows vfx_word at the world
         * centre with one of four animations chosen at random, then adds the fruit to yangYang.
         */
        private Action onFruitCollected(Entity fruit) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed("mushroom_en_$");
                    SpineEffectFactory.createSpineEffect(ReviewGame222World.this, "vfx_word", new Vector2(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F))
                            .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                            .build();

                    // The slot index is the attempt index plus one, so attempt 0 uses yy_fruit1
                    // and attempt 2 uses yy_fruit3. If yangYang has no such slot, nothing is
                    // attached. The fruit's tag must be a String plant name; for example mushroom2
                    // gives plant_mushroom2_fruit1.
                    String fruitSlotName = "yy_fruit" + (getAttemptIndex() + 1);
                    if (yangYang.findSlotByName(fruitSlotName) != null) {
                        String plantName = (String) fruit.getTag();
                        String attachmentName = "plant_" + plantName + "_fruit1";
                        yangYang.setAttachment(fruitSlotName, attachmentName);

                    }

                }
            };
        }

        //播放随机的错误语音
        private Action playWrongVoice(ShuffleBag sounds, Entity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    playEffectNamed((String) sounds.next());
                }
            };
        }

        private Action playWrongAnswerSound(ShuffleBag sounds) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Plays the fixed wrong sound together with the next of the three wrong_answer
                    // variants, as paired in EffectInfo.
                    createSoundNamed("wrong");
                    createSoundNamed((String) sounds.next());
                }
            };
        }

        //正确情况下的反馈随机三条
        private Action playRightAnswerSound(ShuffleBag sounds) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed((String) sounds.next());
                }
            };
        }

        private Action createResetAction() {
            // Used as the stage's exit action; it plays the hint voice line m_game222_6_yangyang
            // on yangYang.
            return playTalkAudio(yangYang, "m_game222_6_yangyang");
        }

        @Override
        public void onStart() {
            // The base setup runs first, and the settings below are applied after it.
            super.onStart();

            setExitAction(this::createResetAction);
            playMusicNamed("bgm_v1_270");

            // A raw ShuffleBag, hence the String casts. One name is drawn immediately as the click
            // sound and stays fixed for this run. The same bag then feeds the wrong-fruit voices,
            // so that first draw is shared with later wrong-fruit draws.
            ShuffleBag wrongVoices = new ShuffleBag<>(new String[]{
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_oops_$"});
            setClickSound((String) wrongVoices.next());

            setPromptSound("select_in_11");//出现时间表
            setCorrectSound("into_basket");//收集成功
            setBgMusic("run_idle");
            setGrowSound("grow");//种子生长
            {
                // Each bag sits in its own block, so its lambda captures a single instance that
                // keeps its draw state across every pick in this run.
                ShuffleBag scoreSounds = new ShuffleBag<>(new String[]{
                        "5correct_score_1",
                        "5correct_score_2",
                        "5correct_score_3",
                        "3false_click_1",
                        "3false_click_2",
                        "3false_click_3"
                });
                setPickAction(() -> playScoreSound(scoreSounds));
            }

            // Each factory receives the fruit entity and returns a fresh action per fruit: correct
            // fruit go through onFruitCollected and wrong ones through playWrongVoice.
            setRightFruitFactory(fruit -> onFruitCollected(fruit));

            setWrongFruitFactory(fruit -> playWrongVoice(wrongVoices, fruit));

            {
                ShuffleBag wrongSounds = new ShuffleBag<>(new String[]{
                        "wrong_answer_11",
                        "wrong_answer_5",
                        "wrong_answer_8"
                });
                // Runs on a miss and draws from the three wrong_answer clips.
                setMissAction(() -> playWrongAnswerSound(wrongSounds));
            }

            {
                ShuffleBag rightSounds = new ShuffleBag<>(new String[]{
                        "right_answer_42",
                        "right_answer_43",
                        "right_answer_44"
                });
                // Runs on a right answer and draws from the three right_answer clips.
                setRightAction(()->playRightAnswerSound(rightSounds));
            }
        }
    }
}

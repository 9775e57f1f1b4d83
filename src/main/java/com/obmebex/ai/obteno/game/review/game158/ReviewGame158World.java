/*
 * Runs the archery review round. onPrepare binds the scene, fairy and yy Spine entities and builds
 * the one ShootStage. start then queues the stages: opening hint, background ambience, ready-go,
 * shooting, times-up and rank. ShootStage configures the shared ShootItemStage with this game's
 * sounds and actions. RankStage reads ShootStage's hit count to set the score and grade.
 * shootStage is created in onPrepare and used by setUpStages and RankStage, so onPrepare has to
 * have run before start.
 */
package com.obmebex.ai.obteno.game.review.game158;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.ShootItemStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;

/**
 * 射箭
 */
public class ReviewGame158World extends BaseReviewWorld<ReviewGame158Game, ReviewGame158Asset> {
    /**
     * Scene skeleton from the scene_1 asset. It also drives ShootStage, which receives it in its
     * constructor.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    private ShootStage shootStage;

    public ReviewGame158World(ReviewGame158Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the bg image texture into the scene skeleton's bg region, so the background shows
        // through the scene.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        // Binds the scene's three idle animations to slot keywords.
        sceneEntity.setSlotKeyword(101, "idle_1");
        sceneEntity.setSlotKeyword(102, "idle_2");
        sceneEntity.setSlotKeyword(103, "idle_3");

        // 仙女
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Binds the fairy's idle and site_star animations to keywords 0 and 1.
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // 羊咩咩
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both the raw yy entity and its YangYangEntity wrapper are passed to replaceEntity. The
        // wrapper is built around that same raw entity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Built once here rather than inside setUpStages, so RankStage reads the hit count of the
        // very stage that ran.
        shootStage = new ShootStage(sceneEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops any cutscene_1 animation before the stages are queued. cutscene_1 is also the name
        // setUpStages gives BirdIdleStage.
        stopAnimations("cutscene_1");
        setUpStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void setUpStages() {
        // Stages are listed in run order. RankStage comes after shootStage and TimesUpStage, so it
        // reads the hit count once shooting is over.
        startStages(
                new OpeningHintStage().withName("cutscene_0"),

                new BirdIdleStage().withName("cutscene_1"),

                new ReadyGoScene(),

                shootStage,

                new TimesUpStage().withSound("a_game158_7_yangyang"),
                new RankStage()
        );
    }

    // 开场提示
    private class OpeningHintStage extends MarkedStep {

        @Override
        protected void buildSteps() {

            // The supplier builds a fresh InstantFunctionAction each time it is invoked, instead
            // of reusing one shared action.
            this.setStartActionSupplier(() -> {
                return openingHintAction();
            });
        }

        private Action openingHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame158World.this.stopSoundNamed("opining_hint");
                }
            };
        }
    }

    // 背景音
    private class BirdIdleStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // Creates the bg_idle_bird_1 ambience while the steps are built. The stage adds no
            // other steps.
            ReviewGame158World.this.createAudio("bg_idle_bird_1");
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // The score is the raw hit count, with no scaling. Thresholds are 45 or more for S,
            // 30–44 A, 20–29 B, 10–19 C, 5–9 D and 1–4 E, with F for zero or below. For example,
            // 27 hits fails the 45 and 30 checks, passes 20, and gets B.
            int totalScore = shootStage.getHitCount();
            BaseRankStage.Rank rank;

            if (totalScore >= 45) {
                rank = BaseRankStage.Rank.S;
            } else if (totalScore >= 30) {
                rank = BaseRankStage.Rank.A;
            } else if (totalScore >= 20) {
                rank = BaseRankStage.Rank.B;
            } else if (totalScore >= 10) {
                rank = BaseRankStage.Rank.C;
            } else if (totalScore >= 5) {
                rank = BaseRankStage.Rank.D;
            } else if (totalScore >= 1) {
                rank = BaseRankStage.Rank.E;
            } else {
                rank = BaseRankStage.Rank.F;
            }
            // Score and rank are set together from the same count, so the displayed grade always
            // matches the displayed score.
            setTotalScore(totalScore);
            setRank(rank);
        }
    }

    /**
     * Shooting stage built on ShootItemStage with the scene entity. buildActions supplies this
     * game's draw, appear, release, performance and hit sounds, plus the exit and release actions.
     */
    private class ShootStage extends ShootItemStage {
        public ShootStage(SpineAnimationEntity3 spineAnimationEntity3) {
            super(spineAnimationEntity3);
        }

        private Action createEndAction() {
            // Returns the action playEffectNamed yields for a_game158_6_yangyang, so the stage can
            // run it as its exit step.
            return ReviewGame158World.this.playEffectNamed("a_game158_6_yangyang");
        }

        // 箭射出去的那一段音
        private Action arrowSoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs when the release action executes, not when it is built, so every
                    // release plays its own copy.
                    ReviewGame158World.this.playEffectNamed("arrow_en_$");
                }
            };
        }

        // 射中时随机播放的音效
        private Action playAnswerSoundAction(ShuffleBag bag) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The bag is read when the action executes, not when it is created, so each
                    // hit can draw a different match sound from the two keys.
                    ReviewGame158World.this.createSoundNamed((String) bag.next());
                }
            };
        }

        @Override
        protected void finishStage() {
            super.finishStage();
            // The world fade starts only after the base stage's finishing work, with a duration
            // argument of 3f.
            ReviewGame158World.this.fadeOut(3f);
        }

        @Override
        public void buildActions() {
            super.buildActions();

            // Background music starts as the stage builds its actions, so it begins with the
            // shooting round.
            ReviewGame158World.this.playMusicNamed("bgm_v1_166");

            // Each supplier call creates a new exit action.
            setExitAction(() -> {
                return createEndAction();
            });

            // 射出去的瞬间音
            setReleaseAction(() -> {
                return arrowSoundAction();
            });

            // 时间表
            ReviewGame158World.this.createSoundNamed("progress_in_4");

            setTensionSound("draw_bow");
            // The four jelly_appear keys match the four random appear entries in EffectInfo.
            setFoodSounds(
                    "jelly_appear_1",
                    "jelly_appear_2",
                    "jelly_appear_3",
                    "jelly_appear_4"
            );
            setReleaseSounds(
                    "shoot_1",
                    "shoot_2"
            );
            // These seven keys match the seven random hit-text entries in EffectInfo. Renaming one
            // there needs the same change here.
            setPerformanceSounds(
                    "vfx_great",
                    "vfx_great_1",
                    "vfx_great_2",
                    "vfx_perfect",
                    "vfx_perfect_1",
                    "right_answer_23",
                    "effect_2"
            );

            // One bag holds both shoot_match keys and is shared by every hit action this
            // buildActions call creates. Calling buildActions again makes a new bag.
            ShuffleBag shootMatchBag = new ShuffleBag<String>(new String[]{"shoot_match_1", "shoot_match_2"});
            // Each hit gets a new action from the supplier, but all of them draw from the same
            // bag.
            setHitAction(() -> playAnswerSoundAction(shootMatchBag));
        }
    }
}

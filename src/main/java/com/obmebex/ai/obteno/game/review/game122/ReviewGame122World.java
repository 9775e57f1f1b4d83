/*
 * Builds and runs the game122 review round, in which the player works a MachineFindIconStage and
 * is ranked by match count. onPrepare looks up the Spine entities, wraps the machine in a
 * SoundMatchStage and wraps yy in a YangYangEntity. start then hands startStages an opening
 * cutscene, a trigger cutscene that initializes the machine, the ready-go scene, the machine
 * stage, a times-up stage and a rank stage. The single machineStage field ties these steps
 * together, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.review.game122;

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

public class ReviewGame122World extends BaseReviewWorld<ReviewGame122Game, ReviewGame122Asset> {

    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangyangEntity;

    /**
     * Created in onPrepare and shared by the stage list, TriggerInitCutscene and RankResultStage.
     * The last two dereference it, so it must exist before they run.
     */
    private SoundMatchStage machineStage;

    public ReviewGame122World(ReviewGame122Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Fills the scene skeleton's bg_all region with the texture of the bg_all IMAGE asset.
        sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

        SpineAnimationEntity3 machineEntity = (SpineAnimationEntity3) getEntity("machine");
        machineStage = new SoundMatchStage(machineEntity);

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // getEntity("yy") is evaluated before the swap, so it still yields the raw Spine entity
        // that yangyangEntity wraps and now replaces.
        this.replaceEntity(getEntity("yy"), yangyangEntity);

        SpineAnimationEntity3 spineAnimationEntity3 = (SpineAnimationEntity3) getEntity("cover");
        // cover is the only entity given an explicit z-order in onPrepare.
        spineAnimationEntity3.setZOrder(100);
    }

    private void startCutscenes() {
        // The times-up stage speaks a_game122_7_yangyang from the game122 voice table, and
        // RankResultStage later reads the count from the same machineStage instance passed here.
        startStages(
                new OpeningCutscene()
                        .withName("cutscene_0"),
                new TriggerInitCutscene()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                machineStage,
                new TimesUpStage()
                        .withSound("a_game122_7_yangyang"),
                new RankResultStage()
        );
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Runs after the base start. Animations under cutscene_1 are halted before the step queued
        // under that same name is started.
        stopAnimations("cutscene_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Marked step named cutscene_1: it starts the bg_idle_bird ambience and registers startMachine
     * under the trigger_init key, so initStage is called from this step rather than from
     * onPrepare.
     */
    private class TriggerInitCutscene extends MarkedStep {
        private void startMachine() {
            machineStage.initStage();
        }

        @Override
        public void buildSteps() {
            createAudio("bg_idle_bird");
            putRunnable("trigger_init", true, this::startMachine);
        }
    }

    /**
     * Marked step named cutscene_0. Its start action stops the opining_hint sound, and the
     * supplier is a method reference, so each request builds a new InstantFunctionAction.
     */
    private class OpeningCutscene extends MarkedStep {
        private Action opiningHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::opiningHintAction);
        }
    }

    /**
     * Configures the inherited MachineFindIconStage. It uses a base speed of 90f and starts the
     * music and progress_in sound on build. It plays a voice hint on enter, feedback sounds on
     * each match or fail, and a fadeOut at the end.
     */
    private class SoundMatchStage extends MachineFindIconStage {
        // random feedback sounds played together with click_right / click_wrong
        private ShuffleBag<String> correctSounds;
        private ShuffleBag<String> wrongSounds;

        public SoundMatchStage(SpineAnimationEntity3 machineEntity) {
            super(machineEntity);
        }

        /**
         * On a match, plays click_right together with the next name drawn from correctSounds,
         * after calling playEffectNamed with angry_en_$.
         */
        private Action correctAnswerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("angry_en_$");
                    createSoundNamed("click_right");
                    createSoundNamed(correctSounds.next());
                }
            };
        }

        /**
         * Fail counterpart of the match action, pairing click_wrong with the next name drawn from
         * wrongSounds.
         */
        private Action wrongAnswerAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("click_wrong");
                    createSoundNamed(wrongSounds.next());
                }
            };
        }

        /**
         * Its body only calls fadeOut(3f); it is installed as the stage's end action.
         */
        private Action waitThreeSecondsAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                }
            };
        }
        
        /**
         * Unlike the other builders, this returns the Action that playEffectNamed produces for the
         * a_game122_6_yangyang hint voice, and it serves as the enter action.
         */
        private Action scrollAction() {
            return playEffectNamed("a_game122_6_yangyang");
        }

        /**
         * Fixed value of 90f supplied to MachineFindIconStage in place of the parent's base speed.
         */
        @Override
        protected float getBaseSpeed() {
            return 90f;
        }

        @Override
        public void buildActions() {
            // The parent's setup runs before the music starts and before the four action suppliers
            // are set.
            super.buildActions();
            playMusicNamed("bgm_v1_220");
            // The bags are built in buildActions, so the match and fail actions must not run before the
            // stage is entered. Each entry into the stage builds fresh bags: 11 correct variants
            // and 4 wrong variants.
            correctSounds = new ShuffleBag<>(new String[]{"star_2", "right_answer_18", "effect_1", "effect_2", "vfx_perfect", "vfx_great_2", 
            		"right_answer_41", "right_answer_42","right_answer_43", "right_answer_44", "right_answer_45"});
            wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_12",
                    "wrong_answer_8", "wrong_answer_9", "wrong_answer_20"});
            
            createSoundNamed("progress_in");
            // Each setter receives a method reference, so a new Action is built every time the
            // stage asks for one.
            setEnterAction(this::scrollAction);
            setMatchAction(this::correctAnswerAction);
            setFailAction(this::wrongAnswerAction);
            setEndAction(this::waitThreeSecondsAction);
        }
    }

    /**
     * Ranks the round from the machine stage's match count, which is read in prepare.
     */
    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            int score = machineStage.getMatchCount();
            BaseRankStage.Rank stars;
            // Thresholds: 12 or more is S, 10 to 11 is A, 7 to 9 is B, 5 to 6 is C, 3 to 4 is D, 1
            // to 2 is E, and anything lower is F. For example, a count of 8 fails the 12 and 10
            // checks and lands on B.
            if (score >= 12) {
                stars = Rank.S;
            } else if(score >= 10) {
                stars = BaseRankStage.Rank.A;
            } else if(score >= 7) {
                stars = BaseRankStage.Rank.B;
            } else if(score >= 5) {
                stars = BaseRankStage.Rank.C;
            } else if(score >= 3) {
                stars = BaseRankStage.Rank.D;
            } else if(score >= 1) {
                stars = Rank.E;
            } else {
                stars = Rank.F;
            }

            // The raw match count, not the rank, is passed as the total score.
            setTotalScore(score);
            setRank(stars);
        }
    }
}

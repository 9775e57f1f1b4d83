/*
 * Runs the seventh Y scene as three stages in sequence: an opening cutscene, a find-the-fairies
 * stage and a closing cutscene that reorders entities. The stages read fields that only onPrepare
 * sets: the scene skeleton with its regions and slot keywords, the thirteen wrong actors, both
 * fairies, sz_fairy, and a YangYangEntity that replaces the raw yy skeleton. FairyMatchStage reads
 * these fields through the outer instance and plugs hint, idle, success, fail and completion
 * actions into BaseFindEntityStage.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.ArrayList;
import java.util.List;

/**
 * 【作品名Y】大小Y
 * 
 */
public class YScene7World extends BaseSceneWorld<YScene7Game, YScene7Asset> {

    /**
     * Main scene skeleton; holds the ground and sky regions and the idle keywords on slot 1 and
     * slots 21 to 26.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Holds the thirteen actor_wrong skeletons, with actors 1 to 13 at indices 0 to 12; the search
     * stage offers them as extra, non-target entities.
     */
    private List<SpineAnimationEntity3> wrongActors;
    /**
     * fairyBy and fairySy are the two search targets; matchRightAnswer tells them apart by
     * reference to pick the voice line.
     */
    private SpineAnimationEntity3 fairyBy;
    private SpineAnimationEntity3 fairySy;
    private SpineAnimationEntity3 szFairy;
    /**
     * Wrapper built in onPrepare around the yy skeleton; it takes that entity's place and speaks
     * the game and hint lines.
     */
    private YangYangEntity yangYang;

    public YScene7World(YScene7Asset asset) {
        super(asset);
    }

    /**
     * Builds fresh stage objects on each call; the closing stage is a FluentSpineStage subclass
     * named cutscene_2 with its own prepare step.
     */
    private void playCutscenes() {
        FluentSpineStage cs1 = new FluentSpineStage().withName("cutscene_1");
        FairyMatchStage fairyMatchStage = new FairyMatchStage();
        FluentSpineStage cs2 = new WrongActorsCutscene().withName("cutscene_2");

        // Stages are passed in play order: cutscene_1, the fairy search, then cutscene_2.
        startStages(cs1, fairyMatchStage, cs2);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        // Binds the ground and sky JPEGs into the scene skeleton's regions of the same names.
        scene.setRegion("ground", asset.getTextureRegion("ground"));
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        scene.setSlotKeyword(1, "idle");
        // Slots 21 to 26 get idle_1 to idle_6 in step, so slot 20 + n holds idle_n; slot 1 keeps
        // the plain idle keyword.
        scene.setSlotKeyword(21, "idle_1");
        scene.setSlotKeyword(22, "idle_2");
        scene.setSlotKeyword(23, "idle_3");
        scene.setSlotKeyword(24, "idle_4");
        scene.setSlotKeyword(25, "idle_5");
        scene.setSlotKeyword(26, "idle_6");

        wrongActors = new ArrayList<>();
        // Runs from 1 to 13 to match the actor_wrong_1 to actor_wrong_13 keys. Each list index is
        // one less than its key number, so actor_wrong_4 sits at index 3.
        for (int i = 1; i <= 13; i++) {
            SpineAnimationEntity3 e = (SpineAnimationEntity3) getEntity("actor_wrong_" + i);
            // Every wrong actor uses slot 1 for idle, while the fairies below use slot 0.
            e.setSlotKeyword(1, "idle");
            wrongActors.add(e);
        }

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");

        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw yy skeleton is wrapped so that talk and setMixDuration are available, then
        // replaceEntity swaps the wrapper in for the original entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // A mix duration of 0 from 45_idle to cutscene_2 makes that switch immediate instead of
        // blended.
        yangYang.setMixDuration("45_idle", "cutscene_2", 0.0F);
        replaceEntity(getEntity("yy"), yangYang);
    }

	@Override
	public void init() {
        super.init();
	}

	@Override
	public void start() {
        super.start();
        // cutscene_1 is reset before playCutscenes hands it to the first stage.
        resetAnimation("cutscene_1");


        // Three background tracks are created by their EffectInfo keys before the stages begin.
        createAudio("bg_idle_people_4");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_people");

        playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    /**
     * Find-the-fairies stage built on BaseFindEntityStage. setupStage registers methods for hints,
     * idle prompts, right and wrong picks and completion, and each of them returns an Action.
     */
    private class FairyMatchStage extends BaseFindEntityStage<SpineAnimationEntity3> {

        private void collectEntity(SpineAnimationEntity3 entity) {
            // Plays a click indicator at the entity's centre through the outer world's hintEntity.
            YScene7World.this.hintEntity.playClick(entity.getCenter());
        }

        private Action collectAfterDelay(SpineAnimationEntity3 entity) {
            // Hint provider that delays the click by 2 seconds, so a hint points at the entity two
            // seconds after it is requested.
            return YScene7World.this.delayRun(() -> collectEntity(entity), 2.0F);
        }

        private Action yangYangHint() {
            // Idle prompt: yangYang speaks the y_scene7_3 hint line each time it is supplied.
            return yangYang.talk("y_scene7_3_yangyang");
        }

        private Action matchRightAnswer(SpineAnimationEntity3 answer) {
            // Success action: starts the match animation, then plays the right1 line for fairyBy
            // or the right2 line for fairySy. The tasks attached to the animation and the voice
            // each set a 0.5 second delay on this action.
            return new TimedFunctionAction() {
                private void delayMatch() {
                    setDelay(0.5f);
                }

                private void delayFairyBy() {
                    setDelay(0.5f);
                }

                private void delayFairySy() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    answer.setAnimation("match").setTask(this::delayMatch);
                    // Reference comparison works because setEntities receives these same field
                    // objects as the targets.
                    if (answer == fairyBy) {
                        YScene7World.this.playEffectNamed("y_scene7_game1_right1_all").setTask(this::delayFairyBy);
                    } else {
                        YScene7World.this.playEffectNamed("y_scene7_game1_right2_all").setTask(this::delayFairySy);
                    }
                }
            };
        }

        private Action wrongAnswer(SpineAnimationEntity3 entity) {
            // Fail action: plays fail on animation track 1 and picks one of five wrong-answer
            // effect names at random. The task attached to the animation stops this action.
            return new TimedFunctionAction() {
                private void delayFail() {
                    stop();
                }

                @Override
                public void execute() {
                    entity.setTrackAnimation(1, "fail").setTask(this::delayFail);
                    YScene7World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "wrong_no_no_$",
                        "wrong_nope_$",
                        "wrong_not_right_$",
                        "wrong_try_again_$",
                        "wrong_wrong_choice_$"
                    }));
                }
            };
        }

        private Action finishStage() {
            // Completion action that ends the title shown in setupStage, in one instant step.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene7World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows and speaks the observation title, and yangYang then speaks the game prompt;
            // finishStage later ends this same title.
            YScene7World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYang.talk("y_scene7_2_yangyang");

            // Hints go through collectAfterDelay, so every hint arrives two seconds late.
            setHintProvider(this::collectAfterDelay);
            setIdleActionSupplier(this::yangYangHint);
            // The targets are fairyBy and fairySy; the wrong actors are passed separately as
            // extras.
            setEntities(PairLists.pairToList(fairyBy, fairySy));
            // the fourth wrong actor is left out of the extra entities
            setExtraEntities(ListUtils.without(wrongActors, wrongActors.get(3)));
            // Each right or wrong pick gets a fresh action built from the chosen entity.
            setSuccessAction(this::matchRightAnswer);
            setFailAction(this::wrongAnswer);
            setCompleteActionSupplier(this::finishStage);
        }
    }

    /**
     * Closing cutscene whose prepare step gives sz_fairy and yangYang z-order 1 and actors 1 to 6
     * z-order 2. Actors 7 to 13 keep their z-order.
     */
    private class WrongActorsCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            szFairy.setZOrder(1);
            yangYang.setZOrder(1);

            // Actors 1 to 6 are looked up by key rather than through wrongActors, where they sit
            // at indices 0 to 5.
            YScene7World.this.getEntity("actor_wrong_6").setZOrder(2);
            YScene7World.this.getEntity("actor_wrong_5").setZOrder(2);
            YScene7World.this.getEntity("actor_wrong_4").setZOrder(2);
            YScene7World.this.getEntity("actor_wrong_3").setZOrder(2);
            YScene7World.this.getEntity("actor_wrong_2").setZOrder(2);
            YScene7World.this.getEntity("actor_wrong_1").setZOrder(2);
        }
    }
}

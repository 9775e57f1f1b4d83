/*
 * Runs one round of the game. onPrepare wires up the Spine entities, then start plays a fixed
 * chain of stages: cutscene, ready-go, the icon-catching machine, times-up and ranking. The
 * machine stage is built once and shared, so the cutscene resets it and the rank stage later reads
 * its match count.
 */
package com.obmebex.ai.obteno.game.review.game347;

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

public class ReviewGame347World extends BaseReviewWorld<ReviewGame347Game, ReviewGame347Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 coverEntity;
	private YangYangEntity yangYangEntity;

	private MachineStage machineStage;

	public ReviewGame347World(ReviewGame347Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// Wraps the raw yy skeleton and swaps the wrapper in. The getEntity("yy") argument is
		// evaluated before the swap, so it still finds the original.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		// This must run before start, because playIntro, the cutscene and RankStage all use this
		// one machineStage instance.
		machineStage = new MachineStage((SpineAnimationEntity3) getEntity("machine"));
		// Sets the cover's z-order to 1000; no other entity in this file is given a z-order.
		getEntity("cover").setZOrder(1000);
	}


	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		playIntro();
	}

	private void playIntro() {
		// Order matters here: RankStage reads machineStage's match count, so it must follow the
		// machine stage. The times-up stage plays voice y_game347_5_yangyang.
		startStages(
				new CutsceneStage().withName("cutscene_1"),
				new ReadyGoScene(),
				machineStage,
				new TimesUpStage()
        .withSound("y_game347_5_yangyang"),
				new RankStage()
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

   /**
    * Starts the bird ambience, registers a trigger_init runnable that resets the machine, then
    * adds the hint, yy and cover entities to the world.
    */
   private class CutsceneStage extends MarkedStep {

     @Override
     public void buildSteps() {
       ReviewGame347World.this.createAudio("bg_idle_bird");
       putRunnable("trigger_init", true, () ->resetMachineState());
       addAction(createCutsceneAction());
     }

     private void resetMachineState() {
       machineStage.initStage();
     }

     private Action createCutsceneAction() {
       return new InstantFunctionAction() {
         @Override public void execute() {
           ReviewGame347World.this.addEntities(ReviewGame347World.this.getEntity("cutscene_hint"),
               ReviewGame347World.this.getEntity("yy"), ReviewGame347World.this.getEntity("cover"));
         }
       };
     }
   }

	private class MachineStage extends MachineFindIconStage {

		private ShuffleBag<String> rightSounds;
		private ShuffleBag<String> wrongSounds;


		public MachineStage(SpineAnimationEntity3 entity) {
			super(entity);
		}

		@Override
		public void onStart() {
			super.onStart();
			ReviewGame347World.this.playMusicNamed("bgm_v1_220");
			// The bags are rebuilt on every start, so both sound pools begin fresh each round.
			// Their names must match entries in EffectInfo.
			rightSounds = new ShuffleBag<>(new String[] {
					"star_2",
					"right_answer_18",
					"effect_1",
					"effect_2",
					"vfx_perfect",
					"vfx_great_2",
					"right_answer_41",
					"right_answer_42",
					"right_answer_43",
					"right_answer_44",
					"right_answer_45"
			});
			wrongSounds = new ShuffleBag<>(new String[] {
					"wrong_answer_12",
					"wrong_answer_8",
					"wrong_answer_9",
					"wrong_answer_20",
					"wrong_answer_25",
					"wrong_answer_26",
					"wrong_answer_28"
			});
			ReviewGame347World.this.createSoundNamed("progress_in");
			// Each setter takes a factory, so every enter, match or fail builds a new action. The
			// bags created above must exist before any of these run.
			setEnterAction(() -> createScrollAction());
			setMatchAction(() -> createCorrectAction());
			setFailAction(() -> createWrongAction());
		}


		/**
		 * A correct press plays the yucky voice effect, then click_right, then the next name drawn
		 * from rightSounds.
		 */
		private Action createCorrectAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ReviewGame347World.this.playEffectNamed("yucky_en_$");
					ReviewGame347World.this.createSoundNamed("click_right");
					ReviewGame347World.this.createSoundNamed(rightSounds.next());
				}
			};
		}

		private Action createWrongAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ReviewGame347World.this.createSoundNamed("click_wrong");
					ReviewGame347World.this.createSoundNamed(wrongSounds.next());
				}
			};
		}
		private Action createScrollAction() {
			return ReviewGame347World.this.playEffectNamed("y_game347_4_yangyang");
		}


	}

	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			int rightNum = machineStage.getMatchCount();
			// rank by the number of caught faces
			Rank rank = rightNum >= 12 ? Rank.S : rightNum >= 10 ? Rank.A : rightNum >= 7 ? Rank.B : rightNum >= 5 ? Rank.C : rightNum >= 3 ? Rank.D : rightNum >= 1 ? Rank.E : Rank.F;
			this.setTotalScore(rightNum);
			this.setRank(rank);
		}
	}

}

/*
 * Runs game310 by passing five stages to startStages in order: a cutscene, ready-go, the machine
 * matching stage, times-up and a rank stage. onPrepare fetches the named entities and builds the
 * single MachineGameStage. The cutscene reinitialises that stage, and the rank stage turns its
 * match count into a score and a rank.
 */
package com.obmebex.ai.obteno.game.review.game310;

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

public class ReviewGame310World extends BaseReviewWorld<ReviewGame310Game, ReviewGame310Asset> {

	// 游戏内实体声明
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 coverEntity;
	private YangYangEntity yangYangEntity;

	// 游戏内数据对象声明
	private MachineGameStage machineStage;

	public ReviewGame310World(ReviewGame310Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

        // The cast requires scene to stay a SPINE asset; its bg slot then shows the bg.jpg
        // texture.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Wraps yy first, then hands both the raw entity and the wrapper to replaceEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
        // Kept in a field because CutsceneStage reinitialises this same instance and
        // ScoreRankStage later reads its match count.
        machineStage = new MachineGameStage((SpineAnimationEntity3) getEntity("machine"));
		getEntity("cover").setZOrder(1000);
	}

	@Override
	public void init() {
		super.init();
	}

    @Override
    public void start() {
		super.start();
        // Stops animations named cutscene_1, the same name given to the first stage below, before
        // the sequence starts.
        stopAnimations("cutscene_1");
		playIntroSequence();

    }

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}




	private void playIntroSequence() {
		startStages(
				//剧情
				new CutsceneStage().withName("cutscene_1"),
				new ReadyGoScene(),
				machineStage,
				new TimesUpStage().withSound("u_game310_5_yangyang"),
				new ScoreRankStage()
		);
	}


	/**
	 * cutscene阶段
	 */
	private class CutsceneStage extends MarkedStep{

		@Override
		public void buildSteps(){
			// Registers resetMachineStage under trigger_init, so initStage on the shared machine
			// stage runs from this cutscene step.
			putRunnable("trigger_init",true,() -> resetMachineStage());

            //显示提示
            setStartActionSupplier(()->createShowCharactersAction());

		}

		private void resetMachineStage(){
			machineStage.initStage();
		}

		private Action createShowCharactersAction(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					// The hint, yy and cover entities are added only when the start action
					// executes, not when the steps are built.
					addEntities(getEntity("cutscene_hint"),getEntity("yy"),getEntity("cover"));
				}
			};
		}
	}


	/**
	 * 配对阶段
	 */
	private class MachineGameStage extends MachineFindIconStage{

		private ShuffleBag<String> rightSounds;
		private ShuffleBag<String> wrongSounds;

		public MachineGameStage(SpineAnimationEntity3 machine){
			super(machine);
		}

		@Override
		public void buildActions(){
			// Base actions are built first; the bgm and both sound pools are then set again on
			// every call.
			super.buildActions();

			playMusicNamed("bgm_v1_220");
			// Pools are rebuilt on each buildActions. Every name must match a key in EffectInfo.
			rightSounds = new ShuffleBag<>(new String[]{"star_2","right_answer_18","effect_1","effect_2","vfx_perfect",
					"vfx_great_2","right_answer_41","right_answer_42","right_answer_43","right_answer_44",
					"right_answer_45"});
			wrongSounds = new ShuffleBag<>(new String[]{"wrong_answer_12","wrong_answer_8","wrong_answer_9","wrong_answer_20"});
			createSoundNamed("progress_in");

			// Each setter takes a supplier, so every invocation builds a fresh Action from the
			// methods below.
			setExitAction(()-> createScrollAction());
			setMatchAction(() -> createCorrectAction());
			setFailAction(() -> createWrongAction());
			setEndAction(()-> createWaitAction());
		}

		private Action createScrollAction(){
			// Qualified with ReviewGame310World.this so the outer world's method is called even if
			// the stage has a method of the same name.
			return ReviewGame310World.this.playEffectNamed("u_game310_4_yangyang");
		}

		private Action createCorrectAction(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					ReviewGame310World.this.playEffectNamed( "upset_en_$");
					ReviewGame310World.this.createSoundNamed( "click_right");
					// rightSounds is assigned only in buildActions, so this action must not run
					// before buildActions, or next() would be called on null.
					ReviewGame310World.this.createSoundNamed(rightSounds.next());
				}
			};
		}

		private Action createWrongAction(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					ReviewGame310World.this.createSoundNamed( "click_wrong");
					ReviewGame310World.this.createSoundNamed(wrongSounds.next());
				}
			};
		}

		private Action createWaitAction(){
			return new InstantFunctionAction(){
				@Override
				public void execute(){
					ReviewGame310World.this.fadeOut(3.0f);
				}
			};
		}

	}

	/**
	 * 结束阶段
	 */
	private class ScoreRankStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Maps the match count to a rank: 12 or more is S, 10–11 A, 7–9 B, 5–6 C, 3–4 D, 1–2
			// E, and anything else F. For example, 9 fails the 12 and 10 tests, meets 7 and gives
			// B.
			int score = machineStage.getMatchCount();
			Rank rank;
			if(score >= 12) {
				rank = Rank.S;
			} else if(score >= 10) {
				rank = Rank.A;
			} else if(score >= 7) {
				rank = Rank.B;
			} else if(score >= 5) {
				rank = Rank.C;
			} else if(score >= 3) {
				rank = Rank.D;
			} else if(score >= 1) {
				rank = Rank.E;
			} else {
				rank = Rank.F;
			}

			// The raw match count is also reported as the total score.
			setTotalScore(score);
			setRank(rank);
		}
	}


}

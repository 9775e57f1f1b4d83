/*
 * Drives the scene. onPrepare binds background textures, caches the character entities and sets
 * each one idle. start then rewinds cutscene_1 and queues cutscene_1, a find-the-yak stage and
 * cutscene_2. The inner stage takes the yak waiter as its single target and chef, yoga and yoyo as
 * extras. It answers taps with match or fail animations and gives a delayed click hint and an idle
 * voice prompt. Stage setup reads fields that onPrepare fills, so onPrepare must run first.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

public class YScene33World extends BaseSceneWorld<YScene33Game, YScene33Asset> {
	/**
	 * These stay null until onPrepare assigns them from entities looked up by asset key.
	 */
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 chef;
	private SpineAnimationEntity3 yoga;
	private SpineAnimationEntity3 yoyo;
	private SpineAnimationEntity3 yakWaiter;
	private SpineAnimationEntity3 security;
	private SpineAnimationEntity3 fairyBy;
	private SpineAnimationEntity3 fairySy;
	private SpineAnimationEntity3 szFairy;

	public YScene33World(YScene33Asset asset) {
		super(asset);

	}

	private void runCutscenes() {
		// Passes the stages in this order: the cutscene_1 Spine stage, the find stage, then the
		// cutscene_2 Spine stage.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new CutsceneStage(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	/**
	 * Despite its name, this is the find game rather than a cutscene.
	 */
	private class CutsceneStage extends BaseFindEntityStage<SpineAnimationEntity3> {
		@Override
		public void setupStage() {
			YScene33World.this.scheduleGuideSequence(ObtenoWordBank.yakObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
			YScene33World.this.playEffectNamed("y_scene33_5_yangyang");
			setHintProvider(this::hideEntityDelayed);
			setIdleActionSupplier(this::hintVoice);
			// If onPrepare has not yet run, yakWaiter is still null at this point.
			setSingleEntity(yakWaiter);
			setExtraEntities(FamilyListFactory.toList(chef, yoga, yoyo));
			setSuccessAction(this::playMatchEffect);
			setFailAction(this::playFailEffect);
			setCompleteActionSupplier(this::endGame);
		}

		/**
		 * Shows the hint by playing hintEntity's click at the given entity's center.
		 */
		private void hideEntity(SpineAnimationEntity3 entity) {
			YScene33World.this.hintEntity.playClick(entity.getCenter());
		}

		private Action hideEntityDelayed(SpineAnimationEntity3 entity) {
			// The 2f delay means the click appears two seconds after the hint action starts.
			return YScene33World.this.delayRun(() -> hideEntity(entity), 2f);
		}

		private Action hintVoice() {
			return YScene33World.this.playEffectNamed("y_scene33_6_yangyang");
		}

		/**
		 * The action stays running until the task registered on the game_match animation calls
		 * stop().
		 */
		private Action playMatchEffect(SpineAnimationEntity3 entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					entity.setAnimation("game_match").setTask(() -> finishAction());
				}

				private void finishAction() {
					stop();
				}
			};
		}

		/**
		 * Works like playMatchEffect, but plays the game_fail animation on the tapped entity.
		 */
		private Action playFailEffect(SpineAnimationEntity3 entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					entity.setAnimation("game_fail").setTask(() -> finishAction());
				}

				private void finishAction() {
					stop();
				}
			};
		}

		/**
		 * Ends the title in a single step once the stage asks for its completion action.
		 */
		private Action endGame() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					YScene33World.this.endTitle();
				}
			};
		}
	}

	/**
	 * The casts assume each key names a SpineAnimationEntity3; any other type throws
	 * ClassCastException. Each scene_N skeleton gets scene_N_bg in its bg region.
	 */
	@Override
	public void onPrepare() {
		super.onPrepare();
		((SpineAnimationEntity3)this.getEntity("scene_1")).setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		((SpineAnimationEntity3)this.getEntity("scene_2")).setRegion("bg", asset.getTextureRegion("scene_2_bg"));
		((SpineAnimationEntity3)this.getEntity("scene_3")).setRegion("bg", asset.getTextureRegion("scene_3_bg"));
		chef = (SpineAnimationEntity3)this.getEntity("chef");
		chef.setSlotKeyword(0,"idle");
		yoga = (SpineAnimationEntity3)this.getEntity("yoga");
		yoga.setSlotKeyword(0,"idle");
		yoyo = (SpineAnimationEntity3)this.getEntity("yoyo");
		yoyo.setSlotKeyword(0,"idle");
		yakWaiter = (SpineAnimationEntity3)this.getEntity("yak_waiter_side");
		yakWaiter.setSlotKeyword(0,"idle");
		security = (SpineAnimationEntity3)this.getEntity("security");
		security.setSlotKeyword(0,"idle");
		fairyBy = (SpineAnimationEntity3)this.getEntity("fairy_by");
		fairyBy.setSlotKeyword(0,"idle");
		fairySy = (SpineAnimationEntity3)this.getEntity("fairy_sy");
		fairySy.setSlotKeyword(0,"idle");
		szFairy = (SpineAnimationEntity3)this.getEntity("sz_fairy");
		szFairy.setSlotKeyword(0,"idle");
		// sz_fairy is the only entity that also sets slot 1, to site_star.
		szFairy.setSlotKeyword(1,"site_star");
		// Wraps the yy Spine entity in YangYangEntity and puts the wrapper in its place in the
		// world.
		yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), yangYang);

		// bubble_1 starts hidden.
		getEntity("bubble_1").hide();
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Rewinds cutscene_1 before the stage chain starts, so the first stage begins from its
		// start.
		resetAnimation("cutscene_1");
		runCutscenes();
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

/*
 * Runs scene 16, which plays one Spine cutscene over idle animations. onPrepare pulls the scene,
 * snow, fairy and yy entities by their AssetInfo keys, sets their slot keywords and wraps yy in a
 * YangYangEntity. start then opens the two background audio loops, resets cutscene_1 and starts a
 * stage that plays it.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene16World extends BaseSceneWorld<PScene16Game, PScene16Asset> {

	/**
	 * Both fields are set in onPrepare and are null until it runs.
	 */
	private SpineAnimationEntity3 sceneAnimation, fairyAnimation;
	private YangYangEntity yangYangEntity;

	public PScene16World(PScene16Asset asset) {
		super(asset);
	}

	/**
	 * Starts a single FluentSpineStage named cutscene_1, and start resets that animation just
	 * before calling this.
	 */
	private void showCutscene () {
		// animation show
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// This cast throws ClassCastException if the scene entity is not a SpineAnimationEntity3,
		// and the same holds for the casts below.
		sceneAnimation = (SpineAnimationEntity3)getEntity("scene");
		sceneAnimation.setSlotKeyword(1, "idle_1");
		sceneAnimation.setSlotKeyword(2, "idle_2");
		sceneAnimation.setSlotKeyword(3, "idle_3");

		SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3)getEntity("snow");
		snowEntity.setSlotKeyword(1, "idle_1");

		fairyAnimation = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyAnimation.setSlotKeyword(0, "idle");
		fairyAnimation.setSlotKeyword(1, "site_star");
		
		// getEntity("yy") is read twice: once to build the wrapper and once as the entity that
		// replaceEntity swaps out. Both calls must therefore refer to the same entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Both keys come from EffectInfo, where each entry's note marks it as a background loop.
		createAudio("bg_idle_snow");
		createAudio("bg_idle_water");

		// The reset comes before showCutscene, so the stage starts on cutscene_1 after it has been
		// reset.
		resetAnimation("cutscene_1");
		showCutscene();
	}
}

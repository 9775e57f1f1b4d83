/*
 * Prepares and starts scene 39. onPrepare looks up Spine entities by name, sets slot keywords on
 * the snow and fairy entities, and swaps the "yy" entity for a YangYangEntity wrapper. start then
 * creates the background audio, resets "cutscene_1" and runs that name as a single stage.
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene39World extends BaseSceneWorld<PScene39Game, PScene39Asset> {

	// 图 场景
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Kept as a field after onPrepare sets its idle and site_star slot keywords.
	 */
	private SpineAnimationEntity3 fairyEntity240;
	private YangYangEntity yangYangEntity;

    public PScene39World(PScene39Asset data) {
        super(data);
    }

	/**
	 * Starts a single FluentSpineStage named "cutscene_1", the same name start resets just before
	 * calling this.
	 */
	private void playIntroCutscene() {
		startStages(
				new FluentSpineStage()
						.withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		SpineAnimationEntity3 snow = (SpineAnimationEntity3) getEntity("snow");
		// Slot 1 of the snow entity gets "idle_1", while the fairy below gets keywords for slots 0
		// and 1.
		snow.setSlotKeyword(1, "idle_1");
		fairyEntity240 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity240.setSlotKeyword(0, "idle");
		fairyEntity240.setSlotKeyword(1, "site_star");

		// getEntity("yy") is called twice, so it must still return the original entity until
		// replaceEntity swaps in the wrapper built around it.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		//bg_idle_snow
		createAudio("bg_idle_snow");
		// The reset comes before playIntroCutscene, so the stage starts after "cutscene_1" has
		// been reset.
		resetAnimation("cutscene_1");
		playIntroCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

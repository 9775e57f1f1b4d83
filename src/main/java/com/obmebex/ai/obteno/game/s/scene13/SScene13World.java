/*
 * Sets up and runs the world for scene 13. onPrepare puts the bg texture on the background
 * skeleton, sets two slot keywords on the fairy, and swaps the 'yy' entity for a YangYang wrapper.
 * start then resets 'cutscene_1' and plays it as the single stage.
 */
package com.obmebex.ai.obteno.game.s.scene13;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界
 */
public class SScene13World extends BaseSceneWorld<SScene13Game, SScene13Asset> {

	// scene_bg
	private SpineAnimationEntity3 sceneBackground;

	private SpineAnimationEntity3 fairy;

	private YangYangEntity yangYang;

	public SScene13World(SScene13Asset asset) {
		super(asset);
	}

	/**
	 * Queues one Spine stage by name; start resets that same animation just before calling this.
	 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBackground = (SpineAnimationEntity3)getEntity("scene_bg");
		// Puts the separately listed 'bg' image into the background skeleton's 'bg' region.
		sceneBackground.setRegion("bg", asset.getTextureRegion("bg"));
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		// Slot 0 gets 'idle' and slot 1 gets 'site_star'.
		fairy.setSlotKeyword(0,"idle");
		fairy.setSlotKeyword(1,"site_star");
        // getEntity("yy") is called twice, so the second call must still return the original
        // entity for replaceEntity to swap it for the wrapper built from it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
	}

	// ************************************************************************
	// 世界管理逻辑
	// ************************************************************************
	@Override
	public void init() {
		super.init();
	}


	@Override
	public void start() {
		super.start();
		// The reset comes before playCutscene so that 'cutscene_1' is reset before its stage is
		// queued.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}
}

/*
 * Drives scene17 through one cutscene: onPrepare fetches the scene_bg skeleton and fills two of
 * its regions with the bg image, then start resets cutscene_1 and runs it as a single
 * FluentSpineStage.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene17World extends BaseSceneWorld<SScene17Game, SScene17Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public SScene17World(SScene17Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The cast matches AssetInfo, which declares scene_bg as SPINE; both regions below get the
		// same bg texture.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg_1",asset.getTextureRegion("bg"));
		sceneBg.setRegion("bg_2",asset.getTextureRegion("bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
        super.start();

        // The animation is reset before playCutscene1 starts the stage with the same name.
        resetAnimation("cutscene_1");
        this.playCutscene1();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscene1() {
		//开始动画表现
		startStages(new FluentSpineStage()
				.withName("cutscene_1"));
	}

}

/*
 * Runs the Z pronunciation scene on top of the shared pronunciation world. onPrepare takes the
 * "scene" Spine entity and swaps its "bg" region for the "scene_bg" image. start calls
 * stopAnimationOnEntities with "cutscene_1", then starts a stage of that same name. sceneEntity is
 * set only in onPrepare, so nothing may use it before that call.
 */
package com.obmebex.ai.obteno.game.z.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZPronunciationWorld extends BasePronunciationWorld<ZPronunciationGame, ZPronunciationAsset> {

	private SpineAnimationEntity3 sceneEntity;

    public ZPronunciationWorld(ZPronunciationAsset asset) {
		super(asset);
	}

	private void playIntroCutscene() {
		FluentSpineStage introStage = new FluentSpineStage().withName("cutscene_1");
		startStages(introStage);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast needs "scene" to be a Spine 3 entity, which its SPINE asset entry supplies; any
		// other entity type throws ClassCastException.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // 替换背景图
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
	}

    @Override
    public void init() {
        super.init();
    }

	@Override
	public void start() {
		super.start();

		// 先停止场景中的动画，再播放过场动画
		stopAnimationOnEntities("cutscene_1");
		playIntroCutscene();
	}

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

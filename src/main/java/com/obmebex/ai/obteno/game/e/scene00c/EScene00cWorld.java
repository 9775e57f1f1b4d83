/*
 * Runs scene 00c on the same pattern as scene 00a. Preparation puts the bg image into the "scene"
 * skeleton and sets a slot keyword on the fairy, start resets cutscene_1 and plays the wind and
 * forest ambient tracks, and markGameStarted plays cutscene_1.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene00cWorld extends BaseSceneWorld<EScene00cGame, EScene00cAsset> {
	public EScene00cWorld(EScene00cAsset asset) {
		super(asset);
	}

    // 场景内需要手动取出来使用的物体
	private SpineAnimationEntity3 fairy;


	// ********************************************************************************************
	// Private Methods

	private void playCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
    }

	// ********************************************************************************************
    // 必需的函数

	@Override
	public void onPrepare() {
        super.onPrepare();

		// 设置第一张后景图
        SpineAnimationEntity3 flick1 = (SpineAnimationEntity3) findEntityByName("scene");
        // The lookup and the cast depend on "scene" being a SPINE entry in AssetInfo, and the
        // texture key "bg" is that table's IMAGE entry.
        flick1.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
    }

	@Override
    public void start() {
        super.start();

		// 重置在退出后的动画
        resetAnimation("cutscene_1");

        getMediaByName("bg_idle_wind").play();
        getMediaByName("bg_idle_forest_1").play();
	}
	
	@Override
	public void markGameStarted() {
        super.markGameStarted();

        playCutscene();
    }
}

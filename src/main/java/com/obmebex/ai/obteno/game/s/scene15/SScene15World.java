/*
 * Fills scene 15's single scene skeleton with its background images and plays its cutscene.
 * onPrepare puts bg1 into region bg1 and reuses bg2 for regions bg2 to bg7. start only resets to
 * cutscene_1, and the stage itself is started from markGameStarted, so playback waits for that
 * call.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏进程管理器。在这里实现游戏中具体逻辑。
 */
public class SScene15World extends BaseSceneWorld<SScene15Game, SScene15Asset> {

	public SScene15World(SScene15Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		//给背景设置图片
		backgroundEntity = (SpineAnimationEntity3) getEntity("scene");
		backgroundEntity.setRegion("bg1", asset.getTextureRegion("bg1"));

		// Six regions, bg2 through bg7, all receive the same bg2 texture, since only bg1 and bg2
		// are declared as images.
		for (int i = 2; i <= 7; i++){
			backgroundEntity.setRegion("bg" + i, asset.getTextureRegion("bg2"));
		}

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscene();
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	private YangYangEntity yangYangEntity;
	//背景
	private SpineAnimationEntity3 backgroundEntity;

	private SpineAnimationEntity3 fairyEntity;
}

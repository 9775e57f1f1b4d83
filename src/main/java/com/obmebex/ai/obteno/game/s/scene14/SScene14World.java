/*
 * Sets up scene 14's Spine entities and runs its opening cutscene. onPrepare binds the bg image
 * into the scene_bg skeleton, sets slot keywords on the background and fairy, and swaps the yy
 * entity for a YangYangEntity wrapper. start then resets to cutscene_1 and at once starts a stage
 * of that name.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏进程管理器。在这里实现游戏中具体逻辑。
 */
public class SScene14World extends BaseSceneWorld<SScene14Game, SScene14Asset> {

	public SScene14World(SScene14Asset assets) {
		super(assets);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		//给背景设置图片
		backgroundEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		backgroundEntity.setRegion("bg", asset.getTextureRegion("bg"));

		// Slot i receives keyword idle_i, so slots 1 through 7 get idle_1 to idle_7.
		for (int i = 1; i <= 7; i++){
			backgroundEntity.setSlotKeyword(i, "idle_" + i);
		}

		fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");

		//yangyang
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

		resetAnimation("cutscene_1");

		// The cutscene starts as soon as start runs, unlike scene 15, which waits for
		// markGameStarted.
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	private YangYangEntity yangYangEntity;
	//背景
	private SpineAnimationEntity3 backgroundEntity;

	private SpineAnimationEntity3 fairyEntity;
}

/*
 * Sets up and runs scene 33. onPrepare binds the "bg" texture into the background, sets idle slot
 * keywords on the fairy, botanist and side fairy, wraps "yy" in a YangYangEntity and hides the
 * igloo word card. start then resets "cutscene_1" and plays the Spine stage of that name. The
 * background, fairy and wrapper references stay in fields after onPrepare.
 */
package com.obmebex.ai.obteno.game.i.scene33;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene33World extends BaseSceneWorld<IScene33Game, IScene33Asset> {

	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYangEntity;

	public IScene33World(IScene33Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 背景
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
		// 初始化精灵
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		// Both getEntity("yy") calls run before replaceEntity takes effect, so the wrapper and the
		// entity being replaced are the same original Spine entity.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		((SpineAnimationEntity3) getEntity("botanist")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("fairy_bi_side")).setSlotKeyword(0, "idle");
		getEntity("word_card_igloo").hide();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The animation is reset first, and only then does playCutscene start the stage with the
		// same name.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

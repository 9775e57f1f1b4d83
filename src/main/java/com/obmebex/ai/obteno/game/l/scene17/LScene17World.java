package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class LScene17World extends BaseSceneWorld<LScene17Game, LScene17Asset> {

	private SpineAnimationEntity3 unusedEntity;
	private SpineAnimationEntity3 backgroundScene;
	private SpineAnimationEntity3 foregroundScene;
	private SpineAnimationEntity3 fairyEntity184;
	private YangYangEntity yangYangEntity;

	public LScene17World(LScene17Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		// This scene has only the one cutscene and no answer stage.
		startStages(
				new FluentSpineStage().withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		backgroundScene = (SpineAnimationEntity3) getEntity("scene_1");
		// The asset key "bg" differs from the region name "att_bg", so both names must stay in
		// step with their sources.
		backgroundScene.setRegion("att_bg", asset.getTextureRegion("bg"));
		backgroundScene.setSlotKeyword(1, "idle_birds");
		backgroundScene.setSlotKeyword(2, "idle_cloud");
		backgroundScene.setSlotKeyword(3, "idle_flower");
		backgroundScene.setSlotKeyword(4, "idle_pine");
		backgroundScene.setSlotKeyword(5, "idle_plant");

		foregroundScene = (SpineAnimationEntity3) getEntity("scene_fg");
		foregroundScene.setSlotKeyword(1, "idle_plant");

		fairyEntity184 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity184.setSlotKeyword(0, "idle");
		fairyEntity184.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Wraps the raw "yy" entity and swaps the wrapper in, so the world holds yangYangEntity.
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		getSound("bg_idle_bird_1").play();

		// Reset before the stage starts, so cutscene_1 plays from its reset state.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

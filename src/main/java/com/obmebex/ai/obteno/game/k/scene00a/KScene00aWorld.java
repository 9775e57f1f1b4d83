/*
 * Runs the opening of scene 00a. onPrepare fetches the Spine entities, fills the scene skeleton's
 * ground and sky with images, sets the fairy's slot keywords and wraps yy in a YangYangEntity.
 * start then begins the background loop and plays the intro cutscene. Each override calls its
 * BaseSceneWorld version first.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class KScene00aWorld extends BaseSceneWorld<KScene00aGame, KScene00aAsset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity159;
	private YangYangEntity yangYangEntity;

	public KScene00aWorld (KScene00aAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		sceneEntity = (SpineAnimationEntity3)getEntity("scene");
		// Binds the images loaded under ground_all and sky_all to the same-named regions of the
		// scene skeleton.
		sceneEntity.setRegion("ground_all", asset.getTextureRegion("ground_all"));
		sceneEntity.setRegion("sky_all", asset.getTextureRegion("sky_all"));

		fairyEntity159 = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity159.setSlotKeyword(0, "idle");
		fairyEntity159.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		// Puts the wrapper in place of the raw yy entity, so the world holds the YangYangEntity
		// from now on.
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init () {
		super.init();
	}

	private void playIntroCutscene () {
		// Runs cutscene_1 as one fluent stage with a duration of 0.4f.
		startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.4f));
	}

	@Override
	public void start () {
		super.start();

		createAudio("bg_idle_bird_1");// 背景循环
		// Resets cutscene_1 before the stage below plays it.
		resetAnimation("cutscene_1");
		// 开场动画
		playIntroCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}
}

/*
 * Runs scene 22h. onPrepare binds Spine entities named in AssetInfo and sets their starting slot
 * keywords. start then begins the bg_idle_bird audio and plays cutscene_1 as a stage.
 */
package com.obmebex.ai.obteno.game.k.scene22h;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景世界类
 */
public class KScene22hWorld extends BaseSceneWorld<KScene22hGame,KScene22hAsset> {

	private SpineAnimationEntity3 scene;

	private SpineAnimationEntity3 fairy;

	private YangYangEntity yangYang;

	public KScene22hWorld(KScene22hAsset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage()
				.withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) findEntityByName("scene_1");
		scene.setRegion("bg_all",asset.getTextureRegion("bg_all"));
		scene.setSlotKeyword(1,"idle_1");

		fairy = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		fairy.setSlotKeyword(0,"idle");
		fairy.setSlotKeyword(1,"site_star");

		// Both lookups of yy run before replaceEntity, so the wrapper is built from the same
		// original entity it then replaces.
		yangYang = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		replaceEntity(findEntityByName("yy"),yangYang);
		((SpineAnimationEntity3) findEntityByName("painter2")).setDefaultSlotKeyword("idle");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_bird");

		// cutscene_1 is reset here, and playCutscene then starts a stage under that same name.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

/*
 * Runs scene 3. On prepare it fetches the background and fairy Spine entities by asset key and
 * sets their region and slot keywords. It also wraps the yy entity in a YangYangEntity. When the
 * game is marked started it starts the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene3World extends BaseSceneWorld<SScene3Game, SScene3Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public SScene3World (SScene3Asset data) {
		super(data);
	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();

		// Same name as the stage that playCutscene starts.
		resetAnimation("cutscene_1");
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		// These casts throw ClassCastException if the entity under the key is not a
		// SpineAnimationEntity3.
		sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
		sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));

		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		// Swaps the plain Spine entity for the wrapper built from it just above.
		replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();

		playCutscene();
	}

	private void playCutscene () {
		// 第一个分镜
		startStages(new FluentSpineStage().withName("cutscene_1").withDuration(.5f));
	}
}

/*
 * Runs scene 23 as a single cutscene. onPrepare finds the scene_1, sz_fairy and yy entities, sets
 * their starting slot keywords, puts the bg_all texture into scene_1, and swaps yy for a
 * YangYangEntity wrapper. start then loops the idle sound, rewinds cutscene_1 and plays it. When
 * that stage finishes, the wrapper's default slot keyword is cleared. The finish listener reads
 * the yangYangEntity field that onPrepare sets.
 */
package com.obmebex.ai.obteno.game.i.scene23;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene23World extends BaseSceneWorld<IScene23Game, IScene23Asset> {

	private SpineAnimationEntity3 spineEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity136;
	private YangYangEntity yangYangEntity;

	public IScene23World(IScene23Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new CutsceneEndListener().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
		sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		sceneEntity.setSlotKeyword(1, "idle");

		fairyEntity136 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		fairyEntity136.setSlotKeyword(0, "idle");
		fairyEntity136.setSlotKeyword(1, "site_star");

		// The yy entity is looked up twice: once to wrap it, and once to tell replaceEntity which
		// entity the wrapper takes the place of.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		replaceEntity(findEntityByName("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createSoundNamed("idle").loop();
		// Rewinds cutscene_1 before the stage starts, so it begins from the animation's reset
		// state.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class CutsceneEndListener extends FluentSpineStage {
		@Override
		public void onFinish() {
			IScene23World.this.yangYangEntity.setDefaultSlotKeyword(null);
		}
	}
}

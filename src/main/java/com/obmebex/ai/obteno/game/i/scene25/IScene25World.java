/*
 * Runs scene 25 as a single cutscene. onPrepare finds the scene_bg, scene_mg, insect_box, sz_fairy
 * and yy entities, sets their starting slot keywords, puts the bg_all texture into scene_bg, and
 * swaps yy for a YangYangEntity wrapper. start then rewinds cutscene_1 and plays it as a plain
 * stage with no finish handler. Scene 23, by contrast, clears the wrapper's default slot keyword
 * when its cutscene ends.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene25World extends BaseSceneWorld<IScene25Game, IScene25Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 insectBoxEntity;
	private SpineAnimationEntity3 fairyEntity137;
	private YangYangEntity yangYangEntity;
	public IScene25World(IScene25Asset asset) {
		super(asset);
	}
	private void playCutscene() {
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
		);
	}
	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
		sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		sceneEntity.setSlotKeyword(1, "idle_fire");

		// This local holds scene_mg and is not kept in a field, since nothing after onPrepare
		// touches it.
		SpineAnimationEntity3 sceneEntity_fg = (SpineAnimationEntity3) findEntityByName("scene_mg");
		sceneEntity_fg.setSlotKeyword(1, "idle_light");

		insectBoxEntity = (SpineAnimationEntity3) findEntityByName("insect_box");
		insectBoxEntity.setSlotKeyword(1, "idle");

		fairyEntity137 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		fairyEntity137.setSlotKeyword(0, "idle");
		fairyEntity137.setSlotKeyword(1, "site_star");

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
		// Rewinds cutscene_1 before the stage starts; unlike scene 23, no sound is looped here.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}

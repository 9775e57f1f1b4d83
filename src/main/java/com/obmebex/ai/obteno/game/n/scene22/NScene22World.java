/*
 * Sets up and runs scene 22. onPrepare pastes sea and sky images into the "scene" skeleton and
 * gives each character skeleton its idle keywords. It then wraps "yy" in a YangYangEntity and
 * attaches every character to a control bone of "scene". start resets cutscene_1, creates the two
 * background sounds and starts a single FluentSpineStage named cutscene_1. The fields are assigned
 * only in onPrepare, so they stay null until it has run.
 */
package com.obmebex.ai.obteno.game.n.scene22;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene22World extends BaseSceneWorld<NScene22Game, NScene22Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 bnFairy;
	private SpineAnimationEntity3 snFairy;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	public NScene22World(NScene22Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		scene = (SpineAnimationEntity3) getEntity("scene");
		// Each of the three sea images fills six numbered regions, 18 in all. For example, j = 2
		// and i = 5 sets region "sea_2_5" to image "sea_2".
		for (int i = 1; i <= 6; i++) {
			for (int j = 1; j <= 3; j++) {
				scene.setRegion("sea_" + j + "_" + i, asset.getTextureRegion("sea_" + j));
			}
		}
		for (int j = 1; j <= 3; j++) {
			scene.setRegion("sky_" + j, asset.getTextureRegion("sky_" + j));
		}
		scene.setSlotKeyword(11, "actor_idle_1");
		scene.setSlotKeyword(12, "actor_idle_2");
		scene.setSlotKeyword(13, "actor_idle_3");
		scene.setSlotKeyword(14, "actor_idle_4");
		bnFairy = (SpineAnimationEntity3)getEntity("fairy_bn");
		bnFairy.setSlotKeyword(0,"idle");
		snFairy = (SpineAnimationEntity3)getEntity("fairy_sn");
		snFairy.setSlotKeyword(0,"idle");
		((SpineAnimationEntity3)getEntity("sailor_1")).setSlotKeyword(0,"idle");
		((SpineAnimationEntity3)getEntity("sailor_2")).setSlotKeyword(0,"idle");
		((SpineAnimationEntity3)getEntity("sailor_3")).setSlotKeyword(0,"idle");
		((SpineAnimationEntity3)getEntity("sailor_4")).setSlotKeyword(0,"idle");
		szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		szFairy.setSlotKeyword(0,"idle");
		szFairy.setSlotKeyword(1,"site_star");
		// The raw "yy" entity is wrapped, and the wrapper takes its place in the world through
		// replaceEntity.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		// The attachments come after the keywords and the yy replacement, so yy_control receives
		// the YangYangEntity rather than the raw skeleton.
		scene.getBoneSlot("sn_control").attachChild(snFairy, "sn_facade");
		scene.getBoneSlot("bn_control").attachChild(bnFairy, "bn_facade");
		scene.getBoneSlot("sz_control").attachChild(szFairy, "sz_facade");
		scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
		scene.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3)getEntity("sailor_1"), "sailor1_facade");
		scene.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3)getEntity("sailor_2"), "sailor2_facade");
		scene.getBoneSlot("sailor3_control").attachChild((SpineAnimationEntity3)getEntity("sailor_3"), "sailor3_facade");
		scene.getBoneSlot("sailor4_control").attachChild((SpineAnimationEntity3)getEntity("sailor_4"), "sailor4_facade");
	}

	@Override
	public void init() {

		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		// Unlike scene 23, the returned audio objects are not looped here.
		createAudio("bg_idle_water");
		createAudio("bg_idle_boat_2");
		this.playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}

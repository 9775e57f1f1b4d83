/*
 * Builds and runs this scene's opening. onPrepare binds images onto the scene_bg skeleton, sets
 * idle keywords, wraps yy in a YangYangEntity and spaces every content child's z-order in steps of
 * ten. start begins two ambient sounds and runs one cutscene stage. That stage re-layers the
 * actors around the horse and reacts to named events in the cutscene: it moves actors forward and
 * shows or ends a title on audio cues. The static getters let code in this package reach the
 * entities that onPrepare found.
 */
package com.obmebex.ai.obteno.game.g.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;

public class GScene1World extends BaseSceneWorld<GScene1Game, GScene1Asset> {

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 szFairyEntity;

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 horseEntity;
    private SpineAnimationEntity3 apolloEntity;

    public GScene1World(GScene1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene_bg
        sceneBgEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
        // Fills slots bg_sky1 to bg_sky6 with the one bg_sky image; i runs from 0 to 5, and i + 1
        // gives the slot suffix.
        for (int i = 0; i < 6; i++) {
            sceneBgEntity.setRegion("bg_sky" + (i + 1), asset.getTextureRegion("bg_sky"));
        }
        sceneBgEntity.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        sceneBgEntity.setRegion("bg_2", asset.getTextureRegion("bg_2"));
        // bg_3 and bg_4 reuse the bg_2 and bg_1 images, so each of those two images appears in two
        // slots.
        sceneBgEntity.setRegion("bg_3", asset.getTextureRegion("bg_2"));
        sceneBgEntity.setRegion("bg_4", asset.getTextureRegion("bg_1"));
        sceneBgEntity.setRegion("lightning_sky", asset.getTextureRegion("lightning_sky"));

        sceneBgEntity.setSlotKeyword(1, "idle_1");


        // sz_fairy
        szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // 马
        horseEntity = (SpineAnimationEntity3) findEntityByName("horse");
        horseEntity.setSlotKeyword(1, "horse_fire");

        // apollo
        apolloEntity = (SpineAnimationEntity3) findEntityByName("apollo");

        // 图层顺序和此列表完全匹配
        for (int i = getContent().getChildren().size() - 1; i >= 0; i--)
        {
            // Sets each child's z-order to ten times its list index, so indices 0, 1, 2 get 0, 10,
            // 20. The gaps of ten leave room for the stage to place actors at the horse's z-order
            // plus one to five and still stay below the next child.
            Entity e = getContent().getChildren().get(i);
            e.setZOrder(i * 10);
        }

    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Both ambient sounds start before the cutscene; the effect list marks them as background
        // loops.
        createAudio("bg_idle_wind"); // 播放风吹的声音
        createAudio("fire_idle_4"); // 重复的火的燃烧声音

        // 播放开场动画
        resetAnimation("cutscene_1");
        playIntroCutscene();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    private void playIntroCutscene(){
        startStages(
                new Scene1CutsceneStage().withName("cutscene_1")
        );
    }

    /**
     * Runs under the name cutscene_1, which playIntroCutscene gives it and start resets.
     */
    private class Scene1CutsceneStage extends FluentSpineStage{

        @Override
        public void prepare() {
            // Splits the horse into two AnimationTrack z-order ranges around the index of its
            // layer_actor slot; the second range starts one slot after layer_actor.
            horseEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, horseEntity.indexOfSlotByName("layer_actor")),
                    new AnimationTrack(3, horseEntity.indexOfSlotByName("layer_actor") + 1)
            );

            // Worked example: with the horse at 30, yy goes to 32, and both the fairy and apollo
            // go to 31, between the horse and yy.
            yangYangEntity.setZOrder(horseEntity.getZOrder() + 2);
            szFairyEntity.setZOrder(yangYangEntity.getZOrder() - 1);
            apolloEntity.setZOrder(yangYangEntity.getZOrder() - 1);

            // On the layer event, yy moves to the horse's z-order plus 5 and the fairy to one
            // below yy, for example 35 and 34 for a horse at 30. Apollo keeps its earlier value.
            putRunnable("layer", true, () -> {
                updateActorPositions();
            });

            // Handlers are keyed by event names. The two yangyang audio events show the same
            // history title, and the two z audio events close it with endTitle.
            putRunnable("audio/g_scene1_1b_yangyang", false, () -> {
                onYangYangLine1Done();
            });

            putRunnable("audio/g_scene1_1c_z", true, () -> {
                onZLine1Done();
            });

            putRunnable("audio/g_scene1_5_yangyang", false, () -> {
                onYangYangLine2Done();
            });

            putRunnable("audio/g_scene1_6_z", true, () -> {
                onZLine2Done();
            });
        }

        private void updateActorPositions() {
            yangYangEntity.setZOrder(horseEntity.getZOrder() + 5);
            szFairyEntity.setZOrder(yangYangEntity.getZOrder() - 1);
        }

        private void onYangYangLine1Done() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void onZLine1Done() {
            endTitle();
        }

        private void onYangYangLine2Done() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void onZLine2Done() {
            endTitle();
        }

    }

    /**
     * Static accessors that give classes in this package the entities assigned in onPrepare; they
     * return null if called before onPrepare has run.
     */
    static YangYangEntity getYangYangEntity(GScene1World world) {
        return world.yangYangEntity;
    }

    static SpineAnimationEntity3 getHorseEntity(GScene1World world) {
        return world.horseEntity;
    }

    static SpineAnimationEntity3 getSzFairyEntity(GScene1World world) {
        return world.szFairyEntity;
    }

    static SpineAnimationEntity3 getApolloEntity(GScene1World world) {
        return world.apolloEntity;
    }
}

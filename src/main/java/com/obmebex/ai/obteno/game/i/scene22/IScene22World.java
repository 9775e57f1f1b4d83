/*
 * Drives the scene in three steps. onPrepare wires images, idle keywords and the card slots of the
 * "scene_1" skeleton. start loops the birdsong and resets to cutscene_1. markGameStarted then runs
 * cutscene_1, a find-the-letter stage and cutscene_2 in order. In the stage, right cards are the
 * targets and wrong cards are extras. A correct tap fades the card in, plays a right vfx and
 * advances a count animation. A wrong tap flashes the card and plays a wrong vfx. The static
 * accessors at the end let the inner stage read the world's private fields.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.ShapeSpriteBatch;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class IScene22World extends BaseSceneWorld<IScene22Game, IScene22Asset> {

    private static final boolean DEBUG = false;
    private static final int MAX_COUNT = 10;

    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyEntity135;
    private SpineAnimationEntity3 spineSceneEntity;
    /**
     * Main "scene_1" skeleton. It owns every card slot, and its track 10 shows the count_N
     * progress.
     */
    private SpineAnimationEntity3 sceneEntity;

    // 错误选项
    private List<BoneSlotEntity> wrongCardEntities;
    // 正确字母
    private List<BoneSlotEntity> rightCardEntities;
    // 所有字母
    private List<BoneSlotEntity> allCardEntities;

    public IScene22World(IScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts rely on the keys being declared as SPINE in AssetInfo. Any other entity type
        // would throw ClassCastException here.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Swaps the "att_bg" and "cave_inner" regions for the standalone images declared in
        // AssetInfo.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("cave_inner", asset.getTextureRegion("cave_inner"));
        sceneEntity.setSlotKeyword(1, "idle_cloud");
        sceneEntity.setSlotKeyword(2, "idle_flower");
        sceneEntity.setSlotKeyword(3, "idle_grass");
        sceneEntity.setSlotKeyword(4, "idle_tree");

        final SpineAnimationEntity3 fgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        fgEntity.setSlotKeyword(1, "idle_flower");
        fgEntity.setSlotKeyword(2, "idle_grass");

        fairyEntity135 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity135.setSlotKeyword(0, "idle");
        fairyEntity135.setSlotKeyword(1, "site_star");

        // The wrapper is built from the raw "yy" skeleton before replaceEntity runs, so both
        // getEntity("yy") calls on these lines still see the original entity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("inventor")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("fairy_bi_side")).setSlotKeyword(0, "idle");

        // Both lists come from the same skeleton by slot-name pattern. They must be filled before
        // the stage calls the accessors below.
        wrongCardEntities = sceneEntity.findBoneSlots("wrong_$");
        rightCardEntities = sceneEntity.findBoneSlots("right_$");

        // Only right cards get extra padding, so targets have a larger hit shape than wrong cards.
        rightCardEntities.stream().forEach(entity -> expandHitArea(entity));
        // Wrong cards come first, then right cards.
        allCardEntities = ListUtils.concatAll(wrongCardEntities, rightCardEntities);

        // The itchy word card starts hidden.
        getEntity("word_card_itchy").hide();
    }

    private static void expandHitArea(BoneSlotEntity entity) {
        // Pads the hit shape by 5 and 20 units on alternating sides.
        entity.setShapePadding(5.0f, 20.0f, 5.0f, 20.0f);
    }

    // 调试用：绘制实体的点击区域
    private static void drawBounds(Batch batch, BoneSlotEntity entity) {
        // Both casts assume a Rectangle shape and a ShapeSpriteBatch, and fail with
        // ClassCastException otherwise. beginShapes and endShapes must stay paired.
        final Rectangle rect = (Rectangle) entity.getShape();
        final ShapeSpriteBatch ssb = (ShapeSpriteBatch) batch;
        final ShapeRenderer sr = ssb.beginShapes(ShapeRenderer.ShapeType.Line);
        sr.setAutoShapeType(true);
        sr.setColor(Color.GREEN);
        // glLineWidth is global GL state, so it stays at 3 for any later line drawing.
        Gdx.gl.glLineWidth(3.0f);
        sr.rect(rect.x, rect.y, rect.width, rect.height);
        ssb.endShapes();

    }

    @Override
    public void draw(Batch batch) {
        super.draw(batch);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Ambient birdsong loops from the start, before the first cutscene is staged.
        getMediaByName("bg_idle_bird_1").loop();
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages run only after the base class marks the game started.
        playCutscenes();
    }

    private class InteractionStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Number of correct taps so far. It picks the next count_N animation.
         */
        private int index = 0;

        private Action createHintAction() {
            return playTalkAudio(getYangYangEntity(IScene22World.this), "i_scene22_5_yangyang");
        }

        private Action createCorrectAction(final BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The AudioGroup returned for the "i_$" effects carries follow-up tasks.
                    AudioGroup audioGroup = IScene22World.this.playEffectNamed("i_$");

                    // Fires when one target remains. With six right slots, a matched count of 5
                    // queues the last-one voice line.
                    if (InteractionStage.this.getMatchedCount() == getRightCardEntities(IScene22World.this).size() - 1) {
                        audioGroup.setTask(() -> {
                            IScene22World.this.playTalkAudio(getYangYangEntity(IScene22World.this), "i_scene22_game1_last_yangyang");
                        });
                    }

                    audioGroup.setTask(() -> {
                        setDelay(0.5f);
                    });

                    // The card fades from alpha 0 to 1 over 0.266 s, then the action waits 0.5 s
                    // more.
                    boneSlotEntity
                            .withAlpha(0.0f)
                            .tweenAlpha(1.0f, 0.266f)
                            .onComplete(() -> {
                                setDelay(0.5f);
                            });

                    SpineEffectFactory.playSpineEffect(InteractionStage.this.getJadeWorld(), "vfx_click_right",
                            boneSlotEntity.getPosition());

                    // Incrementing first makes the first correct tap play "count_1" on track 10,
                    // the second "count_2", and so on.
                    index++;
                    getSceneEntity(IScene22World.this).setTrackAnimation(10, "count_" + index);
                }
            };
        }

        private Action createWrongAction(final BoneSlotEntity boneSlotEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Alpha is keyed 1, 1, 0 over 0.2, 0.166 and 0.333, so the card shows, holds,
                    // then fades out. stop() ends the action once the timeline completes.
                    boneSlotEntity
                            .withAlpha(0.0f)
                            .createTimeline(400, new float[]{1, 1, 0},
                                    new float[]{0.2f, 0.166f, 0.333f})
                            .onComplete(() -> {
                                stop();
                            });
                    SpineEffectFactory.playSpineEffect(InteractionStage.this.getJadeWorld(), "vfx_click_wrong",
                            boneSlotEntity.getPosition());
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Closes the title shown in setupStage once every target is found.
                    IScene22World.this.endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // The effect starts together with the intro voice, as its EffectInfo note describes.
            IScene22World.this.getMediaByName("7oh").play();
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterIiTitle);
            playTalkAudio(getYangYangEntity(IScene22World.this), "i_scene22_4_yangyang");

            // While the player is idle, the stage repeats the hint voice i_scene22_5_yangyang.
            setIdleActionSupplier(() -> createHintAction());

            // Right cards are the entities to find and wrong cards are the extras. Success and
            // fail actions receive the tapped slot.
            setExtraEntities(getWrongCardEntities(IScene22World.this));
            setEntities(getRightCardEntities(IScene22World.this));

            setSuccessAction(entity -> createCorrectAction(entity));
            setFailAction(entity -> createWrongAction(entity));
            setCompleteActionSupplier(() -> createFinishAction());
        }
    }

    private void playCutscenes() {
        final FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        final InteractionStage interactionStage = new InteractionStage();
        final FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
        // The stages run in the order given, so cutscene_2 follows the interaction stage.
        startStages(cutscene1, interactionStage, cutscene2);
    }

    /**
     * Raw List is returned. The inner stage uses these to reach private world fields.
     */
    static List getWrongCardEntities(IScene22World world) {
        return world.wrongCardEntities;
    }

    static List getRightCardEntities(IScene22World world) {
        return world.rightCardEntities;
    }

    static SpineAnimationEntity3 getSceneEntity(IScene22World world) {
        return world.sceneEntity;
    }

    static YangYangEntity getYangYangEntity(IScene22World world) {
        return world.yangYangEntity;
    }
}

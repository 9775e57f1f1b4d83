/*
 * Runs the scene in three phases. onPrepare fetches the Spine entities declared in AssetInfo, puts
 * the bg image into scene_1 and swaps the yy skeleton for a YangYangEntity wrapper. start resets
 * to cutscene_1 and loops two background sounds, and markGameStarted then runs cutscene_1, the
 * portal drag stage and cutscene_2 in that order. The drag stage reads scene1Entity, so onPrepare
 * has to run before it prepares.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class CScene2World extends BaseSceneWorld<CScene2Game, CScene2Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangyangEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity40;
    
// 初始化 场景
    public CScene2World(CScene2Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The names match keys in AssetInfo, and the casts assume those entities are Spine
        // entities.
        sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
        scene1Entity = (SpineAnimationEntity3) findEntityByName("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("bg"));
        fairyEntity40 = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        fairyEntity40.setSlotKeyword(0, "idle");
        fairyEntity40.setSlotKeyword(1, "site_star");

        // The yy entity is looked up twice, and replaceEntity puts the wrapper in the place of
        // that same entity.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3)findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), this.yangyangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        // 背景循环音效
        createSoundNamed("bg_idle_bird").loop();
        createSoundNamed("bg_idle_people_2").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PortalCutscene(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    // 拖动小圆球划出字母C，开启传送盘
    private class PortalCutscene extends SpineDragController {

        /**
         * Names both the bone and the slot given to initSpine; createPathAction uses the literal
         * path_1, so the two must stay equal.
         */
        private final String pathName;

        {
            pathName = "path_1";
        }

        /**
         * Registered as the end-action factory; plays the yangyang hint voice.
         */
        private Action getYangyangVoice() {
            return playEffectNamed("c_scene2_6_yangyang");
        }

        @Override
        public void prepare() {
            // Shows the letter-C title, which finishDragAction later ends, and plays the matching
            // instruction voice.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterCTitle);
            playEffectNamed("c_scene2_5_z");
            setEndActionFactory(this::getYangyangVoice);

            BoneSlotEntity entity = scene1Entity.getBoneSlot("button");
            entity.suspendBoneSlots();
            // Hit area of radius 70 around the button's current position.
            Circle circle = new Circle(entity.getPosition(), 70);
            // The provider moves this one Circle onto the button each time it is asked, so the hit
            // area follows the drag.
            entity.setShapeProvider(() -> centerCircleOn(circle, entity));
            // On cancel, the button's position is set back to the path_1 IK position.
            setCancelActionFactory(()-> createPathAction(entity));
            initSpine(scene1Entity, pathName, scene1Entity.findBone(pathName), scene1Entity.findSlotByName(pathName), entity);
            
            setLinkFactory(PortalCutscene::createLinkEntity);
            // The move and drag-end factories pair up: moving creates the looping magic_paint_2
            // sound if none exists, and releasing stops it.
            setMoveFactory(PortalCutscene.this::addMagicPaintAction);
            setDragEndFactory(PortalCutscene.this::removeMagicPaintAction);

            setSoundName("funny_ccc_$");

            // The start-action factory yields finishDragAction, which removes the button, plays
            // c_$ and ends the title.
            setStartActionFactory(()-> finishDragAction(entity));
        }

        private Action createPathAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The bone position is read when the action executes, not when it is built.
                    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("path_1")));
                }
            };
        }

        /**
         * Static so it can serve as the link factory; gives each bone a BoneLink with the fixed
         * value 210.
         */
        private static BoneLink createLinkEntity(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Both vectors are ignored; the sound is created only when no magic_paint_2 exists, so
         * repeated move events do not stack copies of the loop.
         */
        private Action addMagicPaintAction(Vector2 vector2, Vector2 vec) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        /**
         * The vector is ignored; stopping by name ends the loop that addMagicPaintAction started.
         */
        private Action removeMagicPaintAction(Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action finishDragAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntity(entity);
                    playEffectNamed("c_$");
                    endTitle();
                }
            };
        }

        private static Shape2D centerCircleOn(Circle circle, BoneSlotEntity entity) {
            circle.setPosition(entity.getPosition());
            return circle;
        }
    }
}

/*
 * Runs the letter-B tracing scene. onPrepare puts background textures into the scene and scene_1
 * spines and wraps the yy spine in a YangYangEntity. start poses cutscene_1 and loops two ambient
 * sounds, and markGameStarted starts the stage chain. The chain plays cutscene_1, three drag
 * strokes for uppercase B, the NextStepAction transition, two strokes for lowercase b, and then
 * cutscene_2. Every PathAction shares the scene_1 entity and its one direction arrow; the fields
 * stay null until onPrepare sets them.
 */
package com.obmebex.ai.obteno.game.b.scene00d;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class BScene00dWorld extends BaseSceneWorld<BScene00dGame, BScene00dAsset> {

    /**
     * Fairy spine; the code here only sets its two slot keywords, in onPrepare.
     */
    private SpineAnimationEntity3 fairyEntity19;
    private YangYangEntity yangYangEntity;
    /**
     * The scene_1 spine holds the bones and slots named like bb_path_1, the direction arrow, and
     * the animations the stages play (bb_start_N, sb_start_N, next).
     */
    private SpineAnimationEntity3 sceneOneEntity;

    public BScene00dWorld(BScene00dAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Fills the bg_p1 and bg_p2 regions with the AssetInfo textures of the same names; scene_1
        // gets scene_1_bg1 and scene_1_bg2 the same way below.
        SpineAnimationEntity3 sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));
        sceneEntity.setRegion("bg_p2", asset.getTextureRegion("bg_p2"));

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("scene_1_bg1", asset.getTextureRegion("scene_1_bg1"));
        sceneOneEntity.setRegion("scene_1_bg2", asset.getTextureRegion("scene_1_bg2"));

        fairyEntity19 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity19.setSlotKeyword(0,"idle");
        fairyEntity19.setSlotKeyword(1,"site_star");

        // Wraps the yy spine so the stages can call talk on it, and sets a zero-length mix so the
        // change from -45_idle to cutscene_2 cuts without blending. The wrapper then replaces the
        // raw entity in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setMixDuration("-45_idle", "cutscene_2", 0);
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

        // Both ambient loops start before interaction; EffectInfo points them at mp3 files under
        // /audio/effect.
        createSoundNamed("bg_idle_bird_2").loop();
        createSoundNamed("bg_idle_water").loop();
    }

    /**
     * 开启游戏交互操作
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playSequence();
    }

    /**
     * 播放动画
     */
    private void playSequence() {
        // Stage order: cutscene_1, strokes bb_path_1 to bb_path_3, the next transition, strokes
        // sb_path_1 and sb_path_2, then cutscene_2. The stroke names feed the name checks in
        // createArrowAction and createStarAction, so renumbering a path changes which stroke
        // starts the music or finishes a letter.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathAction("bb", 1),
                new PathAction("bb", 2),
                new PathAction("bb", 3),
                new NextStepAction(),
                new PathAction("sb", 1),
                new PathAction("sb", 2),
                new FluentSpineStage().withName("cutscene_2"));
    }

    /**
     * One drag stage per stroke. A prefix of bb means uppercase B and any other prefix means
     * lowercase b; index is the stroke number, so ("bb", 2) gives pathName bb_path_2, the bone and
     * slot traced in scene_1.
     */
    private class PathAction extends SpineDragController {

        private final String prefix;
        private final int index;
        private final String pathName;

        // 写字相关信息
        private PathAction(String prefix, int index) {
            // pathName is built once here, and every lookup and name check in this stage reuses
            // it.
            this.prefix = prefix;
            this.index = index;
            this.pathName = prefix + "_path_" + index;
        }

        @Override
        public void prepare() {
            if (prefix.equals("bb")) {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterBTitle);
                    yangYangEntity.talk("b_scene00d_5_yangyang");
                }
                setEndActionFactory(this::yangYangAction6);
            }else {
                if (index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterbTitle);
                    yangYangEntity.talk("b_scene00d_7_yangyang");
                }
                setEndActionFactory(this::yangYangAction8);
            }

            // 定义箭头
            BoneSlotEntity e = sceneOneEntity.getBoneSlot("direction");
            // The arrow is the single direction bone slot that all strokes share. Its origin Y is
            // zeroed and its bone slots suspended before createArrowAction sets its X and Y
            // directly.
            e.setOriginY(0);
            e.suspendBoneSlots();
            setCancelActionFactory(() -> createArrowAction(e));

            // Binds the drag to the bone and slot named pathName in scene_1 and passes the arrow
            // along with them.
            initSpine(sceneOneEntity, pathName,  sceneOneEntity.findBone(pathName),
                    sceneOneEntity.findSlotByName(pathName), e);

            // Each move starts the paint sound if it is not already playing, and drag end stops
            // it, so the sound lasts only while dragging.
            setMoveFactory(this::magicPaintAction);

            setDragEndFactory(this::removePaintAction);

            setSoundName("funny_bbb_$");

            setStartActionFactory( () -> createStarAction(e));
        }

        private Action yangYangAction6() {
            return yangYangEntity.talk("b_scene00d_6_yangyang");
        }

        private Action yangYangAction8() {
            return yangYangEntity.talk("b_scene00d_8_yangyang");
        }

        /**
         * Places the arrow on the path bone and plays the stroke's start animation (bb_start_2 for
         * bb_path_2). When that animation ends, it plays the arrow sound and fades the arrow in
         * over 0.5 s; stop() ends the timed action only after the fade.
         */
        private Action createArrowAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // This path's IK data supplies the arrow's x from x and its y from
                    // y.
                    e.setX(sceneOneEntity.findBone(pathName).getX());
                    e.setY(sceneOneEntity.findBone(pathName).getY());
                    sceneOneEntity.setAnimation(prefix + "_start_" + index).setTask(() -> showArrow(e));
                    // Only the first uppercase stroke schedules the background music, 1.2 s later,
                    // matching the timing note on bgm_v1_106 in EffectInfo.
                    if (pathName.equals("bb_path_1")) {
                        delayRun( () -> playBgm(), 1.2f);
                    }
                }

                private void showArrow(BoneSlotEntity e) {
                    createSoundNamed("arrow");
                    e.tweenAlpha(1, 0.5f).setTask(() -> finishArrow());
                }

                private void finishArrow() {
                    stop();
                }

                private void playBgm() {
                    playMusicNamed("bgm_v1_106");
                }
            };
        }

        private Action magicPaintAction(Vector2 oldPoint, Vector2 newPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Move events arrive many times during one drag; this null check keeps a
                    // single magic_paint_2 instead of creating a new one on every move.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action removePaintAction(Vector2 v){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Start action for a stroke: plays star_2, fades the arrow out over 0.5 s and spawns
         * vfx_star at the arrow after 0.3 s. For the last stroke of a letter (bb_path_3,
         * sb_path_2) it also plays b_$ and ends the title. In that case setDelay(0.5f) waits for
         * the effect to finish instead of running at once.
         */
        private Action createStarAction(BoneSlotEntity e){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("star_2");
                    if (pathName.equals("bb_path_3") || pathName.equals("sb_path_2")) {
                        playEffectNamed("b_$").setTask(() -> onEffectDone());
                        endTitle();
                    } else {
                        setDelay(0.5f);
                    }
                    e.tweenAlpha(0,0.5f).setTask(() -> onFadeDone(e));
                    SpineEffectFactory.createSpineEffect(BScene00dWorld.this, "vfx_star", e.getPosition()).setDelay(0.3f).build();
                    // Only sb_path_2, the final drag of the scene, calls fadeOut(3).
                    if (pathName.equals("sb_path_2")) {
                        fadeOut(3);
                    }
                }

                private void onEffectDone() {
                    setDelay(0.5f);
                }

                // Once the fade-out finishes, the now-transparent arrow is added back as an entity
                // before the delay is set.
                private void onFadeDone(BoneSlotEntity e) {
                    addEntity(e);
                    setDelay(0.5f);
                }
            };
        }
    }

    /**
     * 动画播放完成后进入下一步
     */
    private class NextStepAction extends JadeStage{
        @Override
        public void onStart() {
            // finish is called only from the next animation's completion task, so the stage ends
            // when scene_1 finishes playing it.
            sceneOneEntity.setAnimation("next").setTask(this::advance);
        }

        private void advance(){
            finish();
        }
    }

}

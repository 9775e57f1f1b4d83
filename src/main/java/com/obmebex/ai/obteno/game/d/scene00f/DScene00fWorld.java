/*
 * Runs the d.scene00f scene as a chain of eight stages started from markGameStarted. The chain is
 * an opening cutscene, four tracing stages where the player drags a magic wand along paths in
 * scene_3, a doll cutscene, a speech stage keyed to the word denmark, and a closing cutscene. The
 * inner stage classes read the sceneThree, magicWand and yangYang fields through the private
 * getters, so they depend on onPrepare having filled them. The tracing stages share the wand and
 * the magic_paint_2 sound. Each picks its dialogue and finishing effects from its path's side and
 * index.
 */
package com.obmebex.ai.obteno.game.d.scene00f;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class DScene00fWorld extends BaseSceneWorld<DScene00fGame, DScene00fAsset> {

    /**
     * Scene skeletons captured in onPrepare. sceneThree holds the bd and sd path bones and slots
     * the tracing stages work on.
     */
    private SpineAnimationEntity3 sceneOne, sceneTwo, sceneThree;

    //仙女动画
    private SpineAnimationEntity3 fairy;
    //yy 任务中的动画
    private YangYangEntity yangYang;
    /**
     * Pen that follows the traced path. pathMoveAction tweens its scale to 1 when a stroke begins,
     * and answerAction tweens it to 0 afterwards.
     */
    private SpineAnimationEntity3 magicWand;

    public DScene00fWorld(DScene00fAsset data) {
        super(data);
    }

    /**
     * 播放过场动画
     */
    private void playCutsceneSequence() {
        // startStages receives the stages in this order, so the four strokes come between
        // cutscene_1 and the doll and speech stages: bd_path_1, bd_path_2, sd_path_1, sd_path_2.
        FluentSpineStage stage1 = new FluentSpineStage().withName("cutscene_1");//开场动画

        // Each TracePath builds its name as side + "_path_" + index; for example ("bd", 1) gives
        // bd_path_1, which is both the bone name and the slot name looked up in scene_3.
        TracePath paintBd1 = new TracePath("bd", 1);
        TracePath paintBd2 = new TracePath("bd", 2);
        TracePath paintSd1 = new TracePath("sd", 1);
        TracePath paintSd2 = new TracePath("sd", 2);

        FluentSpineStage stage2 = new DollCutscene().withName("cutscene_2");

        AsrCutscene stage3 = new AsrCutscene();//asr语音
        FluentSpineStage stage4 = new FluentSpineStage().withName("cutscene_3");//完成动画
        startStages(stage1, paintBd1, paintBd2, paintSd1, paintSd2, stage2, stage3, stage4);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        SpineAnimationEntity3 sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // Puts the loaded bg1 texture into scene_1's bg1 region; bg2 and bg3 go into scene_2 and
        // scene_3 the same way.
        sceneOneEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneOneEntity.setSlotKeyword(1,"idle_1");
        this.sceneOne = sceneOneEntity;

        SpineAnimationEntity3 sceneTwoEntity = (SpineAnimationEntity3) getEntity("scene_2");
        sceneTwoEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
        sceneTwoEntity.setSlotKeyword(1,"idle_1");
        sceneTwoEntity.setSlotKeyword(2,"idle_2");
        // scene_2 starts hidden, while scene_1 and scene_3 are left visible.
        sceneTwoEntity.hide();
        this.sceneTwo = sceneTwoEntity;

        SpineAnimationEntity3 sceneThreeEntity = (SpineAnimationEntity3)getEntity("scene_3");
        sceneThreeEntity.setRegion("bg3",asset.getTextureRegion("bg3"));
        sceneThreeEntity.setSlotKeyword(1,"arrow_idle");
        this.sceneThree = sceneThreeEntity;

        this.fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0,"idle");
        this.fairy.setSlotKeyword(1,"site_star");

        // Wraps the raw yy skeleton in YangYangEntity, which supplies talk. replaceEntity then
        // puts the wrapper in the world in place of the raw skeleton.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        //笔尖管理
        this.magicWand = (SpineAnimationEntity3)getEntity("magic_wand");
        this.magicWand.setSlotKeyword(0,"idle");
        // TracePath.prepare sets origin Y to 0 again before every stroke.
        this.magicWand.setOriginY(0);

        //泡泡隐藏初始化
        Entity bubble = getEntity("bubble");
        // The bubble and the doll both start hidden; the speech stage later plays asr_finish on
        // the doll.
        bubble.hide();

        //娃娃隐藏初始化
        Entity doll = getEntity("doll");
        doll.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // These three loop names match the background-loop entries with file paths in EffectInfo.
        createSoundNamed("bg_idle_forest_1").loop();
        createSoundNamed("bg_idle_water_1").loop();
        createSoundNamed("bg_idle_water_2").loop();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
        // Starts the whole eight-stage sequence once the base class has marked the game started.
        playCutsceneSequence();
    }

    /**
     * One tracing stroke. SpineDragController drives the wand along the scene_3 path whose bone
     * and slot are named pathName, and prepare plugs in factories for the start, cancel, touch,
     * move, drag-end and end actions.
     */
    private class TracePath extends SpineDragController {

        /**
         * side is bd or sd and index is 1 or 2, as passed by playCutsceneSequence. pathName is
         * fixed at construction, and the anonymous actions read it through getPathName.
         */
        private final String side;
        private final int index;
        private final String pathName;

        private TracePath(String side, int index) {
            this.side = side;
            this.index = index;
            this.pathName = side + "_path_" + index;
        }
        @Override
        public void prepare() {
            // Only the first stroke of each side speaks its intro line, and bd_path_1 also shows
            // the writing title. Both bd strokes end with line four and both sd strokes with line
            // six.
            if (this.side.equals("bd")) {
                if (this.index == 1) {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterDdTitle);
                    getYangYangEntity().talk("d_scene00f_3_yangyang");
                }
                setEndActionFactory(this::yangYangLineFour);
            } else {
                if (this.index == 1) {
                    getYangYangEntity().talk("d_scene00f_5_yangyang");
                }
                setEndActionFactory(this::yangYangLineSix);
            }
            // Resets the wand origin at the start of each stroke, as onPrepare does once.
            getMagicWand().setOriginY(0);
            // The cancel factory returns pathMoveAction, which moves the wand to this path's bone
            // and plays the path's _start animation.
            setCancelActionFactory(this::pathMoveAction);
            setTouchDownFactory(this::onTouchDown);
            setTouchUpFactory(this::onTouchUp);
            // Binds the controller to this path's bone and slot in scene_3, with the magic wand as
            // the last argument; a wrong pathName makes both lookups miss.
            initSpine(getSceneThree(), this.pathName, getSceneThree().findBone(this.pathName), getSceneThree().findSlotByName(this.pathName), getMagicWand());
            // Each bone is linked through linkToSpine, which builds a BoneLink with 210 as its
            // second argument.
            setLinkFactory(TracePath::linkToSpine);
            setMoveFactory(this::paintMagic);
            setDragEndFactory(this::stopPaint);
            setSoundName("funny_ddd_$");
            setStartActionFactory(this::answerAction);
        }

        /**
         * Plays touch_down_1 and sets the wand to a looping trace_idle on track 1 and select on
         * track 2. onTouchUp answers on the same tracks with trace_stop and unselect.
         */
        private Action onTouchDown(Entity entity, Vector2 v){
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    createSoundNamed("touch_down_1");
                    getMagicWand().setTrackAnimation(1,"trace_idle").loop();
                    getMagicWand().setTrackAnimation(2,"select");
                }
            };
        }

        private Action onTouchUp(Entity entity, Vector2 v){
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    getMagicWand().setTrackAnimation(1,"trace_stop");
                    getMagicWand().setTrackAnimation(2,"unselect");
                }
            };
        }

        private Action yangYangLineFour() {
            return getYangYangEntity().talk("d_scene00f_4_yangyang");
        }

        private Action yangYangLineSix() {
            return getYangYangEntity().talk("d_scene00f_6_yangyang");
        }

        //播放写字音效
        private Action paintMagic(Vector2 from, Vector2 to){
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        //停止写字音效
        private Action stopPaint(Vector2 pos){
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Static, so prepare can pass it as TracePath::linkToSpine.
         */
        private static BoneLink linkToSpine(Bone point) {
            return new BoneLink(point, 210);
        }

        /**
         * Timed action that ends only when stopPath calls stop. It places the wand on the path
         * bone's world position and plays the path's _start animation. When that finishes it plays
         * touch_down_metal_1 and scales the wand to 1 over 0.5 s before stopping. For bd_path_1 it
         * also starts bgm_v1_193 after 1.2 s, the timing EffectInfo notes for that track.
         */
        private TimedFunctionAction pathMoveAction(){
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    getMagicWand().setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(getSceneThree().findBone(getPathName(TracePath.this))));
                    getSceneThree().setAnimation(getPathName(TracePath.this) + "_start")
                            .setTask(() -> onPathStarted());
                    if (getPathName(TracePath.this).equals("bd_path_1")) {
                        delayRun(() -> playPathMusic(), 1.2f);
                    }
                }

                private void onPathStarted() {
                    createSoundNamed("touch_down_metal_1");
                    getMagicWand().tweenScale(1,0.5f).setTask(() -> stopPath());
                }

                private void stopPath(){
                    stop();
                }

                private void playPathMusic () {
                    playMusicNamed("bgm_v1_193");
                }
            };
        }

        /**
         * Start action of the controller. It plays right_answer_1 and shrinks the wand to 0 over
         * 0.5 s. The second strokes, bd_path_2 and sd_path_2, also play the d_$ effect. The last
         * stroke, sd_path_2, also fades the world out over 3 s, stops the music when the fade
         * ends, and ends the title.
         */
        private Action answerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    DScene00fWorld.this.createSoundNamed("right_answer_1");
                    if (getPathName(TracePath.this).equals("bd_path_2") || getPathName(TracePath.this).equals("sd_path_2")){
                        playEffectNamed("d_$").setTask(() -> finishAnswerDelay());
                    }else{
                        // First strokes play no d_$ effect, so the 0.5 s delay is set here rather
                        // than from the effect's callback.
                        setDelay(0.5f);
                    }
                    getMagicWand().tweenScale(0,0.5f).setTask(() -> finishAnswerTail());
                    if (getPathName(TracePath.this).equals("sd_path_2")) {
                        DScene00fWorld.this.fadeOut(3.0f).setTask(() -> stopAnswerMusic());
                        DScene00fWorld.this.endTitle();
                    }
                }

                // This callback and finishAnswerTail each set the same 0.5 s delay, one when the
                // d_$ effect completes and one when the scale tween completes.
                private void finishAnswerDelay() {
                    setDelay(0.5f);
                }

                private void finishAnswerTail() {
                    setDelay(0.5f);
                }

                private void stopAnswerMusic() {
                    DScene00fWorld.this.stopMusic();
                }
            };
        }

        /**
         * Lets the anonymous actions read the outer stroke's name through
         * getPathName(TracePath.this).
         */
        static String getPathName(TracePath paintTrace) {
            return paintTrace.pathName;
        }
    }

    /**
     * 接受asr语音，上来执行东西，收尾，语音回调
     */
    private class AsrCutscene extends SpeechShootStage {
        @Override
        public void preConfigure() {
            //加载谁的资源进行识别
            setAnimation((SpineAnimationEntity3) DScene00fWorld.this.getEntity("asr"));
            // The single keyword denmark matches the denmarkObtenoWord that DollCutscene passes to
            // the guide sequence just before this stage.
            setKeywords("denmark");
            AsrCutscene stage = this;
            // Wires the speech stage's hooks. Start speaks yangyang line nine, prepare plays
            // asr_in, fire plays asr_finish on three entities, and finish ends the title.
            setStartAction(stage::yangYangDialogueNine);
            setPrepareAction(stage::listenAsr);
            setFireAction(stage::asrFinishEffects);
            setFinishAction(stage::finishPuzzle);
        }

        private Action yangYangDialogueNine(){
            return getYangYangEntity().talk("d_scene00f_9_yangyang");
        }

        private Action listenAsr() {
            return new InstantFunctionAction () {

                @Override
                public void execute () {
                    DScene00fWorld.this.createSoundNamed("asr_in");
                }
            };
        }

        private Action asrFinishEffects() {
            // Starts asr_finish on the asr_effect skeleton, the doll and the YangYang wrapper
            // together. Each completion callback sets the same 0.33333334 s delay.
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    SpineAnimationEntity3 asrEffect = (SpineAnimationEntity3) DScene00fWorld.this.getEntity("asr_effect");
                    asrEffect.setAnimation("asr_finish")
                            .setTask(() -> onAsrEffectFinish());
                    ((SpineAnimationEntity3) DScene00fWorld.this.getEntity("doll")).setAnimation("asr_finish")
                            .setTask(() -> onDollFinish());
                    getYangYangEntity().setAnimation("asr_finish")
                            .setTask(() -> onYangYangFinish());
                }

                private void onAsrEffectFinish() {
                    setDelay(0.33333334f);
                }


                private void onDollFinish() {
                    setDelay(0.33333334f);
                }

                private void onYangYangFinish() {
                    setDelay(0.33333334f);
                }
            };
        }

        /**
         * Finish action of the speech stage; it clears the title shown by the doll cutscene's
         * guide sequence.
         */
        private Action finishPuzzle() {
           return new InstantFunctionAction() {
               @Override
               public void execute () {
                   DScene00fWorld.this.endTitle();
               }
           };
        }
    }

    /**
     * Cutscene_2 stage. prepare registers playDollScene under the audio/d_scene00f_8_doll key with
     * the flag true, and that method starts the guide sequence for the denmark word with the
     * learn-words title.
     */
    private class DollCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            DollCutscene cutscene = this;
            putRunnable("audio/d_scene00f_8_doll", true, () -> cutscene.playDollScene());
        }

        private void playDollScene() {
            DScene00fWorld.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.denmarkObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }
    }

    /**
     * Accessors the inner stage classes use; each returns null until onPrepare has set its field.
     */
    private SpineAnimationEntity3 getSceneThree() {
        return this.sceneThree;
    }

    private SpineAnimationEntity3 getMagicWand() {
        return this.magicWand;
    }

    private YangYangEntity getYangYangEntity() {
        return this.yangYang;
    }
}

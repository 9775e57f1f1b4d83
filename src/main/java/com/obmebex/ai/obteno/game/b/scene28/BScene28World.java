/*
 * Runs the scene as a chain of stages: an opening cutscene, a door hunt where the player must pick
 * the door whose control slot comes first, and a second cutscene. Then come tracing of uppercase B
 * over three paths and lowercase b over two, each letter closed by a finish step, and a last
 * cutscene. onPrepare caches the Spine entities and wraps yy in a YangYangEntity. The inner stages
 * read those fields for voices, animations and sounds, so they are null until onPrepare has run.
 * markGameStarted builds and starts the stage list, and all trace stages share the one
 * trace_control bone slot on the door skeleton.
 */
package com.obmebex.ai.obteno.game.b.scene28;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.List;

public class BScene28World extends BaseSceneWorld<BScene28Game, BScene28Asset> {

    /**
     * Main scene skeleton; onPrepare swaps its bg region for the bg image.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 policeSbEntity;

    private SpineAnimationEntity3 policeBbEntity;

    /**
     * Door skeleton that holds the selectable door slots, the letter path bones and slots, the
     * trace_control slot and the letter finish animations.
     */
    private SpineAnimationEntity3 doorEntity;

    private SpineAnimationEntity3 spareEntity;

    /**
     * Skeleton looked up under the sz_fairy key; LetterFinishStep plays the uppercase B praise
     * voice on it.
     */
    private SpineAnimationEntity3 fairyEntity26;

    /**
     * Wrapper around the yy skeleton that takes the skeleton's place in the world, so every talk
     * call in the stages goes through it.
     */
    private YangYangEntity yangYangEntity;

    public BScene28World(BScene28Asset asset) {
        super(asset);
    }



    @Override
    public void onPrepare(){
        super.onPrepare();
        // Lookups use the keys from AssetInfo and are cast without a check, so an entity of
        // another type fails here with a ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1,"idle_1");

        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        policeSbEntity.setSlotKeyword(0,"idle");

        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        policeBbEntity.setSlotKeyword(0,"idle");

        doorEntity = (SpineAnimationEntity3) getEntity("door");
        doorEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
        // Loops idle_1 on track 11 of the door, while each fail animation in FindDoorStage goes on
        // the track numbered by that door's tag.
        doorEntity.setTrackAnimation(11, "idle_1").loop();


        fairyEntity26 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity26.setSlotKeyword(0,"idle");
        fairyEntity26.setSlotKeyword(1,"site_star");

        // Both calls look up yy: the wrapper takes the skeleton, then replaceEntity puts the
        // wrapper in its place.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Resets the scene to cutscene_1, the same name the first stage in buildSequence plays.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are built only here, once the game is marked started, and they read the entity
        // fields set in onPrepare.
        buildSequence();
    }



    private void buildSequence(){
        // The list runs cutscene, door hunt, cutscene, three B strokes with the B finish, two b
        // strokes with the b finish, then the last cutscene. TracePath builds its bone and slot
        // name from the letter and index, and LetterFinishStep uses the same letter key.
        startStages(
                // 过场1
                new FluentSpineStage().withName("cutscene_1"),
                // 找门游戏
                new FindDoorStage(),
                // 过场2
                new FluentSpineStage().withName("cutscene_2"),
                // 描绘动画
                // 大写字母 B
                new BScene28World.TracePath("bb",1),
                new BScene28World.TracePath("bb",2),
                new BScene28World.TracePath("bb",3),
                new BScene28World.LetterFinishStep("bb"),

                // 小写字母 b
                new BScene28World.TracePath("sb",1),
                new BScene28World.TracePath("sb",2),
                new BScene28World.LetterFinishStep("sb"),
                // 过场3

                new FluentSpineStage().withName("cutscene_3")


        );

    }

    // ---------- Inner: FindDoorStage（找门游戏） ----------

    private class FindDoorStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Given as the idle prompt through setIdleActionSupplier, so the hint voice replays
         * whenever the base stage asks for an idle action.
         */
        private Action createIntroAction(){
            return yangYangEntity.talk("b_scene28_5_yangyang");
        }

        private Action createTouchFeedback(BoneSlotEntity entity, Vector2 point){
            // Every press plays touch_down_11, whichever door is pressed.
            return createSoundNamed("touch_down_11");
        }

        private Action createWrongFeedback(final BoneSlotEntity entity){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    // Every wrong door slot must carry an Integer tag, since a null tag throws on
                    // unboxing. Tag 2 plays 2_fail on track 2 with the wrong2 voice, tag 3 plays
                    // 3_fail with the wrong1 voice, and any other tag gets only its fail
                    // animation.
                    final int i = (Integer) entity.getTag();
                    doorEntity.setTrackAnimation(i, i + "_fail");
                        // 播放错误提示
                    if (i == 2){
                        yangYangEntity.talk("b_scene28_game1_wrong2_yangyang");
                    }else if( i == 3){
                        yangYangEntity.talk("b_scene28_game1_wrong1_yangyang");
                    }
                }
            };
        }

        private Action createEndAction(){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    // Closes the title shown in setupStage.
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage(){
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterBTitle);
            yangYangEntity.talk("b_scene28_4_yangyang");
            setIdleActionSupplier(() -> createIntroAction());
            // The first slot in the list returned for $_control is the correct door and the rest
            // are wrong choices, so the slot order of the door skeleton decides the answer.
            List<BoneSlotEntity> doors = doorEntity.findBoneSlots("$_control");
            BoneSlotEntity target = doors.get(0);
            setSingleEntity(target);
            setExtraEntities(ListUtils.without(doors,target));
            // A choice is judged when the touch lifts, not when it goes down.
            setMatchTrigger(BaseFindEntityStage.MatchTrigger.TouchUp);
            setPressAction((entity,point) -> createTouchFeedback(entity,point));
            setFailAction(entity -> createWrongFeedback(entity));
            setCompleteActionSupplier(() -> createEndAction());
        }



    }

    private class TracePath extends SpineDragController{

        private final String letter;
        private final int index;
        private final String pathName;
        private TracePath(String letter, int index){
            this.letter = letter;
            this.index = index;
            // For example, letter bb with index 2 gives bb_path_2, which names the door bone and
            // slot for this stroke and the bb_path_2_in animation.
            this.pathName = letter + "_path_" + index;
        }

        private Action createYangYangBbHint(){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    yangYangEntity.talk("b_scene28_7_yangyang");
                }
            };
        }

        private Action createYangYangSbHint(){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    yangYangEntity.talk("b_scene28_7_c_yangyang");
                }
            };
        }

        private Action createPaintCheck(Vector2 start, Vector2 end){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    // The paint loop starts only when no sound of that name is found, so repeated
                    // move events don't stack copies; createPaintClear stops it at drag end.
                    if (findSoundByName("magic_paint_2") == null){
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createPaintClear(Vector2 point){
            return new InstantFunctionAction(){
                @Override
                public void execute(){
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        /**
         * Places the shared trace slot at the path bone's world position and rotation and plays
         * the path's _in animation. When that finishes, it fades the slot to full alpha over 0.5 s
         * and stops the action once the tween ends.
         */
        private Action createTraceAction(BoneSlotEntity entity){
            return new TimedFunctionAction(){
                private void stepDone(){
                    stop();
                }

                private void moveTo(BoneSlotEntity t){
                    t.tweenAlpha(1f,0.5f).setTask(() -> stepDone());
                }

                @Override
                public void execute(){
                    entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(doorEntity.findBone(pathName)));
                    entity.setRotation(doorEntity.findBone(pathName).getRotation());
                    doorEntity.setAnimation(pathName + "_in").setTask(() -> moveTo(entity));
                    // Only the first B stroke starts the background music bgm_v1_127.
                    if (pathName.equals("bb_path_1")){
                        playEffectNamed("bgm_v1_127");
                    }
                }
            };
        }

        private Action createAnswerAction(BoneSlotEntity entity){
            return new TimedFunctionAction(){
                private void afterBb(){
                    setDelay(0.5f);
                }

                private void afterSb(){
                    setDelay(0.5f);
                }

                private void afterFade(BoneSlotEntity t){
                    addEntity(t);
                    setDelay(0.5f);
                }

                @Override
                public void execute(){
                    // 写对音效
                    createSoundNamed("right_answer_1");

                    // bb_path_3 and sb_path_2 are the last strokes of B and b. Only they play the
                    // letter's word voice and close the title; other strokes just set a 0.5 s
                    // delay.
                    if (pathName.equals("bb_path_3")){
                        playEffectNamed("b_scene28_game2_blue_all").setTask(() -> afterBb());
                        endTitle();
                    }else if (pathName.equals("sb_path_2")){
                        playEffectNamed("b_scene28_game3_beach_all").setTask(() -> afterSb());
                        endTitle();
                    }else{
                        setDelay(0.5f);
                    }
                    // The slot fades out over 0.5 s and is added back to the world when the fade
                    // ends, and the next stroke's prepare hides it again.
                    entity.tweenAlpha(0f,0.5f).setTask(() -> afterFade(entity));
                    if (pathName.equals("sb_path_2")){
                        // Only the last lowercase stroke starts a 3 s fade out.
                        fadeOut(3f);
                    }
                }
            };
        }

        @Override
        public void prepare() {
            // Only the first stroke of each letter shows the title and speaks the instruction;
            // later strokes of that letter skip this.
            if (pathName.equals("bb_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterBTitle);
                yangYangEntity.talk("b_scene28_6_yangyang");
            } else if (pathName.equals("sb_path_1")) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterbTitle);
                yangYangEntity.talk("b_scene28_7_b_yangyang");
            }

            // The hint depends only on the letter: each B stroke gets b_scene28_7_yangyang and
            // each b stroke gets b_scene28_7_c_yangyang.
            if (letter.equals("bb")) {
                setEndActionFactory(() -> createYangYangBbHint());
            } else {
                setEndActionFactory(() -> createYangYangSbHint());
            }

            // Every stroke stage takes the same trace_control slot and sets it back to alpha 0,
            // because the previous stroke left it faded and re-added.
            BoneSlotEntity entity = doorEntity.getBoneSlot("trace_control");
            entity.setAlpha(0f);
            entity.suspendBoneSlots();
            setTouchListeners(new ScaleTouchHandler<>(1.1f));

            // IK 定位与路径
            initSpine(doorEntity, pathName, doorEntity.findBone(pathName), doorEntity.findSlotByName(pathName), entity);


            setMoveFactory((start, end) -> createPaintCheck(start, end));
            setDragEndFactory(point -> createPaintClear(point));
            setSoundName("funny_bbb_$");


            // Both factories capture this slot, so the trace and answer actions move and fade the
            // same entity that initSpine was given.
            setCancelActionFactory(() -> createTraceAction(entity));
            setStartActionFactory(() -> createAnswerAction(entity));
        }



    }

    private class LetterFinishStep extends JadeStage {
        private String letter;

        private LetterFinishStep(String letter) {
            this.letter = letter;
        }

        private void onFinishTrace() {
            finish();
        }
        @Override
        public void onStart(){
            // For B, the fairy's praise voice plays first and then the door queue bb_finish,
            // bb_next runs. For b, the queue sb_finish, sb_next starts at once, and both branches
            // call finish when the door queue ends.
            if (letter.equals("bb")){
                playTalkAudio(fairyEntity26,"b_scene28_7_a_z").setTask(() -> onBbCutsceneEnd());
            }else{
                doorEntity.setAnimationQueue(letter + "_finish", letter + "_next").setTask(() -> onSbCutsceneEnd());
            }
        }
        private void onBbCutsceneEnd(){
            doorEntity.setAnimationQueue(letter + "_finish", letter + "_next").setTask(() -> onFinishTrace());
        }

        private void onSbCutsceneEnd(){

            finish();
        }
    }


}

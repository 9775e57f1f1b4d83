/*
 * Runs a review game on the "scene" Spine entity in three parts: four tracing stages along bp and
 * sp paths, a letter-matching stage on a book page, then a RibbonStage. onPrepare caches the
 * scene, the trace_control bone slot and the success-sound bag, and start stops cutscene_1 and
 * queues the stages. Each stage builds Action objects through factory callbacks.
 * TimedFunctionAction instances chain tween, animation or audio tasks that end in stop() or
 * setDelay. All four trace stages share traceControl and rightAnswerSounds, and each stage moves,
 * grows and shrinks the same control.
 */
package com.obmebex.ai.obteno.game.review.game265;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame265World extends BaseReviewWorld<ReviewGame265Game, ReviewGame265Asset> {

    /**
     * Every stage reads its bones, slots and animations, so onPrepare must set this before any
     * stage runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 audioEntity;

    private YangYangEntity yangYangEntity;

    /**
     * One control reused by every TracePathStage. The touch-down action places it on the current
     * path bone and scales it to 1, and the star action scales it back to 0.
     */
    private BoneSlotEntity traceControl;
    /**
     * createStarAction draws from this bag, and each trace stage registers createStarAction as its
     * start action factory.
     */
    private ShuffleBag<String> rightAnswerSounds;

    public ReviewGame265World(ReviewGame265Asset data) {
        super(data);
    }

    /**
     * Stage order is a named marker step, then tracing bp_path_1, bp_path_2, sp_path_1 and
     * sp_path_2, then the letter match and the ribbon. createStarAction keys its branches to the
     * exact pairs (bp, 2) and (sp, 2), so renaming or reordering these stages changes which stage
     * plays the mid cue and which one fades out.
     */
    private void addCutsceneStages() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new TracePathStage("bp", 1),
                new TracePathStage("bp", 2),
                new TracePathStage("sp", 1),
                new TracePathStage("sp", 2),
                new LetterMatchStage(),
                new RibbonStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // "scene" is the SPINE entry in AssetInfo, and the cast fails if the entity has another
        // type. The bg region is then swapped for the bg image asset.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        // 替换背景图片
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        
        // 获取追踪控制模板
        traceControl = sceneEntity.getBoneSlot("trace_control");
        // The template is set up once here because the stages share it; each TracePathStage later
        // sets its position, rotation and scale.
        traceControl.setOriginY(0);
        traceControl.suspendBoneSlots();

        // 随机音效池
        rightAnswerSounds = new ShuffleBag<>(new String[] {
                "right_answer_1",
                "effect_1", 
                "effect_2", 
                "effect_6"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops cutscene_1 before queuing the stages; the first queued step is a MarkedStep with
        // the same name.
        stopAnimations("cutscene_1");

        addCutsceneStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class TracePathStage extends SpineDragController {

        private String soundType;
        private int index;
        private String pathName;

        private TracePathStage(String soundType, int index) {
            this.soundType = soundType;
            this.index = index;
            // pathName is used as both the bone name and the slot name; for example, ("sp", 2)
            // gives "sp_path_2".
            this.pathName = this.soundType + "_path_" + this.index;
        }

        @Override
        public void prepare() {

			// Only the first trace stage (bp, 1) starts the BGM and the opening speaker cue, so
			// both play once across all four stages.
			if (soundType.equals("bp") && index == 1) {
				playMusicNamed("bgm_v1_270");
			}

            if (soundType.equals("bp") && index == 1) {
                playEffectNamed("p_game265_4_speaker");
            }

            setEndActionFactory(() -> createYangYangCue());

            // On cancel the stage runs createTouchDownAction, which puts traceControl back on this
            // path and scales it back to 1.
            setCancelActionFactory(() -> createTouchDownAction());

            // The scene needs a bone and a slot named pathName; traceControl is passed to the
            // controller along with them.
            initSpine(
                    sceneEntity, 
                    pathName, 
                    sceneEntity.findBone(pathName),
                    sceneEntity.findSlotByName(pathName),
                    traceControl);

            setSoundName("funny_ppp_$");
            setThreshold(60);
            
            // Touch plays a single tap sound, move starts the two paint loops, and drag end stops
            // both loops.
            setTouchDownFactory( (e, p) -> createTouchSoundAction( e, p));
            
            setMoveFactory( (p1, p2) -> createMagicPaintAction(p1, p2));
            setDragEndFactory( (p) -> createMagicPaintStopAction(p));
            
            setStartActionFactory(() -> createStarAction());
        }

        private Action createYangYangCue() {
            return playEffectNamed( "p_game265_5_speaker");
        }
        
        // 0 箭头出现
        private Action createTouchDownAction() {
            // Plays the arrow sound and snaps traceControl to the world position and rotation of
            // this stage's path bone. It calls stop() once tweenScale(1, 0.5f) finishes.
            return new TimedFunctionAction() {
                
                @Override
                public void execute() {
                    createSoundNamed( "touch_down_20");
                    
                    // 设置空间和位置
                    traceControl.setPosition( com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone( pathName)));
                    traceControl.setRotation( sceneEntity.findBone( pathName).getRotation());
                    
                    // 显示淡入任务
                    traceControl.tweenScale( 1, 0.5f).setTask(() -> onTouchDownDone());
                }
                
                private void onTouchDownDone() {
                    stop();
                }
            };
        }

        // 0 触摸音 触摸时播放一声
        private Action createTouchSoundAction(Entity target, Vector2 touchPoint) {
            // Plays touch_down_1 once for each touch-down callback.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed( "touch_down_1");
                }
            };
        }

        // 1 拖拽写字 触摸移动过程中一直播放
        private Action createMagicPaintAction(Vector2 fromPoint, Vector2 toPoint) {
            // Move events arrive many times during one drag, so each loop sound is created only
            // when findSoundByName finds no existing copy. Without these checks, every move would
            // add another copy.
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed( "magic_paint_2");
                    }
                    if (findSoundByName("magic_paint_ice") == null) {
                        createSoundNamed( "magic_paint_ice");
                    }
                }
            };
        }

        // 2 结束写字声音
        private Action createMagicPaintStopAction(Vector2 releasePoint) {

            // Stops both paint loops so that neither keeps playing after release.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed( "magic_paint_2");
                    stopSoundNamed( "magic_paint_ice");
                }
            };
        }

        private Action createStarAction() {
            // The branch depends on which stage this is. (bp, 2) plays an effect and then waits
            // 0.5, (sp, 2) calls fadeOut(3) and chains p_game265_6_z, and every other stage just
            // sets a 0.5 delay.
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    // 随机播放音效
                    ShuffleBag<String> starSounds = rightAnswerSounds;
                    // Each call draws the next name from the bag that all four trace stages share.
                    createSoundNamed( starSounds.next());

                    if (soundType.equals("bp") && index == 2) {
                        playEffectNamed( "p_$").setTask(() -> waitAfterCue());
                    } else if (soundType.equals("sp") && index == 2) {
                        fadeOut(3);
                        playEffectNamed( "p_$").setTask(() -> playFinalCue());
                    } else {
                        setDelay(0.5f);
                    }
                    
                    // 星星特效
                    SpineEffectFactory.createSpineEffect( getWorld(), "vfx_star", traceControl.getPosition())
                        .setScale( 0.3f)
                        .build();
                    
                    // Shrinks traceControl to 0, so it is hidden until the next stage's touch-down
                    // action scales it back to 1.
                    traceControl.tweenScale( 0, 0.5f).setTask(() -> endStar());
                }
                
                // Reached only from the (sp, 2) branch, after its p_$ effect finishes.
                private void playFinalCue() {
                    playEffectNamed( "p_game265_6_z").setTask(() -> waitBeforeCue());
                }
                
                private void waitBeforeCue() {
                    setDelay(0.5f);
                }
                
                private void waitAfterCue() {
                    setDelay(0.5f);
                }
                
                private void endStar() {
                    setDelay(0.5f);
                }
            };
        }
    }

    private class LetterMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * bpIndex and spIndex count matches in each group and pick the next target bone and
         * animation; matchCount counts all matches.
         */
        private int bpIndex;
        private int spIndex;
        private int matchCount;

        /**
         * createFailAction takes one name from this bag for each wrong choice.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[] {
                "wrong_buduio_$",
                "wrong_try_again_$",
                "wrong_no_no_$", 
                "wrong_nope_$", 
                "wrong_not_right_$"});

        @Override
        public void setupStage() {
            
            playMusicNamed( "bgm_78");

            createAudio( "bg_idle_water");
            
            // 播放开场白
            playEffectNamed( "p_game265_7_speaker");

            setIdleActionSupplier(() -> createYangYangIntroAction());

        	// The first six control slots found are the answers, and the rest are extras.
        	// subList(0, 6) throws IndexOutOfBoundsException if fewer than six are found. The copy
        	// keeps entities from being a view of boneSlotEntities.
        	List<BoneSlotEntity> boneSlotEntities = sceneEntity.findBoneSlots("$_control");
        	List<BoneSlotEntity> entities = new ArrayList<BoneSlotEntity>(boneSlotEntities.subList(0, 6));
        	List<BoneSlotEntity> extraEntities = ListUtils.withoutAll(boneSlotEntities, entities);
        	
            setEntities(entities);
            setExtraEntities(extraEntities);

            // The turn-page action gets every control slot, extras included, so each letter that
            // has an idle animation starts looping.
            setStartActionSupplier( () -> createTurnPageAction( boneSlotEntities));

            // The success and fail handlers receive the chosen slot; the success handler also gets
            // entities to size its last-match check.
            setSuccessAction((e) -> createMatchAction( entities, e));
            setFailAction( (e) -> createFailAction(e));
            setCompleteActionSupplier(() -> createEndAction());
        }
        
        private Action createYangYangIntroAction() {
            return playEffectNamed( "p_game265_8_speaker");
        }
        
        // 0 翻书
        private Action createTurnPageAction( List<BoneSlotEntity> cueEntities) {
            // Plays turn_page and calls stop() only when it finishes. Meanwhile idle_1 loops
            // without a track and each slot's letter idle starts at once.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    
                    // 1 播放翻页动画
                    sceneEntity.setAnimation( "turn_page").setTask(() -> finishTurnPage());
                    sceneEntity.playWithoutTrack( "idle_1").loop();
                    
                    // 2 字母待机动画
                    cueEntities.stream().forEach( e -> playLetter( e));
                }
                
                private void playLetter(BoneSlotEntity entity) {
                    playLetterIdle(entity);
                }
                
                private void finishTurnPage() {
                    stop();
                }
            };
        }
        
        // 1 匹配成功(音效 动画)
        private Action createMatchAction(List<BoneSlotEntity> cueEntities, BoneSlotEntity choice) {
            // Moves the chosen slot to the next free target of its group, then plays that target's
            // match animation on the scene.
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    matchCount++;
                    // With six entities this becomes true when matchCount reaches 5.
                    boolean isLastMatch = (matchCount == cueEntities.size() - 1);
                    int choiceTag = (Integer) choice.getTag();

                    playEffectNamed( "p_$").withCallback(audio -> onMatchSound( isLastMatch, audio));

                    stopLetterIdle(choice);

                    // Example: the first bp match raises bpIndex to 1. The slot shrinks to 0.3 and
                    // moves to bone bp_1_target over 0.4, then is hidden while bp_1_match plays.
                    if (getSoundType(choice).equals("bp")) {
                        bpIndex++;
                        Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bp_" + bpIndex + "_target"));
                        String animationName = "bp_" + bpIndex + "_match";
                        choice.tweenScale(0.3f, 0.4f);
                        choice.tweenPosition(targetPoint, 0.4f).setTask(() -> playBpMatch(choice, animationName));
                    } else {
                        spIndex++;
                        Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("sp_" + spIndex + "_target"));
                        String animationName = "sp_" + spIndex + "_match";
                        choice.tweenScale(0.3f, 0.4f);
                        choice.tweenPosition(targetPoint, 0.4f).setTask(() -> playSpMatch(choice, animationName));
                    }
                    
                }
                
                // Runs when the match effect calls back. The last-match cue plays only if the
                // audio reports complete and isLastMatch was true when this match began.
                private void onMatchSound(boolean isLastMatch, AudioGroup audio) {
                    setDelay(0.5f);
                    if (audio.isComplete()) {
                        if (isLastMatch) {
                            playEffectNamed( "p_game265_game2_last_speaker");
                        }
                    }
                }
                
                private void playBpMatch(BoneSlotEntity choice, String animationName) {
                    choice.hide();
                    sceneEntity.playWithoutTrack( animationName).setTask(() -> onBpDone());
                }
                
                private void onBpDone() {
                    setDelay(0.5f);
                }
                
                private void playSpMatch(BoneSlotEntity choice, String animationName) {
                    choice.hide();
                    sceneEntity.playWithoutTrack( animationName).setTask(() -> onSpDone());
                }
                
                private void onSpDone() {
                    setDelay(0.5f);
                }
               
            };
        }

        // 2 匹配失败(音效 动画)
        private Action createFailAction(BoneSlotEntity choice) {
            // Plays the next wrong sound, then plays letter_<tag>_fail on the track numbered by
            // the tag; for example, tag 7 uses track 7 and letter_7_fail. Afterwards it restarts
            // that letter's idle and stops.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame265World.this.playEffectNamed(wrongSounds.next());
                    int choiceTag = (Integer) choice.getTag();
                    sceneEntity.setTrackAnimation(choiceTag, "letter_" + choiceTag + "_fail").setTask(() -> onFailDone(choice));
                }
                
                private void onFailDone(BoneSlotEntity choice) {
                    playLetterIdle(choice);
                    stop();
                }

            };
        }

        // 3 结束
        private Action createEndAction() {
            // Plays the closing cue, waits 0.5 through delayRun, then calls stop(), so the action
            // ends only after both the cue and the pause.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed( "p_game265_9_z").setTask(() -> waitAndFinish());
                }
                
                private void waitAndFinish() {
                    delayRun(() -> finishEnd(), 0.5f);
                }
                
                private void finishEnd() {
                    stop();
                }

            };
        }

        /**
         * Tags 1, 2 and 3 map to "sp", and any other tag maps to "bp". The tag must be an Integer:
         * another type throws ClassCastException, and null throws NullPointerException on
         * unboxing.
         */
        private String getSoundType(BoneSlotEntity choice) {
            int choiceTag = (Integer) choice.getTag();
            switch (choiceTag) {
                case 1:
                case 2:
                case 3:
                    return "sp";
                    
                default:
                    return "bp";
            }
        }

        /**
         * Loops the idle on the track numbered by the tag, the same track the fail animation uses.
         * Letters without a letter_<tag>_idle animation are skipped.
         */
        private void playLetterIdle(BoneSlotEntity choice) {
            int choiceTag = (Integer) choice.getTag();
            String animationName = "letter_" + choiceTag + "_idle";
            if (sceneEntity.findAnimation( animationName) != null) {
                sceneEntity.setTrackAnimation( choiceTag, animationName).loop();
            }
        }

        /**
         * Builds the same letter_<tag>_idle name as playLetterIdle and looks the animation up only
         * when it exists.
         */
        private void stopLetterIdle(BoneSlotEntity choice) {
            int choiceTag = (Integer) choice.getTag();
            String animationName = "letter_" + choiceTag + "_idle";
            if (sceneEntity.findAnimation( animationName) != null) {
                sceneEntity.getAnimationByName( animationName);
            }
        }
    }
}

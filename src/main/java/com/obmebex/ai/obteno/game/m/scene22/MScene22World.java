/*
 * Runs scene 22's ruler game over eleven levels: a press grows a Spine stick and the release is
 * judged. start plays cutscene_1, the background sounds and the music; markGameStarted then queues
 * cutscene_1, LevelStage 1 to 11 and cutscene_2. Each LevelStage drives sceneOneEntity's track 0
 * while pressed and compares getTrackSpeed(0) with two event times from that level's animation.
 * The four entity fields are set only in onPrepare and are shared by every stage.
 */
package com.obmebex.ai.obteno.game.m.scene22;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.stream.Collectors;

public class MScene22World extends BaseSceneWorld<MScene22Game, MScene22Asset> {


    /**
     * Each stage uses sceneOneEntity as the stick and yangYangEntity for speech, so onPrepare must
     * fill these before any stage runs.
     */
    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneOneEntity;

    private SpineAnimationEntity3 fairyEntity202;
    private YangYangEntity yangYangEntity;

    public MScene22World(MScene22Asset asset){
        super(asset);
    }

    /**
     * Lists the stages in play order; only cutscene_2 sets a duration, 0.5, and markGameStarted is
     * the only caller.
     */
    private void scheduleCutscenes(){
        this.startStages(
                new FluentSpineStage().withName("cutscene_1"),

                new LevelStage(1),
                new LevelStage(2),
                new LevelStage(3),
                new LevelStage(4),
                new LevelStage(5),
                new LevelStage(6),
                new LevelStage(7),
                new LevelStage(8),
                new LevelStage(9),
                new LevelStage(10),
                new LevelStage(11),


                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    /**
     * One round of the stick game: a full-world placeholder takes touches, and level picks the
     * stick_progress_level_N, level_N_fail_long and level_N_finish animations.
     */
    private class LevelStage extends EntityStage<PlaceholderEntity> {
        private final int level;
        /**
         * +1 grows and -1 shrinks the stick in updateStickLength; both a new level and each retry
         * set it back to 1.
         */
        private int direction;
        /**
         * Event times read in defineActions; a release length below minLength fails short, above
         * maxLength fails long, and anything between passes.
         */
        private float minLength;
        private float maxLength;
        private PlaceholderEntity placeholder;

        /**
         * True from a press to its release; while false the update listener leaves the stick where
         * it is.
         */
        private boolean progressing;



        @Override
        public void defineActions(){
            // Only level 1 shows the title and speaks the intro line; every level sets the hint
            // line as its pre-action.
            if (this.level == 1){
                showTitleAndSpeak(ObtenoWordBank.perceiveDistanceTitle);
                yangYangEntity.talk("m_scene22_3_yangyang");
            }
            setPreAction(this::createHintAction);
            setPositionFunction(this::getCenter);
            placeholder = new PlaceholderEntity(0, 0, getWorldWidth(), getWorldHeight());
            
           
            addEntity(placeholder);
            
            setEntity(placeholder);
            this.direction = 1;
            String _name = "stick_progress_level_" + level;
            sceneOneEntity.setAnimationName(_name);
            // Both bounds come from the first EventTimeline entry of the level's animation data: index 0
            // gives minLength and index 1 gives maxLength.
            this.minLength = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneOneEntity.findAnimation(_name), Animation.EventTimeline.class).get(0) .getEvents()[0].getTime();
            // Throws unless the first EventTimeline holds at least two events, so every
            // stick_progress_level_N animation needs them.
            this.maxLength = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneOneEntity.findAnimation(_name), Animation.EventTimeline.class).get(0) .getEvents()[1].getTime();
            //页面update监听
            ValueModifier<GameWorld> _modifier = (world, delta) -> updateStickLength(world, delta);
            addUpdateListener(_modifier);
            setExtraHandler(new AbstractTouchHandler<PlaceholderEntity>() {

                @Override
                public void onPress(PlaceholderEntity entity, float x, float y){
                    // Growth resumes from the current length and direction; the progress sound
                    // plays until the release stops it.
                    progressing = true;
                    createSoundNamed("stick_1_progress");
                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y){
                    // Touches stay off until a retry task reaches resetGameFlags, the only caller
                    // of enable here.
                    disable();
                    progressing = false;
                    stopSoundNamed("stick_1_progress");
                    // With bounds 1.2 and 1.6: a length of 1.0 fails short, 1.8 fails long, and
                    // 1.2 to 1.6 inclusive passes.
                    if (sceneOneEntity.getTrackSpeed(0) < minLength){
                        sceneOneEntity.setTrackAnimationQueue(0, "stick_fail_short","stick_restart").setTask(() ->
                                retryStick(_name));
                        // Too-short lines are spoken here; the too-long lines come from the
                        // voice_fail_long event in onVoiceEvent.
                        yangYangEntity.talk(RandomUtil.pickFrom(new String[]{"m_scene22_game1_wrong3_yangyang", "m_scene22_game1_wrong4_yangyang"}));
                    }else if (sceneOneEntity.getTrackSpeed(0) > maxLength){
                        // Spine adds translate values to the bone's setup position, so keyframe 0
                        // now starts the fail at the end bone's current place: end x 340 with
                        // setup x 100 stores 240. The edit stays in the animation data for later
                        // plays.
                        Bone _end = sceneOneEntity.findBone("end");
                        // Keeps only the timeline whose getBoneIndex() equals the end IK bone's getData().getIndex(). get(0)
                        // throws IndexOutOfBoundsException if none matches.
                        Animation.TranslateTimeline _bone = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneOneEntity.findAnimation("level_"+ String.valueOf(level) + "_fail_long"), Animation.TranslateTimeline.class)
                                .stream().filter(track -> {
                                    return track.getBoneIndex() == _end.getData().getIndex();
                                }).collect(Collectors.toList()).get(0);
                        // Keyframe 0 keeps its time getFrames()[0] and takes the differences between _end
                        // and its getData() values.
                        _bone.setFrame(0, _bone.getFrames()[0],
                                _end.getX() - _end.getData().getX(),
                                _end.getY() - _end.getData().getY());
                        // The retry goes to the queue's task, and input stays disabled until it
                        // runs.
                        sceneOneEntity.setTrackAnimationQueue(0, "level_"+ String.valueOf(level) + "_fail_long", "stick_restart")
                                .setTask(() ->
                                retryStickLong(_name));
                    }else{
                        placeEntity(placeholder);
                    }
                }

                private void retryStick(String stickAnim){
                    resetGameFlags();
                    sceneOneEntity.queueAnimation(0, stickAnim);
                    direction = 1;
                }

                private void retryStickLong(String stickAnim){
                    resetGameFlags();
                    sceneOneEntity.queueAnimation(0, stickAnim);
                    direction = 1;
                }

                
            });

            setCompleteAction(this::createEndAction);
            

        }

        /**
         * Levels 1 to 10 play level_N_finish on the stick, yangYangEntity and fairyEntity202 and
         * stop from the stick animation's task; level 11 edits cutscene_2, fades out, shows the
         * end title and stops. Both branches then play a random praise effect.
         */
        private Action createEndAction(){
            return new TimedFunctionAction() {
                @Override
                public void execute(){
                    if (level < 11){
                        final String finishAnim = "level_" + String.valueOf(level) + "_finish";
                        yangYangEntity.setAnimation(finishAnim);
                        fairyEntity202.setAnimation(finishAnim);
                        Bone _end = sceneOneEntity.findBone("end");
                        Animation.TranslateTimeline _bone = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneOneEntity.findAnimation(finishAnim), Animation.TranslateTimeline.class)
                                .stream().filter(track -> {
                                    return track.getBoneIndex() == _end.getData().getIndex();
                                }).collect(Collectors.toList()).get(0);
                        // Spine 3 translate timelines store time, x and y per keyframe, so
                        // getFrames()[3] is keyframe 1's time; equal offsets keep the end bone
                        // still between both keyframes.
                        _bone.setFrame(0, _bone.getFrames()[0],
                                _end.getX() - _end.getData().getX(),
                                _end.getY() - _end.getData().getY());
                        // Keyframe 1, at time getFrames()[3], gets the same two values as keyframe 0.
                        _bone.setFrame(1, _bone.getFrames()[3],
                                _end.getX() - _end.getData().getX(),
                                _end.getY() - _end.getData().getY());
                        sceneOneEntity.setAnimation(finishAnim)
                                .setTask(() -> onFinishAnimation());
                    }else {
                        Bone _end = sceneOneEntity.findBone("end");
                        // The last level edits keyframe 0 of cutscene_2 in this skeleton's data,
                        // so that animation starts from the end bone's current offset.
                        Animation.TranslateTimeline _bone = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(sceneOneEntity.findAnimation("cutscene_2"), Animation.TranslateTimeline.class)
                                .stream().filter(track -> {
                                    return track.getBoneIndex() == _end.getData().getIndex();
                                }).collect(Collectors.toList()).get(0);
                        _bone.setFrame(0, _bone.getFrames()[0],
                                _end.getX() - _end.getData().getX(),
                                _end.getY() - _end.getData().getY());
                        fadeOut(3);
                        endTitle();
                        stop();
                    }
                    // Runs after either branch, so level 11 also plays a praise effect, picked at
                    // random from ten names.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"right_great_$", "right_perfect_$", "right_bingo_$", "right_excellent_$", "right_well_done_$", "right_super_$",
                        "right_correct_$", "right_you_did_it_$", "right_thats_right_$", "right_hooray_$"}));
                }
                // Used only by levels 1 to 10; level 11 calls stop itself.
                private void onFinishAnimation(){
                    stop();
                }
            };
        }

        // While pressed, the stick length moves back and forth between 0 and the track end
        private void updateStickLength(GameWorld world, float delta){
            if (progressing){
                    // Steps by delta in the current direction; length 0.9, delta 0.016 and
                    // direction 1 give 0.916.
                    float _nextLength = sceneOneEntity.getTrackSpeed(0) + delta * direction;
                    // At the getTrackPosition(0) cap the length clamps and turns back, and at 0 it
                    // turns forward: cap 2.0, length 1.99 and delta 0.02 give 2.0 with direction
                    // -1.
                    if (_nextLength >= sceneOneEntity.getTrackPosition(0)){
                        _nextLength = sceneOneEntity.getTrackPosition(0);
                        direction = -1;
                        
                    }else if (_nextLength <= 0){
                        direction = 1;
                        _nextLength = 0;
                    }
                    sceneOneEntity.setTrackTime(0, _nextLength);
                }
        }

        // Undoes what a release set before a retry: the length stays still until the next press,
        // and the world takes touches again.
        private void resetGameFlags(){
            progressing = false;
            enable();
        }

        private void removePlaceholder(){
            world3.dragToEntity(placeholder);
        }

        /**
         * Autoplay presses, then calls removePlaceholder after (minLength + maxLength) / 2; bounds
         * 1.2 and 1.6 give 1.4, the middle of the passing range.
         */
        private void startStage(){
            world3.pressEntity(placeholder);
            delayRun(() -> removePlaceholder(), (minLength + maxLength)/2);
        }

        private Action createHintAction(){
            return yangYangEntity.talk("m_scene22_4_yangyang");
        }

        private Vector2 getCenter(PlaceholderEntity entity){
            return new Vector2(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
        }
        
        


        // Waits until enabled, then starts the stage on the worker
        @Override
        public void autoPlay() throws Exception {
            // Blocks this thread, polling every 50 ms, while world3 stays disabled, as after a
            // failed release.
            while(!world3.isEnabled()){
                Thread.sleep(50);
            }
            if (world3.isEnabled()){
                // startStage runs on Plugins.threadExecutor, not on this background thread.
                Plugins.threadExecutor.post(this::startStage);
                // Waits 3000 ms divided by FrameTiming.timeScale; a time scale of 2 gives 1500 ms.
                Thread.sleep((long) (3000.0f/ FrameTiming.timeScale));
            }
            Thread.sleep(50);
        }
        /**
         * level picks the animation names, the intro and the end branch.
         */
        private LevelStage(int level){
            this.level = level;
        }

    }

    
   
    /**
     * Only voice_fail_long from sceneOneEntity acts, picking one of two too-long lines; soundName
     * must be non-null.
     */
    private void onVoiceEvent(Entity entity, String voiceName, String soundName){
        if (soundName.equals("voice_fail_long")){
            yangYangEntity.talk(RandomUtil.pickFrom(new String[]{"m_scene22_game1_wrong1_yangyang", "m_scene22_game1_wrong2_yangyang"}));
        }
    }

    @Override
    public void onPrepare(){
        super.onPrepare();

        this.sceneBgEntity = (SpineAnimationEntity3) this.getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        //bg animation
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");
        sceneBgEntity.setSlotKeyword(3, "idle_3");

        this.sceneOneEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
        sceneOneEntity.setSlotKeyword(21, "idle_1");
        // Routes every event of the stick skeleton to onVoiceEvent, which plays the too-long
        // lines.
        sceneOneEntity.setListener((entity, voiceName, soundName) -> {
            onVoiceEvent(entity, voiceName, soundName);
        });

        this.fairyEntity202 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyEntity202.setSlotKeyword(0, "idle");
        fairyEntity202.setSlotKeyword(1, "site_star");
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));

        //yy
        replaceEntity(this.getEntity("yy"), yangYangEntity);


    }
    @Override
    public void init(){
        super.init();
    }
    @Override
    public void start(){
        // Only cutscene_1, the three looping background sounds and the music start here; the
        // stages wait for markGameStarted.
        super.start();
        resetAnimation("cutscene_1");
        this.createSoundNamed("bg_idle_water").loop();
        this.createSoundNamed("bg_idle_bird_1").loop();
        this.createSoundNamed("bg_idle_bird_2").loop();

        playMusicNamed("bgm_v1_252");

    }


    @Override
    public void markGameStarted(){
        super.markGameStarted();
        this.scheduleCutscenes();

    }


}

/*
 * Runs scene 00d. onPrepare binds the Spine entities and replaces the yy skeleton with a
 * YangYangEntity wrapper. start resets cutscene_1, starts two looping sounds and passes
 * startStages a FluentSpineStage named cutscene_1, followed by the Cutscene speech stage. That
 * stage has Yang Yang speak, shows a title, sets yummy as its keyword, plays asr_finish on five
 * entities in its fire step and ends the title. The inner stage reads the fields set in onPrepare
 * through static accessors, so onPrepare must run before the fire step or those reads return null.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene00dWorld extends BaseSceneWorld<YScene00dGame, YScene00dAsset> {

    /**
     * Scene skeleton. onPrepare gives it the bg texture, and the fire step plays asr_finish on it
     * and listens to its track events.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 snowEntity;
    /**
     * Fairy skeleton; the fire step reads it through getFairyEntity.
     */
    private SpineAnimationEntity3 fairyEntity360;
    /**
     * Wrapper that replaces the raw yy skeleton in onPrepare, so talk and the fire-step animation
     * go through it.
     */
    private YangYangEntity yangYangEntity;

    public YScene00dWorld(YScene00dAsset asset) {
        super(asset);
    }



    /**
     * Speech stage of the scene. preConfigure hands SpeechShootStage four action factories for its
     * start, prepare, fire and finish steps.
     */
    private class Cutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            // The one keyword, the same word the fourth voice line asks the player to repeat.
            setKeywords("yummy");
            // These are method references, so each time the stage asks for an action, a new one is
            // built rather than one built once here.
            setStartAction(this::createYangYangVoiceAction);
            setPrepareAction(this::createSwitchAction);
            setFireAction(this::createTriggerAction);
            setFinishAction(this::createEndAction);
        }

        /**
         * Plays the voice line that carries the name pattern, prompting the player to say yummy.
         */
        private Action createYangYangVoiceAction() {
            return yangYangEntity.talk("y_scene00d_4_yangyang");
        }

        private Action createSwitchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Shows and speaks the word-bank title; createEndAction closes it again with
                    // endTitle.
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoYTitle);
                }
            };
        }

        /**
         * Starts asr_finish on five entities at once, each with its own completion task. The scene
         * entity also reports track events, so the goodbye line plays at its trigger_voice point.
         */
        private Action createTriggerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("tp_out")).setAnimation("asr_finish").setTask(this::onTpOutFinish);
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onAsrEffectFinish);
                    // These static accessors read the outer world's fields, which are filled in
                    // onPrepare.
                    getYangYangEntity(YScene00dWorld.this).setAnimation("asr_finish").setTask(this::onYangYangFinish);
                    // The fairy's completion calls onSceneFinish. Every completion task sets the
                    // same delay, so which one is attached to which entity makes no difference.
                    getFairyEntity(YScene00dWorld.this).setAnimation("asr_finish").setTask(this::onSceneFinish);
                    getSceneEntity(YScene00dWorld.this).setAnimation("asr_finish")
                            .setValueCallback(this::onTrackEvent).setTask(this::onTrackDone);
                }

                // Each completion task sets the delay to 0.2. Whichever entity finishes last, the
                // action's delay is left at 0.2.
                private void onTpOutFinish() {
                    setDelay(0.2f);
                }

                private void onAsrEffectFinish() {
                    setDelay(0.2f);
                }

                private void onYangYangFinish() {
                    setDelay(0.2f);
                }

                private void onSceneFinish() {
                    setDelay(0.2f);
                }

                // Only trigger_voice has an effect, and other event names are ignored. equals is
                // called on event, so a null event would throw.
                private void onTrackEvent(String event) {
                    if (event.equals("trigger_voice")) {
                        // Plays the goodbye line as a named effect through the outer world rather
                        // than through an entity's talk.
                        YScene00dWorld.this.playEffectNamed("y_scene00d_5_all");
                    }
                }

                private void onTrackDone() {
                    setDelay(0.2f);
                }
            };
        }

        /**
         * Closes the title that createSwitchAction opened.
         */
        private Action createEndAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }



    /**
     * Static accessors that take the world as an argument. Cutscene calls them with
     * YScene00dWorld.this to reach the private fields.
     */
    static SpineAnimationEntity3 getSceneEntity(YScene00dWorld instance) {
        return instance.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(YScene00dWorld instance) {
        return instance.fairyEntity360;
    }

    static YangYangEntity getYangYangEntity(YScene00dWorld instance) {
        return instance.yangYangEntity;
    }


    private void playCutscene() {
        // Stages are passed in order: the non-interactive cutscene_1 stage first, then the speech
        // stage.
        startStages(new FluentSpineStage().withName("cutscene_1"), new Cutscene());
    }

    /**
     * 在此添加实体定义
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // getEntity looks up the key from AssetInfo; the cast relies on that entry being typed
        // SPINE.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the bg image, the only IMAGE entry in AssetInfo, into the skeleton's region named
        // bg.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(0, "idle");
        sceneEntity.setSlotKeyword(1, "fire");

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        fairyEntity360 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity360.setSlotKeyword(0, "idle");
        fairyEntity360.setSlotKeyword(1, "site_star");

        // The raw yy skeleton is wrapped first, and then that same raw entity is handed to
        // replaceEntity to be replaced by the wrapper. Later users such as the speech stage reach
        // the wrapper through the yangYangEntity field.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    /**
     * 加载游戏
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * 开始游戏
     */
    @Override
    public void start() {
        super.start();
        // Resets cutscene_1 before playCutscene queues the stage that uses that name.
        resetAnimation("cutscene_1");

        // Starts the two effects that EffectInfo marks as background loops.
        createAudio("bg_idle_snow");
        createAudio("fire_idle_7");

        // Runs last, after the loops are created, so the stages begin with the background sound
        // already set up.
        playCutscene();
    }

    /**
     * 标记游戏开始
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}

/*
 * Runs scene 8: onPrepare looks up the scene_bg, mirror, camera and bubble spine entities, and
 * start plays wind audio, loops the cloth_idle sound and runs a fixed chain of stages. The chain
 * is a cutscene, a drag stage on the mirror's cover slot, a title cutscene, a three-target tap
 * stage, and two closing cutscenes. The inner stages read the sceneBg, mirror and camera fields,
 * so onPrepare must run before start. The cover stage stops the cloth_idle loop that start began,
 * and the tap stage stores hint voice ids on the slots it finds under the HINT_VOICE key.
 */
package com.obmebex.ai.obteno.game.a.scene8;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class AScene8World extends BaseSceneWorld<AScene8Game, AScene8Asset> {

    /**
     * Serves as a key into bone slot data; HINT_VOICE holds the voice id of each slot's hint.
     */
    static enum GameState {
        HINT_VOICE
    }

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 mirror;
    private SpineAnimationEntity3 camera;
    
    public AScene8World(AScene8Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // These names match the SPINE entries in AssetInfo; each cast assumes the entity is a
        // SpineAnimationEntity3.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_p1", asset.getTextureRegion("bg_p1"));
        // Slots 1 to 5 get the keywords idle_1 to idle_5 in turn.
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");
        mirror = (SpineAnimationEntity3) getEntity("mirror");
        mirror.setSlotKeyword(1, "idle");
        camera = (SpineAnimationEntity3) getEntity("camera");
        // The bubble is kept only as a local, so it is set up and hidden here and not touched
        // again in this class.
        SpineAnimationEntity3 bubble = (SpineAnimationEntity3) getEntity("bubble");
        bubble.setRegion("s2_beach", asset.getTextureRegion("s2_beach"));
        bubble.hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        //=============================
        // 音乐
        //=============================
        createAudio("bg_idle_wind_8");

        //=============================
        // 动画
        //=============================
        createSoundNamed("cloth_idle").loop();

        //=============================
        // 剧情
        //=============================
        resetAnimation("cutscene_1");
        
        // The animation is reset to cutscene_1 first, which is the name of the first stage in the
        // chain.
        playCutscenes();

    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    /**
     * Lets the player drag the mirror's single cover_control slot. It replays a voice line when
     * idle, plays a cloth sound on press, plays cover_match on success and ends the title when the
     * stage completes.
     */
    private class CoverDragStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createCoverVoiceAction() {
            return playEffectNamed("a_scene8_4_yangyang");
        }

        private Action createClothTouchAction(BoneSlotEntity e, Vector2 finalTarget) {
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    createSoundNamed("touch_down_cloth");
                }
            };
        }
        
        private Action createClothMatchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                
                private void finishClothIdle() {
                    // Called as the task of cover_match, so this timed action lasts until that
                    // animation reports done.
                    this.stop();
                }
                @Override
                public void execute() {
                    stopSoundNamed("cloth_idle"); //cloth不用idle
                    mirror.getAnimationByName("idle");
                    mirror.setAnimation("cover_match").setTask(this::finishClothIdle);
                }
            };
        }
        
        private Action createCoverExitAction() {
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // 引入层
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            playEffectNamed("a_scene8_3_yangyang"); //引入

            // 子动作
            setIdleActionSupplier(this::createCoverVoiceAction);

            // 实体
            setSingleEntity(mirror.getBoneSlot("cover_control"));

            // 触摸
            setTouchMode(TouchMode.Drag);
            // The handler is built with 0.5f as its only argument.
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(0.5f));
            
            //按下时播放点击毯子的音效
            setPressAction(this::createClothTouchAction);
            
            //拖放正确 > cloth idle停，播放cover_match
            setSuccessAction(this::createClothMatchAction);

            // Ends the observation title that setupStage showed at the start of the stage.
            setCompleteActionSupplier(this::createCoverExitAction);
        }
    }
    
    /**
     * Asks the player to tap the three right_N_control slots on the background. Each hit bumps
     * matchCount, marks the slot with that count and moves a photo onto the camera. A miss plays
     * the hint of the first slot still enabled.
     */
    private class ItemMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity bedSlot;
        private BoneSlotEntity floorSlot;
        private BoneSlotEntity windowSlot;
        
        /**
         * Counts hits within this stage, from 0, so the first hit uses number_1, finish_1 and
         * match_1 on the camera.
         */
        private int matchCount = 0;
        
        private Action createIntroVoiceAction() {
            return playEffectNamed("a_scene8_12_yangyang");
        }

        private Action createItemTouchAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                // Runs when the right-answer voice ends and sets a delay of 0.5 on this action.
                private void waitThenFinish() {
                    this.setDelay(0.5f);
                }

                // Runs when the camera animation ends; it turns world input back on and sets the
                // same 0.5 delay.
                private void moveThenFinish() {
                    AScene8World.this.enable();
                    this.setDelay(0.5f);
                }
                
                @Override
                public void execute() {
                    // Input stays off from here until moveThenFinish runs, so no second tap lands
                    // while the camera animates.
                    AScene8World.this.disable();
                    
                    matchCount++;
                    playEffectNamed("a_scene8_game2_right$_all").setTask(this::waitThenFinish);
                    
                    // The tag is unboxed to int, so it must hold an Integer; a null tag would
                    // throw. For example, if the slot tagged 3 is hit first, right_3_number shows
                    // number_1, the background plays match_3, camera slot finish_1 shows photo_3
                    // and the camera plays match_1.
                    int slotId = (int) e.getTag(); //拿到实体的id
                    
                    sceneBg.setAttachment("right_"+slotId+"_number", "number_"+matchCount);
                    sceneBg.setAnimation("match_"+slotId);
                    
                    camera.setAttachment("finish_"+matchCount, "photo_"+slotId);
                    camera.setAnimation("match_"+matchCount).setTask(this::moveThenFinish);
                }
            };
        }
        
        /**
         * Takes the raw slot list and the miss position. The position is not used.
         */
        private Action createHintAction(List c, Vector2 finalTarget) {
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    // The elements are cast to BoneSlotEntity one by one. Only slots still enabled
                    // are kept, in list order.
                    List<BoneSlotEntity> slotList = (List<BoneSlotEntity>) c.stream()
                            .filter(o -> ((BoneSlotEntity) o).isEnabled())
                            .collect(Collectors.toList());
            
                    // If no slot is enabled, no hint plays. If bed is disabled but floor is not,
                    // the floor hint plays.
                    if(slotList.size() > 0) {
                        BoneSlotEntity misslot = slotList.get(0);
                        String hintId = (String) misslot.get(GameState.HINT_VOICE);
                        playEffectNamed(hintId);
                    }
                }
            };
        }
        
        private Action createExitAction() {
            return new InstantFunctionAction() {
                
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
        
        @Override
        public void setupStage() {
            // 引入层
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            playEffectNamed("a_scene8_11_yangyang"); //引入

            // 子动作
            setIdleActionSupplier(this::createIntroVoiceAction);

            // 实体
            List<BoneSlotEntity> list = sceneBg.findBoneSlots("right_$_control");
            bedSlot = list.get(0);
            floorSlot = list.get(1);
            windowSlot = list.get(2);
            setEntities(list);
            bedSlot.put(GameState.HINT_VOICE, "a_scene8_game2_bed_yangyang");
            floorSlot.put(GameState.HINT_VOICE, "a_scene8_game2_floor_yangyang");
            windowSlot.put(GameState.HINT_VOICE, "a_scene8_game2_window_yangyang");
            
            //点对以后：编号和照片放到相机上
            setSuccessAction(this::createItemTouchAction);

            //点错时：播放第一个未完成项目的提示语音
            setMissAction(pos -> createHintAction(list, pos));

            setCompleteActionSupplier(this::createExitAction);
        }
    }
    
    /**
     * Hooks named triggers to showing the safety title and to ending it. prepare registers the
     * show trigger with false and the dismiss trigger with true.
     */
    private class GameTitleStage extends FluentSpineStage {

        private void showGameTitle() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.safetyCommonSenseTitle);
        }

        private void hideGameTitle() {
            endTitle();
        }
        
        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", false, this::showGameTitle);
            putRunnable("trigger_dismiss_game_title", true, this::hideGameTitle);
        }

    }
    
    /**
     * Stages are passed in the order they play. Only the second and fourth, the cover drag and the
     * tap match, take player input.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new CoverDragStage(),
                new GameTitleStage().withName("cutscene_2"),
                //连连看
                new ItemMatchStage(),
                new FluentSpineStage().withName("cutscene_3"),
                // ending
                new FluentSpineStage().withName("cutscene_4")
        );
    }
}

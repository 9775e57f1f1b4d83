/*
 * Helpers for lip sync. Two methods read key times out of a Spine animation's timelines, and two
 * turn a rhubarb text file into mouth-open intervals. getRhubarbFile finds the .rhubarb file next
 * to a voice clip, and parseRhubarbData reads it into Vector3 spans. The timeline methods measure
 * where keys fall relative to a time. All methods are static and keep no state.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineTimelines;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeWorld;

import java.util.ArrayList;
import java.util.List;

/**
 * 口型同步工具类
 */
public class LipSyncUtils {

    /**
     * Returns the first positive value of getFrames() found, scanning timelines in the order SpineTimelines.ofType returns
     * them. That is the first hit, not the smallest across timelines. Returns -1 for a null
     * animation or when no value is positive.
     */
    public static float getFirstEventTime(Animation animation) {
        if (animation != null) {
            for (Animation.AttachmentTimeline timeline : SpineTimelines.ofType(animation, Animation.AttachmentTimeline.class)) {
                for (int i = 0; i < timeline.getFrameCount(); ++i) {
                    // Attachment timelines store one time per frame, so index i of getFrames() is
                    // frame i's time; a key at exactly 0 is passed over.
                    if (timeline.getFrames()[i] > 0) {
                        return timeline.getFrames()[i];
                    }
                }
            }
        }
        return -1;

    }

    /**
     * Only the first asset info of the named voice is used; the result is its sibling with the
     * same base name and a .rhubarb extension, e.g. voice/line01.mp3 maps to voice/line01.rhubarb.
     */
    public static FileHandle getRhubarbFile(JadeWorld world, String name) {
        JadeAssetInfo info = world.getAsset().getVoiceInfo(name)
                .toAssetInfos().get(0);

        String path = info.resolvePath(world.getGame());
        FileHandle mp3file = world.getAsset().getFileHandle(path);
        return mp3file.sibling(mp3file.nameWithoutExtension() + ".rhubarb");
    }

    /**
     * Each line must hold a time and a viseme separated by a tab, or parsing throws. Every run of
     * non-X visemes closed by an X becomes Vector3(run start, time of the closing X, lines in the
     * run). Trace: 0.0 X, 0.1 A, 0.2 B, 0.3 X gives (0.1, 0.3, 2). A run still open at the last
     * line is not added. A run that begins on the first line keeps start 0 and does not count that
     * first line.
     */
    public static List<Vector3> parseRhubarbData(FileHandle fileHandle) {
        List<Vector3> list = new ArrayList<Vector3>();

        String data = fileHandle.readString();
        String[] lines = data.split("\n");

        String lastViseme = null;
        float lastTime = 0;
        int closedMouthFrameCount = 0;

        for (String line : lines) {
            String[] parts = line.split("\t");

            float time = Float.parseFloat(parts[0]);
            String viseme = parts[1];
            if (lastViseme != null) {
                if (!viseme.equals("X")) {
                    if (lastViseme.equals("X")) {
                        closedMouthFrameCount = 0;
                        lastTime = time;
                    }
                    ++closedMouthFrameCount;
                } else if (!lastViseme.equals("X")) {
                    list.add(new Vector3(lastTime, time, closedMouthFrameCount));
                }
            }

            lastViseme = viseme;
        }

        return list;
    }
    
    /**
     * Time left until the next key after the current time, capped at the animation duration. AttachmentTimeline
     * timelines are checked first, then TranslateTimeline and then RotateTimeline only when nothing was found earlier. Each
     * inner loop stops at the first later key, which assumes times ascend within a timeline.
     */
    public static float getTimeUntilNextKeyframe(SpineTrackAction ta) {
        // Trace: current time 0.5, duration 2 and attachment keys 0, 0.4, 1.2 give endTime 1.2 and
        // a result of 0.7. With no key after 0.5 the result is 2 - 0.5 = 1.5.
        AnimationState.TrackEntry anim = ta.getAnimationState();

        Animation animation = anim.getAnimation();

        float currentTime = anim.getAnimationTime();
        float endTime = animation.getDuration();
        boolean hit = false;

        List<Animation.AttachmentTimeline> attachmentTimelines = SpineTimelines.ofType(animation,
                Animation.AttachmentTimeline.class);
        if (attachmentTimelines.size() > 0) {
            for (Animation.AttachmentTimeline st : attachmentTimelines) {
                for (int i = 0; i < st.getFrameCount(); i++) {
                    float time = st.getFrames()[i];
                    // The first later key ends the scan of this timeline. It replaces endTime only
                    // when earlier than what other timelines found, so across timelines the
                    // nearest key wins.
                    if (time > currentTime) {
                        if (time < endTime) {
                            endTime = time;
                            hit = true;
                        }

                        break;
                    }
                }
            }
        }

        if (!hit) {
            List<Animation.TranslateTimeline> scaleTimelines = SpineTimelines.ofType(animation,
                    Animation.TranslateTimeline.class);
            if (scaleTimelines.size() > 0) {
                for (Animation.TranslateTimeline st : scaleTimelines) {
                    for (int i = 0; i < st.getFrameCount(); i++) {
                        // Translate frames take three floats each, time first, so frame i's time
                        // sits at i*3; rotate frames below take two, hence i*2.
                        float time = st.getFrames()[i * 3];
                        if (time > currentTime) {
                            if (time < endTime) {
                                endTime = time;
                                hit = true;
                            }

                            break;
                        }
                    }
                }
            }
        }

        if (!hit) {
            List<Animation.RotateTimeline> rotateTimelines = SpineTimelines.ofType(animation, Animation.RotateTimeline.class);
            if (rotateTimelines.size() > 0) {
                for (Animation.RotateTimeline st : rotateTimelines) {
                    for (int i = 0; i < st.getFrameCount(); i++) {
                        float time = st.getFrames()[i * 2];
                        if (time > currentTime) {
                            if (time < endTime) {
                                endTime = time;
                            }

                            break;
                        }
                    }
                }
            }
        }

        return endTime - currentTime;
    }


}

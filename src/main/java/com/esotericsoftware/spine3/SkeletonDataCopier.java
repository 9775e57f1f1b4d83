package com.esotericsoftware.spine3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine3.attachments.Attachment;
import com.esotericsoftware.spine3.attachments.ClippingAttachment;
import com.esotericsoftware.spine3.attachments.LinkedMeshAttachment;
import com.esotericsoftware.spine3.attachments.MeshAttachment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Makes deep copies of SkeletonData.
 */
public class SkeletonDataCopier {

    // Key = Spine data, Value = Spine data copy
    private Map<BoneData3, BoneData3> boneMap = new HashMap<>();
    /**
     * These maps are only added to and never cleared, so a copier used for a second call still
     * holds the entries from the first.
     */
    private Map<SlotData, SlotData> slotMap = new HashMap<>();
    private Map<ConstraintData, ConstraintData> constraintMap = new HashMap<>();
    private Map<Attachment, Attachment> attachmentMap = new HashMap<>();
    private Map<EventData, EventData> eventMap = new HashMap<>();

    private void remapSkinAttachments(Skin skin) {
        // Attachments here are already copies; this points their references at other copies.
        for (Object key : skin.b.keys()) {
            Skin.SkinEntry skinEntry = (Skin.SkinEntry) key;
            remapAttachment(skinEntry.c);
        }
    }

    private Animation3 copyAnimation(Animation3 animation) {
        Array<Animation3.Timeline2> temp = new Array();
        for (Animation3.Timeline2 timeline : animation.e()) {
            temp.add(copyTimeline(timeline));
        }
        return new Animation3(animation.a_5, temp, animation.getDuration());
    }

    private Animation3.AttachmentTimeline copyAttachmentTimeline(Animation3.AttachmentTimeline timeline) {
        Animation3.AttachmentTimeline a = new Animation3.AttachmentTimeline(timeline.h());
        float[] times = timeline.i();
        String[] names = timeline.g();
        a.a = timeline.a;
        for (int f = 0; f < timeline.h(); f++)
            a.k(f, times[f], names[f]);
        return a;
    }

    private BoneData3 copyBone(BoneData3 bone, BoneData3 parent) {
        BoneData3 b = new BoneData3(bone, parent);
        b.l = bone.l;
        b.m = bone.m;
        copyColor(bone.n, b.n);
        return b;
    }

    /**
     * Copies are appended in source order. A bone with no entry in boneMap adds null.
     */
    private void remapBones(Array<BoneData3> data, Array<BoneData3> copy) {
        for (BoneData3 boneDataData : data) {
            copy.add(boneMap.get(boneDataData));
        }
    }

    /**
     * Copies the component values into an existing Color, so the copy never shares the source's
     * Color instance.
     */
    private void copyColor(Color from, Color to) {
        to.r = from.r;
        to.g = from.g;
        to.b = from.b;
        to.a = from.a;
    }

    private Animation3.RgbaTimeline copyRgbaTimeline(Animation3.RgbaTimeline timeline) {
        Animation3.RgbaTimeline a = new Animation3.RgbaTimeline(timeline.j());
        float[] times = timeline.i(), frames = timeline.o();
        a.e(timeline.c());
        // Times are written for every entry of the source times array first; the per-frame values
        // follow for j() frames.
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            // Values are stored 5 floats per frame, so frame 3 reads frames[15] to frames[19].
            int idx = f * 5;
            a.p(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4]);
        }
        return a;
    }

    private Animation3.DeformTimeline copyDeformTimeline(Animation3.DeformTimeline timeline) {
        Animation3.DeformTimeline a = new Animation3.DeformTimeline(timeline.j());
        float[] times = timeline.i();
        float[] curves = timeline.p();
        float[][] vertices = timeline.q();
        MeshAttachment attachment = timeline.g;
        a.e(timeline.c());
        // Points the copy at the skin copy of the attachment. A mesh that is in no skin maps to
        // null.
        a.r((MeshAttachment) attachmentMap.get(attachment));
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            a.s(f, curves[f], vertices[f]);
        }
        return a;
    }

    private Animation3.DrawOrderTimeline copyDrawOrderTimeline(Animation3.DrawOrderTimeline timeline) {
        Animation3.DrawOrderTimeline a = new Animation3.DrawOrderTimeline(timeline.h());
        float[] times = timeline.i();
        int[][] orders = timeline.g();
        for (int f = 0; f < timeline.h(); f++) {
            a.k(f, times[f], orders[f]);
        }
        return a;
    }

    private Event copyEvent(Event event) {
        Event a = new Event(event.f(), eventMap.get(event.b()));
        a.b = event.b;
        a.c = event.c;
        a.d = event.d;
        a.e = event.e;
        a.f = event.f;
        return a;
    }

    private EventData copyEventData(EventData data) {
        EventData a = new EventData(data.a);
        a.b = data.b;
        a.c = data.c;
        a.d = data.d;
        a.e = data.e;
        a.f = data.f;
        a.g = data.g;
        return a;
    }

    private Animation3.EventTimeline copyEventTimeline(Animation3.EventTimeline timeline) {
        Animation3.EventTimeline a = new Animation3.EventTimeline(timeline.h());
        Event[] events = timeline.g();
        for (int f = 0; f < timeline.h(); f++) {
            // Each event is copied rather than shared, and its data is resolved through eventMap.
            a.j(f, copyEvent(events[f]));
        }
        return a;
    }

    private IkConstraintData copyIkConstraint(IkConstraintData data) {
        IkConstraintData d = new IkConstraintData(data.a);
        d.b = data.b;
        d.c = data.c;
        remapBones(data.d, d.d);
        d.e = data.e;
        d.f = data.f;
        d.g = data.g;
        d.h = data.h;
        d.i = data.i;
        d.j = data.j;
        d.k = data.k;
        return d;
    }

    private Animation3.SequenceTimeline copySequenceTimeline(Animation3.SequenceTimeline timeline) {
        Animation3.SequenceTimeline a = new Animation3.SequenceTimeline(timeline.j());
        float[] times = timeline.i();
        float[] frames = timeline.o();
        a.r(timeline.p());
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            int idx = f * 6;
            // Each frame spans 6 floats. The fourth is truncated to int, and the last two are true
            // only when exactly 1f. Frame 2 reads frames[12] to frames[17].
            a.q(f, frames[idx], frames[idx + 1], frames[idx + 2], (int) frames[idx + 3], frames[idx + 4] == 1f, frames[idx + 5] == 1f);
        }
        return a;
    }

    private PathConstraintData3 copyPathConstraint(PathConstraintData3 data) {
        PathConstraintData3 p = new PathConstraintData3(data.a);
        p.b = data.b;
        p.c = data.c;
        remapBones(data.d, p.d);
        p.e = data.e;
        p.f = data.f;
        p.g = data.g;
        p.h = data.h;
        p.i = data.i;
        p.j = data.j;
        p.k = data.k;
        p.l = data.l;
        p.m = data.m;
        return p;
    }

    private Animation3.Translate3DTimeline copyTranslate3DTimeline(Animation3.Translate3DTimeline timeline) {
        Animation3.Translate3DTimeline a = new Animation3.Translate3DTimeline(timeline.j());
        float[] times = timeline.i();
        float[] values = timeline.o();
        a.r(timeline.p());
        for (int f = 0; f < times.length; f++) {
            a.k(f, times[f]);
        }
        for (int f = 0; f < timeline.j(); f++) {
            // Three floats per frame, so frame 2 reads values[6] to values[8].
            int idx = f * 3;
            a.q(f, values[idx], values[idx + 1], values[idx + 2]);
        }
        return a;
    }

    private Animation3.TranslateTimeline copyTranslateTimeline(Animation3.TranslateTimeline timeline) {
        Animation3.TranslateTimeline a;
        // ScaleTimeline is a TranslateTimeline subtype. Recreating the exact subclass keeps the
        // copy's concrete type, which a plain TranslateTimeline would lose.
        if (timeline instanceof Animation3.ScaleTimeline) {
            a = new Animation3.ScaleTimeline(timeline.j());
        } else {
            a = new Animation3.TranslateTimeline(timeline.j());
        }
        float[] times = timeline.i();
        float[] values = timeline.o();
        a.r(timeline.p());
        for (int f = 0; f < times.length; f++) {
            a.k(f, times[f]);
        }
        for (int f = 0; f < timeline.j(); f++) {
            // Two floats per frame, so frame 4 reads values[8] and values[9].
            int idx = f * 2;
            a.q(f, values[idx], values[idx + 1]);
        }
        return a;
    }

    private Animation3.RotateTimeline copyRotateTimeline(Animation3.RotateTimeline timeline) {
        Animation3.RotateTimeline a = new Animation3.RotateTimeline(timeline.j());
        float[] times = timeline.i();
        float[] values = timeline.p();
        a.b(timeline.d());
        for (int f = 0; f < times.length; f++) {
            a.k(f, times[f]);
        }
        for (int f = 0; f < timeline.j(); f++) {
            // Two floats per frame, so frame 3 reads values[6] and values[7].
            int idx = f * 2;
            a.q(f, values[idx], values[idx + 1]);
        }
        return a;
    }

    private Skin copySkin(Skin skin) {
        Skin s = new Skin(skin.a);
        remapBones(skin.c, s.c);
        // Constraints are resolved through constraintMap, so every constraint kind must be copied
        // before any skin.
        for (ConstraintData constraintData : skin.d) {
            s.d.add(constraintMap.get(constraintData));
        }
        for (Object key : skin.b.keys()) {
            Skin.SkinEntry skinEntry = (Skin.SkinEntry) key;
            Attachment a = skinEntry.c.a();
            // Each skin entry gets its own attachment copy. If one attachment object sits in
            // several skins, the map keeps the copy made last, and remapping and deform timelines
            // see only that one.
            attachmentMap.put(skinEntry.c, a);
            s.l(skinEntry.a, skinEntry.b, a);
        }
        return s;
    }

    private SlotData copySlot(SlotData slot) {
        SlotData s = new SlotData(slot.a, slot.b, boneMap.get(slot.c));
        copyColor(slot.d, s.d);
        // When slot.e is null, the copy's e is left as the constructor set it.
        if (slot.e != null) {
            copyColor(slot.e, s.e);
        }
        s.f = slot.f;
        s.g = slot.g;
        return s;
    }

    private Animation3.Timeline2 copyTimeline(Animation3.Timeline2 timeline) {
        if (timeline instanceof Animation3.AttachmentTimeline) {
            return (Animation3.Timeline2) copyAttachmentTimeline((Animation3.AttachmentTimeline) timeline);
        } else if (timeline instanceof Animation3.RgbaTimeline) {
            return (Animation3.Timeline2) copyRgbaTimeline((Animation3.RgbaTimeline) timeline);
        } else if (timeline instanceof Animation3.TwoColorTimeline) {
            return (Animation3.Timeline2) copyTwoColorTimeline((Animation3.TwoColorTimeline) timeline);
        } else if (timeline instanceof Animation3.RotateTimeline) {
            return (Animation3.Timeline2) copyRotateTimeline((Animation3.RotateTimeline) timeline);
        } else if (timeline instanceof Animation3.ScaleGroupTimeline) {
            return (Animation3.Timeline2) copyScaleGroupTimeline((Animation3.ScaleGroupTimeline) timeline);
        } else if (timeline instanceof Animation3.SequenceTimeline) {
            return (Animation3.Timeline2) copySequenceTimeline((Animation3.SequenceTimeline) timeline);
        } else if (timeline instanceof Animation3.WeightedTimeline) {
            return (Animation3.Timeline2) copyWeightedTimeline((Animation3.WeightedTimeline) timeline);
        } else if (timeline instanceof Animation3.TranslateTimeline) {
            return (Animation3.Timeline2) copyTranslateTimeline((Animation3.TranslateTimeline) timeline);
        } else if (timeline instanceof Animation3.Translate3DTimeline) {
            return (Animation3.Timeline2) copyTranslate3DTimeline((Animation3.Translate3DTimeline) timeline);
        } else if (timeline instanceof Animation3.DeformTimeline) {
            return (Animation3.Timeline2) copyDeformTimeline((Animation3.DeformTimeline) timeline);
        } else if (timeline instanceof Animation3.DrawOrderTimeline) {
            return (Animation3.Timeline2) copyDrawOrderTimeline((Animation3.DrawOrderTimeline) timeline);
        } else if (timeline instanceof Animation3.EventTimeline) {
            return (Animation3.Timeline2) copyEventTimeline((Animation3.EventTimeline) timeline);
        } else {
            // Any timeline type not listed here yields null, and copyAnimation adds that null to
            // the copied animation as is.
            return null;
        }
    }

    private TransformConstraintData copyTransformConstraint(TransformConstraintData data) {
        TransformConstraintData t = new TransformConstraintData(data.a);
        t.b = data.b;
        t.c = data.c;
        remapBones(data.d, t.d);
        t.e = data.e;
        t.f = data.f;
        t.g = data.g;
        t.h = data.h;
        t.i = data.i;
        t.j = data.j;
        t.k = data.k;
        t.l = data.l;
        t.m = data.m;
        t.n = data.n;
        t.o = data.o;
        t.p = data.p;
        t.q = data.q;
        return t;
    }

    private Animation3.WeightedTimeline copyWeightedTimeline(Animation3.WeightedTimeline timeline) {
        Animation3.WeightedTimeline a = new Animation3.WeightedTimeline(timeline.j());
        float[] times = timeline.i();
        float[] frames = timeline.o();
        a.r(timeline.p());
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            // Five floats per frame, so frame 2 reads frames[10] to frames[14].
            int idx = f * 5;
            a.q(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4]);
        }
        return a;
    }

    private Animation3.ScaleGroupTimeline copyScaleGroupTimeline(Animation3.ScaleGroupTimeline timeline) {
        Animation3.ScaleGroupTimeline a;
        // The exact subclass is recreated here too, so ScaleX and ScaleY copies keep the source's
        // type.
        if (timeline instanceof Animation3.ScaleXTimeline) {
            a = new Animation3.ScaleXTimeline(timeline.j());
        } else if (timeline instanceof Animation3.ScaleYTimeline) {
            a = new Animation3.ScaleYTimeline(timeline.j());
        } else {
            a = new Animation3.ScaleGroupTimeline(timeline.j());
        }
        float[] times = timeline.i();
        float[] values = timeline.p();
        a.b(timeline.d());
        for (int f = 0; f < times.length; f++) {
            a.k(f, times[f]);
        }
        for (int f = 0; f < timeline.j(); f++) {
            // Three floats per frame, so frame 1 reads values[3] to values[5].
            int idx = f * 3;
            a.r(f, values[idx], values[idx + 1], values[idx + 2]);
        }
        return a;
    }

    private Animation3.TwoColorTimeline copyTwoColorTimeline(Animation3.TwoColorTimeline timeline) {
        Animation3.TwoColorTimeline a = new Animation3.TwoColorTimeline(timeline.j());
        float[] times = timeline.i(), frames = timeline.o();
        a.e(timeline.c());
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            // Eight floats per frame, so frame 1 reads frames[8] to frames[15].
            int idx = f * 8;
            a.p(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4], frames[idx + 5],
                    frames[idx + 6], frames[idx + 7]);
        }
        return a;
    }

    private void remapAttachment(Attachment attachment) {
        // Repoints the clipping attachment from the source slot to that slot's copy in slotMap.
        if (attachment instanceof ClippingAttachment) {
            ((ClippingAttachment) attachment).q(slotMap.get(((ClippingAttachment) attachment).p()));
        }
        if (attachment instanceof MeshAttachment) {
            MeshAttachment m = (MeshAttachment) attachment;
            MeshAttachment parentMesh = m.f();
            // A null parent stays null, since HashMap accepts a null key and finds no entry for
            // it.
            m.l((MeshAttachment) attachmentMap.get(parentMesh));
        }
        if (attachment instanceof LinkedMeshAttachment) {
            LinkedMeshAttachment m = (LinkedMeshAttachment) attachment;
            LinkedMeshAttachment parentMesh = m.t();
            // Only a non-null parent is remapped; otherwise the copy's parent is left as a()
            // produced it.
            if (parentMesh != null) {
                m.E((LinkedMeshAttachment) attachmentMap.get(parentMesh));
            }
        }
    }

    /**
     * Makes a deep copy of SkeletonData.
     *
     * @param data SkeletonData to be copied
     * @return Deep copy of SkeletonData.
     */
    public SkeletonData copySkeletonData(SkeletonData data) {
        SkeletonData skeletonData = new SkeletonData();
        // copy:
        skeletonData.a = data.a;
        skeletonData.k = data.k;
        skeletonData.l = data.l;
        skeletonData.m = data.m;
        skeletonData.n = data.n;
        skeletonData.o = data.o;
        skeletonData.p = data.p;
        skeletonData.q = data.q;
        skeletonData.r = data.r;
        skeletonData.s = data.s;
        // list stuff:
        Array<BoneData3> bones = new Array();
        // Bones are copied in list order, and each parent is looked up in boneMap. A parent copy
        // is found only when the parent appears earlier in data.b; otherwise the copy gets a null
        // parent.
        for (BoneData3 b : data.b) {
            BoneData3 parent = null;
            if (b.c != null && boneMap.containsKey(b.c)) {
                parent = boneMap.get(b.c);
            }
            BoneData3 bone = copyBone(b, parent);
            bones.add(bone);
            boneMap.put(b, bone);
        }
        skeletonData.b.addAll(bones);

        Array<SlotData> slots = new Array();
        // Slots must follow bones because copySlot resolves each slot's bone through boneMap.
        for (SlotData slot : data.c) {
            SlotData s = copySlot(slot);
            slots.add(s);
            slotMap.put(slot, s);
        }
        skeletonData.c.addAll(slots);

        Array<IkConstraintData> ikConstraints = new Array();
        for (IkConstraintData ik : data.h) {
            IkConstraintData i = copyIkConstraint(ik);
            ikConstraints.add(i);
            constraintMap.put(ik, i);
        }
        skeletonData.h.addAll(ikConstraints);

        Array<TransformConstraintData> transformConstraints = new Array();
        for (TransformConstraintData transform : data.i) {
            TransformConstraintData t = copyTransformConstraint(transform);
            transformConstraints.add(t);
            constraintMap.put(transform, t);
        }
        skeletonData.i.addAll(transformConstraints);

        Array<PathConstraintData3> pathConstraints = new Array();
        for (PathConstraintData3 path : data.j) {
            PathConstraintData3 p = copyPathConstraint(path);
            pathConstraints.add(p);
            constraintMap.put(path, p);
        }
        skeletonData.j.addAll(pathConstraints); // Needs to happen before copying skins.
        // The default skin is copied before the skins list so that the first skin can reuse this
        // copy instead of being copied twice.
        if (data.e != null) {
            skeletonData.e = copySkin(data.e);
        }

        Array<Skin> skins = new Array();
        for (Skin skin : data.d) {
            // Position alone decides reuse. Whenever a default skin exists, the first entry of
            // data.d is replaced by the default skin copy.
            if (data.d.indexOf(skin, false) == 0 && data.e != null) {
                // Reuse the default skin copy for the first skin.
                skins.add(skeletonData.e);
            } else {
                skins.add(copySkin(skin));
            }
        }
        skeletonData.d.addAll(skins);

        // Remapping runs only after every skin is copied. That way a mesh whose parent sits in a
        // later skin still finds the parent's copy in attachmentMap.
        for (Skin s : skeletonData.d) {
            remapSkinAttachments(s);
        }

        // Event data must be in eventMap before animations are copied. copyEvent looks up each
        // event's data there and gets null for any it cannot find.
        Array<EventData> events = new Array();
        for (EventData eventData : data.f) {
            EventData d = copyEventData(eventData);
            events.add(d);
            eventMap.put(eventData, d);
        }
        skeletonData.f.addAll(events);

        // Animations come last because deform timelines look up their attachment in attachmentMap,
        // which only copySkin fills.
        Array<Animation3> animations = new Array();
        for (Animation3 animation : data.g) {
            animations.add(copyAnimation(animation));
        }
        skeletonData.g.addAll(animations);

        return skeletonData;
    }

}

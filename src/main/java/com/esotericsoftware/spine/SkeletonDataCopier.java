package com.esotericsoftware.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.VertexAttachment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Makes deep copies of SkeletonData.
 */
public class SkeletonDataCopier {

    // Key = Spine data, Value = Spine data copy
    private Map<BoneData, BoneData> boneMap = new HashMap<>();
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

    private Animation copyAnimation(Animation animation) {
        Array<Animation.Timeline> temp = new Array();
        for (Animation.Timeline timeline : animation.e()) {
            temp.add(copyTimeline(timeline));
        }
        return new Animation(animation.a_5, temp, animation.getDuration());
    }

    private Animation.AttachmentTimeline copyAttachmentTimeline(Animation.AttachmentTimeline timeline) {
        Animation.AttachmentTimeline a = new Animation.AttachmentTimeline(timeline.h());
        float[] times = timeline.i();
        String[] names = timeline.g();
        a.a = timeline.a;
        for (int f = 0; f < timeline.h(); f++)
            a.k(f, times[f], names[f]);
        return a;
    }

    private BoneData copyBone(BoneData bone, BoneData parent) {
        BoneData b = new BoneData(bone, parent);
        b.l = bone.l;
        b.m = bone.m;
        copyColor(bone.n, b.n);
        return b;
    }

    /**
     * Copies are appended in source order. A bone with no entry in boneMap adds null.
     */
    private void remapBones(Array<BoneData> data, Array<BoneData> copy) {
        for (BoneData boneDataData : data) {
            copy.add(boneMap.get(boneDataData));
        }
    }

    /**
     * Copies the component values into an existing Color, so the copy never shares the source's
     * Color instance.
     */
    private void copyColor(Color from, Color to) {
        to.a = from.a;
        to.b = from.b;
        to.c = from.c;
        to.d = from.d;
    }

    private Animation.ColorTimeline copyRgbaTimeline(Animation.ColorTimeline timeline) {
        Animation.ColorTimeline a = new Animation.ColorTimeline(timeline.j());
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

    private Animation.DeformTimeline copyDeformTimeline(Animation.DeformTimeline timeline) {
        Animation.DeformTimeline a = new Animation.DeformTimeline(timeline.j());
        float[] times = timeline.i();
        float[] curves = timeline.p();
        float[][] vertices = timeline.q();
        VertexAttachment attachment = timeline.g;
        a.e(timeline.c());
        // Points the copy at the skin copy of the attachment. A mesh that is in no skin maps to
        // null.
        a.r((VertexAttachment) attachmentMap.get(attachment));
        for (int f = 0; f < times.length; f++)
            a.k(f, times[f]);
        for (int f = 0; f < timeline.j(); f++) {
            a.s(f, curves[f], vertices[f]);
        }
        return a;
    }

    private Animation.DrawOrderTimeline copyDrawOrderTimeline(Animation.DrawOrderTimeline timeline) {
        Animation.DrawOrderTimeline a = new Animation.DrawOrderTimeline(timeline.h());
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

    private Animation.EventTimeline copyEventTimeline(Animation.EventTimeline timeline) {
        Animation.EventTimeline a = new Animation.EventTimeline(timeline.h());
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

    private Animation.IkConstraintTimeline copySequenceTimeline(Animation.IkConstraintTimeline timeline) {
        Animation.IkConstraintTimeline a = new Animation.IkConstraintTimeline(timeline.j());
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

    private PathConstraintData copyPathConstraint(PathConstraintData data) {
        PathConstraintData p = new PathConstraintData(data.a);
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

    private Animation.PathConstraintMixTimeline copyTranslate3DTimeline(Animation.PathConstraintMixTimeline timeline) {
        Animation.PathConstraintMixTimeline a = new Animation.PathConstraintMixTimeline(timeline.j());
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

    private Animation.PathConstraintPositionTimeline copyTranslateTimeline(Animation.PathConstraintPositionTimeline timeline) {
        Animation.PathConstraintPositionTimeline a;
        // ScaleTimeline is a TranslateTimeline subtype. Recreating the exact subclass keeps the
        // copy's concrete type, which a plain TranslateTimeline would lose.
        if (timeline instanceof Animation.PathConstraintSpacingTimeline) {
            a = new Animation.PathConstraintSpacingTimeline(timeline.j());
        } else {
            a = new Animation.PathConstraintPositionTimeline(timeline.j());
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

    private Animation.RotateTimeline copyRotateTimeline(Animation.RotateTimeline timeline) {
        Animation.RotateTimeline a = new Animation.RotateTimeline(timeline.j());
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

    private Animation.Timeline copyTimeline(Animation.Timeline timeline) {
        if (timeline instanceof Animation.AttachmentTimeline) {
            return (Animation.Timeline) copyAttachmentTimeline((Animation.AttachmentTimeline) timeline);
        } else if (timeline instanceof Animation.ColorTimeline) {
            return (Animation.Timeline) copyRgbaTimeline((Animation.ColorTimeline) timeline);
        } else if (timeline instanceof Animation.TwoColorTimeline) {
            return (Animation.Timeline) copyTwoColorTimeline((Animation.TwoColorTimeline) timeline);
        } else if (timeline instanceof Animation.RotateTimeline) {
            return (Animation.Timeline) copyRotateTimeline((Animation.RotateTimeline) timeline);
        } else if (timeline instanceof Animation.TranslateTimeline) {
            return (Animation.Timeline) copyScaleGroupTimeline((Animation.TranslateTimeline) timeline);
        } else if (timeline instanceof Animation.IkConstraintTimeline) {
            return (Animation.Timeline) copySequenceTimeline((Animation.IkConstraintTimeline) timeline);
        } else if (timeline instanceof Animation.TransformConstraintTimeline) {
            return (Animation.Timeline) copyWeightedTimeline((Animation.TransformConstraintTimeline) timeline);
        } else if (timeline instanceof Animation.PathConstraintPositionTimeline) {
            return (Animation.Timeline) copyTranslateTimeline((Animation.PathConstraintPositionTimeline) timeline);
        } else if (timeline instanceof Animation.PathConstraintMixTimeline) {
            return (Animation.Timeline) copyTranslate3DTimeline((Animation.PathConstraintMixTimeline) timeline);
        } else if (timeline instanceof Animation.DeformTimeline) {
            return (Animation.Timeline) copyDeformTimeline((Animation.DeformTimeline) timeline);
        } else if (timeline instanceof Animation.DrawOrderTimeline) {
            return (Animation.Timeline) copyDrawOrderTimeline((Animation.DrawOrderTimeline) timeline);
        } else if (timeline instanceof Animation.EventTimeline) {
            return (Animation.Timeline) copyEventTimeline((Animation.EventTimeline) timeline);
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

    private Animation.TransformConstraintTimeline copyWeightedTimeline(Animation.TransformConstraintTimeline timeline) {
        Animation.TransformConstraintTimeline a = new Animation.TransformConstraintTimeline(timeline.j());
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

    private Animation.TranslateTimeline copyScaleGroupTimeline(Animation.TranslateTimeline timeline) {
        Animation.TranslateTimeline a;
        // The exact subclass is recreated here too, so ScaleX and ScaleY copies keep the source's
        // type.
        if (timeline instanceof Animation.ScaleTimeline) {
            a = new Animation.ScaleTimeline(timeline.j());
        } else if (timeline instanceof Animation.ShearTimeline) {
            a = new Animation.ShearTimeline(timeline.j());
        } else {
            a = new Animation.TranslateTimeline(timeline.j());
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

    private Animation.TwoColorTimeline copyTwoColorTimeline(Animation.TwoColorTimeline timeline) {
        Animation.TwoColorTimeline a = new Animation.TwoColorTimeline(timeline.j());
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
        if (attachment instanceof VertexAttachment) {
            VertexAttachment m = (VertexAttachment) attachment;
            VertexAttachment parentMesh = m.f();
            // A null parent stays null, since HashMap accepts a null key and finds no entry for
            // it.
            m.l((VertexAttachment) attachmentMap.get(parentMesh));
        }
        if (attachment instanceof MeshAttachment) {
            MeshAttachment m = (MeshAttachment) attachment;
            MeshAttachment parentMesh = m.t();
            // Only a non-null parent is remapped; otherwise the copy's parent is left as a()
            // produced it.
            if (parentMesh != null) {
                m.E((MeshAttachment) attachmentMap.get(parentMesh));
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
        Array<BoneData> bones = new Array();
        // Bones are copied in list order, and each parent is looked up in boneMap. A parent copy
        // is found only when the parent appears earlier in data.b; otherwise the copy gets a null
        // parent.
        for (BoneData b : data.b) {
            BoneData parent = null;
            if (b.c != null && boneMap.containsKey(b.c)) {
                parent = boneMap.get(b.c);
            }
            BoneData bone = copyBone(b, parent);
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

        Array<PathConstraintData> pathConstraints = new Array();
        for (PathConstraintData path : data.j) {
            PathConstraintData p = copyPathConstraint(path);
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
        Array<Animation> animations = new Array();
        for (Animation animation : data.g) {
            animations.add(copyAnimation(animation));
        }
        skeletonData.g.addAll(animations);

        return skeletonData;
    }

}

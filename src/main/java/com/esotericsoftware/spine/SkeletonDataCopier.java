/*
 * Builds a deep copy of a Spine SkeletonData by copying bones, slots, constraints, skins, events
 * and animations into new objects. While copying, it records each source object and its copy in
 * identity-keyed maps, and later steps use those maps to point the copies at other copies.
 * copySkeletonData fixes the order: bones before slots and constraints, constraints before skins,
 * all skins before attachment remapping, and events and skins before animations. Timeline copies
 * read each source's frame array at a fixed stride per frame. They copy curve data through
 * reflection, because the runtime has no accessor for it.
 */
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

    /**
     * The curve data a CurveTimeline keeps (its private curves array, which the runtime has no
     * getter for); writing into the returned array changes the timeline.
     */
    private static float[] curvesOf(Animation.CurveTimeline timeline) {
        // Reflection is done on every call, so each read or write of curve data looks the field up
        // again.
        try {
            java.lang.reflect.Field field = Animation.CurveTimeline.class.getDeclaredField("curves");
            // The field is private, so access checks must be turned off before get can read it.
            field.setAccessible(true);
            return (float[]) field.get(timeline);
        } catch (ReflectiveOperationException e) {
            // Wraps NoSuchFieldException or IllegalAccessException as unchecked, so callers need
            // no throws clause.
            throw new IllegalStateException(e);
        }
    }

    // Key = Spine data, Value = Spine data copy
    private Map<BoneData, BoneData> boneMap = new HashMap<>();
    /**
     * The maps are filled by copySkeletonData and never cleared, so entries from one call stay for
     * later calls on the same copier. slotMap is read when clipping attachments are remapped.
     */
    private Map<SlotData, SlotData> slotMap = new HashMap<>();
    /**
     * Holds IK, transform and path constraint copies together; copySkin reads it for skin
     * constraint lists.
     */
    private Map<ConstraintData, ConstraintData> constraintMap = new HashMap<>();
    /**
     * Filled by copySkin with original-to-copy pairs and read by remapAttachment and
     * copyDeformTimeline.
     */
    private Map<Attachment, Attachment> attachmentMap = new HashMap<>();
    /**
     * Filled just before animations are copied, so copyEvent can resolve event data.
     */
    private Map<EventData, EventData> eventMap = new HashMap<>();

    /**
     * Iterates the keys of a copied skin, whose attachments are already copies, and rewrites their
     * references to point at copies.
     */
    private void remapSkinAttachments(Skin skin) {
        for (Object key : skin.attachments.keys()) {
            Skin.SkinEntry skinEntry = (Skin.SkinEntry) key;
            remapAttachment(skinEntry.attachment);
        }
    }

    /**
     * The name and duration are reused, and each timeline goes through copyTimeline; an unhandled
     * timeline type adds null to the new list.
     */
    private Animation copyAnimation(Animation animation) {
        Array<Animation.Timeline> temp = new Array();
        for (Animation.Timeline timeline : animation.getTimelines()) {
            temp.add(copyTimeline(timeline));
        }
        return new Animation(animation.name, temp, animation.getDuration());
    }

    /**
     * The frames array holds one time per frame (stride 1). The slot index is kept as is, because
     * copySlot preserves each slot's index.
     */
    private Animation.AttachmentTimeline copyAttachmentTimeline(Animation.AttachmentTimeline timeline) {
        Animation.AttachmentTimeline a = new Animation.AttachmentTimeline(timeline.getFrameCount());
        float[] times = timeline.getFrames();
        String[] names = timeline.getAttachmentNames();
        a.slotIndex = timeline.slotIndex;
        for (int f = 0; f < timeline.getFrameCount(); f++)
            a.setFrame(f, times[f], names[f]);
        return a;
    }

    /**
     * Parent, transform mode, skin flag and color are set here; the parent must already be a copy
     * for the hierarchy to stay inside the new data.
     */
    private BoneData copyBone(BoneData bone, BoneData parent) {
        BoneData b = new BoneData(bone, parent);
        b.transformMode = bone.transformMode;
        b.skinRequired = bone.skinRequired;
        copyColor(bone.color, b.color);
        return b;
    }

    /**
     * Appends copies in the same order as the source list; a bone missing from boneMap adds a null
     * entry.
     */
    private void remapBones(Array<BoneData> data, Array<BoneData> copy) {
        for (BoneData boneDataData : data) {
            copy.add(boneMap.get(boneDataData));
        }
    }

    /**
     * Writes channels into the destination's existing Color, so the copy keeps its own Color
     * instance rather than sharing the source's.
     */
    private void copyColor(Color from, Color to) {
        to.r = from.r;
        to.g = from.g;
        to.b = from.b;
        to.a = from.a;
    }

    /**
     * Each frame takes 5 floats: time, then red, green, blue and alpha.
     */
    private Animation.ColorTimeline copyRgbaTimeline(Animation.ColorTimeline timeline) {
        Animation.ColorTimeline a = new Animation.ColorTimeline(timeline.getFrameCount());
        // times is the source's curve array, not its key times; frames holds the keyed values.
        float[] times = curvesOf(timeline), frames = timeline.getFrames();
        a.setSlotIndex(timeline.getSlotIndex());
        // Times are written for every entry of the source times array first; the per-frame values
        // follow for getFrameCount() frames.
        for (int f = 0; f < times.length; f++)
            curvesOf(a)[f] = times[f];
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            // For frame 2, idx is 10, so frames[10] is the time and frames[11..14] are the four
            // channels.
            int idx = f * 5;
            a.setFrame(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4]);
        }
        return a;
    }

    /**
     * Deform frames store one time per frame, with vertices kept in a parallel array indexed by
     * frame.
     */
    private Animation.DeformTimeline copyDeformTimeline(Animation.DeformTimeline timeline) {
        Animation.DeformTimeline a = new Animation.DeformTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline);
        float[] curves = timeline.getFrames();
        float[][] vertices = timeline.getVertices();
        VertexAttachment attachment = timeline.attachment;
        a.setSlotIndex(timeline.getSlotIndex());
        // The attachment is resolved through attachmentMap, which copySkin fills, so skins must be
        // copied before animations.
        a.setAttachment((VertexAttachment) attachmentMap.get(attachment));
        for (int f = 0; f < times.length; f++)
            curvesOf(a)[f] = times[f];
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            a.setFrame(f, curves[f], vertices[f]);
        }
        return a;
    }

    /**
     * Each frame has one time and one draw order array, both indexed by frame.
     */
    private Animation.DrawOrderTimeline copyDrawOrderTimeline(Animation.DrawOrderTimeline timeline) {
        Animation.DrawOrderTimeline a = new Animation.DrawOrderTimeline(timeline.getFrameCount());
        float[] times = timeline.getFrames();
        int[][] orders = timeline.getDrawOrders();
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            a.setFrame(f, times[f], orders[f]);
        }
        return a;
    }

    /**
     * The event data is resolved through eventMap, so events must be copied before any animation
     * that uses them.
     */
    private Event copyEvent(Event event) {
        Event a = new Event(event.getTime(), eventMap.get(event.getData()));
        a.intValue = event.intValue;
        a.floatValue = event.floatValue;
        a.stringValue = event.stringValue;
        a.volume = event.volume;
        a.balance = event.balance;
        return a;
    }

    /**
     * Copies the default int, float, string, audio, volume and balance values under the same name.
     */
    private EventData copyEventData(EventData data) {
        EventData a = new EventData(data.name);
        a.intValue = data.intValue;
        a.floatValue = data.floatValue;
        a.stringValue = data.stringValue;
        a.audioPath = data.audioPath;
        a.volume = data.volume;
        a.balance = data.balance;
        return a;
    }

    /**
     * A time is not passed to setFrame here; each copied Event carries its own time from
     * getTime().
     */
    private Animation.EventTimeline copyEventTimeline(Animation.EventTimeline timeline) {
        Animation.EventTimeline a = new Animation.EventTimeline(timeline.getFrameCount());
        Event[] events = timeline.getEvents();
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            a.setFrame(f, copyEvent(events[f]));
        }
        return a;
    }

    /**
     * Order and the skin-required flag are copied first, then the constrained bones through
     * boneMap, then the mix settings.
     */
    private IkConstraintData copyIkConstraint(IkConstraintData data) {
        IkConstraintData d = new IkConstraintData(data.name);
        d.order = data.order;
        d.skinRequired = data.skinRequired;
        remapBones(data.bones, d.bones);
        d.target = data.target;
        d.bendDirection = data.bendDirection;
        d.compress = data.compress;
        d.stretch = data.stretch;
        d.uniform = data.uniform;
        d.mix = data.mix;
        d.softness = data.softness;
        return d;
    }

    /**
     * Each frame takes 6 floats: time, mix, softness, bend direction, compress and stretch.
     */
    private Animation.IkConstraintTimeline copySequenceTimeline(Animation.IkConstraintTimeline timeline) {
        Animation.IkConstraintTimeline a = new Animation.IkConstraintTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline);
        float[] frames = timeline.getFrames();
        a.setIkConstraintIndex(timeline.getIkConstraintIndex());
        for (int f = 0; f < times.length; f++)
            curvesOf(a)[f] = times[f];
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            int idx = f * 6;
            // The bend direction is stored as a float and cast back to int, and the two flags are
            // stored as 1 for true. For frame 1, idx is 6, and frames[10] == 1f gives compress.
            a.setFrame(f, frames[idx], frames[idx + 1], frames[idx + 2], (int) frames[idx + 3], frames[idx + 4] == 1f, frames[idx + 5] == 1f);
        }
        return a;
    }

    /**
     * Constrained bones are remapped through boneMap; the mode, offset, position, spacing and mix
     * values are plain copies.
     */
    private PathConstraintData copyPathConstraint(PathConstraintData data) {
        PathConstraintData p = new PathConstraintData(data.name);
        p.order = data.order;
        p.skinRequired = data.skinRequired;
        remapBones(data.bones, p.bones);
        p.target = data.target;
        p.positionMode = data.positionMode;
        p.spacingMode = data.spacingMode;
        p.rotateMode = data.rotateMode;
        p.offsetRotation = data.offsetRotation;
        p.position = data.position;
        p.spacing = data.spacing;
        p.rotateMix = data.rotateMix;
        p.translateMix = data.translateMix;
        return p;
    }

    /**
     * Each frame takes 3 floats: time plus two mix values. For frame 4, idx is 12 and
     * frames[12..14] are read.
     */
    private Animation.PathConstraintMixTimeline copyTranslate3DTimeline(Animation.PathConstraintMixTimeline timeline) {
        Animation.PathConstraintMixTimeline a = new Animation.PathConstraintMixTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline);
        float[] values = timeline.getFrames();
        a.setPathConstraintIndex(timeline.getPathConstraintIndex());
        for (int f = 0; f < times.length; f++) {
            curvesOf(a)[f] = times[f];
        }
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            int idx = f * 3;
            a.setFrame(f, values[idx], values[idx + 1], values[idx + 2]);
        }
        return a;
    }

    /**
     * Position and spacing timelines share this layout of 2 floats per frame: time and value.
     */
    private Animation.PathConstraintPositionTimeline copyTranslateTimeline(Animation.PathConstraintPositionTimeline timeline) {
        Animation.PathConstraintPositionTimeline a;
        // The subclass is checked first so a spacing timeline is recreated as a spacing timeline
        // rather than as its base type.
        if (timeline instanceof Animation.PathConstraintSpacingTimeline) {
            a = new Animation.PathConstraintSpacingTimeline(timeline.getFrameCount());
        } else {
            a = new Animation.PathConstraintPositionTimeline(timeline.getFrameCount());
        }
        float[] times = curvesOf(timeline);
        float[] values = timeline.getFrames();
        a.setPathConstraintIndex(timeline.getPathConstraintIndex());
        for (int f = 0; f < times.length; f++) {
            curvesOf(a)[f] = times[f];
        }
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            int idx = f * 2;
            a.setFrame(f, values[idx], values[idx + 1]);
        }
        return a;
    }

    /**
     * Each frame takes 2 floats, time and angle. For frame 3, idx is 6, so values[6] and values[7]
     * are read.
     */
    private Animation.RotateTimeline copyRotateTimeline(Animation.RotateTimeline timeline) {
        Animation.RotateTimeline a = new Animation.RotateTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline);
        float[] values = timeline.getFrames();
        a.setBoneIndex(timeline.getBoneIndex());
        for (int f = 0; f < times.length; f++) {
            curvesOf(a)[f] = times[f];
        }
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            int idx = f * 2;
            a.setFrame(f, values[idx], values[idx + 1]);
        }
        return a;
    }

    /**
     * Needs boneMap and constraintMap to be complete; attachments are copied and recorded here,
     * but their inner references are fixed later.
     */
    private Skin copySkin(Skin skin) {
        Skin s = new Skin(skin.name);
        remapBones(skin.bones, s.bones);
        for (ConstraintData constraintData : skin.constraints) {
            s.constraints.add(constraintMap.get(constraintData));
        }
        for (Object key : skin.attachments.keys()) {
            Skin.SkinEntry skinEntry = (Skin.SkinEntry) key;
            // copy() may leave references to source slots, meshes or deform attachments;
            // remapSkinAttachments corrects them after all skins exist.
            Attachment a = skinEntry.attachment.copy();
            attachmentMap.put(skinEntry.attachment, a);
            // Slot indices are reused unchanged, since slot copies keep the same index.
            s.setAttachment(skinEntry.slotIndex, skinEntry.name, a);
        }
        return s;
    }

    /**
     * Needs boneMap to hold the slot's bone, so bones are copied before slots.
     */
    private SlotData copySlot(SlotData slot) {
        SlotData s = new SlotData(slot.index, slot.name, boneMap.get(slot.boneData));
        copyColor(slot.color, s.color);
        // When slot.darkColor is null, the copy's darkColor is left as the constructor set it.
        if (slot.darkColor != null) {
            copyColor(slot.darkColor, s.darkColor);
        }
        s.attachmentName = slot.attachmentName;
        s.blendMode = slot.blendMode;
        return s;
    }

    /**
     * Dispatches by runtime type. Scale and shear timelines are TranslateTimeline subclasses and
     * reach copyScaleGroupTimeline through the translate branch. Spacing timelines reach
     * copyTranslateTimeline through the position branch.
     */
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
            // Any other timeline type yields null, which copyAnimation adds to the new timeline
            // list.
            return null;
        }
    }

    /**
     * Constrained bones are remapped through boneMap; mix values, offsets and the relative and
     * local flags are plain copies.
     */
    private TransformConstraintData copyTransformConstraint(TransformConstraintData data) {
        TransformConstraintData t = new TransformConstraintData(data.name);
        t.order = data.order;
        t.skinRequired = data.skinRequired;
        remapBones(data.bones, t.bones);
        t.target = data.target;
        t.rotateMix = data.rotateMix;
        t.translateMix = data.translateMix;
        t.scaleMix = data.scaleMix;
        t.shearMix = data.shearMix;
        t.offsetRotation = data.offsetRotation;
        t.offsetX = data.offsetX;
        t.offsetY = data.offsetY;
        t.offsetScaleX = data.offsetScaleX;
        t.offsetScaleY = data.offsetScaleY;
        t.offsetShearY = data.offsetShearY;
        t.relative = data.relative;
        t.local = data.local;
        return t;
    }

    /**
     * Each frame takes 5 floats: time plus four mix values. For frame 1, idx is 5, so frames[5..9]
     * are read.
     */
    private Animation.TransformConstraintTimeline copyWeightedTimeline(Animation.TransformConstraintTimeline timeline) {
        Animation.TransformConstraintTimeline a = new Animation.TransformConstraintTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline);
        float[] frames = timeline.getFrames();
        a.setTransformConstraintIndex(timeline.getTransformConstraintIndex());
        for (int f = 0; f < times.length; f++)
            curvesOf(a)[f] = times[f];
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            int idx = f * 5;
            a.setFrame(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4]);
        }
        return a;
    }

    /**
     * Translate, scale and shear timelines share a layout of 3 floats per frame: time, x and y.
     */
    private Animation.TranslateTimeline copyScaleGroupTimeline(Animation.TranslateTimeline timeline) {
        Animation.TranslateTimeline a;
        // Subclasses are tested before falling back to the base type, so the copy keeps the
        // source's exact timeline kind.
        if (timeline instanceof Animation.ScaleTimeline) {
            a = new Animation.ScaleTimeline(timeline.getFrameCount());
        } else if (timeline instanceof Animation.ShearTimeline) {
            a = new Animation.ShearTimeline(timeline.getFrameCount());
        } else {
            a = new Animation.TranslateTimeline(timeline.getFrameCount());
        }
        float[] times = curvesOf(timeline);
        float[] values = timeline.getFrames();
        a.setBoneIndex(timeline.getBoneIndex());
        for (int f = 0; f < times.length; f++) {
            curvesOf(a)[f] = times[f];
        }
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            // For frame 2, idx is 6, so values[6], values[7] and values[8] become the time, x and
            // y.
            int idx = f * 3;
            a.setFrame(f, values[idx], values[idx + 1], values[idx + 2]);
        }
        return a;
    }

    /**
     * Each frame takes 8 floats: time followed by seven color channel values for the light and
     * dark colors.
     */
    private Animation.TwoColorTimeline copyTwoColorTimeline(Animation.TwoColorTimeline timeline) {
        Animation.TwoColorTimeline a = new Animation.TwoColorTimeline(timeline.getFrameCount());
        float[] times = curvesOf(timeline), frames = timeline.getFrames();
        a.setSlotIndex(timeline.getSlotIndex());
        for (int f = 0; f < times.length; f++)
            curvesOf(a)[f] = times[f];
        for (int f = 0; f < timeline.getFrameCount(); f++) {
            // For frame 1, idx is 8, so frames[8] is the time and frames[9..15] are the channels.
            int idx = f * 8;
            a.setFrame(f, frames[idx], frames[idx + 1], frames[idx + 2], frames[idx + 3], frames[idx + 4], frames[idx + 5],
                    frames[idx + 6], frames[idx + 7]);
        }
        return a;
    }

    private void remapAttachment(Attachment attachment) {
        // A clipping attachment's end slot is swapped for its copy through slotMap; a slot not in
        // the map becomes null.
        if (attachment instanceof ClippingAttachment) {
            ((ClippingAttachment) attachment).setEndSlot(slotMap.get(((ClippingAttachment) attachment).getEndSlot()));
        }
        if (attachment instanceof VertexAttachment) {
            VertexAttachment m = (VertexAttachment) attachment;
            // The deform attachment is looked up among originals, so a reference to a source
            // attachment becomes its copy. One not in attachmentMap becomes null.
            VertexAttachment parentMesh = m.getDeformAttachment();
            m.setDeformAttachment((VertexAttachment) attachmentMap.get(parentMesh));
        }
        if (attachment instanceof MeshAttachment) {
            MeshAttachment m = (MeshAttachment) attachment;
            MeshAttachment parentMesh = m.getParentMesh();
            // Only a non-null parent is remapped; otherwise the copy's parent is left as copy()
            // produced it.
            if (parentMesh != null) {
                // The parent mesh must have been copied in some skin, so this runs only after
                // every skin is copied.
                m.setParentMesh((MeshAttachment) attachmentMap.get(parentMesh));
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
        // Copies the scalar fields first, then each collection in an order where every lookup map
        // is filled before it is read.
        SkeletonData skeletonData = new SkeletonData();
        // copy:
        skeletonData.name = data.name;
        // Scalar values and strings are assigned directly.
        skeletonData.x = data.x;
        skeletonData.y = data.y;
        skeletonData.width = data.width;
        skeletonData.height = data.height;
        skeletonData.version = data.version;
        skeletonData.hash = data.hash;
        skeletonData.fps = data.fps;
        skeletonData.imagesPath = data.imagesPath;
        skeletonData.audioPath = data.audioPath;
        // list stuff:
        Array<BoneData> bones = new Array();
        // Bones are copied in list order, and each parent is looked up in boneMap. A parent copy
        // is found only when the parent appears earlier in data.bones; otherwise the copy gets a null
        // parent.
        for (BoneData b : data.bones) {
            // A bone whose parent has not been copied yet gets a null parent.
            BoneData parent = null;
            if (b.parent != null && boneMap.containsKey(b.parent)) {
                parent = boneMap.get(b.parent);
            }
            BoneData bone = copyBone(b, parent);
            bones.add(bone);
            // Each copy is recorded so later bones, slots and constraints can find it.
            boneMap.put(b, bone);
        }
        // The copies are added in source order, so bone positions match the original list.
        skeletonData.bones.addAll(bones);

        // Each slot copy is recorded in slotMap for the clipping attachment remap.
        Array<SlotData> slots = new Array();
        for (SlotData slot : data.slots) {
            SlotData s = copySlot(slot);
            slots.add(s);
            slotMap.put(slot, s);
        }
        skeletonData.slots.addAll(slots);

        // Each of the three constraint kinds goes into the shared constraintMap, which skins read.
        Array<IkConstraintData> ikConstraints = new Array();
        for (IkConstraintData ik : data.ikConstraints) {
            IkConstraintData i = copyIkConstraint(ik);
            ikConstraints.add(i);
            constraintMap.put(ik, i);
        }
        skeletonData.ikConstraints.addAll(ikConstraints);

        Array<TransformConstraintData> transformConstraints = new Array();
        for (TransformConstraintData transform : data.transformConstraints) {
            TransformConstraintData t = copyTransformConstraint(transform);
            transformConstraints.add(t);
            constraintMap.put(transform, t);
        }
        skeletonData.transformConstraints.addAll(transformConstraints);

        Array<PathConstraintData> pathConstraints = new Array();
        for (PathConstraintData path : data.pathConstraints) {
            PathConstraintData p = copyPathConstraint(path);
            pathConstraints.add(p);
            constraintMap.put(path, p);
        }
        skeletonData.pathConstraints.addAll(pathConstraints); // Needs to happen before copying skins.
        // The default skin is copied first so the skin loop can reuse it instead of copying it
        // twice.
        if (data.defaultSkin != null) {
            skeletonData.defaultSkin = copySkin(data.defaultSkin);
        }

        Array<Skin> skins = new Array();
        for (Skin skin : data.skins) {
            // Position alone decides reuse. Whenever a default skin exists, the first entry of
            // data.skins is replaced by the default skin copy.
            if (data.skins.indexOf(skin, false) == 0 && data.defaultSkin != null) {
                // Reuse the default skin copy for the first skin.
                skins.add(skeletonData.defaultSkin);
            } else {
                // For example, with a default skin and skins [A, B], A's position 0 adds the
                // default skin copy and B is copied.
                skins.add(copySkin(skin));
            }
        }
        skeletonData.skins.addAll(skins);

        // Runs after every skin is copied, so references across skins resolve through a complete
        // attachmentMap.
        for (Skin s : skeletonData.skins) {
            remapSkinAttachments(s);
        }

        // Events are copied before animations because copyEvent resolves event data through
        // eventMap.
        Array<EventData> events = new Array();
        for (EventData eventData : data.events) {
            EventData d = copyEventData(eventData);
            events.add(d);
            eventMap.put(eventData, d);
        }
        skeletonData.events.addAll(events);

        // Animations are copied last because deform and event timelines look up attachment and
        // event copies.
        Array<Animation> animations = new Array();
        for (Animation animation : data.animations) {
            animations.add(copyAnimation(animation));
        }
        skeletonData.animations.addAll(animations);

        // The maps still hold this call's entries after returning.
        return skeletonData;
    }

}

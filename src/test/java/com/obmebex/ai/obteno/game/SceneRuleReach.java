package com.obmebex.ai.obteno.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SlotData;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * What the scene rule tests share: the scenes keep their rules in private stages inside their
 * worlds, so a test builds the world (its game and asset, no assets loaded), makes the stage, sets
 * the few fields the rule reads and calls the rule as the stage does. Bone slots are built on a
 * skeleton of their own, with child bones of the names the scene reads (as BoneSlotEntityZOrderTest
 * builds one).
 */
public final class SceneRuleReach {

    private SceneRuleReach() {
    }

    /** A bone slot tagged as collectBoneSlots tags it, its bone having children of these names. */
    public static BoneSlotEntity slot(Object tag, String... childBones) {
        SkeletonData data = new SkeletonData();
        BoneData bone = new BoneData(0, "control", null);
        data.getBones().add(bone);
        for (int i = 0; i < childBones.length; i++) {
            data.getBones().add(new BoneData(i + 1, childBones[i], bone));
        }
        data.getSlots().add(new SlotData(0, "control", bone));
        Skeleton skeleton = new Skeleton(data);
        BoneSlotEntity entity = new BoneSlotEntity(null, skeleton.findBone("control"), skeleton.findSlot("control"));
        entity.setTag(tag);
        return entity;
    }

    /** A spine of a root bone only. */
    public static SpineAssets3 bare() {
        SkeletonData data = new SkeletonData();
        data.getBones().add(new BoneData(0, "root", null));
        return new SpineAssets3(null, null, data);
    }

    /**
     * A spine of the review games' assets (a path such as "shared/countboard"), read as
     * SpineAnimation3Loader reads it.
     */
    public static SpineAssets3 reviewSpine(String path) {
        FileHandle skel = new FileHandle(new File("src/main/assets/aiphonics/review/" + path + ".skel3"));
        TextureAtlas atlas = new TextureAtlas(skel.sibling(skel.nameWithoutExtension() + ".atlas"));
        return new SpineAssets3(skel, atlas, new SkeletonBinary(atlas).readSkeletonData(skel));
    }

    /** A scene's spine: a root bone with child bones of these names, each with a slot of its name. */
    public static SpineAnimationEntity3 spine(String... bones) {
        SkeletonData data = new SkeletonData();
        BoneData root = new BoneData(0, "root", null);
        data.getBones().add(root);
        for (int i = 0; i < bones.length; i++) {
            BoneData bone = new BoneData(i + 1, bones[i], root);
            data.getBones().add(bone);
            data.getSlots().add(new SlotData(i, bones[i], bone));
        }
        return new SpineAnimationEntity3(new SpineSkeleton3(new SpineAssets3(null, null, data)));
    }

    /**
     * An instance of the world's inner class of this simple name, built with these arguments; a
     * name such as "$1" is the owner's anonymous class of that number (a handler a stage makes).
     */
    @SuppressWarnings("unchecked")
    public static <T> T inner(Object world, String simpleName, Object... args) throws Exception {
        if (simpleName.startsWith("$")) {
            Constructor<?> k = Class.forName(world.getClass().getName() + simpleName).getDeclaredConstructors()[0];
            k.setAccessible(true);
            Object[] all = new Object[args.length + 1];
            all[0] = world;
            System.arraycopy(args, 0, all, 1, args.length);
            return (T) k.newInstance(all);
        }
        for (Class<?> c = world.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> member : c.getDeclaredClasses()) {
                if (!member.getSimpleName().equals(simpleName)) {
                    continue;
                }
                boolean isStatic = Modifier.isStatic(member.getModifiers());
                for (Constructor<?> k : member.getDeclaredConstructors()) {
                    if (k.getParameterCount() == args.length + (isStatic ? 0 : 1)) {
                        k.setAccessible(true);
                        Object[] all = new Object[k.getParameterCount()];
                        int from = isStatic ? 0 : 1;
                        if (!isStatic) {
                            all[0] = world;
                        }
                        System.arraycopy(args, 0, all, from, args.length);
                        return (T) k.newInstance(all);
                    }
                }
            }
        }
        throw new IllegalArgumentException(simpleName + " in " + world.getClass());
    }

    public static void set(Object owner, String name, Object value) throws Exception {
        field(owner, name).set(owner, value);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) throws Exception {
        return (T) field(owner, name).get(owner);
    }

    /** Calls the method of this name and argument count, declared by the owner's class or above. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object owner, String name, Object... args) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    m.setAccessible(true);
                    try {
                        return (T) m.invoke(Modifier.isStatic(m.getModifiers()) ? null : owner, args);
                    } catch (InvocationTargetException e) {
                        if (e.getCause() instanceof Exception) {
                            throw (Exception) e.getCause();
                        }
                        throw e;
                    }
                }
            }
        }
        throw new IllegalArgumentException(name + " in " + owner.getClass());
    }

    private static Field field(Object owner, String name) throws NoSuchFieldException {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        throw new NoSuchFieldException(name + " in " + owner.getClass());
    }
}

// Stand-in for Minecraft's Entity, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private final class_5819 random = new class_5819();
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private float headYaw;
    private float bodyYaw;
    private class_5529 removalReason;
    private class_2561 customName;
    private boolean customNameVisible;
    private boolean silent;
    private boolean noGravity;
    private boolean invisible;
    private boolean glowing;
    public boolean field_6037;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_5819 method_59922() {
        return random;
    }

    /**
     * Empty here, while Minecraft's Entity ticks base state such as fire and portal time.
     */
    public void method_5773() {
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    void move(class_243 delta) {
        this.pos = pos.method_1019(delta);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_60491(class_243 delta) {
        this.velocity = velocity.method_1019(delta);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_5636(float bodyYaw) {
        this.bodyYaw = bodyYaw;
    }

    public void method_5847(float headYaw) {
        this.headYaw = headYaw;
    }

    public float method_5751() {
        return type.height * 0.85F;
    }

    public class_243 method_33571() {
        return pos.method_1031(0, method_5751(), 0);
    }

    public class_243 method_5836(float tickDelta) {
        // Ignores tickDelta and returns the current eye position, where Minecraft interpolates
        // from the previous position.
        return method_33571();
    }

    /** The unit look vector: yaw 0 looks toward +z, positive pitch looks down. */
    public class_243 method_5828(float tickDelta) {
        // tickDelta is unused here, while Minecraft's Entity interpolates pitch and yaw with it.
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(-yaw);
        return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(pos.field_1352 - half, pos.field_1351, pos.field_1350 - half,
                pos.field_1352 + half, pos.field_1351 + type.height, pos.field_1350 + half);
    }

    public double method_5858(class_1297 other) {
        return pos.method_1025(other.pos);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_5858(other));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Volume and pitch are ignored, and the sound is printed through the world instead of
        // played.
        if (!silent) world.show("[sound] " + sound.method_14833() + " at " + pos);
    }

    public boolean method_31481() {
        return removalReason != null;
    }

    public boolean method_5805() {
        return !method_31481();
    }

    public void method_31472() {
        method_31745(class_5529.field_26999);
    }

    public void method_31745(class_5529 reason) {
        if (removalReason == null) {
            removalReason = reason;
            world.show("[remove] " + type + " at " + pos);
        }
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    public boolean method_5807() {
        return customNameVisible;
    }

    public void method_5803(boolean silent) {
        this.silent = silent;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5648(boolean invisible) {
        this.invisible = invisible;
    }

    public void method_5834(boolean glowing) {
        this.glowing = glowing;
    }

    /** The custom name, else the type's name. */
    public class_2561 method_5476() {
        return customName != null ? customName : type.method_5897();
    }

    public enum class_5529 {
        /** DISCARDED */
        field_26999
    }
}

// Stand-in for Minecraft's LookControl, written from its callers; not Minecraft's code.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    /** Turns the mob's body and head to face the entity at once. */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // The yaw and pitch limits are ignored, unlike Minecraft, which turns within them over
        // several ticks.
        class_243 offset = entity.method_19538().method_1020(mob.method_19538());
        float yaw = (float) Math.toDegrees(Math.atan2(offset.field_1350, offset.field_1352)) - 90F;
        mob.method_36456(yaw);
        mob.method_5847(yaw);
    }
}

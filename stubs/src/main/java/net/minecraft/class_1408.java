// Stand-in for Minecraft's EntityNavigation, written from its callers; not Minecraft's code. No pathfinding: the mob walks straight.
package net.minecraft;

/**
 * Walks the mob in a straight horizontal line toward its target, speed times its movement speed
 * per tick, and stops there.
 */
public abstract class class_1408 {
    protected final class_1308 mob;
    private class_1297 targetEntity;
    private class_243 target;
    private double speed;

    protected class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.target = null;
        this.speed = speed;
        // This is always true, unlike Minecraft, which returns false when it finds no path.
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6360() {
        class_243 goal = targetEntity != null ? targetEntity.method_19538() : target;
        if (goal == null) {
            mob.method_18799(new class_243(0, 0, 0));
            return;
        }
        class_243 here = mob.method_19538();
        class_243 offset = new class_243(goal.field_1352 - here.field_1352, 0, goal.field_1350 - here.field_1350);
        double step = speed * mob.method_45325(class_5134.field_23719);
        double distance = offset.method_1033();
        if (distance <= step) {
            targetEntity = null;
            target = null;
        } else {
            offset = offset.method_1021(step / distance);
        }
        mob.method_18799(offset);
        mob.move(offset);
    }
}

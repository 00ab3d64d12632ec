/*
 * Makes a mob walk to the nearest player within 16 blocks while looking at them, opening closed
 * doors next to it on the way.
 */
package com.zensalio.quietmaw.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class InteractGoal extends class_1352 {
    
    private final class_1308 mob;
    private class_1657 target;

    public InteractGoal(class_1308 mob) {

        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        this.target = mob.method_37908().method_18460(mob, 16);
        return this.target != null && this.target.method_5805();
    }

    @Override
    public boolean method_6266() {
        // This compares squared distance, so the goal ends within about 1.58 blocks, or when the
        // target is null or dead.
        return this.target != null && target.method_5805() && this.mob.method_5858(target) > 2.5;
    }

    @Override
    public void method_6269() {
        mob.method_5942().method_6335(target, 1);
    }

    @Override
    public void method_6268() {
        if (target == null) return;

        mob.method_5988().method_6226(target, 30.0F, 30.0F);
        // The path is re-requested every tick so the mob follows a moving player.
        mob.method_5942().method_6335(target, 1.0);

        class_2338 mobPos = mob.method_24515();
        for (class_2338 pos : class_2338.method_25996(mobPos, 1, 1, 1)) {
            class_2680 state = mob.method_37908().method_8320(pos);
            // Checking for the property first skips states without field_10945. Only closed doors
            // in the 3×3×3 cube around the mob's block are set open.
            if (state.method_26204() instanceof class_2323 && state.method_28498(class_2323.field_10945) && !state.method_11654(class_2323.field_10945)) {
                mob.method_37908().method_8652(pos, state.method_11657(class_2323.field_10945, true), 10);
            }

        }
                        
    }
}

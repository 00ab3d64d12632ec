/*
 * A mob that keeps looking at the nearest player within 64 blocks and, unless disabled, runs an
 * EscapeThenVanishGoal. While that goal reports it is escaping, the mob turns to face its
 * direction of travel instead. Other code can mark it script controlled, which
 * QuietMawClientEvents reads to skip its pause. It can also strip every goal, or set isFlickering
 * with a countdown that discards the entity when it runs out.
 */
package com.zensalio.quietmaw.entity.custom;

import com.zensalio.quietmaw.entity.goal.EscapeThenVanishGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class QuietMawEntity extends class_1314 {
    private boolean scriptControlled = false;

    /**
     * When true, method_5773 lowers flickerLifespan by 1 each tick and discards the entity once it
     * reaches 0 or less; 20 gives 20 ticks, and leaving it at 0 discards on the first tick.
     */
    public boolean isFlickering = false;
    public int flickerLifespan = 0;

    public QuietMawEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * method_5959 runs in the constructor, before a caller can set this flag, so method_5773 takes
     * the escape goal out on the next tick.
     */
    public boolean disableEscapeGoal = false;
    /**
     * The goal that method_5959 adds, kept so method_6007 can face the way of flight while it
     * escapes.
     */
    private EscapeThenVanishGoal escapeGoal;

    public boolean isScriptControlled() {
        return scriptControlled;
    }

    @Override
    protected void method_5959() {
        // Both goals are added at priority 0.
        this.field_6201.method_6277(0, new class_1347(this));
        if (!disableEscapeGoal) {
            escapeGoal = new EscapeThenVanishGoal(this);
            this.field_6201.method_6277(0, escapeGoal);
        }
    }

    /**
     * Empties the goal sets of both selectors, field_6201 and field_6185.
     */
    public void clearAllGoals() {
        this.field_6201.method_35115().clear();
        this.field_6185.method_35115().clear();
    }


    public void setScriptControlled(boolean controlled) {
        this.scriptControlled = controlled;
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 99.0D)
                .method_26868(class_5134.field_23719, 0.2F);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // With no player within 64 blocks, neither branch runs and the facing is left as it was.
        class_1657 player = this.method_37908().method_18460(this, 64.0D);

        if (player != null) {
            if (escapeGoal != null && escapeGoal.isEscaping()) {
                // face the direction of movement while fleeing
                class_243 velocity = this.method_18798();
                // Skipping velocities with a squared length of 0.001 or less keeps the yaw from
                // being taken from a near-zero vector.
                if (velocity.method_1027() > 0.001) {
                    // atan2(z, x) gives the heading from the x axis, and subtracting 90 turns it
                    // into yaw; moving along +z (x=0, z=1) gives 90 - 90 = 0.
                    float yaw = (float)Math.toDegrees(Math.atan2(velocity.field_1350, velocity.field_1352)) - 90F;
                    this.method_36456(yaw);
                }
            } else {
                // Limits of 360F on both axes let the look control turn fully toward the player in
                // one step.
                this.method_5988().method_6226(player, 360F, 360F);
            }
        }
    }

    @Override
    public void method_5773() {
        // Done before super.method_5773 so this tick already runs without the goal; nulling
        // escapeGoal also stops method_6007 from checking it.
        if (disableEscapeGoal && escapeGoal != null) {
            this.field_6201.method_6280(escapeGoal);
            escapeGoal = null;
        }
        super.method_5773();
        if (isFlickering) {
            flickerLifespan--;
            if (flickerLifespan <= 0) {
                this.method_31472();
            }
        }
    }

}

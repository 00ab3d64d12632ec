/*
 * Makes a mob flee the nearest player and then remove itself. method_6264 picks a target from
 * distance and from whether that player is looking at the mob. method_6268 then runs the mob
 * straight away while a line of sight holds, and discards it once sight has been lost for six
 * ticks in a row. The escaping flag links the steps, and method_6266 keeps the goal alive only
 * while it stays true.
 */
package com.zensalio.quietmaw.entity.goal;

import com.zensalio.quietmaw.Quietmaw;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3959;

public class EscapeThenVanishGoal extends class_1352 {
    private final class_1308 mob;
    private class_1657 target;
    private int escapeTicks;
    private int stareTicks;
    /**
     * Set by method_6264 and method_6269, cleared when the mob is discarded or the goal stops, and
     * read by method_6266 and isEscaping.
     */
    private boolean escaping;
    private final Random random = new Random();

    public EscapeThenVanishGoal(class_1308 mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        this.escaping = false;
    }

    @Override
    public boolean method_6264() {
        class_1657 closest = this.mob.method_37908()
            .method_18460(mob, 64.0); // détecter le joueur dans les 64 blocs

        if (closest == null || !closest.method_5805()) {
            return false;
        }

        double distance = mob.method_5739(closest);
        boolean near = distance <= 22.0;
        boolean veryClose = distance <= 18.0;
        boolean seen = isLookingAtMob(closest);

        // Checks run closest first. Within 18 blocks the goal always starts. A watching player
        // starts it on 70% of checks. An unwatched player starts it only within 22 blocks, so one
        // at 20 blocks starts it every time, while a watching one may not.
        if (veryClose) {
            // Trop proche → fuir immédiatement
            target = closest;
            escaping = true;
            return true;
        }

        if (seen) {
            if (random.nextDouble() < 0.3) {
                Quietmaw.LOGGER.info("Continue staring...");
                escaping = false;
                return false;
            }
            target = closest;
            escaping = true;
            return true;
        }

        if (near) {
            target = closest;
            escaping = true;
            return true;
        }

        return false;
    }

    @Override
    public boolean method_6266() {
        return escaping && target != null && mob.method_5805();
    }

    @Override
    public void method_6269() {
        this.escapeTicks = 0;
        this.escaping = true;
    }

    @Override
    public void method_6270() {
        this.escaping = false;
        this.target = null;
        this.escapeTicks = 0;
    }

    @Override
    public void method_6268() {
        // When field_6235 equals exactly 10, the mob is discarded before any fleeing happens this
        // tick.
        if (mob.field_6235 == 10) {
            mob.method_31472();
            escaping = false;
            return;
        }

        // Counts ticks without sight. It resets each tick the target is visible, so only an
        // unbroken loss of six ticks reaches the else branch.
        escapeTicks++;

        if (target != null && canSeeTarget()) {
            escapeTicks = 0;
            // This is the unit vector from target to mob, pushed 8 blocks out. With the mob at
            // (10,64,0) and the player at (4,64,0) it is (1,0,0), giving a path goal of (18,64,0)
            // at speed 1.6.
            class_243 directionAway = mob.method_19538().method_1020(target.method_19538()).method_1029();
            class_243 escapePos = mob.method_19538().method_1019(directionAway.method_1021(8.0));
            mob.method_5942().method_6337(escapePos.field_1352, escapePos.field_1351, escapePos.field_1350, 1.6);
        } else if (escapeTicks > 5) {
            escaping = false;
            mob.method_31472();
        }
    }

    private boolean canSeeTarget() {
        class_243 eyePos = target.method_5836(1.0F);
        class_243 mobEyePos = this.mob.method_33571();
        
        // Casts a ray from the player's eye to the mob's eye against block collision shapes,
        // ignoring fluids. A miss means nothing blocked the line.
        class_3959 rayTraceContext = new class_3959(eyePos, mobEyePos, 
            class_3959.class_3960.field_17558, class_3959.class_242.field_1348, target);
        
        class_239 hitResult = mob.method_37908().method_17742(rayTraceContext);
        
        return hitResult.method_17783() == class_239.class_240.field_1333;
    }

    /**
     * Vérifie si le joueur regarde le mob (angle inférieur à ~15 degrés)
     * sans bloc entre ses yeux et ceux du mob.
     */
    private boolean isLookingAtMob(class_1657 player) {
        class_243 playerEyePos = player.method_5836(1.0F);
        class_243 lookVec = player.method_5828(1.0F).method_1029();
        class_243 toMobVec = mob.method_33571().method_1020(playerEyePos).method_1029();

        double dot = lookVec.method_1026(toMobVec);

        // Rounding after normalising can push the dot product just past ±1, where Math.acos
        // returns NaN.
        dot = Math.min(1.0, Math.max(-1.0, dot)); // Clamp juste au cas où

        double angle = Math.acos(dot); // en radians
        double maxAngle = 0.26; // ~15 degrés

        // The raycast runs only inside the cone, so looking away and blocked sight both count as
        // not seen.
        if (angle < maxAngle) {
            class_3959 rayTraceContext = new class_3959(playerEyePos, 
                this.mob.method_33571(), class_3959.class_3960.field_17558, 
                class_3959.class_242.field_1348, player);
            
            class_239 hitResult = mob.method_37908().method_17742(rayTraceContext);
            
            return hitResult.method_17783() == class_239.class_240.field_1333;
        }

        return false;
    }


    public boolean isEscaping() {
        return escaping;
    }
}

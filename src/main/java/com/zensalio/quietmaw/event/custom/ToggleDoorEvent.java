/*
 * Flips the open state of one door block within 8 blocks of the player and plays a door sound. On
 * about 30% of those triggers it also plays fast footsteps through FootstepCreator. Nothing
 * happens if no door is in range.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.utility.FootstepCreator;

import java.util.Random;

import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ToggleDoorEvent implements EventLoader.CorruptionEvent {
    private static final int SEARCH_RADIUS = 8;

    private static final Random random = new Random();
    
    @Override
    public void tick() {}
    @Override
    public int getMinimumCorruptionLevel() {
        return 15;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        class_2338 playerPos = player.method_24515();
        class_2338.class_2339 mutablePos = new class_2338.class_2339();

        // Scans a 17 by 17 by 17 cube in x, then y, then z order and stops at the first door, so
        // the pick is the one with the lowest offsets in that order, not the closest.
        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS; y <= SEARCH_RADIUS; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    // The one mutable position is reused for every cell, and toggleDoor uses it
                    // before the next reuse.
                    mutablePos.method_10103(playerPos.method_10263() + x, playerPos.method_10264() + y, playerPos.method_10260() + z);
                    class_2680 state = world.method_8320(mutablePos);
                    class_2248 block = state.method_26204();

                    if (block instanceof class_2323) {
                        toggleDoor(world, state, mutablePos);
                        if (random.nextDouble() < 0.3) {
                            FootstepCreator.playFastFootsteps(player, world);
                        }
                        return;
                    }
                }
            }
        }
    }


    private void toggleDoor(class_3218 world, class_2680 state, class_2338.class_2339 pos) {
        boolean isOpen = state.method_11654(class_2323.field_10945);
        // field_31036 updates neighbors and notifies clients; the other half of the door is left as
        // it was.
        world.method_8652(pos, state.method_11657(class_2323.field_10945, !isOpen), class_2248.field_31036);
        // isOpen is the state before the flip, so one sound plays for closing and the other for
        // opening.
        world.method_8396(null, pos, isOpen ? class_3417.field_14541 : class_3417.field_14664,
                class_3419.field_15245, 1.0F, 1.0F);
        
    }

}

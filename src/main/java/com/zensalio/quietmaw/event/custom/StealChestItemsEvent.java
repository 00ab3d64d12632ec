/*
 * Clears one to three random non-empty slots in one randomly chosen chest near the player; the
 * items are deleted, not dropped. It collects every chest block entity in the scan box and returns
 * early if there are none or if the chosen chest is empty. Otherwise it shuffles the filled slot
 * indices and empties the first few.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class StealChestItemsEvent implements EventLoader.CorruptionEvent {
    private static final int RADIUS = 10;
    private static final Random random = new Random();

    @Override
    public void tick() {}

    @Override
    public int getMinimumCorruptionLevel() {
        return 10;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        class_2338 playerPos = player.method_24515();

        // Find all nearby chests
        class_238 area = new class_238(playerPos).method_1014(RADIUS);
        List<class_2595> chests = new ArrayList<>();

        // The box is the player's block grown by RADIUS, from 10 below to 11 above on each axis,
        // and iteration includes both ends, so 22 positions per axis are checked.
        for (class_2338 pos : class_2338.method_10094((int) area.field_1323, (int) area.field_1322, (int) area.field_1321,
                                             (int) area.field_1320, (int) area.field_1325, (int) area.field_1324)) {
            class_2586 be = world.method_8321(pos);
            if (be instanceof class_2595 chest) {
                chests.add(chest);
            }
        }

        if (chests.isEmpty()) return;

        // Pick one chest at random
        class_2595 targetChest = chests.get(random.nextInt(chests.size()));

        // Find non-empty slots
        List<Integer> filledSlots = new ArrayList<>();
        for (int i = 0; i < targetChest.method_5439(); i++) {
            if (!targetChest.method_5438(i).method_7960()) {
                filledSlots.add(i);
            }
        }

        if (filledSlots.isEmpty()) return;

        // Remove 1 to 3 random items
        int itemsToRemove = 1 + random.nextInt(Math.min(3, filledSlots.size()));
        Collections.shuffle(filledSlots, random);

        for (int i = 0; i < itemsToRemove; i++) {
            int slot = filledSlots.get(i);
            targetChest.method_5447(slot, class_1799.field_8037);
          }

          // Marking the chest changed lets the emptied slots be saved.
          targetChest.method_5431();
    }
}

/*
 * Replaces a distant tamed pet of the player with a sign carrying a random message from
 * SignMessageHelper. Pets are searched in a box grown 64 blocks around the player, and only the
 * first match is handled before the method returns.
 */
package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2625;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8242;

public class KillPetEvent implements EventLoader.CorruptionEvent {
    @Override
    public void tick() {}
    @Override
    public int getMinimumCorruptionLevel() {
        return 40;
    }
    @Override
    public void trigger(class_3222 player, class_3218 world) {
        // Find the first tamed pet owned by the player that is more than 12 blocks away

        class_238 searchBox = player.method_5829().method_1014(64);
        for (class_1321 entity : world.method_8390(class_1321.class, searchBox, pet -> pet.method_6181() && pet.method_6139() != null && pet.method_6139().equals(player.method_5667()))) {
            // The distance is compared squared: 144 is 12 squared, so pets within 12 blocks are
            // passed over.
            if (entity.method_5858(player) > 144) {
                class_2338 deathPos = entity.method_24515();
                entity.method_6033(0.0F);
                entity.method_31745(class_1297.class_5529.field_26999);
                // The sign block is placed first so that a sign block entity exists at deathPos to
                // receive the text.
                world.method_8501(deathPos, class_2246.field_10121.method_9564()
                    .method_11657(class_2741.field_12532, 0));

                SignMessageHelper.SignTextData data = SignMessageHelper.getRandomSignTextData();
                class_8242 signText = new class_8242(data.lines, data.filteredLines, data.color, data.glowing);

                class_2625 blockEntity = (class_2625) world.method_8321(deathPos);
                if (blockEntity != null) {
                    blockEntity.method_49840(signText, false);
                    // Flagging the block entity as changed after setting its text lets the new
                    // text be saved.
                    blockEntity.method_5431();
                }
                return;
            }
        }
    }
}

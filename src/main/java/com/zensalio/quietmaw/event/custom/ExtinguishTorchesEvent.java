package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.block.ModBlocks;
import com.zensalio.quietmaw.event.EventLoader;
import com.zensalio.quietmaw.utility.ScheduleTick;

import java.util.Random;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Événement de corruption qui fait disparaître les torches dans un rayon de 30 blocs
 * et les remplace par des torches brûlées. A une chance de restaurer les torches après un court délai.
 */
public class ExtinguishTorchesEvent implements EventLoader.CorruptionEvent{
    private static final Random random = new Random();

    @Override
    public void tick() {
    }

    @Override
    public int getMinimumCorruptionLevel() {
        return 40;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        class_2338 playerPos = player.method_24515();
        // This scans a 61×61×61 cube, about 227,000 block reads in a single tick.
        int radius = 30;
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    mutable.method_10103(playerPos.method_10263() + x, playerPos.method_10264() + y, playerPos.method_10260() + z);
                    class_2680 state = world.method_8320(mutable);
                    class_2248 block = state.method_26204();

                    // Standing torches are swapped for the burnt torch and a sound plays at each
                    // one.
                    if (block == class_2246.field_10336) {
                        // Remplacer torche normale par torche brûlée
                        world.method_8501(mutable, ModBlocks.BURNT_TORCH.method_9564());
                        world.method_8396(null, mutable, class_3417.field_15102, class_3419.field_15245, 1.0f, 1.0f);

                        // 30% de chance de rallumer après X ticks
                        if (random.nextDouble() < 0.3) {
                            // The 30% restore chance is rolled per torch, and the restore runs 18
                            // ticks later through ScheduleTick.
                            ScheduleTick.scheduleTick(world, 18, switchBack(state, world, mutable));
                        }
                    }
                    else if (block == class_2246.field_10099) {
                        // Transférer orientation
                        if (ModBlocks.BURNT_TORCH.method_9564().method_28498(class_2741.field_12481)) {
                            world.method_8501(mutable, ModBlocks.BURNT_TORCH.method_9564()
                                .method_11657(class_2741.field_12481, state.method_11654(class_2741.field_12481)));

                            // 30% de chance de rallumer après X ticks
                            if (random.nextDouble() < 0.3) {
                                // The scheduled restore puts the wall torch back as it was.
                                ScheduleTick.scheduleTick(world, 18, switchBack(state, world, mutable));
                            }
                        } else {
                            world.method_8501(mutable, ModBlocks.BURNT_TORCH.method_9564());

                            // 30% de chance de rallumer après X ticks
                            if (random.nextDouble() < 0.3) {
                                ScheduleTick.scheduleTick(world, 18, switchBack(state, world, mutable));
                            }
                        }
                        world.method_8396(null, mutable, class_3417.field_15102, class_3419.field_15245, 1.0f, 1.0f);
                    }
                }
            }
        }
    }

    /**
     * Retourne un Runnable qui remet un état de bloc spécifique à sa position d'origine
     * après un délai calculé avec ScheduleTick.
     *
     * @param targetState état de bloc à restaurer
     * @param world le ServerWorld
     * @param pos position du bloc
     * @return une tâche déclarée à exécuter par ScheduleTick
     */
    public static Runnable switchBack(class_2680 targetState, class_3218 world, class_2338 pos) {
        // Copie figée de la position, l'appelant pouvant réutiliser une position mutable
        class_2338 targetPos = pos.method_10062();
        // Writes the state unconditionally, replacing whatever is at the position by then.
        return () -> world.method_8501(targetPos, targetState);
    }
}

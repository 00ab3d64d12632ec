package com.zensalio.quietmaw.event.custom;

import com.zensalio.quietmaw.event.EventLoader;

import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Événement de corruption qui met le feu aux blocs inflammables proches du lit du joueur.
 * L'événement s'exécute dans un rayon de 5 blocs autour du lit du joueur.
 */
public class BurnHouseEvent implements EventLoader.CorruptionEvent{
    @Override
    public void tick() {

    }

    @Override
    public int getMinimumCorruptionLevel() {
        return 75;
    }

    @Override
    public void trigger(class_3222 player, class_3218 world) {
        class_2338 bedPos = player.method_26280();
        if(bedPos == null) return;
        // The area is 11×5×11 around the bed, only two blocks up or down vertically.
        int radius = 5;
        class_2338.class_2339 mutable = new class_2338.class_2339();
        for(int dx = -radius; dx <= radius; dx++) {
            for(int dy = -2; dy<= 2; dy++) {
                for(int dz = -radius; dz <= radius; dz++) {
                    mutable.method_10103(bedPos.method_10263() + dx, bedPos.method_10264() + dy, bedPos.method_10260() + dz);
                    class_2680 state = world.method_8320(mutable);

                    // Fire is placed only on top of flammable blocks with air above. Nothing is
                    // ignited directly.
                    if(isFlammable(state, world, mutable)) {
                        class_2338 above = mutable.method_10084();
                        if(world.method_22347(above)) {
                            world.method_8501(above, class_2246.field_10036.method_9564());
                        }
                    }
                }
            }
        }
    }

    /**
     * Vérifie si un bloc est inflammable en utilisant le registre des blocs inflammables de Fabric.
     * 
     * @param state L'état du bloc à vérifier
     * @param world Le monde contenant le bloc
     * @param pos La position du bloc à vérifier
     * @return true si le bloc peut s'enflammer (probabilité de brûlure > 0 ou probabilité de propagation > 0), false sinon
     */
    private boolean isFlammable(class_2680 state, class_3218 world, class_2338 pos) {
        // The state is read again from the world; the state parameter passed in is not used.
        class_2248 block = world.method_8320(pos).method_26204();
        FlammableBlockRegistry.Entry entry = FlammableBlockRegistry.getDefaultInstance().get(block);
        return entry != null && (entry.getBurnChance() > 0 || entry.getSpreadChance() > 0);
    }
}

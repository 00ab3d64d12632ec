// Stand-in for Minecraft's TameableEntity, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1314 {
    private boolean tamed;
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() {
        return tamed;
    }

    public UUID method_6139() {
        return ownerUuid;
    }

    /** Tamed by the player. */
    public void method_6170(class_1657 player) {
        this.tamed = true;
        this.ownerUuid = player.method_5667();
    }

    /** The owner among the world's players, or null. */
    public class_1309 method_35057() {
        for (class_1657 player : method_37908().method_18456()) {
            if (player.method_5667().equals(ownerUuid)) return player;
        }
        return null;
    }
}

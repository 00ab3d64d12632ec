// Stand-in for Minecraft's ServerPlayerEntity, written from its callers; not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public class_3244 field_13987;
    private class_2338 spawnPoint;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /** The player's own spawn point, or null without one. */
    public class_2338 method_26280() {
        return spawnPoint;
    }

    public void method_26284(class_2338 pos) {
        this.spawnPoint = pos;
    }

    /** Level 4 for an operator, 0 otherwise. */
    public class_2168 method_5671() {
        return new class_2168(this, server.method_3760().method_14569(method_7334()) ? 4 : 0);
    }
}

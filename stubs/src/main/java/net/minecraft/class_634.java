// Stand-in for Minecraft's ClientPlayNetworkHandler, written from its callers; not Minecraft's code. Holds the player list only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> playerList = new HashMap<>();

    /** Adds an entry to the player list, as the server's player list updates do. */
    public void add(class_640 entry) {
        playerList.put(entry.profile.getId(), entry);
    }

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }
}

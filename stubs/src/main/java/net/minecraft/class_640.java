// Stand-in for Minecraft's PlayerListEntry, written from its callers; not Minecraft's code. No skin service: the texture is named after the player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.Locale;

public class class_640 {
    final GameProfile profile;

    public class_640(GameProfile profile) {
        this.profile = profile;
    }

    public class_8685 method_52810() {
        return new class_8685(class_2960.method_60655("minecraft", "skins/" + profile.getName().toLowerCase(Locale.ROOT)));
    }
}

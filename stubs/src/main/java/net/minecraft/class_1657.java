// Stand-in for Minecraft's PlayerEntity, written from its callers; not Minecraft's code.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    @Override
    public UUID method_5667() {
        return profile.getId();
    }

    @Override
    public float method_5751() {
        // The eye height is fixed at the standing value, unlike Minecraft, where it is lower when
        // sneaking or swimming.
        return 1.62F;
    }

    /** Shows the text in chat, or above the hotbar when overlay is set. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
}

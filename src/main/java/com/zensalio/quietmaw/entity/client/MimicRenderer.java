/*
 * Picks the texture for a MimicEntity from the skin of the player whose profile the mimic carries,
 * looked up by UUID on the client's network handler. Any missing link falls back to the default at
 * minecraft:textures/entity/steve.png: no profile, no UUID, no entry for that UUID, or no skin
 * textures. Each step prints a line to standard output.
 */
package com.zensalio.quietmaw.entity.client;

import com.mojang.authlib.GameProfile;
import com.zensalio.quietmaw.entity.custom.MimicEntity;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_640;
import net.minecraft.class_927;

public class MimicRenderer extends class_927<MimicEntity, class_591<MimicEntity>> {
    private static final class_2960 DEFAULT_SKIN = class_2960.method_60655("minecraft", "textures/entity/steve.png");

    public MimicRenderer(class_5617.class_5618 context) {
        // The model is built from layer field_27577 with false as its second argument, and 0.9375f
        // is passed as the shadow radius.
        super(context, new class_591<>(context.method_32167(class_5602.field_27577), false), 0.9375f);
    }

    @Override
    public class_2960 method_3931(MimicEntity entity) {
        GameProfile profile = entity.getMimicProfile();

        if (profile == null) {
            System.out.println("[MimicRenderer] GameProfile is null, using default skin");
            return DEFAULT_SKIN;
        }

        if (profile.getId() == null) {
            System.out.println("[MimicRenderer] GameProfile UUID is null, using default skin");
            return DEFAULT_SKIN;
        }

        System.out.println("[MimicRenderer] Looking up PlayerListEntry for UUID: " + profile.getId() + " Name: " + profile.getName());

        // A null result means the lookup knows nothing of this UUID, and the mimic then shows the
        // default skin.
        class_640 entry = class_310.method_1551().method_1562().method_2871(profile.getId());

        if (entry == null) {
            System.out.println("[MimicRenderer] PlayerListEntry is null for UUID: " + profile.getId());
            return DEFAULT_SKIN;
        }

        if (entry.method_52810() == null) {
            System.out.println("[MimicRenderer] SkinTextures is null for player: " + profile.getName());
            return DEFAULT_SKIN;
        }

        System.out.println("[MimicRenderer] Using skin texture for player: " + profile.getName());
        return entry.method_52810().comp_1626();
    }

    @Override
    protected boolean method_4071(MimicEntity mimic) {
        // Returning true lets the name from MimicEntity.method_5476, the copied profile's name
        // when one is set, be drawn above the mob.
        return true; // show name above
    }
}

/*
 * A pathfinding mob that can carry a GameProfile set through setMimicProfile. When one is set, the
 * display name becomes that profile's name, and MimicRenderer uses the profile's UUID to choose a
 * skin. Without a profile it falls back to the parent's name.
 */
package com.zensalio.quietmaw.entity.custom;

import com.mojang.authlib.GameProfile;
import com.zensalio.quietmaw.entity.goal.InteractGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1343;
import net.minecraft.class_1347;
import net.minecraft.class_1394;
import net.minecraft.class_1409;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class MimicEntity extends class_1314 {
    private GameProfile mimicProfile;

    public MimicEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        // The flag is set only when the navigation is of type class_1409 and only once, at
        // construction.
        if (this.method_5942() instanceof class_1409 mobNav) {
            mobNav.method_6363(true);
        }
    }

    public GameProfile getMimicProfile() {
        return mimicProfile;
    }

    /**
     * The profile may be null, which restores the default name and skin.
     */
    public void setMimicProfile(GameProfile profile) {
        this.mimicProfile = profile;
        System.out.println("[MimicEntity] Mimic profile set to: " + (profile != null ? profile.getName() : "null"));
    }

    @Override
    public class_2561 method_5476() {
        if (mimicProfile != null) {
            System.out.println("[MimicEntity] Display name: " + mimicProfile.getName());
            return class_2561.method_43470(mimicProfile.getName());
        }
        System.out.println("[MimicEntity] Using default display name");
        return super.method_5476();
    }

    @Override
    protected void method_5959() {
        // Lower numbers win in the goal selector: class_1394 at 0, then InteractGoal, the empty
        // anonymous class_1343 subclass, and class_1347 last.
        this.field_6201.method_6277(0, new class_1394(this, 1.0D));
        this.field_6201.method_6277(1, new InteractGoal(this));
        this.field_6201.method_6277(2, new class_1343(this) {
        });
        this.field_6201.method_6277(3, new class_1347(this));
    }

    /**
     * Starts from class_1308's default attributes and sets field_23716 to 20.0 and field_23719 to
     * 0.3, a float widened to double.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0D)
                .method_26868(class_5134.field_23719, 0.3F);
    }

    @Override
    public void method_5773() {
        // Only calls the parent, so ticking adds no behaviour of its own.
        super.method_5773();
    }
}

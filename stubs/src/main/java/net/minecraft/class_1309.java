// Stand-in for Minecraft's LivingEntity, written from its callers; not Minecraft's code.
package net.minecraft;

/**
 * As in the game, a living entity whose type has no default attributes cannot be created.
 */
public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private float health;
    public int field_6235;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5135.method_26873(type);
        if (attributes == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        this.health = (float) attributes.method_26864(class_5134.field_23716);
    }

    public double method_45325(class_1320 attribute) {
        return attributes.method_26864(attribute);
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, (float) attributes.method_26864(class_5134.field_23716)));
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    public void method_6007() {
    }
}

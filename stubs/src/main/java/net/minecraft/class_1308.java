// Stand-in for Minecraft's MobEntity, written from its callers; not Minecraft's code.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private final class_1409 navigation = new class_1409(this);
    private final class_1333 lookControl = new class_1333(this);

    /** Goals are set up in the constructor, on a server world only, as in the game. */
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133()
                .method_26868(class_5134.field_23716, class_5134.field_23716.method_6169())
                .method_26868(class_5134.field_23719, class_5134.field_23719.method_6169());
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1333 method_5988() {
        return lookControl;
    }

    /** The mob's AI: its goal selectors, then its navigation. */
    @Override
    public void method_6007() {
        super.method_6007();
        field_6185.method_6275();
        field_6201.method_6275();
        // Only navigation ticks after the goals here; Minecraft also ticks the move, look and jump
        // controls.
        navigation.method_6360();
    }
}

// Stand-in for Minecraft's Blocks, written from its callers; not Minecraft's code. Only the blocks that the mod and the demo world use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10161 = register("oak_planks", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * This door carries only the open property, without the game's facing, half, hinge and powered
     * ones.
     */
    public static final class_2248 field_10149 = register("oak_door", new class_2323(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 field_10034 = register("chest", new class_2248(blockEntity(class_2595::new)));
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    /**
     * The pane has no connection or waterlogged properties here, unlike the game's.
     */
    public static final class_2248 field_10285 = register("glass_pane", new class_2248(class_4970.class_2251.method_9637().method_22488()));
    public static final class_2248 field_10036 = register("fire", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10336 = register("torch", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_10099 = register("wall_torch", new class_2248(class_4970.class_2251.method_9637().method_9634(), class_2741.field_12481));
    public static final class_2248 field_10121 = register("oak_sign", new class_2248(blockEntity(class_2625::new).method_9634(), class_2741.field_12532));

    private class_2246() {
    }

    private static class_4970.class_2251 blockEntity(java.util.function.Function<class_2338, class_2586> factory) {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_22488();
        settings.blockEntity = factory;
        return settings;
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), block);
    }
}

// Stand-in for Minecraft's World, written from its callers; not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Blocks in a map (absent is air), block entities beside them, and a list of entities.
 */
public abstract class class_1937 {
    public final class_5819 field_9229 = new class_5819();
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    protected long timeOfDay;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** Prints one line of what a player would see or hear, where this world shows it. */
    void show(String line) {
        if (printing()) System.out.println(line);
    }

    protected boolean printing() {
        return false;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, class_2248.field_31036);
    }

    /** Replacing the block drops its block entity; a block that holds one gets a new one. */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old.equals(state)) return false;
        if (state.method_27852(class_2246.field_10124)) blocks.remove(key);
        else blocks.put(key, state);
        if (old.method_26204() != state.method_26204()) {
            blockEntities.remove(key);
            if (state.method_26204().settings.blockEntity != null) {
                blockEntities.put(key, state.method_26204().settings.blockEntity.apply(key));
            }
        }
        method_8413(key, old, state, flags);
        return true;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
        show("[block] " + pos + " " + oldState + " -> " + newState);
    }

    /**
     * The drop flag is ignored: nothing drops and no break effects play, unlike the game.
     */
    public boolean method_22352(class_2338 pos, boolean drop) {
        if (method_22347(pos)) return false;
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_27852(class_2246.field_10124);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Fixed at -64 here, where the game takes the bottom from the world's dimension.
     */
    public int method_31607() {
        return -64;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        show("[spawn] " + entity.method_5864() + " at " + entity.method_19538());
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (!entity.method_31481() && type.isInstance(entity) && entity.method_5829().method_994(box)
                    && predicate.test(type.cast(entity))) {
                result.add(type.cast(entity));
            }
        }
        return result;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && !player.method_31481()) players.add(player);
        }
        return players;
    }

    /** The player nearest to the entity, closer than maxDistance, or null. */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        // A negative maxDistance still limits the search by its square here, whereas the game
        // treats a negative distance as no limit.
        class_1657 closest = null;
        double best = maxDistance * maxDistance;
        for (class_1657 player : method_18456()) {
            double distance = player.method_5858(entity);
            if (player != entity && distance < best) {
                best = distance;
                closest = player;
            }
        }
        return closest;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    /** Walks the segment in small steps; BLOCK at the first block that has collision, else MISS. */
    public class_239 method_17742(class_3959 context) {
        // Samples points 0.05 apart and treats any block with collision as a full cube, ignoring
        // the context's shape and fluid modes, where the game traces block shapes exactly.
        class_243 segment = context.end.method_1020(context.start);
        int steps = (int) Math.ceil(segment.method_1033() / 0.05);
        for (int i = 0; i <= steps; i++) {
            class_243 point = steps == 0 ? context.start : context.start.method_1019(segment.method_1021((double) i / steps));
            if (method_8320(class_2338.method_49638(point)).method_26204().settings.collision) {
                return new class_239(class_239.class_240.field_1332);
            }
        }
        return new class_239(class_239.class_240.field_1333);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        show("[sound] " + sound.method_14833() + " at " + class_243.method_24953(pos));
    }
}

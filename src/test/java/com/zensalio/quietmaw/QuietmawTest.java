/*
 * Starts a TestGame and checks what initialisation leaves behind. It checks the exact set of
 * top-level command names on the server's dispatcher and finds the burnt torch and freeze sound
 * under their "quietmaw" ids. It also looks up both entity types by id and checks that each
 * creates an instance of its own class.
 */
package com.zensalio.quietmaw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.zensalio.quietmaw.entity.ModEntities;
import com.zensalio.quietmaw.entity.custom.MimicEntity;
import com.zensalio.quietmaw.entity.custom.QuietMawEntity;

import net.minecraft.class_2960;
import net.minecraft.class_7923;

class QuietmawTest {
    @Test
    void startedModRegistersItsCommandsAndContent() {
        TestGame game = new TestGame();

        Set<String> commands = game.server.method_3734().method_9235().getRoot().getChildren().stream()
                .map(node -> node.getName()).collect(Collectors.toSet());
        // The comparison is exact set equality over 16 names, so any added, removed or renamed
        // command must be changed here too.
        assertEquals(Set.of("qmhelp", "addcorruption", "armorstandmimicevent", "breakglassevent", "burnhousevent",
                "extinguishtorchesevent", "fakeminingevent", "fakemusicevent", "fakewalkingevent", "killpetevent",
                "mimicevent", "phantompushevent", "stalkplayerevent", "stealfromchestevent", "timewarpevent",
                "toggledoorevent"), commands);

        assertNotNull(class_7923.field_41175.method_10223(class_2960.method_60655("quietmaw", "burnt_torch")));
        assertNotNull(class_7923.field_41172.method_10223(class_2960.method_60655("quietmaw", "game_freeze")));
        // assertEquals on the looked-up value checks that the registry holds the very object in
        // the public field, not just some entry under that id.
        assertEquals(ModEntities.QUIET_MAW, class_7923.field_41177.method_10223(class_2960.method_60655("quietmaw", "quiet_maw")));
        assertEquals(ModEntities.MIMIC, class_7923.field_41177.method_10223(class_2960.method_60655("quietmaw", "mimic")));
        assertInstanceOf(QuietMawEntity.class, ModEntities.QUIET_MAW.method_5883(game.world));
        assertInstanceOf(MimicEntity.class, ModEntities.MIMIC.method_5883(game.world));
    }
}

package com.zensalio.quietmaw.event;

import com.zensalio.quietmaw.data.PlayerCorruptionData;
import com.zensalio.quietmaw.data.PlayerDataEvents;
import com.zensalio.quietmaw.event.custom.ArmorStandMimicEvent;
import com.zensalio.quietmaw.event.custom.BreakGlassEvent;
import com.zensalio.quietmaw.event.custom.BurnHouseEvent;
import com.zensalio.quietmaw.event.custom.ExtinguishTorchesEvent;
import com.zensalio.quietmaw.event.custom.FakeMiningEvent;
import com.zensalio.quietmaw.event.custom.FakeMusicEvent;
import com.zensalio.quietmaw.event.custom.FakeWalkingEvent;
import com.zensalio.quietmaw.event.custom.KillPetEvent;
import com.zensalio.quietmaw.event.custom.PhantomPushEvent;
import com.zensalio.quietmaw.event.custom.StalkPlayerEvent;
import com.zensalio.quietmaw.event.custom.StealChestItemsEvent;
import com.zensalio.quietmaw.event.custom.TimeWarpEvent;
import com.zensalio.quietmaw.event.custom.ToggleDoorEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Gestionnaire central des événements de corruption du joueur.
 * Cet événement loader :
 * <ul>
 *   <li>Exécute une vérification tous les 500 ticks</li>
 *   <li>Calcule la probabilité d'un événement selon le niveau de corruption du joueur</li>
 *   <li>Choisi un événement aléatoire parmi ceux disponibles</li>
 *   <li>Déclenche l'effet de l'événement sur chaque joueur retenu par le tirage</li>
 * </ul>
 * 
 * L'intensité des probabilités d'événement augmente avec le niveau de corruption :
 * <ul>
 *   <li>0-25%: 20% de chance</li>
 *   <li>25-50%: 30% de chance</li>
 *   <li>50-75%: 40% de chance</li>
 *   <li>75-100%: 50% de chance</li>
 *   <li>100% et plus: 60% de chance</li>
 * </ul>
 */
public class EventLoader {
    private static final Random random = new Random();
    /**
     * Shared by all servers in the JVM and never reset except by reaching the interval.
     */
    private static int tickCounter = 0;
    /**
     * 500 ticks is 25 seconds at the normal 20 ticks per second.
     */
    private static final int TICK_INTERVAL = 500;
    
    /**
     * Interface fonctionnelle représentant un événement de corruption.
     * Chaque événement doit implémenter cette interface pour être exécuté par le EventLoader.
     */
    public interface CorruptionEvent {
        /**
         * Mise à jour par tick de l'événement.
         * Utilisé pour les événements continus ou ceux avec des mécaniques temporelles.
         */
        void tick();
        
        /**
         * Retourne le niveau de corruption minimum requis pour que cet événement puisse se déclencher.
         * Permet d'avoir des événements progressifs selon la corruption du joueur.
         * 
         * @return Le niveau de corruption minimum (0-100)
         */
        int getMinimumCorruptionLevel();
        
        /**
         * Déclenche l'effet de l'événement sur le joueur spécifié.
         * 
         * @param player Le joueur cible de l'événement
         * @param world Le monde où l'événement se déroule
         */
        void trigger(class_3222 player, class_3218 world);
    }

    /**
     * Liste contenant tous les événements enregistrés disponibles.
     * Les événements sont ajoutés dans registerEvents().
     */
    private static final List<CorruptionEvent> events = new ArrayList<>();

    /**
     * Initialise le système d'événements de corruption.
     * <ul>
     *   <li>Enregistre tous les événements disponibles</li>
     *   <li>S'abonne à l'événement de tick serveur</li>
     *   <li>Configure la vérification périodique (tous les 500 ticks)</li>
     * </ul>
     * 
     * Cette méthode doit être appelée lors de l'initialisation du mod.
     */
    public static void init() {
        registerEvents();

        // The counter starts at 0 and is incremented first, so the first check runs on the 500th
        // server tick and then every 500 ticks.
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // Every registered event gets its per-tick update, such as the armor stand's removal.
            for (CorruptionEvent event : events) {
                event.tick();
            }
            tickCounter++;

            if (tickCounter >= TICK_INTERVAL) {
                // Reset before the check runs, so an exception thrown by an event does not cause a
                // retry on the next tick.
                tickCounter = 0;
                runEventCheck(server);
            }
        });
    }

    /**
     * Enregistre tous les événements de corruption disponibles dans la liste.
     * Pour ajouter un nouvel événement, instanciez-le et ajoutez-le à la liste {@code events}.
     */
    private static void registerEvents() {
        // Each event is a single shared instance for all players. Any state an event stores per
        // trigger is overwritten by the next player who triggers it.
        events.add(new StalkPlayerEvent());
        events.add(new KillPetEvent());
        events.add(new FakeWalkingEvent());
        events.add(new ExtinguishTorchesEvent());
        events.add(new StealChestItemsEvent());
        events.add(new BurnHouseEvent());
        events.add(new ToggleDoorEvent());
        events.add(new BreakGlassEvent());
        events.add(new ArmorStandMimicEvent());
        events.add(new PhantomPushEvent());
        events.add(new FakeMiningEvent());
        events.add(new FakeMusicEvent());
        events.add(new TimeWarpEvent());

    }

    /**
     * Effectue la vérification périodique des événements de corruption.
     * 
     * Processus de déclenchement :
     * <ol>
     *   <li>Récupère le monde serveur</li>
     *   <li>Pour chaque joueur connecté :
     *       <ul>
     *         <li>Récupère les données de corruption du joueur</li>
     *         <li>Calcule la probabilité de déclenchement selon le niveau de corruption</li>
     *         <li>Tire au hasard pour déterminer si un événement se déclenche</li>
     *         <li>Si oui :
     *           <ul>
     *             <li>Filtre les événements accessibles selon le niveau de corruption</li>
     *             <li>Si des événements sont disponibles :
     *               <ul>
     *                 <li>Sélectionne un événement au hasard</li>
     *                 <li>Déclenche l'événement sur le joueur</li>
     *               </ul>
     *             </li>
     *           </ul>
     *         </li>
     *       </ul>
     *   </li>
     * </ol>
     * 
     * Les probabilités augmentent linéairement avec le niveau de corruption :
     * <ul>
     *   <li>0-25%: 20% chance (0.2)</li>
     *   <li>25-50%: 30% chance (0.3)</li>
     *   <li>50-75%: 40% chance (0.4)</li>
     *   <li>75-100%: 50% chance (0.5)</li>
     *   <li>100% et plus: 60% chance (0.6)</li>
     * </ul>
     * 
     * @param server Le serveur Minecraft actuel
     */
    private static void runEventCheck(MinecraftServer server) {
        // Only players in the world returned by method_30002 are checked. Players in other worlds
        // are never considered.
        class_3218 world = server.method_30002();

        if (world == null) return;

        for (class_3222 player : world.method_18456()) {
            PlayerCorruptionData data = PlayerDataEvents.PLAYER_DATA.get(player.method_5667());

            // Players with no entry in PLAYER_DATA are skipped and get no roll.
            if (data == null) continue;

            int corruption = data.corruptionMeter;
            double chance = getChanceForCorruption(corruption);

            // One roll per player per check. At corruption 60 the chance is 0.4, so on average one
            // event fires every 62.5 seconds.
            if (random.nextDouble() < chance) {
                List<CorruptionEvent> validEvents = new ArrayList<>();

                for (CorruptionEvent event : events) {
                    // The threshold is inclusive. At corruption 25 the events needing 25 qualify
                    // but those needing 40 do not.
                    if (corruption >= event.getMinimumCorruptionLevel()) {
                        validEvents.add(event);
                    }
                }

                // With corruption below the lowest threshold (14 among the registered events) the
                // roll can succeed yet nothing happens.
                if (!validEvents.isEmpty()) {
                    // Sélection aléatoire parmi les événements valides
                    CorruptionEvent chosen = validEvents.get(random.nextInt(validEvents.size()));
                    // Déclenchement de l'événement sur le joueur
                    chosen.trigger(player, world);
                }
            }
        }
    }

    /**
     * Calcule la probabilité de déclenchement d'un événement selon le niveau de corruption.
     * La probabilité augmente avec la corruption, rendant le jeu de plus en plus intense.
     * 
     * @param corruption Le niveau de corruption du joueur (0-100)
     * @return La probabilité de déclenchement d'un événement (0.0-1.0)
     */
    private static double getChanceForCorruption(int corruption) {
        // Values above 100 are accepted and get 0.6. Negative values fall into the 0.2 band.
        if (corruption >= 100) return 0.6;
        else if (corruption >= 75) return 0.5;
        else if (corruption >= 50) return 0.4;
        else if (corruption >= 25) return 0.3;
        else return 0.2;
    }
}

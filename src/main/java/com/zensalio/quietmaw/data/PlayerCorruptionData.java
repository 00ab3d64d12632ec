/*
 * Stores one player's corruption meter as JSON and reads it back, with Gson mapping the public
 * field by name. load gives a new object at 0 when the file is missing, empty or unreadable, and
 * save overwrites the whole file. Both only log I/O errors. The folder must already exist, which
 * PlayerDataEvents arranges on start.
 */
package com.zensalio.quietmaw.data;

import com.google.gson.Gson;
import com.zensalio.quietmaw.Quietmaw;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * One player's corruption, kept in QuietMaw/data/<uuid>.json between sessions.
 */
public class PlayerCorruptionData {
    private static final Gson GSON = new Gson();

    public int corruptionMeter = 0;

    /**
     * Relative to the server's working directory, in the folder PlayerDataEvents makes on start.
     */
    private static File fileFor(UUID uuid) {
        return new File("QuietMaw/data/", uuid + ".json");
    }

    /**
     * A player without a file starts at 0.
     */
    public static PlayerCorruptionData load(UUID uuid) {
        File file = fileFor(uuid);
        if (file.exists()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                PlayerCorruptionData data = GSON.fromJson(reader, PlayerCorruptionData.class);
                // Gson returns null for an empty file; without this check callers would get null
                // instead of a meter at 0.
                if (data != null) return data;
            } catch (IOException e) {
                Quietmaw.LOGGER.error("Could not read corruption data of " + uuid, e);
            }
        }
        return new PlayerCorruptionData();
    }

    public void save(UUID uuid) {
        File file = fileFor(uuid);
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            GSON.toJson(this, writer);
        } catch (IOException e) {
            Quietmaw.LOGGER.error("Could not save corruption data of " + uuid, e);
        }
    }
}

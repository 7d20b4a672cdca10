/*
 * Loads the mod into an IntegratedServer that starts at day time 13000, runs it for 20 ticks per
 * requested second, and after every tick compares the world and the client with what it has
 * already reported. The seen set holds entities, sound instances, and "chase"/"gone" strings keyed
 * by entity id. That way every appearance, chase start, vanishing and new sound prints a single
 * time. The last picture, the music flag and the lowest health are kept in locals and print when
 * they change. Output is one line per event, stamped in seconds.
 */
package com.valbevia.thelong.example;

import com.valbevia.thelong.TheLongMod;
import com.valbevia.thelong.client.sound.TheLongChaseMusic;
import com.valbevia.thelong.entity.TheLongEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;

/** Plays the game's part for one night with one survival player and prints what the player notices. */
public final class Example {
    public static void main(String[] args) throws Exception {
        // A given argument must parse as an int, or parseInt throws. The default of 65 seconds
        // runs 1300 ticks.
        int seconds = args.length > 0 ? Integer.parseInt(args[0]) : 65;
        ModLoader.load(TheLongMod.class);
        IntegratedServer game = new IntegratedServer(1L, 13000L);

        Set<Object> seen = new HashSet<>();
        String shown = null;
        boolean music = false;
        float health = game.player.getHealth();
        for (int tick = 1; tick <= seconds * 20; tick++) {
            game.tick();
            for (Entity entity : game.level.entities) {
                if (entity instanceof TheLongEntity theLong && seen.add(theLong)) {
                    say(tick, String.format("a the_long appears at %.1f, %.1f", theLong.m_20185_(), theLong.m_20189_()));
                }
            }
            // Loops over a copy because seen.add inside the loop would otherwise change the set
            // being iterated.
            for (Object seenBefore : List.copyOf(seen)) {
                if (seenBefore instanceof TheLongEntity theLong && theLong.isChasing() && seen.add("chase " + theLong.m_19879_())) {
                    say(tick, "the_long starts to chase the player");
                }
                if (seenBefore instanceof TheLongEntity theLong && theLong.m_213877_() && seen.add("gone " + theLong.m_19879_())) {
                    say(tick, "the_long vanishes");
                }
            }
            // Only the first blit of the current GUI counts. The value is null when nothing was
            // drawn.
            String picture = game.client.gui.blits.isEmpty() ? null : game.client.gui.blits.get(0).texture().path();
            if (picture != null && !picture.equals(shown)) {
                say(tick, "jumpscare picture drawn: " + picture);
            }
            // Storing null when nothing is drawn means the same picture drawn again after a gap
            // prints again.
            shown = picture;
            for (AbstractSoundInstance sound : game.client.soundManager.playing) {
                if (seen.add(sound)) {
                    say(tick, "sound plays: " + sound.sound.location());
                }
            }
            // Prints only when the presence of chase music differs from the previous tick.
            if (music != game.client.soundManager.playing.stream().anyMatch(TheLongChaseMusic.class::isInstance)) {
                music = !music;
                say(tick, "chase music " + (music ? "starts" : "stops"));
            }
            // Healing prints nothing and leaves the baseline alone, so only a drop below the
            // lowest health seen prints.
            if (game.player.getHealth() < health) {
                health = game.player.getHealth();
                say(tick, "player's health falls to " + health);
            }
        }
    }

    private static void say(int tick, String what) {
        // Tick 130 prints as "  6.50 s" followed by the message.
        System.out.printf("%6.2f s  %s%n", tick / 20.0D, what);
    }
}

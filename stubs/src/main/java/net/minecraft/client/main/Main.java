// Stand-in for the host (Minecraft): the example. Plays the host's part: loads the mod, starts a single-player game, types each argument as a chat command, ticks once and prints what the player was told.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer player = mc.startGame(2);
        for (String command : args) {
            player.chatCommand(command);
        }
        mc.tick();
        player.chat.forEach(line -> System.out.println("[chat] " + line));
        player.actionBar.forEach(line -> System.out.println("[action bar] " + line));
        System.out.println("[player data] " + player.getPersistentData());
    }
}

// Stand-in for the host (Minecraft): the example. Plays the host's part: loads the mod, starts a single-player game, types each argument as a chat command, ticks once, prints what the player was told and, with --png FILE, draws one frame to that file.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

import java.io.File;
import javax.imageio.ImageIO;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.m_91087_();
        ServerPlayer player = mc.startGame(2);
        String png = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--png")) {
                png = args[++i];
            } else {
                player.chatCommand(args[i]);
            }
        }
        mc.tick();
        player.chat.forEach(line -> System.out.println("[chat] " + line));
        player.actionBar.forEach(line -> System.out.println("[action bar] " + line));
        System.out.println("[player data] " + player.getPersistentData());
        if (png != null) {
            ImageIO.write(mc.renderFrame(), "png", new File(png));
            System.out.println("[frame] " + png);
        }
    }
}

// Stand-in for the host (Minecraft): the single-player game's player on the server, who types commands and breaks blocks.
package net.minecraft.server.level;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayer extends Player {
    private final int permissionLevel;

    public ServerPlayer(ServerLevel level, int permissionLevel) {
        super(level);
        this.permissionLevel = permissionLevel;
    }

    /** A chat line starting with '/': the command runs as this player, and an error comes back in chat. */
    public void chatCommand(String line) {
        try {
            Commands.DISPATCHER.execute(line.replaceFirst("^/", ""), new CommandSourceStack(this, permissionLevel));
        } catch (CommandSyntaxException e) {
            m_213846_(Component.m_237113_(e.getMessage()));
        }
    }

    /** The player breaks a block: unless a listener cancels the BreakEvent, it is destroyed with its drops. */
    public boolean breakBlock(BlockPos pos) {
        return !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(m_9236_(), pos, m_9236_().m_8055_(pos), this))
                && m_9236_().m_46961_(pos, true);
    }
}

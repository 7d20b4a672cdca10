// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();

    protected Player(Level level) { super(EntityType.PLAYER, level); }
    public Abilities m_150110_() { return abilities; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public abstract boolean m_7500_();
}

/*
 * A Goal that walks a mob toward a nearby player and, for villagers with a suitable profession and
 * level, applies DuraHelper's repair to that player's items once close enough. It then puts
 * MobEffects.f_19613_ on the villager for giveCD seconds, which blocks the next repair. m_8036_
 * picks the target player and m_8056_ saves and zeroes the water path cost. m_8037_ moves toward
 * the player and repairs, m_8045_ keeps the goal running while the player is still far, and
 * m_8041_ clears the target and restores the cost.
 */
package com.calrolix.durabuilt.goals;

import com.calrolix.durabuilt.util.ConfigurationHandler;
import com.calrolix.durabuilt.util.DuraHelper;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class RepairPlayerGoal extends Goal {

	private final Mob mob;	
	@Nullable
	private Player player;
	private final double speedModifier;
	private final PathNavigation navigation;
	/**
	 * Counted down once per m_8037_ call; the distance check and path update run only when it
	 * reaches 0, after which it is reset from m_183277_(10).
	 */
	private int timeToRecalcPath;
	private final float stopDistance;
	/**
	 * Holds the WATER path cost saved in m_8056_ so that m_8041_ can put it back.
	 */
	private float oldWaterCost;
	private final float areaSize;

	public RepairPlayerGoal(Mob mob, double speed, float stopDistance, float areaSize) {
		this.mob = mob;
		this.speedModifier = speed;
		this.navigation = mob.m_21573_();
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		
		// Rejects any mob whose navigation is neither GroundPathNavigation nor
		// FlyingPathNavigation by throwing IllegalArgumentException.
		if (!(mob.m_21573_() instanceof GroundPathNavigation) && !(mob.m_21573_() instanceof FlyingPathNavigation)) {
			throw new IllegalArgumentException("Unsupported mob type for RepairPlayerGoal");
		}
	}

	@Override
	public boolean m_8036_() {
		// Takes the first player in list order whose m_20145_ is false and keeps it as the target;
		// an empty list or only such players gives false.
		List<Player> players = this.mob.f_19853_.m_45976_(Player.class, this.mob.m_142469_().m_82400_(areaSize));
		if (!players.isEmpty()) {
			for (Player player : players) {
				if (!player.m_20145_()) {
					this.player = player;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		// Compares squared values to avoid a root. With stopDistance 1.0, the goal continues while
		// m_20280_ exceeds 1.0.
		return this.player != null && !this.navigation.m_26571_()
				&& this.mob.m_20280_(this.player) > this.stopDistance * this.stopDistance;
	}

	@Override
	public void m_8056_() {
		// Zero makes the first m_8037_ call check distance and path at once.
		this.timeToRecalcPath = 0;
		this.oldWaterCost = this.mob.m_21439_(BlockPathTypes.WATER);
		this.mob.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	@Override
	public void m_8041_() {
		this.player = null;
		this.navigation.m_26573_();
		this.mob.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
	}

	@Override
	public void m_8037_() {
		if (ConfigurationHandler.SETTINGS.giveRepair.get()) {
			if (this.mob instanceof Villager) {
				Villager villager = (Villager) this.mob;
				
				if (!villager.m_21023_(MobEffects.f_19613_) && DuraHelper.canFriendlyRepair(villager.m_7141_().m_35571_()) && DuraHelper.hasRepairable(this.player)) {
					if (villager.m_7141_().m_35576_() >= ConfigurationHandler.SETTINGS.giveMinLevel.get()) {
						if (this.player != null && !villager.m_21523_() && !villager.m_5803_()) { // Skip leashed or sleeping villagers.
							villager.m_21563_().m_24960_(this.player, 10.0F, this.mob.m_8132_());
							if (--this.timeToRecalcPath <= 0) {
								this.timeToRecalcPath = m_183277_(10);
								
								double dx = villager.m_20185_() - this.player.m_20185_();
								double dy = villager.m_20186_() - this.player.m_20186_();
								double dz = villager.m_20189_() - this.player.m_20189_();
								// Example: dx 0.6, dy 0 and dz 0.6 give 0.72, which is within 1.0,
								// so the repair branch runs.
								double distanceSquared = dx * dx + dy * dy + dz * dz;
								
								if (distanceSquared <= this.stopDistance * this.stopDistance) {
									if (this.player.f_19853_.f_46443_) {
										DuraHelper.addParticlesAroundEntity(ParticleTypes.f_123748_, this.mob);
									}
									
									if (!this.player.f_19853_.f_46443_) {
										ItemStack stack = this.player.m_21205_();
										
										if (stack.m_41768_() && ConfigurationHandler.SETTINGS.giveMainHand.get()) {
											// The new value is m_41773_ minus the friendly repair
											// value, truncated to int; 100 minus 25.5 gives 74.
											stack.m_41721_(((int) (stack.m_41773_() - DuraHelper.getFriendlyRepairValue(stack))));
											this.player.f_19853_.m_5594_(null, this.player.m_142538_(), SoundEvents.f_11671_, SoundSource.AMBIENT, 1.5F, 1.0F);
										} else {
											DuraHelper.repairRandomItem(this.player, false);
										}
										
										// Duration is 20 times giveCD, so giveCD 30 gives 600.
										// While the effect is present, the check before the repair
										// skips it, until the effect ends or resetVillagerCooldown
										// removes it.
										villager.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20 * ConfigurationHandler.SETTINGS.giveCD.get(), 0));
									}
									// Navigation stops after a repair check in range; out of
									// range, m_5624_ heads toward the player again.
									this.navigation.m_26573_();
								} else {
									this.navigation.m_5624_(this.player, this.speedModifier);
								}
							}
						}
					}
				}
			}
		}
	}
}

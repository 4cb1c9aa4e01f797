// Stand-in for Minecraft (not the game).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new GroundPathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    /**
     * In this stub the leash state is a bare flag with no holder, unlike the game, whose check
     * looks for a holder entity.
     */
    public boolean leashed;

    public Mob(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public PathNavigation m_21573_() { return navigation; }
    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.malus); }
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }
    public LookControl m_21563_() { return lookControl; }
    public int m_8132_() { return 40; }
    public boolean m_21523_() { return leashed; }

    /** As the game each tick: effects, then goals, then the walk. */
    @Override
    public void tick() {
        super.tick();
        f_21345_.tick();
        navigation.tick();
    }
}

// Stand-in for Forge (not Forge itself).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;

/** Posted when an entity is added to a world. */
public class EntityJoinWorldEvent {
    private final Entity entity;

    public EntityJoinWorldEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() { return entity; }
}

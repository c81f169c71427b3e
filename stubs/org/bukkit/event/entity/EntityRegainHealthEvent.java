// Stand-in for the server API's EntityRegainHealthEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent extends EntityEvent {

    private final double amount;

    public EntityRegainHealthEvent(Entity entity, double amount) {
        super(entity);
        this.amount = amount;
    }

    /**
     * The real event also has setAmount; here the amount is fixed.
     */
    public double getAmount() {
        return amount;
    }
}

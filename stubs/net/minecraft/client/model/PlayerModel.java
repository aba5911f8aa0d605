// Stand-in for Minecraft 1.20.1's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Ignores slim, which Minecraft's PlayerModel uses to choose arm shapes.
     */
    public PlayerModel(ModelPart root, boolean slim) { super(root); }
}

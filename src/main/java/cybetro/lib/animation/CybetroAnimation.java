/*
 * Pairs an id and an AnimationDefinition with its own AnimationState, and on construction adds
 * itself to the given CybetroAnimatable's list unless an entry with an equal id is already there.
 */
package cybetro.lib.animation;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;

public class CybetroAnimation {
    private final ResourceLocation id;
    private final AnimationState state = new AnimationState();
    private final AnimationDefinition definition;

    public CybetroAnimation(CybetroAnimatable entityAnimatable, ResourceLocation id, AnimationDefinition definition) {
        this.id = id;
        this.definition = definition;
        // When the id is already present, the new object is not added, so getAnimation for that id
        // keeps returning the earlier entry.
        if (entityAnimatable.getAnimations().stream().noneMatch(animation -> animation.getId().equals(this.getId()))) {
            entityAnimatable.getAnimations().add(this);
        }
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public AnimationState getState() {
        return this.state;
    }

    public AnimationDefinition getDefinition() {
        return this.definition;
    }
}

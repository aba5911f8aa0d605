// Stand-in for Minecraft 1.20.1's ItemTransforms.
package net.minecraft.client.renderer.block.model;

import net.minecraft.world.item.ItemDisplayContext;

public class ItemTransforms {
    private static final ItemTransform I = ItemTransform.f_111754_;
    public static final ItemTransforms f_111786_ = new ItemTransforms(I, I, I, I, I, I, I, I);
    private final ItemTransform[] transforms;

    public ItemTransforms(ItemTransform thirdPersonLeftHand, ItemTransform thirdPersonRightHand, ItemTransform firstPersonLeftHand, ItemTransform firstPersonRightHand, ItemTransform head, ItemTransform gui, ItemTransform ground, ItemTransform fixed) {
        transforms = new ItemTransform[] {I, thirdPersonLeftHand, thirdPersonRightHand, firstPersonLeftHand, firstPersonRightHand, head, gui, ground, fixed};
    }

    public ItemTransform m_269404_(ItemDisplayContext context) { return transforms[context.ordinal()]; }
    public boolean m_269504_(ItemDisplayContext context) { return m_269404_(context) != I; }
}

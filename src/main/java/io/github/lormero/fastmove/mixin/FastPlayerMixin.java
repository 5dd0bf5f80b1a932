/*
 * Merges a private jump-input field and a setter into class_746 when that class loads, so each
 * instance implements IFastPlayer and holds its own value.
 */
package io.github.lormero.fastmove.mixin;

import io.github.lormero.fastmove.IFastPlayer;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_746.class)
public abstract class FastPlayerMixin implements IFastPlayer {
    private boolean fastmove_jumpInput;

    @Override
    public void fastmove_setJumpInput(boolean jumpInput) {
        this.fastmove_jumpInput = jumpInput;
    }
}

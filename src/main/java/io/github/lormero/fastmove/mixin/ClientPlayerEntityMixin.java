/*
 * Before each call to move on the mixin target, copies a flag from the shadowed input field to the
 * player through IFastPlayer.
 */
package io.github.lormero.fastmove.mixin;

import io.github.lormero.fastmove.IFastPlayer;

import net.minecraft.class_1313;
import net.minecraft.class_243;
import net.minecraft.class_744;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {
    @Shadow
    public class_744 field_3913;

    @Inject(method = "move", at = @At("HEAD"))
    public void fastmove_move(class_1313 type, class_243 movement, CallbackInfo ci) {
        class_744 input = field_3913;
        // The pattern match both tests and binds; when input is null the copy is skipped, so the
        // player keeps whatever value was set last.
        if (this instanceof IFastPlayer player && input != null) {
            player.fastmove_setJumpInput(input.field_3904);
        }
    }
}

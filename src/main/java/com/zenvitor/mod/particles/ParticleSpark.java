/*
 * A coloured spark particle that swaps among three atlas sprites as it ages past a start delay,
 * and draws nothing until that delay has elapsed. The constructor sets the colour, a value offset
 * by the delay and a first sprite. Each update picks a sprite from field_70546_d minus the delay
 * before the base update runs, and rendering checks that same offset. The nested factory turns
 * integer particle arguments into the delay and 0 to 255 colour channels.
 */
package com.zenvitor.mod.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ParticleSpark extends Particle
{
	/**
	 * Start delay. It is subtracted from field_70546_d both when choosing a sprite and when
	 * deciding whether to draw.
	 */
	private int lag;
    
    /**
     * Sprites are looked up by the "zenvitor:particles/..." string form of these locations, so
     * they must match the locations TextureStitcher adds to the atlas.
     */
    public ResourceLocation SPARK_1 = new ResourceLocation("zenvitor", "particles/spark");
    public ResourceLocation SPARK_2 = new ResourceLocation("zenvitor", "particles/spark_2");
    public ResourceLocation SPARK_3 = new ResourceLocation("zenvitor", "particles/spark_3");

    public ParticleSpark(World worldIn, double posXIn, double posYIn, double posZIn, int lag, float red, float green, float blue)
    {        
        super(worldIn, posXIn, posYIn, posZIn);
        
        this.field_70544_f = 0.5F;
        // The delay is added to the base 5, so a spark with lag 4 gets 9 here.
        this.field_70547_e = 5 + lag;
        
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
        
        
        TextureAtlasSprite spr = Minecraft.func_71410_x().func_147117_R().getTextureExtry(SPARK_3.toString());
        this.func_187117_a(spr);
        this.lag = lag;
    }
    
    @Override
    public void func_189213_a() 
    {
    	ResourceLocation res = SPARK_3;
        // With lag 2 and field_70546_d at 4 the offset is 2, giving SPARK_1. Offsets 1 and 3 give
        // SPARK_2. Every other offset, including negative ones during the delay, keeps SPARK_3.
        switch(this.field_70546_d - this.lag)
        {
        	case 1: res = SPARK_2; break;
        	case 2: res = SPARK_1; break;
        	case 3: res = SPARK_2; break;
        	default: break;
        }
        
        // The sprite is set before the base update runs, so the chosen sprite is already in place
        // for that update.
        TextureAtlasSprite spr = Minecraft.func_71410_x().func_147117_R().getTextureExtry(res.toString());
        this.func_187117_a(spr);

    	super.func_189213_a();
    }

    
    @Override
    public int func_70537_b()
    {
        return 1;
    }
    
    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // The two GlStateManager calls bracket the optional draw, so they stay paired whether or
        // not the spark is drawn.
        GlStateManager.func_179094_E();
        // Hidden until the start delay has passed
        if(this.field_70546_d - this.lag >= 0) {
        	super.func_180434_a(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        }
        GlStateManager.func_179121_F();
    }
    

    /**
     * Gets how bright this entity is.
     */
    public int func_189214_a(float partialTicks)
    {
        // The BlockPos constructor floors each double coordinate to the containing block before
        // the world is queried with 15 as the second argument.
        BlockPos blockpos = new BlockPos(this.field_187126_f, this.field_187127_g, this.field_187128_h);
        return this.field_187122_b.func_175626_b(blockpos, 15);
    }
    
    @SideOnly(Side.CLIENT)
    public static class Factory implements IParticleFactory
    {       
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... args)
        {
            // This needs at least four ints. args[0] is the delay, and args[1] to args[3] are
            // divided by 255, so {2, 255, 128, 0} gives lag 2 and colour 1.0, about 0.502 and 0.0.
            // The speed arguments are ignored.
            return new ParticleSpark(worldIn, xCoordIn, yCoordIn, zCoordIn, args[0], args[1]/255.0F, args[2]/255.0F, args[3]/255.0F);
        }
    }
}

/*
 * Subclass of the library's falling block entity with a constructor that sets a given block state
 * and position. Its per-tick method calls m_146870_ and returns when m_31980_().m_60795_() is
 * true. Otherwise it advances f_31942_, applies a -0.04 vertical step unless m_20068_() is true,
 * moves by the motion and scales the motion by 0.98.
 */
package cybetro.lib.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import cybetro.lib.init.EntityInit;

public class FallingBlockEntity
  extends net.minecraft.world.entity.item.FallingBlockEntity
{
  public FallingBlockEntity(EntityType<? extends net.minecraft.world.entity.item.FallingBlockEntity> type, Level level) {
    super(type, level);
  }

  
  public FallingBlockEntity(Level level, double x, double y, double z, BlockState state) {
    this(EntityInit.FALLING_BLOCK.get(), level);
    
    this.f_31946_ = state;
    this.f_19850_ = true;
    m_6034_(x, y, z);
    m_20256_(Vec3.f_82478_);
    this.f_19854_ = x;
    this.f_19855_ = y;
    this.f_19856_ = z;
    m_31959_(m_20183_());
    this.f_31943_ = false;
  }


  public void m_8119_() {
    if (m_31980_().m_60795_()) {
      m_146870_();
      
      return;
    } 
    this.f_31942_++;
    
    if (!m_20068_()) {
      m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
    }
    
    m_6478_(MoverType.SELF, m_20184_());
    
    // When f_46443_ is false and m_20096_() is true, m_146870_ is called but the method goes on to
    // scale the motion below.
    if (!m_9236_().f_46443_ && m_20096_()) {
      
      m_146870_();
    } 

    
    m_20256_(m_20184_().m_82490_(0.98D));
  }
}

// Stand-in for Forge's SideOnly: marks client- or server-only code (the stand-in runs both sides, so it strips nothing).
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}

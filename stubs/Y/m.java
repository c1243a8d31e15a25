// Stands for androidx.compose.runtime.Composer as the project's code names it; q_2 is the one implementation.
package Y;

import androidx.compose.runtime.Composer;

public interface m extends Composer {
}

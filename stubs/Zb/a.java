// Stands for two library classes under one short name:
// - androidx.compose.foundation.ScrollKt (A: rememberScrollState(), D: verticalScroll with its defaults mask, the
//   fling behaviour and reverse scrolling left at their defaults);
// - Room's androidx.room.Room (v = databaseBuilder, whose builder, androidx.room.RoomDatabase.Builder, is held by
//   Builder: l = requireMigration, m_2 = allowDestructiveMigrationOnDowngrade (both as
//   fallbackToDestructiveMigration sets them), b = build);
// - and m, a project composable the build merged in: the notification settings' two switches, the first commit's
//   app.compose.screens.SettingsSection kind 2, to which it hands on.
package Zb;

import android.content.Context;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class a {
    public static ScrollState A(Composer composer) {
        return ScrollKt.rememberScrollState(0, Y.q_2.unwrap(composer), 0, 1);
    }

    public static Modifier D(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, (defaults & 2) != 0 || enabled, null, false);
    }

    public static <T extends RoomDatabase> Builder<T> v(Context context, Class<T> klass, String name) {
        return new Builder<>(Room.databaseBuilder(context, klass, name));
    }

    public static final class Builder<T extends RoomDatabase> {
        public final RoomDatabase.Builder<T> builder;
        public boolean l = true;
        public boolean m_2 = false;

        public Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public T b() {
            if (!l) {
                builder.fallbackToDestructiveMigration();
            } else if (m_2) {
                builder.fallbackToDestructiveMigrationOnDowngrade();
            }
            return builder.build();
        }
    }

    public static void m(boolean offers, boolean savedSearches, wa.k_2 onToggle, Composer composer, int changed) {
        new app.compose.screens.SettingsSection(2, onToggle, offers, savedSearches).invoke(composer, 0);
    }
}
